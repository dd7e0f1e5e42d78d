/*
 * Specializes ABTest to String values by passing all four properties straight to its constructor.
 */
package com.welvitix.service.ab

import com.welvitix.common.model.ab.ABTest

/**
 * As a data class, equals and hashCode compare key, name, default and values.
 */
data class ABTestString(
    override val key: String,
    override val name: String,
    override val default: String,
    override val values: List<String>
) : ABTest<String>(key, name, default, values)
