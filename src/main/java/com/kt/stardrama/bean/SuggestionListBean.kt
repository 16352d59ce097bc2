/*
 * Holds one page of feedback records with paging counters: current, pages, size and total.
 */
package com.kt.stardrama.bean

data class SuggestionListBean(
    val current: Int,
    val pages: Int,
    val records: List<SuggestionDetailBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
