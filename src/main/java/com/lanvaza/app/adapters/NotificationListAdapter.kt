/*
 * Renders notification rows through data binding and sends three tap targets (accept, decline and
 * the whole row) to a single ItemClickInterface, passing the tapped View so the receiver can tell
 * them apart. Which row controls are visible depends on notificationType, compared as a string
 * with PushNotification values. The constructor list is kept and changed in place by the add,
 * remove and clear methods, and each of them then calls the matching notify method.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.NotificationListItemBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.PushNotification
import com.lanvaza.app.models.notification.NotificationItem

class NotificationListAdapter(val notificationList: ArrayList<NotificationItem>, val itemClickInterface: ItemClickInterface) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder always inflates notification_list_item.
         */
        val notificationBinding = getBinding() as NotificationListItemBinding

        init {

            notificationBinding.btnAccept.setOnClickListener {
                // The position is read when the tap happens, so it stays correct after earlier
                // rows are removed.
                itemClickInterface.onItemClick(it, adapterPosition, notificationList[adapterPosition])
            }

            notificationBinding.btnDecline.setOnClickListener {
                itemClickInterface.onItemClick(it, adapterPosition, notificationList[adapterPosition])
            }

            notificationBinding.llMain.setOnClickListener {
                itemClickInterface.onItemClick(it, adapterPosition, notificationList[adapterPosition])
            }

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val binding = holder.getBinding() as NotificationListItemBinding

        val notificationItem = notificationList[position]

        binding.notificationItem = notificationItem

        // Group invitations show both the pointer and the accept/decline buttons.
        if(notificationItem.notificationType == PushNotification.groupInvitaion.toString()){
            binding.impRightPointer.visibility = View.VISIBLE
            binding.llGroupInvitationButtons.visibility = View.VISIBLE
        }

        else if(notificationItem.notificationType == PushNotification.commentToGroupStory.toString()
            || notificationItem.notificationType == PushNotification.uploadGroupStory.toString()
            || notificationItem.notificationType == PushNotification.commentToStory.toString()
            || notificationItem.notificationType == PushNotification.uploadStory.toString()
            || notificationItem.notificationType == PushNotification.followUnfollow.toString()
        ){
            // Story, comment and follow notifications show only the pointer, without the buttons.
            binding.impRightPointer.visibility = View.VISIBLE
            binding.llGroupInvitationButtons.visibility = View.GONE
        }

        else{
            // Each branch sets both views because holders are recycled, so a reused row could
            // otherwise keep the buttons from an earlier invitation.
            binding.llGroupInvitationButtons.visibility = View.GONE
            binding.impRightPointer.visibility = View.GONE
        }



        // This applies the notificationItem binding now rather than on the next frame, so a
        // recycled row does not briefly show old content.
        binding.executePendingBindings()

    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * This replaces the list rather than appending to it: with 5 items held and 3 passed in, the
     * list ends with 3.
     */
    fun addNotifications(listNotification: ArrayList<NotificationItem>){
        notificationList.clear()
        notificationList.addAll(listNotification)
        notifyDataSetChanged()
    }

    fun removeNotification(position: Int) {
        // The position must be a valid index, because removeAt throws otherwise.
        notificationList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearAllNotification(){
        notificationList.clear()
        notifyDataSetChanged()
    }

}
