/*
 * Binds the row_payment_method layout, a LinearLayout root holding an image and a name text, to a
 * holder with direct references to both. Both inflate overloads end in bind. bind checks the two
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first absent id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowPaymentMethodImage;

  @NonNull
  public final TextView rowPaymentMethodName;

  private RowPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowPaymentMethodImage, @NonNull TextView rowPaymentMethodName) {
    this.rootView = rootView;
    this.rowPaymentMethodImage = rowPaymentMethodImage;
    this.rowPaymentMethodName = rowPaymentMethodName;
  }

  /**
   * Returns the LinearLayout itself, narrowing ViewBinding's View return type so callers can use
   * it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The image is looked up before the name, so a layout lacking both reports
      // row_payment_method_image.
      id = R.id.row_payment_method_image;
      ImageView rowPaymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodImage == null) {
        break missingId;
      }

      id = R.id.row_payment_method_name;
      TextView rowPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentMethodName == null) {
        break missingId;
      }

      // A root of another ViewGroup type passes both id checks but fails here with
      // ClassCastException.
      return new RowPaymentMethodBinding((LinearLayout) rootView, rowPaymentMethodImage,
          rowPaymentMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
