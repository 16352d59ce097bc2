/*
 * Describes one coupon and builds its display strings; the type field also serves as the
 * multi-item type, so adapters choose layouts by it.
 */
package com.kt.stardrama.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kt.stardrama.utils.formatToNoZero
import com.kt.stardrama.utils.passYmdDate

data class CouponRecordBean(
    val amount: Double,//现金金额
    var canUse: Boolean,
    val createTime: String,
    val endTime: String,
    val fullPrice: Double,//满多少使用
    val id: String,
    val state: Int,
    val title: String,
    val type: Int,
    val useTime: Any,
    val userId: String,
) : MultiItemEntity {

    fun getEndTimeStr(): String {
        // Keeps only the text before the first space; an endTime with no space is used whole.
        return "有效期至" + endTime.split(" ")[0]
    }

    fun getUseTimeStr(): String {
        return passYmdDate(createTime) + "-" + passYmdDate(endTime)
    }

    fun getAmountStr(): String {
        return formatToNoZero(amount)
    }

    fun getFullPriceStr(): String {
        return "满" + formatToNoZero(fullPrice) + "元"
    }

    override val itemType: Int
        get() = type
}
