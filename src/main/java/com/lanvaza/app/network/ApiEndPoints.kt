/*
 * Declares the app's HTTP API as a Retrofit service interface, followed by string constants
 * holding the same relative paths. Retrofit builds an implementation of ApiEndPoints at runtime;
 * calling a method only creates a Call, and the request goes out when the caller runs execute() or
 * enqueue() on it. Every reply is parsed into ResponseData, which wraps a payload type chosen per
 * method, or Any when no model is bound. Paths have no leading slash, so they resolve relative to
 * the Retrofit base URL. Each annotation uses a literal path except getGroupList, so a path change
 * must be made in both the annotation and its constant.
 */
package com.lanvaza.app.network

import com.lanvaza.app.models.BlockedUserListResponse
import com.lanvaza.app.models.GroupListResponse
import com.lanvaza.app.models.PanicRespondersListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.HomeResponseModel
import com.lanvaza.app.models.login.GenerateKeyResponseModel
import com.lanvaza.app.models.login.LoginResponseModel
import com.lanvaza.app.models.login.SocialLoginResponseModel
import com.lanvaza.app.models.notification.Notification
import com.lanvaza.app.models.profile.ProfileDetailsResponseModel
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.models.setting.UpdateDasBoardSettingResponse
import com.lanvaza.app.models.static_pages.StaticPagesResponseModel
import com.lanvaza.app.models.stories.CommentsListResponseModel
import com.lanvaza.app.models.stories.EditStoryResponseModel
import com.lanvaza.app.models.stories.GroupStoryById
import com.lanvaza.app.models.stories.StoriesResponseModel
import com.lanvaza.app.models.subscription.SubscriptionDetail
import com.lanvaza.app.models.tasks.TaskEditResponseModel
import com.lanvaza.app.models.tasks.TaskListResponseModel

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * A Call returned by any method here can run only once, so a retry needs clone(). Verbs are mixed:
 * some reads use GET and others use POST. Each verb has to match what the server accepts at that
 * path.
 */
interface ApiEndPoints {

    //Login related api
    @POST("key/generatekey")
    fun getKey(
    ): Call<ResponseData<GenerateKeyResponseModel>>

    @FormUrlEncoded
    @POST("general/login")
    fun login(
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("difference_time") timeDifferenceFromUTC: String,
            @Field("device_type") deviceType: String,
            @Field("notification_token") deviceToken: String
    ): Call<ResponseData<LoginResponseModel>>

    /**
     * Multipart POST. Each RequestBody is sent as a part under the given name, while imageFile is
     * a ready-built MultipartBody.Part that carries its own name and filename. Retrofit leaves a
     * null imageFile out of the body, so the request can go without a picture.
     */
    @Multipart
    @POST("general/registerWithEmail")
    fun signUp(
            @Part("name") name: RequestBody,
            @Part("user_name") userName: RequestBody,
            @Part("email") email: RequestBody,
            @Part("password") password: RequestBody,
            @Part("phone_no") phoneNo: RequestBody,
            @Part("login_type") loginType: RequestBody,
            @Part("difference_time") timeDifferenceFromUTC: RequestBody,
            @Part("device_type") deviceType: RequestBody,
            @Part("notification_token") deviceToken: RequestBody,
            @Part imageFile: MultipartBody.Part?
    ): Call<ResponseData<LoginResponseModel>>

    /**
     * Authenticates with login_type and social_media_id instead of email and password, and returns
     * SocialLoginResponseModel rather than login's model.
     */
    @FormUrlEncoded
    @POST("general/loginwithsocialmedia")
    fun socialLogin(
            @Field("login_type") loginType: String,
            @Field("social_media_id") socialMediaId: String,
            @Field("difference_time") timeDifferenceFromUTC: String,
            @Field("device_type") deviceType: String,
            @Field("notification_token") deviceToken: String
    ): Call<ResponseData<SocialLoginResponseModel>>

