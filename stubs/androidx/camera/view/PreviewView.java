// Stand-in for CameraX's PreviewView (androidx.camera:camera-view), used only as a layout view type;
// the served camera-view release would pull in the whole CameraX stack. It is an empty FrameLayout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
