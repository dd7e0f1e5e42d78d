/*
 * Binds the help layout, and binds the three included blocks through their own bindings as it
 * goes. The inflate overloads inflate unattached, add to a parent on request, and pass the root to
 * bind. bind finds each included block's root view by ID and hands it to that block's bind, which
 * checks the block's own children. It then finds the content layout, progress bar and toolbar. Any
 * missing view ends with a NullPointerException, either from this bind or from a nested one.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

/**
 * Binding for R.layout.activity_help: the phone, message and done blocks are included layouts.
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Its own root and children are reached through its fields,
   * built from the view with block_help_done.
   */
  @NonNull
  public final BlockHelpDoneBinding blockHelpDone;

  @NonNull
  public final BlockHelpMessageBinding blockHelpMessage;

  @NonNull
  public final BlockHelpPhoneBinding blockHelpPhone;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull BlockHelpDoneBinding blockHelpDone, @NonNull BlockHelpMessageBinding blockHelpMessage, @NonNull BlockHelpPhoneBinding blockHelpPhone, @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockHelpDone = blockHelpDone;
    this.blockHelpMessage = blockHelpMessage;
    this.blockHelpPhone = blockHelpPhone;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is separate, which keeps the view from
    // being added twice.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id on that
    // ID.
    missingId: {
      id = R.id.block_help_done;
      // Looked up as a plain View because only the included block's root is needed here. Its typed
      // children are resolved by the nested bind below.
      View blockHelpDone = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpDone == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. If the included block lacks one of its
      // own children, its exception is thrown here, before later IDs in this layout are checked.
      BlockHelpDoneBinding binding_blockHelpDone = BlockHelpDoneBinding.bind(blockHelpDone);

      id = R.id.block_help_message;
      View blockHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpMessage == null) {
        break missingId;
      }
      BlockHelpMessageBinding binding_blockHelpMessage = BlockHelpMessageBinding.bind(blockHelpMessage);

      id = R.id.block_help_phone;
      View blockHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpPhone == null) {
        break missingId;
      }
      BlockHelpPhoneBinding binding_blockHelpPhone = BlockHelpPhoneBinding.bind(blockHelpPhone);

      id = R.id.content_layout;
      // Looked up separately from the blocks, so content_layout must have its own ID in the XML.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after the three nested bindings and the three direct views all exist. The
      // constructor stores the nested bindings, not the raw block views.
      return new ActivityHelpBinding((ConstraintLayout) rootView, binding_blockHelpDone, binding_blockHelpMessage, binding_blockHelpPhone, contentLayout, progressBar, toolbar);
    }
    // Names only IDs that this bind itself failed to find. For example, a missing progress bar
    // gives a name of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