    /**
     * Posts to the same registerWithEmail path as signUp, sending social_media_id where signUp
     * sends password. Here login_type comes after difference_time, so callers passing positional
     * arguments must follow this order, not signUp's.
     */
    @Multipart
    @POST("general/registerWithEmail")
    fun socialSignUp(
            @Part("name") name: RequestBody,
            @Part("user_name") userName: RequestBody,
            @Part("email") email: RequestBody,
            @Part("phone_no") phoneNo: RequestBody,
            @Part("social_media_id") socialMediaId: RequestBody,
            @Part("difference_time") timeDifferenceFromUTC: RequestBody,
            @Part("login_type") loginType: RequestBody,
            @Part("device_type") deviceType: RequestBody,
            @Part("notification_token") deviceToken: RequestBody,
            @Part imageFile: MultipartBody.Part?
    ): Call<ResponseData<LoginResponseModel>>

    /**
     * static_page_type selects which page's content comes back.
     */
    @FormUrlEncoded
    @POST("general/staticPages")
    fun getStaticPages(
            @Field("static_page_type") staticPageType: String
    ): Call<ResponseData<StaticPagesResponseModel>>

    /**
     * Sends only the email, and the reply payload is untyped.
     */
    @FormUrlEncoded
    @POST("general/forgotpassword")
    fun resetPassword(
            @Field("email") email: String
    ): Call<ResponseData<Any>>

    @POST("user/logout")
    fun logout(): Call<ResponseData<Any>>

    /**
     * A plain GET with no query and no body triggers the panic notification.
     */
    @GET("user/sendnotificationpaniccontacts")
    fun triggerPanic(
    ): Call<ResponseData<Any>>

    /**
     * The reply uses LoginResponseModel, the same shape that login returns.
     */
    @FormUrlEncoded
    @POST("user/updateresettaskschedule")
    fun updateTaskResetSchedule(
            @Field("reset_task_schedule") resetTaskSchedule: String
    ): Call<ResponseData<LoginResponseModel>>

    /**
     * Returns the same HomeResponseModel as getGroupDashboardData, which adds a group_id field.
     */
    @GET("user/homescreen")
    fun getHomeData(): Call<ResponseData<HomeResponseModel>>

    /**
     * Bodiless POST that returns a Notification payload.
     */
    @POST("notification/notificationlisting")
    fun getNotificationList(): Call<ResponseData<Notification>>

    /**
     * Clearing the badge uses POST, while clearNotification below uses GET on its own path.
     */
    @POST("user/clearallnotificationbadge")
    fun clearNotificationBadge(): Call<ResponseData<Any>>

    @GET("user/clearallnotification")
    fun clearNotification(): Call<ResponseData<Any>>

    @GET("user/getallprofiles")
    fun getUserProfileList(): Call<ResponseData<UserProfileListResponseModel>>

    /**
     * page_no is an Int that Retrofit writes as decimal text, so 2 becomes page_no=2 in the form
     * body.
     */
    @FormUrlEncoded
    @POST("user/getuserstoriesanddashboard")
    fun getUserProfileDetails(
            @Field("profile_id") profileId: String,
            @Field("page_no") pageNo: Int
    ): Call<ResponseData<ProfileDetailsResponseModel>>

    /**
     * name and phone_no are always sent, and a null imageFile leaves the picture part out.
     */
    @Multipart
    @POST("user/editprofile")
    fun editProfile(
            @Part("name") name: RequestBody,
            @Part("phone_no") phoneNo: RequestBody,
            @Part imageFile: MultipartBody.Part?
    ): Call<ResponseData<LoginResponseModel>>

    /**
     * All three values are strings, so flags such as show_panic_button travel in whatever text
     * form the caller passes. The reply model here is typed, whereas setGroupDashboardSetting's
     * reply is untyped.
     */
    @FormUrlEncoded
    @POST("user/globalsettings")
    fun updateDashboardSettings(
            @Field("show_panic_button") shouldShowPanicButton:String,
            @Field("show_statistics") showStatisticsFlags:String,
            @Field("privacy_type") dashBoardPrivacyType:String,
    ): Call<ResponseData<UpdateDasBoardSettingResponse>>

