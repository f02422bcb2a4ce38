/*
 * Runs the store manager login screen. On start it either resumes with an auth token from the
 * launching intent or prepares locale, server URLs and session cookies and requests schedule
 * context, while loadLoginPage shows a web login form whose script reports back through the
 * LOGINJS bridge. A successful web login stores the token and requests product URLs or schedule
 * context, and onProductUrlSuccess records per-product base URLs before it too requests context.
 * onContextDataSuccess parses the context, with processLoginContext and registerLookupData
 * splitting it into many RSMGlobalData entries, then shows a warning or update dialog or calls
 * continueLoginFlow to fetch string resources. State is shared through the RSMGlobalData instance
 * and the default shared preferences, and results from the JavaScript thread reach the UI as
 * handler messages.
 */
package com.valmeza.android.storemanager.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMDateFormatter;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMLocaleHelper;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMAuthenticationServices;
import com.valmeza.android.storemanager.login.interfaces.RSMOnLoginSuccessInterface;
import com.valmeza.android.storemanager.login.model.RSMKernelLoginData;
import com.valmeza.android.storemanager.login.model.RSMProductUrlListData;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.login.notification.RSMNotificationUtils;
import com.valmeza.android.storemanager.login.root_device_check.RSMSafetyNetVerifier;
import com.valmeza.android.storemanager.login.services.RSMLoginServices;
import com.valmeza.android.storemanager.logout.RSMLogOutDataService;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.MyWork;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.utils.RSPUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Cookie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RSMLoginActivity - {@link Activity} class which handles the app-level login
 * operations. The class also directs to logged in state once user has been
 * verified.
 *
 */

