/*
 * A presenter that stores the entered promo code through checkout use cases and then chooses where
 * the view goes next. When the invitation promo code feature is on, it first asks the user use
 * cases whether the code allows participation. It then saves the code and moves to the friend
 * invite check if it does, or back to the coupon count if not. With the feature off, it saves the
 * code and always returns to the coupon count.
 */
package com.welvitix.checkout.addpromocode

import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import javax.inject.Inject

class AddPromoCodePresenter @Inject constructor(view: AddPromoCodeView,
    logger: Logger,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val userUseCases: UserUseCase
) : BasePresenter<AddPromoCodeView>(view, logger) {

    fun applyPromoCode(namedPromoCode: String) {
        if (featureToggleUseCases.isInvitationPromoCodeEnabled()) {
            // Participation is checked before saving so the answer is available when the save
            // completes; the save starts only after this check delivers its result.
            userUseCases.canParticipateWithPromoCode(namedPromoCode).execute { canParticipate ->
                checkoutDataUseCases.setPromoCodeWithName(namedPromoCode).execute {
                    if (canParticipate)
                        view.navigateToCheckFriendInvite()
                    else
                        view.returnToCouponsCount()
                }
            }
        } else {
            // Without the feature, no participation check runs and the code is saved
            // unconditionally.
            checkoutDataUseCases.setPromoCodeWithName(namedPromoCode).execute {
                view.returnToCouponsCount()
            }
        }
    }
}
