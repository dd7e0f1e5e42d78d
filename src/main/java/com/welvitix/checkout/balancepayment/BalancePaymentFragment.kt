/*
 * Runs a multi-step phone and email confirmation flow on one screen by swapping transition scenes
 * inside a single container. Each scene is built once in onViewCreated from one of two layouts and
 * wired to a presenter method reference. The presenter drives navigation through the show*Input
 * methods, and each of them sets currentViewHolder before TransitionManager.go. Later callbacks
 * such as loading, timers, errors and clearCode therefore act on whichever scene was entered last.
 * Phone scenes collect the digits from a masked field into SceneViewHolder.phoneValue, while code
 * scenes submit through checkCodeLength once the code reaches the length the presenter supplied
 * via setCodeLength.
 */
package com.welvitix.checkout.balancepayment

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

import androidx.annotation.LayoutRes
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager

import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentBalancePaymentBinding
import com.welvitix.checkout.databinding.FragmentCheckFriendInviteBinding
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener

/**
 * Serves as the view side of BalancePaymentPresenter; every scene and the shared main button are
 * configured in onViewCreated.
 */
class BalancePaymentFragment : CheckoutBaseFragment<BalancePaymentPresenter>(), BalancePaymentView {

    private lateinit var binding: FragmentBalancePaymentBinding
    private lateinit var fragmentCheckFriendInviteBinding: FragmentCheckFriendInviteBinding
    /**
     * Stays null until the presenter calls setCodeLength, and while it is null checkCodeLength
     * never submits a code.
     */
    private var codeLength: Int? = null

    /**
     * Points to the scene currently shown and is assigned only by the show*Input methods. Any
     * callback that reads it before the first of them runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentViewHolder: SceneViewHolder

    private lateinit var changePhoneSceneVH: SceneViewHolder
    private lateinit var newPhoneSceneVH: SceneViewHolder

    /**
     * The four code scenes share scene_balance_payment_two. The call-code scene keeps the main
     * button visible; the other three hide it.
     */
    private lateinit var codeCallPhoneSceneVH: SceneViewHolder
    private lateinit var codeForChangePhoneSceneVH: SceneViewHolder
    private lateinit var codeForNewPhoneSceneVH: SceneViewHolder
    private lateinit var emailCodeSceneVH: SceneViewHolder

    private var keyboardUtil: KeyboardUtil? = null

    companion object {
        /**
         * Input-mask format in which bracketed groups are digit slots and the surrounding
         * characters are fixed formatting, so the extracted value holds only the typed digits.
         */
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        /**
         * Guard text that afterTextChanged restores whenever the field no longer contains it.
         */
        private const val SEVEN_CONST = "7 "
    }

