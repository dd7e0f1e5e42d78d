/*
 * Sends one support message of a given type with a reply email.
 */
package com.welvitix.common.repository

import io.reactivex.Completable

interface SupportRepository {

    fun sendMessage(type: String, email: String, message: String): Completable

}
