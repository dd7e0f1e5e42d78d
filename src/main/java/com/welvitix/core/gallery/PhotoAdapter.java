/*
 * Pager adapter that inflates one zoomable page per image URL and loads the image with Glide. It
 * hides that page's spinner once the picture arrives. It keeps its own copy of the list, replaced
 * wholesale by setImages, and the pager asks for pages by position into that copy. Each page view
 * is its own key object, so instantiateItem, destroyItem and isViewFromObject agree by identity.
 */
package com.welvitix.core.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.welvitix.core.R;
import com.welvitix.core.gallery.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends PagerAdapter {

  private static final int OPAQUE_BACKGROUND_ALPHA = 255;
  /**
   * Starts empty, so getCount returns 0 until setImages is called.
   */
  private List<String> images = new ArrayList<>();
  private LayoutInflater mLayoutInflater;
  private GalleryActivity.SwipeCallback mSwipeCallBack;

  public PhotoAdapter(Context context, GalleryActivity.SwipeCallback swipeCallBack) {
    mSwipeCallBack = swipeCallBack;
    mLayoutInflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public View instantiateItem(final ViewGroup container, final int position) {

    final View view = initPhoto(container, images.get(position));
    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    return view;
  }

  private View initPhoto(final ViewGroup container, String imageUrl) {
    // Inflated unattached; instantiateItem adds it to the container itself with full-size layout
    // params.
    final View view = mLayoutInflater.inflate(R.layout.photo_view, container,
        false);
    // bring back the brightness
    view.getBackground().setAlpha(OPAQUE_BACKGROUND_ALPHA);

    final PhotoView imageView = view.findViewById(R.id.photo_view);
    final ProgressBar progress = view.findViewById(R.id.progress_bar);
    // The photo view gets the page root and the activity's swipe callback before any loading
    // starts.
    imageView.setAttacher(view);
    imageView.setCallback(mSwipeCallBack);
    progress.setVisibility(View.VISIBLE);
    loadImageWithCallback(imageView, progress, imageUrl);
    return view;
  }

  private void loadImageWithCallback(ImageView imageView, final ProgressBar progress, String imageUrl) {
    Glide.with(imageView).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).addListener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model,
          Target<Drawable> target, boolean isFirstResource) {
        // On failure the spinner stays visible, and returning false leaves Glide's own failure
        // handling for the target in place.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
          boolean isFirstResource) {
        progress.setVisibility(View.GONE);
        // Returning false lets Glide still set the drawable on the image view with the cross-fade.
        return false;
      }
    }).into(imageView);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Works because instantiateItem returned the page view itself as its key object.
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public void setImages(List<String> images) {
    // Copies rather than keeping the caller's list, so later changes to that list reach the pager
    // only through another setImages; notifyDataSetChanged then makes the pager read getCount
    // again.
    this.images.clear();
    this.images.addAll(images);
    notifyDataSetChanged();
  }
}
