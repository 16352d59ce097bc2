/*
 * Holds a cash amount entry with its level, type and activeDay.
 */
package com.kt.stardrama.bean

data class CashBean(
    val activeDay: Int,
    val amount: Double,
    val createTime: Any,
    val id: String,
    val level: Int,
    val remark: String,
    val type: Int
)
