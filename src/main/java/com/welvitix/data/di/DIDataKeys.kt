/*
 * Collects string keys for the Retrofit clients, the app key and two build flags so every place
 * using a key refers to the same constant. Being const val, each value is copied into calling code
 * at compile time, so changing one requires every module that uses it to be recompiled.
 */
package com.welvitix.data.di

object DIDataKeys {

    const val API_V1_RETROFIT_NAME = "v1_retrofit_name"

    const val API_V4_RETROFIT_NAME = "v4_retrofit_name"

    const val API_V5_RETROFIT_NAME = "v5_retrofit_name"

    const val DEAL_OFFER_RETROFIT_NAME = "dealoffer_retrofit_name"

    const val CASHBACK_RETROFIT_NAME = "cashback_retrofit_name"

    const val HOTELS_RETROFIT_NAME = "hotels_retrofit_name"

    const val QR_NSPK_RETROFIT_NAME = "qr_nspk_retrofit_name"

    const val API_ELASTIC_CATALOG_RETROFIT_NAME = "elastic_catalog_retrofit_name"

    const val STATISTIC_RETROFIT_NAME = "push_statistic_retrofit"

    const val SSL_PAYMENT_RETROFIT_NAME = "ssl_payment_retrofit_name"

    const val GATEWAY_RETROFIT_NAME = "gateway_retrofit_name"

    const val PDF_DATA_RETROFIT_NAME = "pdf_data_name"


    const val APP_KEY_NAME = "app_key"

    const val IS_DEVELOP: String = "is_develop"

    const val IS_DEBUG: String = "is_debug"
}
