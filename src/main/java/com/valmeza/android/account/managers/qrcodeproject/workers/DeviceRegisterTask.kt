/*
 * Registers the device with a server on an AsyncTask, using a registration code. doInBackground
 * builds a JSON description of the device and posts it to a URL built from stored preferences. It
 * parses the reply into a QRResultModel and, when the status is OK, saves it into account settings
 * and applies its display options through setAttributes. The callback hears about the start, then
 * gets the model or null together with forNewReg. forMigation changes both the URL path and the
 * request body.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmeza.android.account.R
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.accountmanager.RflxAccountManager
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.models.account.AccountSetting
import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter
import com.valmeza.android.account.managers.qrcodeproject.models.LangCodeModel
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.utils.AccountUtils
import com.valmeza.android.account.managers.validators.AccountValidator
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

import java.net.URL
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * registraionCode goes into the URL path, or into the body as deviceToken when forMigation is set,
 * and it is always saved after an OK reply.
 */
class DeviceRegisterTask(
    var context: Context,
    var attestationResult: String? = "",
    var nonceTimeStamp: String? = "",
    var registraionCode:String,
    var forMigation: Boolean = false,
    var forNewReg: Boolean = false,
    private var callBack: DeviceRegisterCallBack
) : AsyncTask<Void, String, QRResultModel>() {

    private val TAG = DeviceRegisterTask::class.java.simpleName
    /**
     * Caches the value read or created by uuid(), so preferences are read at most once per task
     * instance.
     */
    private var uniqueID:String?=null
    private val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"

    /**
     * AsyncTask runs this on the main thread before doInBackground, so the callback's onPreExecute
     * always comes before its onPostExecute.
     */
    override fun onPreExecute() {
        LibLogger.d(TAG, "onPreExecute")
        callBack.onPreExecute()
    }

    /**
     * Runs on a worker thread, so the blocking network call is allowed here. Returns null whenever
     * building, sending or parsing fails before a model is parsed.
     */
    override fun doInBackground(vararg params: Void?): QRResultModel? {
        LibLogger.d(TAG, "doInBackground")
        // This boolean preference chooses which of two stored base URLs is used.
        val ifSslPining = AppLevelPreferencesManager.getInstance().getBoolean("P10010")
        // For example, a base of "<base>" and code "123" give "<base>/register/123", or
        // "<base>/register/migratedevice" when migrating.
        val registerLink = StringBuilder().append(
            if(ifSslPining) {AppLevelPreferencesManager.getInstance().getString("P100096")}
            else {AppLevelPreferencesManager.getInstance().getString("P10008")}).
            append(
            if (forMigation) {
                "/register/migratedevice"
            } else {
                "/register/$registraionCode"
            }
        ).toString().trim()

        LibLogger.d(TAG, "Register on Url $registerLink")
        var result: QRResultModel? = null
        try {

            val jsonObject = JSONObject()
            jsonObject.put("deviceId", AccountUtils().getUniqueDeviceId(callBack.context))
            jsonObject.put(
                "osType", "ANDROID"
            )

            jsonObject.put("osName", "ANDROID")
            jsonObject.put("deviceName", Build.MANUFACTURER + " " + Build.PRODUCT)
            // isTab decides the device class the server records.
            var devType: String?
            devType = if (AccountUtils().isTab(callBack.context)) {
                "TABLET"
            } else {
                "HANDHELD"
            }
            jsonObject.put("deviceType", devType)
            jsonObject.put("osVersion", "android(${Build.VERSION.RELEASE})")
            jsonObject.put("manufacturer", Build.MANUFACTURER)
            jsonObject.put("applicationId", RflxLaunchers(callBack.context).getAppId())

            // This preference flag chooses which download source is reported.
            if (AppLevelPreferencesManager.getInstance()
                    .getBoolean("P100015")) {
                jsonObject.put("downloadedPlatform", "Enterprise")
            } else {
                jsonObject.put("downloadedPlatform", "PlayStore")
            }

            val carrier = getCarrier()
            jsonObject.put("carrier", carrier)
            // getCarrier returns "NA" when no operator name is available, so that value is sent as
            // "false". The flag is sent as a string, not a JSON boolean.
            if ("NA" == carrier) {
                jsonObject.put("hasCellularCapability", false.toString())
            } else {
                jsonObject.put("hasCellularCapability", true.toString())
            }

            jsonObject.put("appVersionNo", getAppVersion())
            jsonObject.put("localeCode", Locale.getDefault().toString())
            // A migration has no code in the path, so the code is sent here instead.
            if (forMigation) {
                jsonObject.put("deviceToken", registraionCode)
            }

            // Attestation data is attached only when both values are non-empty. Otherwise the key
            // is left out entirely.
            if (!TextUtils.isEmpty(attestationResult) &&
                    !TextUtils.isEmpty(nonceTimeStamp)
                    ) {
                val deviceCheckMetaInfo = JSONObject()
                deviceCheckMetaInfo.put("attestationStmt", attestationResult)
                deviceCheckMetaInfo.put("nonceTimeStamp", nonceTimeStamp)
                jsonObject.put("deviceCheckMetaInfo", deviceCheckMetaInfo)
            }

            val url = URL(registerLink)
            // The POST uses no cache, so every registration reaches the server. execute() blocks
            // until the reply arrives.
            val request = Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/raw"), jsonObject.toString()))
                .cacheControl(CacheControl.Builder().noCache().build()).build()
            val call: Call = RflxSsoNetworkAdapter().getNetworkClient(context,null).newCall(request)
            val response = call.execute()
            val strResponse = response.body()
            // A missing body throws into the catch below, so result stays null and the callback
            // gets null.
            if (strResponse != null) {
                val rawOutput =  strResponse.string()
                result = Gson().fromJson(
                    rawOutput,
                    QRResultModel::class.java
                )
                if (result != null) {
                    // Any other status stores nothing, but the parsed model is still returned to
                    // the callback.
                    if ("OK" == result.status) {
                        // A new registration starts from fresh AccountSetting. Otherwise the
                        // stored settings are loaded and overwritten.
                        if (forNewReg){
                            val accountValidator: RflxAccountManager = AccountValidator(callBack.context)
                            val accountSetting = AccountSetting()
                            accountSetting.qrModelResult = result
                            accountSetting.qrRegCode = registraionCode
                            // When the reply's domainMap JSON lacks its own domainId, a new map is
                            // built with that id first. Example: map {B=x}, domainId A, code 123
                            // gives {A=123, B=x}, because LinkedHashMap keeps insertion order.
                            // When the map is blank, accountSetting.domainMap is left unset.
                            if(accountSetting.qrModelResult.domainMap!=null && !TextUtils.isEmpty(accountSetting.qrModelResult.domainMap)) {
                                val domainMap = Gson().fromJson<Any>(accountSetting.qrModelResult.domainMap, object : TypeToken<LinkedHashMap<String, String>>() {
                                }.type) as LinkedHashMap<String, String>?

                                val tag = result.domainId
                                if (domainMap!!.containsKey(tag)) {
                                    accountSetting.domainMap = accountSetting.qrModelResult.domainMap
                                } else{
                                    val newDomainMap = LinkedHashMap<String, String>(0)
                                    newDomainMap[result.domainId!!] = registraionCode
                                    newDomainMap.putAll(domainMap)
                                    accountSetting.domainMap = newDomainMap.toString()
                                }
                            }
                            // Display options are applied before the settings are saved. In both
                            // branches the same steps follow.
                            setAttributes(accountSetting.qrModelResult)
                            accountValidator.updateAccountSettingData(accountSetting)
                        }
                        else {
                            val accountValidator: RflxAccountManager = AccountValidator(callBack.context)
                            val accountSetting = AccountValidator(callBack.context).accountSettingData
                            accountSetting.qrModelResult = result
                            accountSetting.qrRegCode = registraionCode
                            setAttributes(accountSetting.qrModelResult)
                            accountValidator.updateAccountSettingData(accountSetting)
                        }
                        // Runs for both branches, and only after an OK status.
                        AccountValidator(callBack.context).updateRegistrationCode(registraionCode)
                    }
                }
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            LibLogger.logException(TAG, e)
        }


        return result
    }

    /**
     * Runs on the main thread and passes forNewReg so the callback can tell the two flows apart.
     */
    override fun onPostExecute(result: QRResultModel?) {
        LibLogger.d(TAG, "onPostExecute")

        callBack.onPostExecute(result, forNewReg)
    }


    /**
     * Uses the version stored in preferences and falls back to the build string resource when it
     * is empty. A null result throws, which doInBackground catches.
     */
    private fun getAppVersion(): String {

        var appVersion = AppLevelPreferencesManager.getInstance().getString("P10006")
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = callBack.context.getString(R.string.account_KERNEL_BUILD_VERSION)
        }
        return appVersion ?: throw NullPointerException()
    }

    /**
     * Returns "NA" when there is no TelephonyManager or the operator name is empty.
     */
    private fun getCarrier(): String {
        val telephonyManager = callBack.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        var carrier = "NA"
        if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.networkOperatorName)) {
            carrier = telephonyManager.networkOperatorName
        }
        return carrier
    }



    /**
     * languageList must be set before setSelectedLanguage, because that method reads it back.
     */
    private fun setAttributes(result:QRResultModel){
        UrlUtils(callBack.context).languageList = result.langList
        setSelectedLanguage()
        UrlUtils(callBack.context).setShowEmailLog(result.showEmailLog)
        UrlUtils(callBack.context).setShowScanCode(result.showScanCode)
        UrlUtils(callBack.context).setShowBioMetricLogin(result.showBioMetricLogin)
        UrlUtils(callBack.context).setShowClearData(result.showClearData)
        UrlUtils(callBack.context).emailLogAddress = result.emailLogAddress
    }


    /**
     * Acts only when no language is selected yet, so an existing choice survives re-registration.
     */
    private fun setSelectedLanguage() {
        if (UrlUtils(callBack.context).selectedLangCodeModel == null) {
            if (!TextUtils.isEmpty(UrlUtils(callBack.context).languageList)) {
                val langCodeModels = Gson().fromJson<Any>(UrlUtils(callBack.context).languageList, object : TypeToken<ArrayList<LangCodeModel>>() {

                }.type) as ArrayList<LangCodeModel>
                for (langCodeModelTemp in langCodeModels) {
                    // Every entry marked "Y" is written, so if several are marked the last one
                    // wins.
                    if ("Y" == langCodeModelTemp.default) {
                        UrlUtils(callBack.context).setSelectedLanguage(Gson().toJson(langCodeModelTemp))
                    }
                }
            }
        }
    }


    @Synchronized private fun uuid(context: Context):String{
        if(uniqueID ==null) {
            val sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
            if (uniqueID== null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                editor.apply()
            }
        }
        return uniqueID!!
    }

}
