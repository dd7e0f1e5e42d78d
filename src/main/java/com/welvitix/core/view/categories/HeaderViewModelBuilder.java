/*
 * Declares the chainable setters a controller calls to configure a HeaderView model: identity,
 * lifecycle and visibility callbacks, span size, header text and horizontal padding. Every method
 * returns the builder, so several settings can be applied in one chained expression.
 */
package com.welvitix.core.view.categories;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model of a {@link HeaderView}.
 */
@EpoxyBuildScope
public interface HeaderViewModelBuilder {
    /**
     * The id overloads accept a long, two longs, a character key, a key with a long, several keys
     * or several numbers, so callers can build identity from whatever values they hold.
     */
    HeaderViewModelBuilder id(long p0);

    HeaderViewModelBuilder id(long p0, long p1);

    HeaderViewModelBuilder id(CharSequence p0);

    HeaderViewModelBuilder id(CharSequence p0, long p1);

    HeaderViewModelBuilder id(CharSequence p0, CharSequence... p1);

    HeaderViewModelBuilder id(Number... p0);

    /**
     * Callbacks are typed to HeaderViewModel_ and HeaderView, so a listener receives the concrete
     * model and view.
     */
    HeaderViewModelBuilder onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> p0);

    HeaderViewModelBuilder onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> p0);

    HeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> p0);

    HeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> p0);

    HeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    HeaderViewModelBuilder header(String p0);

    HeaderViewModelBuilder horizontalPadding(int p0);
}
