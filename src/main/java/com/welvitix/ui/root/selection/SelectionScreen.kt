/*
 * Describes the navigation target for the selection fragment, passing the Selection to it under
 * the "data" argument key.
 */
package com.welvitix.ui.root.selection

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.navigation.FragmentScreen

data class SelectionScreen(
        private val selection: Selection
) : FragmentScreen() {

    override val fragmentClassName: String get() = SelectionFragment::class.java.name

    override val arguments: Bundle get() = bundleOf("data" to selection)
}
