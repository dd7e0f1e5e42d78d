/*
 * Turns Retrofit responses inside RxJava Singles into either the value callers need or a
 * ServerException, with compose* extensions applying each transformer. Most variants branch on
 * isSuccessful and, on failure, read the error JSON with Gson via parseErrorBody or
 * parseErrorBodyWithPayload. The ResponseBody variant instead checks an error number inside the
 * body. Each ServerException carries the request URL stripped down to its method query parameter,
 * plus the HTTP status.
 */
package com.welvitix.data.utils

import com.welvitix.common.exception.ServerException
import com.welvitix.data.model.dto.PaginationDTO
import com.welvitix.data.net.response.ErrorBodyV4
import com.welvitix.data.net.response.ErrorBodyV4WithPayload
import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import com.welvitix.data.net.result.BaseResult
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.SingleTransformer

import retrofit2.Response

fun <T> transformResponse(): SingleTransformer<Response<T>, T> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                // A successful response with a null body throws from !! inside flatMap, which
                // RxJava delivers as an error rather than a value.
                Single.just(response.body()!!)
            } else {
                Single.error(response.parseErrorBody())
            }
        }
    }

fun <T> transformResponseWithPayload(): SingleTransformer<Response<T>, T> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                Single.just(response.body()!!)
            } else {
                // Differs from transformResponse only in how the message is chosen, see
                // parseErrorBodyWithPayload.
                Single.error(response.parseErrorBodyWithPayload())
            }
        }
    }

/**
 * isSuccessful is not checked. On HTTP failure body() is null and !! throws, so only a nonzero
 * result.error yields a ServerException.
 */
fun <T: BaseResult> transformResponseBody(): SingleTransformer<Response<ResponseBody<T>>, T> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            val result = response.body()!!.result
            val error = result.error
            val errorText = result.errorText
            // Both null and 0 mean success. For example, error = 3 yields a ServerException with
            // errorText, 3, the trimmed URL and the HTTP status.
            if (error != null && error != 0) {
                val url = response.getApiMethodNameUrl()
                Single.error(ServerException(errorText, error, url, response.code()))
            } else {
                Single.just(result)
            }
        }
    }

fun <T> transformResponseBodyV4(): SingleTransformer<Response<ResponseBodyV4<T>>, T> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                Single.just(response.body()!!.data)
            } else {
                Single.error(response.parseErrorBody())
            }
        }
    }

fun <T> transformResponseBodyV4WithPagination(): SingleTransformer<Response<ResponseBodyV4WithPagination<T>>, Pair<T, PaginationDTO>> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                // Pagination is required here, so a response without it fails the Single through
                // !!.
                Single.just(Pair(response.body()!!.data, response.body()!!.pagination!!))
            } else {
                Single.error(response.parseErrorBody())
            }
        }
    }

fun <T> transformResponseBodyV4WithPaginationNew(): SingleTransformer<Response<ResponseBodyV4<ResponseBodyV4WithPagination<T>>>, Pair<T, PaginationDTO>> =
    SingleTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                // Same as the plain pagination variant, but data and pagination sit one level
                // deeper, inside the outer wrapper's data.
                Single.just(Pair(response.body()!!.data.data, response.body()!!.data.pagination!!))
            } else {
                Single.error(response.parseErrorBody())
            }
        }
    }

fun <T> Single<Response<T>>.composeResponse(): Single<T> {
    return compose(transformResponse())
}

fun <T> Single<Response<T>>.composeResponseWithPayload(): Single<T> {
    return compose(transformResponseWithPayload())
}

fun <T: BaseResult> Single<Response<ResponseBody<T>>>.composeResponseBody(): Single<T> {
    return compose(transformResponseBody())
}

fun <T> Single<Response<ResponseBodyV4<T>>>.composeResponseBodyV4(): Single<T> {
    return compose(transformResponseBodyV4())
}

fun <T> Single<Response<ResponseBodyV4WithPagination<T>>>.composeResponseBodyV4WithPagination(): Single<Pair<T, PaginationDTO>> {
    return compose(transformResponseBodyV4WithPagination())
}

fun <T> Single<Response<ResponseBodyV4<ResponseBodyV4WithPagination<T>>>>.composeResponseBodyV4WithPaginationNew(): Single<Pair<T, PaginationDTO>> {
    return compose(transformResponseBodyV4WithPaginationNew())
}

private fun Response<*>.parseErrorBody(): ServerException {
    val url = getApiMethodNameUrl()
    // string() consumes the error body stream, so it can be read only once per response.
    val errorObject = errorBody()?.run {
        Gson().fromJson(string(), ErrorBodyV4::class.java).error
    }
    // With no error body, or JSON lacking an error object, the HTTP status is passed as code and
    // no server message is set.
    if (errorObject == null) {
        return ServerException(code = code(), url = url)
    }
    return ServerException(
        message = errorObject.message,
        code = errorObject.code,
        url = url,
        httpCode = code()
    )
}

private fun Response<*>.parseErrorBodyWithPayload(): ServerException {
    val url = getApiMethodNameUrl()

    val errorResponse = errorBody()?.run {
        val jsonString = string()
        // The raw JSON and payload error are printed to standard output on each failure.
        println("Raw JSON: $jsonString")
        Gson().fromJson(jsonString, ErrorBodyV4WithPayload::class.java).error
    }

    if (errorResponse == null) {
        return ServerException(code = code(), url = url)
    }

    // A payload error, when present, wins over the top-level message.
    val message = errorResponse.payload?.error ?: errorResponse.message
    val code = errorResponse.code
    println("Payload error: ${errorResponse.payload?.error}")

    return ServerException(
        message = message,
        code = code,
        url = url,
        httpCode = this.code()
    )
}

fun Response<*>.getApiMethodNameUrl(): String =
    try {
        val request = raw().request
        var url = request.url
        // keep only the "method" query parameter
        url.queryParameterNames.forEach {
            // Each other parameter is removed by rebuilding the URL, e.g.
            // /api?method=getDeals&token=x&page=2 becomes /api?method=getDeals.
            if (it != "method") url = url.newBuilder().removeAllQueryParameters(it).build()
        }
        url.toString()
    } catch (e: Exception) {
        ""
    }