    override fun createPresenter(): BalancePaymentPresenter {
        return DaggerBalancePaymentComponent.factory()
                .create(this, useCasesComponent).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBalancePaymentBinding.inflate(inflater, container, false)
        fragmentCheckFriendInviteBinding = FragmentCheckFriendInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Curried initializer that takes the presenter callback for submitting a phone and returns
        // a block applied to a SceneViewHolder. This lets one layout serve two scenes that submit
        // to different presenter methods.
        val addPhoneSceneInit: ((setPhone: (String) -> Unit) -> (SceneViewHolder) -> Unit) =
            { setPhone ->
                { sceneVH: SceneViewHolder ->
                    sceneVH.scene.setEnterAction {
                        // The enter action runs on every TransitionManager.go into this scene, so
                        // the button state and focus are reset each time the scene is shown, not
                        // only the first time.
                        binding.mainButton.visibility = View.VISIBLE
                        binding.mainButton.isEnabled = true
                        binding.mainButton.text = requireContext().getString(R.string.next)

                        sceneVH.phoneEditText.requestFocus()

                        fragmentActionListener.hideTitle()
                    }
                    // The holder itself is passed as the value listener, so each edit writes the
                    // extracted digits into sceneVH.phoneValue. The inner TextWatcher is chained
                    // behind the mask.
                    MaskedTextChangedListener(
                        PHONE_MASK,
                        true,
                        sceneVH.phoneEditText,
                        object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {
                                // Any edit hides the error label that showWrongPhone displayed.
                                sceneVH.phoneErrorLabel.visibility = View.GONE
                                // Keep the country code prefix in the field
                                if (!s.toString().contains(SEVEN_CONST)) {
                                    // setText fires afterTextChanged again, but the new text
                                    // contains the guard, so the check stops after one pass.
                                    sceneVH.phoneEditText.setText(SEVEN_CONST)
                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }
                        },
                        sceneVH
                    ).apply {
                        // The mask listener has to be registered both as the text watcher and as
                        // the focus listener for it to receive the field's events.
                        sceneVH.phoneEditText.addTextChangedListener(this)
                        sceneVH.phoneEditText.onFocusChangeListener = this
                    }
                    // Returning false leaves the editor action unconsumed, so the default handling
                    // for the action still runs after the phone is submitted.
                    sceneVH.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Submits an empty string if the value listener has not yet reported
                            // any digits.
                            setPhone(sceneVH.phoneValue ?: "")
                        }
                        false
                    }
                }
            }

        // Submits through changeCurrentPhone, while newPhoneSceneVH below uses the same layout but
        // submits through setNewPhone.
        changePhoneSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_one
        ).apply(addPhoneSceneInit(presenter::changeCurrentPhone))

        newPhoneSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_one
        ).apply(addPhoneSceneInit(presenter::setNewPhone))

        // Builds the call-code scene, which keeps the main button visible with the
        // get-code-from-SMS label, while typed codes are still submitted by length.
        val addConfirmationCodeScene: ((checkCode: (String) -> Unit) -> (SceneViewHolder) -> Unit) = { checkCode ->

            { sceneVH: SceneViewHolder ->

                sceneVH.scene.setEnterAction {
                    binding.mainButton.visibility = View.VISIBLE
                    binding.mainButton.text = requireContext().getString(R.string.get_code_from_sms)

                    sceneVH.codeEditText.requestFocus()

                    fragmentActionListener.hideTitle()
                }

                // Each edit is checked against codeLength. For example, with a length of 4, typing
                // 123 does nothing and 1234 calls checkCode. clearCode setting an empty text also
                // passes through here but stays below the length.
                sceneVH.codeEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        checkCodeLength(s.toString(), checkCode)
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }
                })
            }
        }

        // This is the only scene built with addConfirmationCodeScene, so it is the only code scene
        // in which the main button stays visible.
        codeCallPhoneSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_two
        ).apply(addConfirmationCodeScene(presenter::checkCodeForChangePhoneByCall))

        // Builds the plain code scenes, which hide the main button entirely, so a code is only
        // submitted once it reaches the required length.
        val addCodeSceneInit: ((checkCode: (String) -> Unit) -> (SceneViewHolder) -> Unit) = { checkCode ->

            { sceneVH: SceneViewHolder ->

                sceneVH.scene.setEnterAction {
                    binding.mainButton.visibility = View.GONE

                    sceneVH.codeEditText.requestFocus()

                    fragmentActionListener.hideTitle()
                }

                sceneVH.codeEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        checkCodeLength(s.toString(), checkCode)
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }
                })
            }
        }

        codeForChangePhoneSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_two
        ).apply(addCodeSceneInit(presenter::checkCodeForChangePhone))

        codeForNewPhoneSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_two
        ).apply(addCodeSceneInit(presenter::checkCodeForNewPhone))

        emailCodeSceneVH = SceneViewHolder(
            requireContext(),
            binding.sceneLayout,
            R.layout.scene_balance_payment_two
        ).apply(addCodeSceneInit(presenter::checkEmailCode))


        // Dispatches by comparing the current scene with each stored scene. For the three code
        // scenes that hide the button, no branch matches and a tap does nothing.
        binding.mainButton.setOnClickListenerWithDebounce {
            when (currentViewHolder.scene) {
                changePhoneSceneVH.scene -> {
                    presenter.changeCurrentPhone(currentViewHolder.phoneValue ?: "")
                }
                newPhoneSceneVH.scene -> {
                    presenter.setNewPhone(currentViewHolder.phoneValue ?: "")
                }
                codeCallPhoneSceneVH.scene -> {
                    // On the call-code scene the button asks the presenter to switch to the SMS
                    // route instead of submitting a code.
                    presenter.setSmsScene(currentViewHolder.phoneValue ?: "")
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The helper is created here, enabled in onStart, disabled in onStop and dropped in
        // onDestroyView. The nullable field turns calls made outside that window into no-ops.
        keyboardUtil = KeyboardUtil(requireActivity().window.decorView, view)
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

    /**
     * Loading is shown on the current scene's progress bar, and the main button is disabled so
     * that no second request can start meanwhile.
     */
    override fun showLoading() {
        currentViewHolder.progressBar.visibility = View.VISIBLE
        binding.mainButton.isEnabled = false
    }

    override fun hideLoading() {
        currentViewHolder.progressBar.visibility = View.GONE
        binding.mainButton.isEnabled = true
    }

    /**
     * The shake runs on the whole scene container, and the label stays visible until the next edit
     * hides it.
     */
    override fun showWrongPhone() {
        currentViewHolder.phoneErrorLabel.text = requireContext().getString(R.string.phone_number_invalid)
        currentViewHolder.phoneErrorLabel.visibility = View.VISIBLE

        val shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        binding.sceneLayout.startAnimation(shake)
    }

    override fun showChangePhoneInput() {
        currentViewHolder = changePhoneSceneVH
        // currentViewHolder is assigned before the transition so that callbacks arriving during or
        // after it target this scene.
        TransitionManager.go(changePhoneSceneVH.scene, ChangeBounds())
    }

    override fun showNewPhoneInput() {
        currentViewHolder = newPhoneSceneVH
        TransitionManager.go(newPhoneSceneVH.scene, ChangeBounds())
    }

    /**
     * Texts are set on the scene's views before entering it. Each scene is inflated once and
     * reused, so these views keep their state between entries.
     */
    override fun showCodeForChangePhoneInput(formattedPhone: String) {
        currentViewHolder = codeForChangePhoneSceneVH
        currentViewHolder.headerTextView.text = requireContext().getString(R.string.checkout_enter_sms_code)
        currentViewHolder.sentPhoneTextView.text = requireContext().getString(
            R.string.we_sent_code_to_your_phone,
            formattedPhone
        )
        // The safe call skips this text when the layout has no TextView with this id.
        currentViewHolder.codeFromSmsTextView?.text = requireContext().getString(R.string.code_from_sms)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showCodeCallPhoneInput(formattedPhone: String) {
        currentViewHolder = codeCallPhoneSceneVH
        currentViewHolder.headerTextView.text = requireContext().getString(R.string.enter_code)
        currentViewHolder.sentPhoneTextView.text =
            requireContext().getString(R.string.we_sent_code_to_your_phone_call, formattedPhone)
        currentViewHolder.codeFromSmsTextView?.text = requireContext().getString(R.string.code_from_call)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showCodeForNewPhoneInput(formattedPhone: String) {
        currentViewHolder = codeForNewPhoneSceneVH
        currentViewHolder.headerTextView.text = requireContext().getString(R.string.checkout_enter_sms_code)
        currentViewHolder.sentPhoneTextView.text = requireContext().getString(
            R.string.we_sent_code_to_your_phone,
            formattedPhone
        )
        currentViewHolder.codeFromSmsTextView?.text = requireContext().getString(R.string.code_from_sms)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showEmailCodeInput(email: String?) {
        currentViewHolder = emailCodeSceneVH
        currentViewHolder.headerTextView.text = requireContext().getString(R.string.checkout_enter_email_code)
        currentViewHolder.sentPhoneTextView.text = requireContext().getString(
            R.string.we_sent_code_to_your_email,
            email
        )
        currentViewHolder.codeFromSmsTextView?.text = requireContext().getString(R.string.code_from_email)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    /**
     * While a code is being checked, the keyboard is hidden and the field is made read-only, so
     * the code cannot change mid-request; false reverses both steps.
     */
    override fun showCodeChecking(checking: Boolean) {
        if (checking) {
            KeyboardUtil.hideKeyboard(activity)
            // setEditable(false) must come before setEditable(true), because only the false call
            // stores the key listener that the true call restores.
            currentViewHolder.codeEditText.setEditable(false)
            currentViewHolder.progressBar.visibility = View.VISIBLE
        } else {
            currentViewHolder.codeEditText.setEditable(true)
            currentViewHolder.progressBar.visibility = View.GONE
        }
    }

    override fun showWrongCode() {
        Toast.makeText(context, R.string.wrong_code, Toast.LENGTH_SHORT).show()
    }

    /**
     * Must be called before any code can be submitted.
     */
    override fun setCodeLength(length: Int) {
        codeLength = length
    }

    /**
     * On the call-code scene the countdown disables the main button.
     */
    override fun showSecondsLeft(seconds: Int) {
        // On the call-code scene the countdown disables the main button, and only
        // showReSendCodeAvailable enables it again. The other scenes just show the countdown text.
        if (currentViewHolder.scene == codeCallPhoneSceneVH.scene) {
            binding.mainButton.isEnabled = false
            currentViewHolder.timerTextView.text = requireContext().getString(
                R.string.can_get_new_code_with_time_placeholder_call,
                seconds
            )
        } else {
            currentViewHolder.timerTextView.text = requireContext().getString(
                R.string.can_get_new_code_with_time_placeholder,
                seconds
            )
        }
        currentViewHolder.tryAgainTextView.visibility = View.GONE
        currentViewHolder.timerTextView.visibility = View.VISIBLE

    }

    /**
     * codeResendMethod is an extension lambda on the presenter. It is ignored on the call-code
     * scene, where resending goes through the main button instead of the try-again link.
     */
    override fun showReSendCodeAvailable(codeResendMethod: BalancePaymentPresenter.() -> Unit) {
        if (currentViewHolder.scene == codeCallPhoneSceneVH.scene) {
            currentViewHolder.timerTextView.visibility = View.GONE
            currentViewHolder.tryAgainTextView.visibility = View.GONE
            binding.mainButton.isEnabled = true
        } else {
            currentViewHolder.timerTextView.visibility = View.GONE
            currentViewHolder.tryAgainTextView.visibility = View.VISIBLE
            // setOnClickListener replaces the previous listener, so only the most recently
            // supplied resend method runs on tap.
            currentViewHolder.tryAgainTextView.setOnClickListener {
                // Invokes the lambda with the presenter as its receiver.
                presenter.codeResendMethod()
            }
        }
    }

    override fun showErrorSuchPhoneAlreadyExist() {
        showSimpleError(requireContext().getString(R.string.error_such_phone_already_exist))
    }

    override fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showUserShouldHaveEmail() {
        showToast(requireContext().getString(R.string.error_user_should_have_email))
    }

    override fun showFailedToGetUserInfo() {
        showToast(requireContext().getString(R.string.error_failed_to_get_user_data))
    }

    override fun showFailedToSendCodeToEmail() {
        showToast(requireContext().getString(R.string.error_failed_to_send_code_to_email))
    }

    override fun showFailedToPushNewPhone() {
        showToast(requireContext().getString(R.string.error_failed_to_push_new_phone))
    }

    override fun returnToPayment() {
        checkoutActivity.returnToPayment()
    }

    override fun clearCode() {
        currentViewHolder.codeEditText.setText("")
    }

    override fun hideSecondsLeftAndReSend() {
        currentViewHolder.tryAgainTextView.visibility = View.GONE
        currentViewHolder.timerTextView.visibility = View.GONE
    }

    /**
     * Uses >= rather than ==, so a pasted longer code also submits, and every further keystroke
     * past the length submits again. For example, with a length of 6, 12345 waits, 123456 submits,
     * and 1234567 submits again.
     */
    fun checkCodeLength(
        code: String,
        checkCode: (String) -> Unit
    ) {
        val length = codeLength
        if (length != null) {
            if (code.length >= length) {
                checkCode(code)
            }
        }
    }

    /**
     * Inflates one scene layout, wraps it in a Scene for the shared container and caches its
     * views. It also acts as the mask value listener for phone scenes.
     */
    class SceneViewHolder(
        context: Context,
        rootScene: ViewGroup,
        @LayoutRes sceneLayoutId: Int
    ) : ValueListener {
        /**
         * Inflates with no parent, so the Scene can attach the view to the container when it is
         * entered.
         */
        private val view = LayoutInflater.from(context).inflate(sceneLayoutId, null)
        val scene = Scene(rootScene, view)

        /**
         * findViewById returns null for ids absent from the inflated layout. Because these are
         * platform types, a missing view fails only when it is first used.
         */
        val headerTextView = view.findViewById<TextView>(R.id.headerTextView)

        val phoneEditText = view.findViewById<EditText>(R.id.phone_edit_text)
        val phoneErrorLabel = view.findViewById<TextView>(R.id.phone_error_label)
        /**
         * Remains null until the mask reports a value, and it is only written on scenes where the
         * mask listener was attached.
         */
        var phoneValue: String? = null

        val codeEditText = view.findViewById<EditText>(R.id.code_edit_text)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        val sentPhoneTextView = view.findViewById<TextView>(R.id.sentPhoneTextView)
        val tryAgainTextView = view.findViewById<TextView>(R.id.tryAgainTextView)
        val timerTextView = view.findViewById<TextView>(R.id.timerTextView)
        /**
         * The safe cast makes this field explicitly nullable, and it becomes null if the view is
         * missing or is not a TextView.
         */
        val codeFromSmsTextView = view.findViewById<View?>(R.id.codeFromSmsTextView) as? TextView

        override fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String
        ) {
            // The extracted value holds only the characters typed into the mask's digit slots,
            // without the fixed formatting.
            phoneValue = extractedValue
        }
    }

    // The key listener is parked in the view tag while editing is disabled
    private fun EditText.setEditable(editable: Boolean) {
        if (editable) {
            // The cast throws if the tag is null or holds anything other than a KeyListener, so
            // this branch depends on an earlier setEditable(false) call and on nothing else
            // writing to the tag.
            keyListener = this.tag as KeyListener
        } else {
            // The tag is overwritten on every disable call. Two disable calls in a row would store
            // the null listener and lose the original one.
            this.tag = keyListener
            keyListener = null
        }
    }
}
