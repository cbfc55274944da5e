/*
 * Shows story media items in a ViewPager, one StoryMediaFragment per item, opening at a chosen
 * position. start packs the list as a parcelable extra and the starting index as an int extra.
 * setIntentData reads both back, and onPostCreate builds the fragments and adapter and selects the
 * index. The close icon finishes the activity.
 */
package com.lanvaza.app.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.lanvaza.app.adapters.CustomPagerAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.ActivityStoryMediaBinding
import com.lanvaza.app.models.stories.TblStoryMediaItem
import com.lanvaza.app.views.fragments.StoryMediaFragment
import com.lanvaza.app.R

class StoryMediaActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityStoryMediaBinding
    private lateinit var mFragmentList: ArrayList<BaseFragment>
    private var mCurrentItem: Int = 0
    private lateinit var mMediaList: ArrayList<TblStoryMediaItem>
    private lateinit var pagerAdapter: CustomPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_story_media)
    }

    override fun initialise() {
        binding = requireBinding() as ActivityStoryMediaBinding
        mFragmentList = ArrayList()
        mMediaList = java.util.ArrayList()
        // Keeps up to five pages on each side of the current one alive, so nearby media fragments
        // are not rebuilt while swiping.
        binding.viewPager.offscreenPageLimit = 5
    }

    override fun setIntentData() {
        // Defaults to 0, the first page, when the extra is missing.
        if(intent.hasExtra(EXTRA_CURRENT_ITEM)) mCurrentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM, 0)
        // Without this extra, the empty list from initialise stays and the pager gets no pages.
        if(intent.hasExtra(EXTRA_MEDIA_LIST)) mMediaList = intent.getParcelableArrayListExtra(EXTRA_MEDIA_LIST)!!
    }

    override fun setActionListeners() {
        binding.imgClose.setOnClickListener{
            finish()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mFragmentList.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Relies on mMediaList and mCurrentItem already being filled; items map in order, so the media
     * at index i becomes page i.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        //fill fragmentList
        for (media in mMediaList) {
            val mediaFragment = StoryMediaFragment.getNewInstanceWithBundles(media)
            mFragmentList.add(mediaFragment)
        }

        pagerAdapter = CustomPagerAdapter(supportFragmentManager, mFragmentList)
        binding.viewPager.adapter = pagerAdapter
        // ViewPager clamps an index past the end; for example, 7 with three items shows the third
        // item.
        binding.viewPager.currentItem = mCurrentItem

        super.onPostCreate(savedInstanceState)
    }

    companion object {
        private const val EXTRA_CURRENT_ITEM = "extra_current_item"
        private const val EXTRA_MEDIA_LIST = "extra_media_list"

        /**
         * The list must hold Parcelable items for the extra; currentItem is a zero-based page
         * index.
         */
        fun start(context: Context, mediaModelList: ArrayList<TblStoryMediaItem>, currentItem: Int) {
            val intent = Intent(context, StoryMediaActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_MEDIA_LIST, mediaModelList)
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem)

            context.startActivity(intent)
        }
    }

}
