/*
 * Binds one opened advent day card from an AdventDayViewModel.Opened and picks one of two layouts
 * by whether promoCode is null. With a code, it shows the got-discount text, the code button and
 * optional bottom text. Without one, it shows the here-was text and an empty-code label. The copy
 * and show-more callbacks sit in nullable fields set through their own setters. The debounced
 * click handlers read those fields only when clicked, so the setters may run before or after
 * setData.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.welvitix.R
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockAdventDayOpenedItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel

class AdventCalendarOpenedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

  var binding = BlockAdventDayOpenedItemBinding.inflate(LayoutInflater.from(context), this, true)

  private var copyPromoCodeListener: (() -> Unit)? = null

  private var showMoreClickListener: ((String) -> Unit)? = null

  fun setData(viewModel: AdventDayViewModel.Opened) {
    binding.openedAdventContainer.setBackgroundColor(Color.WHITE)

    GlideApp.with(this).load(viewModel.imageLink).into(binding.openedImage)

    // Each branch sets all four toggled views explicitly, so a reused card never keeps visibility
    // left over from earlier data.
    if (viewModel.promoCode != null) {
      binding.discounterText.text = HtmlCompat.fromHtml(
        context.getString(R.string.main_advent_got_discount, viewModel.discount, viewModel.discounter),
        HtmlCompat.FROM_HTML_MODE_COMPACT
      )

      binding.promoCodeButton.apply {
        if (viewModel.promoCode != null) {
          visibility = View.VISIBLE
          text = viewModel.promoCode
          setOnClickListenerWithDebounce { copyPromoCodeListener?.invoke() }
        } else {
          visibility = View.GONE
        }
      }

      binding.openedBottomText.apply {
        if (viewModel.bottomText != null) {
          visibility = View.VISIBLE
          text = viewModel.bottomText
          setOnClickListenerWithDebounce { showMoreClickListener?.invoke(viewModel.bottomText.orEmpty()) }
        } else {
          // INVISIBLE still reserves the text's space in the layout, unlike the GONE used when
          // there is no promo code. The listener is removed so a reused card stops reacting to old
          // text.
          visibility = View.INVISIBLE
          setOnClickListener(null)
        }
      }

      binding.promoCodeEmptyText.visibility = View.GONE
    } else {
      binding.discounterText.text = HtmlCompat.fromHtml(
        context.getString(R.string.main_advent_here_was, viewModel.discount, viewModel.discounter),
        HtmlCompat.FROM_HTML_MODE_COMPACT
      )

      binding.promoCodeButton.visibility = View.GONE
      binding.openedBottomText.visibility = View.GONE

      binding.promoCodeEmptyText.visibility = View.VISIBLE
    }
  }

  fun setCopyPromoCodeListener(listener: (() -> Unit)?) {
    copyPromoCodeListener = listener
  }

  fun setShowMoreClickListener(listener: ((String) -> Unit)?) {
    showMoreClickListener = listener
  }

  /**
   * Only the scale goes back to 1; content and visibility stay as setData left them.
   */
  fun reset() {
    scaleX = 1f
    scaleY = 1f
  }
}
