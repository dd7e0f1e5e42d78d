/*
 * Copies the body of a Retrofit response into a new temporary file and returns that file. It
 * returns null when there is no body or an I/O error occurs, and errors are logged rather than
 * thrown.
 */
package com.welvitix.data.storage.offerpdf

import com.welvitix.common.logger.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class PdfOfferStorageImpl @Inject constructor(
    private val logger: Logger
) : PdfOfferStorage {

    override fun saveOfferPdf(response: Response<ResponseBody>): File? {
        val destinationFile: File = File.createTempFile("offer", "pdf")

        response.body()?.let { body ->
            // Failures while closing the streams are logged as well
            try {
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                try {
                    // Bytes are copied in chunks of at most 4096, so a 10000-byte body takes at
                    // least three reads.
                    val byteArray: ByteArray = ByteArray(4096)
                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(destinationFile)

                    while (true) {
                        val read = inputStream.read(byteArray)
                        // read returns -1 only at end of stream, so this is the loop's only exit.
                        if (read == -1) {
                            break
                        }

                        outputStream.write(byteArray, 0, read)
                    }
                    outputStream.flush()
                    // The finally block closes both streams before this return takes effect.
                    return destinationFile
                } catch (ex: IOException) {
                    logger.log(ex)
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (ex: IOException) {
                logger.log(ex)
            }
        }
        return null
    }
}
