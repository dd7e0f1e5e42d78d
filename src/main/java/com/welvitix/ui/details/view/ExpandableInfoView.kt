/*
 * A titled text block that shows HTML-formatted info collapsed and expands it on tap. info resets
 * the block to its collapsed state each time it is bound. setExpandListener wires a debounced
 * click that expands the text, turns links on, hides the more label and then notifies the caller.
 * DescriptionExpandableView and FeaturesExpandableView reuse it unchanged.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.R
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.ExpandableTextView
import com.welvitix.databinding.BlockExpandableInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class ExpandableInfoView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    lateinit var binding: BlockExpandableInfoBinding

    init {
        binding = BlockExpandableInfoBinding.inflate(LayoutInflater.from(context), this)
        // A ripple background resolved from the theme marks the collapsed block as tappable. info
        // restores this background and expanding removes it.
        background = ContextCompat.getDrawable(
            context,
            Resources.getResIdFromAttribute(context, R.attr.selectableItemBackground)
        )
    }

    @CallSuper
    @ModelProp
    fun title(@StringRes title: Int) {
        binding.titleText.setText(title)
    }

    @CallSuper
    @ModelProp
    fun info(info: String) {
        binding.descriptionText.setText(HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_COMPACT).trim())
        // The collapse, the null movement method, the visible more label and the restored
        // background together undo any earlier expansion when the view is rebound. Links become
        // clickable only after expansion.
        binding.descriptionText.collapse(false, true)
        binding.descriptionText.movementMethod = null
        binding.moreText.visibility = View.VISIBLE
        background = ContextCompat.getDrawable(
            context,
            Resources.getResIdFromAttribute(context, R.attr.selectableItemBackground)
        )
    }

    @CallSuper
    @CallbackProp
    fun setExpandListener(listener: (() -> Unit)?) {
        // A null listener removes the click handler, so the block cannot be expanded by tapping.
        if (listener == null) {
            setOnClickListener(null)
            return
        }
        setOnClickListenerWithDebounce {
            // The view changes are made and the listener is called only when expand() returns
            // true.
            if (binding.descriptionText.expand()) {
                background = null
                binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
                binding.moreText.visibility = View.GONE
                listener()
            }
        }
    }
}
