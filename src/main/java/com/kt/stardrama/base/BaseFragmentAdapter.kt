/*
 * Pager adapter over a fixed fragment list with a parallel title list. getCount counts only
 * fragments, so titles needs at least as many entries, or getPageTitle throws for the missing
 * positions.
 */
package com.kt.stardrama.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器：fragments 与 titles 一一对应。
 * 切换页面时给 Fragment 设置 userVisibleHint，[BaseFragment] 据此做可见时加载。
 */
@Suppress("DEPRECATION")
class BaseFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
