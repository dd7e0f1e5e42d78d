/*
 * Cashback categories view type. All of its methods come from BaseCategoriesView.
 */
package com.welvitix.cashback.categories

import com.welvitix.core.categories.BaseCategoriesView

interface CategoriesView : BaseCategoriesView
