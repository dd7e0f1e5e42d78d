/*
 * Declares the chainable setup calls for a list model that shows an OperationHistoryTypesView: the
 * usual id, bind, unbind, visibility and span calls, plus an OperationsHistoryType value and a
 * callback that receives one. Every call returns the builder, so one model is configured in a
 * single chained expression.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.profile.OperationsHistoryType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface OperationHistoryTypesViewModelBuilder {

    OperationHistoryTypesViewModelBuilder id(long id);

    OperationHistoryTypesViewModelBuilder id(long id1, long id2);

    OperationHistoryTypesViewModelBuilder id(CharSequence id);

    OperationHistoryTypesViewModelBuilder id(CharSequence id1, long id2);

    /**
     * Ids of several parts are combined into one model id, so a string prefix plus a key can tell
     * apart items of the same kind.
     */
    OperationHistoryTypesViewModelBuilder id(CharSequence id1, CharSequence... ids2);

    OperationHistoryTypesViewModelBuilder id(Number... ids);

    OperationHistoryTypesViewModelBuilder onBind(OnModelBoundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelBoundListener);

    OperationHistoryTypesViewModelBuilder onUnbind(OnModelUnboundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelUnboundListener);

    OperationHistoryTypesViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelVisibilityStateChangedListener);

    OperationHistoryTypesViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelVisibilityChangedListener);

    OperationHistoryTypesViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the OperationsHistoryType value this item is configured with.
     */
    OperationHistoryTypesViewModelBuilder type(OperationsHistoryType type);

    /**
     * Unlike a no-argument callback, this one takes an OperationsHistoryType, so the view can pass
     * a type value back to whoever built the model.
     */
    OperationHistoryTypesViewModelBuilder listener(Function1<? super OperationsHistoryType, Unit> listener);

}
