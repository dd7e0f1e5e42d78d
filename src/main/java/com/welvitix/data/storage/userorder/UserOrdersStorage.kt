/*
 * Contract for saving a downloaded coupon response body as a local PDF file.
 */
package com.welvitix.data.storage.userorder

import com.welvitix.common.model.userorders.CouponPDF

import okhttp3.ResponseBody

import retrofit2.Response

interface UserOrdersStorage {
    /**
     * Writes the downloaded coupon document to a file and returns it.
     */
    fun saveCouponPDF(response: Response<ResponseBody>): CouponPDF
}
