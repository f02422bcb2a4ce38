/*
 * Gets a credential string for the calling activity and returns it as the "CREDENTIALS" extra with
 * RESULT_OK, either by scanning a QR code with the back camera or through a manual product-key
 * dialog. onCreate wires the views and, depending on whether a back camera exists, either
 * configures the scanner or opens the manual dialog. onStart and onResume start the camera through
 * startQrScanner, which first asks for camera permission and is called again from the permission
 * callback once it is granted. onPause turns off the torch, stops the camera and records in
 * cameraStoppedOnPause whether a restart is due. isFlashOn is shared by the toggle buttons, the
 * dialog and the lifecycle methods.
 */
package com.valmeza.android.account.managers.qrcodeproject.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;
import com.valmeza.android.account.managers.qrcodeproject.fragments.FAQFragment;
import com.valmeza.android.account.managers.qrcodeproject.fragments.ManualProductKeyDialogFragment;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.AccountUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.jetbrains.annotations.NotNull;

public class QRCodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {
    final String TAG = QRCodeScannerActivity.class.getSimpleName();

    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it to restart the
     * scanner.
     */
    private static final int MY_CAMERA_REQUEST_CODE = 11;

    ZXingScannerView qrCodeScanner;
    Button ib_setting;
    Button manualProductKeyBtn;
    ImageView btnFlash;
    ImageButton qrScannerButton;
    private boolean isFlashOn;
    /**
     * cameraRunning is true between a successful startCamera and the next onPause.
     * cameraStoppedOnPause tells onResume whether to start the camera again.
     */
    private boolean cameraRunning;
    private boolean cameraStoppedOnPause;

    /**
     * When true, the settings button is hidden even if the preference would show it.
     */
    private boolean fromClearData;
    TextView scanCodeText;
    TextView instructionText;

    ManualProductKeyDialogFragment manualProductKeyDialogFragment;

    /**
     * Safe to call before any dialog has been created, because the null check skips the dismiss.
     */
    private void closeProductKeyDialog() {
        LibLogger.INSTANCE.d(TAG, "closeProductKeyDialog");
        if (manualProductKeyDialogFragment != null) {
            manualProductKeyDialogFragment.dismiss();
        }
    }

