/*
 * Navigation target that opens OnboardingFragment, passing the permission id under the
 * "permission_id" key the fragment reads.
 */
package com.welvitix.ui.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class OnboardingScreen(private val permissionId: String) : FragmentScreen() {

    override val fragmentClassName: String get() = OnboardingFragment::class.java.name

    override val arguments: Bundle get() = bundleOf(
        "permission_id" to permissionId
    )

}
