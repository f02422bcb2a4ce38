package com.valmeza.android;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.models.usersession.RSPUserData;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleItemView;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.AndroidKeyStoreProvider;

/**
 * The host's part of a process start that Robolectric leaves out: a device starts the manifest's
 * content providers before it calls Application.onCreate, and its system has the BouncyCastle
 * provider right after Conscrypt, where the JVM has its own, and the Android Keystore (here the
 * stand-in from stubs/). Robolectric has already created the application and called onCreate, so
 * this starts the providers and runs onCreate as the device would after them.
 */
public final class HostStart {

    private HostStart() {
    }

    public static RSMApplication start() {
        dalvikPlatform();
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
     * A device's VM is Dalvik, and there retrofit delivers its callbacks on the main thread; it picks
     * its platform from the VM's name once, when it is first used.
     */
    private static void dalvikPlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, HostStart.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A device runs each start in a new process; the JVM keeps the app's classes loaded from the
     * test before. The process-wide holders (the sign-in library's preferences, session, user
     * data, cookies and URL cache bound to an earlier test's application, the global data, the
     * weekly schedule rows' lookup maps, the process lifecycle's counts and observers) are emptied,
     * as a new process would not have them.
     */
    private static void freshProcess() {
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry(process));
        ReflectionHelpers.setStaticField(AppLevelPreferencesManager.class, "sInstance", null);
        ReflectionHelpers.setField(RSPSession.getInstance(), "sessionPreferences", null);
        ReflectionHelpers.setField(RFLXSession.getInstance(), "fcmPreferences", null);
        ReflectionHelpers.setStaticField(RSPUserData.class, "rspUserData", null);
        ReflectionHelpers.setStaticField(RSPCookieStore.class, "rspCookieStore", null);
        ReflectionHelpers.<SparseArray<?>>getStaticField(UrlUtils.class, "urlCache").clear();
        ReflectionHelpers.setStaticField(RSMGlobalData.class, "ourInstance", null);
        for (String map : new String[] {"taskDataMap", "staffGroupMap", "employeeTypeMap"}) {
            ReflectionHelpers.setStaticField(RSMWeeklyScheduleItemView.class, map, null);
        }
    }
}
