/*
 * Lets Single and Observable chains call applyMeasurement inline; each call composes the matching
 * RxMeasure transformer.
 */
@file:JvmName("RxMeasureKt")

package com.welvitix.common.rx

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Single<T>.applyMeasurement(
    tag: String,
    methodName: String
) =
    compose(RxMeasure.measureSingle(tag, methodName))

fun <T> Observable<T>.applyMeasurement(
    tag: String,
    methodName: String
) =
    compose(RxMeasure.measureObservable(tag, methodName))
