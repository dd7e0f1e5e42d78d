package com.welvitix.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.settings.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Builder interface to generate {@link com.welvitix.settings.view.AuthViewModel_} model.
 */
@EpoxyBuildScope
public interface AuthViewModelBuilder {

  AuthViewModelBuilder id(long id);

  AuthViewModelBuilder id(CharSequence id);

  AuthViewModelBuilder id(long id1, long id2);

  AuthViewModelBuilder id(CharSequence key1, CharSequence... key2);

  AuthViewModelBuilder id(CharSequence key, long id);

  AuthViewModelBuilder id(Number... ids);

  /**
   * Set listeners take part in equals() and hashCode() only by whether they are null, not by
   * identity.
   */
  AuthViewModelBuilder onBind(
      OnModelBoundListener<AuthViewModel_, AuthView> listener);

  AuthViewModelBuilder onUnbind(
      OnModelUnboundListener<AuthViewModel_, AuthView> listener);

  AuthViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthViewModel_, AuthView> listener);

  AuthViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthViewModel_, AuthView> listener);

  /**
   * Callback invoked with a settings item
   * @param callback a new value for the attribute
   * @throws IllegalArgumentException if null is passed to a non-nullable attribute
   */
  AuthViewModelBuilder callback(Function1<? super SettingsItem, Unit> callback);

  /**
   * Lets a grid override the span size; by default the model fills the full row.
   */
  AuthViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callbackProvider);
}
