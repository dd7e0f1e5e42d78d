/*
 * Row view for one suggestion. The suggest prop fills the inflated item layout, and the listener
 * prop makes the whole row clickable.
 */
package com.welvitix.cashback.basesuggests.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.databinding.LayoutSuggestItemBinding

/**
 * Epoxy model view; SuggestViewModel_ is generated from it by the Epoxy annotation processor.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SuggestView @JvmOverloads constructor(
  context: Context
) : FrameLayout(context) {

  /**
   * Inflated with attachToParent set to true, so the item layout becomes this FrameLayout's child
   * at construction.
   */
  var binding: LayoutSuggestItemBinding = LayoutSuggestItemBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun suggest(suggest: String) {
    binding.textView.text = suggest
  }

  @ModelProp
  fun listener(listener: View.OnClickListener) {
    setOnClickListener(listener)
  }

}
