/*
 * Hosts three coupon tabs, each backed by a CouponFragment of type 0, 1 or 2, with a tab strip
 * bound to the view pager. setUpView fills titles and fragments in the same order, then builds the
 * navigator, whose adapter reads titles by index. Each fragment later calls refresh with its
 * total, which rewrites one title and redraws the navigator. The titles list is shared by the
 * navigator and the pager adapter, so its positions must stay aligned with the fragment types.
 */
package com.kt.stardrama.view.coupon

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.base.BaseFragmentAdapter
import com.kt.stardrama.databinding.ActivityCouponBinding
import com.kt.stardrama.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CouponActivity : BaseActivity<ActivityCouponBinding, CouponViewModel>() {

    /**
     * Created in setUpView; refresh reads this lateinit field, so refresh cannot run before
     * setUpView.
     */
    lateinit var commonNavigator: CommonNavigator
    /**
     * Indexed by fragment type; refresh overwrites an entry in place, so the list keeps three
     * items.
     */
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    /**
     * Base labels for types 0, 1 and 2; refresh always starts from these, so a new count replaces
     * the old one instead of being appended to it.
     */
    private var t0 = "待使用"
    private var t1 = "已使用"
    private var t2 = "已过期"


    override fun getLayoutId(): Int {
        return R.layout.activity_coupon
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): CouponViewModel {
        return CouponViewModel()
    }

    override fun setUpView() {
        super.setUpView()
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        //初始化顶部导航
        titles.add(t0)
        // The titles must be added in the same order as the fragments below, because both lists
        // are read by the same index.
        titles.add(t1)
        titles.add(t2)

        // The argument is the fragment's type, which picks its request filter and its empty text,
        // and is the index refresh writes to.
        fragments.add(CouponFragment.newInstance(0))
        fragments.add(CouponFragment.newInstance(1))
        fragments.add(CouponFragment.newInstance(2))

        commonNavigator = CommonNavigator(this)
        // Adjust mode splits the strip width among the tabs instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.minScale = 0.86f
                // A tap only moves the pager; the binding below makes the indicator follow.
                simplePagerTitleView.setOnClickListener {
                    mBinding.vp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // MODE_EXACTLY keeps the line at this fixed 28dp width rather than the title's
                // width.
                indicator.lineWidth = UIUtil.dip2px(context, 28.0).toFloat()
                indicator.setColors(Color.parseColor("#FF8F77"))
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()

                return indicator
            }
        }
        mBinding.indicator.navigator = commonNavigator
        // Passes the pager's scroll and selection events on to the indicator.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp)

        // With three pages, a limit of 3 keeps every fragment alive while the user switches tabs.
        mBinding.vp.offscreenPageLimit = 3
        mBinding.vp.adapter =
            BaseFragmentAdapter(supportFragmentManager, fragments, titles)
    }

    /**
     * Called by a fragment after a refresh to show the total, e.g. type 1 with num 4 gives
     * "已使用(4)". A zero total shows the label without a count.
     */
    fun refresh(num: Int, type: Int) {
        val s = when (type) {
            0 -> t0
            1 -> t1
            2 -> t2
            else -> ""
        }
        // A zero total shows the bare label, e.g. type 2 with num 0 shows t2 alone.
        titles[type] = if (num == 0) s else "$s($num)"
        // The title views are built in getTitleView, so they must be rebuilt to show the new text.
        commonNavigator.notifyDataSetChanged()
    }
}
