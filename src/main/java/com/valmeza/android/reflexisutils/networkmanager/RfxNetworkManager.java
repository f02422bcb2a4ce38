/*
 * Builds Retrofit service proxies on OkHttp clients configured from RfxNetworkConfig and
 * RfxLoggerConfig, and reports whether the device has a usable network. The base URL and timeout
 * are read from config once and cached in static fields until clearServiceCache resets them. The
 * HTTP cache and cookie manager are created on the first createService call that finds a cache
 * dir, then shared by all later clients. Every createService overload ends in the three-argument
 * one, which builds a fresh client and Retrofit each time with a logging interceptor,
 * HeaderInterceptor, cookies and the cache.
 */
package com.valmeza.android.reflexisutils.networkmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;
import com.valmeza.android.reflexisutils.setup.RfxLoggerConfig;
import com.valmeza.android.reflexisutils.setup.RfxNetworkConfig;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.reflexisutils.utils.string.RfxStringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RfxNetworkManager {

    /**
     * Wrapped in dollar signs, giving "$RfxNetworkManager$"; NetworkLogger also uses it as its
     * tag.
     */
    static final String logTag = "$" + RfxNetworkManager.class.getSimpleName() + "$";

    static final RfxNetworkConfig networkConfig = RfxNetworkConfig.getInstance();
    private static CookieManager cookieManager;
    private static Retrofit retrofit;
    private static Cache cache;
    @Nullable
    private static String serverBaseUrl;
    private static Integer callTimeOutInSeconds;

    static HttpUrl requestUrl;

    /**
     * Makes the next createService reread the base URL and timeout from networkConfig; the shared
     * HTTP cache, cookie manager and any cookies already seeded are kept.
     */
    public static void clearServiceCache() {
        callTimeOutInSeconds = null;
        serverBaseUrl = null;
    }

    /**
     * With an empty base URL this only logs and still delegates, and the three-argument overload
     * then throws IllegalStateException.
     */
    public static <S> S createService(@NonNull Class<S> serviceClass) {
        if (RfxStringUtils.isNullOrEmpty(getBaseUrl())) {
            ValmezaLogger.error(logTag, new IllegalArgumentException("Base Url should not be empty"));
            return createService(serviceClass, getBaseUrl(), getCallTimeOut());
        } else {
            return createService(serviceClass, getBaseUrl(), getCallTimeOut());
        }
    }

    @NonNull
    private static Integer getCallTimeOut() {
        if (callTimeOutInSeconds == null) {
            callTimeOutInSeconds = networkConfig.getCallTimeOutInSeconds();
        }
        return callTimeOutInSeconds;
    }

    @Nullable
    private static String getBaseUrl() {
        if (serverBaseUrl == null) {
            serverBaseUrl = networkConfig.getServerBaseUrl();
        }
        return serverBaseUrl;
    }

    public static Gson getGSONParser() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return gsonBuilder.create();
    }

    /**
     * Integer.MIN_VALUE is the shared sentinel for no active network or a network type outside the
     * accepted list.
     */
    public static boolean isConnectedToNetwork(@NonNull Context context) {
        return getConnectedNetworkType(context) != Integer.MIN_VALUE;
    }

    /**
     * Returns MIN_VALUE when the connectivity service or the active network info is unavailable.
     */
    private static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.getType();
            }
        }
        return Integer.MIN_VALUE;
    }

    // Only these network types are treated as connected; anything else yields Integer.MIN_VALUE
    private static int getConnectedNetworkType(@NonNull Context context) {
        int networkType = getActiveNetworkType(context);

        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_ETHERNET:
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_BLUETOOTH:
            case ConnectivityManager.TYPE_VPN:
                return networkType;
            default:
        }
        return Integer.MIN_VALUE;
    }

    public static boolean isConnectedToNetwork() {
        return getConnectedNetworkType(ValmezaUtility.getAppContext()) != Integer.MIN_VALUE;
    }

    /**
     * Prefers external cache storage and falls back to the internal cache dir when external
     * storage is unavailable.
     */
    @Nullable
    private static File getCacheDirectory(@NonNull Context context) {
        File cacheDirectory = context.getApplicationContext().getExternalCacheDir();
        return cacheDirectory == null ? context.getApplicationContext().getCacheDir() : cacheDirectory;
    }

    /**
     * Truncates to whole seconds: 125,900 ms gives 125 s, shown as "2 Minutes 5 Seconds", and
     * anything under a second reads "0 Minutes 0 Seconds".
     */
    static String formatDuration(long durationMs) {
        long durationSeconds = durationMs / 1000;
        return durationSeconds / 60 + " Minutes " + durationSeconds % 60 + " Seconds";
    }

    public static <S> S createService(@NonNull Class<S> serviceClass, int timeoutInSeconds) {
        if (RfxStringUtils.isNullOrEmpty(getBaseUrl())) {
            ValmezaLogger.error(logTag, new IllegalArgumentException("Base Url should not be empty"));
            return createService(serviceClass, getBaseUrl(), timeoutInSeconds);
        } else {
            return createService(serviceClass, getBaseUrl(), timeoutInSeconds);
        }
    }

    /**
     * Uses the caller's base URL instead of the configured one, together with the cached default
     * timeout.
     */
    public static <S> S createService(@NonNull Class<S> serviceClass, @NonNull String baseUrl) {
        return createService(serviceClass, baseUrl, getCallTimeOut());
    }

    /**
     * The one timeout value applies to read, write and connect alike.
     */
    public static <S> S createService(@NonNull Class<S> serviceClass, @NonNull String baseUrl, int timeoutInSeconds) {
        try {
            OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder()
                    .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
            NetworkLogger networkLogger = new NetworkLogger();
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(networkLogger);

            RfxLoggerConfig loggerConfig = RfxLoggerConfig.getInstance();

            // Levels are applied in order, so BODY overrides BASIC when both flags are on; with
            // neither flag, nothing is logged.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            if (loggerConfig.isServerCallLogging())
                interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            if (loggerConfig.isServerResponseLogging())
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            httpClient.addInterceptor(interceptor);

            Context context = ValmezaUtility.getAppContext();
            PreferenceManager.getDefaultSharedPreferences(context);
            File cacheDirectory = getCacheDirectory(context);
            if (cacheDirectory != null) {
                // Created once, at 10 × 1024 × 1024 = 10,485,760 bytes, in whichever directory the
                // first call finds; later calls reuse it.
                if (cache == null) cache = new Cache(cacheDirectory, 10 * 1024 * 1024); // 10 MB

                if (cookieManager == null) {
                    cookieManager = new CookieManager();
                    List<String> cookiesList = networkConfig.getCookiesList();

                    if (!RfxCollectionUtils.isEmpty(cookiesList) && !RfxStringUtils.isNullOrEmpty(baseUrl)) {
                        URI url = new URI(baseUrl);

                        for (String cookieStr : cookiesList) {
                            List<HttpCookie> httpCookie = HttpCookie.parse(cookieStr + ";Domain=" + url.getHost());
                            cookieManager.getCookieStore().add(url, httpCookie.get(0));
                        }
                    }
                }

                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

                httpClient.cookieJar(new JavaNetCookieJar(cookieManager));
                httpClient.cache(cache);
            } else {
                ValmezaLogger.error(logTag, new FileNotFoundException("Not able to create cache directory"));
            }

            // Added after the logging interceptor, so it runs later in the chain, and the logged
            // request does not show the global headers added here.
            httpClient.addInterceptor(new HeaderInterceptor(loggerConfig));

            // Lenient and null-serializing, unlike the plain IDENTITY-naming parser that
            // getGSONParser returns.
            Gson gsonParser = new GsonBuilder().setLenient().serializeNulls().create();

            if (RfxStringUtils.isNullOrEmpty(baseUrl)) {
                throw new IllegalStateException("Base URL is not configured.");
            } else {
                // Retrofit tries converters in order, so scalar types such as String are handled
                // as plain text before Gson sees them.
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(httpClient.build())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gsonParser));
                // Overwritten on each call; the proxy returned below always comes from the
                // instance just built.
                retrofit = builder.build();
            }
        } catch (Exception e) {
            // Runtime exceptions are logged and rethrown unchanged. Checked ones, such as
            // URISyntaxException from the cookie setup, are wrapped in IllegalStateException.
            ValmezaLogger.error(logTag, e);
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }

        return retrofit.create(serviceClass);
    }
}
