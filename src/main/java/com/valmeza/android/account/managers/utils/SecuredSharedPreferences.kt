/*
 * Wraps a SharedPreferences delegate so that each value is turned into text, encrypted with
 * password-based DES and stored as a Base64 string under its unchanged, readable key. The Editor
 * converts each typed put into a string before encrypting it, and the getters reverse the steps:
 * read the string, decrypt it, then parse it into the requested type. Every encrypt and decrypt
 * rebuilds the key from the same password, salt and iteration count, so stored values can only be
 * read back while those constants stay the same. Instances come from getPrefs, which binds them to
 * the application context, while key lookup, removal and change listeners pass straight to the
 * delegate.
 */
package com.valmeza.android.account.managers.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.util.Base64

import com.valmeza.android.account.managers.derivative.LibLogger

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec

/**
 * Shared preferences which uses DES Cipher to encode / decode data
 */
class SecuredSharedPreferences(val context: Context, val preferencesDelegate: SharedPreferences) : SharedPreferences {
    /**
     * Set when a numeric getter cannot parse its decrypted value; nothing in this class clears it.
     */
    private var errorFlag = false
    private val UTF_8 = "UTF-8"
    private val TAG = "SSPref"
    /**
     * Password characters for the derived key; changing this or the salt leaves earlier values
     * undecryptable, and decryptData then returns their stored Base64 text.
     */
    private var SERIALKEY = "SERIAL_KEY_PLACEHOLDER".toCharArray()

    private val PBSANDROID = "SALT_PLACEHOLDER"

    override fun contains(key: String): Boolean {
        return preferencesDelegate.contains(key)
    }

    override fun edit(): Editor {
        return Editor()
    }

    /**
     * All puts go to one delegate editor created with this Editor, so they stay pending until
     * commit or apply is called.
     */
    @SuppressLint("CommitPrefEdits")
    inner class Editor : SharedPreferences.Editor {
        private var delegate: SharedPreferences.Editor

        init {
            delegate = preferencesDelegate.edit()
        }

        override fun putBoolean(key: String, value: Boolean): Editor {
            delegate.putString(key, encryptData(java.lang.Boolean.toString(value)))
            return this
        }

        override fun putFloat(key: String, value: Float): Editor {
            delegate.putString(key, encryptData(java.lang.Float.toString(value)))
            return this
        }

        override fun putInt(key: String, value: Int): Editor {
            delegate.putString(key, encryptData(Integer.toString(value)))
            return this
        }

        override fun putLong(key: String, value: Long): Editor {
            delegate.putString(key, encryptData(java.lang.Long.toString(value)))
            return this
        }

        /**
         * A null value is encrypted as zero bytes, so getString later returns an empty string
         * rather than defValue.
         */
        override fun putString(key: String, value: String?): Editor {
            delegate.putString(key, encryptData(value))
            return this
        }

        override fun putStringSet(key: String, values: Set<String>?): android.content.SharedPreferences.Editor {
            throw RuntimeException("String Sets not supported")
        }

        override fun commit(): Boolean {
            return delegate.commit()
        }

        override fun clear(): Editor {
            delegate.clear()
            return this
        }

        override fun remove(s: String): Editor {
            delegate.remove(s)
            return this
        }

        override fun apply() {
            delegate.commit()
        }
    }

    override fun getAll(): Map<String, *> {
        throw UnsupportedOperationException()
    }

