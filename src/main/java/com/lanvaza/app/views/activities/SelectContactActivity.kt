/*
 * Lets the user pick contacts for a group and returns the choice to the caller in the
 * "member_list" result extra. The caller passes the members already chosen in the same extra, plus
 * an optional GROUP_ID. With GROUP_ID the candidates come from GroupViewModel; without it they
 * come from ProfileViewModel. One mutable list, mSelectedContactList, is shared by reference with
 * both adapters: SelectContactAdapter shows the candidates and their checked state, and
 * GroupMembersListAdapter shows the chosen members in rcvGroupMembers. Click callbacks from either
 * adapter change that list in place, then notify the affected adapter and update the membersCount
 * binding.
 */
package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.lanvaza.app.R
import com.lanvaza.app.adapters.GroupMembersListAdapter
import com.lanvaza.app.adapters.SelectContactAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.databinding.ActivitySelectContactBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.profile.UserProfileListResponseModel
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.GroupViewModel
import com.lanvaza.app.viewModels.ProfileViewModel

import java.io.Serializable

class SelectContactActivity : BaseAppCompatActivity(), ItemClickInterface, GroupMembersListAdapter.OnGroupMembersListItemClickedListener {

    private lateinit var binding: ActivitySelectContactBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var groupViewModel: GroupViewModel
    private lateinit var mGroupMembersListAdapter: GroupMembersListAdapter
    /**
     * The same instance is passed to both adapters, so every change is made in place on it rather
     * than by assigning a new list.
     */
    private lateinit var mSelectedContactList: ArrayList<UserShortProfileModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_select_contact)
        // Reading this lateinit list throws unless initialise has already assigned it during
        // bindContentView.
        binding.membersCount = mSelectedContactList.size
    }

    override fun initialise() {
        binding = requireBinding() as ActivitySelectContactBinding
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        setSupportActionBar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.select_contact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mSelectedContactList = arrayListOf()
        mGroupMembersListAdapter = GroupMembersListAdapter(mSelectedContactList, this)
        binding.rcvGroupMembers.adapter = mGroupMembersListAdapter
    }

    override fun setActionListeners() {
        // Picks the source the same way loadData does, so a retry repeats the request that failed.
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                binding.isLoadingData = true
                if (intent.hasExtra(GROUP_ID)) {
                    callGetEditGroupMemberList(intent.getIntExtra(GROUP_ID, 0))
                } else {
                    callGetContactList()
                }
            }
        }

        binding.btnSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is returned while the selection is empty, so the caller never receives
                // an empty member_list.
                if (mSelectedContactList.isEmpty()) {
                    GeneralUtils.showSnackbar(binding.root, getString(R.string.select_contact_to_create_group))
                } else {
                    val returnIntent = Intent()
                    returnIntent.putParcelableArrayListExtra("member_list", mSelectedContactList)
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish()
                }
            }

        })

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filtering is delegated to the contact adapter. Before a successful non-empty load
            // that adapter is null, and typing has no effect.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.selectContactAdapter?.contactFilter?.filter(s)
            }

        })
    }

    override fun loadData() {
        val mBundle = intent.extras
        // The !! throws if the intent has no extras or no member_list, so the screen must be
        // opened with a list in that extra. If this line did not throw, mBundle is known to be
        // non-null, which is why the call below needs no null check.
        mSelectedContactList.addAll(mBundle?.getParcelableArrayList("member_list")!!)
        binding.isLoadingData = true
        if (intent.hasExtra(GROUP_ID)) {
            callGetEditGroupMemberList(mBundle.getInt(GROUP_ID))
        } else {
            callGetContactList()
        }
    }

    /**
     * A null list shows the unknown-error view. An empty list clears loading and error but creates
     * no adapter, so the contact area stays blank. The adapter is created only once, so a later
     * success, such as after a retry, keeps the existing adapter and its filter.
     */
    private fun callGetContactList() {
        profileViewModel.getUserProfileList().observe(this, object : ApiObserver<UserProfileListResponseModel>(this) {
            override fun onSuccess(message: String?, data: UserProfileListResponseModel) {
                binding.shouldShowError = false
                binding.isLoadingData = false
                if (data.userShortProfileModelList == null) {
                    binding.shouldShowError = true
                    binding.errorMessage = getString(R.string.unknown_error)
                    return
                }
                if (data.userShortProfileModelList != null && data.userShortProfileModelList!!.isNotEmpty() && binding.selectContactAdapter == null) {
                    binding.selectContactAdapter = SelectContactAdapter(data.userShortProfileModelList!!, mSelectedContactList, this@SelectContactActivity)
                }
            }

            override fun onError(data: ResponseData<UserProfileListResponseModel>) {
                binding.isLoadingData = false
                GeneralUtils.showToast(this@SelectContactActivity, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                binding.errorMessage = data.message ?: getString(R.string.unknown_error)
            }

        })
    }

    /**
     * Handles the response the same way as callGetContactList, but the candidates are the editable
     * member list of the group with id groupId.
     */
    private fun callGetEditGroupMemberList(groupId: Int) {
        groupViewModel.getEditGroupMemberList(groupId).observe(this, object : ApiObserver<UserProfileListResponseModel>(this) {
            override fun onSuccess(message: String?, data: UserProfileListResponseModel) {
                binding.shouldShowError = false
                binding.isLoadingData = false
                if (data.userShortProfileModelList == null) {
                    binding.shouldShowError = true
                    binding.errorMessage = getString(R.string.unknown_error)
                    return
                }
                if (data.userShortProfileModelList != null && data.userShortProfileModelList!!.isNotEmpty() && binding.selectContactAdapter == null) {
                    binding.selectContactAdapter = SelectContactAdapter(data.userShortProfileModelList!!, mSelectedContactList, this@SelectContactActivity)
                }
            }

            override fun onError(data: ResponseData<UserProfileListResponseModel>) {
                binding.isLoadingData = false
                GeneralUtils.showToast(this@SelectContactActivity, data.message ?: getString(R.string.unknown_error))
                binding.shouldShowError = true
                binding.errorMessage = data.message ?: getString(R.string.unknown_error)
            }

        })
    }

    /**
     * Toggles the tapped contact in or out of the selection; membership uses contains and remove,
     * so it depends on UserShortProfileModel equality. Example: with [A] selected, tapping B gives
     * [A, B], scrolls the strip to position 1 and sets membersCount to 2. Tapping A then leaves
     * [B]. The contact adapter is not notified here.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?) {
        when (view.id) {
            R.id.cb_select,
            R.id.ll_main -> {
                val model: UserShortProfileModel = obj as UserShortProfileModel
                if (mSelectedContactList.contains(model))
                    mSelectedContactList.remove(model)
                else mSelectedContactList.add(model)
                if (mSelectedContactList.isNotEmpty())
                    binding.rcvGroupMembers.scrollToPosition(mSelectedContactList.size - 1)
                binding.membersCount = mSelectedContactList.size
                mGroupMembersListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs when a member is removed from the selected strip. The contact's index in the candidate
     * list is looked up so that only that row is redrawn and its check cleared. The index is null
     * when there is no contact adapter and -1 when the contact is not among the candidates, and in
     * both cases the refresh is skipped.
     */
    override fun onGroupMemberRemoved(adapterPosition: Int, contactsModel: UserShortProfileModel) {
        val index: Int? = binding.selectContactAdapter?.contactList?.indexOf(contactsModel)
        mSelectedContactList.remove(contactsModel)
        mGroupMembersListAdapter.notifyItemRemoved(adapterPosition)
        if (index != null && index != -1)
            binding.selectContactAdapter?.notifyItemChanged(index)
        binding.membersCount = mSelectedContactList.size
    }


    companion object {
        /**
         * Starts without GROUP_ID, so loadData and retry fetch the full profile list.
         */
        fun startForResult(activity: Activity, requestCode: Int, contactList: ArrayList<UserShortProfileModel>) {
            val mIntent = Intent(activity, SelectContactActivity::class.java)
            mIntent.putExtra("member_list", contactList as Serializable)
            activity.startActivityForResult(mIntent, requestCode)
        }

        /**
         * Adds GROUP_ID, which switches loading and retry to that group's member list.
         */
        fun startForResult(activity: Activity, requestCode: Int, contactList: ArrayList<UserShortProfileModel>, groupId: Int) {
            val mIntent = Intent(activity, SelectContactActivity::class.java)
            mIntent.putExtra("member_list", contactList as Serializable)
            mIntent.putExtra(GROUP_ID, groupId)
            activity.startActivityForResult(mIntent, requestCode)
        }

        /**
         * Intent extra key used by both launchers, loadData and retry.
         */
        const val GROUP_ID = "group_id"
    }

}
