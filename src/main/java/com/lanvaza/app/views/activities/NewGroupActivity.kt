/*
 * Runs one screen in three modes: creating a group, editing a group the user administers, and
 * viewing a group the user only belongs to, where the main button leaves the group instead.
 * loadData picks the mode from the GROUP_ITEM extra, and setupGroupData sets isForEdit and
 * isGroupAdmin, which then gate every listener, the delete menu and the submit path. Members live
 * in a GroupMemberAdapter held on the binding. Contacts picked in SelectContactActivity come back
 * through onActivityResult, and membersCount is recomputed after each change. Every server call
 * goes through GroupViewModel inside a progress dialog and an ApiObserver, and successful changes
 * post AppEvent strings on EventBus so other screens can react.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.adapters.GroupMemberAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivityNewGroupBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.imageCropper.CropImage
import com.lanvaza.app.imageCropper.CropImageView
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.GroupListResponse
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.home.GroupItem
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import org.greenrobot.eventbus.EventBus

/**
 * Implements ItemClickInterface so the GroupMemberAdapter can report row clicks back through
 * onItemClick.
 */
class NewGroupActivity : BaseAppCompatActivity(), ItemClickInterface {
    /**
     * onCreate reads this right after bindContentView, so initialise must already have assigned it
     * by then, or the lateinit access throws.
     */
    private lateinit var binding: ActivityNewGroupBinding
    private lateinit var groupViewModel: GroupViewModel

    /**
     * The two flags give three modes: both false means create, both true means admin edit, and
     * isForEdit alone means a member viewing the group.
     */
    private var isForEdit = false
    private var isGroupAdmin = false

