package com.welvitix.data

import android.content.Context
import okhttp3.OkHttpClient

/**
 * No-op Flipper setup: both hooks intentionally do nothing in this build.
 */
object FlipperInitializer {
    /**
     * Does nothing, so callers may call it unconditionally.
     */
    fun init(applicationContext: Context) {
    }

    fun setupOkHttpBuilder(okHttpBuilder: OkHttpClient.Builder) {
    }
}
