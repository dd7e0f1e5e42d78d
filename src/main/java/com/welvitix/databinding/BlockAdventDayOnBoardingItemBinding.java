/*
 * Inflates or wraps block_advent_day_on_boarding_item, a CardView root with a ConstraintLayout
 * container, a FrameLayout named loadingButton, an image and a WelvitixDefaultButton. bind
 * resolves those four ids in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The two opening-item bindings below
 * call this bind on their closedAdvent include, so changing these ids or the CardView root affects
 * them too.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class BlockAdventDayOnBoardingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout closedAdventContainer;

  @NonNull
  public final FrameLayout loadingButton;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final WelvitixDefaultButton openButton;

  private BlockAdventDayOnBoardingItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout closedAdventContainer, @NonNull FrameLayout loadingButton,
      @NonNull ImageView onBoardingImage, @NonNull WelvitixDefaultButton openButton) {
    this.rootView = rootView;
    this.closedAdventContainer = closedAdventContainer;
    this.loadingButton = loadingButton;
    this.onBoardingImage = onBoardingImage;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdventDayOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.block_advent_day_on_boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOnBoardingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closedAdventContainer;
      // Uses the same R.id.closedAdventContainer as the closed item binding; the search only
      // covers this rootView's children, so other layouts with that id elsewhere in the tree are
      // not matched.
      ConstraintLayout closedAdventContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedAdventContainer == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      FrameLayout loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.onBoardingImage;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.openButton;
      // A view of another class under openButton fails with ClassCastException rather than being
      // reported as missing.
      WelvitixDefaultButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // When called from an opening item, rootView is the include found under closedAdvent, so
      // this cast also checks that the included layout's root is a CardView.
      return new BlockAdventDayOnBoardingItemBinding((CardView) rootView, closedAdventContainer,
          loadingButton, onBoardingImage, openButton);
    }
    // For example, if only openButton is absent, the three earlier lookups succeed and the message
    // names openButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
