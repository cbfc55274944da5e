/*
 * Integer ids for the bindable variables used by the app's data-binding classes. A binding class
 * compares an incoming id with these constants in setVariable to choose the setter, and passes the
 * same constant to notifyPropertyChanged when a value changes. The values only need to be distinct
 * from one another; their order carries no meaning.
 */
package com.lanvaza.app;

public class BR {
  /**
   * Id 0 stands for the whole object rather than one property; the onChange handlers of the
   * binding classes mark an included layout dirty only when they receive this id.
   */
  public static final int _all = 0;

  public static final int IsContactSelectionRequired = 11;

  public static final int blockUser = 41;

  public static final int blockUsersAdapter = 23;

  public static final int chatAdapter = 39;

  public static final int chatData = 7;

  public static final int commentModel = 29;

  public static final int contactModel = 5;

  public static final int errorMessage = 30;

  public static final int groupId = 8;

  public static final int groupItem = 27;

  public static final int groupMemberAdapter = 16;

  public static final int homeResponseModel = 40;

  public static final int imageInForeground = 18;

  public static final int isCompleted = 20;

  public static final int isCompletedListEmpty = 21;

  /**
   * This id is separate from IsContactSelectionRequired (11). The two names differ only in the
   * case of the first letter, so a caller must use the exact name the layout declares.
   */
  public static final int isContactSelectionRequired = 43;

  public static final int isFollowing = 26;

  public static final int isForGroup = 31;

  public static final int isForSocialLogin = 12;

  public static final int isLoadingData = 28;

  public static final int isShowFollowButton = 4;

  public static final int leader = 3;

  public static final int leaderListAdapter = 36;

  public static final int members = 13;

  public static final int membersCount = 25;

  public static final int model = 15;

  public static final int notificationItem = 14;

  public static final int notificationListAdapter = 6;

  public static final int panicResponder = 22;

  public static final int panicResponderAdapter = 17;

  public static final int position = 42;

  public static final int retryCallBack = 10;

  public static final int selectContactAdapter = 37;

  public static final int shouldShowClose = 1;

  public static final int shouldShowDay = 32;

  public static final int shouldShowError = 45;

  public static final int shouldShowName = 44;

  public static final int shouldShowOptions = 24;

  public static final int showCheckBoxes = 33;

  public static final int storiesModel = 9;

  public static final int subscriptionData = 19;

  public static final int tagSuggestionListAdapter = 35;

  public static final int task = 38;

  public static final int taskModel = 34;

  public static final int userInfo = 2;
}
