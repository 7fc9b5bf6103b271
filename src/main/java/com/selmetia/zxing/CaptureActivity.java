/*
 * Hosts a ZxingCaptureView and acts as its decode handler. Live camera scans and picked images
 * both end in handleDecode, which stores the text in a bundle, sets RESULT_OK and finishes. The
 * scanner view follows the activity through resume, pause and ondestroy.
 */
package com.selmetia.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.Result;
import com.selmetia.zxing.view.ICaptureZxing;
import com.selmetia.zxing.view.ZxingCaptureView;

/**
 * Scans a QR code with the camera, or from a picked picture, and returns its text in the bundle
 * "com.selmetia.zxing.info" under "msg".
 */
public class CaptureActivity extends Activity implements ICaptureZxing.IZxingHandler {
    public static final String RESULT_BUNDLE = "com.selmetia.zxing.info";
    public static final String RESULT_TEXT = "msg";
    private static final int PICK_IMAGE = 1;

    private ZxingCaptureView captureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        captureView = findViewById(R.id.capture_view);
        // Sets the hint shown with the scan frame.
        captureView.setZxingText("将二维码放入框内，即可自动扫描");
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back through onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureView.resume();
    }

    @Override
    protected void onPause() {
        // The scanner is paused before super.onPause, and released before super.onDestroy below,
        // so the view stops before the activity does.
        captureView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        captureView.ondestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Android delivers this result before
        // onResume, so the picked image is decoded while the camera scan is still paused.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Result result = captureView.mCaptureZxing.scanImageQR(data.getData());
            if (result != null) {
                // A picked image has no camera frame, so the bitmap passed is null and the scale
                // is 1.
                handleDecode(result, null, 1f);
            } else {
                // The toast leaves the scanner open, so the user can scan or pick again.
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_TEXT, rawResult.getText());
        // Callers read the text with getBundleExtra(RESULT_BUNDLE).getString(RESULT_TEXT).
        setResult(RESULT_OK, new Intent().putExtra(RESULT_BUNDLE, bundle));
        finish();
    }
}
