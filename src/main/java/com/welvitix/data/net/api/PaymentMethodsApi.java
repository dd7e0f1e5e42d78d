/*
 * Two Retrofit endpoints that list the payment methods for a city, both decoded into
 * PaymentTypesResult.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.PaymentTypesResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentMethodsApi {
    @GET("/api.php?method=get_payment_methods")
    Single<Response<ResponseBody<PaymentTypesResult>>> getPaymentMethods(@Query("city_id") String cityId);

    /**
     * Differs from getPaymentMethods only by the fixed method_version=1 parameter in its path.
     */
    @GET("/api.php?method=get_payment_methods&method_version=1")
    Single<Response<ResponseBody<PaymentTypesResult>>> getPaymentMethodsWithGooglePay(@Query("city_id") String cityId);
}
