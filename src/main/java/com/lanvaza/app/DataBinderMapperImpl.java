/*
 * Maps a layout id and its inflated root view to the matching data-binding class, constructing one
 * of 70 binding implementations. The layoutId is first translated through a sparse table into a
 * dense internal id from 1 to 70. That id selects one of two helper methods in blocks of 50, and
 * the helper checks the root view's tag against the single string accepted for that layout before
 * constructing the binding. Two nested holder classes supply the reverse tables, from a tag string
 * back to its R.layout value and from a small binding-variable id to its name. All tables are
 * filled in static initializers, and no method here changes them afterwards.
 */
package com.lanvaza.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaza.app.databinding.ActivityAboutUsBindingImpl;
import com.lanvaza.app.databinding.ActivityBlockUserBindingImpl;
import com.lanvaza.app.databinding.ActivityContactUsBindingImpl;
import com.lanvaza.app.databinding.ActivityDashboardSettingsBindingImpl;
import com.lanvaza.app.databinding.ActivityEditProfileBindingImpl;
import com.lanvaza.app.databinding.ActivityForgotPasswordBindingImpl;
import com.lanvaza.app.databinding.ActivityGroupDashboardSettingBindingImpl;
import com.lanvaza.app.databinding.ActivityGroupDetailsBindingImpl;
import com.lanvaza.app.databinding.ActivityHomeBindingImpl;
import com.lanvaza.app.databinding.ActivityLoginBindingImpl;
import com.lanvaza.app.databinding.ActivityNewGroupBindingImpl;
import com.lanvaza.app.databinding.ActivityNewStoryBindingImpl;
import com.lanvaza.app.databinding.ActivityNotificationStoryViewBindingImpl;
import com.lanvaza.app.databinding.ActivityPanicAlertContactsBindingImpl;
import com.lanvaza.app.databinding.ActivityPhotoViewBindingImpl;
import com.lanvaza.app.databinding.ActivityProfileBindingImpl;
import com.lanvaza.app.databinding.ActivitySearchContactsBindingImpl;
import com.lanvaza.app.databinding.ActivitySelectContactBindingImpl;
import com.lanvaza.app.databinding.ActivitySignUpBindingImpl;
import com.lanvaza.app.databinding.ActivitySplashBindingImpl;
import com.lanvaza.app.databinding.ActivityStoryMediaBindingImpl;
import com.lanvaza.app.databinding.ActivitySubscriptionBindingImpl;
import com.lanvaza.app.databinding.ActivitySubscriptionInfoBindingImpl;
import com.lanvaza.app.databinding.ActivityTaskListBindingImpl;
import com.lanvaza.app.databinding.ActivityVideoPlayBindingImpl;
import com.lanvaza.app.databinding.BottomSheetSubscriptionBindingImpl;
import com.lanvaza.app.databinding.ChatListItemBindingImpl;
import com.lanvaza.app.databinding.CommentListItemBindingImpl;
import com.lanvaza.app.databinding.ContactListItemBindingImpl;
import com.lanvaza.app.databinding.DialogCustomProgressDialogBindingImpl;
import com.lanvaza.app.databinding.DialogEditTaskBindingImpl;
import com.lanvaza.app.databinding.DialogFilterStoriesBindingImpl;
import com.lanvaza.app.databinding.DialogForceUpdateBindingImpl;
import com.lanvaza.app.databinding.DialogImageOrVideoChooserBottomSheetBindingImpl;
import com.lanvaza.app.databinding.DialogReportUserBindingImpl;
import com.lanvaza.app.databinding.DialogTaskCompleteBindingImpl;
import com.lanvaza.app.databinding.FragmentChatBindingImpl;
import com.lanvaza.app.databinding.FragmentCommentsBindingImpl;
import com.lanvaza.app.databinding.FragmentGroupDashboardBindingImpl;
import com.lanvaza.app.databinding.FragmentGroupStoriesBindingImpl;
import com.lanvaza.app.databinding.FragmentHomeBindingImpl;
import com.lanvaza.app.databinding.FragmentNotificationBindingImpl;
import com.lanvaza.app.databinding.FragmentProfileBindingImpl;
import com.lanvaza.app.databinding.FragmentSettingsBindingImpl;
import com.lanvaza.app.databinding.FragmentStoriesBindingImpl;
import com.lanvaza.app.databinding.FragmentStoriesFilterBindingImpl;
import com.lanvaza.app.databinding.FragmentStoryMediaBindingImpl;
import com.lanvaza.app.databinding.FragmentSubscriptionBenefitsBindingImpl;
import com.lanvaza.app.databinding.GroupListItemBindingImpl;
import com.lanvaza.app.databinding.GroupMemberListItemBindingImpl;
import com.lanvaza.app.databinding.ItemBlockUserBindingImpl;
import com.lanvaza.app.databinding.ItemChatDateBindingImpl;
import com.lanvaza.app.databinding.ItemFooterLoadingBindingImpl;
import com.lanvaza.app.databinding.ItemGroupMemberBindingImpl;
import com.lanvaza.app.databinding.ItemMyMediaMessageBindingImpl;
import com.lanvaza.app.databinding.ItemMyMessageBindingImpl;
import com.lanvaza.app.databinding.ItemNotificationBadgeBindingImpl;
import com.lanvaza.app.databinding.ItemOtherMediaMessageBindingImpl;
import com.lanvaza.app.databinding.ItemOtherMessageBindingImpl;
import com.lanvaza.app.databinding.ItemSelectContactBindingImpl;
import com.lanvaza.app.databinding.ItemSelectPanicResponderBindingImpl;
import com.lanvaza.app.databinding.ItemTextToolbarBindingImpl;
import com.lanvaza.app.databinding.LeaderBoardListItemBindingImpl;
import com.lanvaza.app.databinding.LoadingStateBindingImpl;
import com.lanvaza.app.databinding.MediaListItemBindingImpl;
import com.lanvaza.app.databinding.NotificationListItemBindingImpl;
import com.lanvaza.app.databinding.StoriesListItemBindingImpl;
import com.lanvaza.app.databinding.TagSuggestionsListItemBindingImpl;
import com.lanvaza.app.databinding.TaskListItemBindingImpl;
import com.lanvaza.app.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so callers can ask it for bindings by layout id; it has
 * no instance fields, so every instance shares the same static tables and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, so 0
   * must stay free to mean an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBLOCKUSER = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARDSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYGROUPDASHBOARDSETTING = 7;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 8;

  /**
   * The ids follow the alphabetical order of the layout names, from activity_about_us to tool_bar;
   * the order has no effect on the lookups themselves, only on which helper method a layout falls
   * into.
   */
  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYNEWGROUP = 11;

  private static final int LAYOUT_ACTIVITYNEWSTORY = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSTORYVIEW = 13;

  private static final int LAYOUT_ACTIVITYPANICALERTCONTACTS = 14;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 17;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSTORYMEDIA = 21;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 22;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONINFO = 23;

  private static final int LAYOUT_ACTIVITYTASKLIST = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 25;

  private static final int LAYOUT_BOTTOMSHEETSUBSCRIPTION = 26;

  private static final int LAYOUT_CHATLISTITEM = 27;

  private static final int LAYOUT_COMMENTLISTITEM = 28;

  private static final int LAYOUT_CONTACTLISTITEM = 29;

  private static final int LAYOUT_DIALOGCUSTOMPROGRESSDIALOG = 30;

  private static final int LAYOUT_DIALOGEDITTASK = 31;

  private static final int LAYOUT_DIALOGFILTERSTORIES = 32;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 33;

  private static final int LAYOUT_DIALOGIMAGEORVIDEOCHOOSERBOTTOMSHEET = 34;

  private static final int LAYOUT_DIALOGREPORTUSER = 35;

  private static final int LAYOUT_DIALOGTASKCOMPLETE = 36;

  private static final int LAYOUT_FRAGMENTCHAT = 37;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 38;

  private static final int LAYOUT_FRAGMENTGROUPDASHBOARD = 39;

  private static final int LAYOUT_FRAGMENTGROUPSTORIES = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 42;

  private static final int LAYOUT_FRAGMENTPROFILE = 43;

  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTSTORIES = 45;

  private static final int LAYOUT_FRAGMENTSTORIESFILTER = 46;

  private static final int LAYOUT_FRAGMENTSTORYMEDIA = 47;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS = 48;

  private static final int LAYOUT_GROUPLISTITEM = 49;

  /**
   * The last id handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, so ids 1 through 50
   * all land in the first helper.
   */
  private static final int LAYOUT_GROUPMEMBERLISTITEM = 50;

  /**
   * The first id handled by internalGetViewDataBinding1, since (51 - 1) / 50 is 1; inserting a new
   * constant above this point shifts every later id by one and can move a layout across the
   * boundary, so its case must move with it.
   */
  private static final int LAYOUT_ITEMBLOCKUSER = 51;

  private static final int LAYOUT_ITEMCHATDATE = 52;

  private static final int LAYOUT_ITEMFOOTERLOADING = 53;

  private static final int LAYOUT_ITEMGROUPMEMBER = 54;

  private static final int LAYOUT_ITEMMYMEDIAMESSAGE = 55;

  private static final int LAYOUT_ITEMMYMESSAGE = 56;

  private static final int LAYOUT_ITEMNOTIFICATIONBADGE = 57;

  private static final int LAYOUT_ITEMOTHERMEDIAMESSAGE = 58;

  private static final int LAYOUT_ITEMOTHERMESSAGE = 59;

  private static final int LAYOUT_ITEMSELECTCONTACT = 60;

  private static final int LAYOUT_ITEMSELECTPANICRESPONDER = 61;

  private static final int LAYOUT_ITEMTEXTTOOLBAR = 62;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 63;

  private static final int LAYOUT_LOADINGSTATE = 64;

  private static final int LAYOUT_MEDIALISTITEM = 65;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 66;

  private static final int LAYOUT_STORIESLISTITEM = 67;

  private static final int LAYOUT_TAGSUGGESTIONSLISTITEM = 68;

  private static final int LAYOUT_TASKLISTITEM = 69;

  /**
   * The highest id in use; any id up to 100 would still compute to the second helper, while 101
   * and above compute to an index that has no helper.
   */
  private static final int LAYOUT_TOOLBAR = 70;

  /**
   * Translates the R.layout values passed in as layoutId, which the code treats as arbitrary ints,
   * into the dense range 1..70; the initial capacity of 70 matches the 70 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // A layout with no put here is unknown to this mapper: getDataBinder gets 0 back for it and
    // returns null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_user, LAYOUT_ACTIVITYBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_settings, LAYOUT_ACTIVITYDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_dashboard_setting, LAYOUT_ACTIVITYGROUPDASHBOARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_group, LAYOUT_ACTIVITYNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_story, LAYOUT_ACTIVITYNEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_story_view, LAYOUT_ACTIVITYNOTIFICATIONSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panic_alert_contacts, LAYOUT_ACTIVITYPANICALERTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_media, LAYOUT_ACTIVITYSTORYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_info, LAYOUT_ACTIVITYSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_subscription, LAYOUT_BOTTOMSHEETSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item, LAYOUT_CHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_item, LAYOUT_COMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_progress_dialog, LAYOUT_DIALOGCUSTOMPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_task, LAYOUT_DIALOGEDITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_stories, LAYOUT_DIALOGFILTERSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_or_video_chooser_bottom_sheet, LAYOUT_DIALOGIMAGEORVIDEOCHOOSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_complete, LAYOUT_DIALOGTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_dashboard, LAYOUT_FRAGMENTGROUPDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_stories, LAYOUT_FRAGMENTGROUPSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_filter, LAYOUT_FRAGMENTSTORIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_media, LAYOUT_FRAGMENTSTORYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_benefits, LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_item, LAYOUT_GROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_member_list_item, LAYOUT_GROUPMEMBERLISTITEM);
    // item_block_user maps to 51, the first id routed to the second helper; this table, the
    // constants, the helper switches and InnerLayoutIdLookup each hold the layout set
    // independently, so adding or removing a layout means editing all four in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_date, LAYOUT_ITEMCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_loading, LAYOUT_ITEMFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_media_message, LAYOUT_ITEMMYMEDIAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_badge, LAYOUT_ITEMNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_media_message, LAYOUT_ITEMOTHERMEDIAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_message, LAYOUT_ITEMOTHERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_contact, LAYOUT_ITEMSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_panic_responder, LAYOUT_ITEMSELECTPANICRESPONDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_toolbar, LAYOUT_ITEMTEXTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_list_item, LAYOUT_LEADERBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_list_item, LAYOUT_MEDIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_list_item, LAYOUT_STORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_suggestions_list_item, LAYOUT_TAGSUGGESTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    // tool_bar maps to 70; a layout added after it would get 71, still below 101, the first id for
    // which (id - 1) / 50 is 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout by translating layoutId, requiring a tag on the
   * root view, and delegating to the helper that owns the internal id. Example:
   * R.layout.fragment_home maps to 41, and (41 - 1) / 50 is 0, so internalGetViewDataBinding0
   * checks for "layout/fragment_home_0" and constructs FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0 rather than an exception, and the next test uses that 0
    // as the not-found signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table is 1 or more, so a result of 0 can only mean the layout was
    // never registered.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the string comparison there works on the
      // same object that was null-checked here.
      final Object tag = view.getTag();
      // A null tag throws an unchecked RuntimeException, which is kept separate from the
      // IllegalArgumentException the helpers throw for a tag that is present but names the wrong
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50 ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so the boundary falls
      // between group_member_list_item and item_block_user. With no default case, an index of 2 or
      // more leaves the switch and returns null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this mapper doesn't know; a null result reports that no binding was made
    // here rather than signalling an error.
    return null;
  }

  /**
   * Multi-root variant that never constructs a binding: it returns null in every case except a
   * registered layout whose first view has a null tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before indexing views[0], so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // For an unregistered layout the translation gives 0, so the method returns null without
    // reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout value getDataBinder accepts. Example:
   * "layout/tool_bar_0" returns R.layout.tool_bar, which getDataBinder then translates to internal
   * id 70 and routes to the second helper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0; the map holds no null key, so the shortcut gives the same
    // answer a lookup would.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // 70 string entries are built only when this method is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and returns null for an unknown tag, so the null test avoids an
    // unboxing NullPointerException; 0 then means not found, the same sentinel the layout table
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id; the first call initializes InnerBrLookup and fills
   * its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it doesn't hold, such as 46 or -1, and that null is
    // passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies other mappers to consult alongside this one; the single entry is the library's
   * base-adapters mapper, and the list is sized 1 to hold exactly that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on every call, so nothing is cached and
    // each caller receives its own list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 through 50. Each case accepts exactly one tag string, the layout name
   * written as "layout/<name>_0", and throws IllegalArgumentException for anything else, including
   * a tag object that is not a String, since String.equals returns false for it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id outside 1..50 matches no case and falls through to return null, so passing an id from
    // the other block yields null rather than an exception.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so the comparison cannot throw on the tag; tag is
        // in any case already known to be non-null from getDataBinder.
        if ("layout/activity_about_us_0".equals(tag)) {
            // The binding is built on the very view whose tag matched, so a binding is never
            // attached to a root tagged for a different layout.
            return new ActivityAboutUsBindingImpl(component, view);
        }
        // Concatenating tag calls its toString, so a root tagged "layout/activity_home_0" and sent
        // with activity_about_us's id yields a message naming both layouts.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKUSER: {
        if ("layout/activity_block_user_0".equals(tag)) {
            return new ActivityBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDSETTINGS: {
        if ("layout/activity_dashboard_settings_0".equals(tag)) {
            return new ActivityDashboardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDASHBOARDSETTING: {
        if ("layout/activity_group_dashboard_setting_0".equals(tag)) {
            return new ActivityGroupDashboardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_dashboard_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILS: {
        if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
      }
      // Example: getDataBinder with R.layout.activity_home reaches this case with internal id 9,
      // because (9 - 1) / 50 = 0; a root tagged "layout/activity_login_0" fails the check and
      // throws, since each case accepts only its own tag.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGROUP: {
        if ("layout/activity_new_group_0".equals(tag)) {
            return new ActivityNewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSTORY: {
        if ("layout/activity_new_story_0".equals(tag)) {
            return new ActivityNewStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSTORYVIEW: {
        if ("layout/activity_notification_story_view_0".equals(tag)) {
            return new ActivityNotificationStoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPANICALERTCONTACTS: {
        if ("layout/activity_panic_alert_contacts_0".equals(tag)) {
            return new ActivityPanicAlertContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panic_alert_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
        if ("layout/activity_search_contacts_0".equals(tag)) {
            return new ActivitySearchContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCONTACT: {
        if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
      }
      // The accepted tag spells the layout name exactly as in the R.layout field, activity_sign_up
      // with underscores, not the camel case of the binding class; any difference in spelling or
      // letter case fails equals.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYMEDIA: {
        if ("layout/activity_story_media_0".equals(tag)) {
            return new ActivityStoryMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONINFO: {
        if ("layout/activity_subscription_info_0".equals(tag)) {
            return new ActivitySubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUBSCRIPTION: {
        if ("layout/bottom_sheet_subscription_0".equals(tag)) {
            return new BottomSheetSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_subscription is invalid. Received: " + tag);
      }
      // List-item layouts go through the same path as screens, so a root view for chat_list_item
      // must carry its tag, or the null check in getDataBinder throws before this case runs.
      case  LAYOUT_CHATLISTITEM: {
        if ("layout/chat_list_item_0".equals(tag)) {
            return new ChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTITEM: {
        if ("layout/comment_list_item_0".equals(tag)) {
            return new CommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTLISTITEM: {
        if ("layout/contact_list_item_0".equals(tag)) {
            return new ContactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMPROGRESSDIALOG: {
        if ("layout/dialog_custom_progress_dialog_0".equals(tag)) {
            return new DialogCustomProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTASK: {
        if ("layout/dialog_edit_task_0".equals(tag)) {
            return new DialogEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERSTORIES: {
        if ("layout/dialog_filter_stories_0".equals(tag)) {
            return new DialogFilterStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      // The same rule holds for the longest name here: the accepted tag is the full
      // dialog_image_or_video_chooser_bottom_sheet between "layout/" and "_0", and the message
      // repeats that name so a mismatch can be traced to this layout.
      case  LAYOUT_DIALOGIMAGEORVIDEOCHOOSERBOTTOMSHEET: {
        if ("layout/dialog_image_or_video_chooser_bottom_sheet_0".equals(tag)) {
            return new DialogImageOrVideoChooserBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_or_video_chooser_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTUSER: {
        if ("layout/dialog_report_user_0".equals(tag)) {
            return new DialogReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCOMPLETE: {
        if ("layout/dialog_task_complete_0".equals(tag)) {
            return new DialogTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDASHBOARD: {
        if ("layout/fragment_group_dashboard_0".equals(tag)) {
            return new FragmentGroupDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSTORIES: {
        if ("layout/fragment_group_stories_0".equals(tag)) {
            return new FragmentGroupStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_stories is invalid. Received: " + tag);
      }
      // R.layout.fragment_home maps to 41 and (41 - 1) / 50 = 0 routes it here; activity_home is a
      // separate layout at id 9, and its tag is rejected by this case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
            return new FragmentStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIESFILTER: {
        if ("layout/fragment_stories_filter_0".equals(tag)) {
            return new FragmentStoriesFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYMEDIA: {
        if ("layout/fragment_story_media_0".equals(tag)) {
            return new FragmentStoryMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS: {
        if ("layout/fragment_subscription_benefits_0".equals(tag)) {
            return new FragmentSubscriptionBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTITEM: {
        if ("layout/group_list_item_0".equals(tag)) {
            return new GroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
      }
      // Internal id 50, the last case in this helper; (50 - 1) / 50 = 0 keeps it here, while the
      // next layout, item_block_user, moves to internalGetViewDataBinding1.
      case  LAYOUT_GROUPMEMBERLISTITEM: {
        if ("layout/group_member_list_item_0".equals(tag)) {
            return new GroupMemberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_member_list_item is invalid. Received: " + tag);
      }
    }
    // Only reached for ids without a case; every listed case either returns a binding or throws.
    return null;
  }

  /**
   * Handles internal ids 51 through 70 with the same one-tag-per-layout rule as
   * internalGetViewDataBinding0; ids 1 to 50 match no case here and return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.item_block_user maps to 51 and (51 - 1) / 50 = 1 selects this helper; a
      // root tagged "layout/item_block_user_0" yields an ItemBlockUserBindingImpl.
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
            return new ItemBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATDATE: {
        if ("layout/item_chat_date_0".equals(tag)) {
            return new ItemChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERLOADING: {
        if ("layout/item_footer_loading_0".equals(tag)) {
            return new ItemFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
            return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMEDIAMESSAGE: {
        // item_my_media_message and item_my_message share a prefix, but equals compares whole
        // strings, so a root tagged for one is rejected by the other's case and the exception
        // reports the tag it received.
        if ("layout/item_my_media_message_0".equals(tag)) {
            return new ItemMyMediaMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_media_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMESSAGE: {
        if ("layout/item_my_message_0".equals(tag)) {
            return new ItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONBADGE: {
        if ("layout/item_notification_badge_0".equals(tag)) {
            return new ItemNotificationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMEDIAMESSAGE: {
        if ("layout/item_other_media_message_0".equals(tag)) {
            return new ItemOtherMediaMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_media_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMESSAGE: {
        if ("layout/item_other_message_0".equals(tag)) {
            return new ItemOtherMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCONTACT: {
        if ("layout/item_select_contact_0".equals(tag)) {
            return new ItemSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_contact is invalid. Received: " + tag);
      }
      // Each case accepts exactly one literal; any other tag string reaches the throw below, even
      // one naming this same layout with a different suffix.
      case  LAYOUT_ITEMSELECTPANICRESPONDER: {
        if ("layout/item_select_panic_responder_0".equals(tag)) {
            return new ItemSelectPanicResponderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_panic_responder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTTOOLBAR: {
        if ("layout/item_text_toolbar_0".equals(tag)) {
            return new ItemTextToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDLISTITEM: {
        if ("layout/leader_board_list_item_0".equals(tag)) {
            return new LeaderBoardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALISTITEM: {
        if ("layout/media_list_item_0".equals(tag)) {
            return new MediaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
      }
      // Throwing here, instead of returning null, separates a registered layout with a mismatched
      // tag from an unregistered layout, which getDataBinder answers with null.
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORIESLISTITEM: {
        if ("layout/stories_list_item_0".equals(tag)) {
            return new StoriesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSUGGESTIONSLISTITEM: {
        if ("layout/tag_suggestions_list_item_0".equals(tag)) {
            return new TagSuggestionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_suggestions_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKLISTITEM: {
        if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
      }
      // Internal id 70, the highest case, since (70 - 1) / 50 = 1; any layout later given an id up
      // to 100 would also be routed here and needs its own case in this switch.
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
    }
    // Reached for ids 1 through 50 or any id past 70, since only 51 to 70 have cases.
    return null;
  }

  /**
   * Keeps the binding-variable names in their own class, so the JVM fills the table on the first
   * read of sKeys from convertBrIdToString, not when the outer class loads.
   */
  static class InnerBrLookup {
    /**
     * Initial capacity 47 against 46 puts with keys 0 through 45; the keys are dense, so a lookup
     * returns null only for ids outside that range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is named "_all"; each of the ids 1 to 45 names one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "shouldShowClose");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "leader");
      sKeys.put(4, "isShowFollowButton");
      sKeys.put(5, "contactModel");
      sKeys.put(6, "notificationListAdapter");
      sKeys.put(7, "chatData");
      sKeys.put(8, "groupId");
      sKeys.put(9, "storiesModel");
      sKeys.put(10, "retryCallBack");
      // This name and the one at id 43 differ only in the case of the first letter; they are
      // separate strings under separate ids, and convertBrIdToString returns whichever one matches
      // the id asked for.
      sKeys.put(11, "IsContactSelectionRequired");
      sKeys.put(12, "isForSocialLogin");
      sKeys.put(13, "members");
      sKeys.put(14, "notificationItem");
      sKeys.put(15, "model");
      sKeys.put(16, "groupMemberAdapter");
      sKeys.put(17, "panicResponderAdapter");
      sKeys.put(18, "imageInForeground");
      sKeys.put(19, "subscriptionData");
      sKeys.put(20, "isCompleted");
      sKeys.put(21, "isCompletedListEmpty");
      sKeys.put(22, "panicResponder");
      sKeys.put(23, "blockUsersAdapter");
      sKeys.put(24, "shouldShowOptions");
      sKeys.put(25, "membersCount");
      sKeys.put(26, "isFollowing");
      sKeys.put(27, "groupItem");
      sKeys.put(28, "isLoadingData");
      sKeys.put(29, "commentModel");
      sKeys.put(30, "errorMessage");
      sKeys.put(31, "isForGroup");
      sKeys.put(32, "shouldShowDay");
      sKeys.put(33, "showCheckBoxes");
      sKeys.put(34, "taskModel");
      sKeys.put(35, "tagSuggestionListAdapter");
      sKeys.put(36, "leaderListAdapter");
      sKeys.put(37, "selectContactAdapter");
      sKeys.put(38, "task");
      sKeys.put(39, "chatAdapter");
      sKeys.put(40, "homeResponseModel");
      sKeys.put(41, "blockUser");
      sKeys.put(42, "position");
      sKeys.put(43, "isContactSelectionRequired");
      sKeys.put(44, "shouldShowName");
      // 45 is the highest key, so convertBrIdToString(46) finds nothing and returns null.
      sKeys.put(45, "shouldShowError");
    }

    /**
     * The private constructor means the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a root tag string to its R.layout value; it sits in its own class so the 70 entries are
   * built on the first getLayoutId call.
   */
  static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 70, HashMap sizes its table to 128 buckets, giving a resize
     * threshold of 96 at the default load factor 0.75, so the 70 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is the same literal the matching helper case checks, and each value is the key
      // used in INTERNAL_LAYOUT_ID_LOOKUP; for activity_about_us the round trip runs tag, then
      // R.layout.activity_about_us, then internal id 1, then the same tag check.
      sKeys.put("layout/activity_about_us_0", com.lanvaza.app.R.layout.activity_about_us);
      sKeys.put("layout/activity_block_user_0", com.lanvaza.app.R.layout.activity_block_user);
      sKeys.put("layout/activity_contact_us_0", com.lanvaza.app.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dashboard_settings_0", com.lanvaza.app.R.layout.activity_dashboard_settings);
      sKeys.put("layout/activity_edit_profile_0", com.lanvaza.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.lanvaza.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_group_dashboard_setting_0", com.lanvaza.app.R.layout.activity_group_dashboard_setting);
      sKeys.put("layout/activity_group_details_0", com.lanvaza.app.R.layout.activity_group_details);
      sKeys.put("layout/activity_home_0", com.lanvaza.app.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.lanvaza.app.R.layout.activity_login);
      sKeys.put("layout/activity_new_group_0", com.lanvaza.app.R.layout.activity_new_group);
      sKeys.put("layout/activity_new_story_0", com.lanvaza.app.R.layout.activity_new_story);
      sKeys.put("layout/activity_notification_story_view_0", com.lanvaza.app.R.layout.activity_notification_story_view);
      sKeys.put("layout/activity_panic_alert_contacts_0", com.lanvaza.app.R.layout.activity_panic_alert_contacts);
      sKeys.put("layout/activity_photo_view_0", com.lanvaza.app.R.layout.activity_photo_view);
      sKeys.put("layout/activity_profile_0", com.lanvaza.app.R.layout.activity_profile);
      sKeys.put("layout/activity_search_contacts_0", com.lanvaza.app.R.layout.activity_search_contacts);
      sKeys.put("layout/activity_select_contact_0", com.lanvaza.app.R.layout.activity_select_contact);
      sKeys.put("layout/activity_sign_up_0", com.lanvaza.app.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.lanvaza.app.R.layout.activity_splash);
      sKeys.put("layout/activity_story_media_0", com.lanvaza.app.R.layout.activity_story_media);
      sKeys.put("layout/activity_subscription_0", com.lanvaza.app.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_info_0", com.lanvaza.app.R.layout.activity_subscription_info);
      sKeys.put("layout/activity_task_list_0", com.lanvaza.app.R.layout.activity_task_list);
      sKeys.put("layout/activity_video_play_0", com.lanvaza.app.R.layout.activity_video_play);
      sKeys.put("layout/bottom_sheet_subscription_0", com.lanvaza.app.R.layout.bottom_sheet_subscription);
      sKeys.put("layout/chat_list_item_0", com.lanvaza.app.R.layout.chat_list_item);
      sKeys.put("layout/comment_list_item_0", com.lanvaza.app.R.layout.comment_list_item);
      sKeys.put("layout/contact_list_item_0", com.lanvaza.app.R.layout.contact_list_item);
      sKeys.put("layout/dialog_custom_progress_dialog_0", com.lanvaza.app.R.layout.dialog_custom_progress_dialog);
      sKeys.put("layout/dialog_edit_task_0", com.lanvaza.app.R.layout.dialog_edit_task);
      sKeys.put("layout/dialog_filter_stories_0", com.lanvaza.app.R.layout.dialog_filter_stories);
      sKeys.put("layout/dialog_force_update_0", com.lanvaza.app.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_image_or_video_chooser_bottom_sheet_0", com.lanvaza.app.R.layout.dialog_image_or_video_chooser_bottom_sheet);
      sKeys.put("layout/dialog_report_user_0", com.lanvaza.app.R.layout.dialog_report_user);
      sKeys.put("layout/dialog_task_complete_0", com.lanvaza.app.R.layout.dialog_task_complete);
      sKeys.put("layout/fragment_chat_0", com.lanvaza.app.R.layout.fragment_chat);
      sKeys.put("layout/fragment_comments_0", com.lanvaza.app.R.layout.fragment_comments);
      sKeys.put("layout/fragment_group_dashboard_0", com.lanvaza.app.R.layout.fragment_group_dashboard);
      sKeys.put("layout/fragment_group_stories_0", com.lanvaza.app.R.layout.fragment_group_stories);
      sKeys.put("layout/fragment_home_0", com.lanvaza.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_notification_0", com.lanvaza.app.R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", com.lanvaza.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_settings_0", com.lanvaza.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stories_0", com.lanvaza.app.R.layout.fragment_stories);
      sKeys.put("layout/fragment_stories_filter_0", com.lanvaza.app.R.layout.fragment_stories_filter);
      sKeys.put("layout/fragment_story_media_0", com.lanvaza.app.R.layout.fragment_story_media);
      sKeys.put("layout/fragment_subscription_benefits_0", com.lanvaza.app.R.layout.fragment_subscription_benefits);
      sKeys.put("layout/group_list_item_0", com.lanvaza.app.R.layout.group_list_item);
      sKeys.put("layout/group_member_list_item_0", com.lanvaza.app.R.layout.group_member_list_item);
      // The keys are distinct strings; HashMap.put overwrites, so a repeated tag would silently
      // replace the earlier value instead of adding an entry.
      sKeys.put("layout/item_block_user_0", com.lanvaza.app.R.layout.item_block_user);
      sKeys.put("layout/item_chat_date_0", com.lanvaza.app.R.layout.item_chat_date);
      sKeys.put("layout/item_footer_loading_0", com.lanvaza.app.R.layout.item_footer_loading);
      sKeys.put("layout/item_group_member_0", com.lanvaza.app.R.layout.item_group_member);
      sKeys.put("layout/item_my_media_message_0", com.lanvaza.app.R.layout.item_my_media_message);
      sKeys.put("layout/item_my_message_0", com.lanvaza.app.R.layout.item_my_message);
      sKeys.put("layout/item_notification_badge_0", com.lanvaza.app.R.layout.item_notification_badge);
      sKeys.put("layout/item_other_media_message_0", com.lanvaza.app.R.layout.item_other_media_message);
      sKeys.put("layout/item_other_message_0", com.lanvaza.app.R.layout.item_other_message);
      sKeys.put("layout/item_select_contact_0", com.lanvaza.app.R.layout.item_select_contact);
      sKeys.put("layout/item_select_panic_responder_0", com.lanvaza.app.R.layout.item_select_panic_responder);
      sKeys.put("layout/item_text_toolbar_0", com.lanvaza.app.R.layout.item_text_toolbar);
      sKeys.put("layout/leader_board_list_item_0", com.lanvaza.app.R.layout.leader_board_list_item);
      sKeys.put("layout/loading_state_0", com.lanvaza.app.R.layout.loading_state);
      sKeys.put("layout/media_list_item_0", com.lanvaza.app.R.layout.media_list_item);
      sKeys.put("layout/notification_list_item_0", com.lanvaza.app.R.layout.notification_list_item);
      sKeys.put("layout/stories_list_item_0", com.lanvaza.app.R.layout.stories_list_item);
      sKeys.put("layout/tag_suggestions_list_item_0", com.lanvaza.app.R.layout.tag_suggestions_list_item);
      sKeys.put("layout/task_list_item_0", com.lanvaza.app.R.layout.task_list_item);
      // tool_bar is the last of 70 entries, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag the helpers accept maps back to its R.layout
      // value.
      sKeys.put("layout/tool_bar_0", com.lanvaza.app.R.layout.tool_bar);
    }

    private InnerLayoutIdLookup() {}
  }
}
