/*
 * Inflates a settings header row into itself when constructed; header sets the row's text, and
 * null shows an empty label.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.settings.databinding.RowSettingsHeaderBinding

class SubHeaderView(context: Context) : FrameLayout(context) {

  var binding = RowSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  fun header(header: String?) {
    binding.settingsHeader.text = header
  }
}
