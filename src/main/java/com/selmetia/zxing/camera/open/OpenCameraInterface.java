/*
 * Abstracts how a Camera is obtained, returning it from open().
 */
package com.selmetia.zxing.camera.open;

import android.hardware.Camera;

public interface OpenCameraInterface {

  Camera open();
}
