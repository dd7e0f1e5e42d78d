/*
 * Declares the chained calls for building a bold header list model. Each method returns the
 * builder, so calls can be strung together. Ids can be given as numbers, strings or mixes of both.
 * The text setter supplies the header string. The bind, unbind and visibility listener setters are
 * typed to BoldHeaderViewModel_ and BoldHeaderView, so callbacks receive the concrete model and
 * view.
 */
package com.welvitix.core.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a model build chain of a {@link BoldHeaderViewModel_}.
 */
@EpoxyBuildScope
public interface BoldHeaderViewModelBuilder {

  BoldHeaderViewModelBuilder id(long id);

  BoldHeaderViewModelBuilder id(long id1, long id2);

  BoldHeaderViewModelBuilder id(CharSequence id);

  BoldHeaderViewModelBuilder id(CharSequence id1, long id2);

  BoldHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  BoldHeaderViewModelBuilder id(Number... ids);

  /**
   * BoldHeaderViewModel_ rejects null here and requires this call before the model is added to a
   * controller.
   */
  BoldHeaderViewModelBuilder text(String text);

  BoldHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  BoldHeaderViewModelBuilder onBind(OnModelBoundListener<BoldHeaderViewModel_, BoldHeaderView> listener);

  BoldHeaderViewModelBuilder onUnbind(OnModelUnboundListener<BoldHeaderViewModel_, BoldHeaderView> listener);

  BoldHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoldHeaderViewModel_, BoldHeaderView> listener);

  BoldHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoldHeaderViewModel_, BoldHeaderView> listener);

}
