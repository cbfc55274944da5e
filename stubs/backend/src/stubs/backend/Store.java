/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Store: the in-memory data every handler reads and changes (keys, access tokens, users, tasks,
 * stories, groups, notifications) and the JSON shapes the app's response models read.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

final class Store {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;
    static final int PAGE_SIZE = 10;
    static final String[] CATEGORY_NAMES = {"", "Mind", "Body", "Soul"};

    /** UTC "yyyy-MM-dd HH:mm:ss", the server time form the app's DateTimeUtils reads. */
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Pattern BASE64 =
            Pattern.compile("([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)");

    // ---- entities ----

    static final class User {
        int id;
        String name, userName, email, phone, password;
        String loginType = "0", socialId;
        String profileImage;
        String differenceTime, deviceType, notificationToken;
        long createdAt, lastActive;
        String showPanicButton = "yes", showStatistics = "total", privacyType = "public";
        String resetTaskSchedule = "24hours";
        String notiNewPost = "yes", notiTags = "yes", notiComment = "yes", notiFollow = "yes";
        String panicResponder = "yes";
        final Set<Integer> panicContacts = new LinkedHashSet<>();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        final List<Task> tasks = new ArrayList<>();
        final int[] earned = new int[4];
    }

    static final class Task {
        int id, category, points, completedBy;
        String name;
        boolean completed;
        long completedAt;
    }

    static final class Media {
        String type, name, thumb;
    }

    static final class Comment {
        int id, authorId;
        String text;
        final List<Integer> tags = new ArrayList<>();
        long createdAt;
    }

    static final class Story {
        int id, authorId, groupId;
        String title, description, type;
        final List<Media> media = new ArrayList<>();
        final List<Integer> tags = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        long createdAt;
    }

    static final class Group {
        int id, adminId;
        String title, icon, differenceTime;
        String showStatistics = "total", resetTaskSchedule = "24hours";
        long createdAt;
        /** user id to "pending", "accepted" or "declined"; the admin is "accepted". */
        final Map<Integer, String> members = new LinkedHashMap<>();
        /** everyone who ever was an accepted member (chat sender names). */
        final Set<Integer> history = new LinkedHashSet<>();
        final List<Task> tasks = new ArrayList<>();
        final Map<Integer, int[]> earned = new HashMap<>();
        final Set<Integer> newStoryFor = new HashSet<>();
        final Set<Integer> newChatFor = new HashSet<>();

        boolean isMember(int userId) {
            return "accepted".equals(members.get(userId));
        }

        int[] earnedOf(int userId) {
            return earned.computeIfAbsent(userId, k -> new int[4]);
        }
    }

    static final class Note {
        int id, userId, groupId, storyId, groupStoryId;
        String type, text, followingUserId;
        long createdAt;
        boolean read;
    }

    static final class SeedTask {
        int category, points;
        String name;
    }

    // ---- state ----

    final String baseUrl;
    final File mediaDir;
    final List<SeedTask> seedTasks = new ArrayList<>();
    final Map<String, String> staticPages = new LinkedHashMap<>();

    final Set<String> apiKeys = new HashSet<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Story> stories = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    /** Per user id, the push data a messaging server would deliver to that user's device (MyFirebaseMessagingService keys). */
    final Map<Integer, List<Map<String, String>>> pushes = new HashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> contactMessages = new ArrayList<>();
    final List<Map<String, String>> passwordResets = new ArrayList<>();

    private int userSeq, taskSeq, storySeq, commentSeq, groupSeq, noteSeq, fileSeq;

