package com.welvitix.common.model

/**
 * Wraps a value that may be absent, since RxJava streams cannot emit null.
 */
data class Optional<T>(val value: T?)
