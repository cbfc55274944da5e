/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Home and tasks: the home screen computed from the user's completed tasks, settings, groups and
 * unread notifications; the personal task lists of each category (mind=1, body=2, soul=3).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeTasks {

    private final Store store;

    HomeTasks(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("GET", "user/homescreen", Backend.TOKEN, this::home);
        backend.route("POST", "task/tasklisting", Backend.TOKEN, this::taskList);
        backend.route("POST", "task/changetaskstatus", Backend.TOKEN, this::changeStatus);
        backend.route("POST", "task/edittask", Backend.TOKEN, this::editTask);
    }

    /** models/home/HomeResponseModel. */
    private Reply home(Request rq) {
        Store.User u = rq.user;
        Store.resetTasks(u.tasks, u.resetTaskSchedule);
        long days = Store.daysSince(u.createdAt);
        // In this stub, users is always an empty list, and last_active and temp_app_used both
        // carry the same day count since sign-up. They are not read from any stored activity data.
        Map<String, Object> data = Store.obj("category", Store.categories(u.earned),
                "panic_button", u.showPanicButton, "group", store.groupList(u),
                "show_statistics", u.showStatistics, "privacy_type", u.privacyType,
                "last_active", String.valueOf(days), "users", new ArrayList<>(),
                "reset_task_schedule", u.resetTaskSchedule, "badge_level", Store.badgeLevel(days),
                "temp_app_used", String.valueOf(days), "badge_count", store.unreadCount(u),
                "new_post_noti_allowed", u.notiNewPost, "tags_noti_allowed", u.notiTags,
                "follow_noti_allowed", u.notiFollow, "comment_noti_allowed", u.notiComment);
        Store.putStatistics(data, u.earned);
        return Reply.ok("", data);
    }

    /** models/tasks/TaskListResponseModel. */
    private Reply taskList(Request rq) {
        int category = rq.num("category_type_id");
        if (category < 1 || category > 3) return Reply.fail("Unknown task category");
        Store.resetTasks(rq.user.tasks, rq.user.resetTaskSchedule);
        List<Object> list = new ArrayList<>();
        for (Store.Task t : rq.user.tasks) {
            if (t.category == category) list.add(store.task(t));
        }
        return Reply.ok("", Store.obj("taskInfo", list));
    }

    private Store.Task ownTask(Request rq) {
        for (Store.Task t : rq.user.tasks) {
            if (String.valueOf(t.id).equals(rq.str("task_id"))) return t;
        }
        return null;
    }

    /** Completing adds the task's commitment points to its category; undoing takes them back. */
    private Reply changeStatus(Request rq) {
        Store.resetTasks(rq.user.tasks, rq.user.resetTaskSchedule);
        Store.Task t = ownTask(rq);
        if (t == null) return Reply.fail("Task not found");
        boolean complete = "yes".equals(rq.str("is_completed"));
        if (complete == t.completed) return Reply.fail(complete ? "This task is already completed" : "This task is not completed");
        t.completed = complete;
        if (complete) {
            t.completedBy = rq.user.id;
            t.completedAt = System.currentTimeMillis();
            rq.user.earned[t.category] += t.points;
        } else {
            rq.user.earned[t.category] -= t.points;
            t.completedBy = 0;
        }
        return Reply.ok(complete ? "You have earned " + t.points + " commitment points" : "Task moved back to your list",
                Store.obj("taskInfo", store.task(t)));
    }

    private Reply editTask(Request rq) {
        Store.Task t = ownTask(rq);
        if (t == null) return Reply.fail("Task not found");
        String name = rq.str("task_name");
        if (name.isEmpty()) return Reply.fail("Please enter the task name");
        t.name = name;
        return Reply.ok("Task updated", Store.obj("taskInfo", store.task(t)));
    }
}
