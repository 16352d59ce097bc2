/*
 * Shows VipBean plans and styles the one at selectPosition with a #FFECE8 background and #FFCCB4
 * stroke, while the others stay white; the plan icon is hidden when its image is empty.
 */
package com.kt.stardrama.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.VipBean
import com.kt.stardrama.databinding.ItemVipBinding

/**
 * VIP充值适配器
 */
class VipAdapter :
    BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {
    /**
     * Defaults to 0 so the first plan starts selected; after changing it, rebind the affected
     * rows.
     */
    var selectPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        //选中设置不同样式
        val isSelect = holder.layoutPosition == selectPosition
        holder.dataBinding?.rlBg?.delegate?.setBackgroundColor(if (isSelect) Color.parseColor("#FFECE8") else Color.WHITE)
        // INVISIBLE keeps iv's space, so rows with and without an image line up.
        holder.dataBinding?.iv?.visibility = if (item.image=="") View.INVISIBLE else View.VISIBLE
        // When unselected, the stroke matches the white background, so a border shows only on the
        // selected plan.
        holder.dataBinding?.rlBg?.delegate?.strokeColor =
            if (isSelect) Color.parseColor("#FFCCB4") else Color.WHITE
    }
}
