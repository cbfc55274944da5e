/*
 * Shows the user's notification list inside HomeActivity, loads it through NotificationViewModel,
 * and handles taps on rows and on group-invitation buttons. A list request starts from loadData,
 * from pull-to-refresh, from the retry button or from an EventBus "reload_notification" event.
 * Each request either builds the list adapter on the binding or feeds new rows into the existing
 * one, then sends the badge count up to the host activity. Clearing, accepting and declining all
 * change the adapter first and then call checkNotificationList, so the empty-state text follows
 * the row count. Both binding and notificationViewModel must be set in initialise before any of
 * these paths runs.
 */
package com.lanvaza.app.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvaza.app.R
import com.lanvaza.app.adapters.NotificationListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentNotificationBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.PushNotification
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.notification.Notification
import com.lanvaza.app.models.notification.NotificationItem
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.NotificationViewModel
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.NotificationStoryViewActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Casts its host to HomeActivity in several places, so it must only be attached to that activity.
 */
class NotificationFragment : BaseFragment(), ItemClickInterface {
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var notificationViewModel: NotificationViewModel

    /**
     * Runs when the page's visibility changes. The badge is reset on the server only when the page
     * becomes visible, the fragment is attached and HomeActivity reports that clearing is needed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && activity != null) {
            if ((activity as HomeActivity).isNeedToClearNotification()) {
                callClearNotificationBadgeApi()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_notification, true)
        // The fragment stays registered from onCreate to onDestroy, so it receives reload events
        // even while its view is not on screen.
        EventBus.getDefault().register(this)
    }

    override fun initialise() {
        binding = getBinding() as FragmentNotificationBinding
        // The ViewModel is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        notificationViewModel = ViewModelProviders.of(this).get(
            NotificationViewModel::class.java
        )
    }

    override fun setActionListeners() {
        binding.swipeToRefreshNotification.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                callGetNotificationListApi()
            }
        })
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                callGetNotificationListApi()
            }
        }
    }

    override fun loadData() {
        callGetNotificationListApi()
    }

    /**
     * Reuses the done_menu item and relabels its action view as "clear". The action view is cast
     * to TextView, so the menu layout has to supply one.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        if (inflater != null) {
            inflater.inflate(R.menu.done_menu, menu)
            menu?.let {
                val mi: MenuItem = it.findItem(R.id.action_done)
                val view: TextView = mi.actionView as TextView
                view.setText(getString(R.string.clear))
                it.findItem(R.id.action_done).actionView
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // With at least one row, the user is asked to confirm. With no adapter
                            // or an empty one, only a snackbar appears and no request is sent.
                            if (binding.notificationListAdapter != null
                                && binding.notificationListAdapter!!.itemCount > 0
                            ) {
                                showClearNotificationAlert()
                            } else {
                                GeneralUtils.showSnackbar(
                                    binding.root,
                                    "You don't have any notification yet!"
                                )
                            }
                        }
                    })

            }
        } else {
            Logg.d(TAG, "inflater null")
        }
    }

    private fun callGetNotificationListApi() {
        // Hides any earlier error layout before the new request starts. checkNotificationList also
        // reads this flag.
        binding.shouldShowError = false
        notificationViewModel.getNotificationList()
            .observe(this, object : ApiObserver<Notification>(this) {
                override fun onSuccess(message: String?, data: Notification) {
                    binding.swipeToRefreshNotification.setRefreshing(false)
                    // A null or empty list shows the empty-state text.
                    if (data.listNotification.isNullOrEmpty()) {
                        binding.tvNoNotification.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvNoNotification.setVisibility(View.GONE)
                    }
                    // The first successful load creates the adapter. Later loads, such as a
                    // refresh or a reload event, pass their rows to addNotifications on the same
                    // adapter.
                    if (binding.notificationListAdapter == null) {
                        binding.notificationListAdapter =
                            NotificationListAdapter(
                                data.listNotification,
                                this@NotificationFragment
                            )
                    } else {
                        if (binding.notificationListAdapter != null)
                            binding.notificationListAdapter!!.addNotifications(data.listNotification)
                    }
                    // The server's badge count is sent to HomeActivity only when it is present.
                    if (data.notificationBadgeCount != null) {
                        (activity as HomeActivity).setNotificationBadgeCount(
                            data.notificationBadgeCount!!
                                .toInt()
                        )
                    }
                }

                override fun onError(data: ResponseData<Notification>) {
                    binding.shouldShowError = true
                    // The error layout falls back to the unknown_error string when the response
                    // has no message. The toast below shows the raw message.
                    binding.errorMessage = data.message ?: getString(
                        R.string.unknown_error
                    )
                    binding.swipeToRefreshNotification.setRefreshing(false)
                    GeneralUtils.showToast(requireContext(), data.message)
                }
            })
    }

    /**
     * Asks for confirmation before clearing. Only the positive button sends the clear request, and
     * the negative handler does nothing, so the list stays as it is.
     */
    private fun showClearNotificationAlert() {
        object : CustomAlertDialog(
            requireContext(),
            getString(R.string.notification),
            getString(R.string.notification_clear_message),
            getString(R.string.clear),
            getString(R.string.cancel),
            false
        ) {
            override fun onDialogPositive() {
                callClearNotificationApi()
            }

            override fun onDialogNegative() {}
        }.show()
    }

