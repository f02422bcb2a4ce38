package com.valmeza.android;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import android.util.SparseArray;

import com.google.firebase.provider.FirebaseInitProvider;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.core.RSMApplication;

import java.lang.reflect.Field;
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
        freshProcess();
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

    /**
     * A device runs each start in a new process; the JVM keeps process-wide state between tests
     * (the sign-in library's settings and sessions bound to an earlier test's application, its URL
     * cache, the process lifecycle's count of started activities and its observers), so it is
     * dropped here as a new process would not have it.
     */
    private static void freshProcess() {
        try {
            ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, process, "mStopSent", true);
            set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry(process));
            set(AppLevelPreferencesManager.class, null, "sInstance", null);
            set(RSPSession.class, RSPSession.getInstance(), "sessionPreferences", null);
            set(RFLXSession.class, RFLXSession.getInstance(), "fcmPreferences", null);
            set(RSPCookieStore.class, null, "rspCookieStore", null);
            Field cache = UrlUtils.class.getDeclaredField("urlCache");
            cache.setAccessible(true);
            ((SparseArray<?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
