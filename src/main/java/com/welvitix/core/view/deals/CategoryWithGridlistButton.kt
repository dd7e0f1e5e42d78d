/*
 * Header with a category button and a grid/list toggle, reporting taps and toggle changes through
 * two listener fields set by listener and gridListListener. The toggle's change listener is built
 * once in init and kept in the view's tag. This lets displayMode detach it, set the checked state
 * from code and reattach it, so updating the mode from the model does not echo back to
 * gridListListener.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockCategoryWithGridlistButtonBinding

class CategoryWithGridlistButton
    @JvmOverloads
    constructor(
        context: Context,
    ) : FrameLayout(context) {
        private var buttonListener: (() -> Unit)? = null

        private var gridListListener: ((DisplayMode) -> Unit)? = null

        var binding =
            BlockCategoryWithGridlistButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        init {
            binding.setCategoryButton.setOnClickListener {
                buttonListener?.invoke()
            }

            val listener =
                CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    gridListListener?.invoke(
                        when (isChecked) {
                            true -> DisplayMode.GRID
                            false -> DisplayMode.LIST
                        },
                    )
                }

            binding.gridListToggle.apply {
                tag = listener
                setOnCheckedChangeListener(listener)
            }
        }

        fun text(text: String?) {
            // A null text falls back to the set_sub_category string resource.
            binding.setCategoryButton.text = text ?: context.getString(R.string.set_sub_category)
        }

        fun listener(buttonListener: () -> Unit) {
            this.buttonListener = buttonListener
        }

        fun gridListListener(gridListListener: (DisplayMode) -> Unit) {
            this.gridListListener = gridListListener
        }

        fun displayMode(displayMode: DisplayMode) {
            // Fetched from the tag because init keeps no field for it.
            val listener = binding.gridListToggle.tag as CompoundButton.OnCheckedChangeListener?

            binding.gridListToggle.apply {
                setOnCheckedChangeListener(null)

                isChecked =
                    when (displayMode) {
                        DisplayMode.GRID -> true
                        DisplayMode.LIST -> false
                    }

                setOnCheckedChangeListener(listener)
            }
        }
    }
