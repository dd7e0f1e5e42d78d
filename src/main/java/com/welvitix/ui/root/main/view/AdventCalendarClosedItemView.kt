/*
 * Renders a closed advent-day card from an AdventDayViewModel.Closed. It sets the background
 * colour, a Glide-loaded image, optional top text and the bottom text, then sets the button state
 * for each subtype. Future hides both buttons. Today shows either the loading indicator or an open
 * button that calls the stored listener. Past hides both buttons and greys the image. The listener
 * is read only when the button is clicked, so setOnOpenClickListener may be called before or after
 * setData.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockAdventDayClosedItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel

class AdventCalendarClosedItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    var binding: BlockAdventDayClosedItemBinding = BlockAdventDayClosedItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var openClickListener: (() -> Unit)? = null

    fun setData(viewModel: AdventDayViewModel.Closed) = with(binding) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. A value
        // such as "#FF8800" works.
        closedAdventContainer.setBackgroundColor(Color.parseColor(viewModel.backgroundColor))

        GlideApp
            .with(this@AdventCalendarClosedItemView)
            .load(viewModel.imageLink)
            .into(closedImage)

        // A null topText removes the view with GONE, so it takes no space.
        if (viewModel.topText != null) {
            closedTopText.visibility = VISIBLE
            closedTopText.text = viewModel.topText
        } else {
            closedTopText.visibility = GONE
        }

        closedDateText.text = viewModel.bottomText

        // Every branch sets both buttons, and Future and Today clear the filter. A reused view
        // could otherwise keep the greyscale or button state of the day it showed before.
        when (viewModel) {
            is AdventDayViewModel.Closed.Future -> {
                closedImage.colorFilter = null
                loadingButton.visibility = GONE
                // INVISIBLE keeps the button's space, so the card's layout does not shift between
                // states.
                openButton.visibility = INVISIBLE
            }
            is AdventDayViewModel.Closed.Today -> {
                closedImage.colorFilter = null
                if (viewModel.loading) {
                    loadingButton.visibility = VISIBLE
                    openButton.visibility = INVISIBLE
                } else {
                    loadingButton.visibility = GONE
                    if (viewModel.buttonText != null) {
                        openButton.visibility = VISIBLE
                        openButton.text = viewModel.buttonText
                        // The listener is looked up at click time. If none is set, the click does
                        // nothing.
                        openButton.setOnClickListenerWithDebounce { openClickListener?.invoke() }
                    } else {
                        openButton.visibility = INVISIBLE
                    }
                }
            }
            is AdventDayViewModel.Closed.Past -> {
                loadingButton.visibility = GONE
                openButton.visibility = INVISIBLE

                // A saturation of 0 removes all colour and draws the image in greyscale.
                closedImage.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) }
                )
            }
        }
    }

    /**
     * This restores the scale to 1 so the view can be reused after it has been scaled.
     */
    fun reset() {
        scaleX = 1.0f
        scaleY = 1.0f
    }

    fun setOnOpenClickListener(listener: (() -> Unit)?) {
        openClickListener = listener
    }
}
