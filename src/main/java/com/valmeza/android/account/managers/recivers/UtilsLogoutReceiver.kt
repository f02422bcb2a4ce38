/*
 * Handles logout-related broadcasts inside the app and forwards them to a receiver class named by
 * RflxLaunchers. LAUNCH is forwarded as it is, and RELOGIN is forwarded and then the account is
 * invalidated. IS_LOGOUT first clears the web auth token and the cookies, and also marks stored
 * data for clearing when asked to. If a JWT account type exists, the stored JWT is checked against
 * the server in a background task and the session is cleared only after that check finishes;
 * otherwise clearing happens at once. Both clearing methods end in
 * AccountValidator.invalidateAccount.
 */
package com.valmeza.android.account.managers.recivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import android.widget.Toast

import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.deserializers.ProductDataDeserializer
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter
import com.valmeza.android.account.managers.network.RflxSsoNetworkHelper
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AccountValidator
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import com.valmeza.android.account.managers.validators.JWTTokenValidator

import org.json.JSONObject

class UtilsLogoutReceiver : BroadcastReceiver() {
    private val TAG = UtilsLogoutReceiver::class.java!!.getSimpleName()

    override fun onReceive(context: Context, intent: Intent) {
        LibLogger.d(TAG, "onReceive")
        when (intent.action) {
            "LAUNCH" -> {
                LibLogger.d(TAG, "onReceive LAUNCH")
                context.sendBroadcast(getAppBroadcast(context, intent.action!!))
            }

            "IS_LOGOUT" -> {
                // An optional MESSAGE extra is shown as a short toast before any clearing starts.
                if (intent.hasExtra("MESSAGE")) {
                    Toast.makeText(
                        context,
                        intent.getStringExtra("MESSAGE"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                UrlUtils(context).chromeTabAuthToken = ""
                // Only the presence of CLEAR_DATA is checked, not its value; DeviceValidateManger
                // sends it as true.
                if (intent.hasExtra("CLEAR_DATA")) {
                    AppLevelPreferencesManager.getInstance().setValue(
                        "P100014",
                        true
                    )
                }
                RSPCookieStore.getInstance(context).removeAll()
                // On this branch the logout broadcast is held back until the background call in
                // checkJWTToken completes, so receivers get it only after the token check.
                if (JWTTokenValidator(context).isAccountTypeExist()) {
                    checkJWTToken(
                        intent.action!!,
                        AppLevelPreferencesManager.getInstance().getString(
                            "P100017"
                        ),
                        context
                    )
                } else {
                    clearSessionData(context, intent.action!!, true)
                }

                LibLogger.d(TAG, "onReceive IS_LOGOUT")

            }

            "RELOGIN" -> {
                LibLogger.d(TAG, "onReceive RELOGIN")
                clearSessionData(context, intent.action!!, true)
            }
        }
    }

    /**
     * Clears the local session without notifying the app receiver. The session state is set to 512
     * and the account is invalidated with no broadcast, because the empty action is never sent.
     */
    fun clearSessionData(context: Context) {
        LibLogger.d(TAG, "clearSessionData")
        RSPSession.getInstance().sessionState = 512
        clearSessionData(context, "", false)
    }

    @SuppressLint("StaticFieldLeak")
    fun checkJWTToken(action: String, token: String, context: Context) {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        val uriStr = String.format("auth/validatejwt/%s.json", UrlUtils(context).domainKey)
                        val params = java.util.HashMap<String, String>(0)
                        params["jwtToken"] = token
                        params["authToken"] = RSPSession.getInstance().authToken
                        val responseObject = RflxSsoNetworkAdapter().postJWTSessionRequest(context, uriStr, UrlUtils(context).getUrl(256), ProductDataDeserializer.getGSONParser().toJson(params), "application/json;charset=UTF-8", RflxSsoNetworkHelper(context, UrlUtils(context).getUrl(256)))
                        if (responseObject != null) {
                            val responseBody = responseObject.body()
                            if (!TextUtils.isEmpty(responseBody)) {
                                val responseJSONObject = JSONObject(responseBody!!)
                                if ("INVALID_JWT" == responseJSONObject.get("status")) {
                                    JWTTokenValidator(context).invalidateAuthToken(token)
                                    AppLevelPreferencesManager.getInstance().setValue(
                                        "P100017", ""
                                    )
                                } else if ("INVALID_JWT_MAPPING" == responseJSONObject.get("status")) {
                                    AppLevelPreferencesManager.getInstance().setValue("P100017", "")
                                } else if ("INVALID_AUTH_TOKEN" == responseJSONObject.get("status")) {
                                    AppLevelPreferencesManager.getInstance().setValue("P100017", "")

                                }
                            }
                        }
                    } catch (e: Exception) {
                        LibLogger.logException(TAG, e)
                    }

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    clearSessionData(context, action, true)
                }
            }.execute()
        } catch (e: Exception) {
            LibLogger.logException(TAG, e)
        }

    }

    @SuppressLint("WrongConstant")
    fun getAppBroadcast(context: Context, action: String): Intent {
        LibLogger.d(TAG, "getAppBroadcast $action")
        val intent = Intent()
        val broadCastPackageName = RflxLaunchers(context).getLogoutPackage()
        LibLogger.d(TAG, "broadCastPackageName $broadCastPackageName")
        intent.setClassName(context.packageName, broadCastPackageName)
        intent.action = action
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        return intent
    }

    /**
     * Optionally broadcasts the action to the app receiver first, then invalidates the account
     * through AccountValidator with false.
     */
    private fun clearSessionData(context: Context, action: String, sendBroadCast: Boolean) {
        if (sendBroadCast) {
            LibLogger.d(TAG, "clearSessionData with sendBroadCast: $sendBroadCast")
            context.sendBroadcast(getAppBroadcast(context, action))
        }
        AccountValidator(context).invalidateAccount(false)
    }
}