    /**
     * The progress dialog is hidden on both success and error, so every request that shows it also
     * closes it.
     */
    private fun callClearNotificationApi() {
        showProgressDialog()
        notificationViewModel.clearNotification()
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Empties the local list only after the server confirms, then lets
                    // checkNotificationList show the empty-state text.
                    if (binding.notificationListAdapter != null) {
                        binding.notificationListAdapter!!.clearAllNotification()
                    }
                    GeneralUtils.showSnackbar(binding.root, message)
                    checkNotificationList()
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showSnackbar(binding.root, data.message)
                }
            })
    }

    /**
     * On success the badge is set to 0 locally; on error only a toast is shown and the badge keeps
     * its value.
     */
    private fun callClearNotificationBadgeApi() {
        notificationViewModel.clearNotificationBadge()
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    (activity as HomeActivity).setNotificationBadgeCount(
                        0
                    )
                }

                override fun onError(data: ResponseData<Any>) {
                    GeneralUtils.showToast(requireContext(), data.message)
                }
            })
    }

    /**
     * Shows the empty-state text only when an adapter exists, it has zero rows and no error is
     * displayed. For example, accepting the last of one invitation leaves 0 rows with
     * shouldShowError false, so the text appears. If an error is showing, the text stays hidden so
     * the two states never overlap. shouldShowError is read only after an adapter exists, and that
     * requires an earlier list request, which already set the flag.
     */
    private fun checkNotificationList() {
        if (binding.notificationListAdapter != null && binding.notificationListAdapter!!
                .getItemCount() == 0 && !binding.shouldShowError!!
        ) {
            binding.tvNoNotification.setVisibility(View.VISIBLE)
        } else {
            binding.tvNoNotification.setVisibility(View.GONE)
        }
    }

    /**
     * Chooses the action by the id of the clicked view. In every branch obj is cast to
     * NotificationItem.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?) {
        when (view.getId()) {
            R.id.ll_main -> {
                val notification: NotificationItem = obj as NotificationItem
                // Group-story types open GroupDetailsActivity, but only when groupId is above 0
                // and groupStoryId is present. Otherwise the tap does nothing.
                if (notification.notificationType
                    .equals(PushNotification.groupStoryCommentTag.toString())
                    || notification.notificationType
                        .equals(PushNotification.commentToGroupStory.toString())
                    || notification.notificationType
                        .equals(PushNotification.uploadGroupStory.toString())
                    || notification.notificationType
                        .equals(PushNotification.tagedGroupUser.toString())
                ) {
                    if (notification.groupId != null) {
                        val groupId = notification.groupId!!.toInt()
                        Log.e("NotificationFrag", "storyId" + notification.storyId)
                        if (groupId > 0 && notification.groupStoryId != null) {
                            val groupStoryId: Int = notification.groupStoryId!!.toInt()
                            GroupDetailsActivity.start(
                                requireActivity(),
                                groupId,
                                groupStoryId,
                                2
                            )
                        }
                    }
                } else if (notification.notificationType
                        .equals(PushNotification.uploadStory.toString())
                    || notification.notificationType
                        .equals(PushNotification.storyCommentTag.toString())
                    || notification.notificationType
                        .equals(PushNotification.tagedUser.toString())
                    || notification.notificationType
                        .equals(PushNotification.commentToStory.toString())
                ) {
                    Log.e("NotificationFrag", "storyId" + notification.storyId)

                    if (notification.storyId != null && notification.storyId!!.toInt() != 0) {
                        val storyId: Int = notification.storyId!!.toInt()
                        if (activity != null)
                            NotificationStoryViewActivity.start(requireActivity(), storyId)
                    }
                } else if (notification.notificationType
                        .equals(PushNotification.followUnfollow.toString())
                ) {
                    if (notification.followingUserId != null) ProfileActivity.start(
                        requireContext(),
                        notification.followingUserId!!
                    )
                }
            }
            // Accept and decline need both the notification id and the group id. The adapter
            // position is passed along so the row can be removed after the server replies.
            R.id.btn_accept -> {
                val item: NotificationItem = obj as NotificationItem
                if (item.id != null && item.groupId != null) {
                    callAcceptGroupInvitationApi(item.id!!.toInt(), item.groupId!!.toInt(), position)
                }
            }
            R.id.btn_decline -> {
                val item: NotificationItem = obj as NotificationItem
                if (item.id != null && item.groupId != null) {
                    callDeclineGroupInvitationApi(item.id!!.toInt(), item.groupId!!.toInt(), position)
                }
            }
        }
    }

    private fun callAcceptGroupInvitationApi(notificationId: Int, groupId: Int, position: Int) {
        showProgressDialog()
        notificationViewModel.acceptGroupInvitation(notificationId, groupId)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    // Only accepting posts these events, so subscribers on the home feed and group
                    // list can refresh. Declining posts none.
                    EventBus.getDefault().post(AppEvent("reload_home"))
                    EventBus.getDefault().post(AppEvent("reload_group_list"))
                    GeneralUtils.showSnackbar(binding.root, message)
                    if (binding.notificationListAdapter != null) {
                        // Removes the row at the position captured when it was clicked.
                        binding.notificationListAdapter!!.removeNotification(position)
                    }
                    checkNotificationList()
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showSnackbar(binding.root, data.message)
                }
            })
    }

    /**
     * Same flow as accepting, but no events are posted because the user does not join the group.
     */
    private fun callDeclineGroupInvitationApi(notificationId: Int, groupId: Int, position: Int) {
        showProgressDialog()
        notificationViewModel.declineGroupInvitation(notificationId, groupId)
            .observe(this, object : ApiObserver<Any>(this) {
                override fun onSuccess(message: String?, data: Any) {
                    hideProgressDialog()
                    GeneralUtils.showSnackbar(binding.root, message)
                    if (binding.notificationListAdapter != null) {
                        binding.notificationListAdapter!!.removeNotification(position)
                    }
                    checkNotificationList()
                }

                override fun onError(data: ResponseData<Any>) {
                    hideProgressDialog()
                    GeneralUtils.showSnackbar(binding.root, data.message)
                }
            })
    }

    /**
     * Every AppEvent reaches this method. Only the "reload_notification" message triggers a new
     * list request, and all others are ignored.
     */
    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        if (appEvent.message == "reload_notification") {
            callGetNotificationListApi()
        }
    }

    override fun onDestroy() {
        // Unregisters before the fragment is torn down, matching the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
