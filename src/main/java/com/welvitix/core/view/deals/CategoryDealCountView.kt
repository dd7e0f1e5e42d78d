/*
 * Header row for a category deal list, showing the category name, an offer count, a sort button
 * with a badge and a small/default card toggle. The click handlers installed by showSortButton and
 * listMode read the stored listener fields at click time. So sortClickListener and
 * changeModeListener may be set before or after those calls. Passing false or null hides the
 * matching button and removes its click handler.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.core.databinding.BlockCategoryDealCountBinding
import com.welvitix.core.tools.setOnClickListenerWithDebounce

class CategoryDealCountView
    @JvmOverloads
    constructor(
        context: Context,
    ) : ConstraintLayout(context) {
        // Read at click time by the listMode handler; while it is null, a click toggles the button
        // without notifying anyone.
        private var changeModeListener: ((DealCardMode) -> Unit)? = null

        private var sortButtonListener: (() -> Unit)? = null

        var binding =
            BlockCategoryDealCountBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        // Both texts are made visible on every call, even when the pair or its parts are null.
        fun categoryOfferCount(category: Pair<String?, Int?>?) {
            binding.apply {
                categoryText.apply {
                    isVisible = true
                    text = category?.first
                }
                offersCountText.apply {
                    isVisible = true
                    text = category?.second.toString()
                }
            }
        }

        fun showSortBadge(isShow: Boolean) {
            binding.sortingButtonBadge.isVisible = isShow
        }

        fun showSortButton(isShow: Boolean) {
            if (isShow) {
                binding.sortingButton.apply {
                    isVisible = true
                    setOnClickListenerWithDebounce {
                        sortButtonListener?.invoke()
                    }
                }
            } else {
                binding.sortingButton.isVisible = false
                binding.sortingButton.setOnClickListener(null)
            }
        }

        fun listMode(cardMode: DealCardMode?) {
            binding.apply {
                if (cardMode != null) {
                    listModeButton.apply {
                        isVisible = true
                        // Checked means SMALL; any other mode, including DEFAULT, shows as
                        // unchecked.
                        isChecked = cardMode == DealCardMode.SMALL
                        setOnClickListenerWithDebounce {
                            // The check state is flipped here by hand, and the new state decides
                            // which mode is sent: checked sends SMALL, unchecked sends DEFAULT.
                            isChecked = !isChecked
                            changeModeListener?.invoke(
                                if (isChecked) DealCardMode.SMALL else DealCardMode.DEFAULT,
                            )
                        }
                    }
                } else {
                    listModeButton.isVisible = false
                    listModeButton.setOnClickListener(null)
                }
            }
        }

        fun sortClickListener(listener: (() -> Unit)?) {
            sortButtonListener = listener
        }

        fun changeModeListener(listener: ((DealCardMode) -> Unit)?) {
            changeModeListener = listener
        }
    }
