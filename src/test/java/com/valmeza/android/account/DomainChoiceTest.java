package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.accountsetting.fragments.RFLXDomainSelectionDialogFragment;
import com.valmeza.android.account.managers.models.account.AccountSetting;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/**
 * ST4 and the domain rules: after an activation that stored several domains, the user picks one;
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

    @Test
    public void pickADomainFromTheStoredList() {
        Intent open = SignIn.started(SignIn.launch(), UtilsSettingActivity.class, 48).intent;
        // The settings screen shows this dialog after an activation whose reply lists several
        // domains; the activation stand-in always refuses, so the test writes the state such an
        // activation leaves (UrlUtils.setFromQrCode) and shows the dialog as the screen does.
        urls.setUrl(256, server.url("/kernel"));
        urls.setDomainKey("acme");
        urls.setDomainKeyList("acme,beta,gamma");
        urls.setDomainKeyListFromDAS("beta,gamma");
        UtilsSettingActivity settings = Robolectric.buildActivity(UtilsSettingActivity.class, open).setup().get();
        List<String> picked = new ArrayList<>();
        RFLXDomainSelectionDialogFragment dialog = RFLXDomainSelectionDialogFragment.newInstance();
        dialog.setListener(picked::add);
        dialog.show(settings.getSupportFragmentManager(), "TAG");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getDialog().findViewById(R.id.domainList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        View beta = list.getChildAt(1);
        assertEquals("beta", ((TextView) beta.findViewById(R.id.title_text_view)).getText().toString());
        // back does not close it: a domain must be picked
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.getDialog().isShowing());

        beta.performClick();
        assertEquals(View.VISIBLE, beta.findViewById(R.id.iv_tick).getVisibility());
        assertEquals(List.of("beta"), picked);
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
