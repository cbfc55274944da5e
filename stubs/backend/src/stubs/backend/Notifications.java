/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Notifications: the user's list (newest first) with the unread badge count, clearing the badge
 * and clearing the list. The other handlers record the notifications (Store.notify), which also
 * queues the push a messaging server would deliver (Backend.takePushes).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class Notifications {

    private final Store store;

    Notifications(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("POST", "notification/notificationlisting", Backend.TOKEN, this::list);
        backend.route("POST", "user/clearallnotificationbadge", Backend.TOKEN, this::clearBadge);
        backend.route("GET", "user/clearallnotification", Backend.TOKEN, this::clearAll);
    }

    /** models/notification/Notification. */
    private Reply list(Request rq) {
        List<Object> list = new ArrayList<>();
        for (int i = store.notes.size() - 1; i >= 0; i--) {
            Store.Note note = store.notes.get(i);
            if (note.userId == rq.user.id) list.add(store.note(note));
        }
        return Reply.ok("", Store.obj("badge_count", store.unreadCount(rq.user), "notificationInfo", list));
    }

    private Reply clearBadge(Request rq) {
        for (Store.Note note : store.notes) {
            if (note.userId == rq.user.id) note.read = true;
        }
        return Reply.ok("", Store.obj("badge_count", 0));
    }

    private Reply clearAll(Request rq) {
        store.notes.removeIf(note -> note.userId == rq.user.id);
        return Reply.ok("All notifications cleared", Store.obj());
    }
}
