/*
 * Wraps the platform AccountManager for one account of ACCOUNT_TYPE, keeping an AccountData record
 * in that account's user data and exposing getters and setters for its auth token, expiry, domain
 * id, cookies and user data response. Every update follows the same path: read the current record,
 * change one field, serialize it, URL-encode it as UTF-8, hex-encode that, and write it back with
 * updateUserData. getAccountData reverses those steps. validateUserData turns the stored record
 * into a session state and pushes token, expiry, locale and cookies into the RSPSession,
 * RFLXSession and RSPCookieStore singletons. Device token and registration code live in
 * AppLevelPreferencesManager instead, which must already be initialized.
 */
package com.valmeza.android.account.managers.validators

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.accountmanager.BaseAccountData
import com.valmeza.android.account.managers.accountmanager.RflxAccountManager
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.models.account.AccountData
import com.valmeza.android.account.managers.models.usersession.RFLXSession
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.models.usersession.RSPUserData
import com.valmeza.android.account.managers.models.usersession.RSPUserDataResponse
import com.valmeza.android.account.managers.network.cookies.QuotePreservingCookieJar
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.utils.StringHex

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

@SuppressLint("MissingPermission")
class AccountValidator(context: Context?) : RflxAccountManager(context) {
    @SuppressLint("MissingPermission")
    @WorkerThread
    fun getAuthToken() {
        val am = AccountManager.get(context)
        val accounts =
            am.getAccountsByType(
                ACCOUNT_TYPE)
        // Blocks until a token is returned, so it must run off the main thread. It does nothing
        // when no account of ACCOUNT_TYPE exists, and false means no failure notification is shown.
        if (accounts.isEmpty()) return
        // Only the first account is used when several share the type, and the returned token is
        // not kept here.
        am.blockingGetAuthToken(accounts[0], ACCOUNT_AUTHTOKEN, false)
    }

    fun initializeAccount() {
        // Resolves to the no-argument generateAccount of RflxAccountManager, not the AccountData
        // overload below, so no user data is written by this call.
        generateAccount()
    }

