package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.accountsetting.fragments.RFLXDomainSelectionDialogFragment;
import com.valmeza.android.account.managers.logins.WebLoginActivity;
import com.valmeza.android.account.managers.models.account.AccountSetting;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/**
 * ST4 and the domain rules: after an activation that lists several domains, the user picks one;
 * each domain's registration code comes from the stored domain map.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainChoiceTest {
    private StoreServer server;
    private UrlUtils urls;

    @Before
    public void start() throws Exception {
        server = RegistrationTest.start();
        urls = new UrlUtils(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * ST4: an activation reply that lists several domains. The activation stand-in always refuses,
     * so the test hands the settings screen the reply of a passed activation, as DeviceRegisterTask
     * does; the screen stores it and shows the domain dialog. Picking a domain without a code of
     * its own stores it, and the launcher goes on to web login.
     */
    @Test
    public void pickADomainAndGoOnToWebLogin() {
        RSMSplashActivity splash = SignIn.launch();
        Intent open = SignIn.started(splash, UtilsSettingActivity.class, 48).intent;
        UtilsSettingActivity settings = Robolectric.buildActivity(UtilsSettingActivity.class, open).setup().get();
        RFLXDomainSelectionDialogFragment dialog = domains(settings, activation("acme", "beta,gamma"));
        RecyclerView list = dialog.getDialog().findViewById(R.id.domainList);
        assertEquals(3, list.getAdapter().getItemCount());
        View beta = list.getChildAt(1);
        assertEquals("beta", ((TextView) beta.findViewById(R.id.title_text_view)).getText().toString());
        // back does not close it: a domain must be picked
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.getDialog().isShowing());

        beta.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("beta", urls.getDomainKey());
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(splash).receiveResult(open, Activity.RESULT_OK, null);
        SignIn.started(splash, WebLoginActivity.class, 32);
        assertTrue(server.requests("POST", "/das/*").isEmpty());
    }

    /**
     * ST4: picking another domain that has a registration code of its own registers again with that
     * code; the activation stand-in refuses it, and the screen says so and opens the scanner.
     */
    @Test
    public void anotherDomainsCodeRegistersAgain() throws Exception {
        AccountSetting setting = new AccountSetting();
        setting.setDomainMap("{\"acme\":\"0011111\",\"beta\":\"0492222\"}");
        new AccountValidator(RuntimeEnvironment.getApplication()).updateAccountSettingData(setting);
        Intent open = SignIn.started(SignIn.launch(), UtilsSettingActivity.class, 48).intent;
        UtilsSettingActivity settings = Robolectric.buildActivity(UtilsSettingActivity.class, open).setup().get();
        RecyclerView list = domains(settings, activation("acme", "")).getDialog().findViewById(R.id.domainList);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertNotNull(server.await("POST", "/das/register/0492222", 5000));
        SignIn.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(settings.getString(R.string.SELECT_CORRECT_QR_CODE), ShadowToast.getTextOfLatestToast());
        assertEquals("acme", urls.getDomainKey());
        SignIn.started(settings, QRCodeScannerActivity.class, 1);
    }

    /** Hands the settings screen a passed activation; the domain dialog it shows, its list laid out. */
    private static RFLXDomainSelectionDialogFragment domains(UtilsSettingActivity settings, QRResultModel activation) {
        settings.onPostExecute(activation, true);
        shadowOf(Looper.getMainLooper()).idle();
        RFLXDomainSelectionDialogFragment dialog = (RFLXDomainSelectionDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView list = dialog.getDialog().findViewById(R.id.domainList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return dialog;
    }

    /** The reply of an activation that passed, as DeviceRegisterTask hands it to the screen. */
    private QRResultModel activation(String domain, String domains) {
        QRResultModel result = new QRResultModel();
        result.setStatus("OK");
        result.setKernelWebUrl(server.url("/kernel"));
        result.setDomainId(domain);
        result.setDomains(domains);
        return result;
    }

    @Test
    public void eachDomainsCodeComesFromTheStoredMap() {
        AccountValidator account = new AccountValidator(RuntimeEnvironment.getApplication());
        AccountSetting setting = new AccountSetting();
        // as the activation server sends it
        setting.setDomainMap("{\"acme\":\"0011111\",\"beta\":\"0492222\"}");
        account.updateAccountSettingData(setting);
        assertEquals("0492222", urls.getRegistrationCodeFromDomainMap("beta"));
        assertEquals("", urls.getRegistrationCodeFromDomainMap("gamma"));
        // as DeviceRegisterTask writes it when the server's map lacks the new domain (Map.toString)
        setting.setDomainMap("{gamma=0443333, acme=0011111}");
        account.updateAccountSettingData(setting);
        assertEquals("0443333", urls.getRegistrationCodeFromDomainMap("gamma"));
        assertEquals("0011111", urls.getRegistrationCodeFromDomainMap("acme"));
    }
}
