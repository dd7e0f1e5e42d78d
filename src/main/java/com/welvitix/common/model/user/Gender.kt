/*
 * Two-way mapping between Gender and one-letter codes; any unmatched string, including "u", reads
 * back as UNKNOWN.
 */
package com.welvitix.common.model.user

enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN;

    companion object {
        fun fromString(string: String) = when(string) {
            "m" -> MALE
            "f" -> FEMALE
            else -> UNKNOWN
        }

        fun toString(gender: Gender) = when(gender) {
            MALE -> "m"
            FEMALE -> "f"
            else -> "u"
        }
    }
}
