package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.databinding.BlockHelpDoneBinding;
import com.welvitix.databinding.BlockHelpMessageBinding;
import com.welvitix.databinding.BlockHelpPhoneBinding;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BlockHelpPhoneBinding blockHelpPhone;

  @NonNull
  public final BlockHelpMessageBinding blockHelpMessage;

  @NonNull
  public final BlockHelpDoneBinding blockHelpDone;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityHelpBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull BlockHelpPhoneBinding blockHelpPhone, @NonNull BlockHelpMessageBinding blockHelpMessage, @NonNull BlockHelpDoneBinding blockHelpDone, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.blockHelpPhone = blockHelpPhone;
    this.blockHelpMessage = blockHelpMessage;
    this.blockHelpDone = blockHelpDone;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.block_help_phone;
      View blockHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpPhone == null) {
        break missingId;
      }
      BlockHelpPhoneBinding binding_blockHelpPhone = BlockHelpPhoneBinding.bind(blockHelpPhone);

      id = R.id.block_help_message;
      View blockHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpMessage == null) {
        break missingId;
      }
      BlockHelpMessageBinding binding_blockHelpMessage = BlockHelpMessageBinding.bind(blockHelpMessage);

      id = R.id.block_help_done;
      View blockHelpDone = ViewBindings.findChildViewById(rootView, id);
      if (blockHelpDone == null) {
        break missingId;
      }
      BlockHelpDoneBinding binding_blockHelpDone = BlockHelpDoneBinding.bind(blockHelpDone);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityHelpBinding((CoordinatorLayout) rootView, toolbar, contentLayout, binding_blockHelpPhone, binding_blockHelpMessage, binding_blockHelpDone, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
