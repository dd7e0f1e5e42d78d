/*
 * Callbacks for an Observable stream: each emitted item, then completion or an error.
 */
package com.welvitix.common.rx

interface ObservableSubscriber<T> {

    fun onComplete()

    fun onNext(t: T)

    fun onError(throwable: Throwable)
}
