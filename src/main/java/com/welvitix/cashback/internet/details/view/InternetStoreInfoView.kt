/*
 * Full-width Epoxy item view that shows a store's logo, its maximum cashback text and its
 * processing time. Epoxy generates InternetStoreInfoViewModel_ from the annotations and calls
 * cashbackStore when it binds the model. The layout is inflated into this FrameLayout once, at
 * construction.
 */
package com.welvitix.cashback.internet.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockInternetStoreDetailsBinding
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = true
)
class InternetStoreInfoView(
    context: Context
) : FrameLayout(context) {

    var binding: BlockInternetStoreDetailsBinding =
        BlockInternetStoreDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun cashbackStore(internetStore: InternetStore) {
        GlideApp
            .with(this)
            .load(internetStore.logo)
            .transform(Resources.dimen(context, R.dimen.cashback_image_corner_radius))
            .into(binding.image)
        binding.cashbackValue.text = context.getString(
            R.string.cashback_max_value_placeholder,
            internetStore.nutshell
        )

        // processingTime both picks the plural form and fills the placeholder, so a value of 3
        // selects the resource's form for 3 and prints 3.
        binding.timeValue.text = context.resources.getQuantityString(
            R.plurals.days,
            internetStore.processingTime,
            internetStore.processingTime
        )
    }

}
