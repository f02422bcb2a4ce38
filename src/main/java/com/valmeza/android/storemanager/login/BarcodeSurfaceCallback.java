/*
 * Ties the camera source to the preview surface: the camera starts drawing into the holder when
 * the surface is created and stops when it is destroyed. Size and format changes are ignored.
 */
package com.valmeza.android.storemanager.login;

import android.view.SurfaceHolder;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.io.IOException;

class BarcodeSurfaceCallback implements SurfaceHolder.Callback {
    final RSMBarcodeReaderActivity activity;

    BarcodeSurfaceCallback(RSMBarcodeReaderActivity activity) {
        this.activity = activity;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Start can throw IOException, or SecurityException without camera permission. These
            // failures are only logged, so the camera just does not run.
            this.activity.cameraSource.start(holder);
        } catch (IOException | SecurityException e) {
            ValmezaLogger.error(RSMBarcodeReaderActivity.TAG, e);
        } catch (Exception e) {
            ValmezaLogger.error(RSMBarcodeReaderActivity.TAG, e);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        this.activity.cameraSource.stop();
    }
}