    /**
     * A key that holds a native boolean instead of a string makes the delegate's getString throw
     * ClassCastException, and that raw value is then read as-is.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val v: String?
        try {
            v = preferencesDelegate.getString(key, null)
        } catch (e: ClassCastException) {
            return preferencesDelegate.getBoolean(key, defValue)
        }

        // parseBoolean gives false for anything other than "true", so a value that cannot be
        // decrypted reads as false rather than defValue.
        return if (v != null) java.lang.Boolean.parseBoolean(decryptData(v)) else defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        val v: String?
        try {
            v = preferencesDelegate.getString(key, null)
        } catch (e: ClassCastException) {
            return preferencesDelegate.getFloat(key, defValue)
        }

        // For a missing key, null is decrypted and gives either an empty string or "null". Neither
        // parses, so the NumberFormatException branch returns defValue, and getInt and getLong
        // take the same path.
        try {
            return java.lang.Float.parseFloat(decryptData(v))
        } catch (e: NumberFormatException) {
            errorFlag = true
            LibLogger.e(TAG, "Unable to decrypt data value :" + e.message)
            return defValue
        }

    }

    override fun getInt(key: String, defValue: Int): Int {
        val v: String?
        try {
            v = preferencesDelegate.getString(key, null)
        } catch (e: ClassCastException) {
            return preferencesDelegate.getInt(key, defValue)
        }

        try {
            return Integer.parseInt(decryptData(v))
        } catch (e: NumberFormatException) {
            errorFlag = true
            LibLogger.e(TAG, "Unable to decrypt data value :" + e.message)
            return defValue
        }

    }

    override fun getLong(key: String, defValue: Long): Long {
        val v: String?
        try {
            v = preferencesDelegate.getString(key, null)
        } catch (e: ClassCastException) {
            return preferencesDelegate.getLong(key, defValue)
        }

        try {
            return java.lang.Long.parseLong(decryptData(v))
        } catch (e: NumberFormatException) {
            errorFlag = true
            LibLogger.e(TAG, "Unable to decrypt data value :" + e.message)
            return defValue
        }

    }

    /**
     * Unlike the other getters, this one has no ClassCastException fallback for keys that hold
     * non-string values.
     */
    override fun getString(key: String, defValue: String?): String? {

        val v = preferencesDelegate.getString(key, null)
        return if (v != null) decryptData(v) else defValue
    }

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
        throw RuntimeException("String Sets not supported")

    }

    override fun registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        preferencesDelegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        preferencesDelegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    /**
     * With a fixed salt and 20 iterations the output is deterministic, so the same input always
     * gives the same Base64 text. Any failure is rethrown unchecked, which means a put call can
     * throw.
     */
    private fun encryptData(value: String?): String {
        try {
            val valueBytes = value?.toByteArray(charset(UTF_8)) ?: ByteArray(0)

            val pbeKeySpec = PBEKeySpec(SERIALKEY)
            val factory = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
            val key: SecretKey = factory.generateSecret(pbeKeySpec)

            val paramSpec = PBEParameterSpec(PBSANDROID.toByteArray(charset(UTF_8)), 20)
            val ecipher = Cipher.getInstance("PBEWithMD5AndDES")
            ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec)

            val res = ecipher.doFinal(valueBytes)
            // NO_WRAP keeps the result on a single line, and the DEFAULT flag used in decryptData
            // still decodes it.
            return String(Base64.encode(res, Base64.NO_WRAP), Charset.forName(UTF_8))
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    /**
     * On any failure the error is logged and the input is returned unchanged, or the text "null"
     * for null input, so a stored string that does not decrypt is read back as its stored text.
     */
    private fun decryptData(value: String?): String {
        try {
            val v = if (value != null)
                Base64.decode(value, Base64.DEFAULT)
            else
                ByteArray(0)

            val pbeKeySpec = PBEKeySpec(SERIALKEY)
            val factory = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
            val key: SecretKey = factory.generateSecret(pbeKeySpec)

            val paramSpec = PBEParameterSpec(PBSANDROID.toByteArray(Charset.forName(UTF_8)), 20)
            val dcipher = Cipher.getInstance("PBEWithMD5AndDES")
            dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec)

            val res = dcipher.doFinal(v)

            return String(res, Charset.forName(UTF_8))
        } catch (e: Exception) {
            LibLogger.e(TAG, "Unable to decrypt data value : " + e.message)
            return java.lang.String.valueOf(value)
        }

    }

    companion object {

        @Synchronized
        fun getPrefs(context: Context, appName: String): SecuredSharedPreferences {
            return getPrefs(context, appName, Context.MODE_PRIVATE)
        }

        /**
         * Both overloads synchronize on the companion and build a new wrapper on each call; the
         * two-argument form uses MODE_PRIVATE.
         */
        @Synchronized
        fun getPrefs(context: Context, appName: String, contextMode: Int): SecuredSharedPreferences {
            val applicationContext = context.applicationContext
            val actualPrefs = context.applicationContext.getSharedPreferences(appName, contextMode)
            return SecuredSharedPreferences(applicationContext, actualPrefs)
        }
    }

}
