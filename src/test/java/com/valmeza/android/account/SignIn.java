package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The state that the two licence checks leave when they pass, written through the library's own
 * writers; tests start behind them. Also waits for work the app does on background threads.
 */
public final class SignIn {

    private SignIn() {
    }

    /**
     * Device activation passed: DeviceRegisterTask stored the registration code and the DAS
     * options, and UrlUtils.setFromQrCode the kernel server, domain and device token.
     */
    public static void activated(Context context, String kernelUrl, String domain, String languages) {
        QRResultModel result = new QRResultModel();
        result.setStatus("OK");
        result.setKernelWebUrl(kernelUrl);
        result.setDomainId(domain);
        result.setDeviceToken("device-token-1");
        new AccountValidator(context).updateRegistrationCode("001-ABCD-EFGH");
        new UrlUtils(context).setLanguageList(languages);
        new UrlUtils(context).setShowEmailLog(true);
        assertTrue(new UrlUtils(context).setFromQrCode(result));
    }

    /**
     * The licensed-products check passed and the app entered the store screens: the store-server
     * URL (product 2048), the session and auth token kept in the account, and the signed-in flag
     * that ModuleLauncher.goToLanding sets.
     */
    public static void licensed(Context context, String storeUrl, String authToken) throws IOException {
        new UrlUtils(context).setUrl(2048, storeUrl);
        RSPSession.getInstance().setSessionFromServer(context, authToken, "domain-id-1", false);
        AppLevelPreferencesManager.Companion.getInstance().setValue("P10002", true);
        RSPSession.getInstance().setSessionState(256);
    }

    /**
     * Launches the manifest's launcher activity, RSMSplashActivity, which starts the sign-in; the
     * host answers its storage-permission request as a device on API 33+ does (denied).
     */
    public static RSMSplashActivity launch() {
        RSMSplashActivity splash = Robolectric.buildActivity(RSMSplashActivity.class).setup().get();
        denyStorage(splash);
        return splash;
    }

    /** Answers the activity's storage-permission request as a device on API 33+ does (denied). */
    public static void denyStorage(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    /** The next activity that the given one started for a result, checked for its class and request code. */
    public static ShadowActivity.IntentForResult started(Activity from, Class<? extends Activity> type, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(type.getSimpleName() + " not started", next);
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
