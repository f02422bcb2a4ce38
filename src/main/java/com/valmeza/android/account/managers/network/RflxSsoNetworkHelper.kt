/*
 * Supplies the SSO-specific parts of the network stack: a request interceptor, a Gson converter
 * factory bound to this helper, and the header map built from the current session.
 */
package com.valmeza.android.account.managers.network

import android.content.Context
import android.text.TextUtils
import com.valmeza.android.account.managers.models.usersession.RSPSession
import okhttp3.Interceptor

class RflxSsoNetworkHelper(
    context: Context,
    var referUrl: String
) : RflxSsoNetworkAdapterHelper(context) {

    /**
     * Each read builds a new interceptor, so every OkHttpClient gets its own instance.
     */
    override val requestInterceptor: Interceptor
        get() = RflxSsoRequestInterceptor(context, this)

    override fun getGsonConverter(): RflxGsonConverter {
        return RflxSsoGsonFactory(context, this)
    }

    override fun getHeaders(): HashMap<String, String>? {
        val hashMap = HashMap<String, String>()
        // The session auth token is sent twice, once as the CSRF header and once as authToken.
        hashMap["X-valmeza-csrf-token-X"] = RSPSession.getInstance().getAuthToken()
        hashMap["X-valmeza-originating-platform"] = "mobile-app-android"
        hashMap["authToken"] = RSPSession.getInstance().getAuthToken()
        // Referer is sent only for a non-empty referUrl.
        if (!TextUtils.isEmpty(this.referUrl)) {
            hashMap["Referer"] = this.referUrl
        }
        return hashMap
    }
}
