/*
 * A RecyclerView adapter for a feed of stories. Each row has a swipeable media pager with a page
 * indicator, a description that expands and collapses and has clickable mentions, and like,
 * comment, profile and edit/delete actions that are passed to a StoryActionsListener. A null entry
 * in the shared list stands for a loading footer row: addLoadingView and removeLoadingView append
 * and drop it, and addData and resetData grow or replace the list. Each model stores its current
 * media page through setImageInForeground, so a recycled row reopens on the same page. The Context
 * captured in onCreateViewHolder must be set before a ViewHolder is built, because the holder's
 * init block reads it.
 */
package com.lanvaza.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.lanvaza.app.R
import com.lanvaza.app.databinding.StoriesListItemBinding
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.models.stories.TblStoryMediaItem
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.StoryMediaActivity
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkOnClickListener

/**
 * The adapter changes mStoriesModelList in place, so the caller's list and the adapter's rows are
 * the same data. When isForProfile is true, tapping the creator's name, avatar or points does
 * nothing.
 */
class StoriesListAdapter(
    val mStoriesModelList: ArrayList<StoriesModel?>,
    private val mStoryActionsListener: StoryActionsListener,
    val isForProfile: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned on every onCreateViewHolder call before the holder is constructed; ViewHolder init
     * dereferences it with !!, so it throws if no view has been created yet.
     */
    private var context: Context? = null
    /**
     * TYPE_PROGRESS is returned for null list entries and TYPE_ITEM for real stories; see
     * getItemViewType.
     */
    private val TYPE_ITEM = 1
    private val TYPE_PROGRESS = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_footer_loading, parent, false)
            LoadingViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.stories_list_item, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * Only story rows are bound; the loading footer has nothing to fill.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = mStoriesModelList[position]
            // A short description that contains "...Read More" is collapsed, so that marker
            // becomes the clickable custom pattern; otherwise the text is treated as expanded and
            // "Read Less" is the marker.
            if (!model?.getShortDescription().isNullOrEmpty()) {
                if (model?.getShortDescription()!!.contains("...Read More")) {
                    holder.binding?.tvDescription?.setCustomRegex("...Read More")
                } else {
                    holder.binding?.tvDescription?.setCustomRegex("Read Less")
                }
                holder.binding?.tvDescription?.setAutoLinkText(model?.getShortDescription().toString())
            }
            // A new pager adapter is created on every bind; mediaModelList!! throws if the model
            // has no media list.
            if (holder.binding?.viewPager != null) {
                holder.binding?.viewPager?.adapter =
                    context?.let { CustomPagerWithMediaAdapter(it, model?.mediaModelList!!) }
            }

            // Dots appear only for two or more media items. With 3 items, the indicator shows 3
            // dots with 5dp margins and highlights the page saved on the model.
            if (model?.mediaModelList!!.size > 1) {
                holder.binding?.pageIndicator?.visibility = View.VISIBLE
                holder.binding?.pageIndicator?.updateCount(model?.mediaModelList!!.size)
                holder.binding?.pageIndicator?.setIndicatorMargin(GeneralUtils.dpToPixel(5))
                holder.binding?.pageIndicator?.updatePosition(model?.getImageInForeground())
            } else
                holder.binding?.pageIndicator?.visibility = View.GONE
            // Restores the page last recorded by onPageSelected, so scrolling away and back keeps
            // the same media item.
            holder.binding?.viewPager?.currentItem = model.getImageInForeground()
            holder.binding?.storiesModel = model
            val id = PreferenceHelper.getUserId()
            // The options menu shows only when the story's creator id matches the stored user id.
            holder.binding?.shouldShowOptions = model?.createdByUserModel?.id == id
            // Applies the binding at once so a recycled row shows the new model before it is laid
            // out.
            holder.binding?.executePendingBindings()
        }
    }

    /**
     * A null placeholder maps to the loading footer layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mStoriesModelList[position] == null) {
            TYPE_PROGRESS
        } else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mStoriesModelList.size
    }

    /**
     * Appends the null footer at the end; it must be paired with removeLoadingView.
     */
    fun addLoadingView() {
        mStoriesModelList.add(null)
        notifyItemInserted(mStoriesModelList.size - 1)
    }

    /**
     * Drops the last entry whether or not it is the footer, so call it only after addLoadingView.
     * After removal, size equals the old footer index: with 11 entries the footer is at 10, and 10
     * is notified.
     */
    fun removeLoadingView() {
        mStoriesModelList.removeAt(mStoriesModelList.size - 1)
        notifyItemRemoved(mStoriesModelList.size)
    }

    /**
     * The inserted range starts at the old size. With 10 rows and 5 new items, size becomes 15 and
     * the range is start 10, count 5. Empty input sends no notification.
     */
    fun addData(storyItems: ArrayList<StoriesModel>) {
        if (storyItems.isNotEmpty()) {
            mStoriesModelList.addAll(storyItems)
            notifyItemRangeInserted(mStoriesModelList.size - storyItems.size, storyItems.size)
        }
    }

    /**
     * Clears and refills the caller's list as well, because it is the same instance, then redraws
     * every row.
     */
    fun resetData(groupItems: ArrayList<StoriesModel>) {
        mStoriesModelList.clear()
        mStoriesModelList.addAll(groupItems)
        notifyDataSetChanged()
    }

    /**
     * Listeners are attached once per holder and read adapterPosition when a click happens, so
     * they act on whichever story the recycled row currently shows.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PopupMenu.OnMenuItemClickListener {
        var binding: StoriesListItemBinding? = DataBindingUtil.bind(itemView)

        init {
            binding?.tvDescription?.setAutoLinkOnClickListener(object : AutoLinkOnClickListener {
                override fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode, matchedText: String) {
                    Logg.e("Click", matchedText)
                    when (autoLinkMode) {
                        AutoLinkMode.MODE_CUSTOM -> {
                            when (matchedText) {
                                "...Read More" -> {
                                    binding?.tvDescription?.setCustomRegex("Read Less")

                                    binding?.tvDescription?.setAutoLinkText(
                                        "${mStoriesModelList[adapterPosition]?.getDecodedDescription()!!} Read Less"
                                    )
                                }
                                "Read Less" -> {
                                    binding?.tvDescription?.setCustomRegex("...Read More")
                                    binding?.tvDescription?.setAutoLinkText(
                                        mStoriesModelList[adapterPosition]?.getShortDescription()
                                    )
                                }
                            }
                        }
                        else -> {
                            // Only mention and custom modes are registered, so this branch handles
                            // mentions. It drops the first character of the trimmed match and
                            // compares the rest with the tagged usernames.
                            val trimmedUName: String = matchedText.trim().substring(1)

                            if (mStoriesModelList[adapterPosition]?.taggedUserList != null) {
                                // Reports the first tagged user whose name matches, then stops; if
                                // nothing matches, nothing is reported.
                                for (item in mStoriesModelList[adapterPosition]?.taggedUserList!!)
                                    if (item?.taggedUser?.userName == trimmedUName) {
                                        item?.taggedUser?.id?.let {
                                            mStoryActionsListener.onTaggedUserClicked(
                                                it
                                            )
                                        }
                                        break
                                    }
                            }

                        }
                    }
                }
            })

            binding?.txtCommentsCount?.setOnClickListener { mStoryActionsListener.onCommentsClicked(mStoriesModelList[adapterPosition]?.id.toString(), adapterPosition) }
            binding?.rbLike?.setOnClickListener {
                // Sends the toggled state: a liked story reports false, an unliked one reports
                // true; a null like state throws.
                mStoryActionsListener.onLikeClicked(mStoriesModelList[adapterPosition]?.id.toString(), !mStoriesModelList[adapterPosition]?.getIsLiked()!!, adapterPosition)
            }

            binding?.tvDescription?.addAutoLinkMode(AutoLinkMode.MODE_MENTION, AutoLinkMode.MODE_CUSTOM)
            // Mentions use the accent color and the Read More/Read Less markers use white.
            binding?.tvDescription?.setMentionModeColor(ContextCompat.getColor(context!!, R.color.colorAccent))
            binding?.tvDescription?.setCustomModeColor(ContextCompat.getColor(context!!, R.color.white))
            binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Saves the page on the model so the next bind restores it, then rebinds the model
                // so bound fields follow the visible page.
                override fun onPageSelected(position: Int) {
                    mStoriesModelList[adapterPosition]?.setImageInForeground(position)
                    binding?.pageIndicator?.updatePosition(position)
                    binding?.storiesModel = mStoriesModelList[adapterPosition]
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // One listener is shared by the creator's name, avatar and points; it opens that
            // creator's profile unless isForProfile is set.
            val listener =
                View.OnClickListener { view: View ->
                    if (!isForProfile)
                        ProfileActivity.start(
                            view.context,
                            mStoriesModelList[adapterPosition]?.createdByUserModel?.id.toString()
                        )
                }
            binding?.txtName?.setOnClickListener(listener)
            binding?.imgProfile?.setOnClickListener(listener)
            binding?.txtCommitPoints?.setOnClickListener(listener)
            binding?.imgMoreOptions?.setOnClickListener { view -> showMenu(view) }
        }

        private fun showMenu(v: View) {
            val popup = PopupMenu(v.context, v)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.story_pop_up_menu)
            popup.show()
        }

        /**
         * Edit and delete report the story id and row position and return true to consume the tap;
         * other menu ids return false.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            val storiesModel = mStoriesModelList[adapterPosition]
            return when (item.itemId) {
                R.id.action_edit_stories -> {
                    mStoryActionsListener.onEditClicked(storiesModel?.id.toString(), adapterPosition)
                    true
                }
                R.id.action_delete_story -> {
                    mStoryActionsListener.onDeleteClicked(storiesModel?.id.toString(), adapterPosition)
                    true
                }
                else -> false
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Callbacks through which the hosting screen performs the actual edit, delete, like, comment
     * and profile actions.
     */
    interface StoryActionsListener {
        fun onEditClicked(storyId: String, adapterPosition: Int)
        fun onDeleteClicked(storyId: String, adapterPosition: Int)
        fun onLikeClicked(storyId: String, isLiked: Boolean, position: Int)
        fun onCommentsClicked(storyId: String, adapterPosition: Int)
        fun onTaggedUserClicked(userId: String)
    }

    /**
     * Pages are inflated item views whose root must be a ConstraintLayout, because
     * isViewFromObject and destroyItem cast to that type.
     */
    inner class CustomPagerWithMediaAdapter(context: Context, mediaModelList: ArrayList<TblStoryMediaItem>) : PagerAdapter() {
        private val mContext: Context = context
        private val mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        private val mMediaModelList: ArrayList<TblStoryMediaItem> = mediaModelList
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item as ConstraintLayout
        }

        override fun getCount(): Int {
            return mMediaModelList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflate the layout for the pager item
            val pagerItemView = mLayoutInflater.inflate(R.layout.layout_media_list_pager_item, container, false)
            val imgRoot = pagerItemView.findViewById<View>(R.id.img_root) as ImageView
            val imgPlay = pagerItemView.findViewById<View>(R.id.img_media_play) as ImageView
            // "image" loads mediaName and hides the play icon; "video" loads thumb and shows a
            // play icon; any other type shows the audio icon and loads no image.
            if (mMediaModelList[position].mediaType.equals("image")) {
                Glide.with(mContext).setDefaultRequestOptions(GeneralUtils.getGlideRequestoptionWithPlaceHolder(R.drawable.ic_placeholder))
                        .load(mMediaModelList[position].mediaName).into(imgRoot)
                imgRoot.visibility = View.VISIBLE
                imgPlay.visibility = View.GONE
            } else if (mMediaModelList[position].mediaType.equals("video")) {
                Glide.with(mContext).setDefaultRequestOptions(GeneralUtils.getGlideRequestoptionWithPlaceHolder(R.drawable.ic_placeholder))
                        .load(mMediaModelList[position].thumb).into(imgRoot)
                imgPlay.setImageResource(R.drawable.ic_play_video)
                imgPlay.visibility = View.VISIBLE
                imgRoot.visibility = View.VISIBLE
            } else {
                imgPlay.setImageResource(R.drawable.ic_audio)
                imgPlay.visibility = View.VISIBLE
                imgRoot.visibility = View.VISIBLE
            }
            // Tapping the image or the icon opens the media screen with the whole list and the
            // tapped index.
            imgPlay.setOnClickListener { StoryMediaActivity.start(mContext, mMediaModelList, position) }
            imgRoot.setOnClickListener { StoryMediaActivity.start(mContext, mMediaModelList, position) }
            // PagerAdapter expects instantiateItem to add the page itself; the returned view is
            // the key that isViewFromObject matches and destroyItem removes.
            container.addView(pagerItemView)
            return pagerItemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as ConstraintLayout)
        }
    }
}
