/*
 * Binds the promo-code list layout: a ConstraintLayout root holding an add button (declared as a
 * FrameLayout) and a RecyclerView for the codes. inflate builds the tree from
 * R.layout.fragment_promocodes_list and passes it to bind. bind finds both children by ID, or
 * throws naming the first one absent.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentPromocodesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, not a Button, so callers attach click handling to the container
   * view itself.
   */
  @NonNull
  public final FrameLayout addPromoCodeButton;

  @NonNull
  public final RecyclerView promoCodesRecyclerView;

  private FragmentPromocodesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addPromoCodeButton, @NonNull RecyclerView promoCodesRecyclerView) {
    this.rootView = rootView;
    this.addPromoCodeButton = addPromoCodeButton;
    this.promoCodesRecyclerView = promoCodesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_promocodes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodesListBinding bind(@NonNull View rootView) {
    int id;
    // The add button is checked before the RecyclerView. If both are missing, the message names
    // add_promo_code_button.
    missingId: {
      id = R.id.add_promo_code_button;
      FrameLayout addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.promo_codes_recycler_view;
      RecyclerView promoCodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentPromocodesListBinding((ConstraintLayout) rootView, addPromoCodeButton,
          promoCodesRecyclerView);
    }
    // The name lookup uses the ID left in id by the failed search, giving the full resource name
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
