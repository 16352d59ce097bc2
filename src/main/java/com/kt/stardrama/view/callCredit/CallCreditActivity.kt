/*
 * Shows credit information that CallCreditViewModel supplies as HTML, on a screen with a
 * collapsing toolbar. initViewObservable links the view model's content LiveData to loadData,
 * which parses the HTML into tvInfo. setUpView fades the toolbar background in as the app bar
 * scrolls. An EventBus subscription on the main thread asks the view model to reload coupons
 * whenever an EventRefreshCoupon is posted.
 */
package com.kt.stardrama.view.callCredit

import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityCallCreditBinding
import com.kt.stardrama.event.EventRefreshCoupon
import com.kt.stardrama.utils.DensityUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallCreditActivity : BaseActivity<ActivityCallCreditBinding, CallCreditViewModel>() {

    override fun createViewModel(): CallCreditViewModel {
        return ViewModelProvider(this).get(CallCreditViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel.content.observe(this, {
            loadData(it)
        })
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The offset is zero when the bar is fully expanded and grows negative as it collapses.
        // Alpha rises linearly over the first 100dp: with 300px total and an offset of -150,
        // 150/300*255 gives 127. Past that point alpha stays at 255. mutate() keeps the alpha
        // change from reaching other users of the same drawable.
        mBinding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollTotalHeight = DensityUtil.dip2px(100F)

            Log.e(TAG, "-verticalOffset: " + (-verticalOffset) + " scrollTotalHeight:" + scrollTotalHeight)

            if (-verticalOffset < scrollTotalHeight) {
                (mBinding.toolbar.background.mutate()).alpha =
                    (-verticalOffset * 1.0F / scrollTotalHeight * 255).toInt()
            } else {
                (mBinding.toolbar.background.mutate()).alpha = 255
            }
        }
    }


    private fun loadData(content: String) {
        // Empty content leaves the previously shown text in place.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvInfo.text = formatSpanString(content)
        }
    }

    private fun formatSpanString(content: String): Spanned {
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCoupon(event:EventRefreshCoupon){
        viewModel.getCouponPaging()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_credit
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
