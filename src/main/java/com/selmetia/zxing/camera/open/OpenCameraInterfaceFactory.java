/*
 * build() always returns a new DefaultOpenCameraInterface, and the private constructor leaves no
 * instances of the factory.
 */
package com.selmetia.zxing.camera.open;

/**
 * Gives the way the camera is opened on this system.
 */
public final class OpenCameraInterfaceFactory {

    private OpenCameraInterfaceFactory() {
    }

    public static OpenCameraInterface build() {
        return new DefaultOpenCameraInterface();
    }
}
