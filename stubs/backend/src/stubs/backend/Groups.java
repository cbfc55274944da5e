/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Groups: create / edit / delete / leave, members and invitations (pending, accepted, declined),
 * group tasks (one shared list per group; whoever completes a task earns its points in the group),
 * the group dashboard and its settings, chat member history and the chat push call.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Groups {

    private final Store store;

    Groups(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("POST", "group/createGroup", Backend.TOKEN, this::create);
        backend.route(null, "group/getgrouoplist", Backend.TOKEN, this::groupList);
        backend.route("POST", "group/getgrouopdetailbyid", Backend.TOKEN, this::detail);
        backend.route("POST", "group/getgrouopmemberslist", Backend.TOKEN, this::members);
        backend.route("POST", "group/getEditableGroupMemberList", Backend.TOKEN, this::candidates);
        backend.route("POST", "group/editGroup", Backend.TOKEN, this::edit);
        backend.route("POST", "group/removemembersfromgroup", Backend.TOKEN, this::removeMember);
        backend.route("POST", "group/leaveGroup", Backend.TOKEN, this::leave);
        backend.route("POST", "group/deleteGroup", Backend.TOKEN, this::delete);
        backend.route("POST", "group/acceptInvitationGroup", Backend.TOKEN, rq -> answerInvitation(rq, true));
        backend.route("POST", "group/rejectInvitationGroup", Backend.TOKEN, rq -> answerInvitation(rq, false));
        backend.route("POST", "group/getgroupallusershistory", Backend.TOKEN, this::history);
        backend.route("POST", "group/sendpushallgroupusers", Backend.TOKEN, this::sendMessage);
        backend.route("POST", "group/grouptasklisting", Backend.TOKEN, this::taskList);
        backend.route("POST", "group/changegrouptaskstatus", Backend.TOKEN, this::changeTaskStatus);
        backend.route("POST", "group/editgrouptask", Backend.TOKEN, this::editTask);
        backend.route("POST", "group/grouphomescreen", Backend.TOKEN, this::dashboard);
        backend.route("POST", "group/globalsettings", Backend.TOKEN, this::settings);
    }

    private Store.Group memberGroup(Request rq) {
        Store.Group g = store.groups.get(rq.num("group_id"));
        return g != null && g.isMember(rq.user.id) ? g : null;
    }

    /** Invites each listed user who is not in the group yet (a declined one is invited again). */
    private String invite(Store.Group g, Store.User admin, String userIds) {
        List<Store.User> invitees = new ArrayList<>();
        for (String part : userIds.split(",")) {
            if (part.trim().isEmpty()) continue;
            Store.User u = store.userById(part);
            if (u == null) return "Unknown user id " + part.trim();
            String state = g.members.get(u.id);
            if (u.id != admin.id && !"accepted".equals(state) && !"pending".equals(state) && !invitees.contains(u)) {
                invitees.add(u);
            }
        }
        for (Store.User u : invitees) {
            g.members.put(u.id, "pending");
            Store.Note note = store.notify(u, admin, null, "groupInvitaion",
                    admin.name + " invited you to join the group " + Store.decode(g.title));
            if (note != null) note.groupId = g.id;
        }
        return null;
    }

    private Reply groupReply(String message, Store.Group g, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        list.add(store.groupItem(g, viewer));
        return Reply.ok(message, Store.obj("group", list));
    }

    /** Multipart user_ids ("4,7,9"), group_name (Base64 from the app), difference_time, group_icon file. */
    private Reply create(Request rq) throws Exception {
        String name = rq.str("group_name");
        if (name.isEmpty()) return Reply.fail("Please enter the group subject");
        if (rq.str("user_ids").isEmpty()) return Reply.fail("Please select contacts to create the group");
        for (String part : rq.str("user_ids").split(",")) {
            if (!part.trim().isEmpty() && store.userById(part) == null) return Reply.fail("Unknown user id " + part.trim());
        }
        Store.Group g = store.addGroup(rq.user.id);
        g.title = name;
        g.differenceTime = rq.str("difference_time");
        Request.Upload icon = rq.files.get("group_icon");
        if (icon != null) g.icon = store.saveUpload("group", icon);
        invite(g, rq.user, rq.str("user_ids"));
        return groupReply("Group created, the invitations have been sent", g, rq.user);
    }

    /** models/GroupListResponse: the groups the user has joined. */
    private Reply groupList(Request rq) {
        return Reply.ok("", Store.obj("group", store.groupList(rq.user)));
    }

    private Reply detail(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        return groupReply("", g, rq.user);
    }

    /** A bare list of the accepted members (UserShortProfileModel with is_admin). */
    private Reply members(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.failList("Group not found");
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> m : g.members.entrySet()) {
            Store.User u = store.users.get(m.getKey());
            if (u == null || !"accepted".equals(m.getValue())) continue;
            Map<String, Object> profile = store.shortProfile(u, rq.user);
            profile.put("is_admin", u.id == g.adminId ? 1 : 0);
            list.add(profile);
        }
        return Reply.ok("", list);
    }

    /** models/profile/UserProfileListResponseModel: users who can still be invited. */
    private Reply candidates(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        List<Object> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            String state = g.members.get(u.id);
            if (u.id == rq.user.id || store.hidden(rq.user, u) || "accepted".equals(state) || "pending".equals(state)) continue;
            list.add(store.shortProfile(u, rq.user));
        }
        return Reply.ok("", Store.obj("userInfo", list));
    }

    /** Multipart user_ids (new ones only), group_id, group_title, optional group_icon; admin only. */
    private Reply edit(Request rq) throws Exception {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId != rq.user.id) return Reply.fail("Only the group admin can edit the group");
        String title = rq.str("group_title");
        if (title.isEmpty()) return Reply.fail("Please enter the group subject");
        String error = invite(g, rq.user, rq.str("user_ids"));
        if (error != null) return Reply.fail(error);
        g.title = title;
        Request.Upload icon = rq.files.get("group_icon");
        if (icon != null) g.icon = store.saveUpload("group", icon);
        return groupReply("Group updated", g, rq.user);
    }

    private Reply removeMember(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId != rq.user.id) return Reply.fail("Only the group admin can remove members");
        int userId = rq.num("user_id");
        if (userId == g.adminId) return Reply.fail("The admin cannot be removed from the group");
        if (g.members.remove(userId) == null) return Reply.fail("This user is not in the group");
        dropInvitations(g, userId);
        return Reply.ok("Member removed from the group", Store.obj());
    }

    private Reply leave(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId == rq.user.id) return Reply.fail("The admin cannot leave the group, delete it instead");
        g.members.remove(rq.user.id);
        return Reply.ok("You have left the group", Store.obj());
    }

    private Reply delete(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId != rq.user.id) return Reply.fail("Only the group admin can delete the group");
        store.groups.remove(g.id);
        store.stories.values().removeIf(s -> s.groupId == g.id);
        store.notes.removeIf(n -> n.groupId == g.id);
        return Reply.ok("Group deleted", Store.obj());
    }

    private void dropInvitations(Store.Group g, int userId) {
        store.notes.removeIf(n -> n.userId == userId && n.groupId == g.id && "groupInvitaion".equals(n.type));
    }

    private Reply answerInvitation(Request rq, boolean accept) {
        Store.Group g = store.groups.get(rq.num("group_id"));
        if (g == null || !"pending".equals(g.members.get(rq.user.id))) return Reply.fail("This invitation is no longer valid");
        int noteId = rq.num("notification_id");
        for (Iterator<Store.Note> it = store.notes.iterator(); it.hasNext(); ) {
            Store.Note n = it.next();
            if (n.id == noteId && n.userId == rq.user.id) it.remove();
        }
        g.members.put(rq.user.id, accept ? "accepted" : "declined");
        if (accept) g.history.add(rq.user.id);
        return Reply.ok(accept ? "You have joined the group " + Store.decode(g.title) : "Invitation declined", Store.obj());
    }

    /** A bare list of everyone who ever was in the group (names for chat messages); clears the chat badge. */
    private Reply history(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.failList("Group not found");
        g.newChatFor.remove(rq.user.id);
        List<Object> list = new ArrayList<>();
        for (int id : g.history) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            Map<String, Object> profile = store.shortProfile(u, rq.user);
            profile.put("is_admin", u.id == g.adminId ? 1 : 0);
            list.add(profile);
        }
        return Reply.ok("", list);
    }

    /** The chat itself lives in Firebase; this marks the chat badge of the other members and queues their chat push. */
    private Reply sendMessage(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (rq.str("message").isEmpty()) return Reply.fail("Message is empty");
        for (int id : g.members.keySet()) {
            if (id != rq.user.id && g.isMember(id)) {
                g.newChatFor.add(id);
                store.push(store.users.get(id), "chatMsg", Store.decode(g.title), rq.str("message"), g.icon, g.id);
            }
        }
        return Reply.ok("Message sent", Store.obj());
    }

    private Reply taskList(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        int category = rq.num("category_type_id");
        if (category < 1 || category > 3) return Reply.fail("Unknown task category");
        Store.resetTasks(g.tasks, g.resetTaskSchedule);
        List<Object> list = new ArrayList<>();
        for (Store.Task t : g.tasks) {
            if (t.category == category) list.add(store.task(t));
        }
        return Reply.ok("", Store.obj("taskInfo", list));
    }

    private Store.Task groupTask(Store.Group g, Request rq) {
        for (Store.Task t : g.tasks) {
            if (String.valueOf(t.id).equals(rq.str("task_id"))) return t;
        }
        return null;
    }

    private Reply changeTaskStatus(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        Store.resetTasks(g.tasks, g.resetTaskSchedule);
        Store.Task t = groupTask(g, rq);
        if (t == null) return Reply.fail("Task not found");
        boolean complete = "yes".equals(rq.str("is_completed"));
        if (complete) {
            if (t.completed) return Reply.fail("This task is already completed by another group member");
            t.completed = true;
            t.completedBy = rq.user.id;
            t.completedAt = System.currentTimeMillis();
            g.earnedOf(rq.user.id)[t.category] += t.points;
        } else {
            if (!t.completed) return Reply.fail("This task is not completed");
            if (t.completedBy != rq.user.id) return Reply.fail("This task was completed by another group member");
            g.earnedOf(rq.user.id)[t.category] -= t.points;
            t.completed = false;
            t.completedBy = 0;
        }
        return Reply.ok(complete ? "You have earned " + t.points + " commitment points for the group" : "Task moved back to the list",
                Store.obj("taskInfo", store.task(t)));
    }

    private Reply editTask(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId != rq.user.id) return Reply.fail("Only the group admin can edit group tasks");
        Store.Task t = groupTask(g, rq);
        if (t == null) return Reply.fail("Task not found");
        String name = rq.str("task_name");
        if (name.isEmpty()) return Reply.fail("Please enter the task name");
        t.name = name;
        return Reply.ok("Task updated", Store.obj("taskInfo", store.task(t)));
    }

    /** models/home/HomeResponseModel for the group: group totals, leaderboard ("users") and settings. */
    private Reply dashboard(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        Store.resetTasks(g.tasks, g.resetTaskSchedule);
        List<Store.User> leaders = new ArrayList<>();
        for (int id : g.members.keySet()) {
            if (g.isMember(id) && store.users.containsKey(id)) leaders.add(store.users.get(id));
        }
        leaders.sort((a, b) -> Integer.compare(Store.cp(g.earnedOf(b.id)), Store.cp(g.earnedOf(a.id))));
        List<Object> users = new ArrayList<>();
        for (Store.User u : leaders) {
            Map<String, Object> profile = store.shortProfile(u, rq.user);
            profile.put("earned_points", String.valueOf(Store.cp(g.earnedOf(u.id))));
            profile.put("is_admin", u.id == g.adminId ? 1 : 0);
            users.add(profile);
        }
        int[] totals = Store.groupTotals(g);
        long days = Store.daysSince(g.createdAt);
        Map<String, Object> data = Store.obj("category", Store.categories(totals),
                "panic_button", rq.user.showPanicButton, "group", List.of(store.groupItem(g, rq.user)),
                "show_statistics", g.showStatistics, "privacy_type", "public",
                "last_active", String.valueOf(days), "users", users,
                "reset_task_schedule", g.resetTaskSchedule, "badge_level", Store.badgeLevel(days),
                "temp_app_used", String.valueOf(days), "badge_count", store.unreadCount(rq.user),
                "new_post_noti_allowed", rq.user.notiNewPost, "tags_noti_allowed", rq.user.notiTags,
                "follow_noti_allowed", rq.user.notiFollow, "comment_noti_allowed", rq.user.notiComment);
        Store.putStatistics(data, totals);
        return Reply.ok("", data);
    }

    /** group_id, show_statistics (total/percentage/no), reset_task_schedule (24hours/7days/30days); admin only. */
    private Reply settings(Request rq) {
        Store.Group g = memberGroup(rq);
        if (g == null) return Reply.fail("Group not found");
        if (g.adminId != rq.user.id) return Reply.fail("Only the group admin can change the dashboard settings");
        String statistics = rq.str("show_statistics");
        String schedule = rq.str("reset_task_schedule");
        if (!Arrays.asList("total", "percentage", "no").contains(statistics)) {
            return Reply.fail("show_statistics must be total, percentage or no");
        }
        if (!Arrays.asList("24hours", "7days", "30days").contains(schedule)) {
            return Reply.fail("reset_task_schedule must be 24hours, 7days or 30days");
        }
        g.showStatistics = statistics;
        g.resetTaskSchedule = schedule;
        return Reply.ok("Group dashboard settings updated",
                Store.obj("show_statistics", statistics, "reset_task_schedule", schedule));
    }
}
