package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kt.stardrama.R
import com.kt.stardrama.adapter.CouponCallAdapter
import com.kt.stardrama.bean.CouponRecordBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The phone-credit coupons. Tapping a coupon the amount reaches chooses it; 不使用优惠券 chooses
 * none. confirm gets the discount and the coupon id ("" and 0.0 for none).
 */
@SuppressLint("ViewConstructor")
class CouponCallDialog(
    context: Context,
    val money: Double,
    val selectId: String,
    val couponList: MutableList<CouponRecordBean>,
    val confirm: (Double, String) -> Unit
) : CenterPopupView(context) {

    /**
     * Built lazily on first use in onCreate. The adapter receives money and selectId along with
     * the list.
     */
    private val mAdapter by lazy { CouponCallAdapter(couponList, money, selectId) }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A coupon whose threshold is above the amount cannot be used.
            if (money < item.fullPrice) {
                return@setOnItemClickListener
            }
            // Meeting the threshold exactly counts as usable. For example, money 50.0 with
            // fullPrice 50.0 passes, but 49.9 does not.
            confirm(item.amount, item.id)
            dismiss()
        }
        findViewById<View>(R.id.tv_none).setOnClickListener {
            confirm(0.0, "")
            dismiss()
        }
        // Closing does not call confirm, so no choice is reported.
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Lets the popup grow to the full app width.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun getImplLayoutId(): Int = R.layout.dialog_coupon_call
}
