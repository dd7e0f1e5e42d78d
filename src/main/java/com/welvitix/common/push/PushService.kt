/*
 * Contract for a push service whose single operation refreshes its token.
 */
package com.welvitix.common.push

interface PushService {
    fun updateToken()
}
