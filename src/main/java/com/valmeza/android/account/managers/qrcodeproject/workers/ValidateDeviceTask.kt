/*
 * Runs a device validation request off the main thread and hands the result to
 * DeviceValidateManger. The callback is told the task is running before the request starts. The
 * body returned by the server goes to validateValidateAsync, which logs the user out if the device
 * is reported invalid. The task holds two contexts: the callback's Context builds URLs and reads
 * the device token, and the task's own context builds the HTTP client.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils

import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AccountValidator

import java.net.URL

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

class ValidateDeviceTask : AsyncTask<Void, Void, String> {
    var context: Context
    var callBack: ValidateDeviceCallBack
    val TAG: String = ValidateDeviceTask::class.java.getSimpleName()

    constructor(context: Context, callBack: ValidateDeviceCallBack) {
        this.context = context
        this.callBack = callBack
    }

    override fun onPreExecute() {
        callBack.onPreExecute(true)
    }

    override fun doInBackground(vararg params: Void): String? {
        val url = Uri.parse(UrlUtils(callBack.context).getUrl(256, false))
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme(url.scheme)
        // Uri reports -1 when the URL has no explicit port, so the host alone is used as the
        // authority.
        if (url.port != -1) {
            uriBuilder.encodedAuthority(url.host + ":" + url.port)
        } else {
            uriBuilder.authority(url.host)
        }
        val authTokenUrl = uriBuilder.build().toString()
        val uriStr = String.format("%s/kernel/auth/validatedevice/%s.json", authTokenUrl, RSPSession.getInstance().domainKey)
        LibLogger.d(TAG, "Validating Device with $uriStr")
        val jsonObject = JSONObject()
        jsonObject.put("authToken", RSPSession.getInstance().authToken)
        jsonObject.put("deviceToken", AccountValidator(callBack.context).fetchDeviceToken())
        var responseBody = ""
        try {
            // prepara the request body object
            // oKHttp Request Object
            val okHttpURL = URL(uriStr)
            val modelRequest = Request.Builder()
                    .url(okHttpURL)
                    .post(RequestBody.create(MediaType.parse("application/raw"), jsonObject.toString()))
                    .cacheControl(CacheControl.Builder().noCache().build())
                    .build()

            val adapter = RflxSsoNetworkAdapter()
            val call = adapter.getNetworkClient(context, null).newCall(modelRequest)
            val response = call.execute()
            val respBody: ResponseBody? = response.body()
            if (respBody != null) {
                val rsp = respBody.string()
                if (!TextUtils.isEmpty(rsp)) {
                    responseBody = rsp
                }
            } else {
                // A missing body is routed into the catch so that it gets logged, and the result
                // stays empty.
                throw NullPointerException()
            }
        } catch (e: Exception) {
            LibLogger.logException(TAG, e)
        }

        // Returns an empty string on any failure, which validateValidateAsync logs as an empty
        // response without acting on it.
        return responseBody
    }

    override fun onPostExecute(resp: String?) {
        callBack.onPreExecute(false)
        val validatorUtil = DeviceValidateManger(callBack.context)
        validatorUtil.validateValidateAsync(resp)
    }
}
