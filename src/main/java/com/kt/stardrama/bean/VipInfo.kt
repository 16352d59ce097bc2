/*
 * Immutable holder of VIP status fields, with times kept as Strings.
 */
package com.kt.stardrama.bean

data class VipInfo(
    val endTime: String,
    val id: String,
    val leftDays: Int,
    val startTime: String,
    val state: Int,
    val updateTime: String,
    val vipType: Int
)
