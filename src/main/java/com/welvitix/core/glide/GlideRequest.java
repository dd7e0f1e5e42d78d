/*
 * Typed Glide request builder that keeps the GlideRequest type through chained option calls.
 * Almost every method forwards to the RequestBuilder method of the same name and casts the result
 * back. A chain such as load(url).centerCrop().placeholderGrayRounded8dp() therefore keeps this
 * class's extra methods at every step. The last group of methods adds project shortcuts that pass
 * this request to CoreGlideExtensions for changing. Instances come either from a manager-bound
 * constructor or by copying another builder under a new transcode class.
 */
package com.welvitix.core.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * You can use this class to define your own extensions to set
 * default request options, transition options, etc.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Copies the state of an existing builder while switching the result type;
   * getDownloadOnlyRequest uses it to turn any request into one that yields a File.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Creates a fresh request tied to a Glide instance and request manager, with transcodeClass
   * fixing what the finished load delivers.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<File> getDownloadOnlyRequest() {
    // The copy keeps every option already set on this request. DOWNLOAD_ONLY_OPTIONS from the
    // superclass is then applied on top, and apply merges options rather than replacing them.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float p0) {
    // Like every forwarding override below, this only narrows the return type. The cast assumes
    // the superclass hands back an object of this same runtime class; anything else would throw
    // ClassCastException at the call site.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean p0) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean p0) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean p0) {
    // When true the request never fetches from the source, so a cache miss ends as a load failure.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy p0) {
    // The strategy decides which data, source or transformed, is written to and read from the disk
    // cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority p0) {
    return (GlideRequest<TranscodeType>) super.priority(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable p0) {
    // The placeholder shows while loading; the Drawable and resource-id overloads let callers pass
    // either without converting.
    return (GlideRequest<TranscodeType>) super.placeholder(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(int p0) {
    return (GlideRequest<TranscodeType>) super.placeholder(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable p0) {
    // fallback applies when the model given to load is null, while error applies when a load
    // fails.
    return (GlideRequest<TranscodeType>) super.fallback(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(int p0) {
    return (GlideRequest<TranscodeType>) super.fallback(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable p0) {
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(int p0) {
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme p0) {
    return (GlideRequest<TranscodeType>) super.theme(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean p0) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int p0, int p1) {
    // Fixes the target width and height in pixels instead of measuring the view; the one-argument
    // form uses the same size for both.
    return (GlideRequest<TranscodeType>) super.override(p0, p1);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int p0) {
    return (GlideRequest<TranscodeType>) super.override(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key p0) {
    return (GlideRequest<TranscodeType>) super.signature(p0);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> p0, @NonNull Y p1) {
    // Generic, so the value type Y must match the option's declared type at compile time.
    return (GlideRequest<TranscodeType>) super.set(p0, p1);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> p0) {
    return (GlideRequest<TranscodeType>) super.decode(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat p0) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int p0) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(long p0) {
    return (GlideRequest<TranscodeType>) super.frame(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat p0) {
    return (GlideRequest<TranscodeType>) super.format(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy p0) {
    return (GlideRequest<TranscodeType>) super.downsample(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> timeout(int p0) {
    return (GlideRequest<TranscodeType>) super.timeout(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Optional variants skip resource types with no registered transformation instead of failing;
    // the plain forms require one.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> p0) {
    return (GlideRequest<TranscodeType>) super.transform(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... p0) {
    // Varargs form combines the given transformations into one applied in order; transforms below
    // is the deprecated name for the same operation.
    return (GlideRequest<TranscodeType>) super.transform(p0);
  }

  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... p0) {
    return (GlideRequest<TranscodeType>) super.transforms(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> p0) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(p0);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> p0,
      @NonNull Transformation<Y> p1) {
    // The class-keyed forms register a transformation for one resource class only, such as Bitmap.
    return (GlideRequest<TranscodeType>) super.optionalTransform(p0, p1);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> p0,
      @NonNull Transformation<Y> p1) {
    return (GlideRequest<TranscodeType>) super.transform(p0, p1);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Removes transformations set earlier on this builder, including any implied by an ImageView's
    // scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> p0) {
    // Merges a whole options object at once; later single calls on the builder still override its
    // values.
    return (GlideRequest<TranscodeType>) super.apply(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> p0) {
    // PhotoAdapter uses this with a cross-fade, so each gallery image fades in once loaded.
    return (GlideRequest<TranscodeType>) super.transition(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> p0) {
    // listener replaces any listeners set before, while addListener keeps them and appends one
    // more; PhotoAdapter relies on addListener.
    return (GlideRequest<TranscodeType>) super.listener(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> p0) {
    return (GlideRequest<TranscodeType>) super.addListener(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> p0) {
    // Unlike error(Drawable), this runs a whole second request, and only when this one fails.
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> p0) {
    // The thumbnail request runs alongside the main one and its result shows until the full image
    // is ready; the float form below loads this same model at that fraction of the size.
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @SafeVarargs
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... p0) {
    // Declared final because Java allows @SafeVarargs only on methods that cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(float p0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // The load overloads differ only in the static type of the model passed in; a null model leads
    // to fallback or error handling.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String s) {
    return (GlideRequest<TranscodeType>) super.load(s);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resId) {
    return (GlideRequest<TranscodeType>) super.load(resId);
  }

  @Deprecated
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // Deprecated in the superclass and forwarded unchanged here.
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Narrowed clone, so a copied request can take further options without changing the one it
    // came from.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  public GlideRequest<TranscodeType> transform(int placeHolderId) {
    // Project shortcut: hands this request and its arguments to CoreGlideExtensions and casts the
    // returned builder back, so it chains like the library methods.
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.transform(this, placeHolderId);
  }

  public GlideRequest<TranscodeType> transform(int placeHolderId, ImageView.ScaleType scaleType) {
    // Same as above, with the scale type also passed to the helper.
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.transform(this, placeHolderId, scaleType);
  }

  public GlideRequest<TranscodeType> transform(int placeHolderId, int width, int height, ImageView.ScaleType scaleType) {
    // Passes an explicit width and height to the helper along with the scale type.
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.transform(this, placeHolderId, width, height, scaleType);
  }

  public GlideRequest<TranscodeType> placeholderGrayRounded4dp() {
    // The placeholder shortcuts differ only in which CoreGlideExtensions method they call; what
    // each applies is defined there.
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.placeholderGrayRounded4dp(this);
  }

  public GlideRequest<TranscodeType> placeholderGrayRounded8dp() {
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.placeholderGrayRounded8dp(this);
  }

  public GlideRequest<TranscodeType> placeholderGrayRounded10dp() {
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.placeholderGrayRounded10dp(this);
  }

  public GlideRequest<TranscodeType> placeholderGrayRounded12dp() {
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.placeholderGrayRounded12dp(this);
  }

  public GlideRequest<TranscodeType> placeholderGradientRounded8dp() {
    // Same pattern as the gray shortcuts above, calling the gradient helper instead.
    return (GlideRequest<TranscodeType>) CoreGlideExtensions.placeholderGradientRounded8dp(this);
  }
}
