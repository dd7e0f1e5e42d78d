/*
 * Names the preferences file that OnboardingStorageImpl reads and writes.
 */
package com.welvitix.data.storage.onboarding

internal const val PREFERENCES_NAME = "permissions_data"
