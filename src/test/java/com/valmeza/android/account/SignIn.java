package com.valmeza.android.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
