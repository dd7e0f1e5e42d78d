/*
 * Binds a location view's children and wires three click handlers: the map image to onMapClicked,
 * the call button to onCallClicked and the navigator button to onNavigatorClicked, each through a
 * debouncing listener. Two of the clicked views are also stored on the target, while the navigator
 * button is kept only here. The one-argument constructor searches the view itself. unbind nulls
 * the eight stored fields, then detaches each listener and drops the three held views.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvitix.R;
import com.welvitix.core.view.DotView;

public class LocationView_ViewBinding implements Unbinder {
  private LocationView target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View mapImageClickView;
  private View callButtonClickView;
  private View navigatorClickView;

  public LocationView_ViewBinding(LocationView target) {
    this(target, target);
  }

  public LocationView_ViewBinding(final LocationView target, View source) {
    this.target = target;

    View view;
    target.marker = Utils.findRequiredViewAsType(source, R.id.marker, "field 'marker'", ImageView.class);
    // A single lookup serves both the field and the click handler: the view is fetched untyped,
    // then castView checks it is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.map_image, "field 'imageView' and method 'onMapClicked'");
    target.imageView = Utils.castView(view, R.id.map_image, "field 'imageView'", ImageView.class);
    mapImageClickView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onCallClicked'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", ImageButton.class);
    callButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dot_view, "field 'dotView'", DotView.class);
    target.metroTv = Utils.findRequiredViewAsType(source, R.id.metro_tv, "field 'metroTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'workTimeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // The navigator button is only clicked, never stored on the target, so it needs no type check.
    view = Utils.findRequiredView(source, R.id.navigator_button, "method 'onNavigatorClicked'");
    navigatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marker = null;
    target.imageView = null;
    target.callButton = null;
    target.addressTv = null;
    target.dotView = null;
    target.metroTv = null;
    target.workTimeTv = null;
    target.phoneTv = null;

    mapImageClickView.setOnClickListener(null);
    mapImageClickView = null;
    callButtonClickView.setOnClickListener(null);
    callButtonClickView = null;
    navigatorClickView.setOnClickListener(null);
    navigatorClickView = null;
  }
}
