/*
 * Thin open base over the AndroidX ViewModel; onCleared only delegates to super.
 */
package com.kt.stardrama.base

/**
 *文件描述: 精简版的ViewMode
 */
open class ViewModel : androidx.lifecycle.ViewModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
