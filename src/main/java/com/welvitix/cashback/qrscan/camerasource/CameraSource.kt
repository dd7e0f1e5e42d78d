/*
 * Opens the default camera and applies a focus mode the camera lists, NV21 preview and the flash
 * mode. Each preview frame then goes to the detector on its own handler thread. Frames share one
 * callback buffer that returns to the camera only after detection, and only while that camera is
 * still the open one. start, stop and the buffer return all lock the instance, so a frame
 * finishing during stop cannot hand its buffer to a released camera.
 */
package com.welvitix.cashback.qrscan.camerasource

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.nio.ByteBuffer

/**
 * Streams the back camera preview into a surface and hands each preview frame to the detector on
 * a background thread. Unlike the vision library's own CameraSource, it exposes the focus and
 * flash modes.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val detector: Detector<*>,
    private val focusMode: String?
) {

    private var camera: Camera? = null
    private var frameThread: HandlerThread? = null

    /**
     * Applied at once when the camera is open, and on start otherwise; a mode the camera does not
     * list is ignored.
     */
    var flashMode: String? = null
        set(value) {
            field = value
            camera?.let { applyFlashMode(it) }
        }

    /**
     * False while no camera is open.
     */
    fun containsFlashModes(): Boolean = !camera?.parameters?.supportedFlashModes.isNullOrEmpty()

    @Synchronized
    fun start(holder: SurfaceHolder): CameraSource {
        // A second start while running keeps the existing camera and surface.
        if (camera != null) return this
        // Camera.open without an id returns null when the device has no back-facing camera.
        val camera = Camera.open() ?: throw IllegalStateException("No back camera")
        val parameters = camera.parameters
        if (focusMode != null && parameters.supportedFocusModes?.contains(focusMode) == true) {
            parameters.focusMode = focusMode
        }
        parameters.previewFormat = ImageFormat.NV21
        camera.parameters = parameters
        this.camera = camera
        applyFlashMode(camera)

        // Read back after the parameters are set, so the buffer matches the size the camera will
        // use.
        val size = camera.parameters.previewSize
        val thread = HandlerThread("CameraSource").apply { start() }
        frameThread = thread
        val handler = Handler(thread.looper)
        // One reusable buffer: a frame arriving while the last one is still detected is dropped.
        val bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
        // For a 640x480 preview, NV21's 12 bits per pixel give 640 * 480 * 12 / 8 = 460800 bytes.
        camera.addCallbackBuffer(ByteArray(bufferSize))
        camera.setPreviewCallbackWithBuffer { data, cam ->
            handler.post {
                val frame = Frame.Builder()
                    .setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21)
                    .build()
                detector.receiveFrame(frame)
                synchronized(this@CameraSource) {
                    // After stop or a new start, the frame's camera is no longer the current one,
                    // so its buffer is dropped.
                    if (this@CameraSource.camera === cam) cam.addCallbackBuffer(data)
                }
            }
        }
        camera.setPreviewDisplay(holder)
        camera.startPreview()
        return this
    }

    @Synchronized
    fun stop() {
        camera?.run {
            stopPreview()
            setPreviewCallbackWithBuffer(null)
            release()
        }
        camera = null
        // quitSafely still runs frames already posted; their buffer check then finds no matching
        // camera.
        frameThread?.quitSafely()
        frameThread = null
    }

    private fun applyFlashMode(camera: Camera) {
        // Nothing changes while no flash mode is set.
        val mode = flashMode ?: return
        val parameters = camera.parameters
        if (parameters.supportedFlashModes?.contains(mode) == true) {
            parameters.flashMode = mode
            camera.parameters = parameters
        }
    }

    class Builder(context: Context, private val detector: Detector<*>) {

        private var focusMode: String? = null

        fun setFocusMode(mode: String): Builder {
            focusMode = mode
            return this
        }

        fun build() = CameraSource(detector, focusMode)
    }
}
