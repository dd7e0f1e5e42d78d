/*
 * Callbacks for the outcome of a Single: one value or an error.
 */
package com.welvitix.common.rx

interface SingleSubscriber<T> {

    fun onSuccess(t: T)

    fun onError(throwable: Throwable)
}
