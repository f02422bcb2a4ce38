/*
 * Adds extra headers to each outgoing OkHttp request. It copies the incoming request and appends
 * every header from the helper that has a non-empty value. It then passes the rebuilt request down
 * the chain; addHeader appends, so same-named headers already present are kept.
 */
package com.valmeza.android.account.managers.network

import android.content.Context
import android.text.TextUtils

import okhttp3.Interceptor
import okhttp3.Response

class RflxSsoRequestInterceptor(val context: Context,
                            val helper: RflxSsoNetworkAdapterHelper) : Interceptor{


    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()


        val headers = helper.getHeaders()
        if(headers!=null){
            for ((key, value) in headers) {
                // Null or empty values are skipped here, so the non-null assertion below cannot
                // throw.
                if (!TextUtils.isEmpty(value)) {
                    requestBuilder.addHeader(key, value!!)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }


}