    /**
     * is_responder is a String, not a Boolean, and its text form is up to the caller.
     */
    @FormUrlEncoded
    @POST("user/updatepanicresponder")
    fun updatePanicResponder(
            @Field("is_responder") isResponder: String
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("user/allownotificationsettings")
    fun notificationSetting(
            @FieldMap hashMap: HashMap<String, String>
    ): Call<ResponseData<Any>>

    /**
     * Uses the same FieldMap mechanism as notificationSetting, so an empty map gives an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("user/contactus")
    fun contactUs(
            @FieldMap map: HashMap<String, String>
    ): Call<ResponseData<Any>>

    /**
     * The same path both follows and unfollows, and is_follow chooses which.
     */
    @FormUrlEncoded
    @POST("user/followuser")
    fun subscribeOrUnsubscribeProfile(
            @Field("followed_user_id") followedUserId: String,
            @Field("is_follow") isFollow: String
    ): Call<ResponseData<Any>>

    /**
     * The field name userIdToReport is camel case while the other fields are snake case, and it
     * has to match the server's name exactly.
     */
    @FormUrlEncoded
    @POST("user/reportuser")
    fun reportUser(
            @Field("userIdToReport") userIdToReport: String,
            @Field("reason") reason: String
    ): Call<ResponseData<Any>>

    @GET("user/getblockeduserlist")
    fun getBlockedUserList(
    ): Call<ResponseData<BlockedUserListResponse>>

    /**
     * is_block chooses between blocking and unblocking on the same path.
     */
    @FormUrlEncoded
    @POST("user/blockuser")
    fun blockUser(
            @Field("blocked_user_id") blockedUserId: String,
            @Field("is_block") isBlock: String
    ): Call<ResponseData<Any>>

    /**
     * filter_type narrows the feed and page_no selects the page.
     */
    @FormUrlEncoded
    @POST("story/getstory")
    fun getStoryList(
            @Field("filter_type") filterType: String,
            @Field("page_no") pageNo: Int
    ): Call<ResponseData<StoriesResponseModel>>

    /**
     * stories and tags_user are single String fields, so image lists and tagged-user lists must be
     * serialized into one string before this call.
     */
    @FormUrlEncoded
    @POST("story/addstory")
    fun addNewStory(
            @Field("story_title") storyTitle: String,
            @Field("description") description: String,
            @Field("story_type") storyType: String,
            @Field("stories") storyImageList: String,
            @Field("tags_user") tagUsers: String
    ): Call<ResponseData<StoriesResponseModel>>

    /**
     * Takes the same fields as addNewStory plus story_id, but the reply is an
     * EditStoryResponseModel.
     */
    @FormUrlEncoded
    @POST("story/editstory")
    fun editStory(
            @Field("story_title") storyTitle: String,
            @Field("description") description: String,
            @Field("story_type") storyType: String,
            @Field("stories") storyImageList: String,
            @Field("story_id") storyId: String,
            @Field("tags_user") tagUsers: String
    ): Call<ResponseData<EditStoryResponseModel>>

    /**
     * Comments are paged by page_no for one story_id.
     */
    @FormUrlEncoded
    @POST("story/storycomments")
    fun getCommentsList(
            @Field("story_id") storyId: String,
            @Field("page_no") pageNo: Int
    ): Call<ResponseData<CommentsListResponseModel>>

    /**
     * is_like chooses between liking and unliking on one path.
     */
    @FormUrlEncoded
    @POST("story/liketostory")
    fun likeOrUnlikeStory(
            @Field("story_id") storyId: String,
            @Field("is_like") isLike: String
    ): Call<ResponseData<Any>>

    /**
     * tags_user is a single string here too, sent next to the comment text.
     */
    @FormUrlEncoded
    @POST("story/addcommenttostory")
    fun addComment(
            @Field("story_id") storyId: String,
            @Field("comment") commentText: String,
            @Field("tags_user") tagUsers: String
    ): Call<ResponseData<Any>>

    /**
     * Returns GroupStoryById, the same model as getGroupStoryById.
     */
    @FormUrlEncoded
    @POST("story/getstorydatabyid")
    fun getStoryyById(
            @Field("story_id") storyId: String
    ): Call<ResponseData<GroupStoryById>>

    @FormUrlEncoded
    @POST("story/deletestory")
    fun deleteStoryById(
            @Field("story_id") storyId: String
    ): Call<ResponseData<Any>>

    /**
     * comment_id is an Int while story_id is a String, so Retrofit converts each to text
     * differently before sending.
     */
    @FormUrlEncoded
    @POST("story/deletecomment")
    fun deleteStoryComment(
            @Field("story_id") storyId: String,
            @Field("comment_id") commentId: Int
    ): Call<ResponseData<Any>>

    /**
     * category_type_id selects which category's tasks are listed.
     */
    @FormUrlEncoded
    @POST("task/tasklisting")
    fun getTaskLists(
            @Field("category_type_id") categoryTypeId: String
    ): Call<ResponseData<TaskListResponseModel>>

    /**
     * is_completed is sent as a string. TaskEditResponseModel is also the reply of editTask and
     * both group task calls.
     */
    @FormUrlEncoded
    @POST("task/changetaskstatus")
    fun changeTaskStatus(
            @Field("is_completed") isCompleted: String,
            @Field("task_id") taskId: String
    ): Call<ResponseData<TaskEditResponseModel>>

    @FormUrlEncoded
    @POST("task/edittask")
    fun editTask(
            @Field("task_name") taskName: String,
            @Field("task_id") taskId: String
    ): Call<ResponseData<TaskEditResponseModel>>

    @GET("user/getpanicrespondersprofiles")
    fun getPanicResponderList(
    ): Call<ResponseData<PanicRespondersListResponse>>

    /**
     * user_ids and added_user_ids are each one string, so id lists must be joined before the call,
     * and both go in the same request.
     */
    @FormUrlEncoded
    @POST("user/addresponders")
    fun addPanicResponder(
            @Field("user_ids") userIds: String,
            @Field("added_user_ids") addedUserIds: String
    ): Call<ResponseData<Any>>

    /**
     * Purchase data goes as a FieldMap, so the caller builds the field set, and a null key or
     * value fails the build.
     */
    @FormUrlEncoded
    @POST("subscription/subscriptionAndroid")
    fun subscription(
            @FieldMap hashMap: HashMap<String, String>
    ): Call<ResponseData<Any>>

    @GET("subscription/getsubscriptiondetails")
    fun getSubscriptionDetail(

    ): Call<ResponseData<SubscriptionDetail>>

    /**
     * Multipart like signUp: user_ids is a single part, imageFile may be null, and difference_time
     * is sent here as well.
     */
    @Multipart
    @POST("group/createGroup")
    fun createGroup(
            @Part("user_ids") userIds: RequestBody,
            @Part("group_name") groupName: RequestBody,
            @Part("difference_time") diffTime: RequestBody,
            @Part imageFile: MultipartBody.Part?
    ): Call<ResponseData<Any>>

    /**
     * The Int group_id is written as text into the form body next to message.
     */
    @FormUrlEncoded
    @POST("group/sendpushallgroupusers")
    fun sendMessage(
            @Field("group_id") groupId: Int,
            @Field("message") message: String
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("group/leaveGroup")
    fun leaveGroup(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("group/deleteGroup")
    fun deleteGroup(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<Any>>

    /**
     * Returns UserProfileListResponseModel, the same model as getUserProfileList.
     */
    @FormUrlEncoded
    @POST("group/getEditableGroupMemberList")
    fun getEditGroupMemberList(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<UserProfileListResponseModel>>

    @FormUrlEncoded
    @POST("group/getgrouopdetailbyid")
    fun getGroupDetail(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<GroupListResponse>>

    /**
     * The payload is declared as a bare List of profiles rather than a wrapper model.
     */
    @FormUrlEncoded
    @POST("group/getgrouopmemberslist")
    fun getGroupMemberList(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<List<UserShortProfileModel>>>

    /**
     * The name goes under group_title here, whereas createGroup sends it as group_name.
     */
    @Multipart
    @POST("group/editGroup")
    fun editGroup(
            @Part("user_ids") userIds: RequestBody,
            @Part("group_id") groupId: RequestBody,
            @Part("group_title") groupName: RequestBody,
            @Part imageFile: MultipartBody.Part?
    ): Call<ResponseData<GroupListResponse>>

    /**
     * Accepting and declining both send the notification_id together with the group_id.
     */
    @FormUrlEncoded
    @POST("group/acceptInvitationGroup")
    fun acceptGroupInvitation(
            @Field("notification_id") notificationId: Int,
            @Field("group_id") groupId: Int
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("group/rejectInvitationGroup")
    fun declineGroupInvitation(
            @Field("notification_id") notificationId: Int,
            @Field("group_id") groupId: Int
    ): Call<ResponseData<Any>>

    /**
     * Declared with ArrayList, where getGroupMemberList uses List.
     */
    @FormUrlEncoded
    @POST("group/getgroupallusershistory")
    fun getChatGroupMembers(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<ArrayList<UserShortProfileModel>>>

    /**
     * Same category filter as getTaskLists, scoped by group_id.
     */
    @FormUrlEncoded
    @POST("group/grouptasklisting")
    fun getGroupTaskList(
            @Field("group_id") groupId: Int,
            @Field("category_type_id") categoryTypeId: String
    ): Call<ResponseData<TaskListResponseModel>>

    /**
     * Mirrors changeTaskStatus with group_id added first.
     */
    @FormUrlEncoded
    @POST("group/changegrouptaskstatus")
    fun changeGroupTaskStatus(
            @Field("group_id") groupId: Int,
            @Field("is_completed") isCompleted: String,
            @Field("task_id") taskId: String
    ): Call<ResponseData<TaskEditResponseModel>>

    /**
     * Mirrors editTask with group_id added first.
     */
    @FormUrlEncoded
    @POST("group/editgrouptask")
    fun editGroupTask(
            @Field("group_id") groupId: Int,
            @Field("task_name") taskName: String,
            @Field("task_id") taskId: String
    ): Call<ResponseData<TaskEditResponseModel>>

    /**
     * Returns HomeResponseModel, the same model as getHomeData.
     */
    @FormUrlEncoded
    @POST("group/grouphomescreen")
    fun getGroupDashboardData(
            @Field("group_id") groupId: Int
    ): Call<ResponseData<HomeResponseModel>>

    /**
     * Settings go as a FieldMap, and the reply is untyped, unlike updateDashboardSettings.
     */
    @FormUrlEncoded
    @POST("group/globalsettings")
    fun setGroupDashboardSetting(
            @FieldMap hashMap: HashMap<String, String>
    ): Call<ResponseData<Any>>

    /**
     * user_id is an Int here, while other user ids in this interface are Strings.
     */
    @FormUrlEncoded
    @POST("group/removemembersfromgroup")
    fun removeMemberFromGroup(
            @Field("group_id") groupId: Int,
            @Field("user_id") userId: Int
    ): Call<ResponseData<Any>>

    /**
     * Pages a group's stories with page_no.
     */
    @FormUrlEncoded
    @POST("groupstory/getstory")
    fun getGroupStory(
            @Field("group_id") groupId: Int,
            @Field("page_no") pageNo: Int
    ): Call<ResponseData<StoriesResponseModel>>

    /**
     * Takes the same fields as addNewStory with group_id appended.
     */
    @FormUrlEncoded
    @POST("groupstory/addstory")
    fun addNewGroupStory(
            @Field("story_title") storyTitle: String,
            @Field("description") description: String,
            @Field("story_type") storyType: String,
            @Field("stories") storyImageList: String,
            @Field("tags_user") tagUsers: String,
            @Field("group_id") groupId: Int
    ): Call<ResponseData<StoriesResponseModel>>

    /**
     * Identifies the story by group_story_id, not the story_id that editStory uses, and also sends
     * group_id.
     */
    @FormUrlEncoded
    @POST("groupstory/editstory")
    fun editGroupStory(
            @Field("story_title") storyTitle: String,
            @Field("description") description: String,
            @Field("story_type") storyType: String,
            @Field("stories") storyImageList: String,
            @Field("group_story_id") storyId: String,
            @Field("tags_user") tagUsers: String,
            @Field("group_id") groupId: Int
    ): Call<ResponseData<EditStoryResponseModel>>

    /**
     * Keyed by group_story_id only, without group_id.
     */
    @FormUrlEncoded
    @POST("groupstory/storycomments")
    fun getGroupStoryCommentsList(
            @Field("group_story_id") storyId: String,
            @Field("page_no") pageNo: Int
    ): Call<ResponseData<CommentsListResponseModel>>

    /**
     * is_like chooses between liking and unliking, keyed by group_story_id.
     */
    @FormUrlEncoded
    @POST("groupstory/liketostory")
    fun likeOrUnlikeGroupStory(
            @Field("group_story_id") storyId: String,
            @Field("is_like") isLike: String
    ): Call<ResponseData<Any>>

    /**
     * Sends the comment and tags_user against group_story_id.
     */
    @FormUrlEncoded
    @POST("groupstory/addcommenttostory")
    fun addCommentToGroupStory(
            @Field("group_story_id") storyId: String,
            @Field("comment") commentText: String,
            @Field("tags_user") tagUsers: String
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("groupstory/getstorydatabyid")
    fun getGroupStoryById(
            @Field("group_story_id") storyId: String
    ): Call<ResponseData<GroupStoryById>>

    /**
     * Deletes by group_story_id alone.
     */
    @FormUrlEncoded
    @POST("groupstory/deletestory")
    fun deleteGroupStory(
            @Field("group_story_id") storyId: String
    ): Call<ResponseData<Any>>

    /**
     * comment_id is an Int and group_story_id is a String, as in deleteStoryComment.
     */
    @FormUrlEncoded
    @POST("groupstory/deletecomment")
    fun deleteGroupStoryComment(
            @Field("group_story_id") storyId: String,
            @Field("comment_id") commentId: Int
    ): Call<ResponseData<Any>>

    /**
     * The only method whose path comes from a constant. Annotation arguments must be compile-time
     * constants, which const val provides.
     */
    @GET(GET_GROUP_LIST)
    fun getGroupList(
    ): Call<ResponseData<GroupListResponse>>

}

/**
 * Each constant repeats the literal path of its matching annotation, so editing one without the
 * other leaves them out of step.
 */
const val SIGN_UP_URL = "general/registerWithEmail"
/**
 * Used for both signUp and socialSignUp, since they share this path.
 */
const val SIGN_IN_URL = "general/login"
const val SOCIAL_MEDIA_LOGIN_URL = "general/loginwithsocialmedia"
const val FORGOT_PASSWORD_URL = "general/forgotpassword"
const val STATIC_PAGES_DATA_URL = "general/staticPages"
const val HOME_DATA_URL = "user/homescreen"
const val LIKE_STORY_URL = "story/liketostory"
const val GET_STORY_COMMENTS_URL = "story/storycomments"
const val ADD_STORY_COMMENTS_URL = "story/addcommenttostory"
const val DELETE_STORY_COMMENT = "story/deletecomment"
const val DELETE_STORY_BY_ID_URL = "story/deletestory"
const val GET_STORY_BY_ID_URL = "story/getstorydatabyid"
const val EDIT_STORY_URL = "story/editstory"
const val ADD_STORY_URL = "story/addstory"
const val TASK_LIST_URL = "task/tasklisting"
const val CHANGE_TASK_STATUS = "task/changetaskstatus"
const val TASK_EDIT_URL = "task/edittask"
/**
 * Has the same last segment as SET_GROUP_DASHBOARD_SETTING, and only the user/ or group/ prefix
 * separates them.
 */
const val DASHBOARD_SETTINGS_UPDATE_URL = "user/globalsettings"
const val GET_STORY_URL = "story/getstory"
const val GET_USER_PROFILE_LIST = "user/getallprofiles"
const val SUBSCRIBE_UNSUBSCRIBE_PROFILE = "user/followuser"
const val GET_USER_PROFILE_DETAILS = "user/getuserstoriesanddashboard"
const val LOGOUT_URL = "user/logout"
const val GET_PANIC_RESPONDER_LIST = "user/getpanicrespondersprofiles"
const val ADD_PANIC_RESPONDER = "user/addresponders"
const val UPDATE_TASK_RESET_SCHEDULE_URL = "user/updateresettaskschedule"
const val UPDATE_PANIC_RESPONDER = "user/updatepanicresponder"
/**
 * Matches triggerPanic, which sends a GET with no parameters.
 */
const val TRIGGER_PANIC = "user/sendnotificationpaniccontacts"
const val BLOCK_USER = "user/blockuser"
const val REPORT_USER = "user/reportuser"
/**
 * Matches getKey, a bodiless POST.
 */
const val GENERATE_KEY_URL = "key/generatekey"
const val BLOCKED_USER_LIST = "user/getblockeduserlist"
const val CONTACT_US = "user/contactus"
const val EDIT_PROFILE_URL = "user/editprofile"
const val NOTIFICATION_SETTING = "user/allownotificationsettings"
const val GET_NOTIFICATION_LIST = "notification/notificationlisting"
const val CLEAR_NOTIFICATION_BADGE = "user/clearallnotificationbadge"
const val CLEAR_NOTIFICATION = "user/clearallnotification"
const val SUBSCRIPTION_DETAIL = "subscription/getsubscriptiondetails"
/**
 * Matches subscription, whose fields come from a FieldMap.
 */
const val SUBSCRIPTION = "subscription/subscriptionAndroid"
//Group Related End Points
const val CREATE_GROUP = "group/createGroup"
const val GET_GROUP_LIST = "group/getgrouoplist"
/**
 * Matches getGroupMemberList, whose payload is a bare List.
 */
const val GET_GROUP_MEMBER_LIST = "group/getgrouopmemberslist"
const val GROUP_DETAIL = "group/getgrouopdetailbyid"
const val GET_EDIT_GROUP_MEMBER_LIST = "group/getEditableGroupMemberList"
const val EDIT_GROUP = "group/editGroup"
const val REMOVE_MEMBER_FROM_GROUP = "group/removemembersfromgroup"
const val ACCEPT_GROUP_INVITATION = "group/acceptInvitationGroup"
const val REJECT_GROUP_INVITATION = "group/rejectInvitationGroup"
/**
 * Matches getGroupDashboardData, which shares HomeResponseModel with the personal home screen.
 */
const val GROUP_DASH_BOARD = "group/grouphomescreen"
/**
 * Group story paths from here on sit under groupstory/ instead of group/.
 */
const val GET_GROUP_STORY = "groupstory/getstory"
const val ADD_GROUP_STORY = "groupstory/addstory"
const val GET_GROUP_STORY_COMMENT = "groupstory/storycomments"
const val ADD_COMMENT_TO_GROUP_STORY = "groupstory/addcommenttostory"
/**
 * Matches setGroupDashboardSetting, which sends a FieldMap.
 */
const val SET_GROUP_DASHBOARD_SETTING = "group/globalsettings"
const val GET_GROUP_STORY_BY_ID = "groupstory/getstorydatabyid"
const val EDIT_GROUP_STORY = "groupstory/editstory"
const val LIKE_GROUP_STORY = "groupstory/liketostory"
const val DELETE_GROUP_STORY = "groupstory/deletestory"
/**
 * Group task paths sit under group/, not task/.
 */
const val GROUP_TASK_LISTING = "group/grouptasklisting"
const val EDIT_GROUP_TASK = "group/editgrouptask"
const val CHANGE_GROUP_TASK_STATUS = "group/changegrouptaskstatus"
const val DELETE_GROUP = "group/deleteGroup"
const val LEAVE_GROUP = "group/leaveGroup"
const val DELETE_GROUP_STORY_COMMENT = "groupstory/deletecomment"
/**
 * Matches getChatGroupMembers, which returns an ArrayList of profiles.
 */
const val CHAT_GROUP_MEMBERS = "group/getgroupallusershistory"
/**
 * Matches sendMessage, which posts group_id and message.
 */
const val SEND_MESSAGE = "group/sendpushallgroupusers"

//Group Related End Points End
