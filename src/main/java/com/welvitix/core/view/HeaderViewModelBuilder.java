/*
 * Fluent builder contract for a header model: each method sets one property or callback and
 * returns the builder so calls can be chained. The id overloads give the identity from numbers,
 * strings or a mix of the two. Callbacks are typed to HeaderViewModel_ and HeaderView. Text comes
 * from a string or a resource id, with a separate text size.
 */
package com.welvitix.core.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HeaderViewModelBuilder {
  HeaderViewModelBuilder id(long id);

  HeaderViewModelBuilder id(long id1, long id2);

  HeaderViewModelBuilder id(CharSequence key);

  HeaderViewModelBuilder id(CharSequence key1, CharSequence... keys2);

  HeaderViewModelBuilder id(CharSequence key, long id);

  HeaderViewModelBuilder id(Number... ids);

  HeaderViewModelBuilder onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HeaderViewModelBuilder textSize(int textSize);

  HeaderViewModelBuilder title(String title);

  HeaderViewModelBuilder titleRes(int titleRes);
}
