/*
 * Encrypts order data with AES in CBC mode with PKCS5 padding, keyed by the MD5 hex digest of a
 * fixed key string, and returns Base64 without line breaks. encrypt is the only entry point; md5
 * and encodeToString exist only to serve it.
 */
package com.welvitix.data.utils

import android.util.Base64
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptUtil {
    private const val ENCRYPT_KEY = "<checkout-key>"

    private fun md5(string: String): String {
        val messageDigest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
        messageDigest.update(string.toByteArray(), 0, string.length)
        return "%032x".format(BigInteger(1, messageDigest.digest()))
    }

    private fun encodeToString(data: ByteArray) = Base64.encodeToString(data, Base64.NO_WRAP)

    @Throws(GeneralSecurityException::class)
    internal fun encrypt(orderData: String): String {
        // The digest, zero-padded to 32 hex characters by %032x, becomes 32 ASCII bytes, so AES
        // runs with a 256-bit key.
        val secretKeySpec = SecretKeySpec(md5(ENCRYPT_KEY).toByteArray(), AES_CBC)
        val cipher = Cipher.getInstance("$AES_CBC/PKCS5Padding").also {
            it.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(ByteArray(16)))
        }
        return encodeToString(cipher.doFinal(orderData.toByteArray()))
    }

    private const val AES_CBC = "AES/CBC"
}
