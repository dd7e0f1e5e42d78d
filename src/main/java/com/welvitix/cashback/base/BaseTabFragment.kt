/*
 * Ties a fragment to a BaseTabPresenter for the same BaseTabView type.
 */
package com.welvitix.cashback.base

import com.welvitix.core.base.BasePresenterFragment

abstract class BaseTabFragment<View : BaseTabView, Presenter : BaseTabPresenter<View>> : BasePresenterFragment<Presenter>(), BaseTabView
