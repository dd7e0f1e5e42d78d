/*
 * Stand-in for androidx.camera.view.PreviewView (androidx.camera:camera-view). The served artifact
 * needs the CameraX core and lifecycle libraries, which are not on this class path; here it is the
 * plain FrameLayout the card scan screen puts its camera preview into.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A bare FrameLayout; CameraX's PreviewView also creates and shows the camera preview.
 */
public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