    /**
     * Returns true only if some camera faces back; front-only devices get false. Any exception,
     * such as from the camera service, is logged and also gives false, so the manual key path is
     * used.
     */
    private boolean hasCamera() {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numOfCams = Camera.getNumberOfCameras();
            for (int i = 0; i < numOfCams; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
                    return true;
            }

            LibLogger.INSTANCE.d(TAG, "hasCamera false");

            return false;
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
            return false;
        }
    }

    /**
     * The torch is turned off first so it does not stay lit behind the dialog. A new fragment
     * replaces the stored reference each time, and closeProductKeyDialog dismisses only the latest
     * one.
     */
    private void openProductKeyDialog() {
        LibLogger.INSTANCE.d(TAG, "openProductKeyDialog");
        try {
            turnOffFlash();
            manualProductKeyDialogFragment = ManualProductKeyDialogFragment.newInstance();

            manualProductKeyDialogFragment.setListner(new ManualProductKeyDialogFragment.onApplyClickListener() {
                @Override
                public void onApplyClick(@NotNull String productKey) {
                    // An empty key is ignored and the dialog stays open. Otherwise the key goes
                    // back under the same "CREDENTIALS" extra a scan uses, so the caller reads
                    // both the same way.
                    if (!TextUtils.isEmpty(productKey)) {
                        Intent intent = new Intent();
                        intent.putExtra("CREDENTIALS", productKey);
                        setResultAndFinish(Activity.RESULT_OK, intent);
                        closeProductKeyDialog();
                    }
                }
            });
            manualProductKeyDialogFragment.show(getSupportFragmentManager(), "TAG");
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
    }

    /**
     * Sets the result before calling finish so the calling activity receives it.
     */
    private void setResultAndFinish(int resultCodeOK, Intent intent) {
        LibLogger.INSTANCE.d(TAG, "setResultAndFinish");
        setResult(resultCodeOK, intent);
        finish();
    }

    private void setScannerProperties() {
        LibLogger.INSTANCE.d(TAG, "setScannerProperties");
        // Only QR_CODE is added, so the scanner ignores every other barcode type.
        List<BarcodeFormat> formats = new ArrayList<>(0);
        formats.add(BarcodeFormat.QR_CODE);
        qrCodeScanner.setFormats(formats);
        qrCodeScanner.setAutoFocus(true);
        qrCodeScanner.setLaserColor(R.color.account_red);
        qrCodeScanner.setMaskColor(R.color.account_colorAccent);
    }

    /**
     * Does nothing without a back camera. Without the permission, it requests it and returns; the
     * callback for MY_CAMERA_REQUEST_CODE calls this method again, and on that pass the check
     * succeeds and the camera starts.
     */
    private void startQrScanner() {
        LibLogger.INSTANCE.d(TAG, "startQrScanner");
        if (hasCamera()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LibLogger.INSTANCE.d(TAG, "Requesting Perm");
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                    return;
                }
            }
            isFlashOn = false;
            qrCodeScanner.startCamera();
            cameraRunning = true;
            // The result handler is attached after startCamera, so decoded codes reach
            // handleResult.
            qrCodeScanner.setResultHandler(this);
        }
    }

    private void turnOffFlash() {
        LibLogger.INSTANCE.d(TAG, "turnOffFlash");
        // Skipped when the torch is already off, so calling it from onPause or before opening the
        // dialog has no effect in that case.
        if (isFlashOn) {
            try {
                btnFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_off));
                qrCodeScanner.setFlash(false);
                isFlashOn = false;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void turnOnFlash() {
        LibLogger.INSTANCE.d(TAG, "turnOnFlash");
        try {
            // The flag is set before the view and camera calls, so it stays true even if setFlash
            // throws and the error is only logged.
            isFlashOn = true;
            btnFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_on));
            qrCodeScanner.setFlash(true);
        } catch (Exception exception) {
            LibLogger.INSTANCE.e("QRcodeSacnnerActivity", exception.getMessage());
        }
    }

    @Override
    public void handleResult(Result result) {
        LibLogger.INSTANCE.d(TAG, "handleResult");
        // A null result leaves the activity open and scanning; a non-null one ends it at once with
        // the decoded text.
        if (result != null) {
            LibLogger.INSTANCE.d(TAG, "result accessed");
            Intent intent = new Intent();
            intent.putExtra("CREDENTIALS", result.getText());
            setResultAndFinish(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible FAQ fragment is closed first. Only after that does back try to leave the
        // scanner.
        Fragment faqFragment = (FAQFragment) getSupportFragmentManager().findFragmentByTag("FAQFragment");
        LibLogger.INSTANCE.d(TAG, "onBackPressed");
        if (faqFragment != null && faqFragment.isVisible()) {
            getSupportFragmentManager().popBackStack();
        } else {
            UrlUtils urlUtils = new UrlUtils(this);
            // Leaving is allowed only when the environment check on 256 passes; otherwise a toast
            // explains that scanning is required and the activity stays open.
            if (urlUtils.isEnvironmentExist(256)) {
                finish();
            } else {
                Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.SCAN_MANDATE_MESSAGE), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_flash) {
            if (!isFlashOn) {
                turnOnFlash();
            } else {
                turnOffFlash();
            }

        } else if (view.getId() == R.id.manualProductKeyBtn) {
            openProductKeyDialog();
        } else if (view.getId() == R.id.qrScannerButton) {
            // This button toggles the torch exactly like btn_flash.
            if (!isFlashOn) {
                turnOnFlash();
            } else {
                turnOffFlash();
            }
        } else if (view.getId() == R.id.ib_setting) {
            Intent intent = new Intent();
            // Ends with result code 16 and an empty intent, so the caller can tell this exit from
            // a credential result.
            setResult(16, intent);
            finish();
        } else if (view.getId() == R.id.faqBtn) {
            // Added to the back stack under the tag "FAQFragment", which onBackPressed uses to
            // find it and pop it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, new FAQFragment(), "FAQFragment").addToBackStack(null).commit();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AccountUtils().initNightModeDefaults(this);
        setContentView(R.layout.activity_qrcode_scanner);

        scanCodeText = findViewById(R.id.scanCodeText);
        instructionText = findViewById(R.id.instructionText);
        qrCodeScanner = findViewById(R.id.qrCodeScanner);
        manualProductKeyBtn = findViewById(R.id.manualProductKeyBtn);
        ib_setting = findViewById(R.id.ib_setting);
        findViewById(R.id.faqBtn).setOnClickListener(this);
        if (instructionText != null) {
            instructionText.setText(ResourceHandler.INSTANCE.getStringValue(R.string.QR_SCANNING_INSTRUCTION));
        }
        if (scanCodeText != null) {
            scanCodeText.setText(ResourceHandler.INSTANCE.getStringValue(R.string.SCAN_CODE));
        }
        if (manualProductKeyBtn != null) {
            manualProductKeyBtn.setText(ResourceHandler.INSTANCE.getStringValue(R.string.MANUALLY_ENTER_PRODUCT_KEY));
        }
        // The settings button is shown and clickable only when preference "P10010" is true;
        // otherwise it is INVISIBLE, which keeps its layout space.
        if (AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10010")) {
            ib_setting.setVisibility(View.VISIBLE);
            ib_setting.setOnClickListener(this);
        } else {
            ib_setting.setVisibility(View.INVISIBLE);
        }

        if (fromClearData) {
            ib_setting.setVisibility(View.INVISIBLE);
        }
        // Unlike the optional views checked for null above, manualProductKeyBtn, ib_setting and
        // btnFlash are used directly, so the layout must contain them.
        manualProductKeyBtn.setOnClickListener(this);

        qrScannerButton = findViewById(R.id.qrScannerButton);

        if (qrScannerButton != null) {
            qrScannerButton.setOnClickListener(this);
        }
        btnFlash = findViewById(R.id.btn_flash);
        btnFlash.setOnClickListener(this);
        // The flash button is hidden (GONE) on devices that report no camera flash.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            btnFlash.setVisibility(View.VISIBLE);
        } else {
            btnFlash.setVisibility(View.GONE);
        }
        // Without a back camera the scanner is left unconfigured and the manual dialog opens
        // straight away.
        if (hasCamera()) {
            LibLogger.INSTANCE.d(TAG, "hasCamera");
            setScannerProperties();
        } else {
            LibLogger.INSTANCE.d(TAG, "no Camera");
            openProductKeyDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LibLogger.INSTANCE.d(TAG, "onPause");
        // The torch is turned off while the camera is still open, so the icon and isFlashOn are
        // reset before stopCamera. onStart or onResume restarts the camera.
        turnOffFlash();
        // Example: after a pause with no stop, onResume sees true and restarts the camera. After a
        // stop, onStart clears the flag and starts the camera itself, so onResume does not start
        // it a second time.
        cameraStoppedOnPause = cameraRunning;
        cameraRunning = false;
        qrCodeScanner.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        LibLogger.INSTANCE.d(TAG, "onRequestPermissionsResult");
        // An empty result array, which can happen when the request is interrupted, is ignored.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 1:
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.CAMERA_PERMISSION), Toast.LENGTH_SHORT).show();
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.STORAGE_ERROR), Toast.LENGTH_SHORT).show();
                        openProductKeyDialog();
                    } else {
                        closeProductKeyDialog();
                    }
                case 2:
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.STORAGE_ERROR), Toast.LENGTH_SHORT).show();
                        openProductKeyDialog();
                    } else {
                        closeProductKeyDialog();
                    }
                // A grant starts the camera and closes any manual dialog that was open. A denial
                // shows a message and opens the manual key dialog instead.
                case MY_CAMERA_REQUEST_CODE: {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.STORAGE_ERROR), Toast.LENGTH_SHORT).show();
                        openProductKeyDialog();
                    } else {
                        startQrScanner();
                        closeProductKeyDialog();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before restarting, so one pause leads to exactly one restart here.
        if (cameraStoppedOnPause) {
            cameraStoppedOnPause = false;
            startQrScanner();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LibLogger.INSTANCE.d(TAG, "onStart");
        // Clears any restart left pending by onPause, since the camera is started directly here.
        cameraStoppedOnPause = false;
        startQrScanner();
    }
}
