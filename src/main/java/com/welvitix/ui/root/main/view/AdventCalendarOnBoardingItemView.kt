/*
 * Shows today's closed card in the onboarding flow, which has only two states: loading or an open
 * button. Unlike the regular closed card, nothing is bound beyond the buttons, and the open button
 * is always visible when not loading. The click listener is kept in a field and read when the
 * button is clicked.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockAdventDayOnBoardingItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel

class AdventCalendarOnBoardingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    var binding: BlockAdventDayOnBoardingItemBinding = BlockAdventDayOnBoardingItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var openClickListener: (() -> Unit)? = null

    fun setData(viewModel: AdventDayViewModel.Closed.Today) {
        with (binding) {
            if (viewModel.loading) {
                loadingButton.visibility = VISIBLE
                openButton.visibility = INVISIBLE
            } else {
                loadingButton.visibility = GONE
                // There is no null button-text case here. When not loading, the button always
                // shows its layout text.
                openButton.visibility = VISIBLE
                openButton.setOnClickListenerWithDebounce { openClickListener?.invoke() }
            }
        }

    }

    fun reset() {
        // This restores the scale to 1 for a view that may have been scaled.
        scaleX = 1.0f
        scaleY = 1.0f
    }

    fun setOnOpenClickListener(listener: (() -> Unit)?) {
        openClickListener = listener
    }
}
