/*
 * Runs a two-step phone check inside checkout: a masked phone entry scene and a code entry scene,
 * both inflated once into the same container and switched with bounds transitions. The presenter
 * decides which scene is shown through the view callbacks, and the fragment passes the extracted
 * phone digits, the typed code and resend taps back to it. currentScene records the active scene
 * so the shared main button knows whether to submit the phone or ask for a new code. A code is
 * only submitted once the presenter has supplied its expected length, and that length is cleared
 * before every resend request.
 */
package com.welvitix.checkout.checkfriendinvite

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentBalancePaymentBinding
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.redmadrobot.inputmask.MaskedTextChangedListener

class CheckFriendInviteFragment :
    CheckoutBaseFragment<CheckFriendInvitePresenter>(),
    CheckFriendInviteView {

    private lateinit var binding: FragmentBalancePaymentBinding

    private lateinit var phoneSceneVH: SceneViewHolder
    private lateinit var codeSceneVH: SceneViewHolder

    private lateinit var currentScene: Scene

    /**
     * Stays null until the presenter calls setCodeLength, and while it is null typing never
     * submits a code. It is reset to null before each resend so an earlier length cannot trigger a
     * check during the new attempt.
     */
    private var codeLength: Int? = null
    private var keyboardUtil: KeyboardUtil? = null

    companion object {
        /**
         * The +7 prefix, brackets and spaces are fixed, and each bracketed group takes digits: 3 +
         * 3 + 2 + 2, so ten digits fill the mask.
         */
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
    }

    override fun createPresenter(): CheckFriendInvitePresenter {
        val useCasesComponent = this.useCasesComponent
        // The component is built from this view and the shared use-cases component, and the
        // presenter it provides is the one this fragment drives.
        val component = DaggerCheckFriendInviteComponent.factory().create(this, useCasesComponent)
        return component.presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBalancePaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val rootScene = binding.sceneLayout

        SceneViewHolder(context,
                        rootScene,
                        R.layout.scene_balance_payment_one).also { vh ->

            phoneSceneVH = vh

            // Runs every time TransitionManager.go enters this scene. It re-shows and re-enables
            // the main button because showCodeInput hides it.
            vh.scene.setEnterAction {
                binding.mainButton.visibility = View.VISIBLE
                binding.mainButton.isEnabled = true
                binding.mainButton.text = requireContext().getString(R.string.next)

                vh.phoneEditText.requestFocus()

                fragmentActionListener.hideTitle()
            }

            // Formats the field as the user types. The inner watcher hides the error label after
            // any edit, and vh, passed as the value listener, receives the extracted digits into
            // phoneValue.
            val listener = MaskedTextChangedListener(
                PHONE_MASK,
                true,
                vh.phoneEditText,
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        vh.phoneErrorLabel.visibility = View.GONE
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                },
                vh
            )
            vh.phoneEditText.addTextChangedListener(listener)
            // The same mask listener is also the focus listener, so the mask reacts to focus
            // changes as well as to edits.
            vh.phoneEditText.onFocusChangeListener = listener
            vh.phoneEditText.setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_ACTION_DONE) {
                    // Sends the extracted digits, or an empty string if the mask has not reported
                    // a value yet. Returning false leaves the IME action unconsumed.
                    presenter.setPhone(vh.phoneValue ?: "")
                }

                false
            }
        }

        SceneViewHolder(context,
                        rootScene,
                        R.layout.scene_balance_payment_two).also { vh ->
            codeSceneVH = vh

            vh.scene.setEnterAction {
                vh.codeEditText.requestFocus()
                fragmentActionListener.hideTitle()
            }

            // After every edit the text length is compared with codeLength; nothing happens until
            // that length is known.
            vh.codeEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkCodeLength(s.toString())
                }
            })
        }

        // In the code scene this button requests a new code and clears codeLength first; in any
        // other scene it submits the phone digits.
        binding.mainButton.setOnClickListenerWithDebounce {
            if (currentScene == codeSceneVH.scene) {
                codeLength = null
                presenter.retryCodeSending()
            } else {
                presenter.setPhone(phoneSceneVH.phoneValue ?: "")
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The helper gets the window's decor view and this fragment's root. It is enabled in
        // onStart, disabled in onStop and released in onDestroyView.
        keyboardUtil = KeyboardUtil(
            requireActivity().window.decorView,
            view
        )

        fragmentActionListener.setBackButtonEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        keyboardUtil?.enable()
    }

    override fun onStop() {
        super.onStop()
        keyboardUtil?.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUtil = null
    }

    override fun showPhoneInput() {
        currentScene = phoneSceneVH.scene
        TransitionManager.go(currentScene, ChangeBounds())
    }

    override fun showWrongPhone() {
        phoneSceneVH.phoneErrorLabel.text = requireContext().getString(R.string.phone_number_invalid)
        phoneSceneVH.phoneErrorLabel.visibility = View.VISIBLE

        // Shakes the whole scene container while the error label shows the invalid-phone text.
        binding.sceneLayout.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        )
    }

    /**
     * The main button is hidden here, and the phone scene's enter action shows it again when the
     * user goes back.
     */
    override fun showCodeInput(formattedPhone: String) {
        binding.mainButton.visibility = View.GONE

        currentScene = codeSceneVH.scene
        codeSceneVH.sentPhoneTextView.text = requireContext().getString(
            R.string.we_sent_code_to_your_phone, formattedPhone
        )

        TransitionManager.go(currentScene, ChangeBounds())
    }

    /**
     * While checking, the keyboard is hidden and the field is locked through setEditable.
     * Unlocking restores the key listener that was saved in the tag when locking.
     */
    override fun showCodeChecking(checking: Boolean) {
        if (checking) {
            KeyboardUtil.hideKeyboard(activity)
            setEditable(codeSceneVH.codeEditText, false)
            codeSceneVH.progressBar.visibility = View.VISIBLE
        } else {
            setEditable(codeSceneVH.codeEditText, true)
            codeSceneVH.progressBar.visibility = View.GONE
        }
    }

    override fun showWrongCode() {
        Toast.makeText(context, R.string.wrong_code, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rechecks the current text at once, so a code typed before the length arrived is submitted
     * now. For example, with length 4 and "1234" already typed, checkCode("1234") is called.
     */
    override fun setCodeLength(length: Int) {
        codeLength = length
        checkCodeLength(codeSceneVH.codeEditText.text.toString())
    }

    /**
     * Swaps the try-again link for the countdown text filled with the remaining seconds.
     */
    override fun showSecondsLeft(seconds: Int) {
        codeSceneVH.tryAgainTextView.visibility = View.GONE
        codeSceneVH.timerTextView.visibility = View.VISIBLE

        codeSceneVH.timerTextView.text = requireContext().getString(
            R.string.can_get_new_code_with_time_placeholder, seconds
        )
    }

    override fun showReSendCodeAvailable() {
        codeSceneVH.timerTextView.visibility = View.GONE
        codeSceneVH.tryAgainTextView.visibility = View.VISIBLE

        // The click listener is set again on each call, and it clears codeLength before asking the
        // presenter to resend.
        codeSceneVH.tryAgainTextView.setOnClickListener {
            codeLength = null
            presenter.retryCodeSending()
        }
    }

    /**
     * Both the Close button and the dismiss listener notify the presenter. Tapping Close also
     * dismisses the dialog, so that one tap reaches both handlers.
     */
    override fun showApplyPromoCodeError() {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.checkout_promo_code_cannot_be_applied)
                .setMessage(R.string.checkout_promo_code_cannot_be_applied_description)
                .setPositiveButton(R.string.close) { _, _ ->
                    presenter.onCloseApplyPromoCodeError()
                }
                .setOnDismissListener {
                    presenter.onCloseApplyPromoCodeError()
                }
                .show()
        }
    }

    override fun returnToPayment() {
        getCheckoutActivity().returnToPayment()
    }

    override fun clearCode() {
        // Goes through the code watcher like any edit. An empty string only reaches checkCode if
        // codeLength is 0.
        codeSceneVH.codeEditText.setText("")
    }

    /**
     * Uses >= so a longer paste is still submitted. With length 4, "123" is ignored, "1234" is
     * sent, and "12345" is sent whole.
     */
    private fun checkCodeLength(code: String) {
        codeLength?.let {
            if (code.length >= it) presenter.checkCode(code)
        }
    }

    // While editing is disabled, the original key listener is kept in the view's tag
    private fun setEditable(editText: EditText, editable: Boolean) {
        if (editable) {
            val keyListener = editText.tag as KeyListener
            editText.keyListener = keyListener
        } else {
            editText.tag = editText.keyListener
            editText.keyListener = null
        }
    }

    /**
     * Inflates the layout without a parent and wraps it in a Scene rooted at rootScene. Every view
     * field is non-null and looked up directly, so each id must exist in every layout this holder
     * is built from.
     */
    class SceneViewHolder(
        context: Context,
        rootScene: ViewGroup,
        sceneLayoutId: Int
    ) : MaskedTextChangedListener.ValueListener {
        private val view: View = LayoutInflater.from(context).inflate(sceneLayoutId, null)

        val scene: Scene = Scene(rootScene, this.view)
        val phoneEditText: EditText = this.view.findViewById(R.id.phone_edit_text)
        val phoneErrorLabel: TextView = this.view.findViewById(R.id.phone_error_label)
        val codeEditText: EditText = this.view.findViewById(R.id.code_edit_text)
        val progressBar: ProgressBar = this.view.findViewById(R.id.progress_bar)
        val sentPhoneTextView: TextView = this.view.findViewById(R.id.sentPhoneTextView)
        val tryAgainTextView: TextView = this.view.findViewById(R.id.tryAgainTextView)
        val timerTextView: TextView = this.view.findViewById(R.id.timerTextView)

        var phoneValue: String? = null

        override fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String
        ) {
            // Stores only the value the mask extracts, not the formatted text. It stays null until
            // the first change is reported.
            phoneValue = extractedValue
        }

    }

}
