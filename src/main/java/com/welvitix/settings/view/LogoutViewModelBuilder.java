/*
 * Declares the chainable setters for configuring a logout row model: a callback that receives a
 * SettingsItem, several forms of id, bind, unbind and visibility listeners typed to
 * LogoutViewModel_ and LogoutView, and a span size override. Every method returns the builder, so
 * calls can be chained.
 */
package com.welvitix.settings.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.settings.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface LogoutViewModelBuilder {
  LogoutViewModelBuilder callback(Function1<? super SettingsItem, Unit> callback);

  LogoutViewModelBuilder id(long id);

  LogoutViewModelBuilder id(@Nullable Number... ids);

  LogoutViewModelBuilder id(long id1, long id2);

  LogoutViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Takes one key followed by any number of further keys, all of which go into a single id.
   */
  LogoutViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LogoutViewModelBuilder id(@Nullable CharSequence key, long id);

  LogoutViewModelBuilder onBind(OnModelBoundListener<LogoutViewModel_, LogoutView> listener);

  LogoutViewModelBuilder onUnbind(OnModelUnboundListener<LogoutViewModel_, LogoutView> listener);

  LogoutViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LogoutViewModel_, LogoutView> listener);

  LogoutViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LogoutViewModel_, LogoutView> listener);

  LogoutViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
