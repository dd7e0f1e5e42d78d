/*
 * Base for a test with a key, name, default value and value list.
 */
package com.welvitix.common.model.ab

abstract class ABTest<T>(
    open val key: String,
    open val name: String,
    open val default: T,
    open val values: List<T>
)