public class RSMLoginActivity extends RSMSuperActivity implements
        RSMOnLoginSuccessInterface, RSMSafetyNetVerifier.SafetyNetInterface {

    /**
     * Cast from getApplicationContext in onCreate; if the application object is not an
     * RSMApplication the cast throws into onCreate's catch.
     */
    RSMApplication app;
    /**
     * Log tag for every ValmezaLogger.error call here; it evaluates to the simple class name
     * wrapped in dollar signs, "$RSMLoginActivity$".
     */
    static final String TAG = "$" + RSMLoginActivity.class.getSimpleName()
            + "$";

    /**
     * Both views are assigned by ButterKnife.bind in onCreate and cleared by the binder's unbind;
     * the web view is also nulled in onDestroy, which is why doSoftLogin checks it for null.
     */
    @Bind(R.id.ib_setting)
    ImageButton mSettingBtn;
    @Bind(R.id.wv_login)
    WebView mWebViewLogin;
    /**
     * Read from the launching intent's "isFristTime" extra, key spelled as shown; when true, a
     * successful web login always fetches product URLs before schedule context.
     */
    private boolean firstTime;
    private RSMLoginServices loginServices;
    /**
     * loggingIn becomes true as soon as the web page returns JSON and false when that response is
     * rejected; exitPending is set by the first Back press so that a second press leaves the
     * screen.
     */
    boolean loggingIn = false;
    boolean exitPending = false;
    SharedPreferences preferences;


    /**
     * Bridge object created in onCreate and exposed to page script under the name LOGINJS by
     * loadLoginPage.
     */
    private LoginJsInterface jsInterface = null;

    /**
     * Tablet or phone resource text, recomputed from RSMUtility.isTab before every
     * getScheduleContextData call.
     */
    private String deviceType = "";
    String message = "";
    /**
     * Assigned only on the onCreate path without an auth token extra; onResume registers it for
     * the registrationComplete and pushNotification actions and onPause unregisters it.
     */
    BroadcastReceiver pushReceiver;
    /**
     * Message text from a FAILURE login response, written on the JavaScript thread before handler
     * message 1 is sent.
     */
    String failureMessage;

    /**
     * Request code sent with the storage permission request in onCreate;
     * onRequestPermissionsResult does not check it and re-reads the write permission for any
     * result.
     */
    public static final int REQUEST_WRITE_STORAGE = 112;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;


    /**
     * LoginJsInterface runs on a WebView thread rather than the main thread and only sends the
     * codes 0, 1 and 999 here; what each code does is decided by LoginHandler.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new LoginHandler(this);

    /**
     * Converts a JSONObject into a HashMap recursively: nested objects become nested maps, while
     * arrays, strings, numbers and JSONObject.NULL are stored as get returns them. For
     * {"A":{"READ":"Y"},"B":1} it returns {A={READ=Y}, B=1}. Any exception is logged and the
     * entries copied so far are returned, so the result may be partial but is never null.
     */
    public static Map<String, Object> authorizedFunctionMap(JSONObject jsonObj) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            Iterator<String> keys = jsonObj.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObj.get(key);

                if (value instanceof JSONObject) {
                    value = authorizedFunctionMap((JSONObject) value);
                }

                map.put(key, value);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return map;
    }

    /**
     * Two start-up paths: when the intent carries a non-empty authToken extra, the token is
     * stored, product URLs are requested and the method returns early without creating
     * pushReceiver or setting locale and server URLs; otherwise locale, product URLs and session
     * cookies are configured from locally stored data and schedule context is requested directly.
     * Any exception on either path is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            LayoutInflater inflator = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View topLevelLayout = inflator.inflate(R.layout.activity_login, null, false);
            topLevelLayout = this.initialiseZoomView(topLevelLayout);
            this.setContentView(topLevelLayout);
            // Binding must follow setContentView so findRequiredView can locate ib_setting and
            // wv_login; mSettingBtn is used right after.
            ButterKnife.bind(this);
            app = ((RSMApplication) this.getApplicationContext());
            loginServices = new RSMLoginServices(this);
            jsInterface = new LoginJsInterface();

            this.preferences = PreferenceManager.getDefaultSharedPreferences(this);

            // Extras are null when the activity starts without any; firstTime then stays false.
            Bundle extras = this.getIntent().getExtras();
            if ((extras != null))
                firstTime = extras.getBoolean("isFristTime");

            mSettingBtn.setVisibility(View.VISIBLE);

            // Both storage permissions are requested only when write is not yet granted; the
            // answer arrives later in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            }

            // The Firebase instance ID is fetched asynchronously; RegistrationTokenListener
            // receives the completed task after onCreate has returned.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new RegistrationTokenListener(this));

            // A null or empty authToken falls through to the normal start-up path below.
            if (extras != null && extras.containsKey("authToken")) {
                String authToken = extras.getString("authToken");
                if (!RSMUtility.isStringNullOrEmpty(authToken)) {
                    RSMGlobalData.getInstance().setString("AUTH_TOKEN", authToken);
                    // onProductUrlSuccess builds its own push data and deviceType when it requests
                    // context.
                    RSMRegisterPushNotificationData registerPushNotificationData = new RSMRegisterPushNotificationData();
                    if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                        registerPushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
                    }
                    deviceType = RSMUtility.isTab(this) ? getString(R.string.TABLET) : getString(R.string.PHONE);
                    // Returning here leaves the rest of setup to onProductUrlSuccess, which stores
                    // product base URLs and then requests schedule context.
                    loginServices.getProductUrl(RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
                    return;
                }
            }

            this.pushReceiver = new LoginBroadcastReceiver(this);

            // The settings button shown above is hidden again on this path; only the auth-token
            // path leaves it visible.
            mSettingBtn.setVisibility(View.GONE);

            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The flag is written here, after each permission result and after each successful web
            // login, because clearData in the login bridge wipes it.
            RSMGlobalData.getInstance().setBoolean("HAS_STORAGE_PERMISSION", (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED));

            // The progress bar is shown before locale and URL setup; a stored SELECTED_LANG_CODE
            // is applied to both the language preference and the device locale, and en-US is used
            // when none is stored.
            this.showProgressBar();
            //Sets Langauage
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_LANG_CODE")))
            {
                RSPUtility.setLanguagePref(this,RSMGlobalData.getInstance().getString("SELECTED_LANG_CODE"));
                RSPUtility.setDeviceLocale(this,RSMGlobalData.getInstance().getString("SELECTED_LANG_CODE"));
            }
            else
            {
                RSPUtility.setLanguagePref(this,"en-US");
                RSPUtility.setDeviceLocale(this,"en-US");
            }

            // Key "51" is set true on this path; a successful web login that carries a localeCode
            // sets it back to false.
            RSMGlobalData.getInstance().setBoolean("51", true);
            // Push data carries the saved registration id only when one exists; otherwise it is
            // sent without one. The same pattern repeats before each context or unregister
            // request.
            RSMRegisterPushNotificationData registerPushNotificationData = new RSMRegisterPushNotificationData();
            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                registerPushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
            }
            deviceType = RSMUtility.isTab(this) ? getString(R.string.TABLET) : getString(R.string.PHONE);

            // The base server URL is taken from UrlUtils for argument 2048 and stored through
            // RSMStringManager.
            String smUrl = new UrlUtils(this).getUrl(2048);
            RSMStringManager.setServerUrl(this, smUrl);

            RSMGlobalData.getInstance().setString("MY_WORK_VERSION",new RflxLaunchers(this).getAppVersion(512, ""));

            // When UrlUtils reports an entry for 512, its URL becomes both the MyWork URL and the
            // RSPUtility server URL; otherwise both are set to empty. The domain key is copied in
            // either branch.
            if (new UrlUtils(this).isProductExist(512)) {
                RSMStringManager.setMyWorkServerUrl(this, new UrlUtils(this).getUrl(512));
                // special case for mywork
                RSPUtility.setServerUrl(this, new UrlUtils(this).getUrl(512));
                RSPUtility.setDomainKey(this, new UrlUtils(this).getDomainKey());
            } else {
                RSMStringManager.setMyWorkServerUrl(this, "");
                // special case for mywork
                RSPUtility.setServerUrl(this, "");
                RSPUtility.setDomainKey(this, new UrlUtils(this).getDomainKey());
            }

            // Copy the session cookies into the global cookie store

            if (!RSMUtility.isEmpty(RFLXSession.getInstance().getCookieList(this))) {
                // Each session cookie is kept in string form under COOKIE_STORE; any cookie whose
                // text contains RWS is also stored as JSESSIONID, so with several matches the last
                // one wins. An empty cookie list leaves both keys untouched.
                List<Cookie> cookies = RFLXSession.getInstance().getCookieList(this);
                List<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < cookies.size(); i++) {
                    stringArrayList.add(cookies.get(i).toString());
                    if (cookies.get(i).toString().contains("RWS")) {
                        RSMGlobalData.getInstance().setString("JSESSIONID", cookies.get(i).toString());
                    }
                }
                RSMGlobalData.getInstance().put(new StringListTypeToken(this).getType(), "COOKIE_STORE", stringArrayList);
            }

            // Requests schedule context directly, without the product URL step that the auth-token
            // path takes.
            loginServices.getScheduleContextData(deviceType, registerPushNotificationData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Pairs with onResume, so the receiver is registered only while the activity is in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(pushReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The same receiver is registered twice with separate filters so it gets both actions;
            // posted notifications are cleared on every resume.
            LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("registrationComplete"));
            LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
            RSMNotificationUtils.clearNotifications(this.getApplicationContext());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * This method is overloaded for Removing pointers belonging to variables
     * inside {@link Activity}
     */

    @Override
    protected void onDestroy() {
        // The web view is torn down after super.onDestroy and the field set to null, so later
        // calls such as doSoftLogin skip it instead of touching a destroyed view.
        super.onDestroy();
        if ((mWebViewLogin != null)) {
            mWebViewLogin.setTag(null);
            mWebViewLogin.clearHistory();
            mWebViewLogin.removeAllViews();
            mWebViewLogin.clearView();
            mWebViewLogin.destroy();
            mWebViewLogin = null;

        }

    }

    /**
     * Requires a second press of the Back key within two seconds to leave the
     * screen.
     */
    @Override
    public void onBackPressed() {

        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, R.string.R_1000000000528, Toast.LENGTH_SHORT)
                .show();

        // ResetFlagRunnable is posted for 2000 ms later on a Handler created on the calling
        // thread, which for onBackPressed is the main thread.
        new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
    }

    /**
     * Stores the schedule context received after login in the global data and
     * continues the login flow.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onContextDataSuccess(String response) {
        // Fixed values are written before the response is parsed, so they are present even when
        // parsing fails.
        try {
            // d marks the start time for the timing log and is reassigned near the end for the
            // second log line.
            Date d = new Date();
            RSMGlobalData.getInstance().setString("PERMANANT_AVAIL_LAST_DATE", "20991231");
            RSMGlobalData.getInstance().setString("AVAIL_START_0", "start0");
            RSMGlobalData.getInstance().setString("AVAIL_DURATION_0", "duration0");
            RSMGlobalData.getInstance().setString("ONE_STR", "1");
            RSMGlobalData.getInstance().setString("TWO_STR", "2");
            RSMGlobalData.getInstance().setInt("TIMECARD_REGULAR_PAYSTATS", 2);
            RSMGlobalData.getInstance().setInt("TIMECARD_OVERTIME_PAYSTATS", 3);
            RSMGlobalData.getInstance().setInt("TIMECARD_SPECIAL_PAY_PAYSTATS", 4);
            ValmezaLogger.info("Response Time",
                    "Before login context : " + RSMGlobalMethods.getTime(d));

            // Any JSONException from a missing required key jumps to the catch at the end, which
            // still calls continueLoginFlow unless the activity is finishing, so a partly stored
            // context does not stop the flow.
            JSONObject jsonObj = new JSONObject(response);

            // Each put below stores a value built by RSMScheduleContextCommons under a string key
            // together with a Gson Type from a small token class.
            RSMGlobalData.getInstance().put(new StringMapTypeTokenG(this).getType(), "USER_ROLE_MAPPING",
                    RSMScheduleContextCommons.getUserProfileMap(jsonObj
                            .getJSONObject("userRoleProfileMappingMap")));
            RSMGlobalData.getInstance().put(new JsonObjectTypeToken(this).getType(), "USER_SWITCH_DETAILS",
                    jsonObj.getJSONObject("userSwitchDetailsBO"));
            // Profiles are indexed by their profileId property into the map stored as
            // USER_PROFILE_MAP.
            ArrayList<RSMUserRoleProfileMappingData> userRoleProfileList = RSMScheduleContextCommons
                    .getUserProfileList(jsonObj.toString());
            RSMGlobalData.getInstance().put(
                    new UserRoleProfileMapTypeToken(this).getType(),
                    "USER_PROFILE_MAP", RfxCollectionUtils
                            .getHashMapFromListKeyedByProperty(userRoleProfileList,
                                    "profileId"));
            RSMGlobalData.getInstance().put(
                    new UiCustomizationTypeToken(this).getType(),
                    "UI_CUSTOMIZATION_DETAILS", RSMScheduleContextCommons
                            .getUiCustomization(jsonObj
                                    .getJSONArray("uiCustomizationDetails")));
            RSMGlobalData.getInstance().put(
                    new TaskListDataToken(this).getType(),
                    "ALL_TASK_LIST",
                    RSMScheduleContextCommons.getTaskListData(
                            jsonObj.getJSONArray("applicableTasks"),
                            jsonObj.getJSONObject("secondaryTaskGroupMap")));
            RSMGlobalData
                    .getInstance()
                    .put(new TaskListDataListToken(this).getType(),
                            "STANDARD_TASK_LIST",
                            RSMScheduleContextCommons
                                    .getStandardTaskList(jsonObj
                                            .getJSONObject("secondaryTaskGroupMap")));
            RSMGlobalData.getInstance().put(
                    new LocaleStringMapToken(this).getType(),
                    "TASK_DATA_MAP",
                    RSMScheduleContextCommons.getTaskDataMap(jsonObj
                            .getJSONArray("applicableTasks")));
            // From here on several helpers receive the raw response string instead of jsonObj.
            RSMGlobalData.getInstance().put(
                    new HashStringMapToken(this).getType(),
                    "DEPT_MAP",
                    RSMScheduleContextCommons.getDepartmentMap(response));
            // getStaffGroupMap is called twice: with jsonObj for STAFF_GROUP_MAP and with the
            // response string for STAFF_GROUP_MAP_WITH_DEPT; the argument type picks which
            // overload runs.
            RSMGlobalData.getInstance().put(
                    new NetworkStringMapToken(this).getType(),
                    "STAFF_GROUP_MAP",
                    RSMScheduleContextCommons.getStaffGroupMap(jsonObj));

            RSMGlobalData.getInstance().put(
                    new StaffGroupMapToken(this).getType(),
                    "STAFF_GROUP_MAP_WITH_DEPT",
                    RSMScheduleContextCommons.getStaffGroupMap(response));

            RSMGlobalData.getInstance().put(
                    new StaffGroupListToken(this).getType(),
                    "STAFF_GRP_LIST",
                    RSMScheduleContextCommons.getStaffGroupList(response));

            RSMGlobalData.getInstance().put(
                    new DepartmentListToken(this).getType(),
                    "DEPARTMENT_LIST",
                    RSMScheduleContextCommons.getDepartmentList(response));

            RSMGlobalData.getInstance().put(
                    new CertificationMapTypeToken(this).getType(),
                    "CERTIFICATION_MAP",
                    RSMScheduleContextCommons
                            .getCertificationsFromContextForAwardType(response));

            RSMGlobalData.getInstance().put(
                    new CodeValueListTypeToken(this).getType(),
                    "ROTATION_VALUE",
                    RSMScheduleContextCommons.getRotationValueList(response));

            RSMGlobalData.getInstance().put(
                    new UnitOrgLevelMapTypeToken(this).getType(),
                    "ATTR_BASIC_DETAILS_MAP",
                    RSMScheduleContextCommons.getUnitOrgLevelMap(response));

            // The same helper gives DAY_OFF_TYPE with code DO and TIME_OFF_TYPE with code TO.
            RSMGlobalData.getInstance().put(
                    new StringMapTypeTokenE(this).getType(),
                    "DAY_OFF_TYPE",
                    RSMScheduleContextCommons.getRequestTypeMap(response, "DO"));

            RSMGlobalData.getInstance().put(
                    new StringMapTypeTokenF(this).getType(),
                    "TIME_OFF_TYPE",
                    RSMScheduleContextCommons.getRequestTypeMap(response, "TO"));

            RSMGlobalData
                    .getInstance()
                    .put(new StringListTypeToken2(this).getType(),
                            "CATEGORY_ID_LIST",
                            RSMScheduleContextCommons.getCategoryIdList(response));

            RSMGlobalData.getInstance().put(
                    new StringMapTypeTokenH(this).getType(),
                    "UIC_SET_ID_DESCRIPTION_MAP",
                    RSMScheduleContextCommons.getUicSetIdDescriptionMap(response, "uicMap"));



            // dateFormat is required, since getString throws when the key is absent; an empty
            // value leaves the date formatter unchanged.
            String dateFormat = jsonObj.getString("dateFormat");
            if (!RSMUtility.isStringNullOrEmpty(dateFormat))
                RSMDateFormatter.formatDate(dateFormat);

            // Any letter a in the pattern, as in the AM/PM marker of "hh:mm a", stores
            // DATE_TIME_FORMAT false; a pattern such as "HH:mm" stores true.
            String dateTimeFormat = jsonObj.getString("dateTimeFormat");
            if (dateTimeFormat.contains("a")) {
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT",
                        false);

            } else {
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT", true);
            }

            // A non-null rwsCurrency with an empty dispPrefix keeps the previous currencySymbol;
            // only a missing or null rwsCurrency resets it to $.
            if (jsonObj.has("rwsCurrency") && !jsonObj.isNull("rwsCurrency")) {
                JSONObject rwsCurrency = jsonObj.getJSONObject("rwsCurrency");
                String dispPrefix = rwsCurrency.getString("dispPrefix");
                if (!RSMUtility.isStringNullOrEmpty(dispPrefix))
                    RSMGlobalVariables.currencySymbol = dispPrefix;

            } else
                RSMGlobalVariables.currencySymbol = "$";

            if(jsonObj.has("currencyFormat"))
            RSMGlobalVariables.currencyFormat = jsonObj.getString("currencyFormat");

            // processLoginContext must run before the RTA check below, because it stores
            // RTA_INTEGRATION and CONTEXT_AUTH_MAP; it returns the response with large sections
            // removed, or null after a JSONException.
            String loginContext = processLoginContext(response);
            RSMGlobalData.getInstance().put(
                    new StringTypeToken(this).getType(),
                    "LOGIN_CONTEXT_DATA", loginContext);

            // userBasicDetails and currentUnit are required objects; a missing one throws and
            // sends control to the catch.
            RSMGlobalData.getInstance().setString(
                    "USER_ID",
                    jsonObj.getJSONObject("userBasicDetails").getString(
                            "userId"));

            RSMGlobalData.getInstance().setString(
                    "CURRENT_PROFILE_ID",
                    jsonObj.getJSONObject("userBasicDetails").getString(
                            "profileId"));
            RSMGlobalData.getInstance().setString(
                    "HOME_DEPT_ID",
                    jsonObj.getJSONObject("userBasicDetails").getString(
                            "deptId"));
            RSMGlobalData.getInstance().setString(
                    "BASIC_DETAILS_UNIT_ID",
                    jsonObj.getJSONObject("userBasicDetails").getString(
                            "unitId"));
            RSMGlobalData.getInstance().setString(
                    "BASIC_DETAILS_USER_NAME",
                    jsonObj.getJSONObject("userBasicDetails").getString(
                            "userName"));

            RSMGlobalData.getInstance().setString(
                    "HOME_UNIT_ID",
                    jsonObj.getJSONObject("currentUnit").getString("unitId"));
            RSMGlobalData.getInstance().setString(
                    "HOME_UNIT_NAME",
                    jsonObj.getJSONObject("currentUnit").getString("unitName"));
            // UNIT_ORG_LEVEL is compared with 1 in the lookup-data check below.
            RSMGlobalData.getInstance().setInt(
                    "UNIT_ORG_LEVEL",
                    jsonObj.getJSONObject("currentUnit").getInt("unitOrgLevel"));
            RSMGlobalData.getInstance().setInt(
                    "UNITSKEY",
                    jsonObj.getJSONObject("currentUnit").getInt("unitSkey"));
            RSMGlobalData.getInstance().setString(
                    "PARENT_UNIT_ID",
                    jsonObj.getJSONObject("currentUnit").getString("parentUnitId"));

            // A fiscal start day of 0 is treated as unset and replaced with 1.
            int unitOrgLvl = RSMScheduleContextCommons.getFiscalCalStartDay();
            if (unitOrgLvl != 0)
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK",
                        unitOrgLvl);
            else
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", 1);

            // Crash reports are tagged with the user, home unit and profile; personId is added
            // further down only when the response has it.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId(RSMGlobalData.getInstance().getString("USER_ID"));
            crashlytics.setCustomKey("userName",jsonObj.getJSONObject("userBasicDetails").getString("userName"));
            crashlytics.setCustomKey("homeUnitId",RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            crashlytics.setCustomKey("profileId",jsonObj.getJSONObject("userBasicDetails").getString("profileId"));

            // Reads back the raw authorizedFunctions JSON that processLoginContext stored; if that
            // method failed before storing it, the string is null and new JSONObject throws into
            // the catch.
            String authorization = (String) RSMGlobalData.getInstance().get(
                    new LoginActivityStringTypeToken(this).getType(),
                    "CONTEXT_AUTH_MAP");
            JSONObject jsonObject = new JSONObject(authorization);

            // Lookup data is registered only when the unit org level is not 1, RTA integration is
            // on, and either PROCESS_STORE_RELEASE or EXCEPTION_MANAGEMENT has READ equal to Y;
            // for example level 3 with RTA on and EXCEPTION_MANAGEMENT READ Y qualifies even
            // without PROCESS_STORE_RELEASE.
            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") != 1
                    && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")
                    && (jsonObject.has("PROCESS_STORE_RELEASE")
                    && "Y".equals(jsonObject.getJSONObject("PROCESS_STORE_RELEASE").getString("READ"))
                    || (jsonObject.has("EXCEPTION_MANAGEMENT")
                    && "Y".equals(jsonObject.getJSONObject("EXCEPTION_MANAGEMENT").getString("READ"))))) {
                registerLookupData(loginContext);
            }

            // Theme colors: primary and statusBar are renamed to rsm_colorPrimary and
            // rsm_status_bar_color with every # removed, secondary is skipped, and other keys are
            // copied unchanged; without a mobileTheme the two color resources are used.
            if (jsonObj.has("uicMap") && jsonObj.get("uicMap") != null) {
                JSONObject uicMap = (JSONObject) jsonObj.get("uicMap");
                HashMap<String, String> mobileTheme = new HashMap<String, String>(0);

                if (uicMap.has("mobileTheme") && !uicMap.isNull("mobileTheme")) {
                    JSONObject themeDetails = uicMap.getJSONObject("mobileTheme");
                    if (themeDetails != null) {
                        for (Iterator iterator = themeDetails.keys(); iterator.hasNext(); ) {
                            // get key
                            String key = (String) iterator.next();
                            if (key.equals("primary"))
                                mobileTheme.put("rsm_colorPrimary", themeDetails.getString(key).replace("#", ""));
                            else if (key.equals("statusBar"))
                                mobileTheme.put("rsm_status_bar_color", themeDetails.getString(key).replace("#", ""));
                            else if (key.equals("secondary"))
                                continue;
                            else
                                mobileTheme.put(key, themeDetails.getString(key));
                        }
                    } else {
                        mobileTheme.put("rsm_colorPrimary",
                                getResources().getString(R.color.rsm_colorPrimary));
                        mobileTheme.put("rsm_status_bar_color",
                                getResources().getString(R.color.rsm_new_darker_blue));
                    }
                } else {
                    mobileTheme.put("rsm_colorPrimary",
                            getResources().getString(R.color.rsm_colorPrimary));
                    mobileTheme.put("rsm_status_bar_color",
                            getResources().getString(R.color.rsm_new_darker_blue));
                }

                RSMGlobalData.getInstance().put(new StringMapTypeToken(this)
                        .getType(), "MOBILE_THEME_COLOR_MAP", mobileTheme);

                String primaryColorCode;

                // Theme values had # removed above while resource defaults may keep it, so # is
                // added only when missing: a primary of #1A73E8 is stored as 1A73E8 and becomes
                // #1A73E8 again. A theme without a primary key leaves the entry null and
                // startsWith throws into the catch.
                if (!mobileTheme.get("rsm_colorPrimary").startsWith("#"))
                    primaryColorCode = "#" + mobileTheme.get("rsm_colorPrimary");
                else
                    primaryColorCode = mobileTheme.get("rsm_colorPrimary");

                RSMGlobalData.getInstance().setString("PRIMARY_COLOR",primaryColorCode);

                RSMStyle.getInstance().loadStyle(this, mobileTheme);

            }

            RSMScheduleContextCommons.setUICMAPDefaultValues(loginContext);

            //code added to get personId and set in userContext variable
            if (jsonObj.has("personId")) {
                // personId falls back to 0 when the response lacks it.
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", jsonObj.getInt("personId"));
                crashlytics.setCustomKey("personId",
                        RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID"));

            } else {
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", 0);
            }


            // Only one dialog path runs: a non-empty loginWarningMsg shows tempAlert and skips the
            // update check; otherwise the update settings decide between an update alert and
            // continueLoginFlow. Every branch that shows no dialog calls continueLoginFlow.
            if (jsonObj.has("loginWarningMsg") && !RSMUtility
                    .isStringNullOrEmpty(jsonObj.getString("loginWarningMsg"))) {
                tempAlert(getResources().getString(R.string.R_1000000000114), jsonObj.getString("loginWarningMsg"));

            } else if (jsonObj.has("uicMap") && jsonObj.get("uicMap") != null) {
                JSONObject appUpdateDetails;
                JSONObject uicMap = (JSONObject) jsonObj.get("uicMap");

                if (uicMap.has("managerAppUpdate")) {
                    appUpdateDetails = uicMap.getJSONObject("managerAppUpdate");

                    String appUpdateMsgTitle, appUpdateMsg, appDownloadLinkUrl, androidOSPlayStoreUrl;
                    String androidAppVersion = "";
                    boolean enableStmsForceUpdate = false, enableStmsUpdate = false;

                    if (appUpdateDetails != null) {


                        // All seven update fields are required once managerAppUpdate exists; a
                        // missing one throws to the catch, which continues the login without an
                        // update prompt.
                        appUpdateMsgTitle = appUpdateDetails.getString("SMAppUpdateTitle");
                        appUpdateMsg = appUpdateDetails.getString("SMAppUpdateMessage");
                        appDownloadLinkUrl = appUpdateDetails.getString("SMDownloadLinkURL");

                        androidOSPlayStoreUrl = appUpdateDetails.getString("SMAndroidPlayStoreURL");
                        enableStmsForceUpdate = appUpdateDetails.getBoolean("enableSMForceUpdate");
                        enableStmsUpdate = appUpdateDetails.getBoolean("enableSMUpdate");
                        androidAppVersion = appUpdateDetails.getString("SMAndroidAppVersion");

                        // An update is offered only when enableSMUpdate is true, the server
                        // version string differs from the installed versionName and
                        // checkForVersionName ranks it higher, so a server version that differs
                        // but ranks lower continues the login.
                        if (enableStmsUpdate) {
                            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

                            // The installer is looked up for this package and, when empty, for a
                            // second package name; installs from either of the two installer
                            // packages compared below get the store URL, all others the direct
                            // download link.
                            String verifyInstallerId = getPackageManager().getInstallerPackageName(getPackageName());
                            if (RSMUtility.isStringNullOrEmpty(verifyInstallerId))
                                verifyInstallerId = getPackageManager().getInstallerPackageName("com.reflexisinc.reflexissm42");

                            int currentVersion = RSMUtility.checkForVersionName(version);
                            int apiVersion = RSMUtility.checkForVersionName(androidAppVersion);
                            if (!(androidAppVersion.equals(version)) && apiVersion > currentVersion) {
                                //Comparing the version and checking the download site.
                                if (!RSMUtility.isStringNullOrEmpty(verifyInstallerId) && ("com.android.vending".equals(verifyInstallerId) || "com.google.android.packageinstaller".equals(verifyInstallerId)))
                                    displayAlert(enableStmsForceUpdate, appUpdateMsgTitle, appUpdateMsg, androidOSPlayStoreUrl);
                                else
                                    displayAlert(enableStmsForceUpdate, appUpdateMsgTitle, appUpdateMsg, appDownloadLinkUrl);

                            } else {
                                continueLoginFlow();
                            }

                        } else {
                            continueLoginFlow();
                        }

                    } else {
                        continueLoginFlow();
                    }
                } else {
                    continueLoginFlow();
                }
            } else {
                continueLoginFlow();
            }

            d = new Date();
            ValmezaLogger.info("Response Time",
                    "After login context : " + RSMGlobalMethods.getTime(d));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // The flow continues after any failure so a bad context still reaches string
            // resources, unless the activity is already finishing.
            if (!(this.isFinishing()))
                continueLoginFlow();
        }
    }

    /**
     * Maps each entry's productId to its base URL setter; ids other than the six listed are
     * ignored, and a null or empty list sets none. Schedule context is then requested and the
     * settings-saved flag cleared. An exception, such as a null productId in the switch, stops the
     * progress bar and skips the context request.
     */
    @Override
    public void onProductUrlSuccess(RSMProductUrlListData data) {
        try {

            if (data != null && !RSMUtility.isEmpty(data.getData())) {

                for (int i = 0; i < data.getData().size(); i++) {

                    switch (data.getData().get(i).getProductId()) {
                        case "RWS":
                            RSMStringManager.setServerUrl(this, data.getData()
                                    .get(i).getBaseUrl());
                            break;
                        case "RSP":
                            RSMStringManager.setMyWorkServerUrl(this, data
                                    .getData().get(i).getBaseUrl());
                            break;
                        case "RTA":
                            RSMStringManager.setRTAUrl(this, data.getData()
                                    .get(i).getBaseUrl());
                            break;
                        case "ESS":
                            RSMStringManager.setESSUrl(this, data.getData()
                                    .get(i).getBaseUrl());
                            break;
                        case "RTM":
                            RSMStringManager.setRTMUrl(this, data.getData()
                                    .get(i).getBaseUrl());
                            break;
                        case "KPI":
                            RSMStringManager.setKPIUrl(this, data.getData()
                                    .get(i).getBaseUrl());
                            break;
                    }
                }
            }
            RSMRegisterPushNotificationData registerPushNotificationData = new RSMRegisterPushNotificationData();
            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                registerPushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
            }
            deviceType = RSMUtility.isTab(this) ? getString(R.string.TABLET) : getString(R.string.PHONE);
            loginServices.getScheduleContextData(deviceType, registerPushNotificationData);
            RSMStringManager.setSettingsSavedStatus(this, false);
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Loads the web login form once the device check reports success.
     */
    @Override
    public void onRootCheckSuccess() {
        loadLoginPage();

    }

    /**
     * requestCode and grantResults are not inspected; the current write permission is re-read so
     * HAS_STORAGE_PERMISSION matches the system state after any request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RSMGlobalData.getInstance().setBoolean("HAS_STORAGE_PERMISSION", (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED));
    }

    private class LoginJsInterface {
        @JavascriptInterface
        public void getAuthResponse(String input) {
            try {
                Date d = new Date();
                ValmezaLogger.info("Response Time",
                        "Login button click: " + RSMGlobalMethods.getTime(d));
                // Html.fromHtml turns entity-escaped text back into characters before the JSON
                // check, for example "&quot;" into a double quote.
                String responsePlain = String.valueOf(Html.fromHtml(input));
                if (!RSMUtility.isStringNullOrEmpty(input) && (!responsePlain.contains("<html>"))
                        && responsePlain.startsWith("{")) {
                    loggingIn = true;
                    JSONObject jsonObj = new JSONObject(responsePlain);
                    RSMKernelLoginData loginData = new RSMKernelLoginData();
                    loginData.setMessage(jsonObj.getString("message"));
                    loginData.setStatus(jsonObj.getString("status"));
                    if (loginData.getStatus().equals("FAILURE")) {
                        failureMessage = loginData.getMessage();
                        handler.sendEmptyMessage(1);
                    } else {
                        loginData.setExpiresOn(jsonObj.getString("expiresOn"));
                        loginData.setToken(jsonObj.getString("authToken"));
                        if (jsonObj.has("localeCode"))
                            loginData.setLocaleCode(jsonObj.getString("localeCode"));
                        if (loginData.getStatus().equals("SUCCESS")
                                && !loginData.getToken().equals("")) {
                            // clearData wipes every global value left from a previous session, so
                            // the storage permission flag is written again right after.
                            RSMGlobalData.getInstance().clearData();

                            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(RSMLoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            RSMGlobalData.getInstance().setBoolean("HAS_STORAGE_PERMISSION", (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED));

                            RSMGlobalData.getInstance().setString("AUTH_TOKEN",
                                    loginData.getToken());
                            d = new Date();
                            showProgressBar(RSMLoginActivity.this);
                            ValmezaLogger.info("Response Time",
                                    "Got authToken : " + RSMGlobalMethods.getTime(d));

                            //Sets Language
                            if(jsonObj.has("localeCode")){
                                RSMGlobalData.getInstance().setString("SELECTED_LANG_CODE",loginData.getLocaleCode());
                                // Both branches apply the locale and set key "51" false, so the
                                // outcome does not depend on the current language preference.
                                if (!RSMUtility.isStringNullOrEmpty(loginData.getLocaleCode()) && RSPUtility.getLanguagePref(RSMLoginActivity.this).equals(loginData.getLocaleCode()))
                                {
                                    RSPUtility.setLanguagePref(RSMLoginActivity.this,loginData.getLocaleCode());
                                    RSPUtility.setDeviceLocale(RSMLoginActivity.this,loginData.getLocaleCode());
                                    RSMGlobalData.getInstance().setBoolean("51", false);
                                }
                                else
                                {
                                    RSPUtility.setLanguagePref(RSMLoginActivity.this,loginData.getLocaleCode());
                                    RSPUtility.setDeviceLocale(RSMLoginActivity.this,loginData.getLocaleCode());
                                    RSMGlobalData.getInstance().setBoolean("51", false);
                                }

                            }

                            RSMRegisterPushNotificationData registerPushNotificationData = new RSMRegisterPushNotificationData();
                            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                                registerPushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
                            }
                            deviceType = RSMUtility.isTab(RSMLoginActivity.this) ? getString(R.string.TABLET) : getString(R.string.PHONE);
                            // If settings were saved or this is the first run, product URLs are
                            // fetched first and onProductUrlSuccess requests context; otherwise
                            // context is requested now with the URLs already stored.
                            if (!RSMStringManager.getSettingsSavedStatus(RSMLoginActivity.this) && !firstTime)
                                loginServices.getScheduleContextData(deviceType, registerPushNotificationData);
                            else
                                loginServices.getProductUrl(RSMGlobalData.getInstance().getString("AUTH_TOKEN"));


                            // Sent once the next request has been started.
                            handler.sendEmptyMessage(999);

                        } else {
                            // A status other than SUCCESS or FAILURE, or SUCCESS with an empty
                            // token, is treated like unreadable input.
                            loggingIn = false;
                            handler.sendEmptyMessage(0);
                        }
                    }
                } else {
                    // Non-JSON content, such as an HTML error page, ends here with message 0.
                    loggingIn = false;
                    handler.sendEmptyMessage(0);
                }

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    /**
     * enableForce picks the dialog with only a positive button; otherwise a negative button
     * handled by CancelDialogClickListener is added.
     */
    public void displayAlert(boolean enableForce, String appUpdateTitle, String appUpdateMsg, String appUpdateUrl) {
        if (enableForce)
            showSingleButtonAlert(appUpdateTitle, appUpdateMsg, appUpdateUrl);
        else
            showConfirmAlert(appUpdateTitle, appUpdateMsg, appUpdateUrl);
    }

    /**
     * Fills the login form in the web view and submits it.
     */
    public void doSoftLogin() {
        // The script targets the first text input, the second password input at index 1 and the
        // first button, so it depends on that page layout; evaluateJavascript runs each statement
        // asynchronously with no result callback.
        if (mWebViewLogin != null) {
            mWebViewLogin
                    .evaluateJavascript(
                            "document.querySelectorAll('input[type=text]')[0].value = 'USER_ID_PLACEHOLDER'",
                            null);
            mWebViewLogin
                    .evaluateJavascript(
                            "document.querySelectorAll('input[type=password]')[1].value = 'PASSWORD_PLACEHOLDER'",
                            null);
            mWebViewLogin
                    .evaluateJavascript(
                            "document.getElementsByTagName('button')[0].click();",
                            null);
        }

    }

    /**
     * Starts the landing screen without finishing this activity.
     */
    public void navigateToLanding() {
        Intent landingIntent = new Intent(this, RSMLandingActivity.class);
        startActivity(landingIntent);
    }

    /**
     * Shows the error, then starts unregistering with an empty url, the same chain that retryLogin
     * starts with a real url.
     */
    public void showFailureAlert(String message) {
        alert(getString(R.string.R_1000000000114), message);
        unregisterDevice("");
    }

    /**
     * A failed context or product-url call. Without a custom message the generic login failure
     * text is shown.
     */
    @Override
    public void onAuthenticationFailure(String callerControl, boolean showCustomMsg) {
        // callerControl doubles as the message text when showCustomMsg is true; either way
        // showFailureAlert also starts device unregistration.
        stopProgressBar();
        showFailureAlert(showCustomMsg ? callerControl : getString(R.string.R_1000000000148));
    }

    /**
     * The update dialog's button: unregisters the device, ends the session and opens url.
     */
    final void retryLogin(String url) {
        unregisterDevice(url);
    }

    /**
     * Tablets, per R.bool.isTab, get a standard AlertDialog shown at once with
     * DialogNavigateListener on its positive button; phones get an RSMCustomAlertDialog set up
     * with AlertDismissNavigateListener. The two button labels come from different string
     * resources.
     */
    public void tempAlert(String title, String message) {

        if (this.getResources().getBoolean(R.bool.isTab)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new DialogNavigateListener(this));
            alertDialog.show();
        } else {
            RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(this);
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.R_1000000000521), new AlertDismissNavigateListener(this));
        }
    }

    /**
     * Wraps the latch in a CountDownRunnable bound to this activity; the returned Runnable is not
     * started here.
     */
    public Runnable fetchResourceBundle(CountDownLatch latch) {

        return new CountDownRunnable(this, latch);
    }

    /**
     * ButterKnife click
     */
    @OnClick(R.id.ib_setting)
    void goToSettings() {
        Intent settingsIntent = new Intent(this, RSMSettingActivity.class);
        startActivity(settingsIntent);
        finish();
    }

    /**
     * Creates a latch with count 5 and a new ten-thread pool and submits the single runnable from
     * fetchResourceBundle; nothing here waits on the latch.
     */
    final void startResourceBundleFetch() {

        final CountDownLatch cacheLatch = new CountDownLatch(5);
        ExecutorService executor = Executors.newFixedThreadPool(10);
        executor.submit(fetchResourceBundle(cacheLatch));

    }

    /**
     * Removes every WebView cookie, syncs the store and drops RSMNetworkManager's cookie manager,
     * so the next login page loads without earlier session cookies.
     */
    private void clearWebCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        RSMNetworkManager.cookieManager = null;
    }

    /**
     * Requests STORE_MGR string resources in the selected language, defaulting to en_US, changed
     * since STRING_RESOURCE_LAST_UPDATE_TIME, which is "0" when never saved. The call is queued
     * and StringResourceCallback handles the result; only exceptions while building the call reach
     * the catch, which goes straight to landing.
     */
    private void fetchStringResources() {

        try {
            String currLang = RSMGlobalData.getInstance().getString(
                    "SELECTED_LANG_CODE", "en_US");
            String lastUpdatedTime = preferences.getString(
                    "STRING_RESOURCE_LAST_UPDATE_TIME", "0");
            RSMNetworkManager
                    .createStringService(RSMAuthenticationServices.class,
                            RSMStringManager.getServerUrl(this), this)
                    .getStringResources("STORE_MGR", currLang, lastUpdatedTime)
                    .enqueue(new StringResourceCallback(this));
        } catch (Exception e) {
            this.skipToLanding();
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the kernel login URL and loads it in the web view; with no kernel URL it opens
     * settings instead, which finishes this activity. Cookies are cleared and remote debugging of
     * web contents is turned off before loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    final void loadLoginPage() {

        try {
            if (this.preferences
                    .contains("serverAuthenticationRequired")) {
                this.preferences.getBoolean(
                        "serverAuthenticationRequired", false);
            }

            clearWebCookies();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(false);
            }

            String url = RSMStringManager.getKernelUrl(this);

            if (!RSMUtility.isStringNullOrEmpty(url)) {

                // URL shape: <kernel>views/authenticate/M/<domain>, then /<language>.view when a
                // language is set or else .view, then ?rnum= with a random number so each load has
                // a distinct query. No slash is added after the kernel URL.
                String suffix = url
                        + "views/authenticate/M/"
                        + RSMStringManager.getDomain(this);
                if (!RSMUtility.isStringNullOrEmpty(RSMLocaleHelper.getLanguage(this)))
                    suffix = suffix + "/"
                            + RSMLocaleHelper.getLanguage(this) + ".view";
                else
                    suffix = suffix + ".view";

                String finalURL = suffix + "?rnum=" + RSMGlobalMethods.getRandomNo();
                showProgressBar(this, getResources().getString(R.string.R_1000000000004));
                if (RSMUtility.isStringNullOrEmpty(finalURL))
                    mWebViewLogin.loadUrl(RSMStringManager.getServerUrl(this));
                else
                    mWebViewLogin.loadUrl(finalURL);

            } else
                this.goToSettings();

            // These settings are applied after loadUrl is called above, and also when goToSettings
            // ran instead; JavaScript has to be enabled for the page to call
            // LOGINJS.getAuthResponse.
            mWebViewLogin.setWebViewClient(new LoginWebViewClient(this));

            mWebViewLogin.clearCache(true);

            mWebViewLogin.getSettings().setJavaScriptEnabled(true);
            mWebViewLogin.addJavascriptInterface(jsInterface, "LOGINJS");

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The single next step after context handling; fetchStringResources goes to landing itself
     * when building its request fails.
     */
    final void continueLoginFlow() {
        fetchStringResources();
    }

    final void skipToLanding() {
        this.navigateToLanding();
    }

    /**
     * Stores time-card lookup tables parsed from the reduced login context, each under its own
     * key; onContextDataSuccess calls it only when the RTA and authorization check passes.
     * getTransactionTypeMap is the one helper here that also receives the activity.
     */
    private void registerLookupData(String loginContext) {

        RSMGlobalData.getInstance().put(
                new StringMapTypeTokenA(this).getType(),
                "PUNCH_REASON_CODE_DESC",
                RSMScheduleContextCommons.getPunchReasonList(loginContext));


        RSMGlobalData
                .getInstance()
                .put(new StringMapTypeTokenB(this).getType(),
                        "SPECIAL_PAY_REASON_CODE_DESC",
                        RSMScheduleContextCommons
                                .getSpecialPayReasonList(loginContext));
        RSMGlobalData
                .getInstance()
                .put(new StringMapTypeTokenC(this).getType(),
                        "REVIEW_WARNING_REASON_CODE_DESC",
                        RSMScheduleContextCommons
                                .getReviewWarningReasonCodeMap(loginContext));
        RSMGlobalData
                .getInstance()
                .put(new PreferenceMapTypeToken(this).getType(),
                        "ERROR_CODE_DESC",
                        RSMScheduleContextCommons.getErrorCodeDesc(loginContext));


        RSMGlobalData
                .getInstance()
                .put(new LoginMapTypeToken(this).getType(),
                        "TRANSACTION_TYPE_DESC",
                        RSMScheduleContextCommons.getTransactionTypeMap(loginContext, this));

        RSMGlobalData
                .getInstance()
                .put(new PayCodeMapTypeToken(this).getType(),
                        "PAY_CODE_DESC",
                        RSMScheduleContextCommons.getPayCodeList(loginContext));
        RSMGlobalData.getInstance().put(
                new AccrualTypesMapToken(this).getType(),
                "ACCRUAL_TYPE_DESC",
                RSMScheduleContextCommons.getAccuralTypeMap(loginContext));
        RSMGlobalData.getInstance().put(
                new ActivityCodeMapToken(this).getType(),
                "ACTIVITY_CODE_DESC",
                RSMScheduleContextCommons.getActivityCodeDescMap(loginContext));
        RSMGlobalData
                .getInstance()
                .put(new ChecksByIdMapToken(this).getType(),
                        "CHECK_RULE_MAP",
                        RSMScheduleContextCommons
                                .getReleaseCheckSets(loginContext));
        RSMGlobalData.getInstance().put(
                new SettingsStringMapToken(this).getType(),
                "PAY_TYPE_DESC_MAP",
                RSMScheduleContextCommons.getPayTypeDescMap(loginContext));

        RSMGlobalData.getInstance().put(
                new ConfigStringMapToken(this).getType(),
                "PAY_CATEGORY_DESC_MAP",
                RSMScheduleContextCommons.getPayCategoryDesc(loginContext));
        RSMGlobalData.getInstance().put(
                new SessionHashMapToken(this).getType(),
                "JOB_CODE_DESC_MAP",
                RSMScheduleContextCommons.getJobCodeDesc(loginContext));


        RSMGlobalData.getInstance().put(
                new LoginStringMapToken(this).getType(),
                "ACCEPTANCE_MODE_DESC_MAP",
                RSMScheduleContextCommons.getAcceptanceModeDescMap(loginContext));
        RSMGlobalData.getInstance().put(
                new UserStringMapToken(this).getType(),
                "ENTRY_MODE_DESC_MAP",
                RSMScheduleContextCommons.getEntryModeDescMap(loginContext));
        RSMGlobalData.getInstance().put(
                new SessionStringMapToken(this).getType(),
                "TIMECARD_WARNING_REVIEW_STATUS_DESC_MAP",
                RSMScheduleContextCommons.getWarningStatusType(loginContext));
        RSMGlobalData.getInstance().put(
                new CacheStringMapToken(this).getType(),
                "TIMECARD_AUDIT_ACTION_DESC_MAP",
                RSMScheduleContextCommons.getTimecardAuditActionDescMap(loginContext));

        RSMGlobalData.getInstance().put(
                new DeviceStringMapToken(this).getType(),
                "TIMECARD_AUDIT_SOURCE_DESC_MAP",
                RSMScheduleContextCommons.getAuditSourceMap(loginContext));


        RSMGlobalData.getInstance().put(new ExtraStringMapToken(this).getType(),
                "TIMECARD_AUDIT_TYPE_DESC_MAP",
                RSMScheduleContextCommons.getChangeTypeMap(loginContext));

        RSMGlobalData.getInstance().put(new FormStringMapToken(this).getType(),
                "TIMECARD_AUDIT_REVIEW_STATUS_DESC_MAP",
                RSMScheduleContextCommons.getEeReviewStatusMap(loginContext));
        RSMGlobalData.getInstance().put(new GroupStringMapToken(this).getType(),
                "TIMECARD_ACCURAL_UNIT_DESC_MAP",
                RSMScheduleContextCommons.getAccuralUnitMap(loginContext));
        RSMGlobalData.getInstance().put(new HeaderStringMapToken(this).getType(),
                "TIMECARD_DEVICE_TYPE_DETAILS_MAP",
                RSMScheduleContextCommons.getdeviceTypeDetailsMap(loginContext));
        RSMGlobalData.getInstance().put(new PunchDeviceMapToken(this).getType(),
                "TIMECARD_DEVICE_DETAILS_MAP",
                RSMScheduleContextCommons.getDeviceDetailsMap(loginContext));

        RSMGlobalData.getInstance().put(new IntegerListToken(this).getType(),
                "TC_UNIT_TRANSACTION_TYPES",
                RSMScheduleContextCommons.getUnitTransactionTypes(loginContext));

        RSMGlobalData.getInstance().put(new ActionSetMapToken(this).getType(),
                "TC_ACTION_SET_MAP", RSMScheduleContextCommons.getActionSetMap(loginContext));

        RSMGlobalData.getInstance().put(new WarningActionSetMapToken(this).getType(),
                "TC_ACTION_SET_DETAILS_MAP",
                RSMScheduleContextCommons.getWarningActionSetDetails(loginContext));

        RSMGlobalData.getInstance().put(new NoticeStringMapToken(this).getType(),
                "PAID_UNPAID_PAY_CODE",
                RSMScheduleContextCommons.getPaidUnpiadPayCodeList(loginContext));

    }

    /**
     * Moves the largest sections out of the context response into their own global entries,
     * derives feature flags on the way, and returns the remaining JSON as a string.
     * associateBasicDetails, mobileWeeksCalendar, applicableTasks, secondaryTaskGroupMap,
     * authorizedFunctions, naTypeByCategoryMap and productFeatures are required; a missing one
     * throws JSONException, which stops the progress bar and returns null. Other runtime
     * exceptions are not caught here and reach onContextDataSuccess.
     */
    private String processLoginContext(String loginContext) {

        try {
            JSONObject jsonObj = new JSONObject(loginContext);
            JSONArray associates = jsonObj
                    .getJSONArray("associateBasicDetails");
            // Each section is saved before it is removed from jsonObj, so the returned string no
            // longer contains it.
            RSMGlobalData.getInstance().setString("CONTEXT_ASSOCIATE_LIST", associates.toString());
            jsonObj.remove("associateBasicDetails");

            JSONArray calWeekMap = jsonObj.getJSONArray("mobileWeeksCalendar");
            RSMGlobalData.getInstance().setString("CONTEXT_MOBILE_CALENDAR", calWeekMap.toString());
            jsonObj.remove("mobileWeeksCalendar");

            RSMGlobalData.getInstance().setString("APPLICABLE_TASK_LIST",
                    jsonObj.getJSONArray("applicableTasks").toString());
            RSMGlobalData
                    .getInstance()
                    .put(new OptionStringMapToken(this).getType(),
                            "TASK_MAP",
                            RSMScheduleContextCommons
                                    .getTaskDataMapWithFullName(jsonObj.getJSONArray("applicableTasks")));
            jsonObj.remove("applicableTasks");

            // The secondary task groups are kept as text but, unlike the sections around them, not
            // removed, so the returned JSON still contains them.
            RSMGlobalData.getInstance().setString("SECONDARY_TASK_MAP",
                    jsonObj.getJSONObject("secondaryTaskGroupMap").toString());

            // authorizedFunctions is stored twice: flattened by storeAuthorizationMap and as raw
            // JSON text under CONTEXT_AUTH_MAP, which onContextDataSuccess parses later.
            Map<String, Object> functions = authorizedFunctionMap((jsonObj.getJSONObject("authorizedFunctions")));
            storeAuthorizationMap(functions);
            RSMGlobalData.getInstance().put(new StringToken(this).getType(),
                    "CONTEXT_AUTH_MAP",
                    jsonObj.getString("authorizedFunctions"));
            jsonObj.remove("authorizedFunctions");

            RSMGlobalData.getInstance().setString("HOLIDAY_NA_CATEGORY_MAP",
                    jsonObj.getJSONObject("naTypeByCategoryMap").toString());
            jsonObj.remove("naTypeByCategoryMap");

            // productFeatures becomes a String-to-String map through Gson, and the flags below
            // read that map.
            Gson gson = new Gson();
            Type type = new ConfigMapTypeToken(this).getType();
            Map<String, String> productFeatureMap = gson.fromJson(
                    jsonObj.getJSONObject("productFeatures").toString(), type);
            // ENABLE_REPORTING_HIERARCHY is written only when the feature is present and is true
            // for any value except N. AVAILABILITY_OPTIONS is tested by substring, so BA,OC gives
            // base and on-call availability true and preferred false, and a missing option gives
            // all three false. The other flags need exactly Y, and rotation availability needs
            // both EMP_AVL_ROTATION and STAFF_ROTATION set to Y.
            RSMGlobalData.getInstance().put(
                    new ResourceMapTypeToken(this).getType(),
                    "CONTEXT_PRODUCT_FEATURE_MAP", productFeatureMap);

            // Reporting hierarchy flag based on product feature
            if (productFeatureMap.containsKey("ENABLE_REPORTING_HIERARCHY"))
                RSMGlobalData.getInstance().setBoolean("ENABLE_REPORTING_HIERARCHY", !"N".equals(productFeatureMap.get("ENABLE_REPORTING_HIERARCHY")));

            // Displaying base availability based on product feature
            if (productFeatureMap.containsKey("AVAILABILITY_OPTIONS")
                    && productFeatureMap.get("AVAILABILITY_OPTIONS").contains(
                    "BA"))
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_BASE_AVAILABILITY", true);
            else
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_BASE_AVAILABILITY", false);

            // Displaying preffered availability based on product feature
            if (productFeatureMap.containsKey("AVAILABILITY_OPTIONS")
                    && productFeatureMap.get("AVAILABILITY_OPTIONS").contains(
                    "PR"))
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_PREFERRED_AVAILABILITY", true);
            else
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_PREFERRED_AVAILABILITY", false);

            // Displaying On call availability based on product feature
            if (productFeatureMap.containsKey("AVAILABILITY_OPTIONS")
                    && productFeatureMap.get("AVAILABILITY_OPTIONS").contains(
                    "OC"))
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_ON_CALL_AVAILABILITY", true);
            else
                RSMGlobalData.getInstance().setBoolean(
                        "DISPLAY_ON_CALL_AVAILABILITY", false);

            // Setting Flag for RTA Integration based on product feature
            if (productFeatureMap.containsKey("RTA_INTEGRATION")
                    && "Y".equals(productFeatureMap.get("RTA_INTEGRATION")))
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", true);
            else
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", false);

            // Setting Flag for Predictability Pay based on product feature
            if (productFeatureMap.containsKey(getString(R.string.ALLOW_PREDICTABILITY_PAY)) && "Y".equals(productFeatureMap.get(getString(R.string.ALLOW_PREDICTABILITY_PAY))))
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", true);
            else
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", false);


            // Setting Flag for Availbility with Rotation based on product features
            if ((productFeatureMap.containsKey("EMP_AVL_ROTATION") && "Y".equals(productFeatureMap.get("EMP_AVL_ROTATION")))
                    && (productFeatureMap.containsKey("STAFF_ROTATION") && "Y".equals(productFeatureMap.get("STAFF_ROTATION"))))
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", true);
            else
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", false);

            // Setting Flag for Calling BreakRuleConfiguration based on product feature
            if (productFeatureMap.containsKey("APPLY_BRK_RULES_ON_SHIFT_EDIT") && "Y".equals(productFeatureMap.get("APPLY_BRK_RULES_ON_SHIFT_EDIT")))
                RSMGlobalData.getInstance().setBoolean("APPLY_BREAK_RULE_CONFIGURATION", true);
            else
                RSMGlobalData.getInstance().setBoolean("APPLY_BREAK_RULE_CONFIGURATION", false);

            // Setting Flag for Calling LunchToleranceOption based on product feature
            if (productFeatureMap.containsKey("SHOW_LUNCH_TOLRNCE") && "Y".equals(productFeatureMap.get("SHOW_LUNCH_TOLRNCE")))
                RSMGlobalData.getInstance().setBoolean("SHOW_LUNCH_TOLERANCE", true);
            else
                RSMGlobalData.getInstance().setBoolean("SHOW_LUNCH_TOLERANCE", false);


            // Like the reporting hierarchy flag, TIMECARD_REVIEW_WARNING is written only when the
            // feature is present.
            if (productFeatureMap.containsKey("TC_WARN_REVIEW"))
                RSMGlobalData.getInstance().setBoolean("TIMECARD_REVIEW_WARNING", "Y".equals(productFeatureMap.get("TC_WARN_REVIEW")));

            jsonObj.remove("productFeatures");

            // The employee type map is parsed from the JSON left after the removals above.
            RSMGlobalData.getInstance().put(
                    new StringMapTypeTokenD(this).getType(), "EMPLOYEE_TYPE_MAP",
                    RSMScheduleContextCommons.getEmployeeTypeMap(jsonObj.toString(), this));


            // Optional sections: errorCodeDescMap is stored as text and unitAttrMap is passed on,
            // each only when present and not null.
            if (jsonObj.has("errorCodeDescMap") && !jsonObj.isNull("errorCodeDescMap"))
                RSMGlobalData.getInstance().setString("ERROR_DESC_MAP", jsonObj.getJSONObject("errorCodeDescMap").toString());

            if (jsonObj.has("unitAttrMap") && !jsonObj.isNull("unitAttrMap")) {
                RSMScheduleContextCommons.getUnitAttributesforMaxNumberOfRequestsViolation(jsonObj.getJSONObject("unitAttrMap"));
            }



            // The trimmed JSON replaces the parameter and is returned; the caller stores it as
            // LOGIN_CONTEXT_DATA and passes it to the lookup helpers.
            loginContext = jsonObj.toString();

        } catch (JSONException e) {
            this.stopProgressBar();
            ValmezaLogger.error(TAG, e);
            return null;
        }
        return loginContext;
    }

    /**
     * Non-cancelable update prompt: the positive button hands url to DismissRetryClickListener and
     * the negative button goes to CancelDialogClickListener; nothing is shown once the activity is
     * finishing.
     */
    private void showConfirmAlert(String title, String msg, final String url) {
        try {
            if (!(this.isFinishing())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(
                                getString(R.string.R_1000000001140),
                                new DismissRetryClickListener(this, url)).setNegativeButton(
                        getResources().getString(R.string.R_1000000001243),
                        new CancelDialogClickListener(this));

                AlertDialog alert = builder.create();
                // AlertButtonColorListener runs once the dialog is shown, when its buttons exist.
                alert.setOnShowListener(new AlertButtonColorListener(this, alert));
                alert.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Forced-update variant with one positive button whose ConfirmRetryClickListener receives url;
     * because cancelable is false, Back and outside touches do not close it.
     */
    private void showSingleButtonAlert(String title, String msg, final String url) {
        try {
            if (!(this.isFinishing())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(msg).setCancelable(false).setPositiveButton(getString(R.string.R_1000000001140), new ConfirmRetryClickListener(this, url));
                AlertDialog alert = builder.create();
                alert.setOnShowListener(new BlueButtonOnShowListener(this, alert));
                alert.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends the unregister request for the current USER_ID, the MGR string and the tablet or phone
     * model, with the push registration id when one is saved; LoginRetryCallback continues with
     * url. It reads the default preferences itself instead of using the field.
     */
    private void unregisterNewDevice(final String url) {
        try {
            String concurrentModel = RSMUtility.isTab(this) ? getString(R.string.TABLET) : getString(R.string.PHONE);
            RSMRegisterPushNotificationData registerPushNotificationData = new RSMRegisterPushNotificationData();
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                registerPushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
            }
            RSMNetworkManager
                    .createStringService(RSMLogOutDataService.class,
                            RSMStringManager.getServerUrl(this), this)
                    .unRegisterNewCall(RSMGlobalData.getInstance().getString("USER_ID"),
                            getString(R.string.MGR),
                            concurrentModel, registerPushNotificationData)
                    .enqueue(new LoginRetryCallback(this, url));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * MyWork data is de-initialized before the session is invalidated with the current AUTH_TOKEN;
     * LogoutResponseCallback receives url, and errors are only logged.
     */
    final void invalidateSessionAndLogout(final String url) {

        try {
            MyWork clearMyWorkData = new MyWork(this);
            clearMyWorkData.deInitialize();
            RSMNetworkManager
                    .createStringService(RSMLogOutDataService.class,
                            RSMStringManager.getServerUrl(this), this)
                    .invalidateSession(
                            RSMGlobalData.getInstance().getString("AUTH_TOKEN"))
                    .enqueue(new LogoutResponseCallback(this, url));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Flattens the two-level authorization map into one map keyed inner^outer, so
     * {"FN":{"READ":"Y"}} becomes {"READ^FN":"Y"}. Every outer value is cast to a map; one that is
     * not a map throws, and the catch then stores nothing because the put comes after the loop.
     * SHOW_PROFILE_ICON is true only when the key named by the DISPLAY_PROFILE_IMAGE resource maps
     * to Y.
     */
    private void storeAuthorizationMap(Map<String, Object> authorizationMap) {
        try {
            Map<String, Object> authorization = new HashMap<String, Object>();
            for (Map.Entry<String, Object> entry : authorizationMap.entrySet()) {
                Map<String, String> valueMap = (Map<String, String>) entry.getValue();
                Set<String> keys = valueMap.keySet();
                for (String key : keys) {
                    if (key instanceof String) {
                        authorization.put(key + "^" + entry.getKey(), valueMap.get(key));
                    }
                }
            }

            RSMGlobalData.getInstance().put(
                    new LocaleMapTypeToken(this).getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP", authorization);

            if (!RSMUtility.isEmpty(authorization) && "Y".equals(authorization.get(getString(R.string.DISPLAY_PROFILE_IMAGE))))
                RSMGlobalData.getInstance().setBoolean("SHOW_PROFILE_ICON", true);
            else
                RSMGlobalData.getInstance().setBoolean("SHOW_PROFILE_ICON", false);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Like unregisterNewDevice but without push registration data, with LoginFailureCallback
     * receiving url; errors are only logged and the progress bar is left as is.
     */
    final void unregisterOldDevice(final String url) {

        try {
            String concurrentModel = RSMUtility.isTab(this) ? getString(R.string.TABLET) : getString(R.string.PHONE);
            RSMNetworkManager
                    .createStringService(RSMLogOutDataService.class,
                            RSMStringManager.getServerUrl(this), this)
                    .unRegisterOldCall(RSMGlobalData.getInstance().getString("USER_ID"),
                            getString(R.string.MGR),
                            concurrentModel).enqueue(new LoginFailureCallback(this,url));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Entry point used by showFailureAlert and retryLogin; it always takes the new-device call.
     */
    private void unregisterDevice(final String url) {
        unregisterNewDevice(url);
    }


}
