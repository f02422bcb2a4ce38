package com.valmeza.android.account.managers.network.clientcert;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;

import java.util.Date;

/**
 * Remembers the KeyChain alias of the client certificate that last opened the login page. An
 * alias under test is kept once a page finishes loading with it; an error while it is under test
 * drops it, together with any kept alias, so the user is asked to choose again.
 */
public class KeyChainTracker {

    private static final String TAG = "KeyChainTracker";

    private final Context context;

    @Nullable
    private CertificateData certificateData;

    @Nullable
    private CertificateData testingCertificateData;

    public KeyChainTracker(Context context) {
        this.context = context.getApplicationContext();
        this.certificateData = load();
    }

    /**
     * True when a kept alias exists and its certificate is valid now.
     */
    public boolean aliasIsValid() {
        return CertificateData.isValid(certificateData);
    }

    @Nullable
    public String getAlias() {
        return certificateData != null ? certificateData.getKeyChainAlias() : null;
    }

    public void testExistingAlias() {
        testingCertificateData = certificateData;
    }

    public void testNewAlias(String alias, Date validNotBefore, Date validNotAfter) {
        testingCertificateData = new CertificateData(alias, validNotBefore, validNotAfter);
    }

    /**
     * Keeps the alias under test, if any.
     */
    public void pageFinished() {
        if (testingCertificateData != null) {
            certificateData = testingCertificateData;
            testingCertificateData = null;
            save(certificateData);
        }
    }

    /**
     * Forgets the alias under test and the kept alias, if an alias is under test.
     */
    public void receivedError() {
        if (testingCertificateData != null) {
            testingCertificateData = null;
            certificateData = null;
            save(null);
        }
    }

    private SecuredSharedPreferences getPrefs() {
        return SecuredSharedPreferences.Companion.getPrefs(context, StringHex.toHex("clientCertificate"));
    }

    @Nullable
    private CertificateData load() {
        try {
            String json = getPrefs().getString(StringHex.toHex("certificateData"), "");
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, CertificateData.class);
            }
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
        return null;
    }

    private void save(@Nullable CertificateData data) {
        SecuredSharedPreferences.Editor editor = getPrefs().edit();
        if (data == null) {
            editor.remove(StringHex.toHex("certificateData"));
        } else {
            editor.putString(StringHex.toHex("certificateData"), new Gson().toJson(data));
        }
        editor.commit();
    }
}
