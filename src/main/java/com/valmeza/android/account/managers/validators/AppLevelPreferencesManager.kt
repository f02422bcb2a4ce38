/*
 * Keeps one SecuredSharedPreferences store, opened under PREF_NAME, behind a process-wide
 * singleton. initializeInstance must run before getInstance, which otherwise throws
 * IllegalStateException. The first initialization also stores true under "P10003". Every accessor
 * tolerates a missing store by doing nothing or by returning "", -1 or false.
 */
package com.valmeza.android.account.managers.validators

import android.content.Context

import com.valmeza.android.account.managers.utils.SecuredSharedPreferences

class AppLevelPreferencesManager private constructor() {
    /**
     * Null until initializePref runs inside initializeInstance.
     */
    private var mPref: SecuredSharedPreferences? = null

    fun setValue(key: String, value: String) {
        mPref?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String): String {
        return mPref?.getString(key, "") ?: ""
    }

    fun setValue(key: String, value: Int) {
        mPref?.edit()?.putInt(key, value)?.apply()
    }

    fun getInt(key: String): Int {
        // -1 is returned both for a missing key and for a missing store.
        return mPref?.getInt(key, -1) ?: -1
    }

    fun setValue(key: String, value: Boolean) {
        mPref?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        // defValue applies only to a missing key; with no store the result is false.
        return mPref?.getBoolean(key, defValue) ?: false
    }

    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun hasKey(key: String): Boolean {
        return mPref?.contains(key) ?: false
    }

    fun remove(key: String) {
        mPref?.edit()?.remove(key)?.apply()
    }

    fun clear(key: String) {
        // Removes the same key as remove, but finishes with commit instead of apply.
        mPref?.edit()?.remove(key)?.commit()
    }

    fun clearData() {
        // Removes only "P10009", the key AccountValidator uses for the registration code; every
        // other key stays.
        mPref?.edit()?.apply {
            remove(
                "P10009"
            )
        }?.apply()
    }

    fun clear() {
        mPref?.edit()?.remove("P10002")?.commit()
    }

    fun clearAll() {
        // Removes three keys, including "P10007", the device token key used by AccountValidator,
        // but not the registration code key "P10009".
        mPref?.edit()?.apply {
            remove(
                "P10002"
            )
            remove("P10007")
            remove("P100017")
        }?.apply()
    }

    companion object {
        private const val PREF_NAME = "PREF_NAME"
        private var sInstance: AppLevelPreferencesManager? = null

        @Synchronized
        fun initializeInstance(context: Context) {
            // The null check makes repeated calls do nothing, so the store is opened and "P10003"
            // is written only on first creation.
            if (null == sInstance) {
                sInstance =
                    AppLevelPreferencesManager()
                initializePref(context)
                sInstance?.setValue("P10003", true)
            }
        }

        private fun initializePref(context: Context) {
            sInstance?.mPref =
                SecuredSharedPreferences.getPrefs(context, PREF_NAME)
        }

        @Synchronized
        fun getInstance(): AppLevelPreferencesManager {
            // Synchronized on the companion like initializeInstance, so an initialization that has
            // completed is seen by this check.
            if (null == sInstance) {
                throw IllegalStateException(
                    AppLevelPreferencesManager::class.java.simpleName
                            + " is not initialized, call initializeInstance(..) method first."
                )
            }
            return sInstance as AppLevelPreferencesManager
        }
    }
}
