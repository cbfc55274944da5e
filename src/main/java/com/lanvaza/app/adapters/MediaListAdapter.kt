/*
 * Shows a list of picked media in a RecyclerView, where each row is either an empty placeholder or
 * a rounded image, video thumbnail or audio icon with a close button. The adapter keeps the
 * caller's ArrayList reference rather than a copy, so removing a row through the close button also
 * shrinks the caller's list. Taps on placeholder rows are passed to OnMediaListItemClickedListener
 * with the row's current position and model.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.databinding.MediaListItemBinding
import com.lanvaza.app.models.stories.MediaListItemModel

class MediaListAdapter(
    medialListList: ArrayList<MediaListItemModel>,
    onMediaListItemClickedListener: OnMediaListItemClickedListener
) :
    RecyclerView.Adapter<MediaListAdapter.ViewHolder>() {
    /**
     * This is the caller's own list object, and the close handler removes entries from it
     * directly.
     */
    private var mMedialListList: ArrayList<MediaListItemModel> = medialListList
    private val mOnMediaListItemClickedListener: OnMediaListItemClickedListener =
        onMediaListItemClickedListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.media_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mMedialListList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, and onBindViewHolder does nothing for a holder whose binding is
         * null.
         */
        var binding: MediaListItemBinding? = DataBindingUtil.bind(itemView)

        init {
            binding?.imgClose?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is read at click time because earlier removals shift rows; it
                    // is NO_POSITION while the holder is being removed, and returning then avoids
                    // calling removeAt(-1).
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    mMedialListList.removeAt(position)
                    // This animates just the removed row, and the rows after it move down by one
                    // index.
                    notifyItemRemoved(position)
                }
            })
            // Opening an item is only allowed when it has no media yet (no close button shown)
            binding?.imgMedia?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // shouldShowClose is set in onBindViewHolder, so only rows whose mediaPath is
                    // null or empty get past this check.
                    if (!binding?.shouldShowClose!!) {
                        mOnMediaListItemClickedListener.onMediaListItemClicked(
                            adapterPosition,
                            mMedialListList[adapterPosition]
                        )
                    }

                }
            })


        }

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding != null) {
            // The close button is shown exactly when mediaPath has text: "" and null give false,
            // and any path gives true.
            holder.binding?.shouldShowClose = !mMedialListList[position].mediaPath.isNullOrEmpty()
            if (mMedialListList[position].mediaPath.isNullOrEmpty()) {
                // The placeholder icon stays centred at its own size, while real media is
                // stretched to fill the view with FIT_XY.
                holder.binding!!.imgMedia.scaleType = ImageView.ScaleType.CENTER
                holder.binding!!.imgMediaPlay.visibility = View.GONE
            } else {
                holder.binding!!.imgMedia.scaleType = ImageView.ScaleType.FIT_XY
                // The match is case-sensitive, so "Image" or a null mediaType falls through to the
                // last branch.
                if (mMedialListList[position].mediaType.equals("image")) {
                    holder.binding!!.imgMediaPlay.visibility = View.GONE
                    Glide.with(holder.binding!!.root.context)
                        .setDefaultRequestOptions(
                            RequestOptions().transform(
                                RoundedCorners(16)
                            )
                        )
                        .load(mMedialListList[position].mediaPath)
                        .into(holder.binding!!.imgMedia)
                } else if (mMedialListList[position].mediaType.equals("video")) {
                    // Videos show thumbPath rather than mediaPath, with the play overlay drawn on
                    // top.
                    Glide.with(holder.binding!!.root.context)
                        .setDefaultRequestOptions(
                            RequestOptions().transform(
                                RoundedCorners(16)
                            )
                        )
                        .load(mMedialListList[position].thumbPath)
                        .into(holder.binding!!.imgMedia)
                    holder.binding!!.imgMediaPlay.visibility = View.VISIBLE
                    holder.binding!!.imgMediaPlay.setImageResource(R.drawable.ic_play_video)
                } else {
                    // Every type other than exactly "image" or "video" is shown as audio.
                    holder.binding!!.imgMediaPlay.visibility = View.VISIBLE
                    holder.binding!!.imgMediaPlay.setImageResource(R.drawable.ic_audio)
                    // Clearing the bitmap stops a recycled view from keeping the previous row's
                    // picture.
                    holder.binding!!.imgMedia.setImageBitmap(null)
                }
            }
        }

    }

    /**
     * Called only for rows that have no media yet, with the position they had when tapped.
     */
    interface OnMediaListItemClickedListener {
        fun onMediaListItemClicked(adapterPosition: Int, mediaListItemModel: MediaListItemModel)
    }
}
