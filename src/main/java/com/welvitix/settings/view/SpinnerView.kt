/*
 * Epoxy row view showing a named spinner of feature values; it reports the user's choice as the
 * pair (featureId, value). values rebuilds the adapter and the selection with the listener
 * detached, and bind attaches the listener again once all props are set.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.settings.databinding.BlockSpinnerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SpinnerView(context: Context) : ConstraintLayout(context) {

    var binding = BlockSpinnerBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var featureId: String
    /**
     * Must be set through values before any selection is reported, because onItemSelected indexes
     * into it; featureId must likewise be set before then.
     */
    private lateinit var featureValues: List<Any>
    private var listener: ((String, Any) -> Unit)? = null


    @TextProp
    fun featureId(featureId: String) {
        this.featureId = featureId
    }

    @TextProp
    fun featureName(name: String) {
        binding.nameText.text = name
    }

    @ModelProp
    fun values(values: Pair<Any, List<Any>>) {
        featureValues = values.second

        with(binding.spinnerView) {
            // Cleared so that swapping the adapter and the selection does not invoke a stale
            // listener.
            onItemSelectedListener = null

            // The first item of the pair is the current value and the second is the option list;
            // indexOf returns -1 when the current value is not among the options, e.g. ("B",
            // ["A","B","C"]) selects index 1.
            adapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_item,
                featureValues
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            // use 'setSelection' with animation false
            setSelection(featureValues.indexOf(values.first), false)
        }
    }

    @CallbackProp
    fun listener(listener: ((String, Any) -> Unit)?) {
        this.listener = listener
    }

    @AfterPropsSet
    fun bind() {
        // Posting delays the listener until after this bind returns, so the listener stays null
        // through the selection set in values.
        binding.spinnerView.post {
            binding.spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes the same list given to the adapter, so picking index 2 in
                    // the example above reports (featureId, "C").
                    listener?.invoke(featureId, featureValues[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // not implemented
                }
            }
        }
    }
}
