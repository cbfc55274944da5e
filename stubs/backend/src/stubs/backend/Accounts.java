/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Accounts: API keys, registration (email and social), login, social login, forgot password,
 * static pages and logout.
 */
package stubs.backend;

import java.util.regex.Pattern;

final class Accounts {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("POST", "key/generatekey", Backend.OPEN, this::generateKey);
        backend.route("POST", "general/registerWithEmail", Backend.KEY, this::registerWithEmail);
        backend.route("POST", "general/login", Backend.KEY, this::login);
        backend.route("POST", "general/loginwithsocialmedia", Backend.KEY, this::socialLogin);
        backend.route("POST", "general/staticPages", Backend.KEY, this::staticPages);
        backend.route("POST", "general/forgotpassword", Backend.KEY, this::forgotPassword);
        backend.route("POST", "user/logout", Backend.TOKEN, this::logout);
    }

    /** models/login/GenerateKeyResponseModel. */
    private Reply generateKey(Request rq) {
        return Reply.ok("Key generated", Store.obj("x_api_key", store.newKey()));
    }

    /** Email sign-up (login_type "0", with password) and social sign-up (login_type 1/2, with social_media_id). */
    private Reply registerWithEmail(Request rq) throws Exception {
        String name = rq.str("name");
        String userName = rq.str("user_name");
        String email = rq.str("email");
        String phone = rq.str("phone_no");
        String loginType = rq.str("login_type").isEmpty() ? "0" : rq.str("login_type");
        String socialId = rq.str("social_media_id");
        String password = rq.raw("password");
        if (name.isEmpty()) return Reply.fail("Please enter your name");
        if (userName.isEmpty()) return Reply.fail("Please enter a username");
        if (!EMAIL.matcher(email).matches()) return Reply.fail("Please enter a valid email address");
        if (phone.isEmpty()) return Reply.fail("Please enter your phone number");
        if ("0".equals(loginType)) {
            if (password.isEmpty()) return Reply.fail("Please enter a password");
        } else {
            if (!"1".equals(loginType) && !"2".equals(loginType)) return Reply.fail("Unknown login type");
            if (socialId.isEmpty()) return Reply.fail("Social media id is missing");
            if (socialUser(loginType, socialId) != null) return Reply.fail("This account is already registered, please log in");
        }
        if (store.userByEmail(email) != null) return Reply.fail("This email is already registered");
        for (Store.User other : store.users.values()) {
            if (other.userName.equalsIgnoreCase(userName)) return Reply.fail("This username is already taken");
        }
        Store.User user = store.addUser();
        user.name = name;
        user.userName = userName;
        user.email = email;
        user.phone = phone;
        user.loginType = loginType;
        if ("0".equals(loginType)) user.password = password;
        else user.socialId = socialId;
        user.differenceTime = rq.str("difference_time");
        user.deviceType = rq.str("device_type");
        user.notificationToken = rq.str("notification_token");
        Request.Upload picture = rq.files.get("profile_pic");
        if (picture != null) user.profileImage = store.saveUpload("profile", picture);
        return Reply.ok("Your account has been created successfully",
                Store.obj("userInfo", store.userInfo(user, store.newToken(user))));
    }

    /** models/login/LoginResponseModel. */
    private Reply login(Request rq) {
        String email = rq.str("email");
        String password = rq.raw("password");
        if (email.isEmpty() || password.isEmpty()) return Reply.fail("Please enter your email and password");
        Store.User user = store.userByEmail(email);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return Reply.fail("Invalid email or password");
        }
        signIn(user, rq);
        return Reply.ok("Logged in successfully", Store.obj("userInfo", store.userInfo(user, store.newToken(user))));
    }

    /**
     * models/login/SocialLoginResponseModel: a known account answers its user info with
     * loginWithMedia "yes" and a token; an unknown one answers loginWithMedia "no", which makes the
     * app open the sign-up screen to finish the registration.
     */
    private Reply socialLogin(Request rq) {
        String loginType = rq.str("login_type");
        String socialId = rq.str("social_media_id");
        if (socialId.isEmpty()) return Reply.fail("Social media id is missing");
        Store.User user = socialUser(loginType, socialId);
        if (user == null) {
            return Reply.ok("Please complete your registration", Store.obj("userInfo", Store.obj("loginWithMedia", "no")));
        }
        signIn(user, rq);
        return Reply.ok("Logged in successfully", Store.obj("userInfo", store.userInfo(user, store.newToken(user))));
    }

    private Store.User socialUser(String loginType, String socialId) {
        for (Store.User u : store.users.values()) {
            if (loginType.equals(u.loginType) && socialId.equals(u.socialId)) return u;
        }
        return null;
    }

    private static void signIn(Store.User user, Request rq) {
        user.lastActive = System.currentTimeMillis();
        user.differenceTime = rq.str("difference_time");
        user.deviceType = rq.str("device_type");
        user.notificationToken = rq.str("notification_token");
    }

    /** models/static_pages/StaticPagesResponseModel from the seed file static_pages.json. */
    private Reply staticPages(Request rq) {
        String type = rq.str("static_page_type");
        String text = store.staticPages.get(type);
        if (text == null) return Reply.fail("No such page");
        int id = 1;
        for (String known : store.staticPages.keySet()) {
            if (known.equals(type)) break;
            id++;
        }
        return Reply.ok("", Store.obj("staticContent", Store.obj("id", String.valueOf(id), "description", text, "type", type)));
    }

    private Reply forgotPassword(Request rq) {
        String email = rq.str("email");
        if (!EMAIL.matcher(email).matches()) return Reply.fail("Please enter a valid email address");
        Store.User user = store.userByEmail(email);
        if (user == null) return Reply.fail("No account is registered with this email");
        if (user.password == null) return Reply.fail("This account signs in with Google or Facebook and has no password");
        store.passwordResets.add(java.util.Map.of("user_id", String.valueOf(user.id), "email", email,
                "requested_at", Store.time(System.currentTimeMillis())));
        return Reply.ok("We have sent the instructions to reset your password to " + email, Store.obj());
    }

    private Reply logout(Request rq) {
        store.tokens.remove(rq.token);
        return Reply.ok("Logged out successfully", Store.obj());
    }
}
