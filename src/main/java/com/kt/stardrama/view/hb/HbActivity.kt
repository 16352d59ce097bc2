/*
 * Red-packet screen whose view model is bound to the layout as vm. Each time cashList emits, the
 * llCash row is rebuilt with one equal-width TextView per amount. Tapping one stores its id in
 * viewModel.selectId, which withdrawClick reads, and repaints every child so that only the tapped
 * one is red.
 */
package com.kt.stardrama.view.hb

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityHbBinding
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.utils.formatToNoZero

/**
 * 红包页：the withdraw amounts are one row of choices; the chosen one is drawn red.
 */
class HbActivity : BaseActivity<ActivityHbBinding, HbViewModel>() {

    override fun createViewModel(): HbViewModel {
        return ViewModelProvider(this).get(HbViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initViewObservable() {
        // Each emission clears llCash first, so a new list replaces the old buttons instead of
        // being appended to them.
        viewModel.cashList.observe(this) { list ->
            mBinding.llCash.removeAllViews()
            list.forEach { cash ->
                val tv = TextView(this)
                tv.text = "${formatToNoZero(cash.amount)}元"
                tv.gravity = Gravity.CENTER
                tv.setTextColor(Color.parseColor("#333333"))
                tv.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tv.setOnClickListener {
                    viewModel.selectId = cash.id
                    // Each child is compared with this tv by reference; the cast holds because the
                    // observer adds only TextViews to llCash.
                    for (i in 0 until mBinding.llCash.childCount) {
                        val child = mBinding.llCash.getChildAt(i) as TextView
                        val selected = child == tv
                        child.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
                        child.setBackgroundColor(Color.parseColor(if (selected) "#FF3838" else "#F5F5F5"))
                    }
                }
                // Zero width with weight 1 splits the row evenly: three amounts each get a third
                // of the space left after their 8 dp end margins.
                val params = LinearLayout.LayoutParams(0, DensityUtil.dip2px(44f), 1f)
                params.marginEnd = DensityUtil.dip2px(8f)
                mBinding.llCash.addView(tv, params)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hb
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
