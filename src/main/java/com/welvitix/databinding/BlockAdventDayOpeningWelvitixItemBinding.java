/*
 * Binds the block_advent_day_opening_welvitix_item layout: a FrameLayout root holding a closed
 * card and an opened card, each wrapped in its own nested binding. The opened card goes through
 * BlockAdventDayOpenedWelvitixItemBinding, so that child needs its six IDs. bind resolves the
 * closed child first, then the opened one, and throws with the resource name of whichever child ID
 * is absent.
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

public final class BlockAdventDayOpeningWelvitixItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root again under a second name; bind assigns it and never searches for it.
   */
  @NonNull
  public final FrameLayout adventContainer;

  @NonNull
  public final BlockAdventDayClosedItemBinding closedAdvent;

  @NonNull
  public final BlockAdventDayOpenedWelvitixItemBinding openedAdvent;

  private BlockAdventDayOpeningWelvitixItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adventContainer, @NonNull BlockAdventDayClosedItemBinding closedAdvent,
      @NonNull BlockAdventDayOpenedWelvitixItemBinding openedAdvent) {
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
  public static BlockAdventDayOpeningWelvitixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOpeningWelvitixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_advent_day_opening_welvitix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOpeningWelvitixItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout adventContainer = (FrameLayout) rootView;

      id = R.id.closedAdvent;
      // Only the presence of the child's own ID is checked here; the views inside it are checked
      // by the nested bind on the next step.
      View closedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (closedAdvent == null) {
        break missingId;
      }
      BlockAdventDayClosedItemBinding binding_closedAdvent = BlockAdventDayClosedItemBinding.bind(closedAdvent);

      id = R.id.openedAdvent;
      View openedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (openedAdvent == null) {
        break missingId;
      }
      // Throws its own missing-view exception when an inner view such as datesText or discountText
      // is absent, so this method's construction never runs.
      BlockAdventDayOpenedWelvitixItemBinding binding_openedAdvent = BlockAdventDayOpenedWelvitixItemBinding.bind(openedAdvent);

      return new BlockAdventDayOpeningWelvitixItemBinding((FrameLayout) rootView, adventContainer,
          binding_closedAdvent, binding_openedAdvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