    /**
     * Stays empty unless a crop succeeds, and is passed unchanged to both createGroup and
     * editGroup.
     */
    private var mImageFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_new_group)
        // Gives the count view a value before any members are loaded or picked.
        binding.membersCount = 0
    }

    override fun initialise() {
        binding = requireBinding() as ActivityNewGroupBinding
        setSupportActionBar(binding.include.toolbar) //for setting action bar to this activity

        // The view model is scoped to this activity, so it survives configuration changes.
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * isGroupAdmin is read when the menu is built, so only admins get the delete action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isGroupAdmin) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.action_delete -> showDeleteGroupAlert()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * In admin edit mode only members not yet on the server are passed, together with the group
     * id, so the picker shows just the pending additions. In create mode the whole list is passed.
     * A non-admin member gets no picker.
     */
    override fun setActionListeners() {
        binding.txtMembersCount.setOnClickListener {
            if (isForEdit && isGroupAdmin) {
                //select member to add in group
                val prevMembers = arrayListOf<UserShortProfileModel>()
                // Assumes the adapter exists; in edit mode it is only assigned once the member
                // list has loaded.
                val members = binding.groupMemberAdapter?.getMembers()!!
                members.forEach {
                    if (!it.isAlreadyInGroup)
                        prevMembers.add(it)
                }
                SelectContactActivity.startForResult(
                        this,
                        REQUEST_CODE_SELECT_CONTACTS,
                        prevMembers,
                        binding.groupId
                )
            } else if (!isForEdit) {
                //select member to create group
                binding.groupMemberAdapter?.getMembers()?.let { it1 ->
                    SelectContactActivity.startForResult(
                            this, REQUEST_CODE_SELECT_CONTACTS, it1
                    )
                }
            }
        }

        // Repeats the members-count listener, so changes to picking rules must be made in both
        // places.
        binding.imgRightPointer.setOnClickListener {
            if (isForEdit && isGroupAdmin) {
                //select member to add in group
                val prevMembers = arrayListOf<UserShortProfileModel>()
                val members = binding.groupMemberAdapter?.getMembers()!!
                members.forEach {
                    if (!it.isAlreadyInGroup)
                        prevMembers.add(it)
                }
                SelectContactActivity.startForResult(this, REQUEST_CODE_SELECT_CONTACTS, prevMembers, binding.groupId)
            } else if (!isForEdit) {
                //select member to create group
                binding.groupMemberAdapter?.getMembers()?.let { it1 ->
                    SelectContactActivity.startForResult(this, REQUEST_CODE_SELECT_CONTACTS, it1)
                }
            }
        }

        // Validation runs before all three actions, so even leaving needs a non-empty subject and
        // at least one listed member.
        binding.btnCreateGroup.setOnClickListener {
            if (isValid()) {
                //if edit and admin of group then edit group
                if (isForEdit && isGroupAdmin) {
                    callEditGroupApi()
                }
                //if edit and member of group then leave
                else if (isForEdit && !isGroupAdmin) {
                    showLeaveGroupAlert()
                }
                //if new group then create group
                else {
                    callCreateGroupApi()
                }
            }
        }

        binding.imgProfile.setOnClickListener {
            // Reduces to !isForEdit || isGroupAdmin: the icon can be changed while creating or by
            // an admin, never by a plain member.
            if ((!isForEdit || (isForEdit && isGroupAdmin))) {
                // Crops to a 1:1 oval; the result returns in onActivityResult under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setAspectRatio(1, 1)
                        .start(this@NewGroupActivity)
            }
        }
    }

    override fun loadData() {
        if (intent.hasExtra(GROUP_ITEM)) {
            //edit group
            val groupItem = intent.extras?.getParcelable<GroupItem>(GROUP_ITEM)
                    ?: throw  TypeCastException("null cannot be cast to non-null type com.lanvaza.app.models.home.GroupItem")

            // Must run before the member list call, because that call reads binding.groupId and
            // its observer reads binding.groupItem.
            setupGroupData(groupItem)
            callGroupMemberListApi()
        } else {
            //new group

            binding.include.toolbarTitle.text = getString(R.string.new_group)
            // Passes true where edit mode passes the admin flag.
            binding.groupMemberAdapter = GroupMemberAdapter(arrayListOf(), true,this)
        }
    }

    private fun setupGroupData(groupItem: GroupItem) {
        isForEdit = true

        binding.edtxtSubject.setText(groupItem.groupName)
        Glide.with(this).setDefaultRequestOptions(
                RequestOptions().placeholder(R.drawable.profile_image_placeholder)
        ).load(groupItem.groupIcon).into(binding.imgProfile)
        binding.groupItem = groupItem
        // Throws if the group item has no id, since every later edit, remove, delete and leave
        // call uses this value.
        binding.groupId = groupItem.groupId!!

        isGroupAdmin = groupItem.isGroupAdmin()

        if (isGroupAdmin) {
            binding.btnCreateGroup.text = getString(R.string.edit_group)
            binding.include.toolbarTitle.text = getString(R.string.edit_group)
        } else {
            binding.include.toolbarTitle.text = getString(R.string.group_info)
            binding.btnCreateGroup.text = getString(R.string.leave_group)
            // Locks the subject field for non-admins so they can only view it and leave.
            binding.edtxtSubject.isEnabled = false
        }
    }

    private fun callCreateGroupApi() {
        showProgressDialog()

        // Joins every member id with commas and no trailing comma, for example ids 4, 9 and 12
        // give "4,9,12".
        val members = binding.groupMemberAdapter?.getMembers()!!
        var memberIds = ""

        for (i in members.indices) {
            val member = members[i]
            memberIds = if (i == members.size - 1) {
                memberIds + member.id
            } else {
                memberIds + member.id + ","
            }
        }
        // The subject is trimmed and then encoded by GeneralUtils.encode before it is sent.
        val subject = binding.edtxtSubject.text.toString()

        groupViewModel.createGroup(
                memberIds, GeneralUtils.encode(subject.trim()),
                mImageFilePath
        ).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                // Two separate events are posted so both the home screen and the group list can
                // reload the new group.
                EventBus.getDefault().post(AppEvent("reload_home"))
                EventBus.getDefault().post(AppEvent("reload_group_list"))
                GeneralUtils.showToast(this@NewGroupActivity, message)
                finish()
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                // Falls back to a generic string when the server gives no message.
                GeneralUtils.showToast(this@NewGroupActivity, data.message ?: getString(R.string.unknown_error))
            }
        })
    }

    private fun callEditGroupApi() {
        showProgressDialog()

        // Only members not yet in the group are sent, and members with a null id are skipped.
        // Removals are not part of this call, because they go to the server at once through
        // callRemoveMemberApi.
        val members = binding.groupMemberAdapter?.getMembers()!!
        val memberIds = arrayListOf<String>()

        members.forEach { member ->
            if (!member.isAlreadyInGroup)
                member.id?.let { id ->
                    memberIds.add(id)
                }
        }

        // For example pending ids 7 and 15 become "7,15".
        val strMemberIds = TextUtils.join(",", memberIds)
        val groupId = binding.groupId.toString()

        val subject = binding.edtxtSubject.text.toString()

        groupViewModel.editGroup(
                groupId, strMemberIds, GeneralUtils.encode(subject.trim()), mImageFilePath
        ).observe(this, object : ApiObserver<GroupListResponse>(this) {
            override fun onSuccess(message: String?, data: GroupListResponse) {
                hideProgressDialog()
                // Only the first group in the response is forwarded with the edit event.
                EventBus.getDefault().post(AppEvent("edit_group", data.groupList[0]))
                GeneralUtils.showToast(this@NewGroupActivity, message)
                finish()
            }

            override fun onError(data: ResponseData<GroupListResponse>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, data.message)
            }
        })
    }

    private fun callGroupMemberListApi() {
        showProgressDialog()
        groupViewModel.getGroupMemberList(
                binding.groupId
        ).observe(this, object : ApiObserver<List<UserShortProfileModel>>(this) {
            override fun onSuccess(message: String?, data: List<UserShortProfileModel>) {
                hideProgressDialog()

                // Marking every fetched member lets the rest of the screen tell server members
                // apart from new picks: those picks are the only ones sent on edit, and removing a
                // fetched member goes through the server.
                data.forEach {
                    it.isAlreadyInGroup = true
                }

                // The response list is cast to ArrayList, and the admin flag comes from the group
                // item stored in setupGroupData.
                binding.groupMemberAdapter = GroupMemberAdapter(
                        data as ArrayList<UserShortProfileModel>,
                        binding.groupItem?.isGroupAdmin()!!,
                        this@NewGroupActivity
                )

                binding.membersCount = binding.groupMemberAdapter?.getMembers()?.size!!
            }

            override fun onError(data: ResponseData<List<UserShortProfileModel>>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, data.message)
                // The screen closes on failure, since editing cannot go on without the current
                // members.
                finish()
            }
        })
    }

    private fun isValid(): Boolean {
        val subject = binding.edtxtSubject.text.toString()

        // A subject of only spaces, such as "   ", trims to empty and fails here.
        if (subject.trim().isEmpty()) {
            binding.edtxtSubject.error = "Please enter group subject"
            binding.edtxtSubject.requestFocus()
            return false
        } else {
            val members = binding.groupMemberAdapter?.getMembers()

            // A null adapter and an empty member list both fail here.
            if (members.isNullOrEmpty()) {
                GeneralUtils.showSnackbar(
                        binding.root, getString(R.string.select_contact_to_create_group)
                )
                return false
            }
        }

        return true
    }

    override fun onItemClick(view: View, position: Int, obj: Any?) {
        when (view.id) {
            R.id.ll_remove -> {
                // Only the remove control is handled, and it must carry the clicked member as obj.
                if (obj == null) throw  TypeCastException("null cannot be cast to non-null type com.lanvaza.app.models.profile.UserShortProfileModel")
                showRemoveMemberAlert(obj as UserShortProfileModel, position)
            }
        }
    }

    private fun showRemoveMemberAlert(user: UserShortProfileModel, position: Int) {
        val msg = "Are you sure you want to remove ${user.name} from this group?"
        val btnPositive = getString(R.string.yes)
        val btnNegative = getString(R.string.no)

        val dialog = object : CustomAlertDialog(this, "", msg, btnPositive, btnNegative, false) {

            override fun onDialogPositive() {
                //remove from member list
                if (user.isAlreadyInGroup) {
                    //call api to remove member
                    user.id?.let { callRemoveMemberApi(it.toInt(), position) }
                } else {
                    binding.groupMemberAdapter?.removeMember(position)
                    binding.membersCount = binding.groupMemberAdapter?.getMembers()?.size!!
                }
            }

            override fun onDialogNegative() {
                //keep member, close the remove option
                user.id?.let { binding.groupMemberAdapter?.closeRemove(it) }
            }
        }
        dialog.show()

    }

    /**
     * The position was captured when the dialog opened and is used only after the server confirms.
     */
    private fun callRemoveMemberApi(userId: Int, position: Int) {
        showProgressDialog()
        groupViewModel.removeMemberFromGroup(
                binding.groupId, userId
        ).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, message)
                // The local list and count change only on success, so a failed call leaves the
                // member shown.
                binding.groupMemberAdapter?.removeMember(position)
                binding.membersCount = binding.groupMemberAdapter?.getMembers()?.size!!
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, data.message)
            }
        })
    }

    private fun showDeleteGroupAlert() {
        val msg = getString(R.string.delete_group)
        val message = getString(R.string.delete_group_message)
        val btnPositive = getString(R.string.delete)
        val btnNegative = getString(R.string.cancel)

        val dialog = object : CustomAlertDialog(this, msg, message, btnPositive, btnNegative, false) {

            override fun onDialogPositive() {
                callDeleteGroupApi()
            }

            override fun onDialogNegative() {
                //do nothing
            }
        }
        dialog.show()
    }

    private fun callDeleteGroupApi() {
        showProgressDialog()
        groupViewModel.deleteGroup(binding.groupId).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                // Posts the deleted group's id so other screens can drop it, then opens
                // HomeActivity.
                EventBus.getDefault().post(AppEvent("delete_group", binding.groupId))
                GeneralUtils.showToast(this@NewGroupActivity, message)
                HomeActivity.start(this@NewGroupActivity)
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, data.message)
            }
        })
    }

    private fun showLeaveGroupAlert() {
        val msg = getString(R.string.leave_group)
        val message = getString(R.string.leave_group_message)
        val btnPositive = getString(R.string.leave)
        val btnNegative = getString(R.string.cancel)

        val dialog = object : CustomAlertDialog(this, msg, message, btnPositive, btnNegative, false) {

            override fun onDialogPositive() {
                callLeaveGroupApi()
            }

            override fun onDialogNegative() {
                //do nothing
            }
        }
        dialog.show()
    }

    private fun callLeaveGroupApi() {
        showProgressDialog()
        groupViewModel.leaveGroup(binding.groupId).observe(this, object : ApiObserver<Any>(this) {
            override fun onSuccess(message: String?, data: Any) {
                hideProgressDialog()
                // Leaving posts the same "delete_group" event as deleting, so other screens drop
                // the group from this user's view in the same way.
                EventBus.getDefault().post(AppEvent("delete_group", binding.groupId))
                GeneralUtils.showToast(this@NewGroupActivity, message)
                HomeActivity.start(this@NewGroupActivity)
            }

            override fun onError(data: ResponseData<Any>) {
                hideProgressDialog()
                GeneralUtils.showToast(this@NewGroupActivity, data.message)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SELECT_CONTACTS && resultCode == Activity.RESULT_OK) {
            // In edit mode picks are added to the loaded members. In create mode the picked list
            // replaces the current one, because the picker was given the full list to start from.
            if (isForEdit) {
                binding.groupMemberAdapter?.addMembers(
                    data?.extras?.getParcelableArrayList<UserShortProfileModel>(MEMBER_LIST)!!
                )
            } else {
                binding.groupMemberAdapter?.setMembers(
                    data?.extras?.getParcelableArrayList<UserShortProfileModel>(MEMBER_LIST)!!
                )
            }
            // Here the count comes from the adapter's itemCount, while other paths count
            // getMembers().
            binding.membersCount = binding.groupMemberAdapter?.itemCount!!
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            //result of the image cropper
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Stores only the path part of the cropped file's URI, falling back to an empty
                // string if it has none.
                mImageFilePath = result.uri.path ?: ""

                // Shows the cropped image as a circle preview at once; it is uploaded only when
                // the group is created or edited.
                Glide.with(this).setDefaultRequestOptions(RequestOptions().transform(CircleCrop()))
                    .load(result.uri).into(binding.imgProfile)

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is logged under TAG and shown to the user.
                val error = result.error
                Logg.e(TAG, error.localizedMessage)
                GeneralUtils.showToast(this, error.localizedMessage)
            }
        }
    }

    companion object {
        /**
         * Must differ from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, since onActivityResult
         * tells the two results apart by request code alone.
         */
        private const val REQUEST_CODE_SELECT_CONTACTS = 100
        /**
         * SelectContactActivity must return the chosen members under this key, because
         * onActivityResult reads them from it.
         */
        const val MEMBER_LIST = "member_list"

        /**
         * The mere presence of this extra switches loadData into edit mode.
         */
        const val GROUP_ITEM = "group_item"

        /**
         * Opens the screen with no group extra, so loadData sets it up for a new group.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NewGroupActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Opens the screen for an existing group; whether it edits or shows info depends on the
         * item's isGroupAdmin.
         */
        fun start(context: Context, groupItem: GroupItem) {
            val intent = Intent(context, NewGroupActivity::class.java)
            intent.putExtra(GROUP_ITEM, groupItem)
            context.startActivity(intent)
        }

    }
}
