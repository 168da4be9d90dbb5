/*
 * Serves a ViewPager its pages from a mutable fragment list.
 */
package ru.cydenix.kladoiskatel.screens.base

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Default Fragment pager adapter for [ViewPager]
 */
class BaseFragmentAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {

    val fragments = arrayListOf<BaseFragment>()

    override fun getItem(position: Int): BaseFragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so edits
     * to fragments show up.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = null

}
