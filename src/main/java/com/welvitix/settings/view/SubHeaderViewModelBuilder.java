/*
 * Declares chainable setters for building a SubHeaderView row in Epoxy: hooks for bind, unbind and
 * visibility, a header string, several id forms and a span-size override. Each one returns the
 * builder so calls can be chained, and SubHeaderViewModel_ is the model type the listeners
 * receive.
 */
package com.welvitix.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope 
public interface SubHeaderViewModelBuilder {
    SubHeaderViewModelBuilder onBind(OnModelBoundListener<SubHeaderViewModel_, SubHeaderView> onModelBoundListener);

    SubHeaderViewModelBuilder onUnbind(OnModelUnboundListener<SubHeaderViewModel_, SubHeaderView> onModelUnboundListener);

    SubHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubHeaderViewModel_, SubHeaderView> onModelVisibilityStateChangedListener);

    SubHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubHeaderViewModel_, SubHeaderView> onModelVisibilityChangedListener);

    SubHeaderViewModelBuilder header(String header);

    /**
     * These overloads give alternative ways to form the row's Epoxy id from numbers, strings or a
     * mix of both.
     */
    SubHeaderViewModelBuilder id(long id);

    SubHeaderViewModelBuilder id(long id1, long id2);

    SubHeaderViewModelBuilder id(CharSequence id);

    SubHeaderViewModelBuilder id(CharSequence id1, long id2);

    SubHeaderViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    SubHeaderViewModelBuilder id(Number... ids);

    SubHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
