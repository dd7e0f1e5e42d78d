/*
 * Declares the chained setup calls for an expandable header row in an Epoxy list, with the same
 * id, bind, unbind, visibility and span methods as the button builder. Its content setters are
 * expended (a boolean), text (a String), headerText (an int) and a no-argument listener returning
 * Unit. Each method returns the builder so one expression can configure the row. The callbacks are
 * typed to receive ExpandableHeaderViewModel_ and ExpandableHeaderView.
 */
package com.welvitix.ui.refund.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ExpandableHeaderViewModelBuilder {

    /**
     * These overloads turn numbers or strings into the single stable id Epoxy uses to match this
     * row across rebuilds.
     */
    ExpandableHeaderViewModelBuilder id(long id);

    ExpandableHeaderViewModelBuilder id(long id, long idSecond);

    ExpandableHeaderViewModelBuilder id(CharSequence id);

    ExpandableHeaderViewModelBuilder id(CharSequence id, long idSecond);

    ExpandableHeaderViewModelBuilder id(CharSequence id, CharSequence... ids);

    ExpandableHeaderViewModelBuilder id(Number... ids);

    /**
     * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda with no parameters can be passed
     * directly.
     */
    ExpandableHeaderViewModelBuilder listener(Function0<Unit> listener);

    ExpandableHeaderViewModelBuilder onBind(OnModelBoundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelBoundListener);

    ExpandableHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelUnboundListener);

    ExpandableHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelVisibilityChangedListener);

    ExpandableHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelVisibilityStateChangedListener);

    /**
     * Lets a grid decide this row's column span per position instead of using the model's default.
     */
    ExpandableHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The row's content inputs are this flag, the String from text and the int from headerText.
     */
    ExpandableHeaderViewModelBuilder expended(boolean expended);

    ExpandableHeaderViewModelBuilder text(String text);

    ExpandableHeaderViewModelBuilder headerText(int headerText);
}
