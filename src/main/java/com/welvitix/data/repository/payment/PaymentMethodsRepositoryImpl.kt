/*
 * Loads the payment types for a city from PaymentMethodsApi, unwraps the response with
 * composeResponseBody and maps the PaymentTypesResult list to domain PaymentType objects. The two
 * methods differ only in which API method they call.
 */
package com.welvitix.data.repository.payment

import com.welvitix.common.model.payment.PaymentType
import com.welvitix.common.repository.PaymentMethodsRepository
import com.welvitix.data.model.mapper.payment.toPaymentTypeList
import com.welvitix.data.net.api.PaymentMethodsApi
import com.welvitix.data.net.result.PaymentTypesResult
import com.welvitix.data.utils.composeResponseBody
import io.reactivex.Single

class PaymentMethodsRepositoryImpl(private val api: PaymentMethodsApi) : PaymentMethodsRepository {

    override fun paymentTypes(cityId: String): Single<List<PaymentType>> =
        api.getPaymentMethods(cityId)
            .composeResponseBody()
            .map { it: PaymentTypesResult -> it.paymentTypes.toPaymentTypeList() }

    override fun paymentTypesWithGooglePay(cityId: String): Single<List<PaymentType>> =
        api.getPaymentMethodsWithGooglePay(cityId)
            .composeResponseBody()
            .map { it: PaymentTypesResult -> it.paymentTypes.toPaymentTypeList() }

}
