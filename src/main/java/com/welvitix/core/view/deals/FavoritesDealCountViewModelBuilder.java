package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.dealslist.DealCardMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for FavoritesDealCountViewModel_; every setter returns this builder so calls can be
 * chained in one expression.
 */
@EpoxyBuildScope
public interface FavoritesDealCountViewModelBuilder {

    /**
     * @param key Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(long key);

    /**
     * @param key1 Builder param
     * @param key2 Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(long key1, long key2);

    /**
     * @param key Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(CharSequence key);

    /**
     * @param key Builder param
     * @param id Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(CharSequence key, long id);

    /**
     * @param key1 Builder param
     * @param keys Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * @param keys Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder id(Number... keys);

    /**
     * The callback chooses the item's span size in a grid layout; the returned builder allows
     * further chaining.
     */
    FavoritesDealCountViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param listMode Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder listMode(DealCardMode listMode);

    /**
     * @param offersCount Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder offersCount(int offersCount);

    /**
     * @param changeModeListener Builder param
     * @return This builder to maintain method chaining.
     */
    FavoritesDealCountViewModelBuilder changeModeListener(
            Function1<? super DealCardMode, Unit> changeModeListener);

    /**
     * The listener receives the model, the bound view and the adapter position after each bind.
     */
    FavoritesDealCountViewModelBuilder onBind(
            OnModelBoundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelBoundListener);

    /**
     * The listener runs when the view is unbound from this model.
     */
    FavoritesDealCountViewModelBuilder onUnbind(
            OnModelUnboundListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelUnboundListener);

    /**
     * The listener receives the model, the view and the new visibility state whenever that state
     * changes.
     */
    FavoritesDealCountViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelVisibilityStateChangedListener);

    /**
     * The listener receives the visible percentages and pixel sizes of height and width each time
     * the visible area changes.
     */
    FavoritesDealCountViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FavoritesDealCountViewModel_, FavoritesDealCountView> onModelVisibilityChangedListener);
}
