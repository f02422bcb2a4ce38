package com.valmeza.android.account.managers.models.usersession;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.models.account.AccountData;
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter;
import com.valmeza.android.account.managers.network.RflxSsoNetworkHelper;
import com.valmeza.android.account.managers.network.cookies.QuotePreservingCookieJar;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.network.services.RflxSsoAuthService;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;
import com.valmeza.android.account.managers.validators.AccountValidator;

import java.io.IOException;

import retrofit2.Response;

/**
 * Process-wide holder of the signed-in session: auth token, domain, session state and the user
 * data of the key-512 environment. Values share RFLXSession's preferences file under their own
 * hex-encoded keys. Every getter returns its default and every setter does nothing until
 * createPreferences has run.
 * Session states: 12 re-initialise, 16 access forbidden, 256 valid, 512 no account data.
 */
public class RSPSession {

    private final String TAG = RSPSession.class.getSimpleName();

    private static final RSPSession ourInstance = new RSPSession();

    @Nullable
    private SecuredSharedPreferences sessionPreferences;

    // Returns a singleton instance of RSPSession
    public static RSPSession getInstance() {
        return ourInstance;
    }

    // Create secured shared preferences if not created yet
    public void createPreferences(Context context) {
        if (sessionPreferences == null) {
            sessionPreferences = SecuredSharedPreferences.Companion.getPrefs(context,
                    StringHex.toHex(context.getString(R.string.account_mwconfig_user_session)));
        }
    }

    public String getAuthToken() {
        return getString("authToken");
    }

    public String getDomainId() {
        return getString("domainId");
    }

    public String getDomainKey() {
        return getString("domainKey");
    }

    public int getSessionState() {
        if (sessionPreferences != null)
            return sessionPreferences.getInt(StringHex.toHex("sessionState"), 0);
        return 0;
    }

