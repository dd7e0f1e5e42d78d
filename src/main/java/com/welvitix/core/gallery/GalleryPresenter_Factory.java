/*
 * Creates gallery presenters from four providers, drawing a fresh value from each provider on
 * every get() call, so each call yields a new presenter. create() only stores the providers.
 * newInstance() bypasses providers and builds from plain values. The component implementation
 * above calls the presenter constructor directly instead.
 */
package com.welvitix.core.gallery;

import com.welvitix.common.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GalleryView> galleryViewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<List<String>> photoListProvider;

  private final Provider<Short> currPositionProvider;

  private GalleryPresenter_Factory(Provider<GalleryView> galleryViewProvider,
      Provider<Logger> loggerProvider, Provider<List<String>> photoListProvider,
      Provider<Short> currPositionProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.loggerProvider = loggerProvider;
    this.photoListProvider = photoListProvider;
    this.currPositionProvider = currPositionProvider;
  }

  @Override
  public GalleryPresenter get() {
    // The Short from currPositionProvider is unboxed when passed to newInstance, so a provider
    // returning null throws NullPointerException here.
    return newInstance(galleryViewProvider.get(), loggerProvider.get(), photoListProvider.get(), currPositionProvider.get());
  }

  public static GalleryPresenter_Factory create(Provider<GalleryView> galleryViewProvider,
      Provider<Logger> loggerProvider, Provider<List<String>> photoListProvider,
      Provider<Short> currPositionProvider) {
    return new GalleryPresenter_Factory(galleryViewProvider, loggerProvider, photoListProvider, currPositionProvider);
  }

  public static GalleryPresenter newInstance(GalleryView view, Logger logger,
      List<String> photoList, short currPosition) {
    return new GalleryPresenter(view, logger, photoList, currPosition);
  }
}
