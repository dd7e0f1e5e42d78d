/*
 * Declares the chainable setters for a tag chip model whose view is held in TagChipModel.Holder.
 * It covers identity through the id overloads, the Tag shown, a click callback, a selected flag,
 * layout and span settings, and lifecycle listeners. Each method returns the builder, so calls can
 * be chained.
 */
package com.welvitix.ui.details.view.tags;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.Tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TagChipModelBuilder {

  TagChipModelBuilder id(long id);

  TagChipModelBuilder id(long id1, long id2);

  TagChipModelBuilder id(CharSequence id);

  TagChipModelBuilder id(CharSequence id1, long id2);

  /**
   * Combines several keys into one id.
   */
  TagChipModelBuilder id(CharSequence id1, CharSequence... idN);

  TagChipModelBuilder id(Number... ids);

  TagChipModelBuilder dealTag(Tag value);

  /**
   * The callback is a Kotlin function type that takes a Tag and returns Unit, so Kotlin callers
   * can pass a lambda directly.
   */
  TagChipModelBuilder onClick(Function1<? super Tag, Unit> value);

  TagChipModelBuilder selected(boolean value);

  TagChipModelBuilder layout(int layoutRes);

  TagChipModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TagChipModelBuilder onBind(OnModelBoundListener<TagChipModel_, TagChipModel.Holder> listener);

  TagChipModelBuilder onUnbind(OnModelUnboundListener<TagChipModel_, TagChipModel.Holder> listener);

  TagChipModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TagChipModel_, TagChipModel.Holder> listener);

  TagChipModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TagChipModel_, TagChipModel.Holder> listener);

}
