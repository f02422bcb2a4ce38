package com.valmeza.android;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.valmeza.android.storemanager.core.RSMApplication;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreProvider;

/**
 * The host's part of a process start that Robolectric leaves out: a device starts the manifest's
 * content providers before it calls Application.onCreate, and its system has the BouncyCastle
 * provider right after Conscrypt, where the JVM has its own and the Android Keystore (here the stand-in from stubs/). Robolectric has already created the
 * application and called onCreate, so this starts the providers and runs onCreate as the device
 * would after them.
 */
public final class HostStart {

    private HostStart() {
    }

    public static RSMApplication start() {
        Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
        Security.insertProviderAt(new BouncyCastleProvider(), 2);
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, BuildConfig.APPLICATION_ID + ".lifecycle-process");
        RSMApplication app = (RSMApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }
}