    Store(String baseUrl, File mediaDir) throws IOException {
        this.baseUrl = baseUrl;
        this.mediaDir = mediaDir;
        Gson gson = new Gson();
        JsonObject tasks = gson.fromJson(resource("tasks.json"), JsonObject.class);
        for (JsonElement c : tasks.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            for (JsonElement t : category.getAsJsonArray("tasks")) {
                SeedTask seed = new SeedTask();
                seed.category = category.get("category_type_id").getAsInt();
                seed.name = t.getAsJsonObject().get("task_name").getAsString();
                seed.points = t.getAsJsonObject().get("points").getAsInt();
                seedTasks.add(seed);
            }
        }
        JsonObject pages = gson.fromJson(resource("static_pages.json"), JsonObject.class);
        for (String type : pages.keySet()) {
            staticPages.put(type, pages.get(type).getAsString());
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("seed data file missing from the class path: stubs/backend/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- creation and lookup ----

    String newKey() {
        String key = UUID.randomUUID().toString().replace("-", "");
        apiKeys.add(key);
        return key;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User addUser() {
        User user = new User();
        user.id = ++userSeq;
        user.createdAt = System.currentTimeMillis();
        user.lastActive = user.createdAt;
        user.tasks.addAll(newTaskList());
        users.put(user.id, user);
        return user;
    }

    List<Task> newTaskList() {
        List<Task> list = new ArrayList<>();
        for (SeedTask seed : seedTasks) {
            Task task = new Task();
            task.id = ++taskSeq;
            task.category = seed.category;
            task.name = seed.name;
            task.points = seed.points;
            list.add(task);
        }
        return list;
    }

    Story addStory(int authorId, int groupId) {
        Story story = new Story();
        story.id = ++storySeq;
        story.authorId = authorId;
        story.groupId = groupId;
        story.createdAt = System.currentTimeMillis();
        stories.put(story.id, story);
        return story;
    }

    Comment addComment(Story story, int authorId, String text) {
        Comment comment = new Comment();
        comment.id = ++commentSeq;
        comment.authorId = authorId;
        comment.text = text;
        comment.createdAt = System.currentTimeMillis();
        story.comments.add(comment);
        return comment;
    }

    Group addGroup(int adminId) {
        Group group = new Group();
        group.id = ++groupSeq;
        group.adminId = adminId;
        group.createdAt = System.currentTimeMillis();
        group.members.put(adminId, "accepted");
        group.history.add(adminId);
        group.tasks.addAll(newTaskList());
        groups.put(group.id, group);
        return group;
    }

    User userById(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    /** True when either user has blocked the other: they no longer see each other. */
    boolean hidden(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    boolean canSee(User viewer, Story story) {
        User author = users.get(story.authorId);
        if (author == null) return false;
        if (story.groupId != 0) {
            Group group = groups.get(story.groupId);
            return group != null && group.isMember(viewer.id);
        }
        if (author.id == viewer.id) return true;
        if (hidden(viewer, author)) return false;
        if ("public".equals(story.type)) return true;
        return "subscribes_only".equals(story.type) && viewer.following.contains(author.id);
    }

    /** Stores an uploaded picture under the media folder and answers its URL. */
    String saveUpload(String folder, Request.Upload upload) throws IOException {
        String clean = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (++fileSeq) + "-" + clean;
        File dir = new File(mediaDir, folder);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), upload.bytes);
        return baseUrl + "media/" + folder + "/" + name;
    }

    /** Parses the app's tags_user text, a JSON array of {user_name, id}, into known user ids. */
    List<Integer> parseTags(String json) {
        List<Integer> ids = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return ids;
        JsonArray array = new Gson().fromJson(json, JsonArray.class);
        for (JsonElement e : array) {
            JsonElement id = e.getAsJsonObject().get("id");
            User user = id == null || id.isJsonNull() ? null : userById(id.getAsString());
            if (user != null && !ids.contains(user.id)) ids.add(user.id);
        }
        return ids;
    }

    /** Tasks completed longer ago than the reset schedule become open again; earned points stay. */
    static void resetTasks(List<Task> tasks, String schedule) {
        long period = "30days".equals(schedule) ? 30 * DAY : "7days".equals(schedule) ? 7 * DAY : DAY;
        long now = System.currentTimeMillis();
        for (Task task : tasks) {
            if (task.completed && now - task.completedAt >= period) {
                task.completed = false;
                task.completedBy = 0;
            }
        }
    }

    // ---- notifications ----

    /**
     * Records a notification for target about something actor did, unless it is the actor
     * himself, they are blocked from each other, or target turned that kind off. kind is one of
     * new_post, tags, comment, follow, or null for kinds without a setting.
     */
    Note notify(User target, User actor, String kind, String type, String text) {
        if (target == null || (actor != null && (target.id == actor.id || hidden(target, actor)))) return null;
        String allowed = kind == null ? "yes" : "new_post".equals(kind) ? target.notiNewPost
                : "tags".equals(kind) ? target.notiTags : "comment".equals(kind) ? target.notiComment
                : target.notiFollow;
        if (!"yes".equalsIgnoreCase(allowed)) return null;
        Note note = new Note();
        note.id = ++noteSeq;
        note.userId = target.id;
        note.type = type;
        note.text = text;
        note.createdAt = System.currentTimeMillis();
        notes.add(note);
        push(target, type, actor == null ? "Lanvaza" : actor.name, text, actor == null ? null : actor.profileImage, 0);
        return note;
    }

    /** Queues the data of a push for user's device: notification_type, title, message, image, group_id. */
    void push(User user, String type, String title, String message, String image, int groupId) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("notification_type", type);
        data.put("title", title);
        data.put("message", message);
        if (image != null) data.put("image", image);
        if (groupId != 0) data.put("group_id", String.valueOf(groupId));
        pushes.computeIfAbsent(user.id, k -> new ArrayList<>()).add(data);
    }

    int unreadCount(User user) {
        int count = 0;
        for (Note note : notes) {
            if (note.userId == user.id && !note.read) count++;
        }
        return count;
    }

    // ---- JSON shapes read by the app's models ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    static String yesNo(boolean flag) {
        return flag ? "yes" : "no";
    }

    /** The app sends group names and story texts Base64 encoded; this reads them back as its decode() does. */
    static String decode(String text) {
        if (text != null && BASE64.matcher(text).matches()) {
            try {
                return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                return text;
            }
        }
        return text;
    }

    static String encodeSegment(String name) {
        return URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static int cp(int[] earned) {
        return earned[1] + earned[2] + earned[3];
    }

    static String percent(int[] earned, int category) {
        int total = cp(earned);
        if (total == 0) return "0";
        return String.format(Locale.ROOT, "%.1f", earned[category] * 100.0 / total);
    }

    /** Badge level from the days since the account was made: 1-3 = 30/60/90 days, 4 = 6 months, 5+ = years. */
    static int badgeLevel(long days) {
        long years = days / 365;
        if (years >= 2) return (int) (4 + years);
        if (years == 1) return 5;
        if (days >= 180) return 4;
        if (days >= 90) return 3;
        if (days >= 60) return 2;
        if (days >= 30) return 1;
        return 0;
    }

    static long daysSince(long time) {
        return (System.currentTimeMillis() - time) / DAY + 1;
    }

    /** models/login/UserInfoModel. */
    Map<String, Object> userInfo(User u, String token) {
        int[] e = u.earned;
        // This stub keeps no account status or subscription state. So status, is_deleted,
        // is_account_activate and is_subscribed_plan_on always hold the fixed values active, no,
        // yes and no, whatever has happened to the user.
        return obj("id", String.valueOf(u.id), "name", u.name, "email", u.email, "phone_num", u.phone,
                "user_name", u.userName, "profile_image", u.profileImage, "cp", String.valueOf(cp(e)),
                "status", "active", "is_deleted", "no", "access_token", token, "last_active", time(u.lastActive),
                "is_account_activate", "yes", "reset_task_schedule", u.resetTaskSchedule,
                "show_panic_buttton", u.showPanicButton, "show_statistics", u.showStatistics,
                "privacy_type", u.privacyType,
                "statisticks_mind", String.valueOf(e[1]), "statisticks_body", String.valueOf(e[2]),
                "statisticks_soul", String.valueOf(e[3]),
                "statistics_mind_per", percent(e, 1), "statistics_body_per", percent(e, 2),
                "statistics_soul_per", percent(e, 3),
                "loginWithMedia", yesNo(!"0".equals(u.loginType)), "become_panic_responder", u.panicResponder,
                "is_subscribed_plan_on", "no");
    }

    /** models/stories/TblUser. */
    Map<String, Object> tblUser(User u) {
        return obj("profile_image", u.profileImage, "name", u.name, "email", u.email, "id", String.valueOf(u.id),
                "difference_time", u.differenceTime, "cp", String.valueOf(cp(u.earned)), "user_name", u.userName);
    }

    /** models/profile/UserShortProfileModel. */
    Map<String, Object> shortProfile(User u, User viewer) {
        return obj("profile_image", u.profileImage, "name", u.name, "id", String.valueOf(u.id),
                "cp", String.valueOf(cp(u.earned)), "email", u.email,
                "is_following", yesNo(viewer.following.contains(u.id)), "user_name", u.userName);
    }

    /** models/TaskModel: user_id is whoever completed the task (0 = nobody). */
    Map<String, Object> task(Task t) {
        Map<String, Object> map = obj("id", String.valueOf(t.id), "task_name", t.name,
                "points", String.valueOf(t.points), "is_completed", yesNo(t.completed),
                "user_id", t.completed ? t.completedBy : 0);
        User by = t.completed ? users.get(t.completedBy) : null;
        if (by != null) {
            map.put("profileName", by.name);
            map.put("profileUrl", by.profileImage);
        }
        return map;
    }

    /** models/stories/StoryCommentsModel. */
    Map<String, Object> comment(Comment c) {
        List<Object> tags = new ArrayList<>();
        for (int id : c.tags) {
            User u = users.get(id);
            if (u != null) tags.add(obj("tbl_user", tblUser(u)));
        }
        User author = users.get(c.authorId);
        return obj("id", c.id, "comment", c.text, "tbl_user", author == null ? null : tblUser(author),
                "tbl_story_comment_tags", tags, "createdAt", time(c.createdAt));
    }

    List<Object> commentsNewestFirst(Story s) {
        List<Object> list = new ArrayList<>();
        for (int i = s.comments.size() - 1; i >= 0; i--) list.add(comment(s.comments.get(i)));
        return list;
    }

    /**
     * Where the app's S3 replacement stores a story file: MediaUploadToAWSService uploads to
     * bucket "my-best-life/stories/<userId>" (group: "my-best-life/groupStories/<groupId>/<userId>")
     * with the file name as key, so the file is served at <base>/bucket/<bucket>/<name>.
     */
    String mediaUrl(Story s, String name) {
        String bucket = s.groupId == 0 ? "my-best-life/stories/" + s.authorId
                : "my-best-life/groupStories/" + s.groupId + "/" + s.authorId;
        return baseUrl + "bucket/" + bucket + "/" + encodeSegment(name);
    }

    /** models/stories/StoriesModel (group stories use the same keys; the model also accepts them). */
    Map<String, Object> story(Story s, User viewer) {
        List<Object> media = new ArrayList<>();
        for (Media m : s.media) {
            String thumb = m.thumb == null || m.thumb.isEmpty() || "thumb".equals(m.thumb) || "null".equals(m.thumb)
                    ? m.thumb : mediaUrl(s, m.thumb);
            media.add(obj("media_type", m.type, "thumb", thumb, "media_name", mediaUrl(s, m.name)));
        }
        List<Object> tags = new ArrayList<>();
        for (int id : s.tags) {
            User u = users.get(id);
            if (u != null) tags.add(obj("tbl_user", tblUser(u)));
        }
        // The status and is_deleted values are fixed to active and no here, since this stub stores
        // no such state for a story.
        Map<String, Object> map = obj("id", String.valueOf(s.id), "story_type", s.type,
                "tbl_user", tblUser(users.get(s.authorId)), "createdAt", time(s.createdAt), "is_deleted", "no",
                "story_title", s.title, "description", s.description, "status", "active",
                "totalcomments", String.valueOf(s.comments.size()), "tbl_story_comments", commentsNewestFirst(s),
                "tbl_story_tags", tags, "tbl_story_media", media, "totallikes", s.likes.size(),
                "is_like", yesNo(s.likes.contains(viewer.id)));
        if (s.groupId != 0) map.put("group_id", s.groupId);
        return map;
    }

    List<Object> stories(List<Story> page, User viewer) {
        List<Object> list = new ArrayList<>();
        for (Story s : page) list.add(story(s, viewer));
        return list;
    }

    static int categoryPoints(Group g, int category) {
        int sum = 0;
        for (int[] e : g.earned.values()) sum += e[category];
        return sum;
    }

    static int[] groupTotals(Group g) {
        return new int[]{0, categoryPoints(g, 1), categoryPoints(g, 2), categoryPoints(g, 3)};
    }

    /** models/home/GroupItem. */
    Map<String, Object> groupItem(Group g, User viewer) {
        List<Object> members = new ArrayList<>();
        for (Map.Entry<Integer, String> m : g.members.entrySet()) {
            User u = users.get(m.getKey());
            if (u == null || !"accepted".equals(m.getValue())) continue;
            members.add(obj("id", String.valueOf(u.id), "name", u.name, "user_name", u.userName,
                    "profile_image", u.profileImage, "is_admin", u.id == g.adminId ? 1 : 0));
        }
        int[] totals = groupTotals(g);
        return obj("id", g.id, "group_title", g.title, "group_icon", g.icon, "admin_id", String.valueOf(g.adminId),
                "is_admin", viewer.id == g.adminId ? 1 : 0,
                "group_statistics_mind", totals[1], "group_statistics_body", totals[2], "group_statistics_soul", totals[3],
                "group_users", members,
                "is_new_activity", yesNo(g.newStoryFor.contains(viewer.id)),
                "is_new_activity_chat", yesNo(g.newChatFor.contains(viewer.id)));
    }

    /** The groups the user has joined, newest first (models/GroupListResponse "group"). */
    List<Object> groupList(User viewer) {
        List<Object> list = new ArrayList<>();
        List<Group> all = new ArrayList<>(groups.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isMember(viewer.id)) list.add(groupItem(all.get(i), viewer));
        }
        return list;
    }

    /** models/notification/NotificationItem. */
    Map<String, Object> note(Note n) {
        Map<String, Object> map = obj("id", n.id, "notification_type", n.type, "text", n.text,
                "createdAt", time(n.createdAt));
        if (n.groupId != 0) map.put("group_id", n.groupId);
        if (n.storyId != 0) map.put("story_id", n.storyId);
        if (n.groupStoryId != 0) map.put("group_story_id", n.groupStoryId);
        if (n.followingUserId != null) map.put("following_user_id", n.followingUserId);
        return map;
    }

    /** Statistics fields shared by HomeResponseModel and ProfileDetailsResponseModel. */
    static void putStatistics(Map<String, Object> map, int[] e) {
        map.put("mind_statistics_total", String.valueOf(e[1]));
        map.put("body_statistics_total", String.valueOf(e[2]));
        map.put("soul_statistics_total", String.valueOf(e[3]));
        map.put("mind_statistics_total_per", percent(e, 1));
        map.put("body_statistics_total_per", percent(e, 2));
        map.put("soul_statistics_total_per", percent(e, 3));
        map.put("cp", cp(e));
        map.put("is_certified", yesNo(cp(e) >= 500));
    }

    static List<Object> categories(int[] e) {
        List<Object> list = new ArrayList<>();
        for (int c = 1; c <= 3; c++) {
            list.add(obj("id", String.valueOf(c), "category_name", CATEGORY_NAMES[c], "points", String.valueOf(e[c])));
        }
        return list;
    }

    static <T> List<T> page(List<T> all, int pageNo) {
        int from = Math.max(pageNo, 0) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String hasNextPage(List<?> all, int pageNo) {
        return yesNo((Math.max(pageNo, 0) + 1) * PAGE_SIZE < all.size());
    }
}
