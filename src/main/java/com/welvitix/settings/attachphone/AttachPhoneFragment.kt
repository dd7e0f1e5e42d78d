/*
 * Runs a phone-attachment flow inside one container: a phone entry scene, then code entry scenes
 * for an SMS code to the new phone, an email code or a code to the current phone. The presenter
 * drives navigation by calling the show*Input methods, and each one sets currentViewHolder before
 * starting a ChangeBounds transition to that holder's scene. Input goes back through
 * presenter.setPhone and through per-scene code watchers bound to different presenter check
 * methods. The code watchers submit only after setCodeLength has been called. The timer, checking
 * state and clearCode all act on whichever holder is current, so one of the show*Input methods
 * must run before them.
 */
package com.welvitix.settings.attachphone

import android.app.Activity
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

import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager

import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.settings.R
import com.welvitix.settings.databinding.FragmentAttachPhoneBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class AttachPhoneFragment : BasePresenterFragment<AttachPhonePresenter>(), AttachPhoneView {

    private lateinit var binding: FragmentAttachPhoneBinding

    /**
     * Lateinit, so showCodeChecking, showSecondsLeft, clearCode or a main button click before any
     * show*Input call throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewHolder: SceneViewHolder

    private lateinit var phoneSceneVH: SceneViewHolder

    private lateinit var codeSceneVH: SceneViewHolder

    /**
     * Inflates the same layout as codeSceneVH, but as a separate instance so its watcher can call
     * a different presenter check.
     */
    private lateinit var emailCodeSceneVH: SceneViewHolder

    private lateinit var currentPhoneCodeSceneVH: SceneViewHolder

    /**
     * Stays null until the presenter calls setCodeLength, and while it is null typed codes are
     * never submitted.
     */
    private var codeLength: Int? = null

    override fun createPresenter(): AttachPhonePresenter {
        // Builds the presenter with this fragment as its view and the useCasesComponent from the
        // base class.
        return DaggerAttachPhoneComponent.factory()
            .create(this, useCasesComponent).presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttachPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        phoneSceneVH = SceneViewHolder(requireContext(), binding.sceneLayout, R.layout.scene_attach_phone_enter_phone)
        // The enter action runs every time TransitionManager.go enters this scene, so the main
        // button that the code scenes hide is shown and enabled again here.
        phoneSceneVH.scene.setEnterAction {
            binding.mainButton.visibility = View.VISIBLE
            binding.mainButton.isEnabled = true
            binding.mainButton.text = getString(R.string.next)
            phoneSceneVH.phoneEditText.requestFocus()
        }
        // The mask formats the edit text as the user types and passes the unformatted value to
        // phoneSceneVH, which stores it as phoneValue.
        val phoneMaskTextListener = MaskedTextChangedListener(
            PHONE_MASK,
            true,
            phoneSceneVH.phoneEditText,
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    phoneSceneVH.phoneErrorLabel.visibility = View.GONE
                    // Puts the prefix back if the user deletes it, for example by clearing the
                    // field; setText runs the listener chain again.
                    if (!s.toString().contains(SEVEN_CONST)) {
                        phoneSceneVH.phoneEditText.setText(SEVEN_CONST)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            },
            phoneSceneVH
        )
        // The mask listener is registered both as the text watcher and as the focus listener.
        phoneSceneVH.phoneEditText.addTextChangedListener(phoneMaskTextListener)
        phoneSceneVH.phoneEditText.onFocusChangeListener = phoneMaskTextListener
        phoneSceneVH.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Sends an empty string if the mask has not yet reported a value. Returning false
                // leaves the action unconsumed, so default IME handling still runs.
                presenter.setPhone(phoneSceneVH.phoneValue ?: "")
            }
            false
        }

        // Sets up a code scene: entering it hides the main button and focuses the code field, and
        // each edit is checked against codeLength. Each call adds one more watcher, so it is
        // called once per holder.
        val sceneViewHolderByCheckCode: (SceneViewHolder, (String) -> Unit) -> Unit = { sceneViewHolder, checkCode ->
            sceneViewHolder.scene.setEnterAction {
                binding.mainButton.visibility = View.GONE
                sceneViewHolder.codeEditText.requestFocus()
            }
            sceneViewHolder.codeEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        checkCodeLength(s.toString(), checkCode)
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                })
        }

        codeSceneVH = SceneViewHolder(requireContext(), binding.sceneLayout, R.layout.scene_attach_phone_enter_code)
        // The bound references fix which presenter check each scene submits to: new phone code,
        // email code or current phone code.
        sceneViewHolderByCheckCode(codeSceneVH, presenter::checkCode)
        emailCodeSceneVH = SceneViewHolder(requireContext(), binding.sceneLayout, R.layout.scene_attach_phone_enter_code)
        sceneViewHolderByCheckCode(emailCodeSceneVH, presenter::checkEmailCode)
        currentPhoneCodeSceneVH = SceneViewHolder(requireContext(), binding.sceneLayout, R.layout.scene_attach_phone_enter_code)
        sceneViewHolderByCheckCode(currentPhoneCodeSceneVH, presenter::checkCurrentPhoneCode)

        // Only the phone scene reacts to the button, and the code scenes hide it when they are
        // entered.
        binding.mainButton.setOnClickListenerWithDebounce {
            when (currentViewHolder.scene) {
                phoneSceneVH.scene -> {
                    presenter.setPhone(phoneSceneVH.phoneValue ?: "")
                }
            }
        }

        // The base implementation is called only after every scene holder exists.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showLoading() {
        // Only the phone scene's progress bar is shown here; the code scenes use showCodeChecking.
        phoneSceneVH.progressBar.visibility = View.VISIBLE
        binding.mainButton.isEnabled = false
    }

    override fun hideLoading() {
        phoneSceneVH.progressBar.visibility = View.GONE
        binding.mainButton.isEnabled = true
    }

    override fun showEmailCodeInput(email: String) {
        currentViewHolder = emailCodeSceneVH
        // The safe call skips the label if this layout has no codeFromSmsTextView or it is not a
        // TextView.
        emailCodeSceneVH.codeFromSmsTextView?.text = getString(R.string.code_from_email)
        currentViewHolder.sentPhoneTextView.text = getString(R.string.we_sent_code_to_your_email, email)
        // currentViewHolder is assigned before the transition so later timer and checking
        // callbacks go to this scene.
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showCurrentPhoneCodeInput(formattedPhone: String) {
        currentViewHolder = currentPhoneCodeSceneVH
        currentPhoneCodeSceneVH.codeFromSmsTextView?.text = getString(R.string.code_from_sms)
        currentViewHolder.sentPhoneTextView.text = getString(R.string.we_sent_code_to_your_phone, formattedPhone)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showPhoneInput(phone: String?) {
        currentViewHolder = phoneSceneVH
        // A null phone leaves the existing text in place. A non-null phone goes through the mask
        // watcher like typed input.
        phone?.also { phoneSceneVH.phoneEditText.setText(phone) }
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showWrongPhone() {
        phoneSceneVH.phoneErrorLabel.text = getString(R.string.phone_number_invalid)
        phoneSceneVH.phoneErrorLabel.visibility = View.VISIBLE

        // The shake runs on the whole scene container, not only on the phone field.
        binding.sceneLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
    }

    override fun showCodeInput(formattedPhone: String) {
        currentViewHolder = codeSceneVH
        codeSceneVH.codeFromSmsTextView?.text = getString(R.string.code_from_sms)
        currentViewHolder.sentPhoneTextView.text = getString(R.string.we_sent_code_to_your_phone, formattedPhone)
        TransitionManager.go(currentViewHolder.scene, ChangeBounds())
    }

    override fun showCodeChecking(checking: Boolean) {
        currentViewHolder.run {
            if (checking) {
                // Hides the keyboard and removes key input while the presenter checks; setEditable
                // keeps the removed KeyListener in the view's tag.
                KeyboardUtil.hideKeyboard(activity)
                codeEditText.setEditable(false)
                progressBar.visibility = View.VISIBLE
            } else {
                // Restores the KeyListener stored in the tag by the checking branch above.
                codeEditText.setEditable(true)
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun showWrongCode() {
        Toast.makeText(context, R.string.wrong_code, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each of these error callbacks turns a fixed string resource into a short toast through
     * showToast.
     */
    override fun showFailedToSendCodeToEmail() = showToast(requireContext().getString(R.string.error_failed_to_send_code_to_email))

    override fun showFailedToGetUserInfo() = showToast(requireContext().getString(R.string.error_failed_to_get_user_data))

    override fun showFailedToUpdateUserInfo() = showToast(requireContext().getString(R.string.error_failed_to_update_user_data))

    override fun showFailedToCheckEmailCode() = showToast(requireContext().getString(R.string.error_failed_to_check_code_from_email))

    override fun showFailedToCheckCurrentPhoneCode() = showToast(requireContext().getString(R.string.error_failed_to_check_current_phone_code))

    override fun showFailedToCheckNewPhoneCode() = showToast(requireContext().getString(R.string.error_failed_to_check_new_phone_code))

    override fun showFailedToSendCodeToPhone() = showToast(requireContext().getString(R.string.error_failed_to_send_sms_code))

    override fun showTooManyFailedCodeConfirmation() = showToast(requireContext().getString(R.string.error_limit_break_for_failed_code_confirm))

    override fun showUserShouldHaveEmail() = showToast(requireContext().getString(R.string.error_user_should_have_email))

    override fun showTooManyCodeRequests() = showToast(requireContext().getString(R.string.error_limit_break_for_code_requests))

    /**
     * Submits once the code is long enough. For example, with codeLength 4, "123" does nothing and
     * "1234" calls checkCode("1234"). Because the test is >=, each later edit at length 4 or more
     * submits again.
     */
    private fun checkCodeLength(code: String, checkCode: (code: String) -> Unit) {
        codeLength?.also {
            if (code.length >= it) {
                checkCode(code)
            }
        }
    }

    override fun setCodeLength(length: Int) {
        codeLength = length
    }

    override fun showSecondsLeft(seconds: Int) {
        currentViewHolder.run {
            tryAgainTextView.visibility = View.GONE
            timerTextView.visibility = View.VISIBLE
            // The seconds value fills the placeholder in the format string; the retry link is
            // hidden while the countdown shows.
            timerTextView.text = getString(R.string.can_get_new_code_with_time_placeholder, seconds)
        }
    }

    /**
     * The resend action is an extension lambda on the presenter, so the presenter chooses which
     * resend runs. Each call replaces the previous click listener.
     */
    override fun showReSendCodeAvailable(codeResendMethod: AttachPhonePresenter.() -> Unit) {
        currentViewHolder.run {
            timerTextView.visibility = View.GONE
            tryAgainTextView.visibility = View.VISIBLE
            tryAgainTextView.setOnClickListener { presenter.codeResendMethod() }
        }
    }

    override fun hideSecondsLeftAndReSend() {
        currentViewHolder.run {
            tryAgainTextView.visibility = View.GONE
            timerTextView.visibility = View.GONE
        }
    }

    override fun showErrorSuchPhoneAlreadyExist() {
        showSimpleError(requireContext().getString(R.string.error_such_phone_already_exist))
    }

    override fun setResultOk() {
        // Sets the result on the host activity, not on this fragment.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun returnToSettings() {
        (activity as? AttachPhoneListener)?.onPhoneChanged()
        requireFragmentManager().popBackStack()
    }

    override fun clearCode() {
        // The empty text still reaches the code watcher, but it is shorter than any positive
        // codeLength, so nothing is submitted.
        currentViewHolder.codeEditText.setText("")
    }

    /**
     * Wraps one scene layout. The layout is inflated without a parent because Scene attaches it to
     * rootScene on entry. Every non-null view property needs its id to be present, so each layout
     * used here must contain all of them; only codeFromSmsTextView may be missing.
     */
    class SceneViewHolder(context: Context, rootScene: ViewGroup, sceneLayoutId: Int) :
        MaskedTextChangedListener.ValueListener {

        private val view: View = LayoutInflater.from(context).inflate(sceneLayoutId, null)

        val scene = Scene(rootScene, view)

        val phoneEditText: EditText = view.findViewById(R.id.phone_edit_text)
        val phoneErrorLabel: TextView = view.findViewById(R.id.phone_error_label)

        val codeEditText: EditText = view.findViewById(R.id.code_edit_text)

        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

        val sentPhoneTextView: TextView = view.findViewById(R.id.sentPhoneTextView)

        val tryAgainTextView: TextView = view.findViewById(R.id.tryAgainTextView)

        val timerTextView: TextView = view.findViewById(R.id.timerTextView)

        val codeFromSmsTextView: TextView? = view.findViewById<View>(R.id.codeFromSmsTextView) as? TextView

        /**
         * Only phoneSceneVH is registered as the mask's value listener, so this stays null in the
         * code scene holders.
         */
        var phoneValue: String? = null

        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            // Stores the value with the mask formatting removed, which is what setPhone receives.
            this.phoneValue = extractedValue
        }
    }

    // The key listener is kept in the tag while editing is disabled and restored from it afterwards
    private fun EditText.setEditable(isEditable: Boolean) {
        if (isEditable) {
            // Expects the tag to hold the listener saved by a previous call with false.
            keyListener = tag as KeyListener
        } else {
            tag = keyListener
            keyListener = null
        }
    }

    companion object {
        /**
         * The fixed +7 prefix is followed by ten digit slots. The formatted text starts with "+7
         * (", which contains SEVEN_CONST.
         */
        private const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
        /**
         * The substring the phone watcher requires; text without it is reset to this value.
         */
        private const val SEVEN_CONST = "7 "
    }
}
