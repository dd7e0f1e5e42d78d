/*
 * Runs the review flow for one deal. It loads a list of rating standards, shows one star screen
 * per standard, and then picks the next screen from the average grade: comments, the done screen,
 * or a server check. The grades live in standartsList, which is filled on load and changed by each
 * star click. Sending and back presses read that list. Navigation goes through NavigationRouter;
 * finishChain closes the flow, and newRootScreen clears the back stack so that the user cannot go
 * back to the rating steps.
 */
package com.welvitix.ui.addreview

import android.os.Bundle

import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.review.ReviewRating
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.review.ReviewUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.GooglePlayScreen
import com.welvitix.ui.addreview.AddReviewComponent.Companion.DEAL_ID
import com.welvitix.ui.addreview.AddReviewComponent.Companion.DEAL_IMAGE
import com.welvitix.ui.addreview.AddReviewComponent.Companion.DEAL_NAME
import com.welvitix.ui.addreview.AddReviewComponent.Companion.PLACE_ID
import com.welvitix.ui.addreview.done.AddReviewDoneScreen
import com.welvitix.ui.addreview.stepone.AddReviewStepOneScreen
import com.welvitix.ui.addreview.steptwo.AddReviewStepTwoScreen

import javax.inject.Inject
import javax.inject.Named

