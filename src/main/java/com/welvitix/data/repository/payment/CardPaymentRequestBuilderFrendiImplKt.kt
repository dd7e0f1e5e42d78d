/*
 * Declares the query keys, flag values and web view paths for the payment URLs as module-wide
 * internal constants. Their names and values match the file-private set beside
 * CardPaymentRequestBuilderFrendiImpl. JvmName fixes the name of the JVM facade class that holds
 * them as CardPaymentRequestBuilderFrendiImplKt.
 */
@file:JvmName("CardPaymentRequestBuilderFrendiImplKt")

package com.welvitix.data.repository.payment

internal const val ACT_FLAG = 1

internal const val REMEMBER_MY_CARD_KEY = "remember_my_card"
internal const val REMEMBER_MY_CARD_FLAG = 1
internal const val ACT_KEY = "act"
internal const val PURCHASE_ID_KEY = "purchase_id"
internal const val ORDER_ID_KEY = "order_id"
internal const val CARD_NUMBER_KEY = "card_number"
internal const val CARD_EXPIRE_DATE_KEY = "card_expire_date"
internal const val CARD_HOLDER_NAME_KEY = "cardholder_name"
internal const val CARD_CVC_KEY = "card_cvc"
internal const val CARD_ID_KEY = "binding_id"

internal const val CLIENT_ID_KEY = "clientId"
internal const val AUTH_KEY_KEY = "authKey"
internal const val APP_KEY_KEY = "deviceKey"
internal const val CARDHOLDER_NAME = "CARDHOLDER NAME"

internal const val NEW_EMAIL_KEY = "new_email"
internal const val PROMO_CODE_KEY = "promocode"
internal const val QUANTITY_KEY = "quantity"

internal const val SMS_CODE_KEY = "code"

/**
 * Bracketed keys name entries nested under paymentParams, the same key shape the builder uses for
 * its ticket fields.
 */
internal const val IS_MOBILE_TICKET_KEY = "paymentParams[isMobileTicket]"
internal const val TICKET_DATA_EXT_ORDER_ID = "paymentParams[ticketData][extOrderId]"
internal const val TICKET_DATA_TICKET_ORDER_ID = "paymentParams[ticketData][ticketOrderId]"
internal const val TICKET_DATA_PURCHASE_ID = "paymentParams[ticketData][purchaseId]"

internal const val GOOGLE_PAY_TOKEN = "token"

internal const val API_NEW_CARD_PREFIX = "/payment-web-view/pay-h2h"
internal const val API_ATTACHED_CARD_PREFIX = "/payment-web-view/bind-pay-h2h"
internal const val API_GOOGLE_PAY_PREFIX = "/payment-web-view/google-pay"
