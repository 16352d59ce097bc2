/*
 * Holds one feedback entry with its attached images, and maps its numeric type and state codes to
 * display text.
 */
package com.kt.stardrama.bean

data class SuggestionDetailBean(
    val content: String,
    val createTime: String,
    val id: Long,
    val imageList: List<Image>,
    val mobile: String,
    val reContent: String,
    val state: Int,
    val type: Int,
    val updateTime: String,
    val userId: String
) {
    data class Image(
        val fileType: Int,
        val fileUrl: String,
        val id: String,
        val refId: String,
        val refType: Int,
        val sort: Int
    )

    /**
     * Maps type 1, 2 or 3 to its category label; any other value yields an empty string.
     */
    fun getTypeString() = when (type) {
        1 -> "新功能建议"
        2 -> "功能异常"
        3 -> "服务投诉"
        else -> ""
    }

    /**
     * Prefixes createTime with a fixed label and leaves the raw string unformatted.
     */
    fun getTime() = "提交时间：$createTime"

    /**
     * State 0 gives the pending label and 1 the handled label; any other state gives an empty
     * string.
     */
    fun getStateString() = when (state) {
        0 -> "待处理"
        1 -> "已处理"
        else -> ""
    }
}
