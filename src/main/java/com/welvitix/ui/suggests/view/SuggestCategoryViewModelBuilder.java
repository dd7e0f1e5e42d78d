/*
 * Declares the chainable setters an Epoxy controller uses to configure one suggest-category row,
 * and SuggestCategoryViewModel_ implements every one of them. Each call returns the builder, so a
 * row is set up as one chain of calls. The chain sets the row's content (top margin, category,
 * click handling), an id that tells rows apart, and optional span and lifecycle callbacks typed to
 * SuggestCategoryViewModel_ and SuggestCategoryView.
 */
package com.welvitix.ui.suggests.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.suggest.SuggestCategory;

@EpoxyBuildScope
public interface SuggestCategoryViewModelBuilder {

  SuggestCategoryViewModelBuilder marginTop(int marginTop);

  /**
   * Required: the implementation rejects null here and throws in addTo when this was never called.
   */
  SuggestCategoryViewModelBuilder suggestCategory(SuggestCategory suggestCategory);

  /**
   * Either overload of onClickListener satisfies the required click attribute; this one rejects
   * null in the implementation.
   */
  SuggestCategoryViewModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The model-aware variant is wrapped into a plain View.OnClickListener, and null is accepted
   * here.
   */
  SuggestCategoryViewModelBuilder onClickListener(
      OnModelClickListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelClickListener);

  /**
   * The id overloads all feed the base model id that Epoxy uses to tell rows apart when diffing.
   */
  SuggestCategoryViewModelBuilder id(long id);

  SuggestCategoryViewModelBuilder id(long id1, long id2);

  SuggestCategoryViewModelBuilder id(CharSequence charSequence);

  SuggestCategoryViewModelBuilder id(CharSequence charSequence, long id1);

  SuggestCategoryViewModelBuilder id(CharSequence charSequence1, CharSequence... charSequences);


  SuggestCategoryViewModelBuilder id(Number... ids);

  /**
   * The implementation's own getSpanSize always returns the full span count, so a row fills the
   * whole width unless a callback is given here.
   */
  SuggestCategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SuggestCategoryViewModelBuilder onBind(OnModelBoundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelBoundListener);

  SuggestCategoryViewModelBuilder onUnbind(OnModelUnboundListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelUnboundListener);

  SuggestCategoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityChangedListener);

  SuggestCategoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestCategoryViewModel_, SuggestCategoryView> onModelVisibilityStateChangedListener);
}
