/*
 * Immutable value holder for one video entry, where createTime, sort and updateTime accept any
 * non-null type.
 */
package com.kt.stardrama.bean

data class VideoRecord(
    val catId: String,
    val catName: String,
    val coverImg: String,
    val createTime: Any,
    val dramaNum: Int,
    val id: String,
    val refId: String,
    val sort: Any,
    val title: String,
    val updateTime: Any
)
