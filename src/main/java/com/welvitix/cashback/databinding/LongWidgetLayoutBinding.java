/*
 * Binds long_widget_layout, a RelativeLayout holding a title, a progress bar, refresh and scan-QR
 * image buttons and two included layouts. For each included layout, bind finds the container view
 * by id and hands it to that layout's own binding class. As a result, balanceLayout and
 * unauthorizedLayout are nested bindings rather than views. Lookups run in a fixed order, and the
 * first missing view, at either level, ends binding with a NullPointerException.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class LongWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reach the included views through this binding's fields, e.g. balanceLayout.balanceValue, or
   * the container through balanceLayout.getRoot().
   */
  @NonNull
  public final WidgetBalanceLayoutBinding balanceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton scanQrButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final WidgetUnauthorizedLayoutBinding unauthorizedLayout;

  private LongWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetBalanceLayoutBinding balanceLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageButton refreshButton, @NonNull ImageButton scanQrButton,
      @NonNull TextView title, @NonNull WidgetUnauthorizedLayoutBinding unauthorizedLayout) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.scanQrButton = scanQrButton;
    this.title = title;
    this.unauthorizedLayout = unauthorizedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.long_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_layout;
      View balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }
      // Binding the included layout here, before the next lookup, means a view missing inside it
      // throws from WidgetBalanceLayoutBinding.bind with that inner id and is not caught, even if
      // progress_bar is also missing; the container must also be a RelativeLayout for that call's
      // cast.
      WidgetBalanceLayoutBinding binding_balanceLayout = WidgetBalanceLayoutBinding.bind(balanceLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.scan_qr_button;
      ImageButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unauthorized_layout;
      View unauthorizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedLayout == null) {
        break missingId;
      }
      // The same applies here: WidgetUnauthorizedLayoutBinding.bind casts this container to
      // FrameLayout and requires auth_btn inside it.
      WidgetUnauthorizedLayoutBinding binding_unauthorizedLayout = WidgetUnauthorizedLayoutBinding.bind(unauthorizedLayout);

      return new LongWidgetLayoutBinding((RelativeLayout) rootView, binding_balanceLayout,
          progressBar, refreshButton, scanQrButton, title, binding_unauthorizedLayout);
    }
    // Only ids checked directly at this level reach this line; errors from the nested binds are
    // thrown from inside them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
