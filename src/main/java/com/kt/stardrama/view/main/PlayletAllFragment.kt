/*
 * Builds a tabbed page whose tab titles and pages both come from the view model's typeList.
 * setUpView creates the CommonNavigator, whose adapter reads the shared titles list, and ties it
 * to the ViewPager. Each typeList emission refills titles and fragments in step, one
 * PlayletTypeFragment per entry. It then sets a new pager adapter and makes the navigator rebuild
 * its titles. The observer uses commonNavigator, so setUpView has to run before the first list
 * arrives.
 */
package com.kt.stardrama.view.main

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.base.BaseFragmentAdapter
import com.kt.stardrama.databinding.FragmentPlayletAllBinding
import com.kt.stardrama.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 剧场：one title per drama-SDK category over a ViewPager of PlayletTypeFragment pages; the search
 * box opens the search screen (bound in the layout).
 */
class PlayletAllFragment : BaseFragment<FragmentPlayletAllBinding, PlayletAllViewModel>() {

    /**
     * Assigned in setUpView; the typeList observer calls it, so reading it before then throws.
     */
    lateinit var commonNavigator: CommonNavigator
    /**
     * titles and fragments stay index-aligned: entry i of each belongs to the same category, and
     * both the navigator and the pager adapter read them.
     */
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_playlet_all
    }

    override fun createFragmentViewMode(): PlayletAllViewModel {
        return ViewModelProvider(this).get(PlayletAllViewModel::class.java)
    }

    override fun setUpView() {
        // Without a binding the method returns early and commonNavigator is never assigned.
        val binding = mBinding ?: return
        commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads the live list, so after a refill notifyDataSetChanged picks up the new
                // count.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.text = titles[index]
                // A title that is not showing is drawn at 86% of full size, and it scales between
                // the two as the pager moves.
                simplePagerTitleView.minScale = 0.86f
                // Tapping a title only moves the pager; the indicator follows through the binding
                // made below.
                simplePagerTitleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at a fixed 16dp width rather than at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.setColors(Color.parseColor("#FF3838"))
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(binding.indicator, binding.viewpager)
    }

    override fun initViewObservable() {
        viewModel?.typeList?.observe(this) { list ->
            titles.clear()
            // Both lists are cleared, so a repeated emission replaces the tabs rather than
            // appending to them.
            fragments.clear()
            list.forEach {
                titles.add(it)
                fragments.add(PlayletTypeFragment.newInstance(it))
            }
            // A new adapter is set each time so the pager takes up the rebuilt fragment list.
            mBinding?.viewpager?.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
            commonNavigator.notifyDataSetChanged()
        }
    }
}
