/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Profiles and settings: profile lists and details, edit profile, dashboard / reset / notification
 * settings, follow, block, report, contact us, panic responders and alerts, subscription state.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Profiles {

    private final Store store;

    Profiles(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("GET", "user/getallprofiles", Backend.TOKEN, this::allProfiles);
        backend.route("POST", "user/getuserstoriesanddashboard", Backend.TOKEN, this::profileDetails);
        backend.route("POST", "user/editprofile", Backend.TOKEN, this::editProfile);
        backend.route("POST", "user/globalsettings", Backend.TOKEN, this::dashboardSettings);
        backend.route("POST", "user/updateresettaskschedule", Backend.TOKEN, this::resetSchedule);
        backend.route("POST", "user/allownotificationsettings", Backend.TOKEN, this::notificationSettings);
        backend.route("POST", "user/contactus", Backend.TOKEN, this::contactUs);
        backend.route("POST", "user/followuser", Backend.TOKEN, this::follow);
        backend.route("POST", "user/reportuser", Backend.TOKEN, this::report);
        backend.route("GET", "user/getblockeduserlist", Backend.TOKEN, this::blockedUsers);
        backend.route("POST", "user/blockuser", Backend.TOKEN, this::block);
        backend.route("POST", "user/updatepanicresponder", Backend.TOKEN, this::updatePanicResponder);
        backend.route("GET", "user/getpanicrespondersprofiles", Backend.TOKEN, this::panicResponders);
        backend.route("POST", "user/addresponders", Backend.TOKEN, this::addResponders);
        backend.route("GET", "user/sendnotificationpaniccontacts", Backend.TOKEN, this::triggerPanic);
        backend.route("POST", "subscription/subscriptionAndroid", Backend.TOKEN, this::subscribe);
        backend.route("GET", "subscription/getsubscriptiondetails", Backend.TOKEN, this::subscriptionDetails);
    }

    /** models/profile/UserProfileListResponseModel: every other user not blocked either way. */
    private Reply allProfiles(Request rq) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id != rq.user.id && !store.hidden(rq.user, u)) list.add(store.shortProfile(u, rq.user));
        }
        return Reply.ok("", Store.obj("userInfo", list));
    }

    /** models/profile/ProfileDetailsResponseModel with the stories the viewer may see, 10 a page. */
    private Reply profileDetails(Request rq) {
        Store.User u = store.userById(rq.str("profile_id"));
        if (u == null || store.hidden(rq.user, u)) return Reply.fail("This profile is not available");
        int pageNo = rq.num("page_no");
        List<Store.Story> visible = new ArrayList<>();
        List<Store.Story> all = new ArrayList<>(store.stories.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Story s = all.get(i);
            if (s.groupId == 0 && s.authorId == u.id && store.canSee(rq.user, s)) visible.add(s);
        }
        Map<String, Object> data = Store.obj("id", String.valueOf(u.id), "profile_image", u.profileImage,
                "name", u.name, "email", u.email, "user_name", u.userName,
                "show_statistics", u.showStatistics, "privacy_type", u.privacyType,
                "is_following", Store.yesNo(rq.user.following.contains(u.id)),
                "storyInfo", store.stories(Store.page(visible, pageNo), rq.user),
                "checkNextPageData", Store.hasNextPage(visible, pageNo), "totalStory", visible.size(),
                "badge_level", Store.badgeLevel(Store.daysSince(u.createdAt)));
        Store.putStatistics(data, u.earned);
        return Reply.ok("", data);
    }

    /** Multipart name, phone_no and an optional profile_pic; answers LoginResponseModel. */
    private Reply editProfile(Request rq) throws Exception {
        String name = rq.str("name");
        String phone = rq.str("phone_no");
        if (name.isEmpty()) return Reply.fail("Please enter your name");
        if (phone.isEmpty()) return Reply.fail("Please enter your phone number");
        rq.user.name = name;
        rq.user.phone = phone;
        Request.Upload picture = rq.files.get("profile_pic");
        if (picture != null) rq.user.profileImage = store.saveUpload("profile", picture);
        return Reply.ok("Profile updated successfully", Store.obj("userInfo", store.userInfo(rq.user, rq.token)));
    }

    /** models/setting/UpdateDasBoardSettingResponse. */
    private Reply dashboardSettings(Request rq) {
        String panic = rq.str("show_panic_button");
        String statistics = rq.str("show_statistics");
        String privacy = rq.str("privacy_type");
        if (!Arrays.asList("yes", "no").contains(panic)) return Reply.fail("show_panic_button must be yes or no");
        if (!Arrays.asList("total", "percentage", "no").contains(statistics)) {
            return Reply.fail("show_statistics must be total, percentage or no");
        }
        if (!Arrays.asList("pick", "private", "public", "subscribes_only").contains(privacy)) {
            return Reply.fail("privacy_type must be pick, private, public or subscribes_only");
        }
        rq.user.showPanicButton = panic;
        rq.user.showStatistics = statistics;
        rq.user.privacyType = privacy;
        return Reply.ok("Dashboard settings updated", Store.obj("userInfo", Store.obj(
                "profile_image", rq.user.profileImage, "show_panic_buttton", panic,
                "show_statistics", statistics, "privacy_type", privacy)));
    }

    private Reply resetSchedule(Request rq) {
        String schedule = rq.str("reset_task_schedule");
        if (!Arrays.asList("24hours", "7days", "30days").contains(schedule)) {
            return Reply.fail("reset_task_schedule must be 24hours, 7days or 30days");
        }
        rq.user.resetTaskSchedule = schedule;
        return Reply.ok("Task reset schedule updated", Store.obj("userInfo", store.userInfo(rq.user, rq.token)));
    }

    /** Fields new_post_noti_allowed, tags_noti_allowed, comment_noti_allowed, follow_noti_allowed (yes/no). */
    private Reply notificationSettings(Request rq) {
        String[] keys = {"new_post_noti_allowed", "tags_noti_allowed", "comment_noti_allowed", "follow_noti_allowed"};
        for (String key : keys) {
            if (rq.fields.containsKey(key) && !Arrays.asList("yes", "no").contains(rq.str(key))) {
                return Reply.fail(key + " must be yes or no");
            }
        }
        if (rq.fields.containsKey(keys[0])) rq.user.notiNewPost = rq.str(keys[0]);
        if (rq.fields.containsKey(keys[1])) rq.user.notiTags = rq.str(keys[1]);
        if (rq.fields.containsKey(keys[2])) rq.user.notiComment = rq.str(keys[2]);
        if (rq.fields.containsKey(keys[3])) rq.user.notiFollow = rq.str(keys[3]);
        return Reply.ok("Notification settings updated", Store.obj(
                keys[0], rq.user.notiNewPost, keys[1], rq.user.notiTags,
                keys[2], rq.user.notiComment, keys[3], rq.user.notiFollow));
    }

    private Reply contactUs(Request rq) {
        String name = rq.str("name");
        String email = rq.str("email");
        String message = rq.str("message");
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) return Reply.fail("Please fill in name, email and message");
        // The message is only appended to the in-memory contactMessages list. This stub sends it
        // nowhere else.
        store.contactMessages.add(Map.of("user_id", String.valueOf(rq.user.id), "name", name, "email", email,
                "message", message, "sent_at", Store.time(System.currentTimeMillis())));
        return Reply.ok("Thank you for contacting us, we will get back to you soon", Store.obj());
    }

    private Reply follow(Request rq) {
        Store.User other = store.userById(rq.str("followed_user_id"));
        if (other == null || store.hidden(rq.user, other)) return Reply.fail("This profile is not available");
        if (other.id == rq.user.id) return Reply.fail("You cannot follow yourself");
        boolean follow = "yes".equals(rq.str("is_follow"));
        if (follow && rq.user.following.add(other.id)) {
            Store.Note note = store.notify(other, rq.user, "follow", "followUnfollow", rq.user.name + " started following you");
            if (note != null) note.followingUserId = String.valueOf(rq.user.id);
        } else if (!follow) {
            rq.user.following.remove(other.id);
        }
        return Reply.ok(follow ? "You are now following " + other.name : "You have unfollowed " + other.name,
                Store.obj("is_following", Store.yesNo(rq.user.following.contains(other.id))));
    }

    private Reply report(Request rq) {
        Store.User other = store.userById(rq.str("userIdToReport"));
        String reason = rq.str("reason");
        if (other == null) return Reply.fail("This profile is not available");
        if (reason.isEmpty()) return Reply.fail("Please tell us why you are reporting this user");
        // The report is only appended to the in-memory reports list. This stub takes no further
        // action on the reported user.
        store.reports.add(Map.of("reported_by", String.valueOf(rq.user.id), "user_id", String.valueOf(other.id),
                "reason", reason, "reported_at", Store.time(System.currentTimeMillis())));
        return Reply.ok("Thank you, we have received your report", Store.obj());
    }

    /** models/BlockedUserListResponse. */
    private Reply blockedUsers(Request rq) {
        List<Object> list = new ArrayList<>();
        for (int id : rq.user.blocked) {
            Store.User u = store.users.get(id);
            if (u != null) list.add(store.shortProfile(u, rq.user));
        }
        return Reply.ok("", Store.obj("userInfo", list));
    }

    private Reply block(Request rq) {
        Store.User other = store.userById(rq.str("blocked_user_id"));
        if (other == null) return Reply.fail("This profile is not available");
        if (other.id == rq.user.id) return Reply.fail("You cannot block yourself");
        if ("yes".equals(rq.str("is_block"))) {
            rq.user.blocked.add(other.id);
            return Reply.ok(other.name + " has been blocked", Store.obj());
        }
        rq.user.blocked.remove(other.id);
        return Reply.ok(other.name + " has been unblocked", Store.obj());
    }

    private Reply updatePanicResponder(Request rq) {
        String flag = rq.str("is_responder");
        if (!Arrays.asList("yes", "no").contains(flag)) return Reply.fail("is_responder must be yes or no");
        rq.user.panicResponder = flag;
        return Reply.ok("yes".equals(flag) ? "You are now a panic responder" : "You are no longer a panic responder",
                Store.obj("become_panic_responder", flag));
    }

    /** models/PanicRespondersListResponse: the other users willing to respond, marking the ones already chosen. */
    private Reply panicResponders(Request rq) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id == rq.user.id || store.hidden(rq.user, u) || !"yes".equals(u.panicResponder)) continue;
            list.add(Store.obj("profile_image", u.profileImage, "id", u.id, "name", u.name, "email", u.email,
                    "user_name", u.userName, "is_already_responder", Store.yesNo(rq.user.panicContacts.contains(u.id))));
        }
        return Reply.ok("", Store.obj("userInfo", list));
    }

    /** user_ids: all chosen contacts (replaces the list); added_user_ids: the newly chosen ones. */
    private Reply addResponders(Request rq) {
        List<Integer> ids = new ArrayList<>();
        for (String part : rq.str("user_ids").split(",")) {
            Store.User u = part.trim().isEmpty() ? null : store.userById(part);
            if (u != null && u.id != rq.user.id && !ids.contains(u.id)) ids.add(u.id);
        }
        if (ids.isEmpty()) return Reply.fail("Please select at least one panic contact");
        rq.user.panicContacts.clear();
        rq.user.panicContacts.addAll(ids);
        return Reply.ok("Your panic contacts have been saved", Store.obj("user_ids", ids));
    }

    /** Records a panicTrigger notification for each chosen contact who is still a responder. */
    private Reply triggerPanic(Request rq) {
        int sent = 0;
        for (int id : rq.user.panicContacts) {
            Store.User contact = store.users.get(id);
            if (contact == null || !"yes".equals(contact.panicResponder)) continue;
            if (store.notify(contact, rq.user, null, "panicTrigger", rq.user.name + " has triggered a panic alert and needs your help") != null) {
                sent++;
            }
        }
        if (sent == 0) return Reply.fail("You have no panic contacts to alert yet");
        return Reply.ok("Panic alert sent to " + sent + (sent == 1 ? " contact" : " contacts"), Store.obj("sent", sent));
    }

    /** The app store's billing side is not here, so no purchase is ever confirmed. */
    private Reply subscribe(Request rq) {
        return Reply.fail("Your purchase could not be verified: not paid");
    }

    /** models/subscription/SubscriptionDetail: the user's real state, which is always unpaid here. */
    private Reply subscriptionDetails(Request rq) {
        Store.User u = rq.user;
        return Reply.ok("", Store.obj("userSubscriptionData", Store.obj("profile_image", u.profileImage,
                "user_name", u.userName, "next_subscription_date", null, "name", u.name, "id", u.id,
                "is_subscribed_plan_on", "no", "email", u.email, "start_subscription_date", null)));
    }
}
