package com.selmetia.zxing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.Result;
import com.selmetia.zxing.R;

/**
 * A FrameLayout that, once inflation finishes, wires its child views (preview surface, viewfinder,
 * info text and flash button) to a CaptureZxingImpl. It passes decode results on to its hosting
 * Context. The layout must contain views with the ids preview_view, viewfinder_view, tv_info and
 * btnFlash. The Context must be an Activity that implements ICaptureZxing.IZxingHandler. pause,
 * resume and ondestroy delegate to the scanner, so they work only after onFinishInflate has run.
 */
public class ZxingCaptureView extends FrameLayout implements View.OnClickListener, ICaptureZxing.IZxingHandler {

    private SurfaceView previewView;
    private TextView tvInfo;
    private ViewfinderView viewfinderView;
    private ImageButton btnFlash;

    public ZxingCaptureView(Context context) {
        super(context);
    }

    public ZxingCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxingCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZxingCaptureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set in assignViews, so it stays null until inflation finishes; pause, resume, ondestroy and
     * onClick dereference it.
     */
    public CaptureZxingImpl mCaptureZxing;

    private void assignViews() {
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        btnFlash = (ImageButton)findViewById(R.id.btnFlash);
        // Starts with the off icon, matching isFlashlight's default of false.
        btnFlash.setImageResource(R.drawable.close_light);
        btnFlash.setOnClickListener(this);

        mCaptureZxing = new CaptureZxingImpl();
        // Casting getContext() throws ClassCastException unless the view sits in an Activity;
        // passing this routes decodes through handleDecode below.
        mCaptureZxing.setActivity((Activity) getContext(), this);
        mCaptureZxing.setZxingView(previewView, viewfinderView);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assignViews();
    }

    public void pause() {
        mCaptureZxing.pause();
    }

    public void resume() {
        mCaptureZxing.resume();
    }

    public void ondestroy() {
        mCaptureZxing.destory();
    }

    /**
     * Toggle state held only here and never read back from the camera, so it starts false whatever
     * the flash is actually doing.
     */
    private boolean isFlashlight;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnFlash) {
            isFlashlight =!isFlashlight;
            mCaptureZxing.setFlashlight(isFlashlight);
            btnFlash.setImageResource(isFlashlight?R.drawable.open_light: R.drawable.close_light);
        }
    }

    public void setEnableFlashlight(boolean enable){
        // Only shows or hides the button; it does not switch the flash off or reset isFlashlight.
        btnFlash.setVisibility(enable?VISIBLE:GONE);
    }

    public void setZxingText(String text) {
        tvInfo.setText(text);
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode,float scaleFactor) {
        // The cast requires the Context to implement IZxingHandler; a failed cast or any exception
        // thrown by the host is logged and swallowed, so that result is lost.
        try {
            ((ICaptureZxing.IZxingHandler) getContext()).handleDecode(rawResult, barcode,scaleFactor);
        } catch (Exception e) {
            Log.e("ZxingCapture", e.getMessage(), e);
        }
    }

}
