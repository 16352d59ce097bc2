/*
 * Holds one topic entry: banner, title, content, type and state codes, and timestamps stored as
 * strings.
 */
package com.kt.stardrama.bean

data class HomeMainBannerTopicBean(
    val createTime: String,
    val id: String,
    val banner: String,
    val topicType: Int,
    val content: String,
    val state: Int,
    val title: String,
    val updateTime: String
)
