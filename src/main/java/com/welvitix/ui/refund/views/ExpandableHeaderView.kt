/*
 * A full-width, clickable header row built from the ViewExpandableHeaderBinding layout. It has a
 * title, a rotating arrow and a secondary text line. An Epoxy model binds the title resource, the
 * text, the expanded flag and a click callback. The expanded flag turns the arrow and switches the
 * text view's show state, so the owner of the model holds the open/closed state and rebinds it
 * when the listener reports a click.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.databinding.ViewExpandableHeaderBinding
import com.welvitix.ui.show

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExpandableHeaderView : ConstraintLayout {

    /**
     * Every constructor inflates with attachToParent = true, so the layout's views become direct
     * children of this ConstraintLayout.
     */
    var binding: ViewExpandableHeaderBinding

    constructor(context: Context) : super(context) {
        binding = ViewExpandableHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewExpandableHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = ViewExpandableHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun headerText(@StringRes resId: Int) {
        binding.viewExpandableHeaderView.text = resources.getText(resId)
    }

    @ModelProp
    fun expended(isExpended: Boolean) {
        val angle = if (isExpended) {
            180f
        } else {
            0f
        }
        // rotation sets an absolute angle, so binding true twice leaves the arrow at 180° instead
        // of turning it again; the animation starts on its own without calling start().
        binding.viewExpandableArrowView.animate()
            .rotation(angle)
            .setDuration(ANIMATION_DURATION)
        // show gets the inverse flag, so expanding passes false and collapsing passes true.
        binding.viewExpandableTextView.show(!isExpended)
    }

    @ModelProp
    fun text(text: String) {
        binding.viewExpandableTextView.text = text
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // The click listener is set even when the callback is null, so the row stays clickable and
        // a click does nothing.
        setOnClickListener {
            listener?.let { it() }
        }
    }

    companion object {
        /**
         * In milliseconds, as setDuration expects.
         */
        private const val ANIMATION_DURATION = 180L
    }

}
