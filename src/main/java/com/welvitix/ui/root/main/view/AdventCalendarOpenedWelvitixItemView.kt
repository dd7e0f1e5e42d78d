/*
 * Binds a variant of the opened advent day card with no promo-code action. It loads the image,
 * writes discounter into datesText and discount into discountText, and shows the bottom text only
 * when present. Its debounced show-more callback is read from a field at click time.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockAdventDayOpenedWelvitixItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel

class AdventCalendarOpenedWelvitixItemView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
): CardView(context, attrs) {

  var binding = BlockAdventDayOpenedWelvitixItemBinding.inflate(LayoutInflater.from(context), this, true)

  private var showMoreClickListener: ((String) -> Unit)? = null

  fun setData(viewModel: AdventDayViewModel.Opened) {
    GlideApp.with(this).load(viewModel.imageLink).into(binding.openedImage)

    binding.datesText.text = viewModel.discounter
    binding.discountText.text = viewModel.discount

    binding.openedBottomText.apply {
      if (viewModel.bottomText != null) {
        visibility = View.VISIBLE
        text = viewModel.bottomText
        setOnClickListenerWithDebounce { showMoreClickListener?.invoke(viewModel.bottomText.orEmpty()) }
      } else {
        // Absent bottom text stays INVISIBLE, so its space remains. Its click listener is removed
        // so a reused card does not fire with old text.
        visibility = View.INVISIBLE
        setOnClickListener(null)
      }
    }
  }

  fun setShowMoreClickListener(listener: ((String) -> Unit)?) {
    showMoreClickListener = listener
  }

  fun reset() {
    scaleX = 1f
    scaleY = 1f
  }
}
