/*
 * An Epoxy row that shows one or two stores side by side, each with a logo, its nutshell text and
 * its name. stock1 always fills the first cell, while stock2 fills or hides the second. The click
 * handlers look up the stored listeners when a tap happens rather than at bind time, so the props
 * can be set in any order. listener1 must be set before the first tap on either cell.
 */
package com.welvitix.cashback.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT
import com.welvitix.cashback.databinding.BlockStockBinding
import com.welvitix.common.model.cashback.BaseStore
import com.welvitix.core.glide.GlideApp

@ModelView(autoLayout = WRAP_WIDTH_WRAP_HEIGHT)
class StockView(context: Context) : FrameLayout(context) {

    var binding: BlockStockBinding = BlockStockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * lateinit, so a tap that arrives before listener1 has been set throws instead of doing
     * nothing.
     */
    private lateinit var firstListener: ((BaseStore) -> Unit)

    /**
     * Optional override for the second cell. When it is null, taps on the second cell go to
     * firstListener.
     */
    private var secondListener: ((BaseStore) -> Unit)? = null

    @ModelProp
    fun stock1(store: BaseStore) {
        // The logo is loaded only when the URL is non-empty, and otherwise the image view is left
        // as it is.
        if (store.logo.isNotEmpty()) {
            GlideApp.with(this).load(store.logo).into(binding.stockImageView)
        }
        binding.cashbackTextView.text = store.nutshell
        binding.stockNameTextView.text = store.name

        binding.containerLayout.setOnClickListener {
            firstListener.invoke(store)
        }
    }

    @ModelProp
    fun stock2(store: BaseStore?) {
        // A null second store hides the second cell, which lets a row hold a single store.
        if (store != null) {
            if (store.logo.isNotEmpty()) {
                GlideApp.with(this).load(store.logo).into(binding.stockImageView2)
            }
            binding.cashbackTextView2.text = store.nutshell
            binding.stockNameTextView2.text = store.name
            binding.secondContainer.visibility = View.VISIBLE
            binding.secondContainer.setOnClickListener {
                // The second cell uses secondListener when set, otherwise firstListener.
                (secondListener ?: firstListener).invoke(store)
            }
        } else {
            binding.secondContainer.visibility = View.GONE
        }
    }

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun listener1(listener: ((BaseStore) -> Unit)) {
        firstListener = listener
    }

    @CallbackProp
    fun listener2(listener: (((BaseStore) -> Unit))?) {
        // A null argument leaves any earlier secondListener in place instead of clearing it.
        if (listener != null) {
            secondListener = listener
        }
    }
}
