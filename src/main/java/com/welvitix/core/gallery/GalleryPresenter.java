/*
 * Presenter that hands the view the full image list and then the starting index on creation, so
 * the view already has its pages when asked to move to one.
 */
package com.welvitix.core.gallery;

import android.os.Bundle;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class GalleryPresenter extends BasePresenter<GalleryView> {

  private final List<String> photoList;
  private final short currPosition;

  @Inject
  public GalleryPresenter(GalleryView view, Logger logger, List<String> photoList, short currPosition) {
    super(view, logger);
    this.photoList = photoList;
    this.currPosition = currPosition;
  }

  @Override
  public void onCreate(Bundle savedState) {
    view.showImages(photoList);
    view.setCurrPos(currPosition);
  }
}
