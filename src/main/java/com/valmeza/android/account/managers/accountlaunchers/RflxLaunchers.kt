/*
 * Turns integer product ids into launch intents for companion apps and keeps per-product metadata
 * in AppLevelPreferencesManager under keys made from a field prefix plus the id. setAppInfo writes
 * a product's name, version, scheme id and resource key, and getProductUri reads the scheme id and
 * version back to build a custom-scheme URI. buildLaunchIntent wraps that URI in an intent and
 * caches it in `intent`. launchAppIfExist starts an intent if an activity resolves it, and
 * otherwise opens a store page or shows a toast. The no-argument launchAppIfExist reads the cached
 * intent, so buildLaunchIntent must run before it.
 */
package com.valmeza.android.account.managers.accountlaunchers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.valmeza.android.account.R
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.derivative.ResourceHandler
import com.valmeza.android.account.managers.models.login.ProductData
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

internal class RflxLaunchers(var context: Context) {

    private val TAG = RflxLaunchers::class.java.simpleName
    /**
     * Last intent built by buildLaunchIntent, or null before the first call; isLaunchQueryExist
     * also overwrites it as a side effect.
     */
    var intent: Intent? = null
    /**
     * Product ids that getProductUri sends through product 512's scheme id, carrying the original
     * id in a moduleId query parameter.
     */
    private var array = arrayListOf(3840, 4096)

    /**
     * Keeps the digits of the first two dotted parts, so "4.2.1" gives "42" and "5" stays "5"; a
     * two-part value such as "4.2" matches neither branch and is returned unchanged. An empty
     * input falls back to the build-version string resource.
     */
    private fun getAppVersionString(appVersion:String?):String{

        var applicationBuildVersion = appVersion
        if (TextUtils.isEmpty(applicationBuildVersion)) {
            applicationBuildVersion = context.getString(R.string.account_KERNEL_BUILD_VERSION)
        }

        var version = ""
        if (!TextUtils.isEmpty(applicationBuildVersion)) {
            version = applicationBuildVersion!!
            val verInfo = applicationBuildVersion.split(".")
            if (verInfo.size > 2) {
                version = verInfo[0] + verInfo[1]
            } else if (verInfo.size == 1) {
                version = verInfo[0]
            }
        }

        return version.orEmpty()
    }

