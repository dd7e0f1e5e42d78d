/*
 * Both public calls go through encode, which asks ZXing for a BitMatrix of the requested size and
 * then copies each module into one ARGB pixel, black when set and white when not.
 */
package com.welvitix.ui.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import javax.inject.Inject

/**
 * Draws a coupon's QR code or barcode (Code 128) for the cashier to scan. No code is drawn for
 * missing data.
 */
class QrCodeHelper @Inject constructor() {

    fun generateQrCode(data: String?): Bitmap? =
        encode(data, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)

    fun generateBarCode(data: String?): Bitmap? =
        encode(data, BarcodeFormat.CODE_128, BAR_CODE_WIDTH, BAR_CODE_HEIGHT)

    private fun encode(data: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        if (data.isNullOrEmpty()) return null
        // MARGIN 0 removes the quiet zone, so the code fills the bitmap edge to edge; exceptions
        // ZXing raises for content the format cannot hold are not caught here.
        val matrix = MultiFormatWriter().encode(data, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
        return matrix.toBitmap()
    }

    private fun BitMatrix.toBitmap(): Bitmap {
        // Pixels run row by row: index 1030 in an 800-wide matrix is column 230 of row 1.
        val pixels = IntArray(width * height) { index ->
            if (get(index % width, index / width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val QR_CODE_SIZE = 512
        private const val BAR_CODE_WIDTH = 800
        private const val BAR_CODE_HEIGHT = 200
    }
}
