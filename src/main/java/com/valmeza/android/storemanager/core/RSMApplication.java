/*
 * Process-wide Application object. The constructor keeps the instance in a static field, so get,
 * getInstance and getContext return it from anywhere. onCreate reads the version name, sets up
 * utilities and global data, tags Crashlytics reports with build details, puts Conscrypt first
 * among security providers, registers a process lifecycle observer, loads the RSM context module,
 * validates stored account data, and starts Restring and ViewPump. It also holds a string-keyed
 * map that other code reads and writes through put, get and remove.
 */
package com.valmeza.android.storemanager.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.das.RSMAppObserver;
import com.valmeza.android.storemanager.das.RSMContext;

import dev.b3nedikt.restring.Restring;
import dev.b3nedikt.reword.RewordInterceptor;
import dev.b3nedikt.viewpump.ViewPump;

import java.security.Security;
import java.util.HashMap;

import org.conscrypt.Conscrypt;

public class RSMApplication extends MultiDexApplication {

	private static final String logTag = "$" + RSMApplication.class.getSimpleName() + "$";

	/**
	 * Set in the constructor, which runs before onCreate, so the static accessors return this
	 * object as soon as the process has created it.
	 */
	protected static RSMApplication instance;
	public static String VERSION_NAME="";
	/**
	 * Created in onCreate; put, get and remove called before then would hit a null map.
	 */
	private HashMap<String, Object> contextDataMap;


	public RSMApplication() {
		instance = this;
	}

	public static RSMApplication get() {
		return instance;
	}

	public static Context getContext(){
        return instance;
    }

	public static RSMApplication getInstance() {
		return instance;
	}

	public static Typeface typeface;
	public static Typeface typefaceBold;






	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installing MultiDex here, before onCreate, lets classes in secondary dex files load
		// during startup.
		MultiDex.install(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate() {
		super.onCreate();
		// All startup steps share one try, so an exception at any step is logged and every later
		// step is skipped, leaving the app partly set up.
		try  {
			VERSION_NAME = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;

			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			contextDataMap = new HashMap<>();

			ValmezaUtility.init(this);
			RSMGlobalData.createInstance(this);
			AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

			// These custom keys are attached to every later crash report, so reports can be
			// matched to a build.
			crashlytics.setCustomKey("appName", RSMGlobalMethods.getApplicationName(RSMApplication.this));
			crashlytics.setCustomKey("appBuildType", getString(R.string.APP_BUILD_TYPE));
			crashlytics.setCustomKey("buildDate", getString(R.string.build_date));
			crashlytics.setCustomKey("buildVersion", "3535");
			crashlytics.setCustomKey("appVersion", VERSION_NAME);
			crashlytics.setCustomKey("J-BuildNumber", "25");
			crashlytics.setCustomKey("J-BuildURL", "http://203.0.113.10:8080/");

			// Position 1 makes Conscrypt the most preferred provider for later crypto and TLS
			// lookups.
			Security.insertProviderAt(Conscrypt.newProvider(), 1);

			// Watching the process lifecycle lets the observer react when the whole app moves to
			// foreground or background, not single activities.
			ProcessLifecycleOwner.get().getLifecycle().addObserver(new RSMAppObserver(this).initialization());

			RSMContext rsmContext = new RSMContext();
			rsmContext.loadModule(this, new Bundle());
			AccountValidator accountValidator = new AccountValidator(this);
			accountValidator.validateUserData();

			Restring.init(RSMApplication.this);
			ViewPump.init(RewordInterceptor.INSTANCE);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

    /**
     * Putting an existing key replaces its value.
     */
    public void put(String key, Object value) {
        contextDataMap.put(key, value);
    }

    public void remove(String key) {
		contextDataMap.remove(key);
	}

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public Object get(String key) {
        return contextDataMap.get(key);
    }

    /**
     * Stores into the same map as the Object overload; Java picks this one at compile time for
     * JsonObject arguments, with the same effect.
     */
    public void put(String key, JsonObject value) {
        contextDataMap.put(key, value);
    }

	public void clearContextData() {
	}

}
