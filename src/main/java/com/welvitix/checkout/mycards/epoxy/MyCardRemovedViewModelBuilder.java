/*
 * Declares the chained setters that configure one row model for a removed card; every method
 * returns the builder so calls can be strung together. Listeners registered through onBind,
 * onUnbind and the visibility methods receive the concrete MyCardRemovedViewModel_ together with
 * its MyCardRemovedView.
 */
package com.welvitix.checkout.mycards.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate a homogeneous EpoxyModelBuilder chain.
 */
@EpoxyBuildScope
public interface MyCardRemovedViewModelBuilder {
    MyCardRemovedViewModelBuilder id(long id);

    /**
     * Combines the two values into a single model id.
     */
    MyCardRemovedViewModelBuilder id(long id1, long id2);

    MyCardRemovedViewModelBuilder id(CharSequence key);

    MyCardRemovedViewModelBuilder id(CharSequence key, long id);

    MyCardRemovedViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MyCardRemovedViewModelBuilder id(Number... otherIds);

    MyCardRemovedViewModelBuilder onBind(OnModelBoundListener<MyCardRemovedViewModel_, MyCardRemovedView> listener
    );

    MyCardRemovedViewModelBuilder onUnbind(OnModelUnboundListener<MyCardRemovedViewModel_, MyCardRemovedView> listener
    );

    MyCardRemovedViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCardRemovedViewModel_, MyCardRemovedView> listener
    );

    MyCardRemovedViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCardRemovedViewModel_, MyCardRemovedView> listener
    );

    /**
     * Function0<Unit> is a Kotlin no-argument callback, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    MyCardRemovedViewModelBuilder restoreListener(Function0<Unit> restoreListener);

    /**
     * Lets the model choose its own span count in a grid layout.
     */
    MyCardRemovedViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
