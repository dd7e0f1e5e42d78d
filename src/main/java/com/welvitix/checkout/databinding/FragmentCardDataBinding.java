/*
 * Binds fragment_card_data, a linear layout root whose single required child is itself wrapped in
 * a nested LayoutNewCardSceneBinding. bind finds the card_scene view, passes it to that class's
 * bind, and stores the result. If the view is absent, bind throws a NullPointerException naming
 * card_scene.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentCardDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutNewCardSceneBinding cardScene;

  private FragmentCardDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNewCardSceneBinding cardScene) {
    this.rootView = rootView;
    this.cardScene = cardScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_scene;
      // Looked up as a plain View, because its typed children are resolved by the nested bind call
      // below.
      View cardScene = ViewBindings.findChildViewById(rootView, id);
      if (cardScene == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      LayoutNewCardSceneBinding binding_cardScene = LayoutNewCardSceneBinding.bind(cardScene);

      return new FragmentCardDataBinding((LinearLayout) rootView, binding_cardScene);
    }
    // Only card_scene can be reported here, since it is the sole id this method sets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
