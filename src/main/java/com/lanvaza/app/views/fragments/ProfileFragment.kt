/*
 * Shows the user's stored profile, a panic-responder switch and the user's groups, which are
 * fetched through GroupViewModel. Taps open other activities or call view-model methods, and
 * ApiObserver callbacks on the returned LiveData update the adapter, preferences, toasts or
 * snackbars. The binding and both view models are set in initialise, so the other overrides rely
 * on it having run. The fragment registers with the default EventBus in onCreate and unregisters
 * in onDestroy, and onEvent keeps the group list in step with "delete_group", "edit_group" and
 * "reload_group_list" events, including the one this fragment posts after a delete.
 */
package com.lanvaza.app.views.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.R
import com.lanvaza.app.adapters.GroupListAdapter
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.FragmentProfileBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.GroupListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.GroupItem
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.viewModels.PanicViewModel
import com.lanvaza.app.views.activities.EditProfileActivity
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.NewGroupActivity
import com.lanvaza.app.views.activities.PanicAlertContactsActivity
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileFragment : BaseFragment(), ItemClickInterface {

    companion object {
        /**
         * Passed to EditProfileActivity and matched in onActivityResult to re-read the user info.
         */
        private const val EDIT_PROFILE_REQUEST_CODE = 100
    }

    private lateinit var binding: FragmentProfileBinding
    private lateinit var groupViewModel: GroupViewModel
    private lateinit var panicViewModel: PanicViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_profile, true)
        // Paired with unregister in onDestroy, so events reach onEvent for the whole life of the
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun initialise() {
        binding = getBinding() as FragmentProfileBinding
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        panicViewModel = ViewModelProviders.of(this).get(PanicViewModel::class.java)
        binding.userInfo = PreferenceHelper.getUserInfoModel()
        binding.btnSwitch.isChecked = PreferenceHelper.getIsPenicResponder()
    }

    override fun loadData() {
        callGetGroupListApi()
    }

    override fun setActionListeners() {
        // Any change to the checked state fires this listener while it is attached, including a
        // change made in code, so each change sends a request.
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The same "yes" or "no" string is stored by setIsPanicResponder once the call
                // succeeds.
                callSetAsPanicResponderApi("yes")
            } else {
                callSetAsPanicResponderApi("no")
            }
        }

        binding.txtSetContacts.setOnClickListener ({
            PanicAlertContactsActivity.start(requireContext())
        })

        binding.imgRightPointer.setOnClickListener({
            PanicAlertContactsActivity.start(requireContext())
        })

        binding.imgAddGroup.setOnClickListener({
            activity?.let { NewGroupActivity.start(it) }
        })

        binding.imgEditProfile.setOnClickListener({
            activity?.let { EditProfileActivity.startForResultFromFragment(it, this, EDIT_PROFILE_REQUEST_CODE) }
        })

    }

    private fun callGetGroupListApi() {
        groupViewModel.getGroupList().observe(this, object : ApiObserver<GroupListResponse>(this) {
            override fun onSuccess(message: String?, data: GroupListResponse) {
                val groupList = data.groupList
                // A null list leaves whatever the adapter already shows unchanged; an empty one
                // empties it.
                if (groupList == null)
                    return
                else {
                    binding.rcvGroups.apply {
                        // The first successful load creates the adapter with this fragment as its
                        // click handler. Later loads hand the existing adapter a new ArrayList
                        // copied from the response.
                        if (adapter == null)
                            adapter = GroupListAdapter(ArrayList<GroupItem?>(data.groupList), this@ProfileFragment)
                        else
                            (adapter as GroupListAdapter).setGroupList(ArrayList<GroupItem?>(data.groupList))
                    }
                }
            }

            override fun onError(data: ResponseData<GroupListResponse>) {
                GeneralUtils.showToast(requireContext(), data.message)
            }

        })
    }

    private fun callSetAsPanicResponderApi(status: String) {
        panicViewModel.updateAsPanicResponder(status).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                // The preference changes only on success, so it holds the last state the server
                // accepted, which onError restores.
                PreferenceHelper.setIsPanicResponder(status)
                GeneralUtils.showSnackbar(binding.root, message)
            }

            override fun onError(data: ResponseData<Any>) {
                // Detaching first means setting isChecked back to the stored value does not
                // trigger another request. setActionListeners then re-attaches this listener along
                // with the click listeners.
                binding.btnSwitch.setOnCheckedChangeListener(null)
                binding.btnSwitch.isChecked = PreferenceHelper.getIsPenicResponder()
                setActionListeners()
                GeneralUtils.showSnackbar(binding.root, data.message)
            }

        })
    }

    override fun onItemClick(view: View, pos: Int, data: Any?) {
        val groupItem = data as GroupItem
        // img_group opens the group's details. img_close asks before deleting, and does nothing
        // when groupId is null.
        when(view.id) {
            R.id.img_group -> {
                GroupDetailsActivity.start(requireActivity(), groupItem)
            }
            R.id.img_close -> {
                groupItem.groupId?.let { showDeleteGroupAlert(it) }
            }
        }
    }

    private fun showDeleteGroupAlert(groupId: Int) {
        val dialog = object :
            CustomAlertDialog(context = requireContext(), title = getString(R.string.delete_group),
                message = getString(R.string.delete_group_message), positiveText = getString(R.string.delete),
                negativeText = getString(R.string.cancel), isCancellable = false){
            // Only the positive button acts. The dialog is created with isCancellable = false, and
            // the negative handler is empty.
            override fun onDialogPositive() {
                callDeleteGroupApi(groupId)
            }

            override fun onDialogNegative() {
            }

        }
        dialog.show()
    }

    private fun callDeleteGroupApi(groupId: Int) {
        showProgressDialog()
        groupViewModel.deleteGroup(groupId).observe(this, object : ApiObserver<Any>(this){
            override fun onSuccess(message: String?, data: Any) {
                (binding.rcvGroups.adapter as GroupListAdapter).deleteGroupById(groupId)
                hideProgressDialog()
                // The row is already removed locally, and this fragment also receives the event,
                // so deleteGroupById runs again for the same id. Other subscribers can use the
                // event to drop the group too.
                EventBus.getDefault().post(AppEvent("delete_group", groupId))
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(requireContext(), data.message)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful edit refreshes the binding. A cancelled result leaves the old user
        // info on screen.
        if (requestCode == EDIT_PROFILE_REQUEST_CODE && resultCode == RESULT_OK) {
            binding.userInfo = PreferenceHelper.getUserInfoModel()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        // Messages are matched as exact strings. data is cast to Int for "delete_group" and to
        // GroupItem for "edit_group". The safe cast on the adapter means these two events are
        // ignored before the first successful load.
        if (appEvent.message == "delete_group") {
            val adapter = binding.rcvGroups.adapter as? GroupListAdapter
            adapter?.deleteGroupById(appEvent.data as Int)
        } else if (appEvent.message == "edit_group") {
            val adapter = binding.rcvGroups.adapter as? GroupListAdapter
            adapter?.editGroupItem(appEvent.data as GroupItem)
        } else if(appEvent.message == "reload_group_list") {
            // Re-fetches the whole list, going through the same adapter create-or-replace path as
            // loadData.
            callGetGroupListApi()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
