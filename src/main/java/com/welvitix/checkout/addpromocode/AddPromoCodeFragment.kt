/*
 * A fragment that shows an input field for a promo code and hands the trimmed text to the
 * presenter. Submission happens through the apply button or the keyboard's Done action. Input is
 * forced to upper case, and both submission paths are disabled or ignored while the text is blank.
 * The presenter answers by calling the navigation methods, which this fragment passes to the
 * checkout activity. The keyboard helper is created once the activity exists, enabled in onStart,
 * disabled in onStop and dropped with the view.
 */
package com.welvitix.checkout.addpromocode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentAddPromoCodeBinding
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.setOnClickListenerWithDebounce

class AddPromoCodeFragment : CheckoutBaseFragment<AddPromoCodePresenter>(),
    AddPromoCodeView {

    private lateinit var binding: FragmentAddPromoCodeBinding

    private var keyboardUtil: KeyboardUtil? = null

    override fun createPresenter(): AddPromoCodePresenter =
        DaggerAddPromoCodeComponent.factory().create(
            this,
            useCasesComponent
        ).getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddPromoCodeBinding.inflate(layoutInflater).apply {
            applyButton.apply {
                // The button starts disabled because the field starts empty; afterTextChanged
                // enables it once there is non-blank text.
                isEnabled = false
                setOnClickListenerWithDebounce {
                    // Trimmed before sending, so "  ABC " is submitted as "ABC".
                    val promoCodeText = promoCodeEdit.text.toString().trim()
                    presenter.applyPromoCode(promoCodeText)
                }
            }
            promoCodeEdit.apply {
                // Assigning the array replaces any filters the field already had with upper-casing
                // alone.
                filters = arrayOf<InputFilter>(InputFilter.AllCaps())
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence, start: Int,
                        before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val promoCodeText = s.toString()
                        // Checks the untrimmed text, so "   " keeps the button disabled while " A"
                        // enables it.
                        applyButton.isEnabled = !promoCodeText.isBlank()
                    }
                })
                // Returning false for any other action, or for blank text, leaves the event to the
                // default handling. Returning true after submitting marks Done as consumed.
                setOnEditorActionListener { textView, actionId, _ ->
                    if (actionId != EditorInfo.IME_ACTION_DONE
                        || textView.text.toString().isBlank()
                    )
                        return@setOnEditorActionListener false

                    val promoCodeText = promoCodeEdit.text.toString().trim()
                    presenter.applyPromoCode(promoCodeText)
                    return@setOnEditorActionListener true
                }
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here and not in onCreateView because it needs the activity window's decor view.
        keyboardUtil = KeyboardUtil(requireActivity().window.decorView, view)
    }

    override fun onStart() {
        super.onStart()

        binding.promoCodeEdit.apply {
            // Posting delays showing the keyboard and focusing until the view has been laid out
            // and attached.
            post {
                KeyboardUtil.showKeyboard(activity, this)
                requestFocus()
            }
        }
        // Paired with disable in onStop, so the helper is only active while the fragment is
        // started.
        keyboardUtil?.enable()
        fragmentActionListener.apply {
            setTitle(getString(R.string.add_promocode_title))
            setBackButtonEnabled(true)
        }
    }

    override fun onStop() {
        super.onStop()

        // Hides the keyboard shown in onStart so it does not stay open after leaving the screen.
        KeyboardUtil.hideKeyboard(activity)
        keyboardUtil?.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the helper that holds the old view. onActivityCreated builds a new one when the
        // view is recreated.
        keyboardUtil = null
    }

    override fun returnToPromoCodesList() {
        checkoutActivity.returnToPromoCodesList()
    }

    override fun returnToCouponsCount() {
        checkoutActivity.returnToCouponsCount()
    }

    override fun navigateToCheckFriendInvite() {
        checkoutActivity.navigateToCheckFriendInvite()
    }
}
