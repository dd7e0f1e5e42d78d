/*
 * Binds the FrameLayout-rooted block_advent_day_opening_item layout, whose two children are
 * wrapped in nested binding objects rather than held as plain views. bind finds the closedAdvent
 * and openedAdvent subtrees by ID and hands each to that class's own bind. The root also serves as
 * adventContainer, so getRoot and adventContainer return the same object.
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

/**
 * Same shape as the Welvitix variant but nests BlockAdventDayOpenedItemBinding for the opened card.
 */
public final class BlockAdventDayOpeningItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, since findChildViewById never returns the
   * view it is called on.
   */
  @NonNull
  public final FrameLayout adventContainer;

  @NonNull
  public final BlockAdventDayClosedItemBinding closedAdvent;

  @NonNull
  public final BlockAdventDayOpenedItemBinding openedAdvent;

  private BlockAdventDayOpeningItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adventContainer, @NonNull BlockAdventDayClosedItemBinding closedAdvent,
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
  public static BlockAdventDayOpeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOpeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_advent_day_opening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOpeningItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // ahead of any missing-ID check.
      FrameLayout adventContainer = (FrameLayout) rootView;

      id = R.id.closedAdvent;
      View closedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (closedAdvent == null) {
        break missingId;
      }
      // Bound straight away, before openedAdvent is looked up, so any failure raised while binding
      // the closed card comes first.
      BlockAdventDayClosedItemBinding binding_closedAdvent = BlockAdventDayClosedItemBinding.bind(closedAdvent);

      id = R.id.openedAdvent;
      View openedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (openedAdvent == null) {
        break missingId;
      }
      // This bind needs the child to be a CardView holding all seven of its IDs; if an inner view
      // is absent, the message names that inner ID, not openedAdvent.
      BlockAdventDayOpenedItemBinding binding_openedAdvent = BlockAdventDayOpenedItemBinding.bind(openedAdvent);

      return new BlockAdventDayOpeningItemBinding((FrameLayout) rootView, adventContainer,
          binding_closedAdvent, binding_openedAdvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
