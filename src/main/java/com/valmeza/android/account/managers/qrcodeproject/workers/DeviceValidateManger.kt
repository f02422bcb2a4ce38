/*
 * Interprets JSON responses from the server's device checks and reacts to the status they carry.
 * An INVALID_DEVICE status, read from either the "STATUS" or "status" key and compared
 * case-insensitively, leads to a logout broadcast to UtilsLogoutReceiver asking it to clear data.
 * The web-view path also shows the server's message first. A REGISTRATION_OUTDATED status with a
 * device token starts a DeviceRegisterTask instead. validateValidateAsync only reacts, while
 * validateWebViewPage also returns whether the page may carry on.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver

import org.json.JSONException
import org.json.JSONObject

class DeviceValidateManger(var context: Context) {
    private val TAG = "DeviceValidateManger"
    private val invalidStatus = "INVALID_DEVICE"
    private val regOutdated = "REGISTRATION_OUTDATED".trim()

    /**
     * Used for background validation results. Only INVALID_DEVICE triggers any action and every
     * other status is ignored. Any exception, including one from malformed JSON, is only logged.
     */
    fun validateValidateAsync(response: String?) {
        if (!TextUtils.isEmpty(response)) {
            try {
                val jsonObject = JSONObject(response)
                if (invalidStatus.equals(jsonObject.optString("STATUS"), ignoreCase = true) || invalidStatus.equals(jsonObject.optString("status"), ignoreCase = true)
                ) {
                    clearAppData()
                }
            } catch (e: Exception) {
                LibLogger.logException(TAG, e)
            }

        } else {
            LibLogger.d(TAG, "Empty rsp")
        }
    }

    /**
     * Returns false when the caller should stop: for an invalid device, or when an outdated
     * registration comes with a non-empty deviceToken and re-registration is started with the
     * given callBack. True is returned for an empty response, unparseable JSON, any other status,
     * or an outdated registration without a token. Example:
     * {"status":"registration_outdated","deviceToken":"t"} starts DeviceRegisterTask and yields
     * false.
     */
    fun validateWebViewPage(response: String?, callBack: DeviceRegisterCallBack): Boolean {
        if (!TextUtils.isEmpty(response)) {
            try {
                val jsonObject = JSONObject(response)
                if (invalidStatus.equals(jsonObject.optString("STATUS"), ignoreCase = true) || invalidStatus.equals(jsonObject.optString("status"), ignoreCase = true)
                ) {
                    showMessageIfExist(jsonObject)
                    clearAppData()
                    return false
                } else if (regOutdated.equals(jsonObject.optString("STATUS"), ignoreCase = true) || regOutdated.equals(jsonObject.optString("status"), ignoreCase = true)) {
                    if (!TextUtils.isEmpty(jsonObject.optString("deviceToken", ""))) {
                        val deviceToken = jsonObject.optString("deviceToken", "")
                        val deviceRegisterTask = DeviceRegisterTask(context, null, null, deviceToken, true, true, callBack)
                        deviceRegisterTask.execute()
                        return false
                    }
                }
            } catch (e: JSONException) {
                LibLogger.logException(TAG, e)
            }

        } else {
            LibLogger.d(TAG, "Empty rsp")
        }

        return true
    }

    /**
     * Clear app data
     */
    private fun clearAppData() {
        val intent = Intent(context, UtilsLogoutReceiver::class.java)
        intent.action = "IS_LOGOUT"
        intent.putExtra("CLEAR_DATA", true)
        context.sendBroadcast(intent)
    }

    /**
     * Shows the response message, if any
     */
    private fun showMessageIfExist(respObj: JSONObject) {
        var message = ""
        if (!TextUtils.isEmpty(respObj.optString("MESSAGE", ""))) {
            message = respObj.optString("MESSAGE", "")
        } else if (!TextUtils.isEmpty(respObj.optString("message", ""))) {
            message = respObj.optString("message", "")
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
