/*
 * Lists the two A/B testing backends, VWO and Firebase.
 */
package com.welvitix.service.ab

enum class ABService {
    VWO,
    FIREBASE
}
