/*
 * Obtains an auth token from the Android AccountManager for a configurable account type and stores
 * it in app-level preferences. The init block replaces the default account type, name and token
 * type with any non-empty values held in preferences. getAuthorizationFromUser first checks that
 * the type is set and has a registered authenticator, then opens the account picker. If opening
 * the picker fails, it falls back to fetchAuthToken, which requests a token for the first account
 * of that type on a background task. TokenRefreshCallback saves the result and reports to the
 * listener given to setJwtCallBack, so that listener must be set before a fetch for results to
 * reach it.
 */
package com.valmeza.android.account.managers.validators

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorDescription
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.common.AccountPicker
import com.valmeza.android.account.managers.derivative.LibLogger

class JWTTokenValidator(context: Context) {
  private var context: Context? = context
  private val TAG = "JWTTokenValidator"
  val accountManager: AccountManager
  private var callback: JWTTokenValidator.JWTAuthCallBack? = null
  /**
   * Default account type used to filter accounts, to configure the picker and to look up the
   * authenticator.
   */
  var ACCOUNT_TYPE = "de.rewe"
  var ACCOUNT_NAME = "IAM-IDP"
  /**
   * Token type passed to AccountManager.getAuthToken.
   */
  var ACCOUNT_AUTH_TYPE = "JWT"

  fun clearAccountType() {
    ACCOUNT_TYPE = ""
  }

  fun fetchAuthToken() {
    // With no account of the configured type, this returns without calling the listener, so
    // neither success nor failure is reported.
    if(accountManager.getAccountsByType(ACCOUNT_TYPE).isEmpty()){
      return
    }
    // When several accounts match, only the first one is used.
    val account = accountManager.getAccountsByType(ACCOUNT_TYPE)[0]
    getAuthToken(account)
  }
  /**
   * Starts the account picker to obtain a JWT auth token.
   * Returns false when the account type is not configured or not available.
   */
  fun getAuthorizationFromUser(): Boolean {
    // Returns true once the picker was launched or the fallback fetch was attempted, and false
    // when the type is empty or has no authenticator.
    if (!TextUtils.isEmpty(ACCOUNT_TYPE) && isAccountTypeExist()) {
      try {
        // The context must be an Activity; otherwise the cast throws, the catch runs, and the
        // token is fetched directly without the picker.
        val intent: Intent = AccountPicker.newChooseAccountIntent(
          /* selectedAccount = */
          null,
          /* allowableAccounts = */
          null,
          /* allowableAccountTypes = */
          arrayOf(ACCOUNT_TYPE),
          /* alwaysPromptForAccount = */
          false,
          /* descriptionOverrideText = */
          "Select Account To Fetch AuthToken",
          /* addAccountAuthTokenType = */
          null,
          /* addAccountRequiredFeatures = */
          null,
          /* addAccountOptions = */
          null
        )
        (context as Activity).startActivityForResult(intent, 112)
      } catch (e: Exception) {
        fetchAuthToken()
      }

      return true
    }
    return false
  }

  /**
   * This method will be used to fetch the authorization token
   *
   * @param account
   */
  @SuppressLint("StaticFieldLeak")
  private fun getAuthToken(account: Account): String? {
    try {
      /**
       * Getting authToken
       */
      object : AsyncTask<Void, Void, Int?>() {
        override fun doInBackground(vararg params: Void): Int? {
          return try {
            Log.d(TAG, "auth token callback ")
            // Passing the Activity lets AccountManager show any sign-in screen itself; the token
            // arrives later in TokenRefreshCallback, so 0 only means the request was issued.
            accountManager.getAuthToken(account, ACCOUNT_AUTH_TYPE, null, context as Activity,
                TokenRefreshCallback(), null)
            0
          } catch (exception: java.lang.Exception) {
            LibLogger.logException(TAG, exception)
            -1
          }
        }

        override fun onPostExecute(result: Int?) {
          super.onPostExecute(result)
          result?.let {
            // Only a failure to issue the request is reported here; token success or failure is
            // reported by TokenRefreshCallback.
            if(it==-1){
              callback?.onJCTFailure()
            }
          }
        }
      }.execute()
    } catch (exception: java.lang.Exception) {
      LibLogger.logException(TAG, exception)
      callback?.onJCTFailure()
    }
    // Always returns null; callers get the token from preferences through getJwtAuthToken.
    return null
  }

  init {
    accountManager = AccountManager.get(context)
    // Each override applies only when the stored value is non-empty; an empty value keeps the
    // field default.
    val accountTypeFromPref = AppLevelPreferencesManager.getInstance().getString("P100019")
    if(!TextUtils.isEmpty(accountTypeFromPref))
      ACCOUNT_TYPE = accountTypeFromPref
    val accountAuthTypeFromPref = AppLevelPreferencesManager.getInstance().getString("P100021")
    if(!TextUtils.isEmpty(accountAuthTypeFromPref))
      ACCOUNT_AUTH_TYPE = accountAuthTypeFromPref
    val accountNameFromPref = AppLevelPreferencesManager.getInstance().getString("P100020")
    if(!TextUtils.isEmpty(accountNameFromPref))
      ACCOUNT_NAME = accountNameFromPref
  }

  inner class TokenRefreshCallback : AccountManagerCallback<Bundle> {
    override fun run(result: AccountManagerFuture<Bundle>) {
      try {
        // Reading result blocks until the request finishes and throws if it was cancelled or
        // failed, which lands in the catch below.
        var authToken = result.result.getString(AccountManager.KEY_AUTHTOKEN)
        LibLogger.e(TAG,if (!TextUtils.isEmpty(authToken)) "TOKEN RECEIVED" else "TOKEN IS EMPTY")
        if (TextUtils.isEmpty(authToken)) {
          // An empty token also clears the stored value, so getJwtAuthToken does not return an
          // earlier token.
          AppLevelPreferencesManager.getInstance().setValue("P100017", "")
          callback?.onJCTFailure()
          return
        }
        AppLevelPreferencesManager.getInstance().setValue("P100017", authToken!!)
        callback?.onJWTSuccess()
      } catch (e: java.lang.Exception) {
        LibLogger.logException(TAG, e)
        callback?.onJCTFailure("Error while Validating with Account Validation! Do you want to try Again ?")
      }
    }
  }

  /**
   * This method will be used to remove auth token from data store
   */
  fun invalidateAuthToken(authToken: String?) {
    if (!TextUtils.isEmpty(authToken))
      accountManager.invalidateAuthToken(ACCOUNT_TYPE, authToken)
  }

  /**
   * This method will be used to check the availability of the configured account type in data store
   */
  fun isAccountTypeExist(): Boolean {
    try {
      val authenticatorTypes = accountManager.authenticatorTypes
      // AuthenticatorDescription equality compares only the account type, so the placeholder ids
      // do not affect the match.
      if (authenticatorTypes.contains(
          AuthenticatorDescription(
            ACCOUNT_TYPE, "",
            -1, -1, -1, -1
          )
        ))
        return true
    } catch (e: java.lang.Exception) {
      LibLogger.logException(TAG, e)
    }
    return false
  }

  fun setJwtCallBack(callback: JWTTokenValidator.JWTAuthCallBack) {
    this.callback = callback
  }

  interface JWTAuthCallBack {
    fun onJWTSuccess()
    /**
     * Callers on the exception path pass a retry prompt; other callers leave the message empty.
     */
    fun onJCTFailure(message:String? = "")
  }

  fun getJwtAuthToken(): String{
    // Returns the token last saved by TokenRefreshCallback, which is empty after a failed fetch.
    return AppLevelPreferencesManager.getInstance().getString("P100017")
  }

}
