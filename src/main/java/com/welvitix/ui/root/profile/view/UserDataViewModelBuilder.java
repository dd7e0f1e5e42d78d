/*
 * Chainable builder for a user-data row model. Every method returns the builder, so ids, the name,
 * image, email and phone strings, a take-image click callback, the bound, unbound and visibility
 * listeners, and a span-size override can be set in one expression.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface UserDataViewModelBuilder {
  /**
   * Six id overloads accept longs, number or string varargs, or a string combined with a long to
   * form the model's id.
   */
  UserDataViewModelBuilder id(long id);

  UserDataViewModelBuilder id(long id1, long id2);

  UserDataViewModelBuilder id(CharSequence key);

  UserDataViewModelBuilder id(Number... ids);

  UserDataViewModelBuilder id(CharSequence key1, CharSequence... key2);

  UserDataViewModelBuilder id(CharSequence key, long id);

  UserDataViewModelBuilder name(String markText);

  UserDataViewModelBuilder image(String markText);

  UserDataViewModelBuilder email(String markText);

  UserDataViewModelBuilder phone(String markText);

  /**
   * The callback is a Kotlin function with no arguments that returns Unit, so a Kotlin lambda can
   * be passed directly.
   */
  UserDataViewModelBuilder takeImageListener(Function0<Unit> click);

  /**
   * Listeners are typed to UserDataViewModel_ and UserDataView, so they receive the concrete model
   * and view.
   */
  UserDataViewModelBuilder onBind(
      OnModelBoundListener<UserDataViewModel_, UserDataView> listener);

  UserDataViewModelBuilder onUnbind(
      OnModelUnboundListener<UserDataViewModel_, UserDataView> listener);

  UserDataViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserDataViewModel_, UserDataView> listener);

  UserDataViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserDataViewModel_, UserDataView> listener);

  UserDataViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
