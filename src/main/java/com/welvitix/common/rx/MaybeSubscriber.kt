/*
 * Callbacks for the outcome of a Maybe: one value, empty completion, or an error.
 */
package com.welvitix.common.rx

interface MaybeSubscriber<T> {

    fun onComplete()

    fun onSuccess(t: T)

    fun onError(throwable: Throwable)
}
