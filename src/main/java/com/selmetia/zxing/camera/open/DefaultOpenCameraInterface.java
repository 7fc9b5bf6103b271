package com.selmetia.zxing.camera.open;

import android.hardware.Camera;

/** default implementation uses the old {@link Camera} API */
final class DefaultOpenCameraInterface implements OpenCameraInterface {

  @Override
  public Camera open() {
    // Camera.open() opens the first back-facing camera and returns null if the device has none.
    return Camera.open();
  }
}
