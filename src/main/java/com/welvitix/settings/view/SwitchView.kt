/*
 * Shows one feature toggle row. Callers set featureId, featureName, featureDescription, the
 * starting state and a listener, then call bind to push them into the inflated views. Each toggle
 * reports the id and the new state to the listener.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvitix.settings.databinding.BlockSwitchBinding

class SwitchView(context: Context) : ConstraintLayout(context) {

  lateinit var featureId: CharSequence
  var binding = BlockSwitchBinding.inflate(LayoutInflater.from(context), this)

  private var listener: ((String, Boolean) -> Unit)? = null
  /**
   * Stored by switchOn; reaches the switch only on the next bind.
   */
  private var isChecked = false

  lateinit var featureName: CharSequence
  lateinit var featureDescription: CharSequence

  fun switchOn(on: Boolean) {
    isChecked = on
  }

  fun listener(listener: ((String, Boolean) -> Unit)?) {
    this.listener = listener
  }

  fun bind() {
    with(binding) {
      nameText.text = featureName
      descriptionText.text = featureDescription
      descriptionText.isVisible = featureDescription.isNotEmpty()

      switchView.isChecked = isChecked
      switchView.setOnCheckedChangeListener { _, isChecked ->
        listener?.invoke(featureId.toString(), isChecked)
      }
    }
  }
}
