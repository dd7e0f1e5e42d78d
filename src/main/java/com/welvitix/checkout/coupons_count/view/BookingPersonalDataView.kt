/*
 * Builds a personal-data form with a name field and a phone field. Epoxy sets the field text
 * through name and phone, and sets change callbacks through phoneListener and fioListener. The
 * phone field runs two watchers that the view keeps between binds. One reports the raw text, and
 * the other is an input-mask formatter that also handles focus changes and restores the country
 * prefix. The watcher references are stored so the next bind can remove them before new ones are
 * added.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.checkout.databinding.ViewBookingPersonalDataBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class BookingPersonalDataView constructor(context: Context) : ConstraintLayout(context) {

    companion object {
        /**
         * Format string passed to the input-mask listener for the phone field.
         */
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        /**
         * Marker that afterTextChanged looks for; if the text lacks it, the field is reset to
         * exactly this value.
         */
        private const val SEVEN_CONST = "7 "
    }

    var binding = ViewBookingPersonalDataBinding.inflate(LayoutInflater.from(context), this, true)

    private var phoneWatcher: TextWatcher? = null
    private var phoneMaskWatcher: TextWatcher? = null
    private var fioWatcher: TextWatcher? = null

    /**
     * Runs once Epoxy has set all props, so focusing and then unfocusing the phone field passes
     * through the mask listener installed as its focus handler in phoneListener.
     */
    @AfterPropsSet
    fun afterProp() {
        binding.bookingPersonalDataPhoneEdit.requestFocus()
        binding.bookingPersonalDataPhoneEdit.clearFocus()
    }

    @ModelProp
    fun name(name: String) {
        // setText fires any watchers already attached to the field, so the current fio callback
        // may receive the bound value back.
        binding.bookingPersonalDataFioEdit.setText(name)
    }

    @ModelProp
    fun phone(phone: String) {
        // As with name, setting the text here goes through whatever phone watchers are attached at
        // this point.
        binding.bookingPersonalDataPhoneEdit.setText(phone)
    }

    @CallbackProp
    fun phoneListener(listener: ((String) -> Unit)?) {
        // Each call removes the watchers added by the previous bind before adding new ones, so a
        // rebound view reports every change once.
        phoneWatcher?.let { binding.bookingPersonalDataPhoneEdit.removeTextChangedListener(it) }
        phoneMaskWatcher?.let { binding.bookingPersonalDataPhoneEdit.removeTextChangedListener(it) }
        phoneWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }.also { binding.bookingPersonalDataPhoneEdit.addTextChangedListener(it) }

        // Shadows the listener parameter; phoneWatcher above has already captured the callback,
        // and this local value is the mask listener.
        val listener = MaskedTextChangedListener(
            PHONE_MASK,
            true,
            binding.bookingPersonalDataPhoneEdit,
            object : TextWatcher {
                // Puts the country code prefix back once it has been erased
                override fun afterTextChanged(s: Editable) {
                    // For example, erasing the field to "+" fails the check, so the text becomes
                    // "7 "; that new text contains the marker, so the re-entered watcher does not
                    // reset it again.
                    if (!s.toString().contains(SEVEN_CONST)) {
                        binding.bookingPersonalDataPhoneEdit.setText(SEVEN_CONST)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            },
            null
        )

        // It is added after phoneWatcher, so it sits later in the field's watcher list.
        binding.bookingPersonalDataPhoneEdit.addTextChangedListener(listener)
        phoneMaskWatcher = listener
        // The focus listener is simply replaced on each bind, so nothing needs removing here.
        binding.bookingPersonalDataPhoneEdit.onFocusChangeListener = listener
    }

    @CallbackProp
    fun fioListener(listener: ((String) -> Unit)?) {
        // Removing the previous watcher keeps one active callback per bind, so each edit is
        // reported once.
        fioWatcher?.let { binding.bookingPersonalDataFioEdit.removeTextChangedListener(it) }
        fioWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reports the full field text after every edit, not just the changed part.
                listener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }.also { binding.bookingPersonalDataFioEdit.addTextChangedListener(it) }
    }
}