    fun fetchExpiresOn(): Long {
        // Stays -1 when checkAccountExist finds no account or no stored record can be decoded.
        var expiresOn = -1L
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                expiresOn = accountData.expiresOn
            }
        }
        return expiresOn
    }

    fun updateExpiresOn(expiresOn: Long) {
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                // Only the decoded copy changes here; the new value reaches storage only through
                // the encode-and-write steps below.
                accountData.expiresOn = expiresOn

                //Save the updated account data to the account manager.
                val accountManager = AccountManager.get(context)
                val accountUserData = accountData.serializeString
                val accountUserDataHex =
                    StringHex.toHex(URLEncoder.encode(accountUserData, "UTF-8"))
                updateUserData(accountManager, userAccount, accountUserDataHex)
            }
        }
    }

    fun fetchFetchAuthToken(): String? {
        // Stays null when there is no account or no stored record, so callers get null rather than
        // an empty token.
        var authToken: String? = null
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                authToken = accountData.authToken
            }
        }
        return authToken
    }

    fun fetchFetchDomainId(): String? {
        // Uses the same lookup as fetchFetchAuthToken: null unless both an account and a decoded
        // record exist.
        var domainId: String? = null
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                domainId = accountData.domainId
            }
        }
        return domainId
    }

    fun updateDeviceToken(deviceToken: String) {
        // getInstance throws IllegalStateException if
        // AppLevelPreferencesManager.initializeInstance has not run yet.
        AppLevelPreferencesManager.getInstance().setValue("P10007", deviceToken)
    }

    fun fetchDeviceToken(): String {
        // Returns an empty string when nothing has been stored under this key.
        return AppLevelPreferencesManager.getInstance().getString("P10007")
    }

    fun isExistingDataChanged(): Boolean {
        val regCodefromPref = fetchRegistrationCode()
        val currentRegCode =
            accountSettingData
        if (currentRegCode != null) {
            // A change counts only when the current code is non-empty and differs from the stored
            // one: stored "A" with current "B" saves "B", clears the device token and returns
            // true, while an empty current code returns false and leaves both preferences
            // untouched.
            if (!TextUtils.isEmpty(currentRegCode.qrRegCode ?: "") &&
                currentRegCode.qrRegCode != regCodefromPref
            ) {
                AccountValidator(context).updateRegistrationCode(currentRegCode.qrRegCode)
                // After this, fetchDeviceToken returns an empty string until updateDeviceToken
                // stores a new value.
                AccountValidator(context).updateDeviceToken("")
                return true
            }
        }
        return false
    }

    fun fetchRegistrationCode(): String {
        return AppLevelPreferencesManager.getInstance().getString("P10009")
    }

    fun updateRegistrationCode(registrationCode: String) {
        AppLevelPreferencesManager.getInstance().setValue("P10009", registrationCode)
    }

    /**
     * Because the parameter defaults to null, a call with no argument clears the cookies held in
     * the stored record.
     */
    fun updateUserCookiesCache(
        cookiesCache: Map<URI, List<QuotePreservingCookieJar.HttpCookie>>? = null
    ) {
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                accountData.cookiesCache = cookiesCache
                //Save the updated account data to the account manager.
                val accountManager = AccountManager.get(context)
                val accountUserData = accountData.serializeString
                val accountUserDataHex =
                    StringHex.toHex(URLEncoder.encode(accountUserData, "UTF-8"))
                updateUserData(accountManager, userAccount, accountUserDataHex)
            }
        }
    }

    fun updateUserData(userData: RSPUserDataResponse) {
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            val accountData = accountData
            if (accountData != null) {
                accountData.userDataResp = userData

                //Save the updated account data to the account manager.
                val accountManager = AccountManager.get(context)
                val accountUserData = accountData.serializeString
                val accountUserDataHex =
                    StringHex.toHex(URLEncoder.encode(accountUserData, "UTF-8"))
                updateUserData(accountManager, userAccount, accountUserDataHex)
            }
        }
    }

    override fun getAccountData(): AccountData? {
        val accountManager = AccountManager.get(context)
        val userAccount = checkAccountExist()
        if (userAccount != null) {
            // Decoding mirrors the write path: hex text back to a string, URL-decoded as UTF-8,
            // then parsed with getSerializeAccount; an empty stored value is only logged and leads
            // to null.
            val accountUserDataHex = getAccountUserData(accountManager, userAccount)
            if (!TextUtils.isEmpty(accountUserDataHex)) {
                LibLogger.d("RflxAccountManager", "invalidateAccount accountData exist")
                return AccountData().getSerializeAccount(
                    URLDecoder.decode(StringHex.toString(accountUserDataHex),
                        "UTF-8"))
            } else {
                LibLogger.d(
                    "RflxAccountManager",
                    "invalidateAccount accountData empty")
            }
        }
        return null
    }

    override fun validateUserData(): AccountData? {
        val accountData = super.validateUserData()
        // The copy is built before the null check, so a new AccountData is returned even when the
        // base class yields no data, in which case state 512 is set and nothing else is pushed.
        val validatedAccountData = AccountData(accountData)
        if (accountData == null) {
            RSPSession.getInstance().setSessionState(512)
        } else {
            val rspUserData = RSPUserData.getInstance()
            val appId = RflxLaunchers(context).getAppId()
            // The flag passed in is true only when the app id is exactly "ESS" or "SM".
            val isMyWorkExist = UrlUtils(context).isMyworkEnvironmentExist((appId == "ESS" || appId == "SM"))
            // State 256 needs a valid session plus either no MyWork environment or an existing
            // RSPUserData instance; for example, app id "ESS" with the environment present and no
            // RSPUserData gives 12 whatever the session.
            if (!isMyWorkExist || rspUserData != null) {
                if (validatedAccountData.hasValidSession(context)) {
                    RSPSession.getInstance().setSessionState(256)
                } else {
                    RSPSession.getInstance().setSessionState(12)
                }
            } else {
                RSPSession.getInstance().setSessionState(12)
            }
            RSPSession.getInstance().setSession(validatedAccountData,
                context,
                validatedAccountData.authToken,
                validatedAccountData.domainId)
            // expiresOn is passed as its decimal string, so a value of -1 becomes "-1".
            RFLXSession.getInstance().setRFLXSession(validatedAccountData.authToken,
                validatedAccountData.expiresOn.toString(),
                validatedAccountData.localeCode)
            //Add cookies to memory.
            RSPCookieStore.getInstance(context)
                .cookieStore!!.cookiesCache = validatedAccountData.cookiesCache
        }
        return validatedAccountData
    }

    override fun createAccountWithData(baseAccountData: BaseAccountData?) {
        // Converts the base data into AccountData so the overload below both creates the account
        // and stores the encoded record.
        generateAccount(AccountData(baseAccountData))
    }

    fun generateAccount(accountData: AccountData?): Account {
        // User data is written only when both the account and accountData are non-null, so a null
        // accountData leaves the account without a stored record.
        val myUserAccount = super.generateAccount(accountData)
        if (myUserAccount != null) {
            val accountManager = AccountManager.get(context)
            if (accountData != null) {
                val accountUserData = accountData.serializeString
                val accountUserDataHex =
                    StringHex.toHex(URLEncoder.encode(accountUserData, "UTF-8"))
                updateUserData(accountManager, myUserAccount, accountUserDataHex)
            }
        }
        return myUserAccount
    }
}
