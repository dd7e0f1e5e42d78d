/*
 * Events that CardDataViewController sends to its host: the value typed into each field, the scan
 * button press, and requests to hide or show the keyboard.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import android.view.View

import java.util.Date

interface CardDataViewCallbacks {
    fun onCardNumberInput(cardNumber: String)
    fun onCardExpireInput(cardExpire: Date)
    fun onCvvInput(cvv: String)
    fun onNameInput(name: String)
    fun onEmailInput(email: String)
    fun scanCardClicked()
    fun hideKeyboard()
    fun showKeyboard(view: View)
}
