/*
 * A Boolean A/B test whose possible values default to false and true.
 */
package com.welvitix.service.ab

import com.welvitix.common.model.ab.ABTest

data class ABTestBoolean(
    override val key: String,
    override val name: String,
    override val default: Boolean,
    override val values: List<Boolean> = listOf(false, true)
) : ABTest<Boolean>(key, name, default, values)
