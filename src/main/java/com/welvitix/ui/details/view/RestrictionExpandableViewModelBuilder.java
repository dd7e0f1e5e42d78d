/*
 * Declares the chained setters for a restriction row model that can expand. They cover ids, span
 * size, bind and visibility callbacks, a title resource, an info string and an expand callback,
 * and each returns the builder so calls can be chained.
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
 * EpoxyBuildScope marks this interface as a Kotlin DSL scope, so inside a builder block only this
 * builder's own setters are reachable without a qualifier.
 */
@EpoxyBuildScope
public interface RestrictionExpandableViewModelBuilder {

    RestrictionExpandableViewModelBuilder id(long id);

    RestrictionExpandableViewModelBuilder id(long id1, long id2);

    RestrictionExpandableViewModelBuilder id(CharSequence id);

    RestrictionExpandableViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

    RestrictionExpandableViewModelBuilder id(CharSequence key, long secondaryKey);

    RestrictionExpandableViewModelBuilder id(Number... ids);

    RestrictionExpandableViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RestrictionExpandableViewModelBuilder onBind(OnModelBoundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener);

    RestrictionExpandableViewModelBuilder onUnbind(OnModelUnboundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener);

    RestrictionExpandableViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener);

    RestrictionExpandableViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener);

    /**
     * Takes a string resource id, while info takes the text itself.
     */
    RestrictionExpandableViewModelBuilder title(int titleRes);

    RestrictionExpandableViewModelBuilder info(String info);

    /**
     * A Kotlin function with no arguments returning Unit, so Java callers supply a Function0 that
     * returns Unit.INSTANCE.
     */
    RestrictionExpandableViewModelBuilder expandListener(Function0<Unit> expandListener);
}
