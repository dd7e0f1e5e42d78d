/*
 * Holds the Intent extra key strings that CheckoutScreen uses for the checkout activity. Whatever
 * reads these extras must use the same constants.
 */
package com.welvitix.checkout

object CheckoutKeys {

    const val MY_PURCHASE_KEY = "my_purchase"
    const val BANK_LIST_KEY = "bank_list_key"
    const val TICKET_WEB_VIEW_PARAMS_KEY = "ticketWebViewParams"
    const val STATUS_KEY = "status"
    const val FROM_DETAILS_KEY = "from_details"
    const val NAVIGATION_DATA_KEY = "navigationData"
    const val OFFER_ID_KEY = "offer_id"
    const val ERROR_MSG_KEY = "errorMsg"
    const val GOOGLE_PAY_KEY = "google_pay"
}
