/*
 * Times Rx streams: each transformer stores the clock reading at subscription and, when the stream
 * terminates, prints the elapsed milliseconds labelled with the tag and method name.
 */
package com.welvitix.common.rx

import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

import java.util.concurrent.atomic.AtomicLong

object RxMeasure {

    fun <T> measureObservable(tag: String, methodName: String) =
        ObservableTransformer<T, T> { observable ->
            val time = AtomicLong(0)

            observable
                .doOnSubscribe { time.set(System.currentTimeMillis()) }
                .doOnTerminate { println("[$tag] $methodName duration: ${System.currentTimeMillis() - time.get()}ms") }
        }

    fun <T> measureSingle(tag: String, methodName: String) =
        SingleTransformer<T, T> { single ->
            val time = AtomicLong(0)

            single
                .doOnSubscribe { time.set(System.currentTimeMillis()) }
                .doOnTerminate { println("[$tag] $methodName duration: ${System.currentTimeMillis() - time.get()}ms") }
        }
}
