/*
 * Lists two card modes, DEFAULT and SMALL, carrying no data or behavior.
 */
package com.welvitix.common.model.dealslist

enum class DealCardMode {
    DEFAULT,
    SMALL
}
