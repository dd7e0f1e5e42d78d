/*
 * Binds the block_info layout, a ConstraintLayout whose eighteen children share name prefixes:
 * start deal, end deal, partner info, phone and site, each with a divider View and TextViews, plus
 * a standalone infoText. Group helpers exist for partner info, phone and site. bind resolves the
 * ids in alphabetical order and fails on the first one that is absent; inflate builds the tree and
 * delegates to bind. The result holds only final references, so changing any view, for instance
 * hiding a set through its Group field, is up to whoever holds the binding.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this
   * divider; the same holds for the other dividers.
   */
  @NonNull
  public final View endDealDivider;

  @NonNull
  public final TextView endDealText;

  @NonNull
  public final TextView endDealValueText;

  /**
   * Unlike the other fields, it has no divider or Group bound alongside it.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final View partnerInfoDivider;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; which views those
   * are is set in the layout, not here.
   */
  @NonNull
  public final Group partnerInfoGroup;

  @NonNull
  public final TextView partnerInfoText;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneValueText;

  @NonNull
  public final View siteDivider;

  @NonNull
  public final Group siteGroup;

  @NonNull
  public final TextView siteText;

  @NonNull
  public final TextView siteValueText;

  @NonNull
  public final View startDealDivider;

  @NonNull
  public final TextView startDealText;

  @NonNull
  public final TextView startDealValueText;

  /**
   * Nineteen parameters bound by position, and many neighbours share TextView or View, so
   * reordering arguments in bind would still compile but would wire the wrong view to a field.
   */
  private BlockInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View endDealDivider, @NonNull final TextView endDealText,
      @NonNull final TextView endDealValueText, @NonNull final TextView infoText,
      @NonNull final View partnerInfoDivider, @NonNull final Group partnerInfoGroup,
      @NonNull final TextView partnerInfoText, @NonNull final View phoneDivider,
      @NonNull final Group phoneGroup, @NonNull final TextView phoneText,
      @NonNull final TextView phoneValueText, @NonNull final View siteDivider,
      @NonNull final Group siteGroup, @NonNull final TextView siteText,
      @NonNull final TextView siteValueText, @NonNull final View startDealDivider,
      @NonNull final TextView startDealText, @NonNull final TextView startDealValueText) {
    this.rootView = rootView;
    this.endDealDivider = endDealDivider;
    this.endDealText = endDealText;
    this.endDealValueText = endDealValueText;
    this.infoText = infoText;
    this.partnerInfoDivider = partnerInfoDivider;
    this.partnerInfoGroup = partnerInfoGroup;
    this.partnerInfoText = partnerInfoText;
    this.phoneDivider = phoneDivider;
    this.phoneGroup = phoneGroup;
    this.phoneText = phoneText;
    this.phoneValueText = phoneValueText;
    this.siteDivider = siteDivider;
    this.siteGroup = siteGroup;
    this.siteText = siteText;
    this.siteValueText = siteValueText;
    this.startDealDivider = startDealDivider;
    this.startDealText = startDealText;
    this.startDealValueText = startDealValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach false with the parent passed lets the inflater build layout params from the parent;
    // attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.block_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockInfoBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each step overwrites id before searching, so when a break fires, id still names the view
    // that was not found; for example, a tree lacking siteGroup fails after twelve successful
    // lookups, with siteGroup in the message.
    missingId: {
      id = R.id.endDealDivider;
      final View endDealDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDealDivider == null) {
        break missingId;
      }

      id = R.id.endDealText;
      final TextView endDealText = ViewBindings.findChildViewById(rootView, id);
      if (endDealText == null) {
        break missingId;
      }

      id = R.id.endDealValueText;
      final TextView endDealValueText = ViewBindings.findChildViewById(rootView, id);
      if (endDealValueText == null) {
        break missingId;
      }

      id = R.id.infoText;
      final TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.partnerInfoDivider;
      final View partnerInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (partnerInfoDivider == null) {
        break missingId;
      }

      id = R.id.partnerInfoGroup;
      // Group is a ConstraintLayout helper, yet it is found by id like any other child and must be
      // present.
      final Group partnerInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (partnerInfoGroup == null) {
        break missingId;
      }

      id = R.id.partnerInfoText;
      final TextView partnerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (partnerInfoText == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      final View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      final Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneText;
      final TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneValueText;
      final TextView phoneValueText = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueText == null) {
        break missingId;
      }

      id = R.id.siteDivider;
      final View siteDivider = ViewBindings.findChildViewById(rootView, id);
      if (siteDivider == null) {
        break missingId;
      }

      id = R.id.siteGroup;
      final Group siteGroup = ViewBindings.findChildViewById(rootView, id);
      if (siteGroup == null) {
        break missingId;
      }

      id = R.id.siteText;
      final TextView siteText = ViewBindings.findChildViewById(rootView, id);
      if (siteText == null) {
        break missingId;
      }

      id = R.id.siteValueText;
      final TextView siteValueText = ViewBindings.findChildViewById(rootView, id);
      if (siteValueText == null) {
        break missingId;
      }

      id = R.id.startDealDivider;
      final View startDealDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDealDivider == null) {
        break missingId;
      }

      id = R.id.startDealText;
      final TextView startDealText = ViewBindings.findChildViewById(rootView, id);
      if (startDealText == null) {
        break missingId;
      }

      id = R.id.startDealValueText;
      final TextView startDealValueText = ViewBindings.findChildViewById(rootView, id);
      if (startDealValueText == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException instead of the missing-view exception.
      return new BlockInfoBinding((ConstraintLayout) rootView, endDealDivider, endDealText,
          endDealValueText, infoText, partnerInfoDivider, partnerInfoGroup, partnerInfoText,
          phoneDivider, phoneGroup, phoneText, phoneValueText, siteDivider, siteGroup, siteText,
          siteValueText, startDealDivider, startDealText, startDealValueText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