    private fun getPlayStoreUri(productId: Int): Intent? {
        var goToMarket: Intent? = null
        if (productId != -1) {
            var storeUri = UrlUtils(context).getPlayStoreAppId(productId)
            // The UrlUtils lookup comes first; only an empty result falls through to the
            // configured-URL parse and then the hard-coded table.
            if (TextUtils.isEmpty(storeUri)) {
                storeUri = getStoreIdFromProductData(productId)
            }

            if (!TextUtils.isEmpty(storeUri)) {
                goToMarket = Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + storeUri))
                // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the same
                // set startActivity can pick from.
                val resolvedIntents = context.packageManager.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY)
                if (!resolvedIntents.isEmpty()) {
                    return goToMarket
                } else {
                    // A configured store URL takes precedence over the web URL built from the
                    // store id.
                    val mobileAppPlayStoreUrl = UrlUtils(context).getMobileAppPlayStoreUrl(productId)
                    if (!TextUtils.isEmpty(mobileAppPlayStoreUrl))
                        goToMarket = Intent(Intent.ACTION_VIEW,
                                Uri.parse(mobileAppPlayStoreUrl))
                    else goToMarket = Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + storeUri))

                    val resolvedIntents1 = context.packageManager.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY)
                    if (!resolvedIntents1.isEmpty()) {
                        return goToMarket
                    } else return null
                }
            } else return null
        } else
            return null
    }



    private fun getProductUri(productId: Int): Uri {
        var pId = productId
        val urlBuilder = StringBuilder()
        var moduleQuery = ""
        var uri = ""
        if (array.contains(productId)) {
            //we cannot have query parameter in the scheme id in any application
            //hence we will transfer the moduleId using query parameter
            //and change the product ID to mymodule product Id
            moduleQuery = "?moduleId=$productId"
            pId = 512
        }

        // This lookup uses the original productId, not pId; pId matters only in the 2048/1792
        // branch, where it always equals productId because neither id is in `array`.
        uri = UrlUtils(context).getMobileAppUrlScheme(productId)
        if (TextUtils.isEmpty(uri)) {
            when(productId){
                // The scheme is the stored lowercased scheme id joined to the stored version with
                // its dots removed, for example "abc" and "4.2" give "abc42"; if neither value is
                // stored, the scheme is empty.
                2048,
                1792 ->{
                    var appVersion = getAppVersion(pId)
                    var resId = getAppSchemeId(pId)
                    var crop = appVersion.replace(".", "")

                    uri = String.format("%s%s",resId,crop)
                }
                else ->{
                    uri = getAppSchemes(productId)
                }
            }

        }

        // The login scheme string is placed after "://", so it becomes the URI host, and the
        // module query follows it.
        urlBuilder.append(uri + "://" + (context.getString(R.string.ACCOUNT_LOGIN_SCHEME)))
        if (!TextUtils.isEmpty(moduleQuery))
            urlBuilder.append(moduleQuery)

        LibLogger.d(TAG, "productUri $urlBuilder")
        return Uri.parse(urlBuilder.toString())
    }

    /**
     * Returns a fixed scheme per id. For 512, 3840 and 4096 it returns the first of three packages
     * found installed, checked in order, and falls back to the second one's scheme. Any unlisted
     * id yields ";".
     */
    fun getAppSchemes(productId: Int): String {
        when(productId){
            512,3840,4096 -> return when {
                isAppInstalled("com.valmeza.android.mywork1611") -> "mywork1611"
                isAppInstalled("com.valmeza.android.mywork1610") -> "mywork1610"
                isAppInstalled("com.reflexisinc.mywork17") -> "mywork17"
                else -> "mywork1610"
            }

            5376 -> return "kudos10"
            5632 -> return "clock10"
            5888 -> return "pboard1610"
            1024 -> return "qdocs1610"
            1280 -> return "qnote1610"
            3328 -> return "qfill1610"
            3584 -> return "qpick1610"
            4352 -> return "vm1610"
            4608 -> return "qcheck1610"
            1536 -> return "qchat1610"
        }
        return ";"
    }

    /**
     * Maps a product id to a store package id; 2048 and 1792 choose their package by the stored
     * version with its dots removed, and unlisted ids yield ";".
     */
    private fun getStoreId(productId: Int): String {
        when (productId) {

            512, 3840,4096-> return when {
                isAppInstalled("com.valmeza.android.mywork1611") -> "com.valmeza.android.mywork1611"
                isAppInstalled("com.valmeza.android.mywork1610") -> "com.valmeza.android.mywork1610"
                isAppInstalled("com.reflexisinc.mywork17") -> "com.reflexisinc.mywork17"
                else -> "com.valmeza.android.mywork1610"
            }
            5376 -> //KUDOS
                return "com.reflexisinc.kudos10"

            5632 -> return "com.reflexisinc.clock10"

            5888 -> //pin board
                return "com.reflexisinc.pboard1610"

            1024 -> //DOCREPO
                return "com.valmeza.android.docrepository1610"

            1280 -> //QNOTE
                return "com.valmeza.android.qnote1610"

            2048 -> //RSM
            {
                val appVersion = getAppVersion(2048)
                val appVerComp = appVersion.replace(".", "")
                // Any value other than "42" or "41", including an empty version, gets the 41
                // package.
                when {
                    "42" == appVerComp -> {
                        return "com.reflexisinc.reflexissm42"
                    }
                    "41" == appVerComp -> {
                        return "com.reflexisinc.reflexissm41"
                    }
                    else -> return "com.reflexisinc.reflexissm41"
                }
            }
            3328 -> //QFILL
                return "com.valmeza.android.qfill1610"

            3584 -> //QPICK
                return "com.valmeza.android.qpick1610"

            4352 -> //VM
                return "com.valmeza.android.vm1610"


            4608 -> //QCHK
                return "com.valmeza.android.qcheck1610"

            1536 -> //QCHAT
                return "com.valmeza.android.qchat1610"


            1792 -> {
                val appVersion = getAppVersion(1792)
                val appVerComp = appVersion.replace(".", "")
                // As for 2048, only "42" picks the newer package; "41", empty and all other values
                // share the fallback.
                when {
                    "42" == appVerComp -> return "com.reflexisinc.reflexisess42"
                    "41" == appVerComp -> return "com.reflexisinc.dasess4110"
                    else -> return "com.reflexisinc.dasess4110"
                }
            }
        }

        return ";"
    }

    /**
     * 0x00000f00 equals 3840, so both module ids read product 512's configured store URL.
     */
    private fun getStoreIdFromProductData(productId: Int): String {
        var storeUri = ""
        val appId: Int
        if (productId == 0x00000f00 || productId == 4096) {
            appId = 512
        } else {
            appId = productId
        }

        val mobileAppPlayStoreUrl = UrlUtils(context).getMobileAppPlayStoreUrl(appId)
        if (!TextUtils.isEmpty(mobileAppPlayStoreUrl)) {
            try {
                // Takes the text between the first and second "=", so "...details?id=pkg.name"
                // gives "pkg.name"; a URL without "=" throws on index 1 and falls back to
                // getStoreId.
                val id = mobileAppPlayStoreUrl.split("=")
                storeUri = id[1]
            } catch (ignored: Exception) {
                storeUri = getStoreId(productId)
            }

        } else {
            storeUri = getStoreId(productId)
        }
        return storeUri
    }

    /**
     * An app counts as installed exactly when getPackageInfo returns without throwing
     * NameNotFoundException.
     */
    private fun isAppInstalled(uri: String): Boolean {
        val pm = context.packageManager
        var app_installed: Boolean
        try {
            val packageInfo = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }

        return app_installed
    }

    /**
     * This and the following three setters skip the write on null, so a null argument leaves the
     * previously stored value in place; keys are a prefix plus the product id, e.g. "appN_512".
     */
    private fun setAppName(product:Int,name:String?){
       name?.let {
           AppLevelPreferencesManager.getInstance().setValue("appN_"+product,name)
       }
    }
    private fun setAppNameResourceKey(product:Int,resId:String?){
        resId?.let {
            AppLevelPreferencesManager.getInstance().setValue("res_"+product,resId)
        }
    }

    private fun setAppSchemeId(product:Int,schemeId:String?){
        schemeId?.let {
            AppLevelPreferencesManager.getInstance().setValue("appS_"+product,schemeId)
        }
    }

    private fun setAppVersion(product:Int,version:String?){
        version?.let {
            AppLevelPreferencesManager.getInstance().setValue("appV_"+product,version)
        }
    }

    /**
     * Maps the current product id to a fixed label; unlisted ids give an empty string.
     */
    fun getAppId(): String {
        var appId = ""
        when(getProductId()){
            512 -> appId = "MYWORK"
            5376 -> appId = "KUDOS"
            5632 -> appId = "CLOCK"
            5888 -> appId = "PINBOARD"
            1024 -> appId = "DOCS"
            1280 -> appId = "QNOTE"
            3328 -> appId = "QFILL"
            3584 -> appId = "QPICK"
            4352 -> appId = "VM"
            4608 -> appId = "QCHECK"
            1536 -> appId = "QCHAT"
            1792 -> appId = "ESS"
            2048 -> appId = "SM"
            4864 -> appId = "MWSWA"
        }

        LibLogger.d(TAG, "appId found $appId")
        return appId.trim()
    }

    /**
     * An empty or missing stored value returns defValue, which is "" by default; stored values
     * were already normalized by getAppVersionString.
     */
    fun getAppVersion(productId:Int,defValue:String=""):String{
        val version=AppLevelPreferencesManager.getInstance().getString("appV_"+productId)
        return if(TextUtils.isEmpty(version)) defValue else version
    }

    fun getAppName(productId:Int,defValue:String):String{
        val name= AppLevelPreferencesManager.getInstance().getString("appN_"+productId)
        return if(TextUtils.isEmpty(name)) defValue else name
    }

    fun getAppNameResourceKey(productId:Int,defValue:String):String{
        return AppLevelPreferencesManager.getInstance().getString("res_"+productId).let {
            if(TextUtils.isEmpty(it)) defValue else it
        }
    }
    /**
     * The result is lowercased whether it comes from the stored value or from defValue.
     */
    fun getAppSchemeId(productId:Int,defValue:String=""):String{
        val scheme=AppLevelPreferencesManager.getInstance().getString("appS_"+productId)
        return scheme.let {
            (if (TextUtils.isEmpty(it)) defValue else it).toLowerCase()
        }
    }

    /**
     * Reads the version stored under "P10006", or the build-version resource if empty, and joins
     * its first two parts with deLimiter, for example "4.2.1" with "_" gives "4_2"; a two-part
     * value keeps its original dot.
     */
    internal fun getAppVersion(deLimiter:String="."): String {
        var applicationBuildVersion = AppLevelPreferencesManager.getInstance().getString("P10006")
        if(TextUtils.isEmpty(applicationBuildVersion)){
            applicationBuildVersion = context.getString(R.string.account_KERNEL_BUILD_VERSION)
        }

        var version = applicationBuildVersion!!

        val verInfo = applicationBuildVersion.split(".")
        if (verInfo.size > 2) {
            version = verInfo[0] + deLimiter + verInfo[1]
        } else if (verInfo.size == 1) {
            version = verInfo[0]
        }
        return version
    }

    /**
     * The value under "P10005" wins; only a result of -1 falls back to "P10004", which may itself
     * be -1.
     */
    fun getProductId(): Int {
        var productId=AppLevelPreferencesManager.getInstance().getInt("P10005")
        if(productId==-1){
            productId=AppLevelPreferencesManager.getInstance().getInt("P10004")
        }
        return productId
    }
    @SuppressLint("WrongConstant")
    fun buildLaunchIntent(productId: Int,fromLogout:Boolean=false):Intent{
        var launchIntent:Intent?
        if(fromLogout){
            launchIntent=context.packageManager.getLaunchIntentForPackage(context.packageName)
        }else{
            val uri=getProductUri(productId)
            launchIntent = Intent("com.valmeza.MainAction", uri)
        }
        intent=launchIntent
        if(fromLogout){
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Always added, since Android requires NEW_TASK when an activity is started from a
        // non-Activity context.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent as Intent
    }
    /**
     * Reports whether any activity resolves the product's launch intent; any exception while
     * building or querying counts as false.
     */
    fun isLaunchQueryExist(productId: Int): Boolean {
        try {
            val intent=buildLaunchIntent(productId,false)
            val resolvedIntents = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return !resolvedIntents.isEmpty()
        } catch (ignored: Exception) {
        }
        return false
    }

    fun launchAppIfExist(){
        launchAppIfExist(intent)
    }

    /**
     * Writes nothing when productData is null. Non-empty explicit arguments override the matching
     * productData fields, the version passes through getAppVersionString either way, and the
     * resource key always comes from productData.
     */
    fun setAppInfo(productId:Int,productData: ProductData?,
                    productName:String="",productSchemeId:String="",productBuildVersion:String=""){
        productData?.let {
            setAppName(productId,   if(TextUtils.isEmpty(productName)) it.name else productName)
            setAppVersion(productId,  if(TextUtils.isEmpty(productBuildVersion)) getAppVersionString( it.buildVersion) else getAppVersionString(productBuildVersion))
            setAppSchemeId(productId,   if(TextUtils.isEmpty(productSchemeId)) it.productId else productSchemeId)
            setAppNameResourceKey(productId,it.resourceKey)

        }
    }
    fun setLogoutPackage(logoutPackage:String){
        AppLevelPreferencesManager.getInstance().setValue("P100016",logoutPackage)
    }
    /**
     * A non-blank stored value under "P100016" wins; otherwise the receiver class name is chosen
     * by the current product id, and an unlisted id returns the empty stored value.
     */
    internal fun getLogoutPackage():String{
        val productID=getProductId()
        var pkg= AppLevelPreferencesManager.getInstance().getString("P100016").trim()
        if(TextUtils.isEmpty(pkg)){
            val pid = when(productID){
                5376 -> "com.valmeza.android.kudos.das.KUDOSLogoutReceiver"
                5632 -> "com.valmeza.android.clock.das.CLOCKLogoutReceiver"
                5888 -> "com.valmeza.android.clock.das.PinBoardLogoutReceiver"
                512 -> "com.valmeza.android.components.receivers.MWLogoutReceiver"
                1024 -> "com.valmeza.android.docrepo.login.DocLogoutReceiver"
                1280 -> "com.valmeza.android.qnote.login.QNoteLogoutReceiver"
                3328 -> "com.valmeza.android.qfill.receivers.QFillLogoutReceiver"
                3584 -> "com.valmeza.android.qpick.receivers.QPickLogoutReceiver"
                4352 -> "com.valmeza.android.vm.login.VMLogoutReceiver"
                4608 -> "com.valmeza.android.qcheck.login.QChkLogoutReceiver"
                1536 -> "com.valmeza.android.qchat.login.QChatLogoutReceiver"
                1792 -> "com.valmeza.android.rws.ess.das.ESSLogoutReceiver"
                2048 -> "com.valmeza.android.storemanager.das.RSMLogoutReceiver"
                4864 -> "com.reflexisinc.storewalk.receivers.SWALogoutReceiver"
                else -> pkg
            }
            pkg=pid
        }
        return pkg
    }

    fun launchAppIfExist(launchIntent: Intent?){
        launchAppIfExist(launchIntent, "", "", -1)
    }

    /**
     * This method is to launch an application,
     * it checks, whether the app exist or not
     */
    fun launchAppIfExist(launchIntent: Intent?,moduleError:String="",appError:String="",productId: Int=-1){
        // Starts the intent only when an activity resolves it; otherwise it picks an error message
        // or opens the store, as described below.
        val resolvedIntents = context.packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (!resolvedIntents.isEmpty()) {
            context.startActivity(launchIntent)
        }else{
          // appError is the default message. moduleError replaces it only when the intent has a
          // "MODULE_ID" extra. Otherwise, when "P100015" is true, the generic message is used.
          // When it is false, a resolvable store page is opened and the method returns without a
          // toast; if none resolves, the generic message is used only when appError is empty.
          var errorMsg:String?=appError
            if(launchIntent!=null && launchIntent.hasExtra("MODULE_ID") && !TextUtils.isEmpty(moduleError)){
              errorMsg=moduleError
            }else{
                if (AppLevelPreferencesManager.getInstance().getBoolean("P100015", false))
                    errorMsg = ResourceHandler.getStringValue(R.string.NO_APPLICATION_INSTALLED)
                else {
                    val playStoreUri = getPlayStoreUri(productId)
                    if (playStoreUri != null) {
                        playStoreUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(playStoreUri)
                        return
                    }
                    if (TextUtils.isEmpty(appError))
                        errorMsg = ResourceHandler.getStringValue(R.string.NO_APPLICATION_INSTALLED)
                }

            }
            Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show()
        }
    }

    fun extractModuleUri(intent:Intent?):Int{
        val uri=intent?.data
        var moduleId=-1
        uri?.getQueryParameter("moduleId")?.let {
            try{
                moduleId=it.toInt()
            }catch (nfe:Exception){
                LibLogger.logException(TAG,nfe)
            }
        }
        return moduleId
    }


}
