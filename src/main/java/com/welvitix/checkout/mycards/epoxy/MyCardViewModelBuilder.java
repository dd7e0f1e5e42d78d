/*
 * Declares the chained setters for one saved-card row model: besides the id, lifecycle and span
 * options, it carries the Card to display and two separate callbacks, one for the row and one for
 * its delete button. Each method returns the builder for chaining.
 */
package com.welvitix.checkout.mycards.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.bankcard.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate a homogeneous EpoxyModelBuilder chain.
 */
@EpoxyBuildScope
public interface MyCardViewModelBuilder {
    MyCardViewModelBuilder id(long id);

    MyCardViewModelBuilder id(long id1, long id2);

    MyCardViewModelBuilder id(CharSequence key);

    MyCardViewModelBuilder id(CharSequence key, long id);

    /**
     * Builds the id from a first key plus any further keys, so the same list of keys always maps
     * to the same model id.
     */
    MyCardViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MyCardViewModelBuilder id(Number... otherIds);

    MyCardViewModelBuilder onBind(OnModelBoundListener<MyCardViewModel_, MyCardView> listener
    );

    MyCardViewModelBuilder onUnbind(OnModelUnboundListener<MyCardViewModel_, MyCardView> listener
    );

    MyCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCardViewModel_, MyCardView> listener
    );

    MyCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCardViewModel_, MyCardView> listener
    );

    MyCardViewModelBuilder rowListener(Function0<Unit> rowListener);

    MyCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MyCardViewModelBuilder card(Card card);

    /**
     * A second, independent callback beside rowListener; as a Kotlin Function0<Unit>, a Java
     * lambda supplied here must return Unit.INSTANCE.
     */
    MyCardViewModelBuilder deleteButtonListener(Function0<Unit> deleteButtonListener);
}
