/*
 * Wraps Hutool's RSA and AES helpers as one-call string methods. RSA pairs encryption with a
 * public key and decryption with a private key. AES uses CBC mode with PKCS5 padding, which for
 * AES's 16-byte blocks pads the same way as PKCS7, so with ASCII keys and IVs its Base64 output
 * matches AESpkcs7paddingUtil.
 */
package com.fd.spice.android.library_net.Interceptor;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.symmetric.AES;

import java.nio.charset.StandardCharsets;

public class EncryptUtils {

    /**
     * RSA加密（公钥加密，私钥解密）
     *
     * @param publicKey
     * @return
     */
    public static String encryptByRsa(String data, String publicKey) {
        //公钥加密
        if (StrUtil.isBlank(publicKey)) {
            throw new IllegalArgumentException("RSA需要传入公钥进行加密");
        }
        // Only the public key is loaded, so this instance can encrypt but not decrypt. The data is
        // read as UTF-8 and the ciphertext is returned Base64 encoded.
        return SecureUtil.rsa(null, publicKey).encryptBase64(data, StandardCharsets.UTF_8, KeyType.PublicKey);
    }

    /**
     * RSA解密（私钥解密）
     *
     * @param privateKey
     * @return
     */
    public static String decryptByRsa(String data, String privateKey) {
        //私钥解密
        if (StrUtil.isBlank(privateKey)) {
            throw new IllegalArgumentException("RSA需要传入私钥进行解密");
        }
        return SecureUtil.rsa(privateKey, null).decryptStr(data, KeyType.PrivateKey);
    }

    /**
     * AES 加密，返回base64编码的加密结果
     *
     * @param data
     * @param key
     * @return
     */
    public static String encryptByAes(String data, String key, String iv) {
        if (StrUtil.isBlank(key)) {
            throw new IllegalArgumentException("AES需要传入秘钥信息");
        }
        // key.getBytes() uses the platform default charset, and the resulting byte length picks
        // AES-128, AES-192 or AES-256. The iv is not checked the way the key is, so a null iv
        // throws NullPointerException here.
        return new AES(Mode.CBC, Padding.PKCS5Padding, key.getBytes(), iv.getBytes()).encryptBase64(data);
    }

    /**
     * AES 解密
     *
     * @param data
     * @param key
     * @return
     */
    public static String decryptByAes(String data, String key, String iv) {
        if (StrUtil.isBlank(key)) {
            throw new IllegalArgumentException("AES需要传入秘钥信息");
        }
        return new AES(Mode.CBC, Padding.PKCS5Padding, key.getBytes(), iv.getBytes()).decryptStr(data);
    }
}
