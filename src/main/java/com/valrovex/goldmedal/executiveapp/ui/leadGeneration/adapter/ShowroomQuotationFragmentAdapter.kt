/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 by position. The page count is the
 * list size, and each page is the instance already held in the list.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShowroomQuotationFragmentAdapter(
    private val fragmentList: ArrayList<Fragment>,
    fragmentActivity: FragmentActivity,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
