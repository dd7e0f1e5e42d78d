/*
 * Contract the gallery presenter drives: accept the image list, then the index to show.
 */
package com.welvitix.core.gallery;

import com.welvitix.core.base.BaseView;

import java.util.List;

public interface GalleryView extends BaseView {
  void showImages(List<String> images);

  void setCurrPos(short currPos);
}
