/*
 * One callback with no arguments, so no phone details are passed along.
 */
package com.welvitix.settings.attachphone

/**
 * Implemented by the host activity to hear that a new phone was attached.
 */
interface AttachPhoneListener {
    fun onPhoneChanged()
}
