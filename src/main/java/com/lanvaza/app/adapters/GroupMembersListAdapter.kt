/*
 * Lists chosen contacts for a group, each with a close image that asks the listener to remove that
 * member. The list reference is held in mContactList and handed out by getMemberList, so the
 * caller can read or change the same instance. Each bind loads a fixed circular friends icon with
 * Glide and then hands the contact to the binding.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.databinding.GroupMemberListItemBinding
import com.lanvaza.app.models.profile.UserShortProfileModel

class GroupMembersListAdapter(
    contactList: ArrayList<UserShortProfileModel>,
    private val mOnGroupMembersListItemClickedListener: OnGroupMembersListItemClickedListener
) : RecyclerView.Adapter<GroupMembersListAdapter.ViewHolder>() {

    /**
     * Holds the constructor's list itself, not a copy, so outside changes show up here once the
     * caller notifies the adapter.
     */
    private var mContactList: ArrayList<UserShortProfileModel> = contactList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: GroupMemberListItemBinding? = DataBindingUtil.bind(itemView)

        init {
            binding?.apply {
                imgClose?.setOnClickListener {
                    val position = adapterPosition
                    // A click that arrives while the row is being removed or laid out has no valid
                    // position, so it is ignored instead of indexing with -1.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    mOnGroupMembersListItemClickedListener.onGroupMemberRemoved(
                        position,
                        mContactList[position]
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.group_member_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mContactList.size
    }

    fun getMemberList(): ArrayList<UserShortProfileModel> {
        return mContactList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.apply {
            // Always loads the fixed ic_friends drawable with a circle crop, whatever the contact
            // holds. The !! assumes the layout defines imgProfile.
            Glide.with(root.context).setDefaultRequestOptions(RequestOptions().transform(CircleCrop())).load(
                R.drawable.ic_friends
            ).into(imgProfile!!)
            this.contactModel = mContactList[position]
            executePendingBindings()
        }
    }


    /**
     * Implemented by the screen that owns the list. It receives the position and contact to
     * remove, and this adapter does not change the list itself.
     */
    interface OnGroupMembersListItemClickedListener {
        fun onGroupMemberRemoved(adapterPosition: Int, contactsModel: UserShortProfileModel)
    }
}
