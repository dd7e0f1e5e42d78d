/*
 * Rebuild helpers that apply the block to the controller before requesting an immediate or delayed
 * model build.
 */
package com.welvitix.core.tools

import com.airbnb.epoxy.EpoxyController

fun <T : EpoxyController> T.update() {
    requestModelBuild()
}

fun <T : EpoxyController> T.update(block: T.() -> Unit) {
    block()
    requestModelBuild()
}

fun <T : EpoxyController> T.update(delayMs: Int, block: T.() -> Unit) {
    block()
    requestDelayedModelBuild(delayMs)
}
