/*
 * Extension shortcuts to LocalBroadcastManager, which delivers only within this process: an
 * asynchronous send, a synchronous send, and a plain function for Java callers.
 */
package com.welvitix.core.tools

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun Context.sendLocalBroadcast(intent: Intent) {
    // Returns at once; receivers run later on the main thread.
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Receivers have handled the intent when this returns.
 */
fun Context.sendLocalBroadcastSync(intent: Intent) {
    LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent)
}

/**
 * Needed because the extension compiles to the same static signature (Context, Intent).
 */
@JvmName("sendLocalBroadcastSyncFrom")
fun sendLocalBroadcastSync(context: Context, intent: Intent) = context.sendLocalBroadcastSync(intent)
