/*
 * Declares the chained setup calls for a button row in an Epoxy list, implemented by
 * DefaultButtonModel_. Each method returns the builder, so the id, listener, text and callback
 * settings can be written as one expression. The callbacks receive the concrete model and
 * DefaultButton view.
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
public interface DefaultButtonModelBuilder {
    /**
     * The id overloads turn numbers or strings into the model's stable id, which Epoxy uses to
     * match rows across list rebuilds.
     */
    DefaultButtonModelBuilder id(long id);

    DefaultButtonModelBuilder id(long id, long idSecond);

    DefaultButtonModelBuilder id(CharSequence id);

    DefaultButtonModelBuilder id(CharSequence id, long idSecond);

    DefaultButtonModelBuilder id(CharSequence id, CharSequence... ids);

    DefaultButtonModelBuilder id(Number... ids);

    /**
     * Required: the implementing model throws on a null listener here, and in addTo if none was
     * ever set.
     */
    DefaultButtonModelBuilder listener(Function0<Unit> listener);

    DefaultButtonModelBuilder onBind(OnModelBoundListener<DefaultButtonModel_,
            DefaultButton> onModelBoundListener);

    DefaultButtonModelBuilder onUnbind(OnModelUnboundListener<DefaultButtonModel_,
            DefaultButton> onModelUnboundListener);

    DefaultButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityChangedListener);

    DefaultButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityStateChangedListener);

    DefaultButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * This int is handed to the button's textRes when it is bound, and is 0 if never set.
     */
    DefaultButtonModelBuilder textRes(int textRes);
}
