/*
 * Binds the saved cards layout: a ConstraintLayout root holding a Button and an EpoxyRecyclerView.
 * Both inflate methods end in bind, which looks up the button first, then the list, and only then
 * builds the instance.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;

public final class FragmentMyCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final EpoxyRecyclerView myCardsRecyclerView;

  /**
   * Private, so instances come only from bind after both lookups returned non-null.
   */
  private FragmentMyCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCardButton, @NonNull EpoxyRecyclerView myCardsRecyclerView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.myCardsRecyclerView = myCardsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use camelCase resource names, so the error message for a missing button ends in
      // id/addCardButton.
      id = R.id.addCardButton;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.myCardsRecyclerView;
      EpoxyRecyclerView myCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCardsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMyCardsBinding((ConstraintLayout) rootView, addCardButton,
          myCardsRecyclerView);
    }
    // The id left over from the failed step names the missing view: the button if the first lookup
    // broke, the list otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
