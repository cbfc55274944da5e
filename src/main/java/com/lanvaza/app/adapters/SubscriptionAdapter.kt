/*
 * Feeds a fragment pager from a list filled through addFragment, serving pages in the order added;
 * getCount reflects additions so far, and this class sends no change notification.
 */
package com.lanvaza.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SubscriptionAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var listFragment: ArrayList<Fragment> = arrayListOf()

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    fun addFragment(fragment: Fragment) {
        listFragment.add(fragment)
    }
}
