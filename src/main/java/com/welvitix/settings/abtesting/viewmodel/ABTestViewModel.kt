/*
 * One test's key, name, options and current value; the value's type picks its row.
 */
package com.welvitix.settings.abtesting.viewmodel

data class ABTestViewModel(val key: String, val name: String, val values: List<Any>, val value: Any?)
