/*
 * Provides one inline builder function per view model type, so code that fills a ModelCollector
 * can declare each item in a DSL block. Each function creates a new model, runs the caller's block
 * on it through that model's builder interface, and only then adds it to the collector. Models
 * therefore reach the collector in the order these functions are called.
 */
package com.welvitix.core.view

import com.airbnb.epoxy.ModelCollector

/**
 * Extension for [BoldHeaderViewModel_]
 */
inline fun ModelCollector.boldHeaderView(modelInitializer: BoldHeaderViewModelBuilder.() -> Unit) {
    // The block runs before add, so the collector only receives a fully configured model, and
    // nothing is added if the block throws. apply accepts the builder-typed block because the
    // model class implements that builder interface.
    add(BoldHeaderViewModel_().apply(modelInitializer))
}

/**
 * Extension for [CashbacksCategoriesButtonModel_]
 */
inline fun ModelCollector.cashbacksCategoriesButton(modelInitializer: CashbacksCategoriesButtonModelBuilder.() -> Unit) {
    add(CashbacksCategoriesButtonModel_().apply(modelInitializer))
}

/**
 * Extension for [CategoryIconViewModel_]
 */
inline fun ModelCollector.categoryIconView(modelInitializer: CategoryIconViewModelBuilder.() -> Unit) {
    add(CategoryIconViewModel_().apply(modelInitializer))
}

/**
 * Extension for [CategoryImageIconViewModel_]
 */
inline fun ModelCollector.categoryImageIconView(modelInitializer: CategoryImageIconViewModelBuilder.() -> Unit) {
    add(CategoryImageIconViewModel_().apply(modelInitializer))
}

/**
 * Extension for [ErrorViewModel_]
 */
inline fun ModelCollector.errorView(modelInitializer: ErrorViewModelBuilder.() -> Unit) {
    add(ErrorViewModel_().apply(modelInitializer))
}

/**
 * Extension for [HeaderViewModel_]
 */
inline fun ModelCollector.headerView(modelInitializer: HeaderViewModelBuilder.() -> Unit) {
    add(HeaderViewModel_().apply(modelInitializer))
}

/**
 * Extension for [HtmlViewModel_]
 */
inline fun ModelCollector.htmlView(modelInitializer: HtmlViewModelBuilder.() -> Unit) {
    add(HtmlViewModel_().apply(modelInitializer))
}

/**
 * Extension for [ProgressViewModel_]
 */
inline fun ModelCollector.progressView(modelInitializer: ProgressViewModelBuilder.() -> Unit) {
    // A new model is created on every call, so calling this twice in one pass adds two separate
    // models.
    add(ProgressViewModel_().apply(modelInitializer))
}

/**
 * Extension for [RatingAndReviewsCountViewModel_]
 */
inline fun ModelCollector.ratingAndReviewsCountView(modelInitializer: RatingAndReviewsCountViewModelBuilder.() -> Unit) {
    add(RatingAndReviewsCountViewModel_().apply(modelInitializer))
}

/**
 * Extension for [SectionTagHeaderViewModel_]
 */
inline fun ModelCollector.sectionTagHeaderView(modelInitializer: SectionTagHeaderViewModelBuilder.() -> Unit) {
    add(SectionTagHeaderViewModel_().apply(modelInitializer))
}

/**
 * Extension for [SeparatorViewModel_]
 */
inline fun ModelCollector.separatorView(modelInitializer: SeparatorViewModelBuilder.() -> Unit) {
    add(SeparatorViewModel_().apply(modelInitializer))
}

/**
 * Extension for [SetCategoryButtonModel_]
 */
inline fun ModelCollector.setCategoryButton(modelInitializer: SetCategoryButtonModelBuilder.() -> Unit) {
    add(SetCategoryButtonModel_().apply(modelInitializer))
}

/**
 * Extension for [StubViewModel_]
 */
inline fun ModelCollector.stubView(modelInitializer: StubViewModelBuilder.() -> Unit) {
    add(StubViewModel_().apply(modelInitializer))
}

/**
 * Extension for [SubHeaderViewModel_]
 */
inline fun ModelCollector.subHeaderView(modelInitializer: SubHeaderViewModelBuilder.() -> Unit) {
    add(SubHeaderViewModel_().apply(modelInitializer))
}

/**
 * Extension for [TextWithHeaderViewModel_]
 */
inline fun ModelCollector.textWithHeaderView(modelInitializer: TextWithHeaderViewModelBuilder.() -> Unit) {
    // Because the function is inline and the block is not crossinline, a bare return inside the
    // block exits the calling function before add runs, so that model is never added.
    add(TextWithHeaderViewModel_().apply(modelInitializer))
}
