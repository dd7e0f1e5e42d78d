/*
 * Describes the navigation target for OperationsHistoryFragment and passes withBackButton to it
 * under the "show_back_button" argument key, so by default no back button is requested.
 */
package com.welvitix.ui.operationshistory

import android.os.Bundle

import androidx.core.os.bundleOf

import com.welvitix.core.navigation.FragmentScreen

class OperationsHistoryScreen(private val withBackButton: Boolean = false) : FragmentScreen() {

    override val fragmentClassName: String get() = OperationsHistoryFragment::class.java.name

    override val arguments: Bundle get() {
        return bundleOf("show_back_button" to withBackButton)
    }
}
