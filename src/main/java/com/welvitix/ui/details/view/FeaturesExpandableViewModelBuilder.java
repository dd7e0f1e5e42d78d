/*
 * Declares the chained setter interface for building a FeaturesExpandableViewModel_ entry in an
 * Epoxy list: each call sets one property or listener and returns the builder, so an id, content,
 * callbacks and lifecycle hooks can be chained before the model is added.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * As an Epoxy build-scope marker, this keeps outer builders' methods from being called implicitly
 * inside a nested Kotlin builder block.
 */
@EpoxyBuildScope
public interface FeaturesExpandableViewModelBuilder {

    /**
     * Each id overload turns its keys or numbers into the model's single long id, which Epoxy uses
     * to match models across list updates.
     */
    FeaturesExpandableViewModelBuilder id(CharSequence key);

    FeaturesExpandableViewModelBuilder id(long id);

    FeaturesExpandableViewModelBuilder id(long id1, long id2);

    FeaturesExpandableViewModelBuilder id(CharSequence key, long id);

    FeaturesExpandableViewModelBuilder id(CharSequence key, CharSequence... keys);

    FeaturesExpandableViewModelBuilder id(Number... ids);

    FeaturesExpandableViewModelBuilder title(int title);

    FeaturesExpandableViewModelBuilder info(String info);

    /**
     * Takes a no-argument Kotlin callback; Unit is its empty return type.
     */
    FeaturesExpandableViewModelBuilder expandListener(Function0<Unit> expandListener);

    FeaturesExpandableViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Bind and unbind listeners receive both this model and its FeaturesExpandableView.
     */
    FeaturesExpandableViewModelBuilder onBind(OnModelBoundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener);

    FeaturesExpandableViewModelBuilder onUnbind(OnModelUnboundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener);

    FeaturesExpandableViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener);

    FeaturesExpandableViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener);

}
