package com.valmeza.android.account.managers.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.FileProvider

import com.valmeza.android.account.R
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

import java.io.File
import java.net.NetworkInterface
import java.util.Collections

class AccountUtils {

    /**
     * returns the mac address of the wlan0 interface without separators.
     *
     * @return mac id as string, an empty string if the interface has no hardware address,
     * or a default address if the interface is not found or an error occured.
     */
    private val macAddress: String
        get() {

            try {
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (nif.name.lowercase() == "wlan0") {
                        val macBytes = nif.hardwareAddress ?: return ""
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            res1.append(String.format("%02X:", b))
                        }
                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        return res1.toString().replace(":", "")
                    }
                }
            } catch (ignored: Exception) {
            }

            return "020000000000"
        }

    fun getUniqueDeviceId(context: Context): String {
        val stringBuilder = StringBuilder()

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!TextUtils.isEmpty(androidId)) {
            stringBuilder.append(androidId)
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.append("-")
        }
        try {
            val macAddress: String = AccountUtils().macAddress
            if (!TextUtils.isEmpty(macAddress)) {
                stringBuilder.append(macAddress)
            }
        } catch (ignored: Exception) {
        }

        // then we prepend ANDROID string to differentiate device types this way we can separate device by os
        stringBuilder.insert(0, "AND-")
        return stringBuilder.toString()
    }

    /**
     * getVersionName - return android app version name
     *
     * @param context :app context
     * @return android app version name
     */
    fun getAppVersionName(context: Context): String {
        var buildNum: String = context.getString(R.string.account_KERNEL_BUILD_VERSION)
        if (!TextUtils.isEmpty(AppLevelPreferencesManager.getInstance().getString("P10006"))) {
            buildNum = AppLevelPreferencesManager.getInstance().getString("P10006")
        }
        return buildNum
    }

    /**
     * getApplicationName - return android app label
     *
     * @param context :app context
     * @return android app label, or "(unknown)" if it can not be resolved
     */
    fun getApplicationName(context: Context): String {
        val applicationInfo: ApplicationInfo?
        val pm = context.applicationContext.packageManager
        applicationInfo = try {
            pm.getApplicationInfo(context.packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
            null
        }
        val applicationName: String
        applicationName = if (applicationInfo != null) pm.getApplicationLabel(applicationInfo).toString() else "(unknown)"
        return applicationName
    }

    /**
     * initNightModeDefaults - currently does nothing
     *
     * @param context :app context
     */
    fun initNightModeDefaults(context: Context) {
    }

    fun hide(context: Context) {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (context is Activity) {
            val view = context.currentFocus
            if (view != null) {
                view.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(view.windowToken,
                        InputMethodManager.HIDE_IMPLICIT_ONLY or
                                InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                inputMethodManager.hideSoftInputFromWindow(View(context).windowToken,
                        InputMethodManager.HIDE_IMPLICIT_ONLY or
                                InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun hide(view: View?, context: Context) {
        if (view != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * convert dp (device-independent pixels) to pixels.
     *
     * @param dp value to convert in device-independent pixels
     * @return finalValue value converted in pixels
     */
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    fun isTab(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.account_isTablet)
    }

    fun isLandscape(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.account_isLandscape)
    }

    /**
     * get a singular file to share from share logs
     *
     * @param context :app context
     * @param file : File reference
     * @return Uri : reference of file uri
     */
    fun toExternalUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName, file)
    }

    /**
     * getLogFilePaths - fetch email log url
     *
     * @param context :app context
     * @return url
     */
    fun getLogFilePaths(context: Context): String {
        val logFilePath = if (!TextUtils.isEmpty(AppLevelPreferencesManager.getInstance().getString("P100098"))) AppLevelPreferencesManager.getInstance().getString("P100098") else ""
        return logFilePath
    }

    /**
     * getEmailAddressList - fetch email email addresses from pref data
     *
     * @param context :app context
     * @return email addresses
     */
    fun getEmailAddressList(context: Context): String {
        var emailAdd = ""
        if (!TextUtils.isEmpty(AppLevelPreferencesManager.getInstance().getString("P100099"))) emailAdd = AppLevelPreferencesManager.getInstance().getString("P100099")
        return emailAdd
    }

    /**
     * verify if option to email logs is enabled
     *
     * @param context :app context
     * @return true if the current product supports emailing logs
     */
    fun showEmailLog(context: Context): Boolean {
        val productId = RflxLaunchers(context).getProductId()
        var isEnabled = false
        // product ids for which emailing logs is available
        when (productId) {
            512, 1024, 1280, 1536, 5888 -> isEnabled = true
            else -> isEnabled = false
        }
        return isEnabled
    }
}
