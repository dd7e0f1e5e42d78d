/*
 * Holds a bank's app package, logo source and display name for one list row.
 */
package com.welvitix.checkout.banks_list.epoxy

data class Bank(
    val appPackage: String,
    val logo: String,
    val name: String
)
