/*
 * Immutable record of an id and three Double change amounts, compared by value.
 */
package com.kt.stardrama.bean

data class Account(
    val cashChange: Double,
    val id: String,
    val redChange: Double,
    val smallChange: Double
)
