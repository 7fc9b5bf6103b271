/*
 * Downloads a file from a URL into a fixed directory on external storage and reports the result
 * through DownloadStateListener. startDownload makes sure the directory exists, then checks the
 * cache: the local file name comes from getFile, which URL-encodes the address behind a prefix. A
 * file that is already there is reported at once on the calling thread. Otherwise downloadFile
 * runs on a new thread, streams the body into a temp file in the same directory and renames it to
 * the cached name, so the listener callbacks then come from that background thread.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class DownOneloadUtils {
    public static String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mnt/sdcard/svga";
    private static final String CACHE_FILENAME_PREFIX = "cache_";

    private static String TAG = "DownloadService";

    DownOneloadUtils.DownloadStateListener listener;

    private String listURL;
    public static final int IO_BUFFER_SIZE = 8 * 1024;


    public DownOneloadUtils(DownloadStateListener listener) {
        this.listener = listener;
    }


    public void startDownload(final String path) {
        File mSvgDir = new File(downloadPath);
        if (!mSvgDir.exists()) {
            mSvgDir.mkdirs();
        }

        try {
            File file = getFile(path);
            if (file.exists()) {
                statDownloadNum(file);
            } else {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadFile(path);
                    }
                }).start();

            }

        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed();
        }

    }

    /**
     * The cache is checked again before opening a connection; on a hit the file is reported and
     * null is returned.
     */
    private File downloadFile(String urlString) {
        File file = getFile(urlString);
        if (file.exists()) {
            ToastUtils.showShort("exists");
            statDownloadNum(file);
            return null;
        }
        final int IO_BUFFER_SIZE = 8 * 1024;

        HttpURLConnection urlConnection = null;
        BufferedOutputStream out = null;
        File tmpFile = null;

        try {

            final URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            final InputStream in = new BufferedInputStream(urlConnection.getInputStream(), IO_BUFFER_SIZE);
            // Writing to a temp file in the target directory and renaming it afterwards means the
            // cached name appears only after the data is written, and the rename stays within one
            // directory.
            tmpFile = File.createTempFile(CACHE_FILENAME_PREFIX, ".tmp", file.getParentFile());
            out = new BufferedOutputStream(new FileOutputStream(tmpFile), IO_BUFFER_SIZE);

            int b;
            // Bytes are copied one at a time, but both streams have 8 KB buffers, so most calls
            // only touch memory.
            while ((b = in.read()) != -1) {
                out.write(b);
            }

            // The stream is closed before the rename so that all buffered bytes are written to the
            // temp file first.
            out.close();
            if (!tmpFile.renameTo(file)) {
                throw new IOException("rename failed");
            }
            statDownloadNum(file);


        } catch (final IOException e) {
            // A partial download is removed so that later calls do not treat it as cached.
            Log.e(TAG, "download " + urlString + " error");
            if (tmpFile != null) {
                tmpFile.delete();
            }
            listener.onFailed();
            return null;
        } finally {
            // This runs on success and on failure; an error while closing is only logged and does
            // not change the result.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (final IOException e) {
                Log.e(TAG, "Error in downloadBitmap - " + e);
            }
        }
        return file;
    }

    public static File getFile(String url) {
        // 缓存目录下对应该地址的文件
        final File pathFile = new File(downloadPath);


        final String path = createFilePath(pathFile, url);

        final File mFile = new File(path);
        return mFile;
    }

    /**
     * '*' is removed before encoding, so URLs that differ only by asterisks share one cache file.
     * Encoding turns characters such as '/' and ':' into % escapes, so the whole URL fits in a
     * single file name. UTF-8 support is required of every Java platform, so the null return is
     * not reached in practice.
     */
    public static String createFilePath(File parent, String url) {
        try {
            // Use URLEncoder to ensure we have a valid FS name
            return parent.getAbsolutePath() + File.separator
                    + CACHE_FILENAME_PREFIX
                    + URLEncoder.encode(url.replace("*", ""), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "createFilePath - " + e);
        }

        return null;
    }

    private void statDownloadNum(File file) {
        Log.d(TAG, "download finished total ");

        listener.onFinish(file);
    }

    public interface DownloadStateListener {
        void onFinish(File file);

        void onFailed();

    }


}
