/*
 * An Int A/B test; unlike the Boolean variant, its values must be supplied.
 */
package com.welvitix.service.ab

import com.welvitix.common.model.ab.ABTest

data class ABTestInt(
    override val key: String,
    override val name: String,
    override val default: Int,
    override val values: List<Int>
) : ABTest<Int>(key, name, default, values)
