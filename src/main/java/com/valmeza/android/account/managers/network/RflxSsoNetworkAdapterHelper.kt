package com.valmeza.android.account.managers.network

import android.content.Context
import okhttp3.Interceptor

/**
 * Supplies RflxSsoNetworkAdapter with the request interceptor, the response converter and the
 * headers each request carries.
 */
abstract class RflxSsoNetworkAdapterHelper(val context: Context) {

    abstract val requestInterceptor: Interceptor

    abstract fun getGsonConverter(): RflxGsonConverter

    abstract fun getHeaders(): HashMap<String, String>?
}
