/*
 * Retrofit converter factory that splits the work: request bodies go to the wrapped
 * GsonConverterFactory, and response bodies go to GsonResponseBodyConverte, built on a separate
 * Gson instance.
 */
package com.kt.stardrama.http

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * 包装 GsonConverterFactory：请求体照旧交给它，响应体交给 [GsonResponseBodyConverte]，
 * 先检查 code，token 失效（10010002）时抛出 [ApiException]
 */
class ResponseConvertFactory(private val factory: GsonConverterFactory) : Converter.Factory() {
    /**
     * Response parsing uses this default Gson rather than the wrapped factory's, so settings of
     * the Gson inside factory do not apply to responses.
     */
    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // A converter is returned for every type, so Retrofit never asks factories added after
        // this one for response bodies.
        return GsonResponseBodyConverte<Any>(gson, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
