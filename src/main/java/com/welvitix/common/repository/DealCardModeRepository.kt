/*
 * Saves and reads the deal card mode; reads are non-null.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.dealslist.DealCardMode

interface DealCardModeRepository {
    fun saveDealCardMode(dealCardMode: DealCardMode)
    fun getDealCardMode(): DealCardMode
}
