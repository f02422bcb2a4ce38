/*
 * Turns camera barcode detections into a saved kernel URL and domain. For each detected value it
 * strips one trailing slash, takes the last path segment as the domain and everything before it as
 * the kernel URL. Values with too few segments or no "kernel" text get an alert, while valid ones
 * are saved and followed by a redirect to settings. The activity's scanning flag gates processing,
 * and ShowAlertTask's listeners clear it again.
 */
package com.valmeza.android.storemanager.login;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class BarcodeDetectionProcessor implements Detector.Processor<Barcode> {
    final RSMBarcodeReaderActivity activity;

    BarcodeDetectionProcessor(RSMBarcodeReaderActivity activity) {
        this.activity = activity;
    }

    public void receiveDetections(Detector.Detections<Barcode> detections) {
        try {
            SparseArray<Barcode> barcodes = detections.getDetectedItems();
            // Detections that arrive while scanning is already true are ignored entirely.
            if (!this.activity.scanning) {
                for (int i = 0; i < barcodes.size(); i++) {
                    this.activity.scanning = true;
                    String v = barcodes.valueAt(i).displayValue;
                    if (v.endsWith("/")) {
                        v = v.substring(0, v.length() - 1);
                    }

                    // the last path segment is the domain, the rest is the kernel url
                    String[] val = v.split("/");
                    String kernel = v.substring(0, Math.max(v.lastIndexOf("/" + val[val.length - 1]), 0));
                    // Fewer than three segments, or no "kernel" in the prefix, counts as invalid.
                    // Scanning stays true until the alert is answered or dismissed.
                    if (val.length <= 2 || !kernel.contains("kernel")) {
                        new Handler(Looper.getMainLooper()).post(new ShowAlertTask(this));
                        continue;
                    }

                    this.activity.beepPlayer.start();
                    RSMStringManager.setKernelUrl(this.activity, kernel);
                    RSMStringManager.setDomain(this.activity, val[val.length - 1]);
                    // Dialogs and activity changes are posted to the main looper, so they run on
                    // the main thread rather than the detection thread.
                    new Handler(Looper.getMainLooper()).post(new SettingsRedirectTask(this));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null displayValue, is only logged.
            ValmezaLogger.error(RSMBarcodeReaderActivity.TAG, e);
        }
    }

    public void release() {
    }
}
