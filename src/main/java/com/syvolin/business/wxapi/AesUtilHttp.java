/*
 * Converts strings to and from triple-DES ciphertext wrapped in Base64, using a key built from a
 * fixed string. It also produces request signatures with a double MD5 hash salted with a fixed
 * sign key. set3DesString passes UTF-8 bytes through encryptMode and then Base64; get3DesString
 * reverses those steps with decryptMode. The cipher helpers return null on failure, and the public
 * string methods turn any failure into an empty string.
 */
package com.syvolin.business.wxapi;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtilHttp {
    //签名秘钥
    private static final String  signKey = "YOUR_SIGN_KEY";

    //3DES秘钥
    private static final String  AesKey = "YOUR_3DES_KEY";

    //密钥所加算法，3DES
    private static final  String Algorithm = "DESede";

    /**
     * 3DES加密后Base64编码
     */

    public static String set3DesString(String ms) {
        String str = "";
        try {
            // A null or empty input skips encryption and returns an empty string.
            if (!TextUtils.isEmpty(ms)) {
                byte[] encoded = encryptMode(AesKey, ms.getBytes("UTF-8"));
                // Base64.DEFAULT wraps lines and adds a trailing newline. The DEFAULT decode in
                // get3DesString accepts that form.
                str = Base64.encodeToString(encoded, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Base64解码后3DES解密
     * @param ms 被加密的字符串
     * @return 解密后的字符串，失败时为空串
     */
    public static String get3DesString(String ms) {
        String S = "";
        try {
            if (!TextUtils.isEmpty(ms)) {
                // Malformed Base64 throws here, and the catch below turns that into an empty
                // result.
                final byte[] bytes = Base64.decode(ms, Base64.DEFAULT);
                byte[] decoded = decryptMode(AesKey, bytes);
                // If decryptMode returned null, building the string throws, and the catch yields
                // an empty result.
                S = new String(decoded, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return S;
    }

    /**
     * 加密
     */
    private static byte[] encryptMode(String key, byte[] plainText) {
        try {
            // The key spec is rebuilt from the string on every call; nothing is cached between
            // calls.
            SecretKey deskey = new SecretKeySpec(build3DesKey(key), Algorithm);
            Cipher cipher = Cipher.getInstance(Algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 3DES解密
     *
     * @param key       解密密钥，长度要是24，多了的话自动截取
     * @param plainText 三DS加密过后的密文
     * @return 解密后的字节数字
     * @see javax.crypto.Cipher javax.crypto.SecretKey
     */
    private static byte[] decryptMode(String key, byte[] plainText) {
        try {
            SecretKey deskey = new SecretKeySpec(build3DesKey(key), Algorithm);
            Cipher cipher = Cipher.getInstance(Algorithm);
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据字符串生成24位密钥字节数组，不足补0，多了截取
     */
    private static byte[] build3DesKey(String keyStr)
            throws UnsupportedEncodingException {
        // Triple DES takes 24 bytes, read as three 8-byte DES keys.
        byte[] key = new byte[24];
        byte[] temp = keyStr.getBytes("UTF-8");
        // Length is counted in UTF-8 bytes, not characters. A 10-byte key fills bytes 0 to 9 and
        // leaves 10 to 23 as zero; a 30-byte key keeps only its first 24 bytes.
        if (key.length > temp.length) {
            System.arraycopy(temp, 0, key, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, key, 0, key.length);
        }
        return key;
    }

    /**
     * 获取sign
     */
    public static String getSign(int timesTamp,String num,String phoneIMEI) {
        // Joined with no separators, so timesTamp 123 and num "ab" begin the string as "123ab"
        // before phoneIMEI.
        String str = timesTamp + num + phoneIMEI;
        String md5Str = strToMD5(str);
        // The salt is appended to the 32-character hex digest, and that whole string is hashed
        // again.
        md5Str = md5Str + signKey;
        md5Str = strToMD5(md5Str);
        return md5Str;
    }

    /**
     * MD5加密
     */
    public static String strToMD5(String str) {
        String reStr = new String();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, so callers must agree on that
            // encoding.
            md5.update(str.getBytes());
            byte[] bytes = md5.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                int bt = bytes[i];
                // Java bytes are signed; adding 256 maps -1 to 255 so it prints as "ff".
                if (bt < 0) {
                    bt += 256;
                }
                // Pads single-digit values, so 10 becomes "0a" and every digest is exactly 32
                // lowercase hex characters.
                if (bt < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reStr;
    }
}
