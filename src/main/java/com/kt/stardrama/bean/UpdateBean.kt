/*
 * Immutable record of one app update entry, with its version, url and flags.
 */
package com.kt.stardrama.bean

data class UpdateBean(
    val comment: String,
    val createTime: String,
    val id: String,
    val isOn: Int,
    val online: Boolean,
    val platform: String,
    val url: String,
    val version: String
)
