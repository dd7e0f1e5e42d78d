/*
 * Typed view lookup for activity_qr_cashback_store. bind looks up the main button, the recycler
 * view and the toolbar in that order and keeps them in final fields for the screen's code. If any
 * of them is missing, bind throws, so a layout change that drops one of these views fails as soon
 * as the screen opens.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binds activity_qr_cashback_store: toolbar, the store details list and the activate or scan button.
 */
public final class ActivityQrCashbackStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton mainButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQrCashbackStoreBinding(@NonNull ConstraintLayout rootView, @NonNull WelvitixMainButton mainButton, @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCashbackStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCashbackStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent supplies layout params without the view being added
    // twice; it is added just below only when asked.
    View root = inflater.inflate(R.layout.activity_qr_cashback_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCashbackStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result ends the search, so only that view's
    // id is reported even when later ones are missing too.
    missingId: {
      id = R.id.main_button;
      // The id must belong to a WelvitixMainButton in the layout; the result is returned as that
      // type with no check here.
      WelvitixMainButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityQrCashbackStoreBinding((ConstraintLayout) rootView, mainButton, recyclerView, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
