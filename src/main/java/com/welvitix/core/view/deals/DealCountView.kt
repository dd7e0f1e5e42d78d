/*
 * Header row for the full deal list. It shows either the total offer count or a pluralised
 * search-result text, plus a sort button with a badge and a small/default card toggle. The binding
 * is a nullable public property, and every method that touches views first calls
 * initBindingIfNeeded, which inflates a new layout into this view when the property has been set
 * to null. The text methods also make the whole view visible. Sort and mode clicks read the stored
 * listener fields at click time, so those fields can be set in any order relative to
 * showSortButton and listMode.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockDealCountBinding
import com.welvitix.core.tools.setOnClickListenerWithDebounce

class DealCountView
    @JvmOverloads
    constructor(
        context: Context,
    ) : ConstraintLayout(context) {

        var binding: BlockDealCountBinding? =
            BlockDealCountBinding.inflate(LayoutInflater.from(context), this, true)


        // Inflates with attachToRoot set to true, which adds the new layout as a child of this
        // view.
        private fun initBindingIfNeeded(){
            if(binding == null){
                binding = BlockDealCountBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true,
                )
            }
        }


        private var sortButtonListener: (() -> Unit)? = null


        private var changeModeListener: ((DealCardMode) -> Unit)? = null

        //Кол-во всех предложений
        fun allOffersCount(offersCount: Int) {
            initBindingIfNeeded()
            binding?.apply {
                offersCountText.apply {
                    // Makes the whole header visible, not only the count text.
                    this@DealCountView.isVisible = true
                    isVisible = true
                    text = offersCount.toString()
                }
            }
        }
        //Отображение текст результаты поиска - плюрализация
        fun searchCount(searcheCount: Int) {
            initBindingIfNeeded()
            binding?.apply {

                allOffersText.apply {
                    this@DealCountView.isVisible = true

                    // The count both picks the plural form and fills the format argument; for
                    // example, 5 selects the quantity form for 5 under the current locale's rules
                    // and is also inserted as the number.
                    text = context.resources.getQuantityString(R.plurals.deal_list_search_offers_count, searcheCount, searcheCount)

                }

                offersCountText.apply {
                    // Hidden so only the search text shows; allOffersCount makes it visible again.
                    isVisible = false

                }
            }
        }

        //Текст всех предложений или предложений категории
        fun allOffersCategoryText(isCategoryText: Boolean) {
            initBindingIfNeeded()
            binding?.apply {
                allOffersText.apply {
                    this@DealCountView.isVisible = true
                    // True selects the category wording, false the all-offers wording.
                    if (isCategoryText) text = context.getString(R.string.deal_list_all_category_offers) else
                        text = context.getString(R.string.deal_list_all_offers)
                }
            }
        }

        fun listMode(cardMode: DealCardMode) {
            initBindingIfNeeded()
            binding?.apply {
                listModeButton.apply {
                    // Unlike CategoryDealCountView.listMode, the mode here is non-null and the
                    // button's visibility is left unchanged.
                    isChecked = cardMode == DealCardMode.SMALL
                    setOnClickListenerWithDebounce {
                        isChecked = !isChecked
                        changeModeListener?.invoke(
                            if (isChecked) DealCardMode.SMALL else DealCardMode.DEFAULT,
                        )
                    }
                }
            }
        }

        fun showSortBadge(isShow: Boolean) {
            initBindingIfNeeded()
            binding?.apply {
            sortingButtonBadge.isVisible = isShow
            }
        }

        fun showSortButton(isShow: Boolean) {
            initBindingIfNeeded()
            binding?.apply {
            if (isShow) {
                sortingButton.apply {
                    isVisible = true
                    setOnClickListenerWithDebounce {
                        sortButtonListener?.invoke()
                    }
                }
            } else {
                sortingButton.isVisible = false
                // Hiding the button also drops its click handler; a later showSortButton(true)
                // installs a fresh one.
                sortingButton.setOnClickListener(null)
            }
            }
        }

        fun sortClickListener(listener: (() -> Unit)?) {
            sortButtonListener = listener
        }

        fun changeModeListener(listener: ((DealCardMode) -> Unit)?) {
            changeModeListener = listener
        }




        // Returns the toggle view itself, re-inflating first if the binding was cleared.
        fun changeModeButton(): View? {
            initBindingIfNeeded()
            return binding?.run { this.listModeButton }
        }
    }
