/*
 * One banner entry: image, title, position and a typed reference target.
 */
package com.kt.stardrama.bean

data class HomeMainBannerBean(
    val createTime: String,
    val id: String,
    val image: String,
    val position: Int,
    val refId: String,
    val refType: Int,
    val title: String,
    val updateTime: String
)
