/*
 * Bundles a branch's title, uuid, LimitTime and its Employee list.
 */
package com.welvitix.common.model.booking

data class Branch(
    val employee: List<Employee>,
    val limitTime: LimitTime,
    val title: String,
    val uuid: String
)
