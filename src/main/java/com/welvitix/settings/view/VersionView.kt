/*
 * Inflates a version block. Calling version fills the version placeholder string and shows the
 * logo unless isFrendiFlavor returns true.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.settings.R
import com.welvitix.settings.databinding.BlockVersionBinding

class VersionView(context: Context) : FrameLayout(context) {

  var binding = BlockVersionBinding.inflate(LayoutInflater.from(context), this, true)

  fun version(version: String?) {
    // Visibility is worked out again on each version call, not at construction.
    binding.ivLogo.visibility = if (isFrendiFlavor()) View.GONE else View.VISIBLE
    binding.versionTextView.text = context.getString(R.string.version_placeholder, version)
  }
}
