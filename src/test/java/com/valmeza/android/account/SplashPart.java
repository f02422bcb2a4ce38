package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.managers.derivative.LoginTaskInterface;
import com.valmeza.android.account.managers.derivative.LoginView;
import com.valmeza.android.account.managers.presenters.LoginPresenter;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.das.RSMDASLoginTask;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.StoreServer;

/**
 * The process start, the stand-in server, and the splash's part in the sign-in flow: the LoginView
 * that RSMSplashActivity is (its activity, its RSMDASLoginTask) with the LoginPresenter it creates.
 */
final class SplashPart implements LoginView {
    final StoreServer server;
    final AppCompatActivity splash;
    final LoginPresenter presenter;

    private SplashPart() throws Exception {
        HostStart.start();
        server = StoreServer.start();
        splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        presenter = new LoginPresenter(this);
        // the activation URL as developer mode stores it (RFLXSettingFragment)
        AppLevelPreferencesManager.Companion.getInstance().setValue("P10010", true);
        AppLevelPreferencesManager.Companion.getInstance().setValue("P100096", server.url("/das"));
    }

    static SplashPart start() throws Exception {
        return new SplashPart();
    }

    /** The next activity that the given one started for a result, checked for its class and request code. */
    static ShadowActivity.IntentForResult started(Activity from, Class<? extends Activity> type, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(type.getSimpleName() + " not started", next);
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    /** Runs the main looper until the condition holds, while the app's background tasks work. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public Activity getActivityView() {
        return splash;
    }

    @Override
    public void showNativeLogin() {
    }

    @Override
    public LoginTaskInterface getLoginTask() {
        return new RSMDASLoginTask(splash);
    }
}
