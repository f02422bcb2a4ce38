package com.valmeza.android;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import butterknife.internal.DebouncingOnClickListener;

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

import java.net.URL;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.AndroidKeyStoreProvider;
import standin.DeviceHttpURLConnection;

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
        androidPlatform();
        deviceUrlConnections();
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
     * Retrofit picks its platform once, from the VM's name: on a device (Dalvik) it delivers the
     * replies of enqueued calls on the main thread, as the app's callbacks expect; on the JVM it
     * would deliver them on OkHttp's threads. The platform is picked here as on a device.
     */
    private static void androidPlatform() {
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
     * A device's http and https URL connections are OkHttp's (the stand-in from stubs/). The
     * handler factory can be set once per JVM; it stays for the later starts.
     */
    private static void deviceUrlConnections() {
        try {
            URL.setURLStreamHandlerFactory(DeviceHttpURLConnection.factory());
        } catch (Error alreadySet) {
            // set by an earlier start in this JVM
        }
    }

    /**
     * A device runs each start in a new process; the JVM keeps the app's classes loaded from the
     * test before. The process-wide holders (the sign-in library's preferences, session, user
     * data, cookies and URL cache bound to an earlier test's application, the global data, the
     * process lifecycle's counts and observers, the default event bus and its subscribers, the
     * weekly schedule rows' lookup maps) are emptied, as a new process would not have them; the view binder's click guard, which an
     * earlier test's last click may have left shut, is open.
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
        // a tap switches butterknife's click listeners off until a post on the tapped view runs;
        // an earlier test's activities are gone with that post still queued
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        for (String map : new String[] {"taskDataMap", "staffGroupMap", "employeeTypeMap"}) {
            ReflectionHelpers.setStaticField(RSMWeeklyScheduleItemView.class, map, null);
        }
    }
}
