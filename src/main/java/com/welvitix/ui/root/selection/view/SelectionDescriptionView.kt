/*
 * Epoxy view that inflates a description block into this FrameLayout and copies the text prop into
 * its description text view.
 */
package com.welvitix.ui.root.selection.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.welvitix.databinding.BlockSelectionDescriptionBinding

class SelectionDescriptionView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    var binding: BlockSelectionDescriptionBinding =
        BlockSelectionDescriptionBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun text(text: String) {
        binding.descriptionText.text = text
    }
}
