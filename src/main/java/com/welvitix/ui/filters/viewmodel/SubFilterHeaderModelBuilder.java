package com.welvitix.ui.filters.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link SubFilterHeaderModel_}.
 */
@EpoxyBuildScope
@SuppressWarnings({"unchecked", "unused"})
public interface SubFilterHeaderModelBuilder {

    /**
     * Models with the same id are treated as the same model when diffing.
     */
    SubFilterHeaderModelBuilder id(long id);

    // Both longs are combined into the one model id used for diffing.
    SubFilterHeaderModelBuilder id(long id1, long id2);

    // The id is derived from the character sequence, so equal strings give equal ids.
    SubFilterHeaderModelBuilder id(CharSequence id);

    // All keys together form one id, and their order matters.
    SubFilterHeaderModelBuilder id(CharSequence id1, CharSequence... idN);

    // Combines a string key with a number, for example a section name plus an item index.
    SubFilterHeaderModelBuilder id(CharSequence key, long id);

    // Several numbers are combined into one id, which is useful when no single long is unique.
    SubFilterHeaderModelBuilder id(Number... ids);

    /**
     * @param value The string resource to assign to text
     */

    SubFilterHeaderModelBuilder text(
            int value);

    /**
     * @param spanSizeCallback A callback used to determine how many spans this model should take up.
     */

    SubFilterHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param value The new value to assign to isClearAllEnabled
     */

    SubFilterHeaderModelBuilder isClearAllEnabled(
            boolean value);

    /**
     * @param value The new value to assign to callback
     */

    SubFilterHeaderModelBuilder callback(
            Function0<Unit> value);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    SubFilterHeaderModelBuilder onBind(
            OnModelBoundListener<SubFilterHeaderModel_, SubFilterHeader> listener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    SubFilterHeaderModelBuilder onUnbind(
            OnModelUnboundListener<SubFilterHeaderModel_, SubFilterHeader> listener);

    /**
     * Set a listener that will be called when the visibility state of the bound view changes.
     */
    SubFilterHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubFilterHeaderModel_, SubFilterHeader> listener);

    /**
     * Set a listener that will be called when the visible part of the bound view changes.
     */
    SubFilterHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SubFilterHeaderModel_, SubFilterHeader> listener);
}
