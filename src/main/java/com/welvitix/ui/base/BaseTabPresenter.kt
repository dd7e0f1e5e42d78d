/*
 * Base presenter for tabs that reloads data when the authorization state changes and that handles
 * liking deals. onStart asks the auth use case and decides whether to call loadData. onLikeClick
 * toggles a deal's favorite state, or asks the view for authorization with request code 43 when
 * the user is signed out. The authorization result comes back through onActivityResult, which
 * repeats the like once the view exists and then reloads.
 */
package com.welvitix.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.doOnConditionHappened
import com.welvitix.ui.authorization.AuthorizationScreen
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseTabPresenter<V : BaseTabView>(
    view: V,
    logger: Logger,
    private val router: NavigationRouter,
    private val useCases: BaseTabPresenterUseCase
) : BasePresenter<V>(view, logger) {

    /**
     * Set once onViewCreated runs; onActivityResult waits on it before touching the view.
     */
    protected var viewIsAvailable = false
        private set
    /**
     * True while a like repeated after authorization is still pending, so that onStart leaves
     * loading to that flow.
     */
    protected var isAfterLikeAuth = false
    protected var isLastAuthorized = false

    abstract fun loadData(refresh: Boolean = false)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        viewIsAvailable = true
    }

    override fun onStart() {
        // Example: the first start with nothing loaded calls loadData(false). A later start after
        // signing in compares true against the stored false and calls loadData(true).
        execute(useCases.isUserAuth()) { isAuthorized ->
            if (!isAfterLikeAuth && (!isDataLoaded || isAuthorized != isLastAuthorized)) {
                loadData(isDataLoaded)
            }
            isLastAuthorized = isAuthorized
        }
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val authBundle = data?.getBundleExtra("auth_bundle")
            when (requestCode) {
                // Authorization requested while liking a deal
                43 -> {
                    isAfterLikeAuth = true
                    val id = authBundle?.getString("dealId")
                    doOnConditionHappened({ viewIsAvailable }, {
                        // The deal id comes from the bundle that onLikeClickRx passed to
                        // showNeedAuthorization.
                        execute(onLikeClickRx(DealOffer(id!!))) {
                            loadData(true)
                            isAfterLikeAuth = false
                        }
                    })
                }
            }
        }
    }

    /**
     * Emits the auth check on the main thread to update or prompt the view. Then, on the io
     * scheduler, it calls toggleFavorites only for an authorized user and otherwise completes
     * without a request.
     */
    private fun onLikeClickRx(dealOffer: DealOffer): Completable {
        return useCases.isUserAuth()
            .observeOn(AndroidSchedulers.mainThread())
            .map { isLike ->
                val isLikeOperation = isLike
                if (isLikeOperation) {
                    // The flag is flipped on the main thread for the immediate screen update; the
                    // request gets a separate deal carrying the original state, so toggleFavorites
                    // sees the original state.
                    dealOffer.isILike = !dealOffer.isILike
                    view.updateScreen()
                } else {
                    view.showNeedAuthorization(43,
                        bundleOf("dealId" to dealOffer.id))
                }
                isLikeOperation
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable { isLike ->
                if (isLike) {
                    val requestOffer = DealOffer(dealOffer.id!!).apply { isILike = !dealOffer.isILike }
                    useCases.toggleFavorites(requestOffer)
                } else {
                    Completable.complete()
                }
            }
    }

    open fun onLikeClick(dealOffer: DealOffer) {
        execute(onLikeClickRx(dealOffer))
    }

    fun onAuthClicked(requestCode: Int, bundle: Bundle?) {
        router.navigateTo(AuthorizationScreen(requestCode, bundle))
    }
}
