/*
 * A frame layout that inflates a one-button block, sets that button's label and passes a click
 * listener through to it.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvitix.core.R
import com.welvitix.core.databinding.BlockCashbacksCategoriesButtonBinding

class CashbacksCategoriesButton(context: Context) : FrameLayout(context) {

    var binding: BlockCashbacksCategoriesButtonBinding = BlockCashbacksCategoriesButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun text(text: String?) {
        // A null label falls back to the set_sub_category string, while an empty string is shown
        // as given.
        binding.button.text = text ?: context.getString(R.string.set_sub_category)
    }

    fun listener(listener: View.OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }
}
