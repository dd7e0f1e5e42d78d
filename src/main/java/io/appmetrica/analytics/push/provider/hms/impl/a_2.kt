/*
 * A zero-argument Kotlin function object that keeps its constructor argument in field a.
 */
package io.appmetrica.analytics.push.provider.hms.impl

import kotlin.jvm.internal.Lambda

// Returns the owner's b value on each call
class a_2(owner: e) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val a: i = owner

    override fun invoke(): Any? {
        return a.b
    }
}
