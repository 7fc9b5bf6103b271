/*
 * Computes MD5 digests of strings, byte arrays and files, returning either the raw 16-byte digest
 * or a hex string produced by HexDump.toHex. getStringMD5 encodes its input as UTF-8 and delegates
 * to getMD5, while getStreamMD5 feeds a file through the digest in 4 KB chunks. The methods share
 * no state, because each call obtains its own MessageDigest.
 */
package com.netease.nim.uikit.util;

import com.netease.nim.uikit.common.util.string.HexDump;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 采用md5对文件进行校验。主要使用两个接口  getMD5(byte[] source),getStreamMD5(String path)
 */
public abstract class MD5Utils {
    
    /**
     * MD5加密
     * @return 128bit长,16个byte;如果失败,则返回null
     */
    public static final byte[] MD5(String str) {
        // Uses the platform default charset via getBytes(), so for non-ASCII text this digest can
        // differ from the one getStringMD5 computes from UTF-8 bytes; any failure yields null
        // rather than an exception.
        MessageDigest md5 = null;
        try {
            byte[] strTemp = str.getBytes();
            md5 = MessageDigest.getInstance("MD5");
            md5.update(strTemp);
            return md5.digest();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 字符串的MD5验证
     */
    public static String getStringMD5(String inputStr){
        // Null, empty or whitespace-only input returns null before any hashing; the check trims
        // the string, but the bytes that get hashed are the untrimmed string.
        if(inputStr == null || inputStr.trim().length() < 1) return null;
        try {
            return MD5Utils.getMD5(inputStr.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * 获取给定的byte数组的MD5验证
     */
    public static String getMD5(byte[] bytes){
        try {
            MessageDigest sha = MessageDigest.getInstance("MD5");
            byte[] input = sha.digest(bytes);
            return HexDump.toHex(input);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * 取得输入流的MD5验证
     */
    public static String getStreamMD5(String fileFullName) {
        MessageDigest messagedigest = null;
        BufferedInputStream bis = null;
        byte[] buffer = new byte[1024*4];
        
        // Any failure, such as a missing file or a read error, is only printed, and the method
        // then returns this initial null.
        String result = null;
        
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(new FileInputStream(fileFullName));
            int len = 0;
          
            while((len = bis.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, len);
            }
            bis.close();
            
            byte[] byteArray = messagedigest.digest();
            
            result = HexDump.toHex(byteArray);
            
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return result;
    }
}
