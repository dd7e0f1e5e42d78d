/*
 * Holds typed references to the views of the feedback layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds each required child by id and builds the holder through the private constructor. bind can
 * also wrap a view tree inflated elsewhere. The root must be a ConstraintLayout and all nine
 * children must exist, or bind throws before any holder is built.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDarkLinkButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WelvitixMainButton sendButton;

  @NonNull
  public final WelvitixDarkLinkButton thanksCloseButton;

  @NonNull
  public final ConstraintLayout thanksLayout;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView title;

  /**
   * Private, so a holder comes only from bind, after every view has been checked non-null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EditText emailEdit,
      @NonNull EditText feedbackEdit, @NonNull ProgressBar progressBar,
      @NonNull WelvitixMainButton sendButton, @NonNull WelvitixDarkLinkButton thanksCloseButton,
      @NonNull ConstraintLayout thanksLayout, @NonNull TextView thanksText, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailEdit = emailEdit;
    this.feedbackEdit = feedbackEdit;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.thanksCloseButton = thanksCloseButton;
    this.thanksLayout = thanksLayout;
    this.thanksText = thanksText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from its layout
    // attributes, while false defers attaching; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in
    // lookup order; for example, if closeButton is found but emailEdit is not, the message names
    // emailEdit and the seven later lookups never run.
    missingId: {
      id = R.id.closeButton;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.feedbackEdit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      WelvitixMainButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.thanksCloseButton;
      WelvitixDarkLinkButton thanksCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksCloseButton == null) {
        break missingId;
      }

      id = R.id.thanksLayout;
      ConstraintLayout thanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (thanksLayout == null) {
        break missingId;
      }

      id = R.id.thanksText;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, closeButton, emailEdit,
          feedbackEdit, progressBar, sendButton, thanksCloseButton, thanksLayout, thanksText, title);
    }
    // getResourceName gives the package, type and entry of the id, so the message shows which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
