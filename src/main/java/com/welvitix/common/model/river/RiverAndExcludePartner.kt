/*
 * Mutable holder pairing a Boolean-and-String pair with an exclude-partner flag.
 */
package com.welvitix.common.model.river

data class RiverAndExcludePartner(
    var riverData: Pair<Boolean, String>,
    var isExcludePartner: Boolean
)
