/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS7 padding through the BouncyCastle
 * provider, and carries the ciphertext as Base64 text. encrypt and decrypt are inverses when given
 * the same key and IV strings: encrypt UTF-8 encodes the text, enciphers it, then Base64 encodes
 * the result, and decrypt reverses each step. The static block registers the provider when the
 * class loads, before either method can run.
 */
package com.fd.spice.android.library_net.Interceptor;

import java.security.Key;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * AES/CBC/PKCS7Padding 加解密（BouncyCastle 提供）
 */
public class AESpkcs7paddingUtil {
    public static final String ENCODING = "utf-8";
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";

    public static String sKey = "";


    static {
        // Registers BouncyCastle so that Cipher.getInstance(..., "BC") can find the provider;
        // without it both methods would throw NoSuchProviderException.
        Security.addProvider(new BouncyCastleProvider());
    }


    /**
     * 加密
     *
     * @param content
     *            需要加密的内容
     * @param key
     *            加密密码（16/24/32 byte）
     * @param iv
     *            动态向量，128Bit (16 Character 16 byte)
     * @return
     *
     */

    public static String encrypt(String content, String key, String iv) throws Exception{
        // Null content yields an empty string instead of ciphertext, whereas decrypt has no such
        // guard.
        if (content == null) {
            return "";
        }
        byte[] input = content.getBytes(ENCODING);
        // The UTF-8 byte length of the key picks the AES variant: 16, 24 or 32 bytes give AES-128,
        // AES-192 or AES-256, and any other length makes init throw.
        byte[] keyByte = key.getBytes(ENCODING);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM, "BC");
        // The IV must encode to exactly 16 bytes, which is one AES block, or init rejects it.
        IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(ENCODING));
        Key sKey = new SecretKeySpec(keyByte, KEY_ALGORITHM);

        cipher.init(Cipher.ENCRYPT_MODE, sKey, ivspec);

        // Padding rounds the input up to whole 16-byte blocks. For example, "abcd中" is 4 + 3 = 7
        // UTF-8 bytes, padded to one 16-byte block, which Base64 turns into 24 characters.
        byte[] cipherText = cipher.doFinal(input);

        return StringUtils.newStringUsAscii(Base64.encodeBase64((cipherText)));
    }

    /**
     * 解密
     *
     * @param content
     *            密文
     * @param key
     *            密码（16/24/32 byte）
     * @param iv
     *            动态向量，128Bit (16 Character 16 byte)
     * @return
     *
     */

    public static String decrypt(String content, String key, String iv) throws Exception {
        // Base64 text is ASCII, so the platform default charset used here gives the same bytes as
        // UTF-8 would.
        byte[] cipherText = Base64.decodeBase64(content.getBytes());
        byte[] plainText = null;

        byte[] keyByte = key.getBytes(ENCODING);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM, "BC");
        IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(ENCODING));
        Key sKey = new SecretKeySpec(keyByte, KEY_ALGORITHM);

        cipher.init(Cipher.DECRYPT_MODE, sKey,ivspec);
        // A wrong key, a wrong IV or damaged input usually fails the padding check here and
        // throws, rather than returning wrong text.
        plainText = cipher.doFinal(cipherText);

        String decriptStr = new String(plainText, ENCODING);
        return decriptStr;
    }

    /**
     * Round-trips a sample string with a 32-character key (AES-256) and a 16-character IV, and
     * prints each result with its elapsed milliseconds.
     */
    public static void main(String[] args) throws Exception {
        String keyStr = "03920392039203000392039203920300";
        String ivStr = "0392039203920300";
        String encryptStr = "abcd中";

        SecureRandom rnd = new SecureRandom();
        byte[] rndByte = new byte[16];
        rnd.nextBytes(rndByte);

        long start = System.currentTimeMillis();
        String encryptResult = AESpkcs7paddingUtil.encrypt(encryptStr, keyStr, ivStr);
        System.out.println("加密后的字串是：" + encryptResult);
        long end = System.currentTimeMillis();
        System.out.println("加密耗时：" + (end - start) + "毫秒");

        start = System.currentTimeMillis();
        String decryptResult = AESpkcs7paddingUtil.decrypt(encryptResult, keyStr, ivStr);
        System.out.println("解密后的字串是：" + decryptResult);
        end = System.currentTimeMillis();
        System.out.println("解密耗时：" + (end - start) + "毫秒");


    }


}
