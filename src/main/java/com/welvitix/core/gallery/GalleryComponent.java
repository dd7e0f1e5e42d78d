/*
 * Declares the per-screen graph for the gallery: three runtime values are bound straight through
 * the builder, while the logger comes from the use-case component given as a dependency.
 */
package com.welvitix.core.gallery;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

import java.util.List;

@Component(dependencies = IUseCaseComponent.class)
@PerScreenScope
public interface GalleryComponent {

  GalleryPresenter getPresenter();

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder currPosition(short currentPosition);
    @BindsInstance
    Builder images(List<String> images);
    @BindsInstance
    Builder view(GalleryView view);
    /**
     * Not an instance binding like the others; it supplies provision methods such as the logger.
     */
    Builder useCasesComponent(IUseCaseComponent useCaseComponent);
    GalleryComponent build();
  }
}
