package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.valmeza.android.HostStart;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * ST1: with nothing configured, the launcher ends on device registration (the settings screen,
 * which asks for the product key).
 */
@RunWith(RobolectricTestRunner.class)
public class RSMSplashActivityTest {

    @Test
    public void launcherOpensRegistration() {
        HostStart.start();
        RSMSplashActivity splash = Robolectric.buildActivity(RSMSplashActivity.class).setup().get();
        // the host's part: the storage request is answered (a device on API 33+ denies it)
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(UtilsSettingActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(48, next.requestCode);

        UtilsSettingActivity settings = Robolectric.buildActivity(UtilsSettingActivity.class, next.intent).setup().get();
        assertEquals("SETTINGS", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.qrScannerButton).getVisibility());
        // nothing is registered, so it asks for the product key at once
        ShadowActivity.IntentForResult scan = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(QRCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
    }
}
