/*
 * Epoxy view for one search category: it shows the title and deal count, and forwards clicks on
 * the whole view to the given lambda.
 */
package com.welvitix.ui.search.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.databinding.LayoutSearchCategoryBinding

@ModelView
class SearchCategoryView(context: Context) : FrameLayout(context) {
    var binding: LayoutSearchCategoryBinding =
        LayoutSearchCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun category(category: SearchCategory) {
        binding.name.text = category.categoryTitle
        binding.dealCount.text = category.dealOffersCount.toString()
    }

    /**
     * DoNotHash keeps the lambda out of model equality, so a new lambda on each build does not
     * count as a change and force a rebind.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun listener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
