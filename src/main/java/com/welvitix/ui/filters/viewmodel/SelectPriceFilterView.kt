/*
 * Hosts one editable price field. The model sets its hint, tag and current text, and the watcher
 * added in init sends user edits back through callbackRef. binding is created before that watcher,
 * so both paths work on the same views.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.core.databinding.BlockSelectPriceFilterBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true
)
class SelectPriceFilterView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {
    var binding: BlockSelectPriceFilterBinding

    init {
        // Inflated once, here: the TextWatcher and every prop setter work on these views.
        binding = BlockSelectPriceFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.filterPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only edits made while the field has focus are reported
                if (binding.filterPrice.hasFocus()) {
                    onTextChanged(s.toString())
                }
            }
        })
    }

    @ModelProp
    fun hintText(hint: String) {
        binding.filterPrice.hint = hint
    }

    @ModelProp
    fun prefixText(prefix: String) {
        binding.filterPrice.tag = prefix
    }

    /**
     * Moving the cursor to the end after setText lets typing continue after the bound value; for
     * "150" the selection lands at 3. Because the watcher checks focus, this write reaches
     * callbackRef only if the field has focus at that moment.
     */
    @ModelProp
    fun text(text: String?) {
        binding.filterPrice.setText(text)
        binding.filterPrice.setSelection(binding.filterPrice.length())
    }

    lateinit var callbackRef: (text: String) -> Unit
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun callback(callback: (text: String) -> Unit) {
        callbackRef = callback
    }

    fun onTextChanged(text: String) {
        // Edits made before any callback is bound are dropped, instead of throwing on the
        // uninitialized lateinit property.
        if (::callbackRef.isInitialized) {
            callbackRef.invoke(text)
        }
    }
}
