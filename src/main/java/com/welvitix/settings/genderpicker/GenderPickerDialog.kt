/*
 * Bottom sheet dialog offering three gender choices. Tapping one marks it with a green check and
 * reports it to the listener registered through setGenderSelectedListener. Both constructors
 * inflate the same layout and wire identical click handlers. setGender can also be called directly
 * to preselect an option without notifying the listener.
 */
package com.welvitix.settings.genderpicker

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import com.welvitix.common.model.user.Gender
import com.welvitix.settings.R
import com.welvitix.settings.databinding.GenderPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class GenderPickerDialog : BottomSheetDialog {

    private lateinit var binding: GenderPickerBinding

    /**
     * Stays null until a listener is set, so taps before then only move the check mark.
     */
    private var listener: ((Gender) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = GenderPickerBinding.inflate(LayoutInflater.from(this.context))
        setContentView(binding.root)
        binding.male.setOnClickListener {
            val gender = Gender.MALE
            setGender(gender)
            listener?.invoke(gender)
        }
        binding.female.setOnClickListener {
            val gender = Gender.FEMALE
            setGender(gender)
            listener?.invoke(gender)
        }
        binding.unknown.setOnClickListener {
            val gender = Gender.UNKNOWN
            setGender(gender)
            listener?.invoke(gender)
        }
    }

    constructor(
        context: Context,
        @StyleRes theme: Int
    ) : super(context, theme) {
        // Same setup as the single-argument constructor, with the given theme passed to the dialog
        // base. binding must be assigned here before any setGender call.
        binding = GenderPickerBinding.inflate(LayoutInflater.from(this.context))
        setContentView(binding.root)
        binding.male.setOnClickListener {
            val gender = Gender.MALE
            setGender(gender)
            listener?.invoke(gender)
        }
        binding.female.setOnClickListener {
            val gender = Gender.FEMALE
            setGender(gender)
            listener?.invoke(gender)
        }
        binding.unknown.setOnClickListener {
            val gender = Gender.UNKNOWN
            setGender(gender)
            listener?.invoke(gender)
        }
    }

    fun setGender(gender: Gender) {
        // Clears the drawables from all three options first, so only one check is shown at a time.
        binding.male.setCompoundDrawables(null, null, null, null)
        binding.female.setCompoundDrawables(null, null, null, null)
        binding.unknown.setCompoundDrawables(null, null, null, null)
        // getDrawable can return null, in which case the selected option simply shows no check.
        val checkDrawable = context.getDrawable(R.drawable.ic_green_check)
        val selected = when (gender) {
            Gender.MALE -> binding.male
            Gender.FEMALE -> binding.female
            Gender.UNKNOWN -> binding.unknown
        }
        // The intrinsic-bounds variant is used because setCompoundDrawables draws nothing for a
        // drawable whose bounds were never set. The check goes in the right-hand slot.
        selected.setCompoundDrawablesWithIntrinsicBounds(
            null, null, checkDrawable, null
        )
    }

    fun setGenderSelectedListener(listener: (Gender) -> Unit) {
        this.listener = listener
    }
}
