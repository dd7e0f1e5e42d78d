/*
 * Banner showing the current city name, with close and change-city buttons.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockCurrentCityBinding

class CurrentCityView
    @JvmOverloads
    constructor(
        context: Context,
    ) : FrameLayout(context) {
        var binding =
            BlockCurrentCityBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        fun showCityName(cityNameText: String) {
            binding.blockCurrentCityName.text = cityNameText
        }

        // Each call replaces the button's click handler; a null listener still installs a handler,
        // which then does nothing on tap.
        fun closeListener(listener: (() -> Unit)?) {
            binding.blockCurrentCityClose.setOnClickListener {
                listener?.invoke()
            }
        }

        // Follows the same replacement rule as closeListener.
        fun changeCityListener(listener: (() -> Unit)?) {
            binding.blockCurrentCityChange.setOnClickListener {
                listener?.invoke()
            }
        }
    }
