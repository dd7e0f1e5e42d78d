/*
 * Shared string constants for push notification payloads, including field names such as deal id,
 * title, message and app link, a few type values, and a fallback app link.
 */
package com.welvitix.tools

object PushData {

    const val A_KEY = "a"
    const val DEAL_ID_KEY = "deal_id"
    const val PUSH_TITLE_KEY = "push_title"
    const val TITLE_KEY = "title"
    const val MESSAGE_KEY = "message"
    const val APP_LINK_KEY = "app_link"
    const val FILTER_KEY = "filter"
    const val TYPE_KEY = "type"
    const val TYPE_TOURS = "tour"
    const val TYPE_SERVICES = "service"
    const val EIGHT = "8"
    const val SEVEN = "7"
    const val FIVE = "5"

    const val DEFAULT_APP_LINK = "https://www.coupons.example/"
}
