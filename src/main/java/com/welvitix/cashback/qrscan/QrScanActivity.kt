/*
 * Hosts a QR scanner that reads codes from the live camera or from a picked image, handing each
 * raw value to the presenter, which drives the screen back through the QrScanView methods. One
 * barcode detector feeds the camera pipeline and a second decodes single images on demand; the
 * camera preview is a SurfaceView added at runtime by initScanner. The lighter button's tag holds
 * the torch state, and onStart resets it to false before any click can read it.
 */
package com.welvitix.cashback.qrscan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityQrScanBinding
import com.welvitix.cashback.qrscan.camerasource.CameraSource
import com.welvitix.cashback.qrscan.scansucces.ScanSuccessDialogFragment
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.core.requirepermission.RequirePermissionBottomDialog
import com.welvitix.core.tools.PermissionUtils
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.github.terrakok.cicerone.Navigator
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.reactivex.Maybe
import java.io.FileNotFoundException

class QrScanActivity : BasePresenterActivity<QrScanPresenter>(), QrScanView {

    private var requirePermissionDialog: RequirePermissionBottomDialog? = null
    private lateinit var fromCameraBarcodeDetector: BarcodeDetector
    private lateinit var fromImageBarcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource

    private lateinit var binding: ActivityQrScanBinding

    /**
     * Fragments shown by navigation are placed into rootLayout.
     */
    override val navigator: Navigator by lazy {
        ActivityFragmentNavigator(this, supportFragmentManager, R.id.rootLayout) { false }
    }

