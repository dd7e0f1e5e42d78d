/*
 * Inflates the favorites item layout into itself, shows a count as decimal text and passes taps to
 * a caller's action.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.databinding.LayoutFavoritesProfileItemBinding

class FavoritesView(context: Context) : FrameLayout(context) {
    var binding = LayoutFavoritesProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun count(count: Int) {
        binding.countTextView.text = count.toString()
    }

    fun listener(listener: () -> Unit) {
        // The listener sits on this root view, so a tap anywhere in the row triggers it.
        setOnClickListener { listener.invoke() }
    }

}
