/*
 * Declares the chained setter surface for a store header row in an Epoxy controller. Each method
 * returns the builder, so id, listener, value and span calls can be strung together in one
 * expression. ReceiptStoreHeaderViewModel_ implements it, requires both name and state before the
 * row can be added, and rejects null for either.
 */
package com.welvitix.cashback.receipt.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ReceiptStoreHeaderViewModelBuilder {

    ReceiptStoreHeaderViewModelBuilder id(CharSequence key);

    ReceiptStoreHeaderViewModelBuilder id(CharSequence key, long secondaryKey);

    ReceiptStoreHeaderViewModelBuilder id(long id);

    ReceiptStoreHeaderViewModelBuilder id(long idPart1, long idPart2);

    /**
     * Takes several keys in one call, and the model passes them all to the Epoxy base id method,
     * which combines them into the row's single id.
     */
    ReceiptStoreHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ReceiptStoreHeaderViewModelBuilder id(Number... keys);

    ReceiptStoreHeaderViewModelBuilder onBind(
            OnModelBoundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView>
                    listener);

    ReceiptStoreHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView>
                    listener);

    ReceiptStoreHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView>
                    listener);

    ReceiptStoreHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView>
                    listener);

    /**
     * Required value: the model throws IllegalArgumentException on null and marks name as
     * assigned, and addTo fails if this was never called.
     */
    ReceiptStoreHeaderViewModelBuilder name(String name);

    /**
     * Required like name: a null state is rejected at once, and a missing state makes addTo throw
     * IllegalStateException.
     */
    ReceiptStoreHeaderViewModelBuilder state(State state);

    ReceiptStoreHeaderViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
