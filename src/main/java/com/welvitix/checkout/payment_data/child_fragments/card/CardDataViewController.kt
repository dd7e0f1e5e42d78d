/*
 * Runs a card-entry form in stages on one ConstraintLayout: first the card number, then expiry and
 * CVV on one row, then the card holder name and e-mail, which slide in through ConstraintSet
 * transitions. Typed text goes out through CardDataViewCallbacks. Validation results come back
 * through the public set…ValidationResult methods, which store flags, move focus and open the next
 * stage. Most layout changes are posted to a Handler, so they run after the current event, and the
 * flags they set change only then. The card number watcher is kept in the field's tag so that
 * setters can detach it while they rewrite the text. The host calls start() once after
 * construction.
 */
package com.welvitix.checkout.payment_data.child_fragments.card

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.transition.TransitionManager

import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.LayoutNewCardSceneBinding
import com.welvitix.common.model.bankcard.PaymentSystem
import com.welvitix.common.usecase.validation.CardExpireDateValidationResult
import com.welvitix.common.usecase.validation.CardNumberValidationResult
import com.welvitix.core.tools.DateHelper
import com.welvitix.core.tools.SimpleTextWatcher
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

import java.text.ParseException
import java.util.Date

class CardDataViewController(
    val root: ConstraintLayout,
    private val callbacks: CardDataViewCallbacks
) {

    /**
     * The bound layout must contain every field used here; views are reached only through this
     * binding.
     */
    private val binding = LayoutNewCardSceneBinding.bind(root)
    private val context: Context
        get() {
            return binding.root.context
        }
    /**
     * Both results stay unset until the first validation arrives, so every read is guarded by an
     * isInitialized check.
     */
    private lateinit var cardNumberValidationResult: CardNumberValidationResult
    private lateinit var expireDateValidationResult: CardExpireDateValidationResult
    /**
     * These five flags mirror the last result given to the matching setter and drive focus moves
     * and the shared check icon.
     */
    private var cvvValid = false
    private var nameValid = false
    private var emailValid = false
    /**
     * Set only inside posted blocks, so they turn true after the slide-in has been scheduled and
     * run, not at the moment it is requested.
     */
    private var emailInputShown = false
    private var nameInputShown = false
    private val handler = Handler()
    /**
     * Digits without spaces, taken from the watcher, from a scan or from a restore; the short and
     * full displays are both built from it.
     */
    private var cardNumber = ""

    private var cvvWasEdited = false //Поле CVV было изменено вручную

    /**
     * True once the card number has collapsed to its short form; focus listeners use it to avoid
     * collapsing again.
     */
    private var cvvOrExpireDateInputShown = false

    /**
     * Host settings: an authorized user gets no e-mail stage, and cardHolderOff skips the name
     * stage.
     */
    private var userAuthorized = false
    private var cardHolderOff = false

    init {

        binding.root.setOnClickListener {
            callbacks.hideKeyboard()
        }

        initCardNumberET()

        initCardExpireET()

        initCvvET()

        initNameET()

        initEmailET()

        binding.scanCardButton.setOnClickListener {
            callbacks.scanCardClicked()
        }
    }

    fun start() {
        // Parks the name and e-mail layouts above the parent's top edge, since their bottoms are
        // tied to the parent top, and pins the card fields container to the top, so only the card
        // row is visible.
        val set = ConstraintSet()
        set.clone(binding.root)

        set.clear(binding.emailInputLayout.id, TOP)
        set.clear(binding.emailInputLayout.id, BOTTOM)
        set.connect(binding.emailInputLayout.id, BOTTOM, PARENT_ID, TOP)

        set.clear(binding.nameInputLayout.id, TOP)
        set.clear(binding.nameInputLayout.id, BOTTOM)
        set.connect(binding.nameInputLayout.id, BOTTOM, PARENT_ID, TOP)

        set.connect(binding.cardDataFieldsContainer.id, TOP, PARENT_ID, TOP)

        TransitionManager.beginDelayedTransition(binding.root)
        set.applyTo(binding.root)

        // Clears the shared check icon, because no expiry or CVV has been validated at this point.
        binding.etStub.setCompoundDrawables(null, null, null, null)

        showCardNumberInput()

        callbacks.showKeyboard(binding.cardNumberEt)
    }

    /**
     * Expands the number field back to full width and restores the full number in place of the "*
     * 1234" form. It runs through the handler, so it may run after the focus change that triggered
     * it.
     */
    private fun showCardNumberInput() {
        handler.post {
            val set = ConstraintSet()
            set.clone(binding.cardDataFieldsContainer)

            binding.cardNumberEt.hint = context.getString(R.string.card_number)
            // An empty stored number leaves the field as it is, so a first focus does not wipe
            // what the user has typed.
            if (cardNumber.isNotEmpty()) {
                setCardNumberQuietly(cardNumber)
            }

            // Reformats the restored digits with the last known mask. The caret goes to the end
            // and autocomplete is off, so no characters beyond the entered digits are added.
            if (::cardNumberValidationResult.isInitialized) {
                val mask = cardNumberValidationResult.mask

                mask?.let {
                    val unmaskedText = binding.cardNumberEt.text.toString()
                    setCardNumberQuietly(Mask(mask).apply(value = CaretString(unmaskedText, caretPosition = unmaskedText.length), autocomplete = false)
                        .formattedText.string)
                }
            }

            set.constrainWidth(binding.cardNumberEt.id, MATCH_CONSTRAINT)
            set.connect(binding.cardNumberEt.id, RIGHT, PARENT_ID, RIGHT)

            TransitionManager.beginDelayedTransition(root)
            set.applyTo(binding.cardDataFieldsContainer)

            binding.label.text = context.getString(R.string.enter_card_number)

            binding.scanCardButton.visibility = View.VISIBLE
            binding.hintTextView.visibility = View.INVISIBLE

            binding.cardNumberEt.requestFocus()
            cvvOrExpireDateInputShown = false

            binding.etStub.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * The number is stored before the result is applied, so a later showCardNumberInput or
     * shortCardNumber works from the restored digits.
     */
    fun setCardNumberValidationResultAfterRestore(result: CardNumberValidationResult, number: String) {
        this@CardDataViewController.cardNumber = number
        setCardNumberValidationResult(result)
    }

    fun setCardNumberValidationResult(result: CardNumberValidationResult) {
        this.cardNumberValidationResult = result

        // The destructuring depends on the component order of CardNumberValidationResult: payment
        // system, mask, completeness.
        val (paymentSystem, mask, cardNumberComplete) = result

        val paymentSystemIcon = getPaymentSystemIcon(paymentSystem)

        binding.cardNumberEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, paymentSystemIcon, 0)

        // The masked text is written by patching the field, so the watcher does not report the
        // formatting as new input.
        mask?.let {
            val unmaskedText = binding.cardNumberEt.text.toString()
            setCardNumberOptimally(Mask(mask).apply(value = CaretString(unmaskedText, caretPosition = unmaskedText.length), autocomplete = false)
                .formattedText.string)
        }

        if (cardNumberComplete) {
            // Clearing focus first means the requestFocus below fires the expiry field's focus
            // listener even when that field already had focus, so the label and buttons are
            // updated.
            binding.cardExpireEt.clearFocus()
            showCvcAndExpireDateInput()
            binding.cardExpireEt.requestFocus()
        }
    }

    //Устанавливаем значение в поле ввода номера карты, не вызывая событие onTextChanged
    private fun setCardNumberOptimally(new: String) {

        // For example, old "411111" and new "4111 11": index 4 becomes a space, giving "4111 1",
        // and then "1" is appended at index 6, giving "4111 11".
        val old = binding.cardNumberEt.text.toString()

        if (new != old) {
            // The tag holds the watcher set up in initCardNumberET. Detaching it keeps these edits
            // from reaching onCardNumberInput.
            binding.cardNumberEt.removeTextChangedListener(binding.cardNumberEt.tag as TextWatcher)

            //Вставляем отличающиеся символы
            val sameLength = new.length.coerceAtMost(old.length)
            for (i in 0 until sameLength) {
                if (new[i] != old[i]) {
                    binding.cardNumberEt.text?.replace(i, i + 1, new[i].toString())
                }
            }

            //Убираем лишние символы или добавляем недостающие
            if (new.length != old.length) {
                if (new.length > old.length) {
                    binding.cardNumberEt.text?.insert(old.length, new.substring(old.length))
                } else {
                    binding.cardNumberEt.text?.delete(new.length, old.length)
                }
            }

            binding.cardNumberEt.addTextChangedListener(binding.cardNumberEt.tag as TextWatcher)
        }
    }

    /**
     * A null or unlisted payment system falls back to the blank card icon.
     */
    private fun getPaymentSystemIcon(paymentSystem: PaymentSystem?): Int {
        return when (paymentSystem) {
            PaymentSystem.VISA -> R.mipmap.icon_card_visa
            PaymentSystem.MASTERCARD -> R.mipmap.icon_card_mastercard
            PaymentSystem.MIR -> R.mipmap.icon_card_mir
            else -> R.mipmap.icon_card_blank
        }
    }

    /**
     * OK moves on to CVV and EXPIRED warns at once. INVALID is silent here and is reported only
     * when the user presses Done in the expiry field.
     */
    fun setCardExpireDateValidationResult(result: CardExpireDateValidationResult) {
        this.expireDateValidationResult = result

        if (result == CardExpireDateValidationResult.OK) {
            binding.cvvEt.requestFocus()
        } else if (result == CardExpireDateValidationResult.EXPIRED) {
            showExpireDateExpired()
        }

        checkFirstLineValid()
    }

    /**
     * A valid CVV moves the form forward. With expiry OK it focuses the name field, or shows the
     * name stage, or, when the holder is off, shows e-mail for guests. With a bad expiry and no
     * name stage yet, it warns. An invalid CVV only refreshes the check icon.
     */
    fun setCvvValidationResult(valid: Boolean) {
        cvvValid = valid
        if (cvvValid) {
            if (expireDateValid() && nameInputShown) {
                binding.nameInputEditText.requestFocus()
            } else if (expireDateValid() && !nameInputShown) {
                if(!cardHolderOff) showCardHolderNameInput()
                else if(!userAuthorized) showEmailInput(true)
            } else if (!nameInputShown && expireDateIs(CardExpireDateValidationResult.EXPIRED)) {
                showExpireDateExpired()
                checkFirstLineValid()
                // The early return skips only a second checkFirstLineValid; the icon has already
                // been refreshed above.
                return
            } else if (!nameInputShown && expireDateIs(CardExpireDateValidationResult.INVALID)) {
                showExpireDateInvalid()
            }
        }

        checkFirstLineValid()
    }

    /**
     * A valid name sets the tick and clears any error, and for guests it reveals the e-mail field
     * without moving focus, so typing stays in the name field. An invalid name removes only the
     * icon; the error text appears only from showNameInvalid on Done.
     */
    fun setNameValidationResult(valid: Boolean) {
        nameValid = valid
        if (nameValid) {
            binding.nameInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verifyed, 0)
            binding.nameInputLayout.error = null

            if (!userAuthorized && !emailInputShown) {
                showEmailInput(false)
            }
        } else {
            binding.nameInputEditText.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun showEmailInput(needFocus: Boolean) {
        // With the holder off, the name layout is gone, and ConstraintLayout collapses a gone
        // view, so the e-mail field tied below it lands at the top.
        if(cardHolderOff){
            binding.nameInputLayout.visibility = View.GONE
        }
        handler.post {
            val set = ConstraintSet()
            set.clone(root)

            set.clear(binding.emailInputLayout.id, TOP)
            set.clear(binding.emailInputLayout.id, BOTTOM)

            set.connect(binding.emailInputLayout.id, TOP, PARENT_ID, TOP)

            set.clear(binding.emailInputLayout.id, TOP)
            set.clear(binding.emailInputLayout.id, BOTTOM)
            // The final state has the e-mail top tied to the name bottom, which overrides the
            // parent-top connection made just above.
            set.connect(binding.emailInputLayout.id, TOP, binding.nameInputLayout.id, BOTTOM)

            // The card fields container moves under the e-mail field, so the new stage appears
            // above the card row.
            set.connect(binding.cardDataFieldsContainer.id, TOP, binding.emailInputLayout.id, BOTTOM)

            TransitionManager.beginDelayedTransition(root)
            set.applyTo(root)

            if (needFocus) {
                binding.emailInputEditText.requestFocus()
            }

            emailInputShown = true
        }
    }

    /**
     * These setters only store the value. They take effect the next time a validation result or
     * Done action reads them.
     */
    fun setUserAuthorized(userAuthorized: Boolean) {
        this.userAuthorized = userAuthorized
    }

    fun setCardHolderOff(cardHolderOff: Boolean) {
        this.cardHolderOff = cardHolderOff
    }

    fun setEmailValidationResult(valid: Boolean) {
        emailValid = valid
        if (emailValid) {
            binding.emailInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verifyed, 0)
            binding.emailInputLayout.error = null
        } else {
            binding.emailInputEditText.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Posted so that a scan result delivered off the current event still updates the views in
     * order. It stores the number before shortCardNumber reads it, then jumps straight to the
     * expiry stage.
     */
    fun setScannedData(cardNumber: String, validationResult: CardNumberValidationResult) {
        handler.post {
            this@CardDataViewController.cardNumber = cardNumber

            this@CardDataViewController.cardNumberValidationResult = validationResult

            // Reset so that the first three CVV digits typed after a scan are reported again.
            cvvWasEdited = false //Поле CVV было изменено вручную

            val shortCardNumber = shortCardNumber()

            setCardNumberQuietly(shortCardNumber)

            val paymentSystemIcon = getPaymentSystemIcon(validationResult.paymentSystem)

            binding.cardNumberEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, paymentSystemIcon, 0)

            showCvcAndExpireDateInput()

            binding.cardExpireEt.requestFocus()
        }
    }

    /**
     * Keeps the e-mail field parked above the parent, brings the name field to the top, and places
     * the card container under it.
     */
    private fun showCardHolderNameInput() {
        handler.post {
            val set = ConstraintSet()
            set.clone(root)

            set.clear(binding.emailInputLayout.id, TOP)
            set.clear(binding.emailInputLayout.id, BOTTOM)
            set.connect(binding.emailInputLayout.id, BOTTOM, PARENT_ID, TOP)

            set.clear(binding.nameInputLayout.id, TOP)
            set.clear(binding.nameInputLayout.id, BOTTOM)
            set.connect(binding.nameInputLayout.id, TOP, PARENT_ID, TOP)

            set.connect(binding.cardDataFieldsContainer.id, TOP, binding.nameInputLayout.id, BOTTOM)

            TransitionManager.beginDelayedTransition(root)
            set.applyTo(root)

            // Runs inside the posted block, so the icon reflects flags current at that time.
            checkFirstLineValid()

            binding.nameInputEditText.requestFocus()

            nameInputShown = true
        }
    }

    private fun initCardNumberET() {
        val simpleTextWatcher =
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // A "*" appears only in the short "* 1234" display, so that text is never
                        // stored or reported as the number.
                        if (s.contains("*"))
                            return@let

                        // For example, "4111 1111" is reported as "41111111".
                        cardNumber = removeSpaces(s.toString())
                        callbacks.onCardNumberInput(cardNumber)
                    }
                }
            }

        binding.cardNumberEt.addTextChangedListener(simpleTextWatcher)
        // Kept in the tag so that setCardNumberQuietly and setCardNumberOptimally can detach and
        // reattach the same watcher.
        binding.cardNumberEt.tag = simpleTextWatcher

        binding.cardNumberEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showCardNumberInput()
            }
        }

        binding.cardNumberEt.setOnEditorActionListener { view, actionId, event ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Before any result exists, the method returns false, so the IME's default Done
                // handling still runs.
                if (::cardNumberValidationResult.isInitialized) {
                    if (cardNumberValidationResult.numberCompleteAndValid) {
                        showCvcAndExpireDateInput()
                        binding.cardExpireEt.requestFocus()
                    } else {
                        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
                        binding.cardNumberEt.startAnimation(animation)
                        Toast.makeText(context, context.getString(R.string.card_number_invalid), Toast.LENGTH_SHORT).show()
                    }

                    result = true
                }
            }
            result
        }
    }

    /**
     * Strips every run of whitespace and compiles the regex on each call.
     */
    private fun removeSpaces(text: String) = text.replace(Regex("\\s+"), "")

    private fun initCardExpireET() {
        binding.cardExpireEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.label.text = context.getString(R.string.duration_of_validity)

                binding.scanCardButton.visibility = View.VISIBLE
                binding.hintTextView.visibility = View.INVISIBLE

                // The field already has focus here. When the stages are still uncollapsed, the
                // collapse is posted and focus is asked for again.
                binding.cardExpireEt.requestFocus()
                if (!cvvOrExpireDateInputShown) {
                    showCvcAndExpireDateInput()

                    binding.cardExpireEt.requestFocus()
                }
            }
        }

        // The mask shapes input as two digits, a slash and two digits, and the inner watcher sees
        // the formatted text, so a full date is exactly 5 characters, such as "08/27".
        val listener = MaskedTextChangedListener("[00]/[00]", true, binding.cardExpireEt, object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()

                if (input.length == 5) {
                    val monthAndYear: Date?

                    try {
                        monthAndYear = DateHelper.parseCardExpireDate(input)
                    } catch (ex: ParseException) {
                        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
                        binding.cardExpireEt.startAnimation(animation)
                        Toast.makeText(context, context.getString(R.string.set_month_from_one_to_twelve), Toast.LENGTH_LONG).show()
                        return
                    }

                    monthAndYear?.let { callbacks.onCardExpireInput(it) }
                }
            }
        }, null)

        binding.cardExpireEt.addTextChangedListener(listener)

        binding.cardExpireEt.setOnEditorActionListener { _, actionId, _ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (::expireDateValidationResult.isInitialized) {
                    when (expireDateValidationResult) {
                        CardExpireDateValidationResult.EXPIRED -> {
                            showExpireDateExpired()
                        }

                        CardExpireDateValidationResult.INVALID -> {
                            showExpireDateInvalid()
                        }

                        CardExpireDateValidationResult.OK -> {
                            binding.cvvEt.requestFocus()
                        }
                    }
                } else {
                    // Done with no result yet counts as invalid. The action is consumed in every
                    // Done case.
                    showExpireDateInvalid()
                }
                result = true
            }
            result
        }
    }
    private fun showExpireDateInvalid(){
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        binding.cardExpireEt.startAnimation(animation)
        Toast.makeText(context, context.getString(R.string.card_expire_date_invalid), Toast.LENGTH_SHORT).show()
    }

    /**
     * Collapses the number to "* 1234" with no hint and lets the field wrap its content, which
     * frees space for expiry and CVV on the same row.
     */
    private fun showCvcAndExpireDateInput() {
        handler.post {
            val set = ConstraintSet()
            set.clone(binding.cardDataFieldsContainer)

            binding.cardNumberEt.hint = null

            val shortCardNumber = shortCardNumber()

            setCardNumberQuietly(shortCardNumber)

            //Сейчас ширина может быть определена по размеру номера карты
            set.clear(binding.cardNumberEt.id, RIGHT)
            set.constrainWidth(binding.cardNumberEt.id, WRAP_CONTENT)

            TransitionManager.beginDelayedTransition(root)
            set.applyTo(binding.cardDataFieldsContainer)

            cvvOrExpireDateInputShown = true

            checkFirstLineValid()
        }
    }

    /**
     * For example, "4111111111111111" becomes "* 1111". Numbers of six characters or fewer,
     * including an empty one, are returned unchanged.
     */
    private fun shortCardNumber(): String {
        var shortCardNumber: String
        if (cardNumber.length > 6) {
            shortCardNumber = cardNumber.substring(cardNumber.length - 4)
            shortCardNumber = "* $shortCardNumber"
        } else {
            shortCardNumber = cardNumber
        }
        return shortCardNumber
    }

    /**
     * Replaces the whole text and puts the caret at the end, with the watcher detached so nothing
     * is reported.
     */
    private fun setCardNumberQuietly(shortCardNumber: String) {
        binding.cardNumberEt.removeTextChangedListener(binding.cardNumberEt.tag as TextWatcher)

        binding.cardNumberEt.setText(shortCardNumber)
        binding.cardNumberEt.setSelection(shortCardNumber.length)

        binding.cardNumberEt.addTextChangedListener(binding.cardNumberEt.tag as TextWatcher)
    }

    private fun initCvvET() {
        binding.cvvEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.label.text = context.getString(R.string.code_cvc)

                binding.hintTextView.visibility = View.VISIBLE
                binding.hintTextView.text = context.getString(R.string.three_digits_on_the_back_of_the_card)

                binding.scanCardButton.visibility = View.INVISIBLE

                // Each time the field gains focus, the CVV is cleared and an empty value is
                // reported, so earlier validity does not carry over.
                binding.cvvEt.text.clear()

                cvvWasEdited = false
                callbacks.onCvvInput("")

                if (!cvvOrExpireDateInputShown) {
                    showCvcAndExpireDateInput()

                    binding.cvvEt.requestFocus()
                }
            }
        }

        binding.cvvEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val cvv = s?.toString() ?: ""

                // Three digits are reported once per focus, and four digits are reported each
                // time. For example, "123" is reported, "1234" is reported, and deleting back to
                // "123" is not reported.
                if ((cvv.length == 3 && !cvvWasEdited) || cvv.length == 4) {
                    cvvWasEdited = true
                    callbacks.onCvvInput(cvv)
                }
            }
        })

        binding.cvvEt.setOnEditorActionListener { _, actionId,_ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard is hidden only when no name or e-mail stage follows. On Done the
                // current text is reported whatever its length.
                if(cardHolderOff && userAuthorized) callbacks.hideKeyboard()
                callbacks.onCvvInput(binding.cvvEt.text.toString())
                result = true
            }
            result
        }
    }

    private fun initNameET() {
        binding.nameInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            // Every change is reported, including an empty name.
            override fun afterTextChanged(s: Editable) = callbacks.onNameInput(s.toString())
        })

        binding.nameInputEditText.setOnEditorActionListener { _, actionId, _ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The order matters. Valid with e-mail shown moves focus to e-mail. Invalid shows
                // the error. Valid for an authorized user hides the keyboard. A valid guest name
                // with e-mail not yet shown does nothing but still consumes Done.
                if (nameValid && emailInputShown) {
                    binding.emailInputEditText.requestFocus()
                }else if (!nameValid){
                    showNameInvalid()
                } else if (nameValid && userAuthorized) {
                    callbacks.hideKeyboard()
                }
                result = true
            }
            result
        }
    }

    private fun initEmailET() {
        binding.emailInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) = callbacks.onEmailInput(s.toString())
        })

        binding.emailInputEditText.setOnEditorActionListener { _, actionId, _ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done never moves focus. It either closes the keyboard or shows the error.
                if (emailValid) {
                    callbacks.hideKeyboard()
                }else{
                    showEmailInvalid()
                }
                result = true
            }
            result
        }
    }

    private fun expireDateValid() = expireDateIs(CardExpireDateValidationResult.OK)

    /**
     * Returns false while no expiry validation result has been set.
     */
    private fun expireDateIs(result: CardExpireDateValidationResult) =
        ::expireDateValidationResult.isInitialized && expireDateValidationResult == result

    private fun showExpireDateExpired() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        binding.cardExpireEt.startAnimation(animation)
        Toast.makeText(context, context.getString(R.string.card_expired), Toast.LENGTH_SHORT).show()
    }

    private fun showNameValid() {
        binding.emailInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verifyed, 0)
        binding.emailInputLayout.error = null
    }

    private fun showNameInvalid() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        binding.nameInputEditText.startAnimation(animation)
        binding.nameInputLayout.error = context.getString(R.string.name_can_not_be_empty)
        binding.nameInputEditText.setCompoundDrawables(null, null, null, null)
    }

    private fun showEmailValid() {
        binding.emailInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verifyed, 0)
        binding.emailInputLayout.error = null
    }

    private fun showEmailInvalid() {
        binding.emailInputEditText.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
        binding.emailInputLayout.error = context.getString(R.string.email_invalid)
        binding.emailInputEditText.setCompoundDrawables(null, null, null, null)
    }

    //Нужно для связи CVV и Expire date
    private fun checkFirstLineValid() {
        if (cvvValid && expireDateValid()) {
            binding.etStub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verifyed, 0)
        } else {
            binding.etStub.setCompoundDrawables(null, null, null, null)
        }
    }
}
