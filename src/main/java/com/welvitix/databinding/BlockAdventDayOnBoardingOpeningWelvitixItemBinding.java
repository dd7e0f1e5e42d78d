/*
 * Wraps block_advent_day_on_boarding_opening_welvitix_item, a FrameLayout root exposed as
 * adventContainer plus two includes. closedAdvent is bound as an onboarding item, and openedAdvent
 * is passed to BlockAdventDayOpenedWelvitixItemBinding.bind. The first include is fully bound
 * before the second is looked up. As a result, an error inside closedAdvent surfaces even when
 * openedAdvent is also absent.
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

public final class BlockAdventDayOnBoardingOpeningWelvitixItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adventContainer;

  @NonNull
  public final BlockAdventDayOnBoardingItemBinding closedAdvent;

  @NonNull
  public final BlockAdventDayOpenedWelvitixItemBinding openedAdvent;

  private BlockAdventDayOnBoardingOpeningWelvitixItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adventContainer,
      @NonNull BlockAdventDayOnBoardingItemBinding closedAdvent,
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
  public static BlockAdventDayOnBoardingOpeningWelvitixItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the frame is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdventDayOnBoardingOpeningWelvitixItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.block_advent_day_on_boarding_opening_welvitix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAdventDayOnBoardingOpeningWelvitixItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as adventContainer and is cast before any lookup, so a wrong root type
      // fails first with ClassCastException.
      FrameLayout adventContainer = (FrameLayout) rootView;

      id = R.id.closedAdvent;
      View closedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (closedAdvent == null) {
        break missingId;
      }
      // Errors inside the include propagate from the nested bind with the inner id in their
      // message, bypassing the break below.
      BlockAdventDayOnBoardingItemBinding binding_closedAdvent = BlockAdventDayOnBoardingItemBinding.bind(closedAdvent);

      id = R.id.openedAdvent;
      View openedAdvent = ViewBindings.findChildViewById(rootView, id);
      if (openedAdvent == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, since this method adds no
      // handling around it.
      BlockAdventDayOpenedWelvitixItemBinding binding_openedAdvent = BlockAdventDayOpenedWelvitixItemBinding.bind(openedAdvent);

      return new BlockAdventDayOnBoardingOpeningWelvitixItemBinding((FrameLayout) rootView,
          adventContainer, binding_closedAdvent, binding_openedAdvent);
    }
    // For example, if closedAdvent exists and binds but openedAdvent is absent, id is
    // R.id.openedAdvent and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
