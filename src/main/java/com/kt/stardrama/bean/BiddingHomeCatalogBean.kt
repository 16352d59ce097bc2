/*
 * Immutable catalog entry with string ids, titles, icon and times, plus Int refType and sort.
 */
package com.kt.stardrama.bean

data class BiddingHomeCatalogBean(
    val createTime: String,
    val icon: String,
    val id: String,
    val parentId: String,
    val refType: Int,
    val sort: Int,
    val subTitle: String,
    val title: String,
    val updateTime: String
)
