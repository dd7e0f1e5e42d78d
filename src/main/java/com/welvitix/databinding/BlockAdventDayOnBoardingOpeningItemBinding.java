/*
 * Wraps block_advent_day_on_boarding_opening_item, a FrameLayout root with two included layouts:
 * closedAdvent, bound as an onboarding item, and openedAdvent. bind finds each include by id and
 * hands it to that layout's own bind. A failure can therefore come from this method naming
 * closedAdvent or openedAdvent, or from a nested bind naming an id inside the include. The nested
 * bindings are kept as fields, so callers reach inner views through closedAdvent and openedAdvent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockAdventDayOnBoardingOpeningItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adventContainer;

  @NonNull
  public final BlockAdventDayOnBoardingItemBinding closedAdvent;

  @NonNull
  public final BlockAdventDayOpenedItemBinding openedAdvent;

  private BlockAdventDayOnBoardingOpeningItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adventContainer, @NonNull BlockAdventDayOnBoardingItemBinding closedAdvent,
      @NonNull BlockAdventDayOpenedItemBinding openedAdvent) {
    this.rootView = rootView;
    this.adventContainer = adventContainer;
    this.closedAdvent = closedAdvent;
    this.openedAdvent = openedAdvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdventDayOnBoardingOpeningItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOnBoardingOpeningItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.block_advent_day_on_boarding_opening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOnBoardingOpeningItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // adventContainer is the root itself, cast before any lookup, so a non-FrameLayout root
      // throws ClassCastException before any id is checked.
      FrameLayout adventContainer = (FrameLayout) rootView;

      id = R.id.closedAdvent;
      // Looked up as a plain View; the nested bind does the typing and checks the include's own
      // children.
      View closedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (closedAdvent == null) {
        break missingId;
      }
      // A missing child inside the include throws from the nested bind and never reaches the
      // break, so the message names the inner id, such as onBoardingImage, not closedAdvent.
      BlockAdventDayOnBoardingItemBinding binding_closedAdvent = BlockAdventDayOnBoardingItemBinding.bind(closedAdvent);

      id = R.id.openedAdvent;
      View openedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (openedAdvent == null) {
        break missingId;
      }
      // Unlike the Welvitix variant, openedAdvent is bound as BlockAdventDayOpenedItemBinding, so
      // the include must have that layout's children.
      BlockAdventDayOpenedItemBinding binding_openedAdvent = BlockAdventDayOpenedItemBinding.bind(openedAdvent);

      // rootView and adventContainer are the same object.
      return new BlockAdventDayOnBoardingOpeningItemBinding((FrameLayout) rootView, adventContainer,
          binding_closedAdvent, binding_openedAdvent);
    }
    // Reached only when an include itself is absent, so id is R.id.closedAdvent or
    // R.id.openedAdvent here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
