// Stands in for the app's backend (not to be had): the server's side of the app's encryption
// protocol (library_net/Interceptor/EncryptUtils, AESpkcs7paddingUtil, main/bean/EncryptData).
package server

import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The server's own RSA key pair. */
internal class Crypto {
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** Base64 of the X.509 public key: the form hutool's `SecureUtil.rsa(null, publicKey)` reads. */
    val publicKey: String = Base64.getEncoder().encodeToString(keyPair.public.encoded)

    /**
     * Reads the AES key and IV a request announces in `ciphertext`: Base64 of RSA/ECB/PKCS1 blocks
     * (hutool's default RSA cipher) over the UTF-8 JSON of `CiphertextData{key, iv}`.
     */
    fun readCiphertext(ciphertext: String): Aes {
        val bytes = Base64.getDecoder().decode(ciphertext)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
        val block = (keyPair.public as RSAPublicKey).modulus.bitLength() / 8
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < bytes.size) {
            out.write(cipher.doFinal(bytes, i, minOf(block, bytes.size - i)))
            i += block
        }
        val json = JsonParser.parseString(String(out.toByteArray(), Charsets.UTF_8)).asJsonObject
        return Aes(json.get("key").asString, json.get("iv").asString)
    }
}

/** AES/CBC with PKCS#7 padding, key and IV bytes = UTF-8 of the strings, Base64 text (AESpkcs7paddingUtil). */
class Aes(val key: String, val iv: String) {
    fun encrypt(text: String): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)))

    fun decrypt(base64: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64)), Charsets.UTF_8)

    // PKCS5Padding on 16-byte AES blocks is PKCS#7.
    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
        return cipher
    }
}
