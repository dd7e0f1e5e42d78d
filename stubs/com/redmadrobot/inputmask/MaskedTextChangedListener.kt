// Stand-in for Input Mask's MaskedTextChangedListener (com.redmadrobot:input-mask-android 5.0.0,
// which no registry here serves): it formats the field with the mask as the user types, the way
// the library does, and reports the extracted value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Formats the field with one mask only: unlike the library, it takes no affine formats, affinity
 * strategy or custom notations to choose between several masks.
 */
open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)
    private var afterText: String = ""
    private var caretPosition: Int = 0

    override fun afterTextChanged(edit: Editable?) {
        field.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.setSelection(caretPosition.coerceIn(0, field.text.length))
        field.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        val gravity = if (isDeletion) CaretString.CaretGravity.BACKWARD else CaretString.CaretGravity.FORWARD
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        val result = mask.apply(CaretString(text.toString(), caret, gravity), if (isDeletion) false else autocomplete)
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        listener?.onTextChanged(text, cursorPosition, before, count)
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val text = field.text.toString()
            val result = mask.apply(CaretString(text, text.length), autocomplete)
            afterText = result.formattedText.string
            caretPosition = result.formattedText.caretPosition
            field.setText(afterText)
            field.setSelection(caretPosition.coerceIn(0, field.text.length))
            valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        }
    }
}
