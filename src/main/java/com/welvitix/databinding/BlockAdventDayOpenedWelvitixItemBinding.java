/*
 * Binds the block_advent_day_opened_welvitix_item layout, a CardView root holding three TextViews,
 * a ConstraintLayout, a ShowMoreTextView and an ImageView, to typed fields. The inflate overloads
 * build the tree and pass it to bind, which looks up six IDs in order and constructs the binding
 * only when all are present. Otherwise it throws, naming the first absent ID.
 * BlockAdventDayOpeningWelvitixItemBinding reuses this bind for its openedAdvent child, so that
 * child must be a CardView carrying all six IDs.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.ShowMoreTextView;

/**
 * Holds typed references to the views of one inflated block_advent_day_opened_welvitix_item layout;
 * every field is set once in the constructor and never reassigned.
 */
public final class BlockAdventDayOpenedWelvitixItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView discountDescriptionText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ConstraintLayout openedAdventContainer;

  @NonNull
  public final ShowMoreTextView openedBottomText;

  @NonNull
  public final ImageView openedImage;

  private BlockAdventDayOpenedWelvitixItemBinding(@NonNull CardView rootView,
      @NonNull TextView datesText, @NonNull TextView discountDescriptionText,
      @NonNull TextView discountText, @NonNull ConstraintLayout openedAdventContainer,
      @NonNull ShowMoreTextView openedBottomText, @NonNull ImageView openedImage) {
    this.rootView = rootView;
    this.datesText = datesText;
    this.discountDescriptionText = discountDescriptionText;
    this.discountText = discountText;
    this.openedAdventContainer = openedAdventContainer;
    this.openedBottomText = openedBottomText;
    this.openedImage = openedImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdventDayOpenedWelvitixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: there is no parent and nothing is attached, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOpenedWelvitixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card rather than the parent; a parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.block_advent_day_opened_welvitix_item, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOpenedWelvitixItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out before construction with id still holding the ID just
    // searched; for example, if discountText is absent, datesText and discountDescriptionText were
    // found and id equals R.id.discountText.
    missingId: {
      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.discountDescriptionText;
      TextView discountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.openedAdventContainer;
      ConstraintLayout openedAdventContainer = ViewBindings.findChildViewById(rootView, id);
      if (openedAdventContainer == null) {
        break missingId;
      }

      id = R.id.openedBottomText;
      ShowMoreTextView openedBottomText = ViewBindings.findChildViewById(rootView, id);
      if (openedBottomText == null) {
        break missingId;
      }

      id = R.id.openedImage;
      ImageView openedImage = ViewBindings.findChildViewById(rootView, id);
      if (openedImage == null) {
        break missingId;
      }

      // The cast comes last, so a tree with every ID but a non-CardView root fails with
      // ClassCastException, not the missing-view message.
      return new BlockAdventDayOpenedWelvitixItemBinding((CardView) rootView, datesText,
          discountDescriptionText, discountText, openedAdventContainer, openedBottomText,
          openedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
