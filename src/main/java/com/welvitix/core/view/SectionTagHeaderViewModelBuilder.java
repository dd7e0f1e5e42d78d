/*
 * Declares the chainable setters for a section header model: id overloads for its identity,
 * lifecycle listener hooks, a span size override, and the header's text size and title. Every
 * method returns the builder, so a header is set up in one chain.
 */
package com.welvitix.core.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SectionTagHeaderViewModelBuilder {

    /**
     * These overloads key the model by a number, a string, or combinations of them.
     */
    SectionTagHeaderViewModelBuilder id(long id);

    SectionTagHeaderViewModelBuilder id(long id1, long id2);

    SectionTagHeaderViewModelBuilder id(CharSequence key);

    SectionTagHeaderViewModelBuilder id(CharSequence key, long id);

    SectionTagHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SectionTagHeaderViewModelBuilder id(Number... keys);

    SectionTagHeaderViewModelBuilder onBind(
            OnModelBoundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener);

    SectionTagHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener);

    SectionTagHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener);

    SectionTagHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener);

    SectionTagHeaderViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SectionTagHeaderViewModelBuilder textSize(int textSize);

    /**
     * The title is given either as a String here or through titleRes as an int resource id.
     */
    SectionTagHeaderViewModelBuilder title(String title);

    SectionTagHeaderViewModelBuilder titleRes(int titleRes);
}
