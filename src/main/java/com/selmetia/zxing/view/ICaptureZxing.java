/*
 * Contract for a camera-backed barcode scanner that also receives SurfaceHolder callbacks for its
 * preview surface. A host passes an Activity and an IZxingHandler to setActivity. Decoded results
 * then come back through handleDecode, together with the barcode bitmap and a scale factor.
 */
package com.selmetia.zxing.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.Result;
import com.selmetia.zxing.camera.CameraManager;

public interface ICaptureZxing extends SurfaceHolder.Callback {

    /**
     * Receiver of decode results, registered through setActivity.
     */
    interface IZxingHandler {
        void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);
    }

    Context getContext();

    void setActivity(Activity activity, IZxingHandler zxingHandler);

    void pause();

    void resume();

    void destory();

    void finish();

    /**
     * Decodes from an image at the given Uri instead of the live preview.
     */
    Result scanImageQR(Uri imgUri);

    void setAutoFocus(boolean enable);

    void setFlashlight(boolean enable);

    CameraManager getCameraManager();

    Handler getHandler();

    void drawViewfinder();

    ViewfinderView getViewfinderView();

    void handleDecode(Result paramResult, Bitmap paramBitmap,float scaleFactor);

    void setResult(int resultOK, Intent resultIntent);

}
