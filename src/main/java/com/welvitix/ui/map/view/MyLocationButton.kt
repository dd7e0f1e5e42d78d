/*
 * A location button that can swap its icon for a progress indicator. The button and progress bar
 * come from an inflated layout inside this frame. Click listeners go to the inner button rather
 * than to the frame.
 */
package com.welvitix.ui.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvitix.R
import com.welvitix.databinding.LayoutMyLocationButtonBinding

class MyLocationButton : FrameLayout {

    /**
     * Inflation happens in the property initializer, so the layout is attached to this view under
     * every constructor.
     */
    var binding: LayoutMyLocationButtonBinding = LayoutMyLocationButtonBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * While loading, the icon is replaced with a transparent image so only the progress bar shows.
     * Hiding the progress uses `INVISIBLE`, so the layout keeps its space.
     */
    fun showLoading(show: Boolean) = if (show) {
        binding.progressBar.isVisible = true
        binding.button.setImageResource(android.R.color.transparent)
    } else {
        binding.progressBar.visibility = View.INVISIBLE
        binding.button.setImageResource(R.drawable.ic_my_location)
    }

    /**
     * The listener is set on the inner button, so taps on any frame area outside the button do not
     * trigger it.
     */
    override fun setOnClickListener(l: OnClickListener?) =
            binding.button.setOnClickListener(l)
}
