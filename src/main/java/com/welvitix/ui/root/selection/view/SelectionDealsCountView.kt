/*
 * Epoxy-driven header row showing a deal count, a sort badge and a list-mode toggle. Epoxy pushes
 * values through the annotated setters. changeModeListener is only stored in a field, and the
 * toggle's click handler set in dealCardMode reads that field at tap time, so a tap calls
 * whichever listener was bound last.
 */
package com.welvitix.ui.root.selection.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockSelectionDealsCountBinding

class SelectionDealsCountView(context: Context) : ConstraintLayout(context) {

    var binding: BlockSelectionDealsCountBinding =
        BlockSelectionDealsCountBinding.inflate(LayoutInflater.from(context), this, true)

    private var changeModeListener: ((dealCardMode: DealCardMode) -> Unit)? = null

    @ModelProp
    fun dealsCount(dealsCount: Int) {
        binding.dealsCountText.text = dealsCount.toString()
    }

    @ModelProp
    fun showSortBadge(isShow: Boolean) {
        binding.sortingButtonBadge.isVisible = isShow
    }

    @ModelProp
    fun dealCardMode(dealCardMode: DealCardMode) {
        val listModeButton = binding.listModeButton
        listModeButton.isChecked = (dealCardMode == DealCardMode.SMALL)

        // The checked state is flipped by hand before reporting, so a tap while SMALL reports
        // DEFAULT and a tap while DEFAULT reports SMALL.
        listModeButton.setOnClickListenerWithDebounce {
            listModeButton.isChecked = !listModeButton.isChecked
            changeModeListener?.invoke(if (listModeButton.isChecked) DealCardMode.SMALL else DealCardMode.DEFAULT)
        }
    }

    @CallbackProp
    fun changeModeListener(listener: ((dealCardMode: DealCardMode) -> Unit)?) {
        this.changeModeListener = listener
    }

    @CallbackProp
    fun onSortBtnClickListener(listener: (() -> Unit)?) {
        binding.sortingButton.apply {
            // A null listener clears the sort button's click handler instead of leaving the
            // previous one attached.
            if (listener == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener { listener() }
            }
        }
    }
}
