/*
 * Same field names as VipBean, but intervalHour and sort are Int, so the generated equals and copy
 * work on those typed values.
 */
package com.kt.stardrama.bean

data class VipInfoBean(
    val createTime: String,
    val days: Int,
    val id: String,
    val image: String,
    val intervalDay: Int,
    val intervalHour: Int,
    val prePrice: Double,
    val price: Double,
    val quota: Int,
    val renewalPrice: Double,
    val sort: Int,
    val state: Int,
    val title: String,
    val vipType: Int
)
