/*
 * Shows a pluralised offer count next to a toggle button that switches deal cards between small
 * and default mode. The choice is reported through a listener that is set separately.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockFavoritesDealCountBinding
import com.welvitix.core.tools.setOnClickListenerWithDebounce

class FavoritesDealCountView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

	var binding = BlockFavoritesDealCountBinding.inflate(LayoutInflater.from(context), this, true)

	private var changeModeListener: ((DealCardMode) -> Unit)? = null

	fun offersCount(count: Int) {
		// count is passed twice: the first selects the plural form and the second fills the format
		// placeholder.
		binding.offersCountText.text = resources.getQuantityString(R.plurals.deal_list_offers_count, count, count)
	}

	fun listMode(cardMode: DealCardMode) = with(binding.listModeButton) {
		val button = this@with
		// The button is checked only for SMALL, so any other mode leaves it unchecked.
		button.isChecked = cardMode == DealCardMode.SMALL
		setOnClickListenerWithDebounce {
			button.isChecked = !button.isChecked
			// The button state is flipped before notifying, and the new mode is read back from it.
			// With no listener set, a click still toggles the button but reports nothing.
			changeModeListener?.invoke(if (button.isChecked) DealCardMode.SMALL else DealCardMode.DEFAULT)
		}
	}

	fun changeModeListener(listener: ((DealCardMode) -> Unit)?) {
		changeModeListener = listener
	}

}
