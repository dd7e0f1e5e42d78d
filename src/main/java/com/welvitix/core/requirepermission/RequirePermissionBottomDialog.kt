/*
 * Bottom sheet with a title and one button, inflated when the dialog is created. Callers set the
 * text with title and the action with setButtonListener.
 */
package com.welvitix.core.requirepermission

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvitix.core.databinding.DialogPermissionRequiredBinding

/**
 * Bottom sheet telling that a permission is denied, with a button (e.g. to the app's settings).
 */
class RequirePermissionBottomDialog(context: Context, @StyleRes theme: Int) : BottomSheetDialog(context, theme) {

    private val binding = DialogPermissionRequiredBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    fun title(title: String) {
        binding.titleView.text = title
    }

    fun setButtonListener(listener: () -> Unit) {
        // The button doesn't close the sheet by itself, so listener must call dismiss if it should
        // close.
        binding.button.setOnClickListener { listener() }
    }
}
