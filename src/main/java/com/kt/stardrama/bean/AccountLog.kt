/*
 * Immutable log entry with Double amounts and an Int changeType; state is untyped.
 */
package com.kt.stardrama.bean

data class AccountLog(
    val cashChange: Double,
    val changeType: Int,
    val createTime: String,
    val id: String,
    val orgChange: Double,
    val state: Any,
    val userId: String
)
