/*
 * Holds one account's session values on top of the base account fields, and keeps the user data
 * response as a JSON string that Gson converts to and from an RSPUserDataResponse on each access.
 * hasValidSession compares the stored auth token with the one in the RSPSession singleton. It then
 * checks, through UrlUtils, that the environment id read from app preferences exists, and applies
 * the unit check in isMyWorkEnvHasValidSession. getSerializeAccount rebuilds an AccountData from
 * its JSON form. The copy constructor takes the base fields from any BaseAccountData, and the two
 * extra fields only when the source is itself an AccountData.
 */
package com.valmeza.android.account.managers.models.account;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.managers.accountmanager.BaseAccountData;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.models.usersession.RSPUserDataResponse;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.util.HashMap;

public class AccountData extends BaseAccountData {

    /**
     * Kept as raw JSON and parsed by getUserDataResp on every call, so each call returns a new
     * object; changes to that object are not stored until it is passed back to setUserDataResp.
     */
    @SerializedName("userDataInfo")
    private String userDataResponse;

    @SerializedName("isUnitSwitch")
    private String isUnitSwitch;

    /**
     * Sets the base fields to empty strings and the cookie cache to an empty map through the base
     * setters.
     */
    public AccountData() {
        setAuthToken("");
        setDomainKey("");
        setDomainId("");
        setRegistrationCode("");
        setLocaleCode("");
        setCookiesCache(new HashMap<>(0));

    }

    /**
     * When the stored preference "P10004" is 512, the session is only valid if the
     * switched unit matches the unit of the current session.
     * @return true if the session belongs to the current unit or no unit check applies
     */
    private boolean isMyWorkEnvHasValidSession() {
        if (AppLevelPreferencesManager.Companion.getInstance().getInt("P10004") == 512) {
            return getIsUnitSwitch().equalsIgnoreCase(RSPSession.getInstance().getUnitName
                    ());
        }
        return true;
    }

    public String getIsUnitSwitch() {
        // Maps null and empty to "" so that equalsIgnoreCase in isMyWorkEnvHasValidSession is
        // never called on null; an unset value then matches only an empty unit name.
        return TextUtils.isEmpty(isUnitSwitch) ? "" : isUnitSwitch;
    }

    public RSPUserDataResponse getUserDataResp() {
        // Returns null when the stored string cannot be parsed, and Gson also yields null for a
        // null or empty string, so callers must check the result.
        try {
            return (RSPUserDataResponse) new Gson().fromJson(getUserDataResponse(),
                    new TypeToken<RSPUserDataResponse>() {
                    }.getType());
        } catch (Exception ignored) {

        }
        return null;
    }

    public String getUserDataResponse() {
        return userDataResponse;
    }

    @Override
    public boolean hasValidSession(Context context) {
        // Starts false, so an exception thrown anywhere in the checks leaves the answer as no
        // valid session.
        boolean flag = false;
        try {
            String authToken = RSPSession.getInstance().getAuthToken();
            int envId = AppLevelPreferencesManager.Companion.getInstance().getInt("P10004");
            // The && chain stops at the first failure, so the environment lookup and the unit
            // check run only after the tokens match, ignoring case.
            if (getAuthToken().equalsIgnoreCase(authToken) && new UrlUtils(context).isEnvironmentExist
                    (envId) && isMyWorkEnvHasValidSession()) {
                flag = true;
            }
        } catch (Exception ignored) {
        }
        return flag;
    }

    public void setIsUnitSwitch(String isUnitSwitch) {
        this.isUnitSwitch = isUnitSwitch;
    }

    public void setUserDataResp(RSPUserDataResponse responseString) {
        // IDENTITY naming leaves Java field names unchanged, so @SerializedName names still apply
        // and the string can be read back by the plain Gson in getUserDataResp.
        setUserDataResponse(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy
                .IDENTITY).create().toJson(responseString));
    }

    public void setUserDataResponse(String userDataResponse) {
        this.userDataResponse = userDataResponse;
    }

    @Override
    public AccountData getSerializeAccount(String account) {
        AccountData accountdata = null;
        try {
            // The receiver's own fields are neither read nor changed and the result is a new
            // object; on a parse failure the message is logged and null is returned.
            accountdata = new Gson().fromJson(account,
                    new TypeToken<AccountData>() {
                    }.getType());
        } catch (Exception ex) {
            LibLogger.INSTANCE.e("#AD#", "getSerilizeAccount: " + ex.getMessage());
        }
        return accountdata;
    }

    /**
     * Calls the no-arg constructor first so that every field starts empty; a null basedata leaves
     * an empty account.
     */
    public AccountData(BaseAccountData basedata) {
        this();
        if (basedata != null) {
            this.setAuthToken(basedata.getAuthToken());
            this.setDomainKey(basedata.getDomainKey());
            this.setDomainId(basedata.getDomainId());
            this.setRegistrationCode(basedata.getRegistrationCode());
            this.setLocaleCode(basedata.getLocaleCode());
            this.setCookiesCache(basedata.getCookiesCache());

            // Only an AccountData source carries the user data JSON and the unit switch value; for
            // other BaseAccountData types these stay null, and getIsUnitSwitch reads them as "".
            if (basedata instanceof AccountData) {
                AccountData accountData = (AccountData) basedata;
                this.userDataResponse = accountData.getUserDataResponse();
                this.setIsUnitSwitch(accountData.getIsUnitSwitch());
            }
        }
    }
}
