// Stand-in for Huawei Map Kit's map (see MapsInitializer.java): camera moves change the camera
// position at once and then report the camera idle.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.LatLng;

public class HuaweiMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(55.751244, 37.618423), 10f);
    private float maxZoom = 20f;
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.move.apply(cameraPosition);
        // Only the maximum clamps the zoom, so repeated zoomOut calls can drive it below zero.
        cameraPosition = new CameraPosition(to.target, Math.min(to.zoom, maxZoom));
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition.target);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /**
     * Padding is ignored, so the camera and the projection stay as they are.
     */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }
}
