/*
 * Sends a support message through SupportApi and reports only success or failure to the caller.
 */
package com.welvitix.data.repository.support

import com.welvitix.common.repository.SupportRepository
import com.welvitix.data.net.api.SupportApi
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Completable

class SupportRepositoryImpl(
        private val supportApi: SupportApi
) : SupportRepository {
    /**
     * ignoreElement discards the value left after composeResponseBody, so subscribers see only
     * completion or the error.
     */
    override fun sendMessage(type: String, email: String, message: String): Completable =
            supportApi.sendMessage(type, email, message).composeResponseBody().ignoreElement()
}
