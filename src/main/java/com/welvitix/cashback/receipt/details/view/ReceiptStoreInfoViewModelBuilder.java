/*
 * Declares the chained setter surface for a store info row in an Epoxy controller, typed to
 * ReceiptStoreInfoViewModel_ and ReceiptStoreInfoView. Each method returns the builder, so the id
 * overloads, the bind, unbind and visibility listener hooks, the image and nutshell string values
 * and the span size callback can be set in one chained expression during a controller build.
 */
package com.welvitix.cashback.receipt.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ReceiptStoreInfoViewModelBuilder {

    ReceiptStoreInfoViewModelBuilder id(CharSequence key);

    ReceiptStoreInfoViewModelBuilder id(CharSequence key, long secondaryKey);

    ReceiptStoreInfoViewModelBuilder id(long id);

    ReceiptStoreInfoViewModelBuilder id(long idPart1, long idPart2);

    ReceiptStoreInfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Accepts any number of numeric keys, which the Epoxy base id method combines into one id for
     * the row.
     */
    ReceiptStoreInfoViewModelBuilder id(Number... keys);

    ReceiptStoreInfoViewModelBuilder onBind(
            OnModelBoundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView>
                    listener);

    ReceiptStoreInfoViewModelBuilder onUnbind(
            OnModelUnboundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView>
                    listener);

    ReceiptStoreInfoViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView>
                    listener);

    ReceiptStoreInfoViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView>
                    listener);

    /**
     * Takes the image value as a String.
     */
    ReceiptStoreInfoViewModelBuilder image(String image);

    ReceiptStoreInfoViewModelBuilder nutshell(String nutshell);

    /**
     * Supplies a callback that gives the row's span size, for use in a grid layout.
     */
    ReceiptStoreInfoViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
