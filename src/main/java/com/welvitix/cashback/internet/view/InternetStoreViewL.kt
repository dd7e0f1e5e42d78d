/*
 * List-row counterpart of the grid store view, with the same prop setters and click routing, but
 * store also writes the store name into its own text view.
 */
package com.welvitix.cashback.internet.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockInternerStoreForListBinding
import com.welvitix.common.model.cashback.InternetStore
import com.bumptech.glide.Glide

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InternetStoreViewL @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    /**
     * Invoked from the click handlers set in init; being nullable lets an unset or cleared prop
     * leave clicks inert.
     */
    private var listener: (() -> Unit)? = null
    private var toShopListener: (() -> Unit)? = null
    var binding: BlockInternerStoreForListBinding =
        BlockInternerStoreForListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.cashbackStoreLayout.setOnClickListener { listener?.invoke() }
        binding.toShopButton.setOnClickListener { toShopListener?.invoke() }
    }

    @ModelProp
    fun store(internetStore: InternetStore) {
        Glide.with(this).load(internetStore.logo).into(binding.imageView)
        // Unlike the grid view, this row shows the name as well as the formatted nutshell text.
        binding.nameTextView.text = internetStore.name
        binding.infoTextView.text = context.getString(R.string.cashback_max_value_placeholder, internetStore.nutshell)
    }

    @ModelProp
    fun listener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    @ModelProp
    fun toShopListener(toShopListener: (() -> Unit)?) {
        this.toShopListener = toShopListener
    }



}
