/*
 * Networking helpers: createStringService builds an OkHttp client and a Retrofit instance for a
 * base URL. The client gets a process-wide HTTP cache, a static cookie manager seeded from stored
 * cookies, and interceptors that add session headers, optional basic credentials and timing logs.
 * Callers pass Retrofit responses to checkHttpRespCode or checkResponseCodeForLogin, which turn
 * status codes into an alert, the session dialog of showSessionAlert, or an error message posted
 * on the default EventBus. The dialog buttons that reset the session clear RSMGlobalData, the
 * application's context data and shared preferences, then broadcast IS_LOGOUT.
 */
package com.valmeza.android.storemanager.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Class RSMNetworkManager.
 */
public class RSMNetworkManager {

    /**
     * The Constant TAG.
     */
    private final static String TAG = "$" + RSMNetworkManager.class.getSimpleName() + "$";
    /**
     * Created on the first createStringService call and reused by later calls, so stored cookies
     * are seeded only once; showSessionAlert sets it back to null.
     */
    public static CookieManager cookieManager;
    /**
     * URL of the latest request passing through the header interceptor, overwritten on every
     * request.
     */
    private static HttpUrl url;
    /**
     * Replaced on every createStringService call.
     */
    private static Retrofit retrofit;
    /**
     * Built once by getHttpCache and shared by every client built here.
     */
    private static Cache httpCache;

    /**
     * Only static members are used; no instances are made.
     */
    private RSMNetworkManager() {

    }

