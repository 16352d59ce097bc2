/*
 * Lists coupons for a phone-credit payment and passes each record, the shared order amount and the
 * selected coupon id into the data-bound row.
 */
package com.kt.stardrama.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.CouponRecordBean
import com.kt.stardrama.databinding.ItemCouponCallBinding

class CouponCallAdapter(
    data: MutableList<CouponRecordBean>,
    var money: Double,
    var selectId: String
) : BaseQuickAdapter<CouponRecordBean, BaseDataBindingHolder<ItemCouponCallBinding>>(R.layout.item_coupon_call, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemCouponCallBinding>, item: CouponRecordBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.money = money
        holder.dataBinding?.selectId = selectId
        holder.dataBinding?.executePendingBindings()
    }
}
