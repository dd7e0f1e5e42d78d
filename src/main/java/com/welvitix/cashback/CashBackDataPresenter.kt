/*
 * Drives the cashback tab. It reads the current category from CashbackUseCases, decides which
 * child screen the view shows, and mirrors the tab's back stack in shownCategories. This keeps the
 * stored category, the shown screen and the title in step across Back, the root button and deep
 * links. checkCategoryAndShowData is the one place that turns the stored category into a screen;
 * other entry points first store a category and then call it, or pop the stack themselves. Search,
 * wallet, QR scan and category list are opened through the router.
 */
package com.welvitix.cashback

import com.welvitix.cashback.base.BaseTabPresenter
import com.welvitix.cashback.categories.CategoriesScreen
import com.welvitix.cashback.internet.suggests.InternetSuggestsScreen
import com.welvitix.cashback.mycashback.MyCashbackScreen
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.cashback.receipt.suggests.ReceiptSuggestsScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.mapper.toCashbackCategory
import com.welvitix.common.model.mapper.toQrCashbackCategory
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.cashback.CashbackUseCases.CashbackCategoryType
import com.welvitix.common.usecase.cashback.CashbackUseCases.CashbackRootCategory
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.events.cashbackMyTap
import com.welvitix.core.analytics.events.cashbackOrangeBtnTap
import com.welvitix.core.analytics.events.cashbackSearchTap
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.cashbackCategoryChanged
import javax.inject.Inject

/**
 * Presenter of the cashback tab host. The current cashback category (kept by the use cases) picks
 * the child screen: none or the "all" root shows the landing, an online category the online
 * stores, a receipt category the receipt stores.
 */
