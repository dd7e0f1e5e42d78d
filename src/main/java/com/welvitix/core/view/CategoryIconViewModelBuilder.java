/*
 * Declares the chainable setup calls for a category icon list item, each returning the builder so
 * calls can be strung together. They cover identity through several id forms, the
 * CategoryViewModel shown, two int selectors for image and color, a click callback, bind, unbind
 * and visibility callbacks, and a span size override. The listener types are tied to
 * CategoryIconViewModel_ and CategoryIconView, so callbacks receive that model and view.
 */
package com.welvitix.core.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.core.viewmodel.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface CategoryIconViewModelBuilder {

    CategoryIconViewModelBuilder id(CharSequence key);

    CategoryIconViewModelBuilder id(CharSequence key, long id);

    /**
     * Several keys combine into one id, which helps when a single key is not unique within the
     * list.
     */
    CategoryIconViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CategoryIconViewModelBuilder id(long id);

    CategoryIconViewModelBuilder id(long id1, long id2);

    CategoryIconViewModelBuilder id(Number... ids);

    CategoryIconViewModelBuilder category(CategoryViewModel category);

    /**
     * A plain int selector whose accepted values are defined by the implementing model and view,
     * not by this interface.
     */
    CategoryIconViewModelBuilder image(int imageViewType);

    CategoryIconViewModelBuilder color(int colorViewType);

    /**
     * Takes a Kotlin function of CategoryViewModel returning Unit, so a Kotlin lambda can be
     * passed directly as the click handler.
     */
    CategoryIconViewModelBuilder onClickListener(
        Function1<? super CategoryViewModel, Unit> onClickListener);

    CategoryIconViewModelBuilder onBind(OnModelBoundListener<CategoryIconViewModel_, CategoryIconView> listener);

    CategoryIconViewModelBuilder onUnbind(OnModelUnboundListener<CategoryIconViewModel_, CategoryIconView> listener);

    CategoryIconViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryIconViewModel_, CategoryIconView> listener);

    CategoryIconViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryIconViewModel_, CategoryIconView> listener);

    CategoryIconViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
