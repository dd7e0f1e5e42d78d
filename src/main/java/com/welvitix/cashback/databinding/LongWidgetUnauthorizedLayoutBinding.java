/*
 * Binds long_widget_unauthorized_layout, a RelativeLayout with a need_auth_title text and a
 * scan_qr_button image button. bind resolves them in that order and returns a binding only when
 * both are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class LongWidgetUnauthorizedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView needAuthTitle;

  @NonNull
  public final ImageButton scanQrButton;

  private LongWidgetUnauthorizedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView needAuthTitle, @NonNull ImageButton scanQrButton) {
    this.rootView = rootView;
    this.needAuthTitle = needAuthTitle;
    this.scanQrButton = scanQrButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongWidgetUnauthorizedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongWidgetUnauthorizedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.long_widget_unauthorized_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongWidgetUnauthorizedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.need_auth_title;
      TextView needAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAuthTitle == null) {
        break missingId;
      }

      // scan_qr_button is a single field in R, so other layouts that use the same id resolve to
      // the same integer; the lookup stays within this root's descendants.
      id = R.id.scan_qr_button;
      ImageButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      return new LongWidgetUnauthorizedLayoutBinding((RelativeLayout) rootView, needAuthTitle,
          scanQrButton);
    }
    // Reached only through a break, with id holding need_auth_title or scan_qr_button, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
