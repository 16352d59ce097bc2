/*
 * Holds the fields of a phone-credit recharge order and derives display values from them. stateStr
 * turns the numeric state into a label, and isShowService depends on that label. discount and
 * totalActualStr format the money fields.
 */
package com.kt.stardrama.bean

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.kt.stardrama.utils.formatToPointNum

data class CallCreditOrderRecord(
    val createTime: String,
    val expireTime: String,
    val id: String,
    val image: String,
    val mobile: String,
    val payType: Int,
    val rechargeNo: Any,
    val refType: Int,
    val remark: String,
    val source: Any,
    val state: Int,
    val subMchId: Any,
    val thirdNumber: String,
    val title: String,
    val tmplId: String,
    val totalActual: Double,
    val totalAmount: Double,
    val totalDiscount: Double,
    val updateTime: String,
    val userId: String,
    val remainPaySeconds: Long
) {
    /**
     * Unlisted states, such as 3, give an empty string. For example, state 4 with refType 2 and an
     * update 5 hours ago gives "充值中"; after 13 hours it gives "已完成".
     */
    val stateStr: String
        get() = when (state) {
            0 -> "待支付"
            -3, -1 -> "已取消"
            -5, -6 -> "退款成功"
            in 1..2 -> "充值中"
            // type 2 orders count as completed only more than 12 hours after the last update
            4 -> if (refType != 2 || TimeUtils.getTimeSpan(TimeUtils.getNowString(), updateTime, TimeConstants.HOUR) > 12) {
                "已完成"
            } else {
                "充值中"
            }

            -10 -> "充值失败"
            else -> ""
        }

    /**
     * refType 1 shows no discount text. Otherwise a nonzero totalDiscount is negated before it is
     * printed, so 3.0 appears as "￥-3.0".
     */
    val discount: String
        get() = if (refType == 1) {
            ""
        } else if (totalDiscount != 0.0) {
            "已使用话费券￥" + (-totalDiscount)
        } else
            "未使用话费券"

    val totalActualStr: String
        get() = "￥" + formatToPointNum(totalActual)

    /**
     * Matches the exact label text from stateStr, so editing those labels changes this result.
     */
    val isShowService: Boolean
        get() = refType == 2 && (stateStr == "充值中" || stateStr == "已完成" || stateStr == "充值失败")

}
