/*
 * Shared RxJava transformer for network calls.
 */
package com.kt.stardrama.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {
    /**
     * 网络请求在 io 线程执行，结果回到主线程
     */
    fun <T : Any> mainSync(): ObservableTransformer<T, T> {
        // subscribeOn(io) runs the request on the IO pool, and observeOn(mainThread) moves onNext
        // and onError to the main thread so callers can touch views.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
