/*
 * Tests that a product key, either scanned or typed, is sent to the local server's register path,
 * refused, and followed by a message and a fresh scan. `start` sets up the process, the server and
 * the preference values, and is also used by other tests in this package. Before each test, the
 * settings activity is built from the intent the launcher starts, and the scanner request it makes
 * is kept in `scan`. Each test builds the scanner from that request and feeds its result back to
 * settings, then waits for the POST and the toast.
 */
package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valmeza.android.HostStart;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/**
 * With no server configured the launcher opens settings, which opens the scanner; the
 * key reaches the activation stand-in, which refuses, and the app says so and scans again.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private StoreServer server;
    private UtilsSettingActivity settings;
    private ShadowActivity.IntentForResult scan;

    /**
     * The process start and the stand-in server, with the activation URL as developer mode stores
     * it (RFLXSettingFragment). Developer mode is reached only after a start that stored the DAS
     * URL (P10008); without it LoginPresenter would write its default over P100096.
     */
    static StoreServer start() throws Exception {
        HostStart.start();
        StoreServer server = StoreServer.start();
        AppLevelPreferencesManager prefs = AppLevelPreferencesManager.Companion.getInstance();
        // All three values are written before any activity reads them. Because they point at the
        // server's "/das" path, a key's registration arrives as a POST to "/das/register/"
        // followed by the key.
        prefs.setValue("P10008", server.url("/das"));
        prefs.setValue("P10010", true);
        prefs.setValue("P100096", server.url("/das"));
        return server;
    }

    @Before
    public void openSettings() throws Exception {
        server = start();
        // Settings is built from the intent `SignIn` finds the launcher starting for
        // `UtilsSettingActivity`, so it starts as the launcher would start it.
        settings = Robolectric.buildActivity(UtilsSettingActivity.class,
                SignIn.started(SignIn.launch(), UtilsSettingActivity.class, 48).intent).setup().get();
        scan = SignIn.started(settings, QRCodeScannerActivity.class, 1);
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void scannedKeyIsRefused() throws Exception {
        // A back-facing camera at index 0 and the camera permission put the scanner on its camera
        // path, unlike the typed-key test.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class, scan.intent).setup().get();
        // the decoder's part: a QR code was read
        scanner.handleResult(new Result("0019876543", null, null, BarcodeFormat.QR_CODE));

        returnToSettings(scanner);
        // Waits up to 5000 ms for the request, then checks that the JSON body names the
        // application.
        StoreServer.Request sent = server.await("POST", "/das/register/0019876543", 5000);
        assertNotNull(sent);
        assertTrue(sent.body().contains("\"applicationId\":\"SM\""));
        assertRefusalShown();
        // nothing is stored as activated
        AccountValidator account = new AccountValidator(settings);
        assertFalse(new UrlUtils(settings).isEnvironmentExist(256));
        assertEquals("", account.fetchDeviceToken());
        assertEquals("", account.fetchRegistrationCode());
        assertNull(account.getAccountSettingData());
    }

    @Test
    public void typedKeyIsRefusedAndAnEmptyKeyIsNotSent() throws Exception {
        // no camera: the scanner screen asks for the key at once
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class, scan.intent).setup().get();
        DialogFragment dialog = (DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("TAG");
        EditText key = dialog.getDialog().findViewById(R.id.productKeyText);

        // A click with an empty field only sets the error and leaves the scanner open, so nothing
        // reaches the server yet.
        dialog.getDialog().findViewById(R.id.proceed).performClick();
        assertEquals("ACCOUNT_ENTER_PRODUCT_KEY", key.getError().toString());
        assertFalse(scanner.isFinishing());

        key.setText("0441234567");
        dialog.getDialog().findViewById(R.id.proceed).performClick();
        returnToSettings(scanner);
        assertNotNull(server.await("POST", "/das/register/0441234567", 5000));
        // Exactly one request shows that the empty-key click sent nothing.
        assertEquals(1, server.requests().size());
        assertRefusalShown();
    }

    private void returnToSettings(QRCodeScannerActivity scanner) {
        // The scanner must already be finishing; its result code and intent are then delivered to
        // settings against the original scan intent.
        assertTrue(scanner.isFinishing());
        shadowOf(settings).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private void assertRefusalShown() {
        // Waits for any toast, checks its text, and then requires settings to start the scanner
        // again.
        SignIn.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("SELECT_CORRECT_QR_CODE", ShadowToast.getTextOfLatestToast());
        SignIn.started(settings, QRCodeScannerActivity.class, 1);
    }
}
