/*
 * Holds one episode number, kept as var so it can change.
 */
package com.kt.stardrama.bean

data class VideoBean(
    var episode: Int
)
