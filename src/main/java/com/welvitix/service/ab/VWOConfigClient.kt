/*
 * Wraps static VWO lookups and a blocking setup step. fetch builds a config, launches it through
 * the given Initializer with a 3000 limit, and then logs every ABTesting key that resolves; the
 * getters read values from the same VWO store.
 */
package com.welvitix.service.ab

import android.util.Log
import com.welvitix.common.repository.ABTesting
import com.fensaza.mobile.Initializer
import com.fensaza.mobile.VWO
import com.fensaza.mobile.VWOConfig

class VWOConfigClient {

    /**
     * A key counts as present when VWO returns any object, since null is passed as the fallback.
     */
    fun containsTest(key: String): Boolean {
        return VWO.getObjectForKey(key, null) != null
    }

    fun getBooleanValue(key: String, defaultValue: Boolean) = VWO.getBooleanForKey(key, defaultValue)
    fun getIntValue(key: String, defaultValue: Int) = VWO.getIntegerForKey(key, defaultValue)
    fun getStringValue(key: String, default: String): String = VWO.getStringForKey(key, default)

    fun fetch(abTesting: ABTesting, initializer: Initializer, variables: Map<String, String>?, isDebug: Boolean) {
        Log.d("AB_TESTING", "Begin fetch VWO")
        val vwoConfig = VWOConfig.Builder().apply {
            // Null variables leave the custom variables unset, and a non-debug build turns preview
            // off.
            if (variables != null) {
                setCustomVariables(variables)
            }
            if (!isDebug) {
                disablePreview()
            }
        }.build()

        // This call blocks the calling thread.
        initializer.config(vwoConfig).launchSynchronously(3000)

        for (test in abTesting.getTests()) {
            val value = VWO.getObjectForKey(test.key, null)
            if (value != null) {
                Log.d("AB_TESTING", "Fetch VWO test: key='${test.key}', value='$value'")
            }
        }
        Log.d("AB_TESTING", "Successful fetch VWO")
    }
}
