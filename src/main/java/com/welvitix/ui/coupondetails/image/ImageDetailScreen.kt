/*
 * Navigation targets that open ImageDetailActivity for either a barcode or a QR code. Each puts
 * its code string into the intent under its own extra key, while the optional options bundle
 * carries activity transition settings through ActivityScreen.
 */
package com.welvitix.ui.coupondetails.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.welvitix.R
import com.welvitix.core.navigation.ActivityScreen

sealed class ImageDetailScreen(options: Bundle? = null) : ActivityScreen(options = options) {

    class ByBarCode(
        private val couponNumber: String,
        private val imageWidthPx: Int? = null,
        options: Bundle? = null
    ) : ImageDetailScreen(options) {
        override fun getIntent(context: Context): Intent =
            Intent(context, ImageDetailActivity::class.java).apply {
                putExtra(BAR_CODE_STRING, couponNumber)
                putExtra(IMAGE_WIDTH_KEY, imageWidthPx)
            }
    }

    class ByQrCode(
        private val couponNumber: String,
        options: Bundle? = null
    ) : ImageDetailScreen(options) {
        override fun getIntent(context: Context): Intent =
            Intent(context, ImageDetailActivity::class.java).apply {
                putExtra(QR_CODE_STRING, couponNumber)
            }
    }

    companion object {

        const val BAR_CODE_STRING = "bar_code_string"

        const val QR_CODE_STRING = "qr_code_string"

        const val IMAGE_WIDTH_KEY = "image_width"

        /**
         * Builds shared-element options whose transition name comes from a string resource, so the
         * view in the opened activity needs the same name for the animation to link the two. The
         * options are returned as a bundle for ActivityScreen.
         */
        fun makeSceneTransitionAnimation(activity: Activity, sharedView: View): Bundle? =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                sharedView,
                activity.getString(R.string.bar_codes_transition_name)
            ).toBundle()
    }
}
