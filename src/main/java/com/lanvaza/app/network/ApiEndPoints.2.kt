package com.lanvaza.app.network

/**
 * Values are const so they can be used as Retrofit annotation arguments, which accept only
 * compile-time constants. Each path is resolved against the base URL set in RetrofitClient.
 */
const val SIGN_UP_URL = "general/registerWithEmail"
const val SIGN_IN_URL = "general/login"
const val SOCIAL_MEDIA_LOGIN_URL = "general/loginwithsocialmedia"
const val FORGOT_PASSWORD_URL = "general/forgotpassword"
const val STATIC_PAGES_DATA_URL = "general/staticPages"
const val HOME_DATA_URL = "user/homescreen"
const val LIKE_STORY_URL = "story/liketostory"
const val GET_STORY_COMMENTS_URL = "story/storycomments"
const val ADD_STORY_COMMENTS_URL = "story/addcommenttostory"
/**
 * Constants without a _URL suffix are still relative paths, used the same way as the others.
 */
const val DELETE_STORY_COMMENT = "story/deletecomment"
const val DELETE_STORY_BY_ID_URL = "story/deletestory"
const val GET_STORY_BY_ID_URL = "story/getstorydatabyid"
const val EDIT_STORY_URL = "story/editstory"
const val ADD_STORY_URL = "story/addstory"
const val TASK_LIST_URL = "task/tasklisting"
const val CHANGE_TASK_STATUS = "task/changetaskstatus"
const val TASK_EDIT_URL = "task/edittask"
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
const val TRIGGER_PANIC = "user/sendnotificationpaniccontacts"
const val BLOCK_USER = "user/blockuser"
const val REPORT_USER = "user/reportuser"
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
 * Subscription calls from this app go to the Android-specific route, not a shared one.
 */
const val SUBSCRIPTION = "subscription/subscriptionAndroid"
//Group Related End Points
const val CREATE_GROUP = "group/createGroup"
/**
 * Paths are sent exactly as written, so their spelling must match the server routes character for
 * character. Changing a letter here alone breaks the call.
 */
const val GET_GROUP_LIST = "group/getgrouoplist"
const val GET_GROUP_MEMBER_LIST = "group/getgrouopmemberslist"
const val GROUP_DETAIL = "group/getgrouopdetailbyid"
const val GET_EDIT_GROUP_MEMBER_LIST = "group/getEditableGroupMemberList"
const val EDIT_GROUP = "group/editGroup"
const val REMOVE_MEMBER_FROM_GROUP = "group/removemembersfromgroup"
const val ACCEPT_GROUP_INVITATION = "group/acceptInvitationGroup"
const val REJECT_GROUP_INVITATION = "group/rejectInvitationGroup"
const val GROUP_DASH_BOARD = "group/grouphomescreen"
/**
 * Group stories use the groupstory prefix and mirror the personal story paths. Keep each pair
 * distinct so group and personal calls never hit the same route.
 */
const val GET_GROUP_STORY = "groupstory/getstory"
const val ADD_GROUP_STORY = "groupstory/addstory"
const val GET_GROUP_STORY_COMMENT = "groupstory/storycomments"
const val ADD_COMMENT_TO_GROUP_STORY = "groupstory/addcommenttostory"
const val SET_GROUP_DASHBOARD_SETTING = "group/globalsettings"
const val GET_GROUP_STORY_BY_ID = "groupstory/getstorydatabyid"
const val EDIT_GROUP_STORY = "groupstory/editstory"
const val LIKE_GROUP_STORY = "groupstory/liketostory"
const val DELETE_GROUP_STORY = "groupstory/deletestory"
const val GROUP_TASK_LISTING = "group/grouptasklisting"
const val EDIT_GROUP_TASK = "group/editgrouptask"
const val CHANGE_GROUP_TASK_STATUS = "group/changegrouptaskstatus"
const val DELETE_GROUP = "group/deleteGroup"
const val LEAVE_GROUP = "group/leaveGroup"
const val DELETE_GROUP_STORY_COMMENT = "groupstory/deletecomment"
const val CHAT_GROUP_MEMBERS = "group/getgroupallusershistory"
const val SEND_MESSAGE = "group/sendpushallgroupusers"

//Group Related End Points End
