/*
 * Runs a scan loop over two handlers: CameraManager sends one preview frame to the decode thread,
 * decodeFrame tries it, and a failure goes to the main-thread handler, which asks for the next
 * frame. A found code is passed to zxingHandler, and no further frame is requested. The object is
 * also the preview surface's callback, so the camera opens in resume when the surface already
 * exists and otherwise in surfaceCreated. setActivity and setZxingView must come before resume.
 * pause closes the camera, and destory also drops results still in flight.
 */
package com.selmetia.zxing.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.selmetia.zxing.camera.CameraManager;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans QR codes: preview frames of the camera are decoded on a background thread until one
 * holds a code; a picked picture is decoded at once.
 */
public class CaptureZxingImpl implements ICaptureZxing {
    private static final String TAG = "CaptureZxing";
    /**
     * DECODE goes to the decode thread, while DECODED and FAILED go to the main handler.
     */
    private static final int DECODE = 1;
    private static final int DECODED = 2;
    private static final int FAILED = 3;

    private Activity activity;
    private IZxingHandler zxingHandler;
    private SurfaceView previewView;
    private ViewfinderView viewfinderView;
    private CameraManager cameraManager;
    private Handler handler;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; resume uses it to choose between
     * opening the camera now and waiting.
     */
    private boolean hasSurface;

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity, IZxingHandler zxingHandler) {
        this.activity = activity;
        this.zxingHandler = zxingHandler;
    }

    public void setZxingView(SurfaceView previewView, ViewfinderView viewfinderView) {
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void resume() {
        cameraManager = new CameraManager(activity.getApplicationContext());
        viewfinderView.setCameraManager(cameraManager);
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == DECODED) {
                    Object[] decoded = (Object[]) msg.obj;
                    // The array layout of Result, Bitmap and Float must match the one decodeFrame
                    // sends.
                    handleDecode((Result) decoded[0], (Bitmap) decoded[1], (Float) decoded[2]);
                } else if (msg.what == FAILED) {
                    // Only a failure requests another frame, so after a DECODED, scanning stays
                    // stopped until the camera is opened again.
                    requestFrame();
                }
                return true;
            }
        });
        SurfaceHolder holder = previewView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    private void initCamera(SurfaceHolder holder) {
        // Keeps resume and surfaceCreated from opening the camera twice.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
        } catch (Exception e) {
            Log.w(TAG, "camera not available", e);
            // Without a camera there is no decode thread and no frame request, so scanning simply
            // does not start.
            return;
        }
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decodeFrame((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
                return true;
            }
        });
        // Preview has to run before requestFrame, since requestPreviewFrame does nothing while
        // preview is stopped.
        cameraManager.startPreview();
        requestFrame();
        drawViewfinder();
    }

    private void requestFrame() {
        // decodeHandler is null after pause, so a FAILED that arrives late asks nothing of the
        // closed camera.
        if (cameraManager != null && decodeHandler != null) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * Reads the frame's luminance plane; a found code goes to the main thread with a thumbnail of
     * the frame, otherwise the next frame is asked for.
     */
    private void decodeFrame(byte[] data, int width, int height) {
        // The whole frame is read, not just the framing square, and only the first width*height
        // bytes of luminance are used.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = decode(source);
        // The handler is read once into a local, because destory sets the field to null from the
        // main thread while a decode may be running.
        Handler mainHandler = handler;
        if (mainHandler == null) {
            return;
        }
        if (result == null) {
            mainHandler.sendEmptyMessage(FAILED);
            return;
        }
        int[] pixels = source.renderThumbnail();
        int thumbWidth = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        // The factor is thumbnail width over frame width, cast to float before dividing; a 960 px
        // thumbnail of a 1920 px frame gives 0.5.
        mainHandler.obtainMessage(DECODED, new Object[]{result, bitmap, (float) thumbWidth / source.getWidth()}).sendToTarget();
    }

    private static Result decode(LuminanceSource source) {
        // New hints and a new reader are built on each call: QR codes only, with the slower, more
        // thorough search.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            // Every failure, including no code found, becomes null, and callers treat null as no
            // code.
            return null;
        }
    }

    @Override
    public void pause() {
        if (decodeThread != null) {
            // Quitting first stops further decodes, and the null handler then makes requestFrame a
            // no-op before the camera is released.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // If the surface never arrived, the callback is removed so a later surfaceCreated cannot
        // open the camera after pause.
        if (!hasSurface && previewView != null) {
            previewView.getHolder().removeCallback(this);
        }
    }

    @Override
    public void destory() {
        pause();
        // decodeFrame checks this field, so a decode finishing after destory sends nothing.
        handler = null;
    }

    @Override
    public void finish() {
        activity.finish();
    }

    /**
     * The QR code in the picture, or null when it holds none or cannot be read.
     */
    @Override
    public Result scanImageQR(Uri imgUri) {
        try (InputStream in = activity.getContentResolver().openInputStream(imgUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The whole picture is held as ints at full size: a 4000x3000 image needs 12,000,000
            // entries, about 48 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            Log.w(TAG, "picture not readable", e);
            return null;
        }
    }

    @Override
    public void setAutoFocus(boolean enable) {
        if (cameraManager != null) {
            cameraManager.setAutoFocus(enable);
        }
    }

    @Override
    public void setFlashlight(boolean enable) {
        if (cameraManager != null) {
            cameraManager.setTorch(enable);
        }
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        zxingHandler.handleDecode(result, barcode, scaleFactor);
    }

    @Override
    public void setResult(int resultCode, Intent resultIntent) {
        activity.setResult(resultCode, resultIntent);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation after a destroy opens the camera, and repeats are ignored.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes here; the camera is closed by pause.
        hasSurface = false;
    }
}
