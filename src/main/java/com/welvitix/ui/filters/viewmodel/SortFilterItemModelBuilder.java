/*
 * Declares the chained setters a controller uses to configure a SortFilterItem row: ids, sortName,
 * a no-argument callback, lifecycle and visibility listeners, and span size. Each method returns
 * the builder so calls can be chained.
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

@EpoxyBuildScope
public interface SortFilterItemModelBuilder {
    SortFilterItemModelBuilder id(long id);
    SortFilterItemModelBuilder id(long id1, long id2);
    SortFilterItemModelBuilder id(CharSequence key);
    SortFilterItemModelBuilder id(CharSequence key1, long id2);
    SortFilterItemModelBuilder id(CharSequence key1, CharSequence... key2);
    /**
     * The id overloads let a stable identity come from longs, strings or a mix of both.
     */
    SortFilterItemModelBuilder id(Number... ids);
    SortFilterItemModelBuilder sortName(String sortName);
    /**
     * The callback takes no argument and returns Unit, unlike the price model's callback, which
     * receives a String.
     */
    SortFilterItemModelBuilder callback(Function0<Unit> callback);
    SortFilterItemModelBuilder onBind(OnModelBoundListener<SortFilterItemModel_, SortFilterItem> listener);
    SortFilterItemModelBuilder onUnbind(OnModelUnboundListener<SortFilterItemModel_, SortFilterItem> listener);
    SortFilterItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SortFilterItemModel_, SortFilterItem> listener);
    SortFilterItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SortFilterItemModel_, SortFilterItem> listener);
    SortFilterItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
