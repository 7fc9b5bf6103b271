// Stand-in for SVGAPlayer (com.opensource.svgaplayer).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads a movie from a stream, a URL or the assets in the background and reports on the main
 * thread: onComplete once the file has been read, onError when it cannot be read or is empty.
 */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private Context mContext;

    public static class Companion {
        public static SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      final boolean closeInputStream) {
        // cacheKey is ignored in this stub; SVGAPlayer uses it as the key under which the decoded
        // movie is cached.
        decode(() -> inputStream, closeInputStream, callback);
    }

    public void decodeFromURL(final URL url, ParseCompletion callback) {
        decode(url::openStream, true, callback);
    }

    public void decodeFromAssets(final String name, ParseCompletion callback) {
        decode(() -> {
            if (mContext == null) {
                throw new IOException("SVGAParser.init was not called");
            }
            return mContext.getAssets().open(name);
        }, true, callback);
    }

    private void decode(final Source source, final boolean close, final ParseCompletion callback) {
        new Thread(() -> {
            boolean read;
            InputStream in = null;
            try {
                in = source.open();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // Any non-empty content counts as a movie here, and the entity handed to
                // onComplete is empty; SVGAPlayer parses the bytes and calls onError for data that
                // is not a valid SVGA file.
                read = bytes.size() > 0;
            } catch (IOException e) {
                read = false;
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            final boolean ok = read;
            mMain.post(() -> {
                if (ok) {
                    callback.onComplete(new SVGAVideoEntity());
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }
}