    /**
     * When R.bool.isTab is true, a platform AlertDialog is used, and its button resets the session
     * only if isPermissionErr is true. Otherwise an RSMCustomAlertDialog is used, and its button
     * resets the session whatever isPermissionErr is.
     */
    public static void alert(final Context mcontext, String title,
                             String message, boolean isPermissionErr) {
        if (mcontext.getResources().getBoolean(R.bool.isTab)) {
            AlertDialog dialog = new AlertDialog.Builder(mcontext).create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    mcontext.getString(R.string.R_1000000000527),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the global data store, the application context data and
                            // shared preferences, then sends IS_LOGOUT to UtilsLogoutReceiver
                            // through an explicit intent.
                            if (isPermissionErr) {
                                RSMGlobalData.getInstance().clearData();
                                RSMApplication applicationContext = (RSMApplication) mcontext.getApplicationContext();
                                applicationContext.clearContextData();
                                RSMGlobalMethods.clearSharedPref(mcontext);
                                Intent logoutIntent = new Intent(mcontext, UtilsLogoutReceiver.class);
                                logoutIntent.setAction("IS_LOGOUT");
                                mcontext.sendBroadcast(logoutIntent);
                            }
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        } else {
            final RSMCustomAlertDialog dialog = new RSMCustomAlertDialog(
                    mcontext);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, mcontext
                    .getResources().getString(R.string.R_1000000000527),
                    new RSMCustomAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(int which) {
                            RSMGlobalData.getInstance().clearData();
                            RSMApplication applicationContext = (RSMApplication) mcontext.getApplicationContext();
                            applicationContext.clearContextData();
                            RSMGlobalMethods.clearSharedPref(mcontext);
                            Intent logoutIntent = new Intent(mcontext, UtilsLogoutReceiver.class);
                            logoutIntent.setAction("IS_LOGOUT");
                            mcontext.sendBroadcast(logoutIntent);
                            dialog.dismiss();
                        }
                    });

        }
    }

    /**
     * Check http response code.
     *
     * @param context         the context
     * @param objResponse     the obj response
     * @param isDownloadError the is download error
     * @return true, if successful
     */
    public static boolean checkHttpRespCode(Context context, Response objResponse, boolean... isDownloadError) {
        // Returns false only for 200 and 201. Every other code returns true after its message is
        // shown or posted, and so does any exception thrown while handling it.
        try {

            // 401, 498 and 499 all open the showSessionAlert dialog.
            if (objResponse.code() == 401 || objResponse.code() == 499 || objResponse.code() == 498) {
                showSessionAlert(context);
                return true;
            } else if (String.valueOf(objResponse.code()).startsWith("5") || objResponse.code() == 404) {
                alert(context, context.getString(R.string.R_1000000000114),
                        context.getString(R.string.R_1000000000606), false);
                return true;
            } else if (objResponse.code() == 200 || objResponse.code() == 201) {
                return false;
            } else if (isDownloadError.length > 0) {
                if (objResponse.code() == 422 && !isDownloadError[0]) {
                    if (objResponse != null) {
                        // errorBody().string() reads the body once; the body is parsed as
                        // RSMResponseData and its message is posted through showErrorMessage.
                        RSMResponseData ds = new GsonBuilder().create()
                                .fromJson(objResponse.errorBody().string(), RSMResponseData.class);
                        showErrorMessage(ds.getMessage());
                    } else {
                        showErrorMessage(context.getString(R.string.R_1000000000148));
                    }
                } else if (!isDownloadError[0]) {
                    showErrorMessage(context.getString(R.string.R_1000000000148));
                }
            } else if (objResponse.code() == 422) {
                if (objResponse != null) {
                    RSMResponseData ds = new GsonBuilder().create()
                            .fromJson(objResponse.errorBody().string(), RSMResponseData.class);
                    showErrorMessage(ds.getMessage());
                } else {
                    showErrorMessage(context.getString(R.string.R_1000000000148));
                }
            } else {
                showErrorMessage(context.getString(R.string.R_1000000000148));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return true;
    }

    /**
     * Check response code for login.
     * <p>
     * Checking the response status code of the request for login flow.
     *
     * @param mcontext     the mcontext
     * @param objStatus    the obj status
     * @param objResponse  the obj response
     * @return true, if successful
     */
    public static boolean checkResponseCodeForLogin(final Context mcontext,
                                                    int objStatus, Response objResponse) {
        // The status is passed separately from the response; the method returns false only for 200
        // and 201. Unlike checkHttpRespCode, only 401 opens the session dialog here. A 499 is
        // handled with 422 and alerts with isPermissionErr true, so the platform-dialog branch of
        // alert also resets the session.
        try {

            if (objStatus == 401) {
                showSessionAlert(mcontext);
            } else if (String.valueOf(objStatus).startsWith("5") || objStatus == 404) {
                alert(mcontext, mcontext.getString(R.string.R_1000000000114),
                        mcontext.getString(R.string.R_1000000000606), false);
            } else if (objStatus == 200 || objStatus == 201) {
                return false;
            } else if (objStatus == 422 || objStatus == 499) {
                // With a response, the text comes from the parsed error body; without one, the
                // R_1000000000593 string is used.
                if (objResponse != null) {


                    Gson gson = new GsonBuilder().create();
                    RSMResponseData ds = gson.fromJson(objResponse
                            .errorBody().string(), RSMResponseData.class);
                    String msg = ds.getMessage();
                    alert(mcontext,
                            mcontext.getString(R.string.R_1000000000114),
                            msg, true);
                } else {
                    alert(mcontext,
                            mcontext.getString(R.string.R_1000000000114),
                            mcontext.getString(R.string.R_1000000000593),
                            true);
                }
            } else {
                // getServerResponse picks the alert text from the error body, and for some status
                // codes it also posts a message itself.
                final String msg = getServerResponse(mcontext,
                        objResponse.errorBody().string());

                alert(mcontext, mcontext.getString(R.string.R_1000000000114),
                        msg, false);
            }
        } catch (Exception e) {
            // A parse failure or a missing error body is logged, and the method still returns
            // true.
            ValmezaLogger.error(TAG, e);
        }

        return true;
    }

    /**
     * Creates the default cache dir.
     *
     * @return the file
     */
    private static File createDefaultCacheDir(Context mContext) {
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File cache = mContext.getApplicationContext().getExternalCacheDir();
        if (cache == null) {
            cache = mContext.getApplicationContext().getCacheDir();
        }
        return cache;
    }

    /**
     * Synchronized so that two first calls cannot each create a Cache over the same directory. The
     * size limit is 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static synchronized Cache getHttpCache(Context mContext) {
        if (httpCache == null) {
            httpCache = new Cache(createDefaultCacheDir(mContext), 10 * 1024 * 1024);
        }
        return httpCache;
    }

    /**
     * Creates the string service.
     *
     * @param <ServiceT>    the generic type
     * @param serviceClass  the service class
     * @param url           the url
     * @param mContext      the m context
     * @return the service t
     */
    public static <ServiceT> ServiceT createStringService(Class<ServiceT> serviceClass, String url,
                                                          Context mContext) {
        // Builds a new client and a new Retrofit on every call; only the cache and the cookie
        // manager carry over between calls. Both timeouts are ten minutes.
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.MINUTES)
                    .connectTimeout(10, TimeUnit.MINUTES);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Full request and response bodies are logged only while HAS_STORAGE_PERMISSION is
            // set; otherwise the interceptor logs nothing. It is added first, so it sees each
            // request before the header interceptor below adds its headers.
            if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            client.addInterceptor(interceptor);

            // Get user credential if server authentication is required
            SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            Cache cache = getHttpCache(mContext);
            String corpUName = "", corpPass = "";
            if (cookieManager == null) {
                cookieManager = new CookieManager();
                List<String> data = (List<String>) RSMGlobalData.getInstance()
                        .get(new TypeToken<List<String>>() {
                        }.getType(), "COOKIE_STORE");
                // Each stored cookie string gets ;Domain= and the base URL's host appended, is
                // parsed with HttpCookie.parse, and its first cookie is stored under the base URI.
                // A bad URL or cookie string throws here and is rethrown below.
                if (data != null && !data.isEmpty()) {
                    URI uri = new URI(url);
                    String host = uri.getHost();
                    for (String strCookie : data) {
                        strCookie += ";Domain=" + host;
                        cookieManager.getCookieStore().add(uri, HttpCookie.parse(strCookie).get(0));
                    }
                }
            }

            // ACCEPT_ALL lets the manager keep cookies from any host.
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            client.cookieJar(RSPCookieStore.Companion.getInstance(mContext).getCookieStore());
            // The builder keeps only the last cookie jar it is given, so the client uses this
            // JavaNetCookieJar over cookieManager.
            client.cookieJar(new JavaNetCookieJar(cookieManager));
            client.cache(cache);
            client.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {

                    Request original = chain.request();
                    // The URL is rebuilt unchanged and stored in the static url field.
                    HttpUrl requestUrl = original.url().newBuilder().build();
                    RSMNetworkManager.url = requestUrl;
                    Request.Builder requestBuilder = original.newBuilder().url(requestUrl);

                    // url here is the String url parameter of createStringService, captured by
                    // this anonymous class, so Referer carries the base URL.
                    requestBuilder.addHeader("Referer", url);
                    requestBuilder.addHeader("User-Agent", "Mobile");
                    // The session id goes in a Set-Cookie request header, and the same AUTH_TOKEN
                    // value is sent in two headers.
                    requestBuilder.addHeader("Set-Cookie", RSMGlobalData.getInstance()
                            .getString("JSESSIONID"));
                    requestBuilder.addHeader("X-valmeza-csrf-token-X",
                            RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
                    requestBuilder.addHeader("authToken",
                            RSMGlobalData.getInstance().getString("AUTH_TOKEN"));

                    // Only whether the session values are present is logged, never the values
                    ValmezaLogger.info("Global Variable JSESSIONID", ": " + (RSMUtility.isStringNullOrEmpty(
                            RSMGlobalData.getInstance().getString("JSESSIONID")) ? "not set" : "set"));
                    ValmezaLogger.info("Global Variable AUTH_TOKEN", ": " + (RSMUtility.isStringNullOrEmpty(
                            RSMGlobalData.getInstance().getString("AUTH_TOKEN")) ? "not set" : "set"));

                    Request request = requestBuilder.build();
                    okhttp3.Response response;
                    Date before = new Date();
                    // Times before and after proceed are logged only while HAS_STORAGE_PERMISSION
                    // is set; the second line also carries the request URL.
                    if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
                        ValmezaLogger.info("Response Time",
                                "Before Request Time " + RSMGlobalMethods.getTime(before));
                    }

                    response = chain.proceed(request);

                    Date after = new Date();
                    if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
                        ValmezaLogger.info("Response Time",
                                "After Response Time " + RSMGlobalMethods.getTime(after) + " "
                                        + requestUrl);
                    }


                    return response;
                }
            });

            // Basic credentials are added only when serverAuthenticationRequired is stored and
            // true; a user name or password that is not stored stays an empty string.
            if (appPrefs.contains("serverAuthenticationRequired")) {
                boolean isAuthenticationNeeded = appPrefs.getBoolean("serverAuthenticationRequired", false);
                if (isAuthenticationNeeded) {
                    if (appPrefs.contains("corpUserName")) {
                        corpUName = appPrefs.getString("corpUserName", "");
                    }

                    if (appPrefs.contains("corpPassword")) {
                        corpPass = appPrefs.getString("corpPassword", "");
                    }
                    client.addInterceptor(new BasicAuthInterceptor(corpUName, corpPass)).build();
                }
            }


            // Lenient parsing accepts slightly malformed JSON, and serializeNulls writes null
            // fields instead of leaving them out. The scalars converter is registered first, so
            // String and primitive bodies are handled as plain text before Gson is tried.
            final Gson gson = new GsonBuilder().setLenient().serializeNulls().create();
            // If building fails, the error is thrown to the caller, so no earlier retrofit (and
            // its base URL) is reused.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // Runtime exceptions pass through unchanged; checked ones, such as URISyntaxException
            // from a bad base URL, are wrapped in IllegalStateException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        return retrofit.create(serviceClass);
    }

    /**
     * Gets the gSON parser.
     * <p>
     * GSON parser for converting the JSON data to the java object.
     *
     * @return GSON parser
     */
    public static Gson getGSONParser() {
        // IDENTITY maps JSON keys to Java field names exactly as written, with no case conversion.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return gsonBuilder.create();
    }

    /**
     * @param mBaseUrl     the mBaseUrl
     * @param mEmpImageUrl the mEmpImageUrl
     * @return gliderUrl the mEmpImageUrl
     */
    public static GlideUrl getProfileImageUrl(String mBaseUrl, String mEmpImageUrl) {
        // The image path is appended to the base URL as is, so any separating slash must already
        // be in one of them. The same session values are attached as GlideUrl headers, with
        // JSESSIONID sent as Cookie here rather than as Set-Cookie.
        String url = mBaseUrl + mEmpImageUrl;
        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder()
                .addHeader("Referer", mBaseUrl)
                .addHeader("X-valmeza-csrf-token-X",
                        RSMGlobalData.getInstance().getString("AUTH_TOKEN"))
                .addHeader("Cookie", RSMGlobalData.getInstance().getString("JSESSIONID"));
        return new GlideUrl(url, headerBuilder.build());
    }

    /**
     * Gets the server response.
     * <p>
     * Getting the actual error messages from the resource that has been configured to provide.
     *
     * @param context     the context
     * @param serverResp  the server resp
     * @return the server response
     */
    public static String getServerResponse(Context context, String serverResp) {

        // Traced: status "1" with message M returns M. Status "-1" with message M posts M through
        // showErrorMessage and returns an empty string, and any other status with a message also
        // returns an empty string. A null or empty message returns R_1000000000148, whatever the
        // status.
        String msg = "";

        RSMResponseData ds = new GsonBuilder().create()
                .fromJson(serverResp, RSMResponseData.class);
        if ("1".equals(ds.getStatusCode())) {
            msg = ds.getMessage();
        } else if ("-1".equals(ds.getStatusCode())) {
            showErrorMessage(ds.getMessage());
        }
        if (RSMUtility.isStringNullOrEmpty(ds.getMessage())) {
            return context.getString(R.string.R_1000000000148);
        } else {
            return msg;
        }
    }

    /**
     * Handles a request that failed before any reply (no network, timeout): logs the cause under
     * the caller's tag and broadcasts the generic error text, as upload/download errors are. Nothing
     * is shown once the screen is gone or its state is saved.
     */
    public static void handleNetworkError(FragmentActivity activity, Throwable t, String tag,
                                          FragmentManager fragmentManager) {
        // Only the throwable's message is logged, not its stack trace.
        ValmezaLogger.warn(tag, t.getMessage());
        // activity is checked first, so a null activity returns before fragmentManager is read;
        // nothing is posted once the state is saved.
        if (activity == null || fragmentManager.isStateSaved()) {
            return;
        }
        showErrorMessage(activity.getString(R.string.R_1000000000148));
    }

    /**
     * Show error message.
     * <p>
     * During server operations like, upload and download, the error messages will be broadcasted.
     *
     * @param msg  the msg
     */
    private static void showErrorMessage(String msg) {
        // Subscribers to RSMUpdateSchedule on the default EventBus decide how the message appears;
        // this method shows nothing itself.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, msg, false));
    }

    /**
     * Adds one precomputed Basic Authorization header to every request that passes through the
     * client.
     */
    private static class BasicAuthInterceptor implements Interceptor {

        private String credentials;

        BasicAuthInterceptor(String user, String password) {
            // Credentials.basic Base64-encodes user:password once, so the value stays fixed for
            // the life of the client.
            credentials = Credentials.basic(user, password);
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request authenticatedRequest = request.newBuilder()
                    .addHeader("Authorization", credentials).build();
            return chain.proceed(authenticatedRequest);
        }


    }

    /**
     * Show session alert.
     * <p>
     * If the session is expired, the log out operation will be initiated.
     *
     * @param context the context
     */
    private static void showSessionAlert(final Context context) {
        // Any failure while building or showing the dialog is only logged, and the session is not
        // reset.
        try {

            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle(context.getString(R.string.R_1000000000537));
            dialog.setMessage(context.getString(R.string.R_1000000000538));
            dialog.setIcon(null);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    context.getString(R.string.R_1000000000527), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With cookieManager null, the next createStringService call builds a
                            // new one and seeds it again from COOKIE_STORE.
                            cookieManager = null;
                            RSMGlobalData.getInstance().clearData();
                            RSMApplication applicationContext = (RSMApplication) context.getApplicationContext();
                            applicationContext.clearContextData();
                            RSMGlobalMethods.clearSharedPref(context);
                            Intent logoutIntent = new Intent(context, UtilsLogoutReceiver.class);
                            logoutIntent.setAction("IS_LOGOUT");
                            context.sendBroadcast(logoutIntent);
                            dialog.dismiss();
                        }
                    });
            dialog.show();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
