/*
 * Lists the chained setters used to configure a CurrentCityViewModel_ row: id overloads, bind,
 * unbind and visibility listeners, a city-name string, two no-argument callbacks, and a span-size
 * override. Every setter returns the builder type so calls can be chained.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface CurrentCityViewModelBuilder {

  CurrentCityViewModelBuilder id(long id);

  CurrentCityViewModelBuilder id(long id1, long id2);

  CurrentCityViewModelBuilder id(CharSequence key);

  CurrentCityViewModelBuilder id(CharSequence key, long id2);

  /**
   * Takes one key plus any number of further keys, all combined into the row id.
   */
  CurrentCityViewModelBuilder id(CharSequence key1, CharSequence... keys2);

  CurrentCityViewModelBuilder id(Number... ids);

  CurrentCityViewModelBuilder onBind(
      OnModelBoundListener<CurrentCityViewModel_, CurrentCityView> listener);

  CurrentCityViewModelBuilder onUnbind(
      OnModelUnboundListener<CurrentCityViewModel_, CurrentCityView> listener);

  CurrentCityViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentCityViewModel_, CurrentCityView> listener);

  CurrentCityViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentCityViewModel_, CurrentCityView> listener);

  /**
   * Takes a String value despite the name.
   */
  CurrentCityViewModelBuilder showCityName(String showCityName);

  /**
   * Both callbacks take no arguments and return Unit.
   */
  CurrentCityViewModelBuilder changeCityListener(Function0<Unit> changeCityListener);

  CurrentCityViewModelBuilder closeListener(Function0<Unit> closeListener);

  CurrentCityViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
