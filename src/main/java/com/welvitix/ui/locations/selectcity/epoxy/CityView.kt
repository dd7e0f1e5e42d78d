/*
 * Epoxy model view for one city row. It inflates its layout into itself, and its props set the
 * city name, show a check mark when selected and attach a click handler.
 */
package com.welvitix.ui.locations.selectcity.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.R
import com.welvitix.common.model.location.City
import com.welvitix.databinding.LayoutCityBinding

@SuppressLint("ViewConstructor")
@ModelView(defaultLayout = R.layout.layout_city)
class CityView(context: Context) : FrameLayout(context) {

	var binding: LayoutCityBinding

	init {
		binding = LayoutCityBinding.inflate(LayoutInflater.from(context), this, true)
	}

	@ModelProp
	fun city(city: City) {
		binding.cityTv.text = city.name
	}

	@ModelProp
	fun selected(selected: Boolean) {
		// Only the right drawable slot is used. Passing null for unselected rows clears a check
		// mark left over on a recycled view.
		binding.cityTv.setCompoundDrawablesWithIntrinsicBounds(
			null,
			null,
			if (selected)
				context.getDrawable(R.drawable.ic_check_mark_24dp)
			else null,
			null
		)
	}

	@ModelProp
	fun listener(listener: () -> Unit) {
		setOnClickListener {
			listener()
		}
	}
}
