/*
 * Declares one string key constant whose value equals its own name.
 */
package com.welvitix.settings

const val OFFER_TYPE_KEY: String = "OFFER_TYPE_KEY"
