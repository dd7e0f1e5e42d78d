package com.welvitix.cashback.internet.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.InternetStore;

/**
 * A builder interface to generate {@link InternetStoreInfoViewModel_} models.
 */
@EpoxyBuildScope
public interface InternetStoreInfoViewModelBuilder {

    /**
     * Add a model listener that will be called when the model is bound to a view.
     * <p>
     * Only whether a listener is set takes part in the model's equality.
     */
    InternetStoreInfoViewModelBuilder onBind(
        OnModelBoundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener
    );

    /**
     * Add a model listener that will be called when the model is unbound from a view.
     * <p>
     * Only whether a listener is set takes part in the model's equality.
     */
    InternetStoreInfoViewModelBuilder onUnbind(
        OnModelUnboundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener
    );

    /**
     * Add a model listener that will be called when the model's visibility state has changed.
     * <p>
     * Only whether a listener is set takes part in the model's equality.
     */
    InternetStoreInfoViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener
    );

    /**
     * Add a model listener that will be called when the model's visibility has changed.
     * <p>
     * Only whether a listener is set takes part in the model's equality.
     */
    InternetStoreInfoViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener
    );

    /**
     * Sets the store shown by the view.
     * <p>
     * This attribute is required and must not be null.
     */
    InternetStoreInfoViewModelBuilder cashbackStore(InternetStore cashbackStore);

    /**
     * Sets the id of this model.
     */
    InternetStoreInfoViewModelBuilder id(long id);

    /**
     * Sets the id of this model from a key.
     */
    InternetStoreInfoViewModelBuilder id(CharSequence key);

    /**
     * Sets the id of this model from two numbers.
     */
    InternetStoreInfoViewModelBuilder id(long key1, long key2);

    /**
     * Sets the id of this model from a key and a number.
     */
    InternetStoreInfoViewModelBuilder id(CharSequence key1, long key2);

    /**
     * Sets the id of this model from several keys.
     */
    InternetStoreInfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets the id of this model from several numbers.
     */
    InternetStoreInfoViewModelBuilder id(Number... keys);

    /**
     * Override how much space this model will take in a row when placed in a grid layout.
     */
    InternetStoreInfoViewModelBuilder 
spanSizeOverride(
EpoxyModel.SpanSizeOverrideCallback callback);
}
