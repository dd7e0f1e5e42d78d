/*
 * Shared @Named qualifier strings that keep the providers and the getters in AppComponent in step.
 */
package com.welvitix.di

object DIAppKeys {

    const val GOOGLE_API_KEY = "google_api_key"
    const val DEVICE_UUID_NAME = "device_uuid"
    const val MOSCOW_ID = "moskow_id"

}
