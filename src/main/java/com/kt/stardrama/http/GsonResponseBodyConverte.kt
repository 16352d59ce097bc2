/*
 * Reads the response body once and parses it as a raw BaseBean to check the code. It throws
 * ApiException on 10010002, and otherwise parses the same text into the requested type.
 */
package com.kt.stardrama.http

import com.google.gson.Gson
import com.kt.stardrama.bean.BaseBean
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class GsonResponseBodyConverte<T>(private val gson: Gson,private val type: Type):Converter<ResponseBody,T> {
    override fun convert(value: ResponseBody): T {
        // string() consumes the body, so the text is kept in a local and parsed twice instead of
        // reading the body again.
        val response = value.string()
        val base = gson.fromJson(response, BaseBean::class.java)
        if (base.code == 10010002){
            throw ApiException(base.code)
        }

        return gson.fromJson<T>(response, type)
    }

}
