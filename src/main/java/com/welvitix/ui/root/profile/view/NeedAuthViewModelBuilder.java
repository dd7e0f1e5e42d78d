/*
 * Declares the chainable setup calls for a list model that shows a NeedAuthView: identity through
 * several id overloads, bind, unbind and visibility callbacks, grid span sizing, and one callback
 * that takes no arguments. Each call returns the builder, so a controller can configure a model in
 * a single chained expression.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The EpoxyBuildScope annotation confines builder lambdas to this receiver's calls.
 */
@EpoxyBuildScope
public interface NeedAuthViewModelBuilder {

    NeedAuthViewModelBuilder id(long id);

    NeedAuthViewModelBuilder id(long id1, long id2);

    NeedAuthViewModelBuilder id(CharSequence id);

    NeedAuthViewModelBuilder id(CharSequence id1, long id2);

    NeedAuthViewModelBuilder id(CharSequence id1, CharSequence... ids2);

    /**
     * Each id overload folds its arguments into one model id, and models with equal ids are
     * matched as the same item when the list is diffed.
     */
    NeedAuthViewModelBuilder id(Number... ids);

    NeedAuthViewModelBuilder onBind(OnModelBoundListener<NeedAuthViewModel_, NeedAuthView> onModelBoundListener);

    NeedAuthViewModelBuilder onUnbind(OnModelUnboundListener<NeedAuthViewModel_, NeedAuthView> onModelUnboundListener);

    NeedAuthViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NeedAuthViewModel_, NeedAuthView> onModelVisibilityStateChangedListener);

    NeedAuthViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NeedAuthViewModel_, NeedAuthView> onModelVisibilityChangedListener);

    NeedAuthViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener is a Kotlin callback with no arguments and no result; the implementing model
     * rejects null and must have it set before being added.
     */
    NeedAuthViewModelBuilder listener(Function0<Unit> listener);

}
