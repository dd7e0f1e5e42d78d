/*
 * Shows one city name in an inflated text field and forwards taps on the whole row to an optional
 * callback, or removes the handler when given null.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.welvitix.databinding.LayoutCityItemBinding

/**
 * The current city row of the profile; a tap opens the city choice.
 */
class CityView(context: Context) : FrameLayout(context) {
    var binding = LayoutCityItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A plain field so Java code can reach the text view directly.
     */
    @JvmField
    var cityNameView: TextView = binding.cityNameView

    fun cityName(cityName: String) {
        cityNameView.text = cityName
    }

    fun listener(listener: (() -> Unit)?) {
        setOnClickListener(listener?.let { { _ -> it.invoke() } })
    }
}
