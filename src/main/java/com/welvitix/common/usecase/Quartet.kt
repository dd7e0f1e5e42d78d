/*
 * Immutable four-value tuple; @JvmField lets Java read the fields directly, without getters.
 */
package com.welvitix.common.usecase

data class Quartet<out F, out S, out T, out D>(
    @JvmField val first: F,
    @JvmField val second: S,
    @JvmField val third: T,
    @JvmField val fourth: D
)
