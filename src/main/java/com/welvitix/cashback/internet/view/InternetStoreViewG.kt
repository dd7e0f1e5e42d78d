/*
 * Grid-cell store view for Epoxy: the generated model calls the prop setters on bind, store loads
 * the logo with Glide and fills the info text, and the two click handlers only call through the
 * listener fields.
 */
package com.welvitix.cashback.internet.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockInternetStoreForGridBinding
import com.welvitix.common.model.cashback.InternetStore
import com.bumptech.glide.Glide

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InternetStoreViewG @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    /**
     * Read at click time, so a rebind that replaces or clears it takes effect without
     * re-registering click handlers; null makes the click do nothing.
     */
    private var listener: (() -> Unit)? = null
    private var toShopListener: (() -> Unit)? = null
    var binding: BlockInternetStoreForGridBinding =
        BlockInternetStoreForGridBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.cashbackStoreLayout.setOnClickListener { listener?.invoke() }
        binding.toShopButton.setOnClickListener { toShopListener?.invoke() }
    }


    @ModelProp
    fun store(internetStore: InternetStore) {
        Glide.with(this).load(internetStore.logo).into(binding.imageView)
        // The nutshell value goes into the placeholder string; this grid layout shows no store
        // name.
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
