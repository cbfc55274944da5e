/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Stories: personal stories (story/*, id field story_id) and group stories (groupstory/*, id field
 * group_story_id, group_id) — feed with filters and paging, add, edit, get by id, delete, like,
 * comments with @tags, and the notifications these cause.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Stories {

    private final Store store;

    Stories(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        for (boolean group : new boolean[]{false, true}) {
            String prefix = group ? "groupstory/" : "story/";
            backend.route("POST", prefix + "getstory", Backend.TOKEN, rq -> list(rq, group));
            backend.route("POST", prefix + "addstory", Backend.TOKEN, rq -> add(rq, group));
            backend.route("POST", prefix + "editstory", Backend.TOKEN, rq -> edit(rq, group));
            backend.route("POST", prefix + "getstorydatabyid", Backend.TOKEN, rq -> byId(rq, group));
            backend.route("POST", prefix + "deletestory", Backend.TOKEN, rq -> delete(rq, group));
            backend.route("POST", prefix + "liketostory", Backend.TOKEN, rq -> like(rq, group));
            backend.route("POST", prefix + "storycomments", Backend.TOKEN, rq -> comments(rq, group));
            backend.route("POST", prefix + "addcommenttostory", Backend.TOKEN, rq -> addComment(rq, group));
            backend.route("POST", prefix + "deletecomment", Backend.TOKEN, rq -> deleteComment(rq, group));
        }
    }

    private static String idField(boolean group) {
        return group ? "group_story_id" : "story_id";
    }

    private Store.Story find(Request rq, boolean group) {
        Store.Story s = store.stories.get(rq.num(idField(group)));
        if (s == null || (s.groupId != 0) != group || !store.canSee(rq.user, s)) return null;
        return s;
    }

    private Store.Group memberGroup(Request rq) {
        Store.Group g = store.groups.get(rq.num("group_id"));
        return g != null && g.isMember(rq.user.id) ? g : null;
    }

    /** models/stories/StoriesResponseModel, newest first, 10 a page (page_no starts at 0). */
    private Reply list(Request rq, boolean group) {
        int pageNo = rq.num("page_no");
        Store.Group g = null;
        if (group) {
            g = memberGroup(rq);
            if (g == null) return Reply.fail("You are not a member of this group");
        }
        String filter = rq.str("filter_type");
        List<Store.Story> matching = new ArrayList<>();
        List<Store.Story> all = new ArrayList<>(store.stories.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Story s = all.get(i);
            if (group ? s.groupId != g.id : s.groupId != 0) continue;
            if (!store.canSee(rq.user, s)) continue;
            boolean mine = s.authorId == rq.user.id;
            boolean followed = rq.user.following.contains(s.authorId);
            if ("my_stories".equals(filter) && !mine) continue;
            if ("subscribed_stories".equals(filter) && !followed) continue;
            if ("subscribed_and_my_story".equals(filter) && !mine && !followed) continue;
            matching.add(s);
        }
        if (group && pageNo <= 0) g.newStoryFor.remove(rq.user.id);
        return Reply.ok("", Store.obj("storyInfo", store.stories(Store.page(matching, pageNo), rq.user),
                "checkNextPageData", Store.hasNextPage(matching, pageNo)));
    }

    /** Reads story_title, description, story_type and stories (JSON [{MediaType, Thumb, Name}]) into the story. */
    private String fill(Store.Story s, Request rq, Map<String, String> knownNames) {
        String title = rq.str("story_title");
        String description = rq.str("description");
        String type = rq.str("story_type");
        if (title.isEmpty() || description.isEmpty()) return "Please enter the title and the description";
        if (!Arrays.asList("public", "subscribes_only", "private").contains(type)) {
            return "story_type must be public, subscribes_only or private";
        }
        List<Store.Media> media = new ArrayList<>();
        try {
            JsonArray array = new Gson().fromJson(rq.str("stories"), JsonArray.class);
            for (JsonElement e : array == null ? new JsonArray() : array) {
                JsonObject o = e.getAsJsonObject();
                Store.Media m = new Store.Media();
                m.type = text(o, "MediaType");
                m.name = knownNames.getOrDefault(text(o, "Name"), text(o, "Name"));
                m.thumb = knownNames.getOrDefault(text(o, "Thumb"), text(o, "Thumb"));
                if (!Arrays.asList("image", "video", "audio").contains(m.type) || m.name.isEmpty()) {
                    return "Each media needs a MediaType (image, video or audio) and a Name";
                }
                media.add(m);
            }
        } catch (JsonParseException | IllegalStateException e) {
            return "stories must be a JSON list of {MediaType, Thumb, Name}";
        }
        if (media.isEmpty()) return "Please add at least one media";
        List<Integer> tags;
        try {
            tags = store.parseTags(rq.str("tags_user"));
        } catch (JsonParseException | IllegalStateException e) {
            return "tags_user must be a JSON list of {user_name, id}";
        }
        s.title = title;
        s.description = description;
        s.type = type;
        s.media.clear();
        s.media.addAll(media);
        s.tags.clear();
        s.tags.addAll(tags);
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Reply add(Request rq, boolean group) {
        Store.Group g = null;
        if (group) {
            g = memberGroup(rq);
            if (g == null) return Reply.fail("You are not a member of this group");
        }
        Store.Story probe = new Store.Story();
        String error = fill(probe, rq, new HashMap<>());
        if (error != null) return Reply.fail(error);
        Store.Story s = store.addStory(rq.user.id, group ? g.id : 0);
        s.title = probe.title;
        s.description = probe.description;
        s.type = probe.type;
        s.media.addAll(probe.media);
        s.tags.addAll(probe.tags);
        String by = rq.user.name;
        if (group) {
            for (int id : g.members.keySet()) {
                if (id != rq.user.id && g.isMember(id)) {
                    g.newStoryFor.add(id);
                    note(store.notify(store.users.get(id), rq.user, "new_post", "uploadGroupStory",
                            by + " posted a new story in " + Store.decode(g.title)), s);
                }
            }
        } else {
            for (Store.User u : store.users.values()) {
                if (u.following.contains(rq.user.id) && store.canSee(u, s)) {
                    note(store.notify(u, rq.user, "new_post", "uploadStory", by + " posted a new story"), s);
                }
            }
        }
        notifyTagged(rq, s, s.tags);
        return Reply.ok("Your story has been posted", Store.obj("storyInfo", store.stories(List.of(s), rq.user)));
    }

    /** Existing media come back as the last part of the URLs this backend gave; they map to the stored names. */
    private Reply edit(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        if (s.authorId != rq.user.id) return Reply.fail("You can only edit your own stories");
        if (group && rq.num("group_id") != s.groupId) return Reply.fail("Story not found in this group");
        Map<String, String> knownNames = new HashMap<>();
        for (Store.Media m : s.media) {
            knownNames.put(Store.encodeSegment(m.name), m.name);
            if (m.thumb != null) knownNames.put(Store.encodeSegment(m.thumb), m.thumb);
        }
        List<Integer> oldTags = new ArrayList<>(s.tags);
        String error = fill(s, rq, knownNames);
        if (error != null) return Reply.fail(error);
        List<Integer> newTags = new ArrayList<>(s.tags);
        newTags.removeAll(oldTags);
        notifyTagged(rq, s, newTags);
        return Reply.ok("Your story has been updated", Store.obj("storyInfo", store.stories(List.of(s), rq.user)));
    }

    private void notifyTagged(Request rq, Store.Story s, List<Integer> ids) {
        for (int id : ids) {
            Store.User u = store.users.get(id);
            if (u == null || !store.canSee(u, s)) continue;
            note(store.notify(u, rq.user, "tags", s.groupId != 0 ? "tagedGroupUser" : "tagedUser",
                    rq.user.name + " tagged you in a story"), s);
        }
    }

    private static void note(Store.Note note, Store.Story s) {
        if (note == null) return;
        if (s.groupId != 0) {
            note.groupId = s.groupId;
            note.groupStoryId = s.id;
        } else {
            note.storyId = s.id;
        }
    }

    /** models/stories/GroupStoryById. */
    private Reply byId(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        return Reply.ok("", Store.obj("storyInfo", store.stories(List.of(s), rq.user)));
    }

    private Reply delete(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        if (s.authorId != rq.user.id) return Reply.fail("You can only delete your own stories");
        store.stories.remove(s.id);
        return Reply.ok("Your story has been deleted", Store.obj());
    }

    private Reply like(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        boolean like = "yes".equals(rq.str("is_like"));
        // A like sends no notification: the app knows no notification type for it.
        if (like) {
            s.likes.add(rq.user.id);
        } else {
            s.likes.remove(rq.user.id);
        }
        return Reply.ok(like ? "Story liked" : "Story unliked",
                Store.obj("is_like", Store.yesNo(s.likes.contains(rq.user.id)), "totallikes", s.likes.size()));
    }

    /** models/stories/CommentsListResponseModel, newest first, 10 a page. */
    private Reply comments(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        int pageNo = rq.num("page_no");
        List<Object> all = store.commentsNewestFirst(s);
        return Reply.ok("", Store.obj("storyComments", Store.page(all, pageNo),
                "checkNextPageData", Store.hasNextPage(all, pageNo), "totalStoryComments", all.size()));
    }

    private Reply addComment(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        String text = rq.str("comment");
        if (text.isEmpty()) return Reply.fail("Please write a comment");
        List<Integer> tags;
        try {
            tags = store.parseTags(rq.str("tags_user"));
        } catch (JsonParseException | IllegalStateException e) {
            return Reply.fail("tags_user must be a JSON list of {user_name, id}");
        }
        Store.Comment c = store.addComment(s, rq.user.id, text);
        c.tags.addAll(tags);
        Store.User author = store.users.get(s.authorId);
        note(store.notify(author, rq.user, "comment", group ? "commentToGroupStory" : "commentToStory",
                rq.user.name + " commented on your story"), s);
        for (int id : tags) {
            Store.User u = store.users.get(id);
            if (u == null || u.id == s.authorId || !store.canSee(u, s)) continue;
            note(store.notify(u, rq.user, "tags", group ? "groupStoryCommentTag" : "storyCommentTag",
                    rq.user.name + " mentioned you in a comment"), s);
        }
        return Reply.ok("Comment added", Store.obj("totalcomments", String.valueOf(s.comments.size()),
                "comment", store.comment(c)));
    }

    private Reply deleteComment(Request rq, boolean group) {
        Store.Story s = find(rq, group);
        if (s == null) return Reply.fail("Story not found");
        int commentId = rq.num("comment_id");
        for (Store.Comment c : s.comments) {
            if (c.id != commentId) continue;
            if (c.authorId != rq.user.id && s.authorId != rq.user.id) return Reply.fail("You can only delete your own comments");
            s.comments.remove(c);
            return Reply.ok("Comment deleted", Store.obj("totalcomments", String.valueOf(s.comments.size())));
        }
        return Reply.fail("Comment not found");
    }
}
