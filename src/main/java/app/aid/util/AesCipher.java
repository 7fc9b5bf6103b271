/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, carrying ciphertext as
 * Base64 text through Base64Codec. Both methods set up the cipher the same way, so encrypt output
 * fed to decrypt with the same key gives back the text. Any failure is logged and turns into a
 * null result.
 */
package app.aid.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log.LogConfig2;

/**
 * AES加密解密
 */
public class AesCipher {
    public static String decrypt(String key, String base64String) {
        try {
            byte[] data = Base64Codec.decode(base64String);
            // The key bytes come from the platform default charset, and their count must be a
            // valid AES key size or init throws.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            // A wrong key or altered data usually fails the padding check here and lands in the
            // catch.
            byte[] result = cipher.doFinal(data);
            return new String(result, "UTF-8");
        } catch (Throwable e) {
            LogConfig2.getLogger().e(e, "[AldaVio] ==>%s", new Object[]{e.getMessage()});
        }
        // Reached only after an exception, so null means the call failed.
        return null;
    }

    public static String encrypt(String key, String text) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            // UTF-8 here matches the decoding in decrypt.
            byte[] result = cipher.doFinal(text.getBytes("UTF-8"));
            return Base64Codec.encode(result);
        } catch (Throwable e) {
            LogConfig2.getLogger().e(e, "[AldaVio] ==>%s", new Object[]{e.getMessage()});
        }
        return null;
    }
}
