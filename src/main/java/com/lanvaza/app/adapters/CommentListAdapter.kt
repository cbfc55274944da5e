/*
 * Shows a story's comments in a RecyclerView, with a null entry in the list drawn as a loading
 * footer for paging. getItemViewType sends null entries to the footer layout and all others to the
 * comment layout, which binds the avatar and the comment text with clickable mentions. The paging
 * calls change the list in place and notify only the changed range. removeLoadingView drops
 * whatever entry is last, so a caller must add the footer before fetching and remove it before
 * addData. Mention clicks send a tagged user's id, and the delete menu sends the comment model,
 * both through itemClickInterface.
 */
package com.lanvaza.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lanvaza.app.R
import com.lanvaza.app.databinding.CommentListItemBinding
import com.lanvaza.app.interfaces.ItemClickInterface
import com.lanvaza.app.models.stories.StoryCommentsModel
import com.lanvaza.app.utils.GeneralUtils
import com.luseen.autolinklibrary.AutoLinkMode

class CommentListAdapter(
    commentList: ArrayList<StoryCommentsModel?>,
    val itemClickInterface: ItemClickInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // A null entry stands for the loading footer
    private var mCommentList: ArrayList<StoryCommentsModel?> = commentList
    /**
     * View type for null footer entries; TYPE_ITEM marks real comments.
     */
    private var TYPE_PROGRESS = 0
    private val TYPE_ITEM = 1
    /**
     * Set on the first onCreateViewHolder call and read by the binding colour lookup and the
     * popup, so it stays null until a row has been created.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_footer_loading,
                    parent,
                    false
                )
            return LoadingViewHolder(view)
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.comment_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            if (holder.binding != null) {
                // Only comment holders reach here, and getItemViewType gives those only to
                // non-null entries, so the model is non-null.
                val model = mCommentList[position]
                holder.binding?.commentModel = model
                // Shows the placeholder while the avatar loads and crops the image to a circle.
                GeneralUtils.getGlideRequestoptionWithPlaceHolder(R.drawable.profile_image_placeholder)
                    .transform(CircleCrop())
                    .let {
                        Glide.with(holder.binding!!.root.context)
                            .setDefaultRequestOptions(it)
                            .load(model?.tblUser!!.profileImage)
                            .into(holder.binding!!.imgProfile)
                    }
                // Makes "@name" tokens in the comment text coloured and clickable; their clicks
                // are handled in the ViewHolder's init block.
                holder.binding?.txtComment?.addAutoLinkMode(
                    AutoLinkMode.MODE_MENTION
                )
                holder.binding?.txtComment?.setMentionModeColor(
                    ContextCompat.getColor(context!!, R.color.colorAccent)
                )
                holder.binding?.txtComment?.setAutoLinkText(model!!.decodedComment)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mCommentList[position] == null)
            TYPE_PROGRESS
        else
            TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mCommentList.size
    }

    fun addLoadingView() {
        mCommentList.add(null)
        // With 10 comments, the footer goes in at index 10.
        notifyItemInserted(mCommentList.size - 1)
    }

    fun removeLoadingView() {
        // Removes the last entry, footer or not; with 11 entries it removes index 10 and notifies
        // that index.
        mCommentList.removeAt(mCommentList.size - 1)
        notifyItemRemoved(mCommentList.size)
    }

    fun addData(commentItems: ArrayList<StoryCommentsModel>) {
        if (!commentItems.isNullOrEmpty()) {
            mCommentList.addAll(commentItems)
            // With 10 entries and 5 added, the size becomes 15, so the insert starts at 10 with a
            // count of 5.
            notifyItemRangeInserted(mCommentList.size - commentItems.size, commentItems.size)
        }
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: CommentListItemBinding? = null

        init {
            // Listeners are set once per holder and read adapterPosition when clicked, so a
            // recycled holder acts on the row it shows now.
            binding = DataBindingUtil.bind(view)
            binding?.ivMore?.setOnClickListener {

                val commentModel = mCommentList[adapterPosition]
                if (commentModel != null) {
                    showDeleteCommentPopup(
                        binding?.ivMore!!,
                        adapterPosition,
                        commentModel
                    )
                }

            }
            // Drops the first character of the matched text and looks for a tagged user with that
            // user name. The first match's id is passed on, and nothing happens if no user
            // matches.
            binding?.txtComment?.setAutoLinkOnClickListener { mode, matchedText ->
                if (mode == AutoLinkMode.MODE_MENTION) {
                    // Drop the leading '@' of the mention
                    val userName = matchedText.trim().substring(1)
                    if (mCommentList[adapterPosition]?.taggedUserList != null) {
                        val taggedUserList = mCommentList[adapterPosition]?.taggedUserList
                        for (item in taggedUserList!!) {
                            if (item?.taggedUser?.userName == userName) {
                                item.taggedUser?.id?.let {
                                    itemClickInterface.onItemClick(
                                        binding?.txtComment!!,
                                        adapterPosition,
                                        it
                                    )
                                }
                                // Stops at the first name match, even when that user has no id.
                                break
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Removes only this row. The delete menu doesn't call it, so the caller does that after
     * handling the click.
     */
    fun removeComment(position: Int) {
        mCommentList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the whole list, footer included, and redraws every row.
     */
    fun resetData(commentItems: ArrayList<StoryCommentsModel>) {
        mCommentList.clear()
        mCommentList.addAll(commentItems)
        notifyDataSetChanged()
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Shows nothing until context is set. Choosing delete forwards the row's position and model
     * taken when the icon was tapped, and returning false leaves the click unconsumed.
     */
    private fun showDeleteCommentPopup(view: View, position: Int, model: StoryCommentsModel) {
        if (context != null) {
            val popup = PopupMenu(context!!, view)
            popup.inflate(R.menu.menu_delete_comment)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_delete -> {
                        itemClickInterface.onItemClick(view, position, model)

                    }
                }
                false
            }
            popup.show()
        }
    }
}
