/*
 * Immutable pair of Double amounts, coin and redCoin, compared by value.
 */
package com.kt.stardrama.bean

data class AddWelfareBean(
    val coin: Double,
    val redCoin: Double
)
