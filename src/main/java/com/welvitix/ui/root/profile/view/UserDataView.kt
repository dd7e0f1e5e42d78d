/*
 * Shows a profile's name, email, phone and avatar in an inflated block layout, and lets a caller
 * attach one click handler to the photo button and the avatar image. Each setter writes straight
 * into the binding. The phone is reformatted through a fixed mask, while the image value either
 * becomes a one-character text placeholder or a picture loaded with Glide.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.databinding.BlockUserDataBinding
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

internal class UserDataView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflating with this view as the parent attaches the block's views to this layout, so the
     * binding's views live inside it.
     */
    var binding = BlockUserDataBinding.inflate(LayoutInflater.from(context), this)

    fun name(name: String) {
        binding.nameText.setText(name)
    }

    fun email(email: String) {
        binding.emailText.setText(email)
    }

    fun phone(phone: String) {
        // An empty phone skips the mask and just clears the field.
        if (phone.isNotEmpty()) {
            // With the caret at the end and autocomplete on, the digits fill the bracketed slots
            // in order, so "9001234567" becomes "+7 (900) 123 45 67".
            binding.phoneText.setText(
                PHONE_MASK.apply(
                    CaretString(
                        string = phone,
                        caretPosition = phone.length
                    ),
                    autocomplete = true
                ).formattedText.string
            )
        } else {
            binding.phoneText.setText("")
        }
    }

    fun image(image: String) {
        // A one-character value is shown as placeholder text; the image is cleared and hidden so
        // no earlier picture shows through.
        if (image.length == 1) {
            binding.profileImage.also {
                it.setImageDrawable(null)
                it.visibility = INVISIBLE
            }
            binding.profileText.also {
                it.visibility = VISIBLE
                it.setText(image)
            }
        } else {
            // The placeholder text is hidden and emptied so a previous initial does not linger
            // behind the picture.
            binding.profileText.also {
                it.visibility = INVISIBLE
                it.setText("")
            }
            binding.profileImage.also { profileImage ->
                profileImage.visibility = VISIBLE
                when {
                    image.isNotEmpty() -> {
                        // The request is tied to this view through GlideApp.with(this), and the 12
                        // dp value from Resources.dip is passed as the transformation.
                        GlideApp.with(this)
                            .load(image)
                            .transform(
                                Resources.dip(
                                    profileImage.context,
                                    12
                                )
                            )
                            .into(profileImage)
                    }
                    else -> profileImage.setImageDrawable(null)
                }
            }
        }

    }

    /**
     * Both views call the same listener, and a later call replaces the listeners set by an earlier
     * one.
     */
    fun takeImageListener(listener: () -> Unit) {
        binding.photoButton.setOnClickListener { listener() }
        binding.profileImage.setOnClickListener { listener() }
    }

    companion object {

        /**
         * One mask instance is held in the companion and shared by every UserDataView.
         */
        private val PHONE_MASK = Mask("+7 ([000]) [000] [00] [00]")
    }
}
