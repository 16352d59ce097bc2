/*
 * Renders coupon records with paged loading, and item types 1, 5 and 6 all map to the same
 * item_coupon layout. convert chooses the background, text colours and button label from the
 * coupon's state. It fills the threshold, validity and amount texts from the record's string
 * helpers.
 */
package com.kt.stardrama.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.CouponRecordBean

class CouponAdapter : BaseMultiItemQuickAdapter<CouponRecordBean, BaseViewHolder>(), LoadMoreModule {
    init {
        addItemType(1, R.layout.item_coupon)
        addItemType(5, R.layout.item_coupon)
        addItemType(6, R.layout.item_coupon)
    }

    override fun convert(holder: BaseViewHolder, item: CouponRecordBean) {
        // State 10 shows the used stamp and hides the action button; every other state hides the
        // stamp and keeps the button.
        holder.setVisible(R.id.iv_coupon_used, item.state == 10)
        holder.setGone(R.id.use_stv, item.state == 10)
        // States 2 and 10 get the used background and grey text, and all other states get the
        // active look.
        if (item.state == 2 || item.state == 10) { //已使用
            holder.setImageResource(R.id.iv_coupon, R.drawable.bg_coupon_used)
            holder.setTextColor(R.id.content_tv, Color.parseColor("#B4B4B4"))
            holder.setTextColor(R.id.use_stv, Color.parseColor("#B4B4B4"))
        } else {
            holder.setImageResource(R.id.iv_coupon, R.drawable.bg_coupon2)
            holder.setTextColor(R.id.content_tv, Color.parseColor("#333333"))
            holder.setTextColor(R.id.use_stv, Color.WHITE)
        }
        // State 1 reads "use now", state 2 reads "used", and any other state reads "expired",
        // including state 10, whose button is hidden anyway.
        if (item.state == 1) {
            holder.setText(R.id.use_stv, "立即使用")
        } else {
            holder.setText(R.id.use_stv, if (item.state == 2) "已使用" else "已过期")
        }
        holder.setText(R.id.content_tv, item.getFullPriceStr() + "可用\n适用于充值话费")
        holder.setText(R.id.time_tv, item.getUseTimeStr())
        holder.setText(R.id.amount_tv, item.getAmountStr())
    }

}
