/*
 * Connects CurrentServerFragment's radio group, custom-config container, base-URL field, apply
 * button and progress container to views found under a given root, and routes apply clicks to
 * onApplyBtnClick. The raw button view is kept in serverConfigApplyView so unbind can remove the
 * click listener after the fragment's fields are nulled. Only the two-argument constructor exists,
 * so the caller passes the root to search.
 */
package com.welvitix.settings.currentserver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvitix.settings.R;

public final class CurrentServerFragment_ViewBinding implements Unbinder {
  private CurrentServerFragment target;

  /**
   * Kept separately from target because target is set to null in unbind before the listener is
   * cleared.
   */
  private View serverConfigApplyView;

  @UiThread
  public CurrentServerFragment_ViewBinding(final CurrentServerFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.curr_server_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.serverCustomConfigContainer = Utils.findRequiredViewAsType(source, R.id.serverCustomParams, "field 'serverCustomConfigContainer'", ConstraintLayout.class);
    target.baseUrlEditText = Utils.findRequiredViewAsType(source, R.id.baseUrlEditText, "field 'baseUrlEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.serverConfigApply, "field 'serverConfigApplyBtn' and method 'onApplyBtnClick'");
    target.serverConfigApplyBtn = Utils.castView(view, R.id.serverConfigApply, "field 'serverConfigApplyBtn'", Button.class);
    serverConfigApplyView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself, so a
    // rapid double tap runs onApplyBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyBtnClick();
      }
    });
    target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'progressBarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentServerFragment target = this.target;
    // A second unbind fails here, before serverConfigApplyView, already null by then, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.serverCustomConfigContainer = null;
    target.baseUrlEditText = null;
    target.serverConfigApplyBtn = null;
    target.progressBarContainer = null;

    serverConfigApplyView.setOnClickListener(null);
    serverConfigApplyView = null;
  }
}
