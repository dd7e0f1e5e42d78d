/*
 * Inflates or wraps block_advent_day_closed_item, a CardView root holding a ConstraintLayout
 * container, two text views, an image, a FrameLayout named loadingButton and a
 * WelvitixDefaultButton. bind resolves the six children in declaration order and needs all of
 * them. The first missing id stops the search and is named in a NullPointerException. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class BlockAdventDayClosedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout closedAdventContainer;

  @NonNull
  public final TextView closedDateText;

  @NonNull
  public final ImageView closedImage;

  @NonNull
  public final TextView closedTopText;

  @NonNull
  public final FrameLayout loadingButton;

  @NonNull
  public final WelvitixDefaultButton openButton;

  private BlockAdventDayClosedItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout closedAdventContainer, @NonNull TextView closedDateText,
      @NonNull ImageView closedImage, @NonNull TextView closedTopText,
      @NonNull FrameLayout loadingButton, @NonNull WelvitixDefaultButton openButton) {
    this.rootView = rootView;
    this.closedAdventContainer = closedAdventContainer;
    this.closedDateText = closedDateText;
    this.closedImage = closedImage;
    this.closedTopText = closedTopText;
    this.loadingButton = loadingButton;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdventDayClosedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.block_advent_day_closed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayClosedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closedAdventContainer;
      ConstraintLayout closedAdventContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedAdventContainer == null) {
        break missingId;
      }

      id = R.id.closedDateText;
      TextView closedDateText = ViewBindings.findChildViewById(rootView, id);
      if (closedDateText == null) {
        break missingId;
      }

      id = R.id.closedImage;
      ImageView closedImage = ViewBindings.findChildViewById(rootView, id);
      if (closedImage == null) {
        break missingId;
      }

      id = R.id.closedTopText;
      TextView closedTopText = ViewBindings.findChildViewById(rootView, id);
      if (closedTopText == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      // loadingButton is bound as a FrameLayout, so only FrameLayout methods are available on it
      // through this field.
      FrameLayout loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.openButton;
      // The result is cast to WelvitixDefaultButton, so a view of another class under openButton
      // throws ClassCastException, not the missing-view exception.
      WelvitixDefaultButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new BlockAdventDayClosedItemBinding((CardView) rootView, closedAdventContainer,
          closedDateText, closedImage, closedTopText, loadingButton, openButton);
    }
    // For example, with closedImage missing, closedAdventContainer and closedDateText are found
    // first, the break leaves id at R.id.closedImage, and closedTopText, loadingButton and
    // openButton are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
