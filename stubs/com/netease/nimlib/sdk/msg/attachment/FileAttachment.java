// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message file: where it lies on this device, its name, size, checksum and address. */
public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String md5;
    private String displayName;
    private String extension;
    private long size;

    public FileAttachment() {
    }

    /** Describes a local file to send; its address is the file itself, as nothing leaves the device. */
    public FileAttachment(File file, String displayName) {
        this.path = file.getPath();
        this.url = Uri.fromFile(file).toString();
        this.size = file.length();
        this.md5 = md5(file);
        this.displayName = displayName;
        int dot = file.getName().lastIndexOf('.');
        this.extension = dot < 0 ? "" : file.getName().substring(dot + 1);
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The local copy, or null when the file is not on this device. */
    public String getPath() {
        return path != null && new File(path).exists() ? path : null;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where the local copy of the file is kept. */
    public String getPathForSave() {
        return path;
    }

    public String getFileName() {
        return path == null ? md5 : new File(path).getName();
    }

    /**
     * The whole local file serves as its own thumbnail here, whereas the SDK keeps a separate
     * thumbnail path.
     */
    public String getThumbPath() {
        return getPath();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", displayName).put("ext", extension).put("size", size).put("md5", md5).put("url", url);
            if (!send) {
                json.put("path", path);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
