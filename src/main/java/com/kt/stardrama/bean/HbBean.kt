/*
 * Holds cash and red change amounts with one and many cash rules.
 */
package com.kt.stardrama.bean

data class HbBean(
    val cashRedChange: Double,
    val cashRules: CashRules,
    val cashRulesList: List<CashRules>,
    val djDrop: Int,
    val id: Any,
    val redChange: Double,
    val isUpLevel:Int
)
