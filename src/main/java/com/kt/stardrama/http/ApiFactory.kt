/*
 * Builds the app's Retrofit clients on one shared OkHttpClient, which adds platform, version and
 * stored-token headers to every request. service and adService parse responses through
 * ResponseConvertFactory wrapped around Gson, while noExceptionservice uses plain Gson. adService
 * targets a fixed ad host instead of baseUrl. Each service is created lazily on first use, so the
 * client fields declared further down are already set by then.
 */
package com.kt.stardrama.http

import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    // The backend address: the system property api.base.url, or the app's own server by default
    private val baseUrl: String = System.getProperty("api.base.url", "https://api.drama-service.example")
    /**
     * Lazy is needed here: an eager initializer would run before selector and tmdbClient, because
     * object properties initialize in textual order.
     */
    val service by lazy { retrofit().create(ApiService::class.java) }

    val noExceptionservice by lazy { noExceptionretrofit().create(ApiService::class.java) }
    val adService by lazy { adRetrofit().create(ApiService::class.java) }

    /**
     * Runs for calls from all three services, including adService, so the token header is also
     * sent to the ad host.
     */
    private val authInterceptor = Interceptor { chain ->
        val url = chain.request().url.newBuilder().build()
        val request = chain.request().newBuilder()
            .addHeader("platform", "android")
            .addHeader("version", "v1.0.0")
            .addHeader("token", getToken())
            .url(url)
            .build()
        chain.proceed(request)
    }
    /**
     * 获取token
     */
    private fun getToken(): String {
        // The token is read on each request, so a token saved or removed (as ApiException does)
        // applies to the next call without rebuilding any client.
        return SPUtils.getInstance().getString("token", "")
    }

    internal fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(tmdbClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    /**
     * Uses the same client and host as retrofit() and differs only in its converter, so responses
     * skip ResponseConvertFactory.
     */
    internal fun noExceptionretrofit(): Retrofit {
        return Retrofit.Builder()
            .client(tmdbClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    internal fun adRetrofit(): Retrofit {
        // Same interface and converter as retrofit(), but every path resolves against the fixed ad
        // host rather than baseUrl.
        return Retrofit.Builder()
            .client(tmdbClient)
            .baseUrl("https://adx.tuia.cn")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    // LAN addresses use the system proxy settings, everything else goes direct
    private val selector = if (baseUrl.contains("192.168")) {
        ProxySelector.getDefault()
    } else {
        object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                return Collections.singletonList(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        }
    }
    private val tmdbClient: OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .proxySelector(selector)
        .build()
}
