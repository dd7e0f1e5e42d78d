/*
 * Pairs a bank app's package with its logo and name.
 */
package com.welvitix.common.model.payment

class SbpAppBank(val appPackage: String, val logo: String, val name: String)
