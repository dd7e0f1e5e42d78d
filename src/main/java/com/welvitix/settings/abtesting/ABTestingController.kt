/*
 * Builds Epoxy rows from the list given to showTests: a Boolean value gets a switch row, and an
 * Int or String value gets a spinner row. Each row passes the chosen value, with its test, to the
 * listener.
 */
package com.welvitix.settings.abtesting

import com.airbnb.epoxy.EpoxyController
import com.welvitix.settings.abtesting.viewmodel.ABTestViewModel
import com.welvitix.settings.view.SpinnerViewModel_
import com.welvitix.settings.view.SwitchViewModel_

class ABTestingController(private val listener: (ABTestViewModel, Any) -> Unit) : EpoxyController() {
    /**
     * showTests sets this and buildModels reads it, so building before showTests throws, because
     * the lateinit property is still uninitialized.
     */
    private lateinit var tests: List<ABTestViewModel>

    override fun buildModels() {
        for (test in tests) {
            // Entries whose value is null, or is of any other type, get no row.
            if (test.value is Boolean) {
                // A data class's hashCode includes value, so after a saved change the same test
                // gets a new row id.
                SwitchViewModel_()
                        .id(test.hashCode())
                        .featureId(test.key)
                        .featureName(test.name)
                        .featureDescription("")
                        .switchOn(test.value as Boolean)
                        .listener { _, b -> listener(test, b!!) }
                        .addTo(this)
            }

            if (test.value is Int) {
                SpinnerViewModel_()
                        .id(test.hashCode())
                        .featureId(test.key)
                        .featureName(test.name)
                        .values(test.value to test.values)
                        .listener { _, b -> listener(test, b!!) }
                        .addTo(this)
            }

            if (test.value is String) {
                SpinnerViewModel_()
                        .id(test.hashCode())
                        .featureId(test.key)
                        .featureName(test.name)
                        .values(test.value to test.values)
                        .listener { _, b -> listener(test, b!!) }
                        .addTo(this)
            }
        }
    }

    fun showTests(tests: List<ABTestViewModel>) {
        this.tests = tests
    }
}
