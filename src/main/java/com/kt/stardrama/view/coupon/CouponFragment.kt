/*
 * Shows a paged list of coupons of one type, loaded through CouponFragmentViewModel, which reports
 * back through the OnCouponCallback methods. A pull to refresh or an EventRefreshCoupon asks for
 * page 1, and reaching the end of the list asks for the next page. Each result either replaces or
 * extends the adapter data. After a refresh, the total goes to the host CouponActivity so its tab
 * title shows the count. Tapping a usable coupon opens a route chosen by the coupon's type.
 */
package com.kt.stardrama.view.coupon

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.CouponAdapter
import com.kt.stardrama.base.BaseFragment
import com.kt.stardrama.bean.CouponBean
import com.kt.stardrama.databinding.FragmentCouponBinding
import com.kt.stardrama.event.EventRefreshCoupon
import com.kt.stardrama.utils.EmptyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponFragment : BaseFragment<FragmentCouponBinding, CouponFragmentViewModel>(), CouponFragmentViewModel.OnCouponCallback {

    /**
     * Read lazily from the arguments set by newInstance, with 0 when the key is missing; its first
     * read happens when the view model is created.
     */
    private val type: Int by lazy {
        arguments?.getInt(typeTag) ?: 0
    }

    /**
     * Set in setUpView by casting the host activity, so the cast throws if the host is any other
     * activity. onCouponCallback needs this field to report totals.
     */
    private lateinit var couponActivity: CouponActivity

    companion object {
        private const val typeTag = "typeTag"
        fun newInstance(type: Int): CouponFragment {
            return CouponFragment().apply {
                arguments = bundleOf(typeTag to type)
            }
        }
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_coupon
    }

    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    val mAdapter: CouponAdapter by lazy {
        CouponAdapter()
    }

    override fun createFragmentViewMode(): CouponFragmentViewModel {
        return CouponFragmentViewModel(type, this)
    }

    override fun setUpView() {
        super.setUpView()
        couponActivity = activity as CouponActivity
        mBinding?.run {
            // This only plays the refresh header animation; the refresh listener is not called,
            // and page 1 comes from the view model's fragmentVmCreate.
            refreshLayout.autoRefreshAnimationOnly()
            refreshLayout.setOnRefreshListener { this@CouponFragment.viewModel?.getCouponPaging(false) }
            rv.adapter = mAdapter
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel?.getCouponPaging(true) }

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Only coupons with state 1, the state that type 0 requests, respond to a tap. Coupon
            // type 1 returns to the main route with type 0 and flags that reuse an existing
            // instance; any other type opens the CallCredit route.
            if (bean.state == 1) {
                if (bean.type == 1) {
                    ARouter.getInstance().build("/playlet/main").run {
                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        withInt("type", 0)
                        navigation()
                    }
                } else {
                    ARouter.getInstance().build("/playlet/CallCredit").navigation()
                }
            }
        }
    }

    /**
     * A page shorter than size means no more data: with size 20, a load-more that returns 7
     * records ends loading, while 20 records leaves load-more open.
     */
    override fun onCouponCallback(data: CouponBean, isLoadMore: Boolean) {
        val records = data.records
        if (isLoadMore) {
            mAdapter.addData(records)
            if (records.size < viewModel?.size!!) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            mBinding?.refreshLayout?.finishRefresh(true)
            // An empty refresh clears the old rows and shows empty text that matches this
            // fragment's type.
            if (CollectionUtils.isEmpty(records)) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                when (type) {
                    0 -> mAdapter.setEmptyView(EmptyUtils.getEmptyView(context, R.mipmap.ic_coupon_empty, "待使用的券在这里~"))
                    1 -> mAdapter.setEmptyView(EmptyUtils.getEmptyView(context, R.mipmap.ic_coupon_empty, "已使用的券在这里~"))
                    2 -> mAdapter.setEmptyView(EmptyUtils.getEmptyView(context, R.mipmap.ic_coupon_empty, "已过期的券在这里~"))
                }
            } else {
                mAdapter.removeEmptyView()
                mAdapter.setList(records)
            }

            // The same short-page rule runs after a refresh, so a first page under 20 records
            // turns load-more off.
            if (records.size < viewModel?.size!!) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            // Only a refresh reports the total to the tab title; load-more never does.
            couponActivity.refresh(data.total, type)
        }

    }

    override fun refreshError() {
        mBinding?.refreshLayout?.finishRefresh(false)
        // The failed refresh stops the header in its failed state and sets the error view as the
        // adapter's empty view.
        mAdapter.setEmptyView(EmptyUtils.getErrorView(context))
    }

    override fun loadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Each registered CouponFragment receives this event and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCoupon(event: EventRefreshCoupon) {
        viewModel?.getCouponPaging(false)
    }

}
