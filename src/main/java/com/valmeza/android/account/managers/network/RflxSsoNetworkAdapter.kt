/*
 * Builds Retrofit clients for the SSO service and sends synchronous POST calls through them. Each
 * createService call builds a new OkHttpClient and Retrofit instance. Cookies come from the shared
 * RSPCookieStore, the converter and request interceptor come from the passed helper, and every
 * connection uses ValmezaSocketFactory with ValmezaTrustManager. Both post methods return null on
 * any thrown exception, but return the Response object, successful or not, whenever the call
 * completes.
 */
package com.valmeza.android.account.managers.network

import android.content.Context
import com.valmeza.android.account.managers.models.login.ProviderModelResponse
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore
import com.valmeza.android.account.managers.network.services.RflxSsoAuthService
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit

class RflxSsoNetworkAdapter {

    fun <T> createService(
        context: Context,
        serviceClass: Class<T>,
        baseUrl: String,
        rflxSsoNetworkAdapterHelper: RflxSsoNetworkAdapterHelper
    ): T {
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(getNetworkClient(context, rflxSsoNetworkAdapterHelper))
            .addConverterFactory(rflxSsoNetworkAdapterHelper.getGsonConverter()).build()
            .create(serviceClass)
    }


    /**
     * A null helper still gives a working client, but it has no request interceptor and no custom
     * hostname verifier.
     */
    fun getNetworkClient(
        context: Context,
        networkAdapterHelper: RflxSsoNetworkAdapterHelper?
    ): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        // The cookie jar is set only when the shared store holds one; otherwise OkHttp's default,
        // which keeps no cookies, stays in place.
        if (RSPCookieStore.getInstance(context).cookieStore != null)
            builder.cookieJar(RSPCookieStore.getInstance(context).cookieStore as CookieJar)
        // Keeps at most 5 idle connections, each closed after 15 seconds unused; the pool is new
        // for every client, so connections are not shared across createService calls.
        builder.connectionPool(ConnectionPool(5, 15, TimeUnit.SECONDS))
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only while this boolean preference is true;
        // otherwise logging is off.
        if (AppLevelPreferencesManager.getInstance().getBoolean("P100095"))
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        else
            logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        builder.addInterceptor(logging)
        if (networkAdapterHelper != null) {
            // Added after the logging interceptor, so it runs inside it: changes this interceptor
            // makes to the request do not appear in the logged request.
            builder.addInterceptor(networkAdapterHelper.requestInterceptor)
            // Delegates to the platform default verifier, so hostname checking matches what
            // HttpsURLConnection does.
            builder.hostnameVerifier(HostnameVerifier { hostname, session ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            })
        }
        builder.sslSocketFactory(ValmezaSocketFactory, ValmezaTrustManager())
        return builder.build()
    }

    fun postRequest(
        context: Context,
        path: String,
        baseUrl: String?,
        parameter: String,
        contentType: String,
        rflxSsoNetworkAdapterHelper: RflxSsoNetworkAdapterHelper
    ): Response<ProviderModelResponse>? {
        val requestBody = RequestBody.create(MediaType.parse(contentType), parameter)
        val response: Response<ProviderModelResponse>?
        try {
            // execute() blocks the calling thread. If it runs on Android's main thread, the
            // resulting NetworkOnMainThreadException is caught below, and the method returns null.
            response = createService(
                context,
                RflxSsoAuthService::class.java,
                baseUrl!!,
                rflxSsoNetworkAdapterHelper
            )
                .postRequestService(path, requestBody)
                .execute()
        } catch (e: Exception) {
            return null
        }

        return response
    }

    fun postJWTSessionRequest(
        context: Context,
        path: String,
        baseUrl: String?,
        parameter: String,
        contentType: String,
        rflxSsoNetworkAdapterHelper: RflxSsoNetworkAdapterHelper
    ): Response<String>? {
        val requestBody = RequestBody.create(MediaType.parse(contentType), parameter)
        val response: Response<String>?
        try {
            // The String response type makes RflxGsonConverter return the raw body text, so the
            // JWT session reply is not parsed by Gson.
            response = createService(
                context,
                RflxSsoAuthService::class.java,
                baseUrl!!,
                rflxSsoNetworkAdapterHelper
            )
                .postJWTSessionRequestService(path, requestBody)
                .execute()
        } catch (e: Exception) {
            return null
        }

        return response
    }
}
