/*
 * Owns one Camera and the state tied to it: the preview size fixed at open, the cached scan square
 * and whether preview runs. Callers go openDriver, startPreview, then requestPreviewFrame once per
 * wanted frame, and closeDriver at the end. Every public method is synchronized on the instance,
 * so the camera field and the previewing flag change together across threads.
 */
package com.selmetia.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.selmetia.zxing.camera.open.OpenCameraInterfaceFactory;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera onto the preview surface and hands single preview frames to a handler.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private final Context context;
    private Camera camera;
    private Point previewSize;
    private Rect framingRect;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the camera, if not open yet, and shows its preview on the holder's surface.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = OpenCameraInterfaceFactory.build().open();
            // A null from open() becomes an IOException, so callers have a single failure path.
            if (camera == null) {
                throw new IOException("No camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            // The size is read back from the camera rather than taken from size, so previewSize is
            // right even when no size fitted and the camera's default stayed.
            Camera.Size chosen = camera.getParameters().getPreviewSize();
            previewSize = new Point(chosen.width, chosen.height);
        }
        // This runs on every call, also when the camera was already open, so a new holder replaces
        // the old surface.
        camera.setPreviewDisplay(holder);
    }

    /**
     * The largest supported size that fits the screen.
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Only width is tested against the longer screen side, and the largest area wins; ties
        // keep the earlier size. For a 1080x2340 screen the limit is 2340, so of 3840x2160,
        // 1920x1080 and 1280x720 it picks 1920x1080. An empty list gives null.
        int limit = Math.max(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (size.width <= limit && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            // Cleared so the next getFramingRect recomputes it from the current display.
            framingRect = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // The pending one-shot callback is dropped first, so no frame is delivered after
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with width, height and the
     * frame's bytes (the luminance plane first).
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // Each call replaces any pending callback and yields one frame at most, and the next
            // frame needs a new call. While preview is off, no message ever arrives.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                }
            });
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public synchronized void setAutoFocus(boolean enable) {
        if (camera != null && previewing) {
            if (enable) {
                camera.autoFocus(null);
            } else {
                camera.cancelAutoFocus();
            }
        }
    }

    /**
     * The square of the screen the code is looked for in: centred, 5/8 of the shorter side.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The arithmetic is integer: on 1080x1920, side is 675, left 202 and top 622, giving
            // Rect(202, 622, 877, 1297). The result stays cached until closeDriver.
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    public synchronized Camera getCamera() {
        return camera;
    }

    public synchronized Point getPreviewSize() {
        return previewSize;
    }
}
