/*
 * One page of video records plus paging counts: current, pages, size, total.
 */
package com.kt.stardrama.bean

data class VideoListBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<VideoRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
