/*
 * Lists the users the current user has blocked and lets them unblock one. initialise binds the
 * toolbar, gets a ProfileViewModel and wires the retry callback, and loadData fetches the list
 * into a BlockUsersAdapter. A tap on a row's unblock button opens a confirmation dialog.
 * Confirming calls the unblock API, then removes that row and posts a reload event on success. The
 * binding and adapter are shared by every step, so initialise must have run before any load or
 * click uses them.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.lanvaza.app.R
import com.lanvaza.app.adapters.BlockUsersAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityBlockUserBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.BlockedUserListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.ProfileViewModel
import com.lanvaza.app.views.dialogs.CustomAlertDialog

import org.greenrobot.eventbus.EventBus

class BlockUserActivity : BaseAppCompatActivity(), ItemClickInterface {

    /**
     * Both lateinit fields are set only in initialise; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityBlockUserBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockUserActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_block_user)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityBlockUserBinding
        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.blocked_user)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)

        // Retry from the error view reruns the whole fetch through loadData.
        binding.setRetryCallBack(object : RetryCallback {
            override fun retry() {
                loadData()
            }
        })
    }

    override fun loadData() {
        callGetBlockedUserListApi()
    }

    /**
     * Only clicks on btn_unblock are handled; the cast requires obj to be a UserShortProfileModel
     * and throws ClassCastException otherwise.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?) {
        if (view.id == R.id.btn_unblock) {
            showUnblockUserAlert(obj as UserShortProfileModel, position)
        }
    }

    private fun callGetBlockedUserListApi() {
        // Clearing the error flag hides the message left by a previous failed load while the new
        // request runs.
        binding.isLoadingData = true
        binding.shouldShowError = false
        profileViewModel.getBlockedUserList()
                .observe(this, object : ApiObserver<BlockedUserListResponse>(this) {
                    override fun onSuccess(message: String?, data: BlockedUserListResponse) {
                        binding.isLoadingData = false
                        // A null list only shows the empty text; no adapter is created and
                        // checkEmptyList is not called, so the recycler's visibility is left as it
                        // was.
                        if (data.blockedUserList == null) {
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            // The adapter is created once and reused, so a reload after retry
                            // replaces its list instead of rebinding a new adapter.
                            if (binding.blockUsersAdapter == null) {
                                binding.blockUsersAdapter = BlockUsersAdapter(data.blockedUserList, this@BlockUserActivity)
                            } else {
                                binding.blockUsersAdapter?.setBlockedUserList(data.blockedUserList)
                            }
                            checkEmptyList()
                        }
                    }

                    // On failure the loading flag is cleared and the error view shows the server's
                    // message.
                    override fun onError(data: ResponseData<BlockedUserListResponse>) {
                        binding.isLoadingData = false
                        binding.shouldShowError = true
                        binding.errorMessage = data.message
                    }

                })
    }

    private fun showUnblockUserAlert(user: UserShortProfileModel, position: Int) {
        object : CustomAlertDialog(this, getString(R.string.unblock_user), "Are you sure you want to unblock ${user.name}?", getString(R.string.unblock), getString(R.string.cancel), false) {
            override fun onDialogPositive() {
                // When the user has no id, no request is made.
                user.id?.let {
                    callUnblockUserApi(it, position)
                }
            }

            override fun onDialogNegative() {

            }
        }.show()
    }

    /**
     * position is the row index captured when the dialog opened, and the same index is removed on
     * success.
     */
    private fun callUnblockUserApi(userId: String, position: Int) {
        showProgressDialog()
        profileViewModel.blockOrUnblockUser(userId, false)
                .observe(this, object : ApiObserver<Any>(this) {
                    override fun onSuccess(message: String?, data: Any) {
                        // The event is posted on the default EventBus before the UI updates, so
                        // subscribers listening for "reload_story" can refresh.
                        EventBus.getDefault().post(AppEvent("reload_story"))
                        hideProgressDialog()
                        GeneralUtils.showSnackbar(binding.root, message)
                        binding.blockUsersAdapter?.remove(position)
                        checkEmptyList()
                    }

                    override fun onError(data: ResponseData<Any>) {
                        hideProgressDialog()
                        GeneralUtils.showSnackbar(binding.root, data.message)
                    }
                })
    }

    /**
     * With no adapter, itemCount is null and null == 0 is false, so the recycler is shown; with an
     * adapter of 0 items the empty text is shown instead, and with 3 items the list is shown.
     */
    private fun checkEmptyList() {
        if (binding.blockUsersAdapter?.itemCount == 0) {
            binding.rcvBlockUser.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.rcvBlockUser.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
