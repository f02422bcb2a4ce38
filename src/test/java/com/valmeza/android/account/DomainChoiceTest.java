package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;

import com.valmeza.android.account.managers.models.account.AccountSetting;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/**
 * The domain rules behind the domain choice (shown only after a passed activation, which the
 * activation stand-in never gives): each domain's registration code comes from the stored domain map.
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
