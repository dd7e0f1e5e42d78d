/*
 * Chooses which of the header's progress bar and activated label show.
 */
package com.welvitix.cashback.receipt.details.view

/**
 * Activation state shown in the receipt store header.
 */
enum class State {
    LOADING,
    ACTIVATED,
    NOT_ACTIVATED
}
