/*
 * Wraps a single status string as an immutable value.
 */
package com.welvitix.common.model.leadform

data class LeadForm(
    val status: String,
)
