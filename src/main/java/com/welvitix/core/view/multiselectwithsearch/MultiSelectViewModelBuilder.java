/*
 * Declares the chainable builder for a MultiSelectView row. It sets the row's id, lifecycle
 * listeners and span size, and also carries the row's content object, selection flag, label,
 * drawable and change callback. Every setter returns the builder, so one expression can configure
 * the whole row.
 */
package com.welvitix.core.view.multiselectwithsearch;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface MultiSelectViewModelBuilder {
  MultiSelectViewModelBuilder id(long id);

  MultiSelectViewModelBuilder id(long id1, long id2);

  MultiSelectViewModelBuilder id(CharSequence key);

  MultiSelectViewModelBuilder id(CharSequence key1, long key2);

  MultiSelectViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MultiSelectViewModelBuilder id(Number... ids);

  MultiSelectViewModelBuilder onBind(
      OnModelBoundListener<MultiSelectViewModel_, MultiSelectView> listener);

  MultiSelectViewModelBuilder onUnbind(
      OnModelUnboundListener<MultiSelectViewModel_, MultiSelectView> listener);

  MultiSelectViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiSelectViewModel_, MultiSelectView> listener);

  MultiSelectViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiSelectViewModel_, MultiSelectView> listener);

  /**
   * The parameter is typed as Object, so any value type can be supplied as the row's content.
   */
  MultiSelectViewModelBuilder fillContent(Object param);

  /**
   * The callback takes a Boolean and an Object and returns Unit, so a two-argument Kotlin lambda
   * can be passed here.
   */
  MultiSelectViewModelBuilder callback(Function2<? super Boolean, Object, Unit> callback);

  /**
   * The row's initial checked state is supplied with the other properties rather than read back
   * from the view.
   */
  MultiSelectViewModelBuilder isCheck(boolean isCheck);

  MultiSelectViewModelBuilder name(String name);

  /**
   * The drawable is passed as an object rather than as a resource id.
   */
  MultiSelectViewModelBuilder image(Drawable image);

  MultiSelectViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
