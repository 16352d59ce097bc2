/*
 * Shows the VIP plans as a horizontally paged grid with a page indicator, and lets the user choose
 * a plan and place an order. The view model supplies the plan list through vipEvent. The first
 * plan is selected by default, and each tap copies the chosen plan's price, title, id and vipType
 * into the view model. An order can only be submitted once the agreement checkbox is ticked or the
 * dialog is confirmed. A deep link with host "playletSigning" that returns to this activity
 * reports success to the view model.
 */
package com.kt.stardrama.view.vip

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.adapter.VipAdapter
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityVipBinding
import com.kt.stardrama.dialog.VipXyConfirmDialog
import com.kt.stardrama.utils.DensityUtil
import com.kt.stardrama.utils.setShake
import com.kt.stardrama.widget.RectNavigator
import com.kt.stardrama.widget.decotation.GridDividerItemDecoration
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class VipActivity : BaseActivity<ActivityVipBinding, VipViewModel>(),
    PagerGridLayoutManager.PageListener {
    private var mLayoutManager: PagerGridLayoutManager? = null

    /**
     * Kept as a public JVM field so the injector can assign it directly from the intent extra.
     */
    @JvmField
    var isToMain: Boolean = true

    private val mRows = 1
    private val mColumns = 3
    val mAdapter: VipAdapter by lazy { VipAdapter() }

    override fun createViewModel(): VipViewModel {
        return ViewModelProvider(this).get(VipViewModel::class.java)
    }

    override fun initViewObservable() {
        // Assumes a non-empty list and makes entry 0 the default selection, so a purchase needs no
        // tap first.
        viewModel.vipEvent.observe(this) { list ->
            mAdapter.setList(list)
            viewModel.price.set(list[0].price)
            viewModel.title.set(list[0].title)
            viewModel.id = list[0].id
            viewModel.vipType = list[0].vipType
        }
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        initRecyclerView()
        mBinding.tvConfirm.setOnClickListener {
            openVip()
        }
        // The agreement choice is saved under "isAgreeVipAgreement" as well as set on the view
        // model.
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isAgree.set(buttonView.isChecked)
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        viewModel.isToMain = isToMain
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri: Uri? = intent?.data
        // A null intent or data gives a null host, so only this exact host triggers success.
        if (uri?.host == "playletSigning") {
            viewModel.success()
        }
    }

    fun openVip() {
        MobclickAgent.onEvent(this, "openVip")
        // Without agreement, the dialog's confirm callback records consent and then places the
        // order. The early return stops an order being sent without consent.
        if (!viewModel.isAgree.get()) {
            XPopup.Builder(this)
                .asCustom(VipXyConfirmDialog(this) {
                    viewModel.isAgree.set(true)
                    viewModel.submitVipOrder("")
                })
                .show()
            mBinding.checkbox.setShake()
            return
        }
        viewModel.submitVipOrder("")
    }

    private fun initRecyclerView() {
        // One row of three columns means each page holds three plans, for example seven plans fill
        // three pages.
        mLayoutManager = PagerGridLayoutManager(
            mRows, mColumns,
            PagerGridLayoutManager.HORIZONTAL
        )

        mLayoutManager?.setPageListener(this);
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dip2px(5f),
                DensityUtil.dip2px(5f),
                DensityUtil.dip2px(5f),
                0
            )
        );
        val pageSnapHelper = PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mBinding.recyclerView)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapterItem, view, position ->
            if (mAdapter.selectPosition == position) {
                return@setOnItemClickListener
            }
            val item = mAdapter.getItem(position)
            mAdapter.selectPosition = position
            // Redraws the whole list so the old selection loses its highlight and the new one
            // gains it.
            mAdapter.notifyDataSetChanged()
            viewModel.price.set(item.price)
            viewModel.title.set(item.title)
            viewModel.id = item.id
            viewModel.vipType = item.vipType
        }
    }

    override fun onPageSizeChanged(pageSize: Int) {
        // An empty grid gets no indicator.
        if (pageSize <= 0) {
            return
        }

        LogUtils.eTag("BFCardTopUpActivity", "pageSize:" + pageSize)
        // 延迟 100ms 后创建页码指示器
        mBinding.indicator.postDelayed({
            val navigator = RectNavigator(this)
            navigator.selectColor = Color.parseColor("#FF3838")
            navigator.unSelectColor = Color.parseColor("#999999")
            navigator.circleCount = pageSize
            navigator.radius = DensityUtil.dp2px(2f)
            navigator.lineWith = DensityUtil.dp2px(20f)
            navigator.lineHeight = DensityUtil.dp2px(3f)
            navigator.isFollowTouch = false
            // Tapping a mark scrolls the grid to that page.
            navigator.setCircleClickListener {
                mLayoutManager?.smoothScrollToPage(it);
            };
            mBinding.indicator.navigator = navigator
        }, 100)
    }

    override fun onPageSelect(pageIndex: Int) {
        // Keeps the highlighted indicator mark in step with swipes in the grid.
        mBinding.indicator.onPageSelected(pageIndex);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
