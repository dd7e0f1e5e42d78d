/*
 * Rewrites the caching headers on responses whose URL contains location/metro/, so they can be
 * cached for fifteen minutes; all other requests pass through untouched.
 */
package com.welvitix.data.utils

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class MetroInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.request().url.toString().contains(GET_METROS)) {
            val originalResponse: Response = chain.proceed(chain.request())
            return originalResponse
                .newBuilder()
                .removeHeader("Cache-Control")
                .removeHeader("Pragma")
                .addHeader(
                    "Cache-Control", CacheControl.Builder()
                        .maxAge(15, TimeUnit.MINUTES)
                        .build().toString()
                )
                .build()
        }
        return chain.proceed(chain.request())
    }

    companion object {
        private const val GET_METROS = "location/metro/"
    }
}
