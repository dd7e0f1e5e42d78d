/*
 * A full-width button that an Epoxy model built from this @ModelView can bind, with its label
 * given as a string resource and its click callback as a Kotlin lambda.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DefaultButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    @ModelProp
    fun textRes(@StringRes textRes: Int) {
        // Resolves the id at bind time; an id that does not exist throws
        // Resources.NotFoundException.
        text = resources.getString(textRes)
    }


    @CallbackProp
    fun listener(listener: () -> Unit) {
        // Each bind replaces the previous click listener, so only the most recent lambda runs.
        setOnClickListener { listener() }
    }

}
