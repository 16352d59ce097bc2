/*
 * Builds an order list screen with four tabs, each a CallCreditOrderListFragment, switched through
 * a ViewPager and a MagicIndicator tab strip. setUpView fills titleList and fragments in the same
 * order. titleList feeds the navigator adapter, and both lists feed BaseFragmentAdapter, so
 * position i in the strip, the pager and the lists all mean the same tab. ViewPagerHelper.bind
 * makes the strip's selection and indicator line follow pager scrolls, while tab clicks move the
 * pager.
 */
package com.kt.stardrama.view.callCredit

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.base.BaseFragmentAdapter
import com.kt.stardrama.databinding.ActivityCallCreditOrderBinding
import com.kt.stardrama.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CallCreditOrderActivity : BaseActivity<ActivityCallCreditOrderBinding, CallCreditOrderViewModel>() {

    /**
     * Tab captions are appended only in setUpView, and index i must match fragments[i].
     */
    val titleList = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    override fun createViewModel(): CallCreditOrderViewModel {
        return ViewModelProvider(this).get(CallCreditOrderViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        titleList.add("全部")
        titleList.add("待支付")
        titleList.add("充值中")
        titleList.add("已完成")
        // Creates one fragment per title with the tab's index 0..3 and the fixed "goods" argument,
        // so both lists keep equal sizes.
        titleList.forEachIndexed { index, _ ->
            fragments.add(CallCreditOrderListFragment.newInstance("goods", index))

        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.minScale = 1.0f
                // Clicking a tab selects the pager page at the same index, and the strip then
                // updates through the binding below.
                simplePagerTitleView.setOnClickListener { mBinding.vp.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 28dp lineWidth rather than matching the
                // tab or text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 28.0).toFloat()
                indicator.setColors(Color.parseColor("#F04454"))
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                return indicator
            }
        }
        mBinding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp)
        mBinding.vp.adapter = BaseFragmentAdapter(supportFragmentManager,fragments,titleList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_credit_order
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * This screen does not subscribe to EventBus events.
     */
    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
