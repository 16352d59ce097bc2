/*
 * Lists call-credit orders with paged loading and binds each record into item_call_credit_order
 * through data binding. Rows report clicks on the close, pay and service views as child clicks. A
 * pending order runs a countdown, and when it ends an event is posted on the default EventBus so
 * the order list can be reloaded.
 */
package com.kt.stardrama.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.CallCreditOrderRecord
import com.kt.stardrama.databinding.ItemCallCreditOrderBinding
import com.kt.stardrama.event.EventRefreshCallOrderList
import com.kt.stardrama.utils.setImageUrl
import org.greenrobot.eventbus.EventBus

class CallCreditOrderAdapter : BaseQuickAdapter<CallCreditOrderRecord, BaseDataBindingHolder<ItemCallCreditOrderBinding>>(R.layout.item_call_credit_order), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.iv_close_order, R.id.iv_pay, R.id.tv_service)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCallCreditOrderBinding>, item: CallCreditOrderRecord) {
        if (item.state == 0) { //待支付
            // The remaining seconds become milliseconds, so 90 seconds starts a countdown of
            // 90000.
            holder.dataBinding?.countDownCcv?.start(item.remainPaySeconds * 1000L)
            holder.dataBinding?.countDownCcv?.setOnCountdownEndListener {
                EventBus.getDefault().post(EventRefreshCallOrderList())
            }
        } else {
            // A recycled row stops the countdown of the order it showed before.
            holder.dataBinding?.countDownCcv?.start(0)
        }
        val iv1 = holder.dataBinding?.iv1
        // Only refType 1 loads the order's own image URL; every other type shows the fixed
        // call-credit icon.
        if (item.refType == 1) {
            iv1.setImageUrl(item.image)
        } else {
            iv1?.setImageResource(R.drawable.ic_call_credit)
        }

        holder.dataBinding?.item = item
        // Applies the binding now rather than on the next frame, so the row is complete before it
        // is drawn.
        holder.dataBinding?.executePendingBindings()
    }
}
