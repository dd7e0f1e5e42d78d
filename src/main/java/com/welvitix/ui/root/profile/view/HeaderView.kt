/*
 * Only inflates the profile header block into itself, exposing the binding so callers fill its
 * views.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockProfileHeaderBinding

class HeaderView(context: Context) : FrameLayout(context) {
    var binding = BlockProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true)

}
