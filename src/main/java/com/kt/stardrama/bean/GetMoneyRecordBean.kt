/*
 * Holds account log entries together with a cash change total.
 */
package com.kt.stardrama.bean

data class GetMoneyRecordBean(
    val accountLogs: List<AccountLog>,
    val cashChangeTotal: Double
)
