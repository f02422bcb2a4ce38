/*
 * Holds the application Context and an AEAD encryption primitive for the library, both set up by
 * init.
 */
package com.valmeza.android.reflexisutils.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Initialized the Library Data like Application Context etc
 */
public class ValmezaUtility {
    /**
     * Null until init succeeds; after that it is the AES-256-GCM primitive built from the keyset.
     */
    public static Aead aead;
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static final String logTag = "$" + ValmezaUtility.class.getSimpleName() + "$";

    /**
     * The keyset is kept in shared preferences and protected by an Android Keystore master key.
     * When no keyset is stored yet, a new AES-256-GCM key is generated from the template. This
     * needs appContext to be set first.
     */
    private static KeysetHandle buildKeysetHandle() throws IOException, GeneralSecurityException {
        AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
        return builder.withSharedPref(getAppContext(), "valmeza_utils_keyset", "valmeza_utils_pref")
                .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
                .withMasterKeyUri("android-keystore://valmeza_utils_master_key")
                .build()
                .getKeysetHandle();
    }

    /**
     * When init has not run yet, this logs an error but still returns null, so callers must be
     * able to handle a null context.
     */
    public static Context getAppContext() {
        if (appContext == null)
            Log.e(logTag, "Context for " + logTag + " is Null. Make sure You initialized Library Properly");
        return appContext;
    }

    /**
     * Initializes the {@link Context}
     *
     * @param appContext The application context from most top-level component (e.g. SampleApp).
     *                   Context is used for file and shared preferences storage.
     */
    public static void init(@NonNull Context appContext) {
        // The context is stored first, because buildKeysetHandle reads it through getAppContext.
        ValmezaUtility.appContext = appContext;
        try {
            // AEAD key types must be registered with Tink before the keyset can produce an Aead
            // primitive.
            AeadConfig.register();
            aead = buildKeysetHandle().getPrimitive(Aead.class);
        } catch (GeneralSecurityException | IOException e) {
            // Crypto or storage failures are wrapped unchecked, so init fails loudly instead of
            // leaving aead null without notice.
            throw new RuntimeException(e);
        }
    }
}
