/*
 * Declares UserAction as an enum that has no constants, so it has no values.
 */
package com.welvitix.service.analytics.conversion.models

enum class UserAction
