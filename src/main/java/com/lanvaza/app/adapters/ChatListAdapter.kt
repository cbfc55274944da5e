/*
 * Renders a chat thread in a RecyclerView from a list of nullable ChatData, where a null entry is
 * a loading row and date rows separate messages. Sent and received messages use separate text and
 * photo layouts. getItemViewType picks one of six type codes per row, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder sets chatData on that holder's binding. New messages
 * are appended at the end, with a date row added when needed. Older pages are prepended at index
 * 0, where the loading row also sits while a page loads. Only photo rows react to taps.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseViewHolder
import com.lanvaza.app.databinding.ItemChatDateBinding
import com.lanvaza.app.databinding.ItemMyMediaMessageBinding
import com.lanvaza.app.databinding.ItemMyMessageBinding
import com.lanvaza.app.databinding.ItemOtherMediaMessageBinding
import com.lanvaza.app.databinding.ItemOtherMessageBinding
import com.lanvaza.app.helpers.firebase.FirebaseUtils
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.ChatData
import com.lanvaza.app.utils.DateTimeUtils

class ChatListAdapter(
    val chatList: ArrayList<ChatData?>,
    val itemClickInterface: ItemClickInterface
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder; each value must
     * stay distinct.
     */
    private val TYPE_MY_MESSAGE: Int = 1
    private val TYPE_OTHER_MESSAGE: Int = 2
    private val TYPE_MY_PHOTO_MESSAGE: Int = 3
    private val TYPE_OTHER_PHOTO_MESSAGE: Int = 4
    private val TYPE_LOADING: Int = 5
    private val TYPE_DATE: Int = 6

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_LOADING) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_footer_loading, parent, false)
            return LoadingViewHolder(view)
        }

        if (viewType == TYPE_OTHER_MESSAGE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_other_message, parent, false)
            return OtherMessageViewHolder(view)
        }

        if (viewType == TYPE_DATE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_date, parent, false)
            return DateViewHolder(view)
        }

        if (viewType == TYPE_MY_PHOTO_MESSAGE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_media_message, parent, false)
            return MyMediaViewHolder(view)
        }

        if (viewType == TYPE_OTHER_PHOTO_MESSAGE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_other_media_message, parent, false)
            return OtherMediaViewHolder(view)
        }

        // Any type not matched above, including TYPE_MY_MESSAGE, gets the sent-message text
        // layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_message, parent, false)
        return MyMessageViewHolder(view)
    }

    /**
     * LoadingViewHolder has no branch here, so the loading row shows its inflated layout with no
     * data bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is OtherMessageViewHolder) {
            val binding = holder.getBinding() as ItemOtherMessageBinding
            binding.chatData = chatList[position]
            binding.executePendingBindings()
            return
        }
        if (holder is DateViewHolder) {
            val binding = holder.getBinding() as ItemChatDateBinding
            binding.chatData = chatList[position]
            binding.executePendingBindings()
            return
        }
        if (holder is MyMessageViewHolder) {
            val binding = holder.getBinding() as ItemMyMessageBinding
            binding.chatData = chatList[position]
            binding.executePendingBindings()
            return
        }
        if (holder is MyMediaViewHolder) {
            val binding = holder.getBinding() as ItemMyMediaMessageBinding
            binding.chatData = chatList[position]
            binding.executePendingBindings()
            return
        }
        if (holder is OtherMediaViewHolder) {
            val binding = holder.getBinding() as ItemOtherMediaMessageBinding
            binding.chatData = chatList[position]
            binding.executePendingBindings()
            return
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: null first, then date, then sender, then photo. For example, a
        // non-null row with isMyMessage true and messageType "photo" returns TYPE_MY_PHOTO_MESSAGE
        // (3), while any other type from the same sender returns TYPE_MY_MESSAGE (1).
        val chat = chatList[position]
        if (chat == null) {
            return TYPE_LOADING
        } else if (chat.messageType.equals("date")) {
            return TYPE_DATE
        } else if (chat.isMyMessage) {
            if (chat.messageType == "photo") {
                return TYPE_MY_PHOTO_MESSAGE
            }
            return TYPE_MY_MESSAGE
        } else {
            if (chat.messageType == "photo") {
                return TYPE_OTHER_PHOTO_MESSAGE
            }
            return TYPE_OTHER_MESSAGE

        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    fun setListChat(listChat: ArrayList<ChatData?>) {
        chatList.clear()
        chatList.addAll(listChat)
        notifyDataSetChanged()
    }

    /**
     * Adds one new message at the end, and the last row must be non-null. If FirebaseUtils.isEqual
     * judges the last row's time to match the new message's time, only the message is added.
     * Otherwise a date row built by DateTimeUtils.chatDate is added first, so an empty list gets
     * two rows, at positions 0 and 1.
     */
    fun appendChatData(chatData: ChatData) {
        if (chatList.isNotEmpty() && FirebaseUtils.isEqual(
                chatList[chatList.size - 1]?.time!!,
                chatData.time
            )
        ) {
            chatList.add(chatData)
            notifyItemInserted(chatList.size - 1)
        } else {
            val dateChatData = ChatData()
            dateChatData.messageType = FirebaseUtils.DATE
            dateChatData.messageDate = DateTimeUtils.chatDate(chatData.time)
            chatList.add(dateChatData)
            chatList.add(chatData)
            // Both rows were added at the end, so the range starts at size minus 2.
            notifyItemRangeInserted(chatList.size - 2, 2)
        }

    }

    /**
     * Prepends an older page. listChat must be non-empty and the current first row must be
     * non-null, so removeLoadingView has to run before this. When the page's last time matches the
     * first row's time, that first row is dropped before the page goes in above.
     */
    fun appendMoreChatList(listChat: ArrayList<ChatData?>) {
        if (FirebaseUtils.isEqual(listChat[listChat.size-1]?.time!!,chatList[0]?.time!!)){
            chatList.removeAt(0)
            notifyItemRemoved(0)
        }

        chatList.addAll(0, listChat)
        notifyItemRangeInserted(0, listChat.size)
    }

    /**
     * Older pages load at the top, so the loading row is a null at index 0, which getItemViewType
     * maps to TYPE_LOADING.
     */
    fun addLoadingView() {
        chatList.add(0, null)
        notifyItemInserted(0)
    }

    /**
     * Expects addLoadingView to have run last, since this removes whatever is at index 0.
     */
    fun removeLoadingView() {
        chatList.removeAt(0)
        notifyItemRemoved(0)
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView)
    inner class DateViewHolder(itemView: View) : BaseViewHolder(itemView)
    inner class OtherMessageViewHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MyMessageViewHolder(itemView: View) : BaseViewHolder(itemView)

    inner class MyMediaViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            val binding = getBinding() as ItemMyMediaMessageBinding
            // Reports the photo tap with the row's current position and its ChatData. A tap while
            // the row is being removed gives NO_POSITION and is dropped.
            binding.ivPhoto.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickInterface.onItemClick(it, position, chatList[position])
                }
            }
        }
    }

    inner class OtherMediaViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            val binding = getBinding() as ItemOtherMediaMessageBinding
            binding.ivPhoto.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickInterface.onItemClick(it, position, chatList[position])
                }
            }

        }
    }

}
