/*
 * Declares the chained builder calls for SeparatorViewModel_: each method returns the builder, so
 * ids, bind, unbind and visibility listeners, four margins and a span-size override can be set in
 * one expression.
 */
package com.welvitix.core.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for {@link SeparatorViewModel_}.
 */
@EpoxyBuildScope
public interface SeparatorViewModelBuilder {

    /**
     * The six id overloads mirror the id methods of EpoxyModel, from a single long up to a key
     * combined with further keys.
     */
    SeparatorViewModelBuilder id(long id);

    SeparatorViewModelBuilder id(long id1, long id2);

    SeparatorViewModelBuilder id(CharSequence s);

    SeparatorViewModelBuilder id(CharSequence s, long l);

    SeparatorViewModelBuilder id(CharSequence s, CharSequence... strings);

    SeparatorViewModelBuilder id(Number... objects);

    SeparatorViewModelBuilder onBind(
            OnModelBoundListener<SeparatorViewModel_, SeparatorView> listener
    );

    SeparatorViewModelBuilder onUnbind(
            OnModelUnboundListener<SeparatorViewModel_, SeparatorView> listener
    );

    SeparatorViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> listener
    );

    SeparatorViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> listener
    );

    /**
     * The four margin setters take a boxed Integer rather than an int, one per side of the
     * separator.
     */
    SeparatorViewModelBuilder marginTop(Integer dimen);

    SeparatorViewModelBuilder marginRight(Integer dimen);

    SeparatorViewModelBuilder marginBottom(Integer dimen);

    SeparatorViewModelBuilder marginLeft(Integer dimen);

    SeparatorViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback
    );
}
