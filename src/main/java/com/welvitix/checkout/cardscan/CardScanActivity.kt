/*
 * Shows a camera preview and reads a card number from it. A SurfaceView is added to previewView,
 * and its holder callbacks start and stop a CameraSource that feeds frames to a TextRecognizer.
 * For each batch of text blocks, the recognizer's processor calls findCardNumber, and any hit is
 * posted to onCardNumber, which finishes with RESULT_OK. The cancel button, or a camera that fails
 * to start, finishes with RESULT_CANCELED instead. onDestroy stops the camera again and then
 * releases the recognizer.
 */
package com.welvitix.checkout.cardscan

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.welvitix.cashback.qrscan.camerasource.CameraSource
import com.welvitix.checkout.databinding.ActivityCardScanBinding

/**
 * Reads a bank card number from the camera: recognised text is searched for 13 to 19 digits that
 * pass the Luhn check, and the first such number is returned as EXTRA_CARD_NUMBER. The camera
 * permission is granted before this screen opens.
 */
class CardScanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCardScanBinding
    private lateinit var recognizer: TextRecognizer
    private lateinit var cameraSource: CameraSource

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        recognizer = TextRecognizer.Builder(this).build().apply {
            setProcessor(object : Detector.Processor<TextBlock> {
                override fun release() = Unit

                override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                    // When no block holds a valid number, the processor returns without posting,
                    // so scanning goes on with later frames.
                    val number = findCardNumber(detections.detectedItems) ?: return
                    // Detections arrive off the main thread.
                    binding.root.post { onCardNumber(number) }
                }
            })
        }
        cameraSource = CameraSource.Builder(this, recognizer)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()

        // Index 0 puts the preview first among previewView's children, so it is drawn beneath any
        // views already in the layout.
        binding.previewView.addView(SurfaceView(this).apply {
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        // Any exception from start ends the screen as cancelled rather than
                        // leaving a blank preview.
                        cameraSource.start(holder)
                    } catch (e: Exception) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // Stopping here, and again in onDestroy, means the camera is stopped whichever
                    // of the two comes first.
                    cameraSource.stop()
                }
            })
        }, 0)
    }

    override fun onDestroy() {
        // The camera that feeds the recognizer is stopped before the recognizer is released.
        cameraSource.stop()
        recognizer.release()
        super.onDestroy()
    }

    private fun onCardNumber(number: String) {
        // Several frames can yield a number before finish takes effect, so only the first posted
        // number sets the result.
        if (isFinishing) return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CARD_NUMBER, number))
        finish()
    }

    companion object {
        const val EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER"

        /**
         * Matches 13 to 19 digits, each of the first 12 to 18 optionally followed by one space or
         * hyphen; "4111 1111 1111 1111" matches as 16 digits.
         */
        private val CARD_NUMBER = Regex("(?:\\d[ -]?){12,18}\\d")

        internal fun findCardNumber(blocks: SparseArray<TextBlock>): String? {
            for (i in 0 until blocks.size()) {
                // Blocks are visited in index order and matches left to right, and the first
                // Luhn-valid one wins; separators are stripped before the check.
                CARD_NUMBER.findAll(blocks.valueAt(i).value).forEach { match ->
                    val digits = match.value.filter { it.isDigit() }
                    if (luhnValid(digits)) return digits
                }
            }
            return null
        }

        internal fun luhnValid(digits: String): Boolean {
            var sum = 0
            // Digits are counted from the right, and every second one is doubled. For
            // "4111111111111111", the seven doubled 1s give 14, the doubled 4 gives 8 and the
            // eight other 1s give 8, for a total of 30, which is valid.
            digits.reversed().forEachIndexed { index, c ->
                var d = c - '0'
                if (index % 2 == 1) {
                    d *= 2
                    // A doubled digit above 9 loses 9, the same as adding its two digits: 7
                    // becomes 14, then 5.
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}
