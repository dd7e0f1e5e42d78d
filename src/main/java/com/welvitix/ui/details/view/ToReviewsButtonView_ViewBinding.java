/*
 * Binds the single Button field of ToReviewsButtonView, searching the view itself when built with
 * one argument. The lookup throws unless the to_reviews_button id exists and is a Button, and
 * unbind clears the field and throws if called twice.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class ToReviewsButtonView_ViewBinding implements Unbinder {
  private ToReviewsButtonView target;

  public ToReviewsButtonView_ViewBinding(ToReviewsButtonView target) {
    this(target, target);
  }

  public ToReviewsButtonView_ViewBinding(ToReviewsButtonView target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.to_reviews_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ToReviewsButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
