/*
 * Builds ViewPager pages, one per entry in mImageUrlList. Each page inflates the media item
 * layout, loads a fixed drawable into img_root with Glide, and adds the view to the container. The
 * inflated view is returned as the page key, so isViewFromObject and destroyItem get the same
 * object back and cast it to ImageView.
 */
package com.lanvaza.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.lanvaza.app.R

class CustomPagrWithMediaAdapter(private val mContext: Context, private val mImageUrlList: List<String>) : PagerAdapter() {

    private val mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ImageView
    }

    override fun getCount(): Int {
        return mImageUrlList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.layout_media_list_pager_item, container, false)
        val imgView = itemView.findViewById<View>(R.id.img_root) as ImageView

        // Every page shows the same drawable, and the URL at this position is never read.
        Glide.with(mContext).load(R.drawable.universe_cover).into(imgView)

        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }


}
