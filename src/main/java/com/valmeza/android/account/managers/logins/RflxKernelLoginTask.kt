/*
 * Runs the login step in the background: it fetches the licensed product list with the task's auth
 * token, saves each product's URLs and app info under numeric keys, then builds a ValidateResp for
 * the caller. The work must run in a fixed order. doInBackground first calls
 * fetchLicenseProductList, which fills the UrlUtils store through setLicenseProductList and may
 * then call checkRWSPermission. Only after that does it read those same keys to choose between
 * reusing a stored session, calling loginSuccess, or building a response from the token. The
 * callback's context and authToken are shared by every method. onPreExecute and onPostExecute only
 * forward to the callback, and the result passed on is null when no product list could be stored.
 */
package com.valmeza.android.account.managers.logins

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import com.valmeza.android.account.R
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.derivative.ResourceHandler
import com.valmeza.android.account.managers.models.login.MetaData
import com.valmeza.android.account.managers.models.login.Product
import com.valmeza.android.account.managers.models.login.ProductData
import com.valmeza.android.account.managers.models.login.ValidateResp
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter
import com.valmeza.android.account.managers.network.RflxSsoNetworkHelper
import com.valmeza.android.account.managers.network.services.RflxSsoAuthService
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AccountValidator
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import retrofit2.Call

/**
 * This is internal class to update Table Urls value from Server
 */
