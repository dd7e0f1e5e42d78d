/*
 * Callbacks for the end of a Completable: normal completion or an error.
 */
package com.welvitix.common.rx

interface CompletableSubscriber {

    fun onComplete()

    fun onError(throwable: Throwable)
}
