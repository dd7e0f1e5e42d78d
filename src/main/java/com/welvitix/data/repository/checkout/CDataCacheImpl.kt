/*
 * Keeps those checkout values in one process-wide singleton, so every user of this object shares
 * the same in-memory state until clear runs.
 */
package com.welvitix.data.repository.checkout

import com.welvitix.common.model.payment.SbpAppBank

object CDataCacheImpl : CDataCache {
    override var cardNumber: String? = null
    override var name: String? = null
    override var date: String? = null
    override var cv: String? = null
    override var has3ds: Boolean = false
    override var attachedCardId: String? = null
    override var attachedCardPan: String? = null
    override var sbpAppBank: SbpAppBank? = null
    override var sbpUrl: String? = null

    /**
     * Puts all nine properties back to their initial values: null for the strings and bank, false
     * for has3ds.
     */
    override fun clear() {
        cardNumber = null
        name = null
        cv = null
        date = null
        attachedCardId = null
        attachedCardPan = null
        has3ds = false
        sbpAppBank = null
        sbpUrl = null
    }

}
