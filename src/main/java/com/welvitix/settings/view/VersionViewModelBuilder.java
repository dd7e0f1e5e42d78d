/*
 * Declares the chained setup calls for a version row model: six id overloads, bind, unbind and
 * visibility listeners, a span size callback and a version string. Each call returns the builder,
 * so a caller can chain them.
 */
package com.welvitix.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Marks the builder as an Epoxy build scope.
 */
@EpoxyBuildScope
public interface VersionViewModelBuilder {
    /**
     * The id overloads accept numbers, text keys or mixes of both to identify the model.
     */
    VersionViewModelBuilder id(long id);

    VersionViewModelBuilder id(long id1, long id2);

    VersionViewModelBuilder id(CharSequence key);

    VersionViewModelBuilder id(CharSequence key1, CharSequence... key2);

    VersionViewModelBuilder id(CharSequence key, long id);

    VersionViewModelBuilder id(Number... ids);

    /**
     * The lifecycle and visibility listeners receive the concrete VersionViewModel_ and its
     * VersionView.
     */
    VersionViewModelBuilder onBind(
            OnModelBoundListener<VersionViewModel_, VersionView> listener);

    VersionViewModelBuilder onUnbind(
            OnModelUnboundListener<VersionViewModel_, VersionView> listener);

    VersionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VersionViewModel_, VersionView> listener);

    VersionViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VersionViewModel_, VersionView> listener);

    VersionViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes the version only as a plain String, with no resource-id overloads.
     */
    VersionViewModelBuilder version(String version);
}
