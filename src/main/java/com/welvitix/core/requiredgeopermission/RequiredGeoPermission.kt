/*
 * Bottom sheet built from DialogGeoPermissionRequiredBinding. tvNotNow dismisses it, while
 * btnOpenSetting does nothing until setOnOpenSettingClick gives it a listener.
 */
package com.welvitix.core.requiredgeopermission

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvitix.core.databinding.DialogGeoPermissionRequiredBinding

/**
 * Bottom sheet telling that location access is denied: "open settings" calls the listener, "not
 * now" closes it.
 */
class RequiredGeoPermission(context: Context) : BottomSheetDialog(context) {

    private val binding = DialogGeoPermissionRequiredBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.tvNotNow.setOnClickListener { dismiss() }
    }

    fun setOnOpenSettingClick(listener: () -> Unit) {
        // Replaces any earlier listener; the sheet stays open unless listener dismisses it.
        binding.btnOpenSetting.setOnClickListener { listener() }
    }
}
