/*
 * Returns the payment types for a city as a Single, with a separate call for the Google Pay list.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.payment.PaymentType

import io.reactivex.Single

interface PaymentMethodsRepository {

    fun paymentTypes(cityId: String): Single<List<PaymentType>>

    fun paymentTypesWithGooglePay(cityId: String): Single<List<PaymentType>>

}
