/*
 * Binds the single Button field of ToAddReviewButtonView, searching the view's own hierarchy when
 * built with one argument. The lookup throws unless the to_add_review_button id exists and is a
 * Button, and unbind clears the field and throws if called twice.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class ToAddReviewButtonView_ViewBinding implements Unbinder {
  private ToAddReviewButtonView target;

  public ToAddReviewButtonView_ViewBinding(ToAddReviewButtonView target) {
    this(target, target);
  }

  public ToAddReviewButtonView_ViewBinding(ToAddReviewButtonView target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.to_add_review_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ToAddReviewButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
