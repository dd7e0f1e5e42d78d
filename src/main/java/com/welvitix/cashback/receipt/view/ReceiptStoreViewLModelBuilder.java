/*
 * Declares the fluent setter contract for a model of ReceiptStoreViewL. Every method returns the
 * builder so calls can be chained.
 */
package com.welvitix.cashback.receipt.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Epoxy model for building a {@link ReceiptStoreViewL}.
 */
@EpoxyBuildScope
public interface ReceiptStoreViewLModelBuilder {
    /**
     * The four callback setters take listeners typed to ReceiptStoreViewLModel_ and
     * ReceiptStoreViewL.
     */
    ReceiptStoreViewLModelBuilder onBind(OnModelBoundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener);

    ReceiptStoreViewLModelBuilder onUnbind(OnModelUnboundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener);

    ReceiptStoreViewLModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener);

    ReceiptStoreViewLModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener);

    /**
     * Takes a Pair<String, Boolean> rather than the plain String that the G model's logo uses.
     */
    ReceiptStoreViewLModelBuilder logo(Pair<String, Boolean> logo);

    ReceiptStoreViewLModelBuilder name(String name);

    ReceiptStoreViewLModelBuilder nutshell(String nutshell);

    ReceiptStoreViewLModelBuilder isSubscribe(boolean isSubscribe);

    ReceiptStoreViewLModelBuilder activateLoading(boolean activateLoading);

    ReceiptStoreViewLModelBuilder listener(Function0<Unit> listener);

    ReceiptStoreViewLModelBuilder activateListener(Function0<Unit> activateListener);

    /**
     * The id overloads accept numbers, strings or mixes of both as the model's identity.
     */
    ReceiptStoreViewLModelBuilder id(long id);

    ReceiptStoreViewLModelBuilder id(long id, long id2);

    ReceiptStoreViewLModelBuilder id(CharSequence key);

    ReceiptStoreViewLModelBuilder id(CharSequence key, long id);

    ReceiptStoreViewLModelBuilder id(CharSequence key, CharSequence... keys);

    ReceiptStoreViewLModelBuilder id(Number... ids);

    /**
     * Lets the caller replace the span size used in a grid.
     */
    ReceiptStoreViewLModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
