/*
 * Navigation destination that opens MainListFragment. Every read of arguments builds a new Bundle
 * around the same view model instance, so the model must be a type that bundleOf accepts.
 */
package com.welvitix.ui.root.main.list

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel

/**
 * The list of one main page section; the fragment reads the model from the "model" argument.
 */
class MainListScreen(
    private val model: MainListViewModel
) : FragmentScreen() {
    override val fragmentClassName: String
        get() = MainListFragment::class.java.name

    override val arguments: Bundle
        get() = bundleOf("model" to model)
}
