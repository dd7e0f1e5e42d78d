/*
 * Exception type for invalid parameters, created with or without a message.
 */
package com.welvitix.core.exception

class BadParamsException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
