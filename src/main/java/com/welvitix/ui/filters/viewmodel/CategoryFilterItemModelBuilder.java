/*
 * Declares the chained setters that configure one filter-category row model before it goes into an
 * Epoxy controller, with each method returning the builder so calls can be strung into one
 * expression. CategoryFilterItemModel_ implements it: each setter stores a value, and addTo throws
 * IllegalStateException if callback or categoryName was never given.
 */
package com.welvitix.ui.filters.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link CategoryFilterItemModel_} instances.
 *
 * <p>The attributes {@link #callback(Function0) callback} and {@link #categoryName(String) categoryName}
 * must be set.
 */
@EpoxyBuildScope
public interface CategoryFilterItemModelBuilder {

    /**
     * Each id overload sets the model's identity in the controller from a different mix of strings
     * and numbers. Pick one per model and keep it stable across rebuilds.
     */
    CategoryFilterItemModelBuilder id(CharSequence key, long id);

    CategoryFilterItemModelBuilder id(CharSequence key,
            CharSequence... groupingIds);

    CategoryFilterItemModelBuilder id(Number... groupingIds);

    CategoryFilterItemModelBuilder id(long id);

    CategoryFilterItemModelBuilder id(long id1, long id2);

    CategoryFilterItemModelBuilder id(CharSequence key);

    CategoryFilterItemModelBuilder onBind(
            OnModelBoundListener<CategoryFilterItemModel_, CategoryFilterItem> listener);

    CategoryFilterItemModelBuilder onUnbind(
            OnModelUnboundListener<CategoryFilterItemModel_, CategoryFilterItem> listener);

    CategoryFilterItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryFilterItemModel_, CategoryFilterItem> listener);

    CategoryFilterItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryFilterItemModel_, CategoryFilterItem> listener);

    CategoryFilterItemModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a no-argument function. The model rejects null with IllegalArgumentException rather
     * than treating it as unset.
     */
    CategoryFilterItemModelBuilder callback(Function0<Unit> callback);

    CategoryFilterItemModelBuilder categoryName(String categoryName);
}
