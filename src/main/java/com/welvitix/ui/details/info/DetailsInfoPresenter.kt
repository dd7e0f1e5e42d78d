/*
 * Presenter for the info screen. On create it pushes the title and description to the view and
 * logs a shown event by type. While the user scrolls it logs throttled scroll percentages, and on
 * destroy it logs the last percent and then a closed event. Only DESCRIPTION and RESTRICTIONS
 * produce analytics; FEATURES logs nothing. Link taps open a CustomTabsScreen through the router.
 */
package com.welvitix.ui.details.info

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.CustomTabsScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import javax.inject.Inject
import javax.inject.Named

class DetailsInfoPresenter @Inject constructor(
        view: DetailsInfoView,
        logger: Logger,
        @param:Named(DetailsInfoComponent.TITLE_KEY) private val title: String,
        @param:Named(DetailsInfoComponent.DESCRIPTION_KEY) private val description: String,
        private val type: DetailsInfoType,
        private val router: NavigationRouter,
        private val fbAnalytics: FBAnalytics
) : BasePresenter<DetailsInfoView>(view, logger) {
    /**
     * Latest clamped percent, kept even when sending is throttled so onDestroy can report it.
     */
    private var lastScrollPercent = 0
    /**
     * Time of the last sent scroll event in epoch ms; starting at 0 lets the first scroll send.
     */
    private var lastScrollTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.showData(title, description)

        when (type) {
            DetailsInfoType.DESCRIPTION -> {
                fbAnalytics.descriptionScreenShown(view.javaClass.simpleName)
            }
            DetailsInfoType.RESTRICTIONS -> {
                fbAnalytics.restrictionScreenShown(view.javaClass.simpleName)
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The final percent is sent before the closed event.
        when (type) {
            DetailsInfoType.DESCRIPTION -> {
                fbAnalytics.descriptionScreenScroll(lastScrollPercent, view.javaClass.simpleName)
            }
            DetailsInfoType.RESTRICTIONS -> {
                fbAnalytics.rescrictionScreenScroll(lastScrollPercent, view.javaClass.simpleName)
            }
            else -> Unit
        }

        when (type) {
            DetailsInfoType.DESCRIPTION -> {
                fbAnalytics.descriptionScreenClosed(view.javaClass.simpleName)
            }
            DetailsInfoType.RESTRICTIONS -> {
                fbAnalytics.restrictionScreenClosed(view.javaClass.simpleName)
            }
            else -> Unit
        }
    }

    fun onLinkClicked(link: String) {
        router.navigateTo(CustomTabsScreen(link))
    }

    fun onScrolled(ratio: Float) {
        // The ratio clamps to 0..100: -0.2 gives 0, 1.3 gives 100, and 0.456 gives 45 because
        // toInt truncates.
        val percent = when {
            ratio < 0 -> 0
            ratio > 1 -> 100
            else -> (ratio * 100).toInt()
        }
        // Events go out at most once per SEND_DELTA_TIME: a scroll 300 ms after the last sent one
        // is dropped, and one at 500 ms is sent.
        val time = System.currentTimeMillis()

        // Throttle scroll analytics events
        if (time - lastScrollTime >= SEND_DELTA_TIME) {
            when (type) {
                DetailsInfoType.DESCRIPTION -> {
                    fbAnalytics.descriptionScreenScroll(percent, view.javaClass.simpleName)
                }
                DetailsInfoType.RESTRICTIONS -> {
                    fbAnalytics.rescrictionScreenScroll(percent, view.javaClass.simpleName)
                }
                else -> Unit
            }
            lastScrollTime = time
        }
        lastScrollPercent = percent
    }

    companion object {
        private const val SEND_DELTA_TIME = 500L
    }
}
