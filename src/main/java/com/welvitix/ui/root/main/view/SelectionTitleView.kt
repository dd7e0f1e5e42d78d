/*
 * Header row for a selections block, showing a title, a deal count and a toggle between card
 * modes. listMode sets the button's checked state from the current mode and installs a debounced
 * click handler that flips it and reports the new mode through the stored listener. The handler
 * reads the field at click time, so the two props can be set in either order.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockSelectionTitleBinding

class SelectionTitleView(context: Context) : ConstraintLayout(context) {

    var binding: BlockSelectionTitleBinding =
        BlockSelectionTitleBinding.inflate(LayoutInflater.from(context), this)

    private var changeModeListener: ((DealCardMode) -> Unit)? = null

    @ModelProp
    fun title(title: String) {
        binding.titleView.text = title
    }

    @ModelProp
    fun dealsCount(dealsCount: Int) {
        binding.dealsCountText.text = dealsCount.toString()
    }

    @ModelProp
    fun listMode(cardMode: DealCardMode) {
        binding.listModeButton.run {
            // Checked stands for SMALL; any other mode leaves the button unchecked.
            isChecked = cardMode == DealCardMode.SMALL

            setOnClickListenerWithDebounce {
                // The button is flipped before the callback and the reported mode is derived from
                // the new state: unchecked becomes checked and reports SMALL, checked becomes
                // unchecked and reports DEFAULT.
                isChecked = !isChecked
                changeModeListener?.invoke(if (isChecked) DealCardMode.SMALL else DealCardMode.DEFAULT)
            }
        }
    }

    @CallbackProp
    fun changeModeListener(listener: ((DealCardMode) -> Unit)?) {
        changeModeListener = listener
    }
}
