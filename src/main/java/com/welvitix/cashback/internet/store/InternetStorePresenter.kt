/*
 * Sends a signed-in user from a cashback store entry to the store's referral page and then closes
 * the screen. On creation it loads the current user, appends the user's id to the store's
 * referralLink, records analytics and asks the view to open the link. When no user is found it
 * first requests authorization with AUTH_REQUEST_CODE and waits in onActivityResult for the
 * outcome. After RESULT_OK it marks the screen's own result as OK, reloads the user and performs
 * the same redirect.
 */
package com.welvitix.cashback.internet.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.user.User
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.goToStore
import com.welvitix.service.analytics.firebase.FBAnalytics
import java.util.NoSuchElementException
import javax.inject.Inject

class InternetStorePresenter @Inject constructor(
    view: InternetStoreView,
    logger: Logger,
    private val fbAnalytics: FBAnalytics,
    private val userUseCase: UserUseCase,
    private val internetStore: InternetStore?,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics
) : BasePresenter<InternetStoreView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        executeSingle(userUseCase.getUser(),
            object : SingleSubscriber<User> {

                override fun onSuccess(user: User) {
                    when (val cashbackStore = internetStore) {
                        null       -> view.finish()
                        else       -> {
                            // The link is plain string concatenation: a referralLink of "abc" and
                            // a user id of 42 give "abc42".
                            val linkWithId = cashbackStore.referralLink + user.id
                            analyticsFacade.toCashbackShop(cashbackStore.name)
                            abMetrics.goToStore()
                            fbAnalytics.goToStore(internetStore)
                            view.navigateToStore(linkWithId)
                            view.finish()
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    // No signed-in user: ask for authorization first
                    if (throwable is NoSuchElementException) {
                        // The screen is left open here so that onActivityResult can receive the
                        // authorization outcome.
                        view.navigateToAuth(AUTH_REQUEST_CODE)
                    } else {
                        // Any other failure is shown to the user, and the screen closes without
                        // redirecting.
                        view.showSimpleError(throwable)
                        view.finish()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for request codes other than AUTH_REQUEST_CODE are ignored, and the screen stays
        // as it is.
        when (requestCode) {
            AUTH_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Set before the null check, so the caller gets RESULT_OK even when there
                        // is no store to open.
                        view.setResultOk()
                        when (val internetStore = internetStore) {
                            null -> view.finish()
                            else -> executeSingle(userUseCase.getUser()) { user ->
                                val linkWithId = internetStore.referralLink + user.id
                                abMetrics.goToStore()
                                fbAnalytics.goToStore(internetStore)
                                view.navigateToStore(linkWithId)
                                view.finish()
                            } ?: view.finish()
                        }
                    }
                    else               -> view.finish()
                }
            }
        }
    }

    companion object {

        /**
         * Passed to navigateToAuth and matched in onActivityResult, so the two uses must stay
         * equal.
         */
        private const val AUTH_REQUEST_CODE = 980
    }
}
