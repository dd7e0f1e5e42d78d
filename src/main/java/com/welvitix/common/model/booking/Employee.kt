/*
 * Represents one employee by uuid plus first and last name.
 */
package com.welvitix.common.model.booking

data class Employee(
    val uuid: String,
    val firstName: String,
    val lastName: String
)
