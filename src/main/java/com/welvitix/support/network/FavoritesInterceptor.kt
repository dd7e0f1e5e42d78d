package com.welvitix.support.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class FavoritesInterceptor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {

    val path = chain.request().url.toString()

    if (!path.contains(GET_USER_FAVOURITE_DEALS_PATH)) {

      val request = chain.proceed(chain.request())

      return request
    } else {

      val request = chain.proceed(chain.request())

      // Both headers are removed first, so max-age=900 is the only caching value left.
      return request.newBuilder()
        .removeHeader("Cache-Control")
        .removeHeader("Pragma")
        .addHeader("Cache-Control", CacheControl.Builder().maxAge(15, TimeUnit.MINUTES).build().toString())
        .build()
    }


  }
}
