/*
 * Wraps each OkHttp call in a Firebase HTTP metric labelled with the API method taken from the URL
 * query. It records the request size, response code, response size and content type, then passes
 * the response on unchanged.
 */
package com.welvitix.data.utils

import com.google.firebase.perf.FirebasePerformance
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response

class FirebasePerformanceInterceptor(private val performanceInstance: FirebasePerformance) : Interceptor {
    companion object {
        /**
         * Captures the value after method= anywhere in the URL, so a query containing
         * method=deals-list yields deals-list; when nothing matches, the URL path is used instead.
         */
        private val METHOD_PATTERN = Pattern.compile(".*?method=([\\w\\d-_]+).*?")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toUrl()
        val urlString = url.toString()
        val matcher = METHOD_PATTERN.matcher(urlString)
        val method = if (matcher.matches()) {
            matcher.group(1)
        } else {
            url.path
        }

        val requestPayLoadSize = request.body?.contentLength() ?: 0L
        val metric = performanceInstance.newHttpMetric(urlString, request.method)
        metric.setRequestPayloadSize(requestPayLoadSize)
        metric.putAttribute("method", method)

        metric.start()

        val response = chain.proceed(chain.request())
        val body = response.body
        val code = response.code
        val responsePayLoadSize: Long? = body?.contentLength()
        val responseContentType: String? = body?.contentType()?.toString()

        metric.setHttpResponseCode(code)
        // OkHttp reports -1 for an unknown body length, so in that case the size is left unset.
        if (responsePayLoadSize != null && responsePayLoadSize != -1L) metric.setResponsePayloadSize(responsePayLoadSize)
        metric.takeIf { responseContentType != null }?.setResponseContentType(responseContentType)

        metric.stop()

        return response
    }
}
