/*
 * Touch handling contract that reports recognised gestures to one listener and says whether a
 * scale is in progress.
 */
package com.welvitix.core.gallery.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean isScaling();

    boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);

}
