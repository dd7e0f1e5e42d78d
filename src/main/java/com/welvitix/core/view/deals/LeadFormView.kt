/*
 * An email sign-up card with fading header and body text. The connect button has two states: until
 * the supplied check accepts the typed email, it validates and shows errors, and after acceptance
 * it shows a thank-you message and the next press closes. Both click handlers are attached only
 * when their setters are called, so the buttons do nothing before that.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockLeadFormBinding

class LeadFormView(context: Context) : FrameLayout(context) {

    private val inAnim: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    private val outAnim: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    private var isValidState = false

    lateinit var binding: BlockLeadFormBinding
    private var closeLeadForm: (() -> Unit)? = null
    private var connectTo: ((String) -> Boolean)? = null

    init {
        binding = BlockLeadFormBinding.inflate(LayoutInflater.from(context), this, true)

        // Each switcher cross-fades its old and new text with these 200 ms animations whenever
        // setText is called.
        inAnim.duration = 200L
        outAnim.duration = 200L


        // The switchers build their child text views from these factories, so the factories must
        // be set before setCurrentText.
        binding.leadFormHeader.setFactory {
            TextView(context, null, 0, R.style.LeadFormHeader)
        }

        binding.leadFormText.setFactory {
            TextView(context, null, 0, R.style.LeadFormText)
        }

        binding.leadFormHeader.setInAnimation(inAnim)
        binding.leadFormHeader.setOutAnimation(outAnim)
        binding.leadFormText.setInAnimation(inAnim)
        binding.leadFormText.setOutAnimation(outAnim)

        // setCurrentText shows the starting copy without running the animations.
        binding.leadFormHeader.setCurrentText(context.getText(R.string.connect_to_welvitix_header))
        binding.leadFormText.setCurrentText(context.getText(R.string.connect_to_welvitix_text))
    }

    fun onCloseLeadFormClickListener(listener: (() -> Unit)?) {
        closeLeadForm = listener
        binding.leadFormCloseBtn.setOnClickListener {
            closeLeadForm?.invoke()
        }
    }

    fun onConnectToClickListener(listener: ((String) -> Boolean)?) {
        connectTo = listener
        binding.leadFormConnectBtn.setOnClickListener {
            // If the check returns false, the hint shows an error and the state stays unchanged,
            // so the user can retry. If connectTo is null the result is null and the click does
            // nothing.
            if (!isValidState) {
                when (connectTo?.invoke(binding.leadFormEmail.text.toString())) {
                    true -> {
                        isValidState = true
                        binding.leadFormEmailHint.isErrorEnabled = false
                        binding.leadFormConnectBtn.setText(context.getString(R.string.ok))
                        binding.leadFormConnectBtn.invalidate()
                        binding.leadFormEmailHint.visibility = View.GONE
                        binding.leadFormHeader.setText(context.getString(R.string.connect_to_welvitix_thanks_header))
                        binding.leadFormText.setText(
                            context.getString(
                                R.string.connect_to_welvitix_thanks_text,
                                binding.leadFormEmail.text.toString()
                            )
                        )
                    }
                    false -> {
                        binding.leadFormEmailHint.error =
                            context.getString(R.string.email_validation_error)
                    }
                    else -> {
                    }
                }
            } else {
                // After a successful submit, the same button only closes the form.
                closeLeadForm?.invoke()
            }
        }
    }
}
