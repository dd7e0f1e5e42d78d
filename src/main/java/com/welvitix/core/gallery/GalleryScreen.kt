/*
 * Navigation screen that opens the gallery at a given position. It copies the image list into an
 * ArrayList because createIntent requires one.
 */
package com.welvitix.core.gallery

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

import java.util.ArrayList

class GalleryScreen(
        private val pos: Short,
        private val images: List<String>
) : ActivityScreen() {

    override fun getIntent(context: Context): Intent {
        return GalleryActivity.createIntent(context, pos, ArrayList(images))
    }
}
