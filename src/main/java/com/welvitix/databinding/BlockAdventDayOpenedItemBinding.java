/*
 * Wraps one inflated block_advent_day_opened_item tree, whose root must be a CardView, and exposes
 * seven of its descendants as typed final fields. Both inflate overloads end in bind, and callers
 * holding an existing tree can call bind directly. bind resolves each required ID in a fixed order
 * and either builds the instance or throws on the first ID it cannot find, so a returned binding
 * never holds a null view.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.ShowMoreTextView;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class BlockAdventDayOpenedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper that draws nothing, yet bind still looks it up like the other views,
   * so the layout must keep this ID on it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatTextView discounterText;

  @NonNull
  public final ConstraintLayout openedAdventContainer;

  @NonNull
  public final ShowMoreTextView openedBottomText;

  @NonNull
  public final ImageView openedImage;

  /**
   * Typed as the app's own button class, so a view of another class under this ID makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final WelvitixDefaultButton promoCodeButton;

  @NonNull
  public final TextView promoCodeEmptyText;

  private BlockAdventDayOpenedItemBinding(@NonNull CardView rootView,
      @NonNull Barrier bottomBarrier, @NonNull AppCompatTextView discounterText,
      @NonNull ConstraintLayout openedAdventContainer, @NonNull ShowMoreTextView openedBottomText,
      @NonNull ImageView openedImage, @NonNull WelvitixDefaultButton promoCodeButton,
      @NonNull TextView promoCodeEmptyText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.discounterText = discounterText;
    this.openedAdventContainer = openedAdventContainer;
    this.openedBottomText = openedBottomText;
    this.openedImage = openedImage;
    this.promoCodeButton = promoCodeButton;
    this.promoCodeEmptyText = promoCodeEmptyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdventDayOpenedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOpenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the CardView
    // itself and not the parent; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.block_advent_day_opened_item, parent, false);
    // Attaching by hand keeps root pointing at the CardView; passing true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOpenedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // absent view, and later IDs are never checked.
    missingId: {
      id = R.id.bottomBarrier;
      // findChildViewById searches only the descendants of rootView, and the result is cast to the
      // declared type at assignment.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.discounterText;
      AppCompatTextView discounterText = ViewBindings.findChildViewById(rootView, id);
      if (discounterText == null) {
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

      id = R.id.promoCodeButton;
      WelvitixDefaultButton promoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButton == null) {
        break missingId;
      }

      id = R.id.promoCodeEmptyText;
      TextView promoCodeEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEmptyText == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven lookups succeed, so a wrong root class is
      // reported only for an otherwise complete tree.
      return new BlockAdventDayOpenedItemBinding((CardView) rootView, bottomBarrier, discounterText,
          openedAdventContainer, openedBottomText, openedImage, promoCodeButton, promoCodeEmptyText);
    }
    // Reached only through a break; getResourceName turns the int into package:type/entry form, so
    // a tree lacking promoCodeButton gives a message ending in ":id/promoCodeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
