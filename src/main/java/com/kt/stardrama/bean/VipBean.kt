/*
 * Immutable VIP-related data whose three prices are Double; intervalHour is also Double, so
 * fractions are allowed, and sort accepts any non-null value.
 */
package com.kt.stardrama.bean

data class VipBean(
    val createTime: String,
    val days: Int,
    val id: String,
    val image: String,
    val intervalDay: Int,
    val intervalHour: Double,
    val prePrice: Double,
    val price: Double,
    val quota: Int,
    val renewalPrice: Double,
    val sort: Any,
    val state: Int,
    val title: String,
    val vipType: Int
)
