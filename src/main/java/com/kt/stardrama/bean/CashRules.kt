/*
 * Has the same fields as CashBean, kept as a separate type.
 */
package com.kt.stardrama.bean

data class CashRules(
    val activeDay: Int,
    val amount: Double,
    val createTime: Any,
    val id: String,
    val level: Int,
    val remark: String,
    val type: Int
)