    /**
     * Dagger builds the presenter with this activity as its view plus the app-wide router and
     * mediator.
     */
    override fun createPresenter(): QrScanPresenter =
        DaggerQrScanComponent.factory().create(
            this,
            appComponent.router,
            appComponent.mediator,
            useCasesComponent,
        ).getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityQrScanBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Two detectors are kept because the camera one owns a processor, while the image one is
        // called directly through detect.
        fromImageBarcodeDetector = BarcodeDetector.Builder(application)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        fromCameraBarcodeDetector = BarcodeDetector.Builder(application)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
            .apply {
                setProcessor(object : Detector.Processor<Barcode> {
                    override fun release() = Unit

                    // Every frame holding at least one QR code posts a call, so the presenter may
                    // receive the same value many times in a row.
                    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                        if (detections.detectedItems.size() > 0) {
                            // detectedItems is a SparseArray, so keyAt(0) gives the key of the
                            // first detected code.
                            val foundedBarcode = detections.detectedItems.get(detections.detectedItems.keyAt(0))
                            // Posting to the layout moves the presenter call onto the UI thread.
                            binding.rootLayout.post {
                                foundedBarcode?.let { presenter.onScanned(it.rawValue) }
                            }
                        }
                    }
                })
            }
        cameraSource = CameraSource.Builder(this, fromCameraBarcodeDetector)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()

        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListenerWithDebounce { finish() }
        binding.howItWorkButton.setOnClickListenerWithDebounce { presenter.onHowItWorkClicked() }
        binding.scanFromGalleryButton.setOnClickListenerWithDebounce { presenter.onScanFromGalleryClicked() }
        binding.enterManuallyButton.setOnClickListenerWithDebounce { presenter.onEnterManuallyClicked() }
        // The tag is a Boolean set by enableFlashlight and disableFlashlight, so the click asks
        // for the opposite of the current torch state.
        binding.lighterButton.setOnClickListenerWithDebounce { view ->
            presenter.onEnableFlashlightClicked(enable = !(view.tag as Boolean))
        }
    }

    override fun onStart() {
        super.onStart()
        disableFlashlight()
    }

    override fun onStop() {
        disableFlashlight()
        super.onStop()
    }

    override fun onDestroy() {
        fromImageBarcodeDetector.release()
        super.onDestroy()
    }

    override fun initScanner() {
        // A generated id is needed because ConstraintSet addresses views by id.
        val surfaceView = SurfaceView(this).apply {
            id = View.generateViewId()
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        // The flash check runs only after the camera starts; any failure is logged
                        // as non-fatal, not crashed on.
                        cameraSource.start(holder)
                        checkFlashlightAvailable()
                    } catch (e: Throwable) {
                        presenter.logger.logNonFatalException(e)
                    }
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    cameraSource.stop()
                }
            })
        }
        // Index 0 places the preview beneath every other child, so the buttons draw on top of it.
        binding.rootLayout.addView(surfaceView, 0)
        val constraints = ConstraintSet()
        constraints.clone(binding.rootLayout)
        // Pinning all four edges to the root makes the preview fill the layout.
        constraints.connect(surfaceView.id, ConstraintSet.TOP, binding.rootLayout.id, ConstraintSet.TOP)
        constraints.connect(surfaceView.id, ConstraintSet.BOTTOM, binding.rootLayout.id, ConstraintSet.BOTTOM)
        constraints.connect(surfaceView.id, ConstraintSet.RIGHT, binding.rootLayout.id, ConstraintSet.RIGHT)
        constraints.connect(surfaceView.id, ConstraintSet.LEFT, binding.rootLayout.id, ConstraintSet.LEFT)
        constraints.applyTo(binding.rootLayout)
    }

    /**
     * Emits the raw value of the first QR code found, or completes empty when none is found;
     * exceptions thrown here, such as FileNotFoundException, reach subscribers as errors through
     * Maybe.create.
     */
    override fun scanImage(data: Uri): Maybe<String> = Maybe.create<String> { emitter ->
        val bitmap = decodeBitmapUri(data)
        val frame = Frame.Builder().setBitmap(bitmap).build()
        val barcodes = fromImageBarcodeDetector.detect(frame)
        // The image detector is kept for further images and released in onDestroy.
        if (barcodes.size() > 0) {
            emitter.onSuccess(barcodes[barcodes.keyAt(0)].rawValue)
        } else {
            emitter.onComplete()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun Context.decodeBitmapUri(uri: Uri): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // The bounds-only pass reads the image size without allocating pixels, so the stream must
        // be opened again for the real decode.
        BitmapFactory.decodeStream(contentResolver.openInputStream(uri), null, options)
        val widthRatio = options.outWidth / TARGET_IMAGE_WIDTH
        val heightRatio = options.outHeight / TARGET_IMAGE_HEIGHT

        // Sample size is rounded up to the next power of two
        val inputSize = Math.min(widthRatio, heightRatio)
        val roundInputSize = Integer.highestOneBit(inputSize)

        return options.run {
            inJustDecodeBounds = false
            // An image smaller than 600 on a side gives a ratio of 0 and a sample size of 0, which
            // BitmapFactory treats as 1.
            inSampleSize = if (inputSize != roundInputSize) roundInputSize shl 1 else inputSize
            BitmapFactory.decodeStream(contentResolver.openInputStream(uri), null, this)
        }
    }

    override fun showDataIsNotRecognized() {
        Toast.makeText(this, R.string.data_is_not_recognized, Toast.LENGTH_SHORT).show()
    }

    /**
     * The icon, the tag and the camera flash mode are changed together so the button keeps
     * matching the torch.
     */
    override fun enableFlashlight() {
        binding.lighterButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lighter_on))
        binding.lighterButton.tag = true
        cameraSource.flashMode = Camera.Parameters.FLASH_MODE_TORCH
    }

    override fun disableFlashlight() {
        binding.lighterButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lighter_off))
        binding.lighterButton.tag = false
        cameraSource.flashMode = Camera.Parameters.FLASH_MODE_OFF
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The dialog cannot be cancelled, so the user must either leave the screen or resume scanning
     * through the presenter.
     */
    override fun showScanFail(message: String) {
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setCancelable(false)
            setNegativeButton(R.string.cancel) { _, _ -> finish() }
            setPositiveButton(R.string.try_another_receipt) { dialog, _ ->
                dialog.dismiss()
                presenter.onResumeScan()
            }
        }.show()
    }

    override fun showScanSuccess(message: String) {
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ -> finish() }
        }.show()
    }

    override fun showScanSuccessWithRecommendations(deals: List<DealOffer>) {
        ScanSuccessDialogFragment().apply {
            // The list is copied into an ArrayList because bundleOf needs a serializable value,
            // and the List interface is not one.
            arguments = bundleOf("recommendation_deals" to ArrayList(deals))
        }.show(supportFragmentManager, null)
    }

    override fun checkCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun requestCameraPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    override fun neverAskAgainCameraPermissionSelected(): Boolean =
        PermissionUtils.neverAskAgainSelected(this, Manifest.permission.CAMERA)

    override fun setShouldShowStatusCameraPermission() {
        PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA)
    }

    override fun showCameraAccessDenied() {
        RequirePermissionBottomDialog(this, R.style.Theme_App_Dialog_BottomSheet).apply {
            title(getString(R.string.camera_access_denied))
            setButtonListener { presenter.onToDetailsSettingsClicked() }
            // The field holds the dialog only while it is showing, so hideCameraAccessDenied does
            // nothing when none is open.
            setOnShowListener { requirePermissionDialog = this }
            // Every dismissal, whether from the user or from hideCameraAccessDenied, clears the
            // field and tells the presenter.
            setOnDismissListener {
                requirePermissionDialog = null
                presenter.onCameraAccessDeniedDialogClosed()
            }
        }.show()
    }

    override fun hideCameraAccessDenied() {
        requirePermissionDialog?.dismiss()
    }

    /**
     * INVISIBLE hides the button but keeps its layout space; a missing system flash feature or no
     * flash modes on the camera is enough to hide it.
     */
    private fun checkFlashlightAvailable() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ||
            !cameraSource.containsFlashModes()
        ) {
            binding.lighterButton.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Gallery images are downsampled toward roughly this size before detection.
         */
        private const val TARGET_IMAGE_WIDTH = 600
        private const val TARGET_IMAGE_HEIGHT = 600
    }
}
