/*
 * Builds the gallery screen's presenter from four inputs gathered by a fluent builder: the image
 * list, the starting position, the view, and a use-case component that supplies the logger. Each
 * setter throws at once on null. build() throws if any of the four was never set, so the component
 * always exists with every value present. getPresenter makes a new presenter on each call rather
 * than caching one.
 */
package com.welvitix.core.gallery;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerGalleryComponent {
  private DaggerGalleryComponent() {}

  public static GalleryComponent.Builder builder() {
    return new Builder();
  }

  public static final class GalleryComponentImpl implements GalleryComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final GalleryView view;

    private final List<String> images;

    private final Short currPosition;

    private final GalleryComponentImpl galleryComponentImpl = this;

    public GalleryComponentImpl(IUseCaseComponent iUseCaseComponentParam, List<String> imagesParam,
        Short currPositionParam, GalleryView viewParam) {

      this.view = viewParam;

      this.iUseCaseComponent = iUseCaseComponentParam;
      this.images = imagesParam;
      this.currPosition = currPositionParam;
    }

    @Override
    public GalleryPresenter getPresenter() {
      // The logger is fetched from the use-case component on every call and checked for null, so a
      // dependency that returns null fails here with an exception instead of later inside the
      // presenter.
      return new GalleryPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), images, currPosition);
    }
  }

  public static final class Builder implements GalleryComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private List<String> images;

    private Short currPosition;

    private GalleryView view;

    private Builder() {}

    @Override
    public Builder images(List<String> images) {
      this.images = Preconditions.checkNotNull(images);
      return this;
    }

    @Override
    public Builder currPosition(short currPosition) {
      // The short argument is boxed to Short before the check, so this check can never fail.
      this.currPosition = Preconditions.checkNotNull(currPosition);
      return this;
    }

    @Override
    public Builder view(GalleryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public GalleryComponent build() {
      // Setters may be called in any order; only their presence is checked, and each missing one
      // throws naming the type shown here.
      Preconditions.checkBuilderRequirement(images, List.class);
      Preconditions.checkBuilderRequirement(currPosition, Short.class);
      Preconditions.checkBuilderRequirement(view, GalleryView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new GalleryComponentImpl(iUseCaseComponent, images, currPosition, view);
    }
  }
}
