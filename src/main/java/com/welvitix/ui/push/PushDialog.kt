/*
 * Displays a push message as a dialog with an optional title, image, promo code and one action
 * button. Both public entry points map onto the private showPush, which shows the dialog before
 * touching the binding. Content views are filled in a posted task, while the button is styled
 * immediately.
 */
package com.welvitix.ui.push

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.welvitix.R
import com.welvitix.common.model.push.PushPopup
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.databinding.DialogPushBinding

class PushDialog(context: Context) : Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog) {

    private lateinit var binding: DialogPushBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each optional part defaults to absent: a null title, image or promo code hides that part,
     * and authBtn false gives the plain OK button.
     */
    private fun showPush(title: String? = null,
                         text: String,
                         image: String? = null,
                         promoCode: String? = null,
                         authBtn: Boolean = false,
                         btnTitle: String? = null,
                         callback: () -> Unit) {
        // Must come first: the first Dialog.show() runs onCreate, which assigns the binding used
        // below.
        show()
        // Handler() binds to the calling thread's looper, so this block runs after the current
        // message, and after the button setup below has already run.
        Handler().post {
            if (title != null) {
                binding.pushDialogTitle.visibility = View.VISIBLE
                setTitle(title)
            } else {
                binding.pushDialogTitle.visibility = View.GONE
            }

            setText(text)

            if (image != null) {
                binding.pushDialogImage.visibility = View.VISIBLE
                image(image)
            } else {
                binding.pushDialogImage.visibility = View.GONE
            }

            // Runs after the title branch, so a promo code hides the title even when one was
            // passed.
            promoCode?.let {
                binding.pushDialogPromocodeLayout.visibility = View.VISIBLE
                binding.pushDialogPromocodeHint.visibility = View.VISIBLE
                binding.pushDialogYouRecievePromocodeTextView.visibility = View.VISIBLE
                binding.pushDialogPromocodeName.text = it
                binding.pushDialogTitle.visibility = View.GONE
            }
        }

        if (authBtn) {
            binding.pushDialogPromocodeHint.visibility = View.VISIBLE
            binding.pushDialogBtn.text = context.getString(R.string.authorize)
            binding.pushDialogBtn.background = ContextCompat.getDrawable(context, R.drawable.button_main_rounded_ripple_background)
            binding.pushDialogBtn.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            binding.pushDialogBtn.text = context.getString(R.string.ok)
            binding.pushDialogBtn.background = ContextCompat.getDrawable(context, R.drawable.button_white_rounded_background)
            binding.pushDialogBtn.setTextColor(ContextCompat.getColor(context, R.color.materialBlack))
        }
        // A non-empty btnTitle replaces the OK or authorize label set just above; null or empty
        // keeps that label.
        if (!btnTitle.isNullOrEmpty()) {
            binding.pushDialogBtn.text = btnTitle
        }

        // The listener only runs callback; it does not dismiss the dialog.
        binding.pushDialogBtn.setOnClickListener {
            callback.invoke()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * authBtn is not passed, so PushPopup content always gets the OK-styled button, renamed only
     * by buttonTitle.
     */
    fun showPush(pushPopup: PushPopup, callback: () -> Unit) {
        showPush(title = pushPopup.title,
                text = pushPopup.body,
                image = pushPopup.imageLink,
                promoCode = pushPopup.promocodeName,
                btnTitle = pushPopup.buttonTitle,
                callback = callback)
    }

    /**
     * No image or promo code is passed, so both stay hidden; authBtn true shows the hint and the
     * authorize button.
     */
    fun showAuthMode(callback: () -> Unit) {
        showPush(title = context.getString(R.string.you_recieve_promocode_msg),
                text = context.getString(R.string.promocode_auth_msg),
                authBtn = true,
                callback = callback)
    }

    private fun setTitle(title: String) {
        binding.pushDialogTitle.text = title
    }

    private fun setText(text: String) {
        binding.pushDialogText.text = text
    }

    /**
     * Loads url with GlideApp into the image view, applying the transform built from
     * Resources.dip(context, 8).
     */
    private fun image(url: String) {
        GlideApp.with(binding.pushDialogImage)
                .load(url)
                .transform(Resources.dip(context, 8))
                .into(binding.pushDialogImage)
    }
}
