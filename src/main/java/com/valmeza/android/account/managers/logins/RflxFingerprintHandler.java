/*
 * Runs fingerprint sign-in on Android M and later. It checks that the device is ready, makes or
 * loads an AES/CBC key in the Android keystore that needs a fingerprint scan, and gives a cipher,
 * wrapped in a CryptoObject, to a dialog fragment. encryptForIvAndEtext uses the cipher of a given
 * CryptoObject to encrypt a data key, then stores the ciphertext, IV, user id and server details
 * in secured preferences behind an enabled flag. While that flag is set, fPrintAuthentication sets
 * the cipher to decrypt with the stored IV instead of making a new key. checkFingerPrintInfo
 * compares enrolled fingerprints with a saved snapshot, and removeFingerPrintData clears all of
 * the stored entries.
 */
package com.valmeza.android.account.managers.logins;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Receives FingerprintManager callbacks when passed to authenticate, and shows error, failure and
 * help messages as toasts on the activity.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class RflxFingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private static final String DIALOG_FRAGMENT_TAG = "FingerPrintFragment";
    private static final String TAG = "RflxFingerprintHandler";
    /**
     * Set only by the Activity constructor; the toasts, the permission check and the dialog all
     * depend on it.
     */
    private Activity activity;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private FingerprintManager.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;
    private KeyStore keyStore;
    /**
     * IV of the last encryption done by encryptForIvAndEtext, before Base64 encoding.
     */
    private byte[] iv;
    private byte[] encryption;
    /**
     * Set only by the Context constructor; encryptForIvAndEtext falls back to it when no activity
     * is held.
     */
    private Context context;
    private KeyGenerator keyGenerator;
    /**
     * Dialog shown by fPrintAuthentication; it carries the CryptoObject for the scan.
     */
    FingerprintAuthenticationDialogFragment fragment;

    /**
     * Stores the Context only. The fingerprint manager stays null if the service is absent, and
     * isFingerPrintModuleAvailable then reports false.
     */
    public RflxFingerprintHandler(Context context) {
        this.context = context;
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (context.getSystemService(Context.FINGERPRINT_SERVICE) != null) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * Same setup as the Context constructor, but keeps the Activity, which the UI methods need.
     */
    public RflxFingerprintHandler(Activity activity) {
        this.activity = activity;
        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (activity.getSystemService(Context.FINGERPRINT_SERVICE) != null) {
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }


    /**
     * A new CancellationSignal is made on each call, so only the latest request can be cancelled
     * through the field. Passing this as the callback routes the results to the overrides below.
     */
    private void startAuth(FingerprintManager manager,
                           FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /**
     * Returns false only when the enrolled fingerprints differ from the saved snapshot. Example:
     * saved IDs ["1","2"] and enrolled ["1","3"] have equal sizes, but containsAll fails, so the
     * result is false. Enrolled ["1"] against two saved IDs is false on size alone. With no
     * snapshot, the current IDs are saved and the result is true.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    public boolean checkFingerPrintInfo(Context context) {
        SecuredSharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, StringHex.toHex(context.getString(R.string.mwconfig_fpPreferences)));
        int alreadyRegisterdFingerPrintCount = 0;
        int currentRegisteredFingerPrintCount = 0;
        try {
            // Saved snapshot of finger IDs as a JSON array string; it is empty until a snapshot
            // has been written.
            String alreaddyRegisteredList = prefs.getString(StringHex.toHex(context.getString(R.string.mwconfig_fp_List)), "");
            // Saved count of enrolled fingerprints, read here only for the count-based fallback in
            // the catch block.
            alreadyRegisterdFingerPrintCount = prefs.getInt(StringHex.toHex(context.getString(R.string.mwconfig_fp_List_Size)), 0);
            ArrayList<String> erroringAlreadyRegisteredList = null;
            if (alreaddyRegisteredList != null && !alreaddyRegisteredList.isEmpty()) {
                // Parsed with Gson into a list of ID strings; it stays null when nothing is saved.
                erroringAlreadyRegisteredList = new Gson().fromJson(alreaddyRegisteredList, new TypeToken<ArrayList<String>>() {
                }.getType());
            }

            ArrayList<String> fingerPrintList = new ArrayList<>();
            FingerprintManager fp =
                    (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // Enrolled fingerprints are only reachable through the hidden API
            Method method = android.hardware.fingerprint.FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints");
            Object fingerPrintListObject = method.invoke(fp);
            if (fingerPrintListObject != null) {
                // The count is recorded before the Fingerprint class is looked up, so the catch
                // block can still compare counts if that reflection fails.
                currentRegisteredFingerPrintCount = ((List<?>) (fingerPrintListObject)).size();
                Class<?> strClass = Class.forName("android.hardware.fingerprint.Fingerprint");
                Method getFingerIDMethod = strClass.getDeclaredMethod("getFingerId");
                for (int i = 0; i < ((List<?>) (fingerPrintListObject)).size(); i++) {
                    Object registeredFingerprint = ((List<?>) (fingerPrintListObject)).get(i);
                    if (registeredFingerprint != null) {
                        // Each finger ID is stored as its string form, so it can be compared with
                        // the saved strings.
                        String fingerID = getFingerIDMethod.invoke(registeredFingerprint).toString();
                        fingerPrintList.add(fingerID);
                    }
                }
            }
            // A saved snapshot exists, so the device's current enrollment is checked against it.
            if (!CollectionUtils.isEmpty(erroringAlreadyRegisteredList)) {
                if (erroringAlreadyRegisteredList.size() == fingerPrintList.size()) {
                    return erroringAlreadyRegisteredList.containsAll(fingerPrintList);
                } else {
                    return false;
                }
            } else {
                // First run with no snapshot: the current IDs are saved, unless none are enrolled.
                if (!fingerPrintList.isEmpty()) {
                    SecuredSharedPreferences.Editor editor = prefs.edit();
                    editor.putString(StringHex.toHex(context.getString(R.string.mwconfig_fp_List)), fingerPrintList.toString());
                    editor.commit();
                }
            }

            // Reached only when there was no saved snapshot.
            return true;

        } catch (Exception exception) {
            exception.printStackTrace();
            // Fall back to comparing only the number of enrolled fingerprints
            if (currentRegisteredFingerPrintCount > 0) {
                if (alreadyRegisterdFingerPrintCount > 0) {
                    if (currentRegisteredFingerPrintCount != alreadyRegisterdFingerPrintCount) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    SecuredSharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(StringHex.toHex(context.getString(R.string.mwconfig_fp_List_Size)), currentRegisteredFingerPrintCount);
                    editor.commit();
                }
            }
            return true;
        }
    }


    /**
     * errString is the system's message for the error; errorCode is not used.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Toast.makeText(activity,
                "Authentication error\n" + errString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {

    }

    /**
     * Called after a scan that was read but not recognised; the toast tells the user to try again.
     */
    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(activity,
                "Authentication failed. Please try again later.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Toast.makeText(activity,
                "Authentication help\n" + helpString, Toast.LENGTH_LONG).show();
    }

    /**
     * Encrypts dataKey with the cipher of the given CryptoObject and stores the result with the
     * user and server details. It does nothing while the enabled flag is set, so
     * removeFingerPrintData must run before a new data key can be stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void encryptForIvAndEtext(String dataKey, String userId, FingerprintManager.CryptoObject cryptoObject) {
        try {
            // The activity is preferred when both could exist, because only one of the two
            // constructors sets each field.
            Context cntxt = null;
            if (activity != null) {
                cntxt = activity;
            } else {
                cntxt = context;
            }
            SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(cntxt, StringHex.toHex(cntxt.getString(R.string.mwconfig_fpPreferences)));
            boolean isAlreadyStored = prefs.getBoolean(StringHex.toHex(cntxt.getString(R.string.mwconfig_fp_enabled)), false);
            //If data is already set in SharedPreferences then no need to Encrypt again
            if (isAlreadyStored) {
                return;
            }
            Cipher cipher = cryptoObject.getCipher();
            // The IV is read from the cipher that was set up in encrypt mode. It must be kept,
            // because getCipher needs the same IV to decrypt.
            iv = cipher.getIV();
            // The data key is encrypted as UTF-8 bytes in a single doFinal call.
            byte[] bedData = cipher.doFinal(dataKey.getBytes("UTF-8"));
            this.encryption = bedData;
            SharedPreferences.Editor editor = prefs.edit();
            // Both byte arrays are saved as Base64 text with DEFAULT flags, which getCipher
            // reverses with the same flags.
            String ivToBeStored = Base64.encodeToString(iv, Base64.DEFAULT);
            String encryptionTobeStored = Base64.encodeToString(encryption, Base64.DEFAULT);
            editor.putString(StringHex.toHex(cntxt.getString(R.string.mwconfig_fp_user_id)), userId);
            editor.putString(StringHex.toHex(cntxt.getString(R.string.mwconfig_fp_server_url)), new UrlUtils(cntxt).getUrl(256));
            editor.putString(StringHex.toHex(cntxt.getString(R.string.mwconfig_fp_domain_key)), new UrlUtils(cntxt).getDomainKey());
            editor.putString(StringHex.toHex(cntxt.getString(R.string.mwconfig_iv)), ivToBeStored);
            editor.putString(StringHex.toHex(cntxt.getString(R.string.mwconfig_encryption)), encryptionTobeStored);
            // The enabled flag goes into the same commit as the data. If any earlier step throws,
            // nothing is written.
            editor.putBoolean(StringHex.toHex(cntxt.getString(R.string.mwconfig_fp_enabled)), true);
            editor.commit();
            // Records a snapshot of the enrolled fingerprints if none is saved, so later
            // enrollment changes can be detected.
            checkFingerPrintInfo(cntxt);
        } catch (Exception e) {
            // Any failure is only logged; callers get no signal.
            LibLogger.INSTANCE.e(TAG, Log.getStackTraceString(e));
        }

    }



    /**
     * Reports false when the device has no fingerprint service.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    boolean isFingerPrintModuleAvailable() {
        if (null != fingerprintManager) {
            return fingerprintManager.isHardwareDetected();
        }
        return false;
    }

    /**
     * Checks, in this order, hardware, secure lock screen, permission and enrolled fingerprints;
     * each failed check shows a toast and returns. When no data is stored, it makes a new key and
     * an encrypt cipher. Otherwise it loads the key and a decrypt cipher, then shows the dialog
     * with that cipher. The activity must implement BioMetricCallBack, or the cast throws and the
     * final catch clears the stored data. That catch also clears the data when getEntry finds no
     * key under the alias and the lookup then fails.
     */
    public void fPrintAuthentication(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        // With a null manager, this check and the enrollment check are both skipped.
        if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
            // No fingerprint hardware detected, so show a warning
            Toast.makeText(activity,
                    R.string.FINGERPRINT_NOT_SUPPORTED, Toast.LENGTH_LONG).show();
            return;
        }
        if (!keyguardManager.isKeyguardSecure()) {
            // Lock screen security is not enabled on the device
            Toast.makeText(activity,
                    R.string.LOCKSCREEN_NOT_ENABLED, Toast.LENGTH_LONG).show();
            return;
        }
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity,
                    R.string.FINGERPRINT_PERMISSION_NOT_ENABLED,
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (null != fingerprintManager && !fingerprintManager.hasEnrolledFingerprints()) {
            Toast.makeText(activity,
                    R.string.FINGERPRINT_REGISTER_ONE, Toast.LENGTH_LONG).show();
            return;
        }
        //If above all condition is passed then continue
        try {
            Cipher defaultCipher;
            // Builds "AES/CBC/PKCS7Padding", which must match the block mode and padding that the
            // key allows.
            defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(ctx, StringHex.toHex(ctx.getString(R.string.mwconfig_fpPreferences)));
            boolean isAlreadyStored = prefs.getBoolean(StringHex.toHex(ctx.getString(R.string.mwconfig_fp_enabled)), false);
            // The same alias is used to make the key and to load it in getCipher.
            String KEY_ALIAS = "Rflx_Secret";
            // No stored data, so a new key is made under the alias for an encryption pass.
            if (!isAlreadyStored) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                KeyGenParameterSpec keyGenParameterSpec;
                int keyPropPurposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The key works only after the user authenticates. Randomized encryption makes
                    // the keystore choose the IV, which is why encryptForIvAndEtext reads the IV
                    // back from the cipher.
                    keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                            KEY_ALIAS,
                            keyPropPurposes)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setInvalidatedByBiometricEnrollment(true)
                            .setUserAuthenticationRequired(true)
                            .setRandomizedEncryptionRequired(true)
                            .build();
                } else {
                    // Below N the key can still only be used after a successful scan, but the
                    // enrollment rule cannot be set.
                    keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                            KEY_ALIAS,
                            keyPropPurposes)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .setRandomizedEncryptionRequired(true)
                            .build();

                }
                keyGenerator.init(keyGenParameterSpec);
                SecretKey secretKey = keyGenerator.generateKey();
                // Init in encrypt mode without an IV lets the keystore generate one.
                defaultCipher.init(Cipher.ENCRYPT_MODE, secretKey);

            } else {
                String keyName = KEY_ALIAS;
                // When data is already stored, the cipher is set up to decrypt with the saved IV.
                // On N and later, after a new enrollment, init throws
                // KeyPermanentlyInvalidatedException. That is an InvalidKeyException, so the
                // matching catch below logs it and clears the stored data.
                defaultCipher = getCipher(defaultCipher, keyName, ctx);
            }
            // The dialog gets the activity as its listener and is shown before the crypto object
            // is attached.
            fragment = new FingerprintAuthenticationDialogFragment();
            fragment.setCallbackListner((FingerprintAuthenticationDialogFragment.BioMetricCallBack) activity);
            fragment.show(activity.getFragmentManager(),
                    DIALOG_FRAGMENT_TAG);
            // Set up the crypto object for later. The object will be authenticated by use
            // of the fingerprint.
            fragment.setCancelable(false);
            // The cipher is wrapped so the fingerprint scan can unlock the keystore key for its
            // next operation.
            fragment.setCryptoObject(new FingerprintManager.CryptoObject(defaultCipher));
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            removeFingerPrintData(ctx);
        } catch (InvalidAlgorithmParameterException e) {

            e.printStackTrace();

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        } catch (NoSuchPaddingException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } catch (CertificateException e) {

            e.printStackTrace();

        } catch (UnrecoverableEntryException e) {

            e.printStackTrace();

        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // removing fingerprint data inside from shared preferences
            removeFingerPrintData(ctx);

        }
    }

    /**
     * Builds a decrypt cipher from the stored IV and the keystore key under keyName, creating a
     * new AES/CBC/PKCS7 cipher when none is passed in. It expects encryptForIvAndEtext to have
     * stored an IV and the key to exist; the checked exceptions are left for the caller.
     */
    public Cipher getCipher(Cipher cipher, String keyName, Context ctx) throws UnrecoverableEntryException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, IOException, CertificateException, KeyStoreException {
        SharedPreferences prefs;
        if (cipher == null) {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        }
        prefs = SecuredSharedPreferences.Companion.getPrefs(ctx, StringHex.toHex(ctx.getString(R.string.mwconfig_fpPreferences)));
        // Stored IV, decoded from the Base64 text that encryptForIvAndEtext saved.
        byte[] ivToBeRetrieved = Base64.decode(prefs.getString(StringHex.toHex(ctx.getString(R.string.mwconfig_iv)), null), Base64.DEFAULT);
        // Get the reference to the key identified by the alias
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore has to be loaded with a null parameter before entries can be read.
        keyStore.load(null);
        // getEntry returns null when no key exists under the alias, and the next line then fails.
        KeyStore.SecretKeyEntry myKey = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyName, null);
        // Initialize the cipher with the key to prepare for decryption
        cipher.init(Cipher.DECRYPT_MODE, myKey.getSecretKey(), new IvParameterSpec(ivToBeRetrieved));
        return cipher;
    }



    /**
     * Removes every stored item, including the fingerprint snapshot and count. The next
     * checkFingerPrintInfo saves a new snapshot, and the next fPrintAuthentication makes a new key
     * under the same alias.
     */
    public void removeFingerPrintData(Context context) {
        SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, StringHex.toHex(context.getString(R.string.mwconfig_fpPreferences)));
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_user_id)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_server_url)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_domain_key)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_iv)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_encryption)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_enabled)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_List)));
        editor.remove(StringHex.toHex(context.getString(R.string.mwconfig_fp_List_Size)));
        // commit writes the changes synchronously, so the next read sees the cleared state.
        editor.commit();
    }
}
