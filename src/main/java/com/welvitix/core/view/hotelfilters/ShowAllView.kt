/*
 * Single text button whose label and click handler come in as Epoxy model properties; the click
 * goes straight to the inner button.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.core.databinding.RowTextButtonBinding

class ShowAllView(context: Context) : FrameLayout(context) {
    var binding: RowTextButtonBinding

    init {
        binding = RowTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @CallbackProp
    fun clickListener(clickListener: View.OnClickListener?)
    {
        // A null listener removes the previous click handler.
        binding.textButton.setOnClickListener(clickListener)
    }

    @ModelProp
    fun buttonTitle(title: String)
    {
        binding.textButton.text = title
    }
}
