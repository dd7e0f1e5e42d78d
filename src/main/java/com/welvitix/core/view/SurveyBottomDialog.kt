/*
 * Shows a bottom sheet that asks the user to take a survey and addresses them by name when a name
 * is given. Each button runs the callback the caller passed in and then dismisses the sheet, so
 * the callback runs while the dialog is still showing.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockSurveyMonkeyBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class SurveyBottomDialog(
    context: Context,
    userTitleName: String?,
    positiveClickListener: () -> Unit,
    negativeClickListener: () -> Unit
): BottomSheetDialog(context, R.style.BottomSheetSurveyDialog) {

    var binding = BlockSurveyMonkeyBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // The back button and taps outside the sheet do not close it, so the sheet closes only
        // through one of its two buttons.
        setCancelable(false)

        // A null name and an empty name both pick the unnamed string, which gets only the app
        // name; a named title passes the user name first and the app name second.
        if (userTitleName.isNullOrEmpty()) {
            binding.surveyTitleText.text = context.getString(R.string.unnamed_survey, context.getString(R.string.app_name))
        } else {
            binding.surveyTitleText.text = context.getString(R.string.named_survey, userTitleName, context.getString(R.string.app_name))
        }

        binding.cancelButton.setOnClickListener {
            negativeClickListener()
            dismiss()
        }

        binding.okButton.setOnClickListener {
            positiveClickListener()
            dismiss()
        }
        if (userTitleName.isNullOrEmpty()) {
            binding.surveyTitleText.text = context.getString(R.string.unnamed_survey, context.getString(R.string.app_name))
        } else {
            binding.surveyTitleText.text = context.getString(R.string.named_survey, userTitleName, context.getString(R.string.app_name))
        }

        binding.cancelButton.setOnClickListener {
            negativeClickListener()
            dismiss()
        }

        binding.okButton.setOnClickListener {
            positiveClickListener()
            dismiss()
        }
    }
}
