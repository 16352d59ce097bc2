/*
 * Holds one catalog entry: icon, title and subtitle, parent id, sort value and a reference type
 * code.
 */
package com.kt.stardrama.bean

data class HomeMainCatalogBean(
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
