/*
 * Declares the chainable setters for a colored subcategory item model: identity, span size, the
 * subcategory and its color, a click callback, and bind and visibility hooks. Each method returns
 * the builder, so calls can be chained in one expression. The interface is marked with
 * EpoxyBuildScope from the Epoxy library.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.core.viewmodel.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link SubCategoryColoredItemViewModel_} models.
 */

@EpoxyBuildScope
public interface SubCategoryColoredItemViewModelBuilder {

    SubCategoryColoredItemViewModelBuilder id(long id);

    SubCategoryColoredItemViewModelBuilder id(long id1, long id2);

    SubCategoryColoredItemViewModelBuilder id(CharSequence key);

    /**
     * Builds the id from a text key combined with a long value.
     */
    SubCategoryColoredItemViewModelBuilder id(CharSequence key1, long key2);

    SubCategoryColoredItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

    SubCategoryColoredItemViewModelBuilder id(Number... ids);

    SubCategoryColoredItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Supplies the CategoryViewModel that the item shows.
     */
    SubCategoryColoredItemViewModelBuilder subCategory(CategoryViewModel subCategory);

    SubCategoryColoredItemViewModelBuilder color(int color);

    /**
     * The callback receives a CategoryViewModel and returns Unit, so it can be written as a Kotlin
     * lambda.
     */
    SubCategoryColoredItemViewModelBuilder onClickListener(Function1<? super CategoryViewModel, Unit> onClickListener);

    /**
     * The listener types name the concrete model and view classes, so callbacks get them without
     * casting.
     */
    SubCategoryColoredItemViewModelBuilder onBind(
            OnModelBoundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelBoundListener);

    SubCategoryColoredItemViewModelBuilder onUnbind(
            OnModelUnboundListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelUnboundListener);

    SubCategoryColoredItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelVisibilityStateChangedListener);

    SubCategoryColoredItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SubCategoryColoredItemViewModel_, SubCategoryColoredItemView> onModelVisibilityChangedListener);

}
