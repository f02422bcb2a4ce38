/*
 * Opens a QR-code scanner screen. onCreate loads the scanner layout, prepares a beep player and
 * builds a Play Services barcode detector limited to QR codes. It pairs that detector with an
 * autofocus back-camera source. This activity is handed to three helpers: the back-button
 * listener, the preview-surface callback and the detection processor. They can reach its
 * package-visible fields (cameraSource, scanning, beepPlayer, cameraFacing), so scanning starts as
 * false here. A line view sweeps up and down over the preview as a visual cue.
 */
package com.valmeza.android.storemanager.login;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMBarcodeReaderActivity extends RSMSuperActivity {
    /**
     * The simple class name wrapped in '$' signs, used as the log tag.
     */
    static final String TAG = '$' + RSMBarcodeReaderActivity.class.getSimpleName() + '$';
    CameraSource cameraSource;
    boolean scanning;
    MediaPlayer beepPlayer;
    int cameraFacing;
    private View scannerLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rsm_code_scanner);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.sv_barcode);
        Button backButton = (Button) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new BarcodeBackClickListener(this));
        scanning = false;
        beepPlayer = MediaPlayer.create(this, R.raw.scanner_beep);
        // If building the detector or camera fails, the error is only logged: cameraSource stays
        // null and the screen still shows.
        try {
            BarcodeDetector barcodeDetector =
                    new BarcodeDetector.Builder(this)
                            .setBarcodeFormats(Barcode.QR_CODE)
                            .build();
            // Stored in a field as well as passed to the builder, so other code can read which
            // camera was chosen.
            cameraFacing = CameraSource.CAMERA_FACING_BACK;
            cameraSource = new CameraSource.Builder(this, barcodeDetector)
                    .setAutoFocusEnabled(true)
                    .setFacing(cameraFacing)
                    .build();
            surfaceView.getHolder().addCallback(new BarcodeSurfaceCallback(this));
            barcodeDetector.setProcessor(new BarcodeDetectionProcessor(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        scannerLine = findViewById(R.id.scannerLine);
        // X stays fixed, and Y runs from 0% to 100% of the parent's height, so the line travels
        // the full height of its parent.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f);
        // With REVERSE and INFINITE repeat, the line moves down over 3000 ms and back up over 3000
        // ms, forever. The linear interpolator keeps the speed constant.
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        // The animation is attached without an explicit start time, so it begins on the view's
        // first drawn frame.
        scannerLine.setAnimation(animation);
    }
}