internal class RflxKernelLoginTask(
    private var loginTaskCallBack: RflxKernelLoginTaskCallBack?,
    private val authToken: String
) : AsyncTask<Void, String, ValidateResp>() {

    /**
     * Log tag for most calls in this class; doInBackground logs under its own literal tag instead.
     */
    private val TAG = RflxKernelLoginTask::class.java.simpleName

    /**
     * Fetches the permission list from the URL stored under key 2048 and records "MGR" under key
     * 96468992 and "ESS" under 201326592. Other items are ignored, and duplicate items just write
     * the same value again. It is only called from fetchLicenseProductList, after key 2048 has
     * been set, and it throws NullPointerException when the callback or its context is null.
     */
    fun checkRWSPermission() {
        val context = loginTaskCallBack?.context ?: throw NullPointerException()
        val retrofitAdapter = RflxSsoNetworkAdapter()
        // The same key 2048 URL is both the service base URL and the helper's URL.
        val service = retrofitAdapter.createService(
            context,
            RflxSsoAuthService::class.java,
            UrlUtils(context).getUrl(2048),
            RflxSsoNetworkHelper(context, UrlUtils(context).getUrl(2048))
        )
        val call: Call<ArrayList<String>> = service.getRWSPermission(
            authToken
        )
        try {
            // invoking execute() makes a synchronous call to the endpoint
            val response = call.execute()
            // A null body or an empty list writes nothing, so keys 96468992 and 201326592 keep
            // whatever they held before.
            if (response.isSuccessful) {
                LibLogger.d(TAG, "fetchLicenseProductList isSuccessful")
                response.body()?.let {list ->
                    if (!list.isEmpty()) {
                        for(item in list){
                            if ("MGR" == item) {
                                UrlUtils(context).setUrl(96468992, item)
                            } else if ("ESS" == item) {
                                UrlUtils(context).setUrl(201326592, item)
                            }
                        }
                    }
                }
            } else {
                // When the permission call is not successful, "ESS" is stored under 201326592 only
                // if key 1792 (written for an ESS product) exists.
                if (UrlUtils(context).isUrlExist(1792)) {
                    UrlUtils(context).setUrl(201326592, "ESS")
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the caller carries on with whatever was
            // written before the error.
            LibLogger.logException(TAG, e)
        }
    }

    /**
     * Returns true only when setLicenseProductList accepted a response body. The primary
     * licenseProduct call is tried first, and oldLicenseProduct is tried either when the primary
     * response is unsuccessful or when the primary call throws. Example: the primary returns an
     * HTTP error and the old endpoint returns meta status "OK" with an RWS entry. The result is
     * then true, key 2048 exists, and checkRWSPermission runs.
     */
    fun fetchLicenseProductList(): Boolean {
        var isProductFetched = false
        LibLogger.d(TAG, "fetchLicenseProductList")
        // A missing callback or context throws here, before the try, so the exception reaches
        // doInBackground.
        val context = loginTaskCallBack?.context ?: throw NullPointerException()
        var retrofitAdapter = RflxSsoNetworkAdapter()
        var service =
            retrofitAdapter.createService(
                context,
                RflxSsoAuthService::class.java,
                UrlUtils(context).getUrl(256),
                RflxSsoNetworkHelper(
                    context,
                    UrlUtils(context).getUrl(256)
                )
            )
        var call: Call<Product> = service.licenseProduct(
            authToken
        )
        try {
            // invoking execute() makes a synchronous call to the endpoint
            var response = call.execute()
            // A successful primary response whose data setLicenseProductList rejects returns false
            // without trying the old endpoint.
            if (response.isSuccessful) {
                LibLogger.d(TAG, "fetchLicenseProductList isSuccessful")
                // A null body throws NullPointerException, which jumps to the outer catch, so the
                // old endpoint is still tried there.
                response.body()?.let {
                    if (setLicenseProductList(it, context)) {
                        isProductFetched = true
                    }
                } ?: throw NullPointerException()
            } else {
                // A new adapter and service are built against the same key 256 URL for the
                // fallback endpoint.
                retrofitAdapter = RflxSsoNetworkAdapter()
                service =
                    retrofitAdapter.createService(
                        context,
                        RflxSsoAuthService::class.java,
                        UrlUtils(context).getUrl(256),
                        RflxSsoNetworkHelper(
                            context,
                            UrlUtils(context).getUrl(256)
                        )
                    )
                call = service.oldLicenseProduct(authToken)
                // Any failure of the fallback is dropped without logging, so isProductFetched
                // stays false and the key checks below still run.
                try {
                    // invoking execute() makes a synchronous call to the endpoint
                    response = call.execute()
                    if (response.isSuccessful) {
                        LibLogger.d(TAG, "fetchLicenseProductList isSuccessful")
                        response.body()?.let {
                            if (setLicenseProductList(it, context)) {
                                isProductFetched = true
                            }
                        } ?: throw NullPointerException()

                    }
                } catch (e: Exception) {
                }
            }
            // This check runs only when no exception reached the outer catch. Key 2048 takes
            // precedence, and checkRWSPermission applies its own key 1792 fallback when its call
            // fails.
            if (UrlUtils(context).isUrlExist(2048)) {
                checkRWSPermission()
            } else if (UrlUtils(context).isUrlExist(1792)) {
                UrlUtils(context).setUrl(201326592, "ESS")
            }
        } catch (e: Exception) {
            // From here the old endpoint is tried once more, and the 2048/1792 permission checks
            // above are skipped.
            LibLogger.logException(TAG, e)
            retrofitAdapter = RflxSsoNetworkAdapter()
            service =
                retrofitAdapter.createService(
                    context,
                    RflxSsoAuthService::class.java,
                    UrlUtils(context).getUrl(256),
                    RflxSsoNetworkHelper(
                        context,
                        UrlUtils(context).getUrl(256)
                    )
                )
            call = service.oldLicenseProduct(authToken)
            // Errors from this last attempt are swallowed, and the result stays false unless a
            // body was stored.
            try {
                // invoking execute() makes a synchronous call to the endpoint
                val response = call.execute()
                if (response.isSuccessful) {
                    LibLogger.d(TAG, "fetchLicenseProductList isSuccessful")
                    response.body()?.let {
                        if (setLicenseProductList(it, context)) {
                            isProductFetched = true
                        }
                    } ?: throw NullPointerException()
                }
            } catch (ex: Exception) {
            }
        }
        return isProductFetched
    }

    /**
     * AsyncTask calls this on the main thread before doInBackground starts.
     */
    override fun onPreExecute() {
        LibLogger.d(TAG, "onPreExecute")
        loginTaskCallBack?.onPreExecute()
    }

    // Stores each licensed product's urls and app info under its numeric product key
    fun setLicenseProductList(product: Product, context: Context): Boolean {
        // Nothing is written and the method returns false unless the meta status equals "OK" (case
        // ignored) and data is non-null and non-empty. clearNonKernelUrls runs once before the
        // loop, so every write below lands after that clearing.
        val meta: MetaData = product.getMeta()
        val data: List<ProductData>? = product.getData()
        if ("OK".equals(meta.status, ignoreCase = true) &&
            data != null
        ) {
            if (!data.isEmpty()) {
                LibLogger.d(TAG, "fetchLicenseProductList product list")
                val urlUtils = UrlUtils(context)
                urlUtils.clearNonKernelUrls()
                // Each entry is matched on productId, ignoring case, and ids matching no branch
                // are skipped. Because every branch calls reset and then set, a later entry with
                // the same id replaces an earlier one. Example: [RTM, RWS] writes key 768 from RTM
                // and key 2048 from RWS, and also writes keys 5376 and 5632.
                for (productData in data) {
                    if ("RTM".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList RTM exist")
                        urlUtils.resetUrl(768)
                        // RTM entries store only the base URL and app info, with no URL scheme,
                        // store URL or app id.
                        urlUtils.setUrl(768, productData.baseUrl)
                        RflxLaunchers(context).setAppInfo(
                            768,
                            productData
                        )
                    } else if ("RVM".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList RVM exist")
                        urlUtils.resetUrl(4352)
                        urlUtils.setUrl(
                            4352,
                            productData.baseUrl
                        )
                        urlUtils.setMobileAppUrlScheme(
                            4352,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            4352,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            4352,
                            productData
                        )
                    } else if ("QCHECK".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList QCHECK exist")
                        urlUtils.resetUrl(4608)
                        urlUtils.setUrl(
                            4608,
                            productData.baseUrl
                        )
                        urlUtils.setMobileAppUrlScheme(
                            4608,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            4608,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            4608,
                            productData
                        )
                    } else if ("ESS".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList ESS exist")
                        urlUtils.resetUrl(1792)
                        urlUtils.setUrl(1792, productData.baseUrl)
                        urlUtils.setMobileAppUrlScheme(
                            1792,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            1792,
                            productData.mobileAppPlayStoreUrl
                        )
                        urlUtils.updatePlayStoreAppId(
                            1792, productData.appId
                        )
                        RflxLaunchers(context).setAppInfo(
                            1792,
                            productData
                        )
                    } else if ("RWS".equals(productData.productId, ignoreCase = true) || "SM".equals(
                            productData.productId,
                            ignoreCase = true
                        )
                    ) {
                        // Both RWS and SM ids land here and share key 2048.
                        LibLogger.d(TAG, "fetchLicenseProductList RWS exist")
                        urlUtils.resetUrl(2048)
                        urlUtils.setUrl(2048, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            2048, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            2048,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            2048,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            2048,
                            productData
                        )
                        // This overwrites keys 5376 and 5632 with RWS data, so the result depends
                        // on list order. A KUDOS or CLOCK entry that comes before RWS is replaced,
                        // while one that comes after RWS wins.
                        setProductDataForKudosClockUrl(
                            context,
                            productData
                        )
                    } else if ("KUDOS".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList KUDOS exist")
                        urlUtils.resetUrl(5376)
                        urlUtils.setUrl(5376, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            5376, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            5376,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            5376,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            5376,
                            productData
                        )
                    } else if ("CLOCK".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList CLOCK exist")
                        urlUtils.resetUrl(5632)
                        urlUtils.setUrl(5632, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            5632, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            5632,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            5632,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            5632,
                            productData
                        )
                    } else if ("RSP".equals(
                            productData.productId,
                            ignoreCase = true
                        ) || "MYWORK".equals(
                            productData.productId, ignoreCase = true
                        )
                    ) {
                        // RSP and MYWORK entries write the same base URL to keys 512, 3328 and
                        // 3584. The app id, scheme and store URL are set only for 512.
                        LibLogger.d(
                            TAG,
                            "fetchLicenseProductList MYWORK exist"
                        )
                        urlUtils.resetUrl(512)
                        urlUtils.setUrl(512, productData.baseUrl)
                        urlUtils.resetUrl(3328)
                        urlUtils.setUrl(3328, productData.baseUrl)
                        urlUtils.resetUrl(3584)
                        urlUtils.setUrl(3584, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            512, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            512,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            512,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            512,
                            productData
                        )
                        // Keys 3584 and 3328 get app info from this same product data, with the
                        // extra "QPICK" or "QFILL" arguments passed in.
                        RflxLaunchers(context).setAppInfo(
                            3584,
                            productData, "QPICK", "QPICK"
                        )
                        RflxLaunchers(context).setAppInfo(
                            3328,
                            productData, "QFILL", "QFILL"
                        )
                    } else if ("QDOCS".equals(
                            productData.productId,
                            ignoreCase = true
                        ) || "DOCS".equals(
                            productData.productId, ignoreCase = true
                        )
                    ) {
                        // Both QDOCS and DOCS ids are stored under key 1024.
                        LibLogger.d(TAG, "fetchLicenseProductList DOCS exist")
                        urlUtils.resetUrl(1024)
                        urlUtils.setUrl(1024, productData.baseUrl)
                        urlUtils.setMobileAppUrlScheme(
                            1024,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            1024,
                            productData.mobileAppPlayStoreUrl
                        )
                        urlUtils.updatePlayStoreAppId(
                            1024, productData.appId
                        )
                        RflxLaunchers(context).setAppInfo(
                            1024,
                            productData
                        )
                    } else if ("MWSWA".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList MWSWA exist")
                        urlUtils.resetUrl(4864)
                        urlUtils.setUrl(4864, productData.baseUrl)
                        urlUtils.setMobileAppUrlScheme(
                            4864,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            4864,
                            productData.mobileAppPlayStoreUrl
                        )
                        urlUtils.updatePlayStoreAppId(
                            4864, productData.appId
                        )
                        RflxLaunchers(context).setAppInfo(
                            4864,
                            productData
                        )
                    } else if ("MWFORM".equals(productData.productId, ignoreCase = true)) {
                        // MWFORM entries are stored under key 5120.
                        LibLogger.d(TAG, "fetchLicenseProductList MWSWA exist")
                        urlUtils.resetUrl(5120)
                        urlUtils.setUrl(5120, productData.baseUrl)
                        urlUtils.setMobileAppUrlScheme(
                            5120,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            5120,
                            productData.mobileAppPlayStoreUrl
                        )
                        urlUtils.updatePlayStoreAppId(
                            5120, productData.appId
                        )
                        RflxLaunchers(context).setAppInfo(
                            5120,
                            productData
                        )
                    } else if ("QNOTE".equals(
                            productData.productId,
                            ignoreCase = true
                        )
                    ) {
                        LibLogger.d(TAG, "fetchLicenseProductList QNOTE exist")
                        // QNOTE also stores the product name in app-level preferences under the
                        // string "1280", next to the URL key. QCHAT ("1536") and PINBOARD ("5888")
                        // do the same below.
                        AppLevelPreferencesManager.getInstance().setValue(
                            1280.toString(),
                            productData.name
                        )
                        urlUtils.resetUrl(1280)
                        UrlUtils(context).setUrl(
                            1280,
                            productData.baseUrl
                        )
                        urlUtils.setMobileAppUrlScheme(
                            1280,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            1280,
                            productData.mobileAppPlayStoreUrl
                        )
                        urlUtils.updatePlayStoreAppId(
                            1280, productData.appId
                        )
                        RflxLaunchers(context).setAppInfo(
                            1280,
                            productData
                        )
                    } else if ("QCHAT".equals(productData.productId, ignoreCase = true)) {
                        LibLogger.d(TAG, "fetchLicenseProductList QCHAT exist")
                        AppLevelPreferencesManager.getInstance().setValue(
                            1536.toString(),
                            productData.name
                        )
                        urlUtils.resetUrl(1536)
                        UrlUtils(context).setUrl(1536, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            1536, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            1536,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            1536,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            1536,
                            productData
                        )
                    } else if ("PINBOARD".equals(
                            productData.productId,
                            ignoreCase = true
                        )
                    ) {
                        LibLogger.d(TAG, "fetchLicenseProductList PINBOARD exist")
                        AppLevelPreferencesManager.getInstance().setValue(
                            5888.toString(),
                            productData.name
                        )
                        urlUtils.resetUrl(5888)
                        UrlUtils(context).setUrl(5888, productData.baseUrl)
                        urlUtils.updatePlayStoreAppId(
                            5888, productData.appId
                        )
                        urlUtils.setMobileAppUrlScheme(
                            5888,
                            productData.mobileAppUrlScheme
                        )
                        urlUtils.setMobileAppPlayStoreUrl(
                            5888,
                            productData.mobileAppPlayStoreUrl
                        )
                        RflxLaunchers(context).setAppInfo(
                            5888,
                            productData
                        )
                    }
                }
                // The method returns true once the list was non-empty and the status was OK, even
                // if no entry matched a branch.
                return true
            }
        }
        return false
    }

    // Kudos and Clock are configured from the RWS product data
    fun setProductDataForKudosClockUrl(
        context: Context,
        productData: ProductData
    ) {
        // Unlike the KUDOS and CLOCK branches, this uses fixed schemes ("kudos10" and "clock10")
        // and fixed setAppInfo arguments, and it writes no Play Store URL.
        val urlUtils = UrlUtils(context)
        urlUtils.resetUrl(5376)
        urlUtils.setUrl(5376, productData.baseUrl)
        urlUtils.updatePlayStoreAppId(
            5376, productData.appId
        )
        urlUtils.setMobileAppUrlScheme(
            5376,
            "kudos10"
        )
        RflxLaunchers(context).setAppInfo(
            5376, productData,
            "KUDOS",
            "kudos10", "1.0.0"
        )
        urlUtils.resetUrl(5632)
        urlUtils.setUrl(5632, productData.baseUrl)
        urlUtils.updatePlayStoreAppId(
            5632, productData.appId
        )
        urlUtils.setMobileAppUrlScheme(
            5632,
            "clock10"
        )
        RflxLaunchers(context).setAppInfo(
            5632, productData,
            "CLOCK",
            "clock10", "1.0.0"
        )
    }

    /**
     * Runs on AsyncTask's worker thread and returns null when there is no callback or no product
     * list could be fetched. Otherwise the returned ValidateResp carries an errorMsg that is empty
     * when the session step succeeded.
     */
    override fun doInBackground(vararg voids: Void?): ValidateResp? {
        LibLogger.d(TAG, "doInBackground")
        var validateResp: ValidateResp? = null
        loginTaskCallBack?.let {
            val context = it.context
            if (fetchLicenseProductList()) {
                LibLogger.d("RflxKernelLogin", "fetch licence true")
                try {
                    // When an auth token is already stored, the session is refreshed through
                    // getUserData. A non-empty result means failure and yields a response holding
                    // only errorMsg; an empty result builds the response from the RSPSession
                    // singleton.
                    val authSsoToken = AccountValidator(context).fetchFetchAuthToken()
                    if (authSsoToken != null) {
                        // A missing stored domain id is passed on as an empty string.
                        val userData = getUserData(AccountValidator(context).fetchFetchDomainId() ?: "")
                        if(!TextUtils.isEmpty(userData)){
                            validateResp = ValidateResp()
                            validateResp?.errorMsg = userData
                        } else {
                            validateResp = ValidateResp().getValidRespFromSession(
                                RSPSession.getInstance().authToken,
                                RSPSession.getInstance().userId,
                                RSPSession.getInstance().domainId
                            )
                        }
                    } else {
                        // When no stored token exists, loginSuccess is called only if environment
                        // 512 exists. Its URL under key 512 was written from an RSP or MYWORK
                        // product.
                        if (UrlUtils(context).isEnvironmentExist(512)) {
                            LibLogger.d(
                                "RflxKernelLogin",
                                "doInBackground:MYWORK"
                            )
                            val retrofitAdapter = RflxSsoNetworkAdapter()
                            val service = retrofitAdapter.createService(
                                context,
                                RflxSsoAuthService::class.java,
                                UrlUtils(context).getUrl(512),
                                RflxSsoNetworkHelper(
                                    context,
                                    UrlUtils(context).getUrl(512)
                                )
                            )
                            val call: Call<ValidateResp> = service.loginSuccess(
                                UrlUtils(context).getDomainKey(),
                                authToken
                            )
                            val response = call.execute()
                            if (response.isSuccessful) {
                                LibLogger.d(
                                    "RflxKernelLogin",
                                    response.isSuccessful.toString()
                                )
                                validateResp = response.body()
                                // An "ER" status goes through getValidateResp. Any other status
                                // keeps the server body and sets errorMsg from getUserData, using
                                // an empty domain id when none came back.
                                if ("ER" == validateResp?.status) {
                                    validateResp = getValidateResp(context, validateResp)
                                } else {
                                    val userData = getUserData(validateResp?.response?.domainId ?: "")
                                    validateResp?.errorMsg = userData
                                }
                            } else {
                                LibLogger.d(
                                    "RflxKernelLogin",
                                    response.isSuccessful.toString()
                                )
                                // An HTTP failure starts getValidateResp from a blank
                                // ValidateResp.
                                validateResp = getValidateResp(
                                    context,
                                    ValidateResp()
                                )
                            }
                        } else {
                            LibLogger.d("RflxKernelLogin", "MyWork doesnt exist")
                            // Without environment 512, the response is built from this task's
                            // token with empty user and domain ids.
                            validateResp = ValidateResp().getValidRespFromSession(
                                authToken,
                                "",
                                ""
                            )
                            val userData = getUserData(validateResp?.response?.domainId ?: "")
                            validateResp?.errorMsg = userData
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the steps above replaces the result with getValidateResp
                    // applied to a blank ValidateResp.
                    LibLogger.d("RflxKernelLogin", e.message.toString())
                    validateResp = getValidateResp(
                        context,
                        ValidateResp()
                    )
                }
                // The provider list is requested only when the response has a non-empty domainId
                // and authToken, environment 512 exists, and at least one of keys 1280, 1536,
                // 1024, 4352 or 4608 has a non-empty URL. Example: domainId "d1", token "t1" and
                // key 1024 set from a DOCS entry pass this check. resetDomain runs first, then
                // getProviderList.
                if (validateResp != null && validateResp?.response != null
                    && !TextUtils.isEmpty(
                        validateResp?.response?.domainId
                    ) &&
                    !TextUtils.isEmpty(
                        validateResp?.response?.authToken
                    )
                    && UrlUtils(context).isEnvironmentExist(
                        512
                    )
                    && (!TextUtils.isEmpty(
                        UrlUtils(context).getUrl(1280, false)
                    ) || !TextUtils.isEmpty(
                        UrlUtils(context).getUrl(1536, false)
                    ) || !TextUtils.isEmpty(
                        UrlUtils(context).getUrl(1024, false)
                    ) || !TextUtils.isEmpty(
                        UrlUtils(context).getUrl(4352, false)
                    ) || !TextUtils.isEmpty(
                        UrlUtils(context).getUrl(4608, false)
                    ))
                ) {
                    UrlUtils(context).resetDomain()
                    RflxProviderManager(context).getProviderList(
                        validateResp!!.response.authToken, validateResp!!.response.domainId
                    )
                }
            } else {
                // No product list was stored, so session data is cleared and validateResp stays
                // null for onPostExecute.
                val utilsLogoutReceiver =
                    UtilsLogoutReceiver()
                utilsLogoutReceiver.clearSessionData(context)
            }
        }
        return validateResp
    }

    /**
     * Runs on the main thread and passes the result, possibly null, to the callback.
     */
    override fun onPostExecute(resp: ValidateResp?) {
        loginTaskCallBack?.onPostExecute(resp)
    }

    /**
     * Returns "" only when the session fetch succeeds with status "OK" (case ignored); every other
     * path returns the ERROR string. The fetch is attempted when isMyworkEnvironmentExist returns
     * false for the ESS/SM flag, or when domainId is non-empty. Example: domainId "" with that
     * check returning true skips the fetch and returns ERROR.
     */
    private fun getUserData(domainId: String): String {
        val context = loginTaskCallBack?.context
        val appId = context?.let { RflxLaunchers(it).getAppId() }
        if (context != null ) {
            if(!UrlUtils(context).isMyworkEnvironmentExist("ESS".equals(appId) || "SM".equals(appId)) || !TextUtils.isEmpty(domainId)){
                try {
                    // The session is requested with this task's authToken and false as the last
                    // argument.
                    val rspSession = RSPSession.getInstance().setSessionFromServer(context, authToken, domainId, false)
                    // A null session returns ERROR, and a non-OK status falls through to the ERROR
                    // return at the end.
                    if(rspSession == null){
                        return ResourceHandler.getStringValue(R.string.ERROR)
                    }else if("OK".equals(rspSession.status,true)){
                        return ""
                    }
                } catch (e: Exception) {
                    return ResourceHandler.getStringValue(R.string.ERROR)
                }
            }
        }
        return ResourceHandler.getStringValue(R.string.ERROR)
    }

    /**
     * For any app id other than "ESS" or "SM", including a null id, the given response is returned
     * with a LOGIN_FAIL message, and a null input throws. For ESS or SM apps the given response is
     * discarded and rebuilt from this task's token. Example: appId "ESS" after an "ER" status
     * gives a rebuilt response whose errorMsg is "" if the session refresh returned OK.
     */
    private fun getValidateResp(
        context: Context,
        validateRespOld: ValidateResp?
    ): ValidateResp {
        val appId = RflxLaunchers(context).getAppId()
        var validateResp = validateRespOld
        if (!"ESS".equals(appId) && !"SM".equals(
                appId
            )
        ) {
            validateResp?.errorMsg = ResourceHandler.getStringValue(R.string.LOGIN_FAIL)
            return validateResp ?: throw NullPointerException()
        }
        validateResp =
            ValidateResp().getValidRespFromSession(authToken, "", "")
        // The rebuilt response's domain id, or "" when absent, decides through getUserData whether
        // a session fetch is attempted.
        val userData = getUserData(validateResp?.response?.domainId ?: "")
        validateResp?.errorMsg = userData
        return validateResp ?: throw NullPointerException()
    }
}
