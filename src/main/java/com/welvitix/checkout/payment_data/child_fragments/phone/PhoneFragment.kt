/*
 * Collects a checkout phone number, and an email too when the presenter reports an empty user,
 * over two transition scenes that share one root container. The phone-only scene is shown first. A
 * valid phone, whether the mask fills with a number that validates or Done is pressed with a valid
 * number, moves to the phone-and-email scene when presenter.isUserEmpty is true. Each field's
 * outcome sets a bit in validationBitmap. After every change the bitmap is compared with the
 * required mask in validationResult, and the result is sent to actionListener.setIsValidData.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager

import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseChildFragment
import com.welvitix.checkout.databinding.FragmentPhoneNumberBinding
import com.welvitix.core.databinding.ScenePhoneAndEmailBinding
import com.welvitix.core.databinding.ScenePhoneBinding
import com.welvitix.core.tools.KeyboardUtil
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PhoneFragment : CheckoutBaseChildFragment<PhonePresenter>(), PhoneView {

    /**
     * PHONE_MASK drives MaskedTextChangedListener. Its bracketed digit slots, ten in all, make up
     * the extracted value, and the literal "+7" and punctuation are inserted automatically.
     * WHITE_SPACES_REGEX is a character class that strips parentheses, plus signs and whitespace.
     */
    companion object {
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        private const val EMPTY_STRING = ""
        private const val WHITE_SPACES_REGEX = "[\\(\\)\\+\\s+]"
        private const val ANIMATION_DURATION = 400L
    }

    private lateinit var binding: FragmentPhoneNumberBinding
    private lateinit var sceneVH1: SceneViewHolder
    private lateinit var sceneVH2: SceneViewHolder
    /**
     * Bit flags combined in validationBitmap: email is bit 1 and phone is bit 2, so both valid
     * gives 3.
     */
    private val EMAIL_VALIDATION = 1
    private val PHONE_VALIDATION = 2
    private var validationBitmap: Int = 0
    /**
     * The mask of bits that must be set for the data to count as valid; it is assigned in
     * setUserPhone.
     */
    private var validationResult: Int = 0

    /**
     * The Dagger component receives this fragment as the view, and the presenter is taken from the
     * built component.
     */
    override fun createPresenter(): PhonePresenter {
        return DaggerPhoneComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareFirstScene()
        prepareSecondScene()

        val searchedPhone: EditText = sceneVH1.phoneInputEditText

        // Keeps the phone field from losing its prefix. If an edit leaves text that does not start
        // with the prefix, the prefix is rewritten and the cursor is placed after it.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val prefix = getString(R.string.phone_number_prefix)
                if (!editable.toString().startsWith(prefix)) {
                    sceneVH1.phoneInputEditText.setText(prefix)
                    sceneVH1.phoneInputEditText.setSelection(prefix.length)
                }
            }
        }

        val listener = MaskedTextChangedListener(
            PHONE_MASK,
            false,
            searchedPhone,
            watcher,
            object : MaskedTextChangedListener.ValueListener {
                // maskFilled is true only when every digit slot is filled. A valid number is
                // stored and its bit is set, and an empty user is then moved to the
                // phone-and-email scene. Any other text clears the phone bit.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String, s: String
                ) {
                    if (!maskFilled || !presenter.validateNumber(extractedValue)) {
                        setValidationResult(PHONE_VALIDATION, false)
                    } else {
                        presenter.setPhoneNumber(extractedValue)
                        setValidationResult(PHONE_VALIDATION, true)
                        if (presenter.isUserEmpty) {
                            showSecondScene()
                        }
                    }
                }
            })
        sceneVH1.phoneInputEditText.addTextChangedListener(listener)
        // prepareFirstScene runs first, so this assignment takes the place of the keyboard-showing
        // focus listener it set on the same field.
        sceneVH1.phoneInputEditText.onFocusChangeListener = listener

        val searchedPhone2: EditText = sceneVH2.phoneInputEditText

        val watcher2 = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {

                val prefix = getString(R.string.phone_number_prefix)
                if (!editable.toString().startsWith(prefix)) {
                    sceneVH2.phoneInputEditText.setText(prefix)
                    sceneVH2.phoneInputEditText.setSelection(prefix.length)
                }
            }
        }

        val listener2 = MaskedTextChangedListener(
            PHONE_MASK,
            false,
            searchedPhone2,
            watcher2,
            object : MaskedTextChangedListener.ValueListener {
                // Same flow as the first scene, but a valid number moves focus to the email field
                // instead of changing scene.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String, s: String
                ) {
                    if (!maskFilled || !presenter.validateNumber(extractedValue)) {
                        setValidationResult(PHONE_VALIDATION, false)
                    } else {
                        presenter.setPhoneNumber(extractedValue)
                        sceneVH2.emailInputEditText.requestFocus()
                        setValidationResult(PHONE_VALIDATION, true)
                    }
                }
            })
        sceneVH2.phoneInputEditText.addTextChangedListener(listener2)
        sceneVH2.phoneInputEditText.onFocusChangeListener = listener2

        // Runs after both holders exist and their listeners are attached, so the first scene is
        // displayed with everything already wired up.
        showFirstScene()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setEmailValid() {
        // trim with it <= ' ' drops leading and trailing whitespace and control characters before
        // the email is stored.
        presenter.setEmail(
            sceneVH2.emailInputEditText.text.toString().trim { it <= ' ' })
        setValidationResult(EMAIL_VALIDATION, true)
    }

    override fun setEmailInvalid() {
        setValidationResult(EMAIL_VALIDATION, false)
    }

    /**
     * The required mask is set before setText on purpose. setText fires the masked listener, and
     * its validation is then compared with the new mask. Example: for an empty user the required
     * mask is 3, so a valid phone alone gives bitmap 2 and the data is not valid until the email
     * sets bit 1.
     */
    override fun setUserPhone(phone: String) {
        validationResult = if (presenter.isUserEmpty) {
            EMAIL_VALIDATION or PHONE_VALIDATION
        } else {
            PHONE_VALIDATION
        }
        sceneVH1.phoneInputEditText.setText(phone)
    }

    private fun prepareFirstScene() {
        // Shows the keyboard once the phone field gains focus. view.post lets the field finish
        // taking focus before the call runs.
        sceneVH1 = SceneViewHolder(binding.rootScene, context, R.layout.scene_phone)
        sceneVH1.phoneInputEditText.setText(getString(R.string.phone_number_prefix))
        sceneVH1.phoneInputEditText.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                view.post {
                    KeyboardUtil.showKeyboard(activity, view)
                }
            }
        }

        sceneVH1.phoneInputEditText.setOnEditorActionListener { textView, actionsId, keyEvent ->
            return@setOnEditorActionListener when (actionsId) {
                // On Done the displayed text is reduced to bare digits and validated. The action
                // is consumed (true) whatever the outcome, while other actions fall through to
                // default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    val userPhone = getClearPhone(textView.text.toString())
                    if (presenter.validateNumber(userPhone)) {
                        setValidationResult(PHONE_VALIDATION, true)
                        if (presenter.isUserEmpty) {
                            showSecondScene()
                        } else {
                            KeyboardUtil.hideKeyboard(activity)
                        }
                    } else {
                        setValidationResult(PHONE_VALIDATION, false)
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun prepareSecondScene() {
        sceneVH2 =
            SceneViewHolder(binding.rootScene, context, R.layout.scene_phone_and_email)
        // The enter action runs each time this scene is entered and copies the first scene's phone
        // text. That copy fires listener2, which validates the number again and can move focus to
        // the email field.
        sceneVH2.scene.setEnterAction {
            sceneVH2.phoneInputEditText.text = sceneVH1.phoneInputEditText.text
        }
        sceneVH2.emailInputEditText.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                view.post {
                    KeyboardUtil.showKeyboard(activity, view)
                }
            }
        }

        sceneVH2.emailInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Every edit sends the text to the presenter for checking and clears any error shown
            // on the email layout.
            override fun afterTextChanged(email: Editable) {
                val emailString = email.toString()
                presenter.checkEmailOnEdit(emailString)
                sceneVH2.emailInputLayout.error = ""
            }
        })
    }

    private fun showFirstScene() {
        goTransition(sceneVH1.scene)
    }

    private fun showSecondScene() {
        goTransition(sceneVH2.scene)
    }

    /**
     * TransitionManager.go swaps the scene's view into the shared root and animates bounds changes
     * over ANIMATION_DURATION, which is 400 ms.
     */
    private fun goTransition(scene: Scene) {
        val changeBounds = ChangeBounds()
        changeBounds.duration = ANIMATION_DURATION
        TransitionManager.go(scene, changeBounds)
    }

    /**
     * Example: "+7 (912) 345 67 89" becomes "79123456789" after stripping, and substring(1) then
     * drops the leading 7 to give "9123456789". Null or empty input returns an empty string.
     */
    private fun getClearPhone(phone: String?): String {
        if (TextUtils.isEmpty(phone)) {
            return EMPTY_STRING
        }
        return phone!!.replace(WHITE_SPACES_REGEX.toRegex(), EMPTY_STRING).substring(1)
    }

    // Each flag bit marks a field that passed validation.
    private fun setValidationResult(type: Int, result: Boolean) {
        // Sets the bit for a passing field and clears only that bit for a failing one. Example:
        // bitmap 3 with a failing phone gives 3 and the inverse of 2, which is 1.
        validationBitmap = if (result) {
            this.validationBitmap or type
        } else {
            this.validationBitmap and type.inv()
        }

        checkValidationResult()
    }

    private fun checkValidationResult() {
        // An exact match with the required mask is needed, so a set bit that is not required also
        // makes the data invalid.
        val isValid = validationBitmap == validationResult
        actionListener.setIsValidData(isValid)
    }

    /**
     * Inflates a scene layout without a parent and wraps it in a Scene on the shared root. The
     * binding type is picked by layout id, and any other id throws.
     */
    class SceneViewHolder(
        rootScene: ViewGroup,
        context: Context?,
        layoutResId: Int
    ) {
        val scene: Scene
        private val binding: Any

        init {
            val view = LayoutInflater.from(context).inflate(layoutResId, null)
            scene = Scene(rootScene, view as ViewGroup)
            binding = when (layoutResId) {
                R.layout.scene_phone -> ScenePhoneBinding.bind(
                    view
                )
                R.layout.scene_phone_and_email -> ScenePhoneAndEmailBinding.bind(
                    view
                )
                else -> throw IllegalArgumentException("Unknown layout")
            }
        }

        /**
         * Both scene layouts have a phone field, so this getter works for either holder.
         */
        val phoneInputEditText: EditText
            get() {
                return when (binding) {
                    is ScenePhoneBinding -> binding.phoneEditText
                    is ScenePhoneAndEmailBinding -> binding.phoneEditText
                    else -> throw IllegalStateException("Invalid binding")
                }
            }
        /**
         * These casts hold only for the phone-and-email holder. On the phone-only holder they
         * throw ClassCastException.
         */
        val emailInputEditText: EditText
            get() = (binding as ScenePhoneAndEmailBinding).emailInputEditText
        val emailInputLayout: TextInputLayout
            get() =(binding as ScenePhoneAndEmailBinding).emailInputLayout

    }

}
