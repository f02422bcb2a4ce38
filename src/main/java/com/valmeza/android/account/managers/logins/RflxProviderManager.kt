/*
 * Fetches the provider list from the server and applies it to stored URLs. getProviderList posts
 * the auth token and domain id as JSON against the URL stored under 512, then hands any response
 * body to configureProvider. That method parses the response string into ProviderModel entries.
 * For each entry's svpId it updates the URLs under 1024, 1280 and 1536 when those exist, and it
 * saves every entry's domain as a comma-separated allowed-domains list. Exceptions are logged
 * rather than thrown.
 */
package com.valmeza.android.account.managers.logins

import android.content.Context
import android.text.TextUtils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.models.login.ProviderModel
import com.valmeza.android.account.managers.models.login.ProviderModelResponse
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter
import com.valmeza.android.account.managers.network.RflxSsoNetworkHelper
import com.valmeza.android.account.managers.urls.UrlUtils

import retrofit2.Response

class RflxProviderManager(private var context: Context) {


    private val TAG = RflxProviderManager::class.java.simpleName

    private fun configureProvider(modelResponse: ProviderModelResponse) {
        val gson = getGSONParser()
        // A null or empty response string yields null models, and then nothing is stored.
        val models = gson.fromJson(modelResponse.response, Array<ProviderModel>::class.java)
        val domain = StringBuilder()
        if (models != null && models.isNotEmpty()) {
            for (model in models) {
                // Each entry's domain is appended before the svpId switch, so entries whose URL
                // update fails still add a domain. This call sits outside the try below, so an
                // exception here ends configureProvider and reaches getProviderList's catch.
                domain.append(UrlUtils(context).getDomain(model.svpProtocol, model.svpServer, model.svpPort, model.svpAppName)).append(",")
                try {
                    // Unknown svpId values only contribute their domain. A QCHAT or QNOTE entry
                    // sets the same URL under both 1280 and 1536. If several entries map to the
                    // same value, the last one in the array wins.
                    when (model.svpId) {
                        "DOCUMENT_SEARCH", "DOCS", "QDOCS" -> {
                            if (UrlUtils(context).isProductExist(1024)) {
                                try {
                                    UrlUtils(context).setUrl(1024, model.svpProtocol, model.svpServer, model.svpPort, model.svpAppName)
                                } catch (e: Exception) {
                                    LibLogger.logException(TAG, e)
                                }
                            }
                        }
                        "QCHAT", "QNOTE" -> {
                            if (UrlUtils(context).isProductExist(1280)) {
                                UrlUtils(context).setUrl(1280, model.svpProtocol, model.svpServer, model.svpPort, model.svpAppName)
                            }
                            if (UrlUtils(context).isProductExist(1536)) {
                                UrlUtils(context).setUrl(1536, model.svpProtocol, model.svpServer, model.svpPort, model.svpAppName)
                            }
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one entry is logged and the loop moves on to the next entry.
                    LibLogger.logException(TAG, e)
                }
            }
            if (!TextUtils.isEmpty(domain.toString())) {
                // Drop the trailing separator
                val allowedDomains = StringBuilder(domain.substring(0, domain.length - 1))
                UrlUtils(context).setAllowedDomains(allowedDomains.toString())
            }
        }
    }

    private fun getGSONParser(): Gson {
        val gsonParser: Gson
        val gsonBuilder = GsonBuilder()
        // IDENTITY keeps JSON keys equal to the Kotlin field names when parsing ProviderModel.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        gsonParser = gsonBuilder.create()
        return gsonParser
    }

    fun getProviderList(authToken: String, domainId: String) {
        LibLogger.d(TAG, "getProviderList")
        try {
            // The token is sent in the query string as well as in the header map.
            val providerUrl = String.format("%s%s", "service/provider/getProviderList?authToken=", authToken)
            val headerData = HashMap<String, String>(0)
            headerData["domainId"] = domainId
            headerData["authToken"] = authToken
            headerData["X-valmeza-csrf-token-X"] = authToken
            headerData["X-valmeza-originating-platform"] = "mobile-app-android"
            val adapter = RflxSsoNetworkAdapter()
            // The header map is passed to postRequest as a JSON string with the given content
            // type. Both the base URL and the helper use the URL stored under 512.
            val response: Response<ProviderModelResponse>? = adapter.postRequest(context, providerUrl, UrlUtils(context).getUrl(512), getGSONParser().toJson(headerData), "application/json;charset=UTF-8", RflxSsoNetworkHelper(context, UrlUtils(context).getUrl(512)))
            // A null response or a null body skips configureProvider, leaving the stored URLs
            // unchanged.
            val providerRespone = response?.body()
            providerRespone?.let {
                configureProvider(it)
            }
        } catch (e: Exception) {
            LibLogger.logException(TAG, e)
        }
    }
}