    /**
     * Unit name of the stored user data, or "" when there is none.
     */
    public String getUnitName() {
        RSPUserData userData = getUserData();
        if (userData != null && userData.getUserInfo() != null && userData.getUserInfo().getUnitName() != null) {
            return userData.getUserInfo().getUnitName();
        }
        return "";
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be read.
     */
    @Nullable
    public RSPUserData getUserData() {
        String userData = getString("userData");
        if (TextUtils.isEmpty(userData)) {
            return null;
        }
        try {
            return new Gson().fromJson(userData, RSPUserData.class);
        } catch (Exception e) {
            LibLogger.INSTANCE.logException(TAG, e);
        }
        return null;
    }

    /**
     * User id of the stored user data, or "" when there is none.
     */
    public String getUserId() {
        RSPUserData userData = getUserData();
        if (userData != null && userData.getUserInfo() != null && userData.getUserInfo().getUserId() != null) {
            return userData.getUserInfo().getUserId();
        }
        return "";
    }

    /**
     * A logged-out session (512) starts the next web login without any cookie.
     */
    public boolean isDeleteAllCookies() {
        return getSessionState() == 512;
    }

    /**
     * A session to re-initialise (12) keeps persistent cookies and drops session cookies only.
     */
    public boolean isDeleteOnlySessionCookies() {
        return getSessionState() == 12;
    }

    public boolean isSessionStateReInitiate() {
        return getSessionState() == 12;
    }

    /**
     * Marks that the app may refresh its own data from this session.
     */
    public void allowToUpdateAppData() {
        if (sessionPreferences != null) {
            sessionPreferences
                    .edit()
                    .putBoolean(StringHex.toHex("allowUpdateAppData"), true)
                    .commit();
        }
    }

    public void removeUserData() {
        if (sessionPreferences != null) {
            sessionPreferences
                    .edit()
                    .remove(StringHex.toHex("userData"))
                    .commit();
        }
    }

    /**
     * A null value removes the stored user data.
     */
    public void saveUserData(RSPUserData userData) {
        if (userData == null) {
            removeUserData();
        } else {
            setString("userData", new Gson().toJson(userData));
        }
    }

    public void setSessionState(int sessionState) {
        if (sessionPreferences != null) {
            sessionPreferences
                    .edit()
                    .putInt(StringHex.toHex("sessionState"), sessionState)
                    .commit();
        }
    }

    /**
     * Loads the session from stored account data. The domain key falls back to the configured one,
     * and stored user data is replaced only when the account carries some.
     */
    public void setSession(AccountData accountData, Context context, String authToken, String domainId) {
        LibLogger.INSTANCE.d(TAG, "setSession from account data");
        setString("authToken", authToken);
        setString("domainId", domainId);
        String domainKey = accountData != null ? accountData.getDomainKey() : null;
        setString("domainKey", TextUtils.isEmpty(domainKey) ? new UrlUtils(context).getDomainKey() : domainKey);
        RSPUserDataResponse userDataResponse = accountData != null ? accountData.getUserDataResp() : null;
        if (userDataResponse != null && userDataResponse.getUserData() != null) {
            RSPUserData.setUserData(userDataResponse.getUserData());
        }
    }

    /**
     * Starts a session for authToken. User data is fetched from the key-512 environment when it
     * exists and domainId is given, unless keepUserData is set; otherwise the session carries the
     * kernel token alone (stored user data is kept with keepUserData and cleared without it).
     * On status "OK" the session is also stored in the account, so the next start finds it valid.
     * Returns null when the server gives no body; an HTTP failure throws IOException.
     */
    @Nullable
    public RSPUserDataResponse setSessionFromServer(Context context, String authToken, String domainId,
                                                    boolean keepUserData) throws IOException {
        LibLogger.INSTANCE.d(TAG, "setSessionFromServer");
        UrlUtils urlUtils = new UrlUtils(context);
        // The token is stored first because the request headers read it from this session.
        setString("authToken", authToken);
        setString("domainId", domainId);
        setString("domainKey", urlUtils.getDomainKey());

        RSPUserDataResponse userDataResponse;
        if (!keepUserData && urlUtils.isEnvironmentExist(512) && !TextUtils.isEmpty(domainId)) {
            RflxSsoAuthService service = new RflxSsoNetworkAdapter().createService(context,
                    RflxSsoAuthService.class, urlUtils.getUrl(512),
                    new RflxSsoNetworkHelper(context, urlUtils.getUrl(512)));
            Response<RSPUserDataResponse> response = service.getUserData(domainId, authToken).execute();
            userDataResponse = response.isSuccessful() ? response.body() : null;
            if (userDataResponse == null || !"OK".equalsIgnoreCase(userDataResponse.getStatus())) {
                return userDataResponse;
            }
            RSPUserData.setUserData(userDataResponse.getUserData());
        } else {
            if (!keepUserData) {
                RSPUserData.clearUserData();
            }
            userDataResponse = new RSPUserDataResponse();
            userDataResponse.setStatus("OK");
            userDataResponse.setUserData(getUserData());
        }

        AccountData accountData = new AccountData();
        accountData.setAuthToken(authToken);
        accountData.setDomainId(domainId);
        accountData.setDomainKey(getDomainKey());
        accountData.setRegistrationCode(new AccountValidator(context).fetchRegistrationCode());
        accountData.setLocaleCode(RFLXSession.getInstance().getLangCode());
        QuotePreservingCookieJar cookieStore = RSPCookieStore.Companion.getInstance(context).getCookieStore();
        if (cookieStore != null) {
            accountData.setCookiesCache(cookieStore.getCookiesCache());
        }
        try {
            accountData.setExpiresOn(Long.parseLong(RFLXSession.getInstance().getExpiresOn()));
        } catch (NumberFormatException e) {
            LibLogger.INSTANCE.d(TAG, "expiresOn is not a number");
        }
        accountData.setUserDataResp(userDataResponse);
        accountData.setIsUnitSwitch(getUnitName());
        new AccountValidator(context).createAccountWithData(accountData);
        return userDataResponse;
    }

    private String getString(String key) {
        if (sessionPreferences != null)
            return sessionPreferences.getString(StringHex.toHex(key), "");
        return "";
    }

    private void setString(String key, String value) {
        if (sessionPreferences != null) {
            sessionPreferences
                    .edit()
                    .putString(StringHex.toHex(key), value)
                    .commit();
        }
    }
}
