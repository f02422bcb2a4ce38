package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.HostStart;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With nothing configured, the launcher ends on device registration (the settings screen,
 * which asks for the product key).
 */
@RunWith(RobolectricTestRunner.class)
public class RSMSplashActivityTest {

    @Test
    public void launcherOpensRegistration() {
        HostStart.start();
        UtilsSettingActivity settings = Robolectric.buildActivity(UtilsSettingActivity.class,
                SignIn.started(SignIn.launch(), UtilsSettingActivity.class, 48).intent).setup().get();
        assertEquals("SETTINGS", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.qrScannerButton).getVisibility());
        // nothing is registered, so it asks for the product key at once
        SignIn.started(settings, QRCodeScannerActivity.class, 1);
    }
}
