/*
 * Encrypts a JSON string with an RSA public key kept in AppPreferences, chunk by chunk, and joins
 * the Base64 ciphertexts with underscores. encryptJson escapes and splits the input, and
 * encryptChunk encrypts each piece with OAEP padding. parsePublicKey reads the PEM key into a
 * PublicKey cached in the publicKey field.
 */
package com.selmevan.app.helper.network

import android.util.Base64
import android.util.Log
import com.google.common.base.Joiner
import com.selmevan.app.util.AppPreferences
import java.io.BufferedReader
import java.io.StringReader
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.util.io.pem.PemReader

class RsaEncryptor {

    /**
     * Cached after the first successful parse; later calls skip parsing and ignore the string
     * passed in.
     */
    private var publicKey: PublicKey? = null

    private fun escapePlus(str: String): String = str.replace("+", "&#43;")

    private fun encryptChunk(data: String): String {
        val decodedKey = Base64.decode(AppPreferences.encryptKey, Base64.DEFAULT)
        val pub = parsePublicKey(String(decodedKey))
        val cipher = Cipher.getInstance("RSA/None/OAEPWithSHA1AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pub)
        val encryptedText = cipher.doFinal(data.toByteArray())
        // DEFAULT flags leave line breaks in the encoded output, and they are kept in the returned
        // chunk.
        val result = Base64.encode(encryptedText, Base64.DEFAULT)
        return String(result)
    }

    /**
     * The PEM body is read as an ASN.1 sequence whose first two elements are the modulus and the
     * public exponent. On failure it logs and returns null, leaving the cache empty so the next
     * call tries again.
     */
    private fun parsePublicKey(publicKeyString: String): PublicKey? {
        if (publicKey == null) {
            try {
                val reader = PemReader(BufferedReader(StringReader(publicKeyString)))
                val pem = reader.readPemObject()
                val content = pem.content
                reader.close()

                val asn1 = ASN1InputStream(content).readObject() as ASN1Sequence
                val components = asn1.getObjects()

                // RSA Modulus Component
                val modulusObject = components.nextElement()
                val modulus = ASN1Integer.getInstance(modulusObject).positiveValue

                // RSA Public Key Exponent Component
                val exponentObject = components.nextElement()
                val exponent = ASN1Integer.getInstance(exponentObject).positiveValue

                val keySpec = RSAPublicKeySpec(modulus, exponent)
                publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            } catch (e: Exception) {
                e.message?.let { Log.d("CIPHER", it) }
            }
        }
        return publicKey
    }

    fun encryptJson(jsonStr: String): String {
        // Escaping happens before splitting, so each plus sign adds four characters to the length
        // that is chunked.
        val escapedJsonStr = escapePlus(jsonStr)
        val maxChunkSize = 25
        val jsonStrLength = escapedJsonStr.length
        // One slot per 25-character chunk: a 60-character string gives ceil(60/25) = 3 chunks
        // covering 0–25, 25–50 and 50–60, joined as a_b_c.
        val result = arrayOfNulls<String>(
            Math.ceil(jsonStrLength.toDouble() / maxChunkSize.toDouble())
                .toInt()
        )
        var start = 0
        var i = 0
        while (start < jsonStrLength) {
            try {
                val end = if (start + maxChunkSize >= jsonStrLength) jsonStrLength else start + maxChunkSize
                // A chunk that fails is logged and its error rethrown, so Joiner, which has no
                // null policy, never sees a null slot.
                result[i] = encryptChunk(escapedJsonStr.substring(start, end))
            } catch (e: Exception) {
                Log.d("encryptJson", "error:${e.message}")
                e.printStackTrace()
                throw e
            }
            start += maxChunkSize
            i++
        }
        return Joiner.on("_").join(result)
    }
}
