/*
 * Binds a card row whose root is a SwipeLayout from the daimajia swipe library, containing the
 * card data container, a delete button, an image and a name. inflate builds the tree from
 * R.layout.row_card and passes it to bind. bind requires all four children by ID and returns the
 * binding, or throws naming the first one missing.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.daimajia.swipe.SwipeLayout;

public final class RowCardBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot returns it without a cast and callers can call the swipe
   * library's methods on it directly.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout cardDataContainer;

  /**
   * Part of the row's own layout, bound like any other child view. The binding does not attach any
   * click handling to it.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView rowMyCardsImage;

  @NonNull
  public final TextView rowMyCardsName;

  private RowCardBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout cardDataContainer,
      @NonNull ImageButton deleteButton, @NonNull ImageView rowMyCardsImage,
      @NonNull TextView rowMyCardsName) {
    this.rootView = rootView;
    this.cardDataContainer = cardDataContainer;
    this.deleteButton = deleteButton;
    this.rowMyCardsImage = rowMyCardsImage;
    this.rowMyCardsName = rowMyCardsName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching through addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, delete button, image, then name. With both deleteButton and
    // row_my_cards_name missing, the message names deleteButton.
    missingId: {
      // Mixed naming is used as written: the first two IDs are camelCase and the last two use
      // underscores.
      id = R.id.cardDataContainer;
      LinearLayout cardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDataContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.row_my_cards_image;
      ImageView rowMyCardsImage = ViewBindings.findChildViewById(rootView, id);
      if (rowMyCardsImage == null) {
        break missingId;
      }

      id = R.id.row_my_cards_name;
      TextView rowMyCardsName = ViewBindings.findChildViewById(rootView, id);
      if (rowMyCardsName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a SwipeLayout. Any other root type fails here with
      // ClassCastException after all four lookups succeed.
      return new RowCardBinding((SwipeLayout) rootView, cardDataContainer, deleteButton,
          rowMyCardsImage, rowMyCardsName);
    }
    // Turns the ID left in id into its resource name, so the NullPointerException states which
    // child view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