class AddReviewPresenter @Inject constructor(
    view: AddReviewView,
    logger: Logger,
    private val router: NavigationRouter,
    private val reviewUseCases: ReviewUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases,
    @Named(DEAL_ID) private val dealOfferId: String,
    @Named(PLACE_ID) private val placeId: String,
    @Named(DEAL_NAME) private val dealName: String,
    @Named(DEAL_IMAGE) private val dealImage: String,
) : BasePresenter<AddReviewView>(view, logger) {

    /**
     * Set only when the standards load succeeds; until then any star click that reads it throws,
     * and a back press sends no ratings.
     */
    private lateinit var standartsList: List<ReviewRating>

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showLoading()
        // On error, the retry action runs onCreate again and reloads. On success, the first
        // standard opens as step 1 of list-size steps.
        reviewUseCases.getReviewStandarts(dealOfferId).execute(
            onError = {
                view.hideLoading()
                view.showError(it) { onCreate(savedInstanceState) }
            },
            onSuccess = {
                view.hideLoading()
                standartsList = it
                showStepOne(it[0].title, 1, getMaxStep())
            },
        )
    }

    override fun onBackPressed() {
        when (view.backStackEntryCount) {
            // Leaving before any comment screen: the ratings are sent without comments
            0 -> {
                if (::standartsList.isInitialized) addReviewWithoutErrorHandling()
                router.finishChain()
            }

            // From the first pushed screen, back closes without sending.
            1 -> router.finishChain()

            else -> return
        }
    }

    /**
     * Sends the grades with empty texts; execute takes no callbacks, so the result is not
     * observed.
     */
    private fun addReviewWithoutErrorHandling() {
        reviewUseCases.addReviews(
            dealId = dealOfferId,
            placeId = placeId,
            review = "",
            advantages = "",
            disadvantages = "",
            rating = getAverageRating().toString(),
            reviewStandarts = standartsList,
        ).execute()
    }

    private fun getMaxStep() = standartsList.size

    /**
     * Example: grades 4, 5 and 3 give 12 / 3 = 4.0, which is sent as "4.0".
     */
    private fun getAverageRating() = getTotalRating().toFloat() / standartsList.size

    private fun getTotalRating() = standartsList.sumOf { it.grade }

    fun onSendReviewClicked(advantages: String, disadvantages: String, review: String, showReviewDone: Boolean) {
        view.showLoading()
        reviewUseCases.addReviews(
            dealId = dealOfferId,
            placeId = placeId,
            review = review,
            advantages = advantages,
            disadvantages = disadvantages,
            rating = getAverageRating().toString(),
            reviewStandarts = standartsList,
        ).execute(
            onError = {
                view.hideLoading()

                if (it is ServerException) {
                    // A server error shows its message and closes the flow with no retry. Any
                    // other error offers a retry with the same arguments.
                    view.showServerError(it.message)
                    router.finishChain()
                } else
                    view.showError(it) { onSendReviewClicked(advantages, disadvantages, review, showReviewDone) }
            },
            onComplete = {
                view.hideLoading()

                if (showReviewDone) {
                    // Well reviewed only when every grade averages exactly 5.0 and the review text
                    // is not empty, for example grades 5 and 5 plus a comment.
                    showStepDone(
                        finallyDone = true,
                        isWellReviewed = getAverageRating() == HIGH_RATING_CRITERION && review.isNotEmpty(),
                    )
                } else {
                    // Reached from skip commenting, which completes without the done screen.
                    router.finishChain()
                }
            },
        )
    }

    fun onSkipCommentingClicked() {
        onSendReviewClicked(advantages = "", disadvantages = "", review = "", showReviewDone = false)
    }

    private fun showStepOne(title: String, step: Int, maxStep: Int) {
        router.navigateTo(
            AddReviewStepOneScreen(step, maxStep, title, dealName, dealImage),
        )
    }

    fun onOpenGooglePlayClicked() {
        // Closes the review chain first, so the Play screen opens in place of the flow.
        router.finishChain()
        router.navigateTo(GooglePlayScreen())
    }

    fun onAddCommentsClicked() {
        // New root with back off, so the comment screen replaces the stack.
        showStepTwo(false)
    }

    fun onCloseClicked() {
        router.finishChain()
    }

    fun onStarClicked(mark: Int, reviewStep: Int) {
        // reviewStep is 1-based, so step 1 writes index 0.
        standartsList[reviewStep - 1].grade = mark

        val nextStepIndex = reviewStep + 1
        // With 3 standards, step 3 gives next index 4, which is over 3, so the rating phase ends.
        if (nextStepIndex > getMaxStep()) {
            // Example: grades 3, 3 and 4 average 10 / 3 ≈ 3.33, which is under 3.5, so the comment
            // screen opens with back allowed.
            if (getTotalRating().toFloat() / standartsList.size < BAD_RATING_CRITERION)
                showStepTwo(true)
            else {
                // Loading stays visible until checkAddReviewEnabled or the server check hides it.
                view.showLoading()

                checkAddReviewEnabled()
            }

            return
        }

        // The 0-based index reviewStep is the next standard's title, shown as step nextStepIndex.
        showStepOne(standartsList[reviewStep].title, nextStepIndex, getMaxStep())
    }

    private fun showStepTwo(isBackNavigationActive: Boolean) {
        // navigateTo pushes, so back returns to the stars; newRootScreen replaces the stack.
        if (isBackNavigationActive)
            router.navigateTo(AddReviewStepTwoScreen(dealName, dealImage, true))
        else
            router.newRootScreen(AddReviewStepTwoScreen(dealName, dealImage, false))
    }

    private fun showStepDone(finallyDone: Boolean, isWellReviewed: Boolean) {
        router.newRootScreen(AddReviewDoneScreen(finallyDone, isWellReviewed))
    }

    private fun checkAddReviewEnabled() {
        if (featureToggleUseCases.isCheckAddReviewEnabled()) {
            checkAddReviewWithEmptyFields()
        } else {
            view.hideLoading()
            // finallyDone is false because nothing has been sent yet at this point.
            showStepDone(finallyDone = false, isWellReviewed = false)
        }
    }

    private fun checkAddReviewWithEmptyFields() {
        // A true result means a review may be sent with empty fields, so the done screen opens. A
        // false result or an error sends the user to the comment screen.
        reviewUseCases.isCanAddReviewEmptyFields(dealOfferId.toInt()).execute(
            onError = {
                view.hideLoading()
                showStepTwo(true)
            },
            onSuccess = {
                view.hideLoading()
                if (it) showStepDone(finallyDone = false, isWellReviewed = false)
                else showStepTwo(true)
            }
        )
    }

    companion object {
        /**
         * Compared with == against the float average, so only an exact 5.0 counts.
         */
        private const val HIGH_RATING_CRITERION = 5f
        private const val BAD_RATING_CRITERION = 3.5f
    }
}
