/*
 * Copies a Retrofit response body into a newly created coupon file and wraps that file in
 * CouponPDF.
 */
package com.welvitix.data.storage.userorder

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.userorders.CouponPDF

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Coupon files go to externalFileDir, or to the temporary directory when it is null. A failed
 * write is logged and rethrown, so the caller gets an error instead of an empty file.
 */
class UserOrdersStorageImpl(
    private val logger: Logger,
    private val externalFileDir: File?
) : UserOrdersStorage {

    override fun saveCouponPDF(response: Response<ResponseBody>): CouponPDF {
        // createTempFile sits outside the try, so an IOException it throws reaches the caller
        // without being logged. It always creates a new, empty file, so two downloads never share
        // one.
        val file = File.createTempFile(COUPON_FILE_PREFIX, PDF_SUFFIX, externalFileDir)
        try {
            val body = response.body() ?: throw IOException("Empty coupon response, code ${response.code()}")
            // use closes both streams even when copying fails.
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (ex: IOException) {
            logger.log(ex)
            throw ex
        }
        return CouponPDF(file)
    }

    private companion object {
        const val COUPON_FILE_PREFIX = "coupon"
        const val PDF_SUFFIX = ".pdf"
    }
}
