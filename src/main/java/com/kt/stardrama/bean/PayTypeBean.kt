/*
 * Holds one payment option: a numeric type, a resource id and a display name.
 */
package com.kt.stardrama.bean

data class PayTypeBean(
    val type: Int,
    val resId: Int,
    val typeName: String,
)