class CashBackDataPresenter @Inject constructor(
    view: CashbackDataView,
    logger: Logger,
    private val abMetrics: ABMetrics,
    private val userUseCase: UserUseCase,
    private val router: NavigationRouter,
    private val rootRequestCodes: RootRequestCodes,
    private val cashbackUseCases: CashbackUseCases,
    private val qrCashbackUseCases: QrCashbackUseCases,
    private val analytics: Analytics
) : BaseTabPresenter<CashbackDataView>(view, logger) {

    companion object {
        /**
         * Request code used when onCategoryButtonClick opens the category list.
         */
        private const val CATEGORIES_REQUEST_CODE = 155
    }

    /**
     * The category whose screen is shown now; null until the first screen is shown.
     */
    private var shownCategory: Category? = null

    /**
     * Categories of the screens stacked above the landing, in the order they were shown, so Back
     * returns to the category of the screen below.
     */
    private val shownCategories = mutableListOf<Category>()

    /**
     * The refresh flag is ignored: the data is the stored category, which is read again on every
     * call.
     */
    override fun loadData(refresh: Boolean) {
        checkCategoryAndShowData()
    }

    /**
     * A category picked on another screen (the category list) is shown on return.
     */
    override fun onStart() {
        super.onStart()
        // isDataLoaded stops this from running before the first loadData; after that, only a
        // changed category rebuilds the screen, so returning with the same category leaves the
        // stack as it is.
        if (isDataLoaded && cashbackUseCases.getCurrentCategory() != shownCategory) {
            checkCategoryAndShowData()
        }
    }

    fun checkCategoryAndShowData() {
        val category = cashbackUseCases.getCurrentCategory()
        // The A/B metric counts only switches after the first display, so the initial show is
        // never reported.
        if (isDataLoaded && category != shownCategory) {
            abMetrics.cashbackCategoryChanged()
        }
        shownCategory = category
        // Both are set before the view calls, so onStart compares against the category shown now.
        isDataLoaded = true

        // Types are compared by their string value. A null category or any other type goes to the
        // landing. For example, when an online category is current, its stores screen is shown and
        // the category appended; a later switch to the ALL root clears the list.
        when (category?.type) {
            CashbackCategoryType.INTERNET.type -> {
                view.showInternetStores(category.toCashbackCategory())
                shownCategories += category
            }
            CashbackCategoryType.RECEIPT.type -> {
                view.showQrStores(category.toQrCashbackCategory())
                shownCategories += category
            }
            else -> {
                view.showRootCashbackView()
                shownCategories.clear()
            }
        }
        // The root has no title of its own, so null is passed for it.
        view.showCurrentCategoryName(category?.takeUnless { it.isRoot() }?.name)
        // Called last, after the screen and title are set, so it sees the updated stack.
        view.showBackButtonIfNeed()
    }

    fun searchFocused() {
        analytics.cashbackSearchTap()
        // The receipt search opens only when a receipt category is shown; the landing, a null
        // category or an online category all open the online search.
        router.navigateTo(
            if (shownCategory?.type == CashbackCategoryType.RECEIPT.type) ReceiptSuggestsScreen(rootRequestCodes)
            else InternetSuggestsScreen(rootRequestCodes)
        )
    }

    fun onWalletClicked() {
        analytics.cashbackMyTap()
        openMyCashback()
    }

    /**
     * Opens the screen a deep link names: the receipt stores, or the cashback orders (the wallet).
     */
    fun openScreen(screen: CashbackScreens?) {
        // Other sections, including null, do nothing. For receipt stores, the categories are
        // fetched and the first receipt-type one is stored, and the screen is rebuilt only after
        // that write completes. first throws when no receipt-type category exists, so the chain
        // fails and onComplete is not reached.
        when (screen) {
            // The receipt root is taken with its subcategories, as the landing gives it
            CashbackScreens.RECEIPT_STORES_LIST -> cashbackUseCases.getCashbackCategories()
                .flatMapCompletable { cashbackUseCases.setCurrentCategory(it.first { c -> c.type == CashbackCategoryType.RECEIPT.type }) }
                .execute(onComplete = { checkCategoryAndShowData() })
            CashbackScreens.CASHBACK_ORDERS_LIST -> openMyCashback()
            else -> {}
        }
    }

    /**
     * The wallet button and the orders deep link both come here, so both go through the same
     * sign-in check.
     */
    private fun openMyCashback() {
        // The wallet belongs to a user, so a guest is asked to sign in first.
        userUseCase.isUserEmpty().execute(onSuccess = { empty ->
            if (empty) view.showNeedAuthDialiog(rootRequestCodes.authRequestCode)
            else router.navigateTo(MyCashbackScreen(rootRequestCodes))
        })
    }

    fun onQrClicked() {
        analytics.cashbackOrangeBtnTap()
        router.navigateTo(QrScanScreen(rootRequestCodes.qrScanRequestCode))
    }

    fun onCategoryButtonClick() {
        // Whatever category the list stores is picked up by onStart when the tab becomes visible
        // again.
        router.navigateTo(CategoriesScreen(CATEGORIES_REQUEST_CODE, cashbackUseCases.getCurrentCategory()))
    }

    fun authClicked(requestCode: Int) {
        view.navigateToAuth(requestCode)
    }

    /**
     * Returns to the landing; false when it is already shown.
     */
    fun toRootCategory(): Boolean {
        // An empty stack means the landing is already shown, so nothing is written.
        if (shownCategories.isEmpty()) return false
        // The screen is rebuilt only after the root is stored, and the else branch of
        // checkCategoryAndShowData then clears the stack; true is returned at once, before the
        // write finishes.
        cashbackUseCases.setCurrentCategory(CashbackRootCategory.ALL.category).execute(onComplete = {
            checkCategoryAndShowData()
        })
        return true
    }

    /**
     * Goes back one screen in the tab and makes the category of the screen below current.
     */
    override fun onBackPressed() {
        // With no stacked screens, the landing is shown again and the use cases are left
        // untouched.
        if (shownCategories.isEmpty()) {
            view.showRootCashbackView()
            view.showBackButtonIfNeed()
            return
        }
        // Example: with stack [A, B] and B shown, B is dropped and A becomes current; with stack
        // [A], A is dropped and the ALL root is stored instead.
        shownCategories.removeAt(shownCategories.lastIndex)
        val previous = shownCategories.lastOrNull() ?: CashbackRootCategory.ALL.category
        // This pops the view's fragment instead of showing a new one, and sets shownCategory
        // itself, so the next onStart sees no change and does not rebuild.
        cashbackUseCases.setCurrentCategory(previous).execute(onComplete = {
            shownCategory = previous
            view.popFragment()
            view.showCurrentCategoryName(previous.takeUnless { it.isRoot() }?.name)
            view.showBackButtonIfNeed()
        })
    }

    /**
     * Roots are matched by id only, so any category carrying the ALL id counts as the root.
     */
    private fun Category.isRoot() = id == CashbackRootCategory.ALL.category.id
}
