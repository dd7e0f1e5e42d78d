/*
 * Binds the fragment_add_promo_code layout, a frame layout root holding an apply button and a
 * promo code edit field. inflate inflates against an optional parent and defers to bind. bind
 * looks up both children by id, button first, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up before promoCodeEdit, so when both are missing the error names applyButton.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final AppCompatEditText promoCodeEdit;

  private FragmentAddPromoCodeBinding(@NonNull FrameLayout rootView, @NonNull Button applyButton,
      @NonNull AppCompatEditText promoCodeEdit) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.promoCodeEdit = promoCodeEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.promoCodeEdit;
      AppCompatEditText promoCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEdit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new FragmentAddPromoCodeBinding((FrameLayout) rootView, applyButton, promoCodeEdit);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
