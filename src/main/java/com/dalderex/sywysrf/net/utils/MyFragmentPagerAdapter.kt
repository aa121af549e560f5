/*
 * Hands a fixed list of fragments to a ViewPager. Only the page on screen gets its fragment
 * resumed; the other pages stop at started.
 */
package com.dalderex.sywysrf.net.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 说明：一页一个 Fragment 的 ViewPager 适配器
 */
class MyFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    /**
     * position must lie within the list.
     */
    override fun getItem(position: Int) = fragments[position]
}
