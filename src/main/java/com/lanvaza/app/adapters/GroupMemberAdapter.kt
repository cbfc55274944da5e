/*
 * Shows group members as swipe-to-reveal rows, where swiping exposes a remove action. Swipe state
 * lives in one ViewBinderHelper keyed by member id. Every bind re-registers the row's layout under
 * that id and locks the swipe when the viewer is not an admin or when the member is an admin.
 * Clicks on llRemove go through ItemClickInterface with the current position and member. Before a
 * row is removed or after a removal is cancelled, its revealed layout is closed through the helper
 * by id.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.ItemGroupMemberBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.views.custom.ViewBinderHelper

class GroupMemberAdapter(
    val groupMemberList: ArrayList<UserShortProfileModel>,
    val isGroupAdmin: Boolean,
    val itemClickInterface: ItemClickInterface
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * One helper serves every row, so swipe state follows member ids rather than holders.
     */
    private val viewBinderHelper = ViewBinderHelper()

    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * The cast assumes BaseViewHolder yields the binding of item_group_member, which the
         * inflated layout provides.
         */
        val itemBinding = getBinding() as ItemGroupMemberBinding

        init {
            itemBinding.llRemove.setOnClickListener {
                itemClickInterface.onItemClick(
                    it,
                    adapterPosition,
                    groupMemberList[adapterPosition]
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_member, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return groupMemberList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.getBinding() as ItemGroupMemberBinding
        val members = groupMemberList[position]
        binding.members = members

        // Rebinding on each bind ties the recycled swipe layout to this member's id.
        viewBinderHelper.bind(
            binding.swipeToRevealLayout,
            members?.id
        );

        // Non-admin viewers cannot swipe any row open, so no remove action is reachable.
        if(!this.isGroupAdmin){
            viewBinderHelper.lockSwipe(members?.id);
        }

        // Admin members are locked even for admin viewers and get the admin label. The else branch
        // resets the label, because holders are recycled.
        if(members?.isAdmin != null && members?.isAdmin == 1){
            viewBinderHelper.lockSwipe(members?.id);
            binding.tvGroupAdmin.visibility = View.VISIBLE
        }else{
            binding.tvGroupAdmin.visibility = View.GONE
        }
        binding.executePendingBindings()
    }

    fun getMembers(): ArrayList<UserShortProfileModel> {
        return groupMemberList
    }

    fun setMembers(listMember: ArrayList<UserShortProfileModel>) {
        groupMemberList.clear()
        groupMemberList.addAll(listMember)
        notifyDataSetChanged()
    }

    /**
     * Drops every entry whose isAlreadyInGroup is false, then appends. For example, [A(in), B(not
     * in)] plus [C] gives [A, C], so an earlier pending selection is replaced rather than added
     * to.
     */
    fun addMembers(listMember: ArrayList<UserShortProfileModel>) {
        // Keep only members already in the group before appending the new ones
        groupMemberList.removeAll { !it.isAlreadyInGroup }
        groupMemberList.addAll(listMember)
        notifyDataSetChanged()
    }

    /**
     * The id is read before removeAt, while position still points at this member.
     */
    fun removeMember(position: Int){
        viewBinderHelper.closeLayout(groupMemberList[position].id)
        groupMemberList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Closes a revealed row without removing it, for example when the removal does not go ahead.
     */
    fun closeRemove(memberId: String){
        viewBinderHelper.closeLayout(memberId)
    }
}
