/*
 * Shared helpers for the details tests: a tap that goes to the nearest clickable ancestor, a wait
 * for words on screen, a search for the first visible view of a class, and a purchase created and
 * paid in the fake store.
 */
package com.welvitix.details

import android.view.View
import android.view.ViewGroup
import com.welvitix.Stand

/** Taps [v] as a finger would: the nearest view up the tree that listens for clicks takes it. */
internal fun tap(v: View, a: android.app.Activity) {
    var x: View = v
    // Climbs the parents. Once the parent is no longer a View, the tap fails with an assertion.
    while (!x.hasOnClickListeners()) x = x.parent as? View ?: throw AssertionError("nothing listens for a tap on $v")
    Stand.click(x, a)
}

/** Settles in rounds until the screen shows all [words]; gives its texts, or fails after ~15 s. */
internal fun shows(a: android.app.Activity, vararg words: String): String {
    // Each round settles the activity and returns the texts as soon as all the words are present.
    repeat(100) { Stand.settle(a, 4); Stand.texts(a).let { t -> if (words.all { it in t }) return t } }
    throw AssertionError("${words.toList()} not shown:\n" + Stand.texts(a))
}

/** The first shown view of a class under [root]. */
internal inline fun <reified T : View> find(root: View): T? = findOf(root, T::class.java) as T?

internal fun findOf(root: View, c: Class<*>): View? {
    // A hidden view hides its subtree. The search is pre-order, so the first match in tree order
    // wins.
    if (root.visibility != View.VISIBLE) return null
    if (c.isInstance(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findOf(root.getChildAt(i), c)?.let { return it }
    return null
}

/** A paid purchase of [d] for [u] with [n] coupons. */
internal fun backend.Backend.paid(u: backend.User, d: backend.Deal, n: Int): backend.Purchase {
    val price = d.prices[0]
    // The id is "9" followed by a counter, so the first one is "9101". Totals are the price times
    // n, for example 800 × 2 = 1600.
    val p = backend.Purchase("9${store.nextIdForTest()}", u.id, d.id, price.id, n, null, price.final * n, price.original * n)
    store.purchases += p
    // The purchase is added to the store before pay is called on it.
    store.pay(p, "card")
    return p
}

/**
 * seq is file-wide and never reset, so ids keep rising across tests in the same JVM.
 */
private var seq = 100
private fun backend.Store.nextIdForTest() = ++seq
