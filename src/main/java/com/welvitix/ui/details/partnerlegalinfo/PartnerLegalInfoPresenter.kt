/*
 * Holds the injected legal info list and gives it to the view once the fragment reports that its
 * list controller exists.
 */
package com.welvitix.ui.details.partnerlegalinfo

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenter
import javax.inject.Inject

class PartnerLegalInfoPresenter @Inject constructor(
    view: PartnerLegalInfoView,
    logger: Logger,
    private val partnerLegalInfo: List<@JvmWildcard DealOffer.PartnerLegalInfo>
) : BasePresenter<PartnerLegalInfoView>(view, logger) {
    fun onControllerInited() {
        view.showData(partnerLegalInfo)
    }
}
