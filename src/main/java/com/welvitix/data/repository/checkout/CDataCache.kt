/*
 * Declares a mutable holder for typed card fields, an attached card choice, SBP bank data and one
 * reset call.
 */
package com.welvitix.data.repository.checkout

import com.welvitix.common.model.payment.SbpAppBank

interface CDataCache {
    var cardNumber: String?
    var name: String?
    var date: String?
    var cv: String?
    var has3ds: Boolean
    var attachedCardId: String?
    var attachedCardPan: String?
    var sbpUrl: String?
    var sbpAppBank: SbpAppBank?
    fun clear()
}
