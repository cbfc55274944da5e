/*
 * Gives a ViewPager a fixed list of fragments through FragmentStatePagerAdapter, and the page
 * count is the size of that list.
 */
package com.lanvaza.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanvaza.app.baseclasses.BaseFragment

class CustomPagerAdapter(
        fragmentManager: FragmentManager,
        private val mFragmentList: List<BaseFragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // A position past the end gets a new, empty Fragment instead of throwing.
        return if (position < mFragmentList.size) mFragmentList[position] else Fragment()
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
