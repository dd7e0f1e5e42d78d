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
 * A Builder interface to generate {@link com.welvitix.settings.view.DefaultItemViewModel_} model.
 */
@EpoxyBuildScope
public interface DefaultItemViewModelBuilder {

  DefaultItemViewModelBuilder id(long id);

  DefaultItemViewModelBuilder id(CharSequence id);

  DefaultItemViewModelBuilder id(long id1, long id2);

  DefaultItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DefaultItemViewModelBuilder id(CharSequence key, long id);

  DefaultItemViewModelBuilder id(Number... ids);

  DefaultItemViewModelBuilder onBind(
      OnModelBoundListener<DefaultItemViewModel_, DefaultItemView> listener);

  DefaultItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DefaultItemViewModel_, DefaultItemView> listener);

  DefaultItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItemViewModel_, DefaultItemView> listener);

  DefaultItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItemViewModel_, DefaultItemView> listener);

  /**
   * Whether or not to show an arrow
   * @param showArrow a new value for the attribute
   */
  DefaultItemViewModelBuilder showArrow(boolean showArrow);

  /**
   * Callback invoked with a settings item
   * @param callback a new value for the attribute
   */
  DefaultItemViewModelBuilder callback(Function1<? super SettingsItem, Unit> callback);

  /**
   * The settings item type
   * @param itemType a new value for the attribute
   */
  DefaultItemViewModelBuilder itemType(com.welvitix.settings.SettingsItem itemType);

  /**
   * Setting item main text
   * @param mainText a new value for the attribute
   */
  DefaultItemViewModelBuilder mainText(String mainText);

  /**
   * Setting item sub text
   * @param subText a new value for the attribute
   */
  DefaultItemViewModelBuilder subText(String subText);

  DefaultItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callbackProvider);
}
