/*
 * Drives the server settings screen shown before login. onCreateView binds the layout, fills the
 * server URL and domain from stored values, and shows the version, build label and locale. It
 * pings the stored server when the launching intent asks for it, or opens the barcode scanner when
 * the stored kernel URL is just "/". Saving trims and validates the input, then runs
 * ServerPingTask off the main thread: a GET answered with 200 or 302 leads to a confirmation
 * dialog, and anything else leads to an error alert. saveSettings writes URLs, domain and
 * credentials, then restarts the login activity. The preferences field is assigned in
 * onCreateView, so every handler that writes preferences depends on that having run.
 */
package com.valmeza.android.storemanager.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.PermissionManager;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMLocaleHelper;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public class RSMSettingsFragment extends PagerFragment {
    /**
     * Request code shared by onSelectLocaleClick and onActivityResult. A result arriving with any
     * other code is ignored by this fragment's handler.
     */
    public static final int LANGUAGE_SELECT_CODE = 2000;
    private static final String TAG = "ContentValues";

    @Bind(R.id.edit_serverurl)
    EditText mServerURLView;
    /**
     * The row holding this field is hidden in onCreateView, yet saveSettings still stores its text
     * as the server URL.
     */
    @Bind(R.id.edit_rwsurl)
    EditText mRWSURLView;
    @Bind(R.id.edit_mywork)
    EditText mMyWorkURLView;

    @Bind(R.id.edit_domain)
    EditText mDomainView;
    @Bind(R.id.btn_save_settings)
    Button mSaveSettingBtn;
    @Bind(R.id.btn_cancel_settings)
    Button mCancelBtn;
    @Bind(R.id.serverAuthenticationSwitch)
    Switch serverAuthenticationSwitch;
    @Bind(R.id.ll_server_authentication)
    LinearLayout ll_server_authentication;
    @Bind(R.id.ll_corp_username)
    LinearLayout ll_corp_username;
    @Bind(R.id.ll_corp_password)
    LinearLayout ll_corp_password;
    @Bind(R.id.edit_corp_username)
    EditText edit_corp_username;
    @Bind(R.id.edit_corp_password)
    EditText edit_corp_password;
    @Bind(R.id.appVersionTV)
    TextView appVersionTV;
    @Bind(R.id.buildNumber)
    TextView buildNumber;
    @Bind(R.id.edit_locale)
    EditText edtLocale;
    @Bind(R.id.ll_locale)
    LinearLayout mLocaleLayout;
    @Bind(R.id.ll_rwsurl)
    LinearLayout ll_rwsurl;
    @Bind(R.id.btn_email_log)
    Button btn_email_log;

    /**
     * Loaded from preferences in onCreateView, but set back to false there before it is tested.
     */
    boolean serverAuthRequired = false;
    String corpUsername = "";
    String corpPassword = "";
    private SharedPreferences preferences;
    /**
     * These three views are found by id on the zoom view, not through ButterKnife.
     */
    Button scanCodeButton;
    TextView tvTypeBelow;
    LinearLayout rwsUrlSeparator;
    /**
     * Connect timeout in milliseconds for ServerPingTask: 180 * 1000 = 180000 ms, three minutes.
     * It is public and static, so a change affects every ping.
     */
    public static int pingTimeoutInterval = Integer.valueOf(180) * 1000;
    /**
     * Guards saveSettings: while this is true, a save call does nothing.
     */
    boolean saveInProgress = false;
    private String selectedLangCode = "";
    private String selectedLangDesc = "";

    /**
     * Builds a separate fragment and sets its title. The fragment it is called on is left
     * unchanged, so any instance can serve as the factory.
     */
    public RSMSettingsFragment newInstance(String title) {
        RSMSettingsFragment fragment = new RSMSettingsFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the locale picker is handled, so a cancelled picker keeps
        // the current locale. Each extra is read only when it is present, so a missing one keeps
        // the previous selection.
        if (requestCode == LANGUAGE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("SEL_LANG_CODE")) {
                selectedLangCode = bundle.getString("SEL_LANG_CODE");
            }
            if (bundle != null && bundle.containsKey("SEL_LANG_DESC")) {
                selectedLangDesc = bundle.getString("SEL_LANG_DESC");
            }
            // The chosen code goes to global data, default preferences and the locale helper, and
            // the field shows the description. This writes through preferences, so onCreateView
            // must already have assigned it.
            RSMGlobalData.getInstance().setBoolean("51", true);
            RSMGlobalData.getInstance().setString("SELECTED_LANG_CODE", selectedLangCode);
            preferences.edit().putString("SELECTED_LANG_CODE", selectedLangCode).apply();
            RSMLocaleHelper.saveLocale(
                    getActivity(),
                    selectedLangCode, selectedLangDesc);
            edtLocale.setText(selectedLangDesc);
        }
    }

    @OnClick(R.id.btn_cancel_settings)
    void onCancelClick() {
        // Finishing the host removes the settings screen, and the fragment still starts the login
        // activity afterwards because it remains attached until the activity is destroyed.
        Intent intent = new Intent(getActivity(), RSMLoginActivity.class);
        getActivity().finish();
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it and is handed to initialiseZoomView.
        // ButterKnife binds against the inflated layout, while the returned zoom view is what this
        // method returns and where the scan button, prompt and separator are looked up.
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        View zoomView = initialiseZoomView(rootView);

        // Any exception during setup is logged and swallowed. The steps after the failing one are
        // skipped, but the view is still returned.
        try {
            ButterKnife.bind(this, rootView);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            hideSoftKeyboard();
            scanCodeButton = zoomView.findViewById(R.id.scanCodeBtn);
            tvTypeBelow = zoomView.findViewById(R.id.tvTypeBellow);
            rwsUrlSeparator = zoomView.findViewById(R.id.ll_rwsurl_seperator);
            Intent intent = getActivity().getIntent();
            // When the launching intent carries openLogin set to true, the stored kernel URL is
            // pinged at once, with a progress bar. Every ping URL gets an rnum query value from
            // getRandomNo.
            if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("openLogin") &&
                    intent.getExtras().getBoolean("openLogin")) {
                showProgressBar(getActivity());
                new ServerPingTask().execute(RSMStringManager.getKernelUrl(getActivity()) + "?rnum=" +
                        RSMGlobalMethods.getRandomNo());
            }

            scanCodeButton.setOnClickListener(new FragmentClickListener(this));
            updateScanButtonVisibility();
            // A stored kernel URL of exactly "/" opens the barcode scanner and hides Cancel. Any
            // other value is appended to the server field, and Cancel is shown.
            if (!"/".equals(RSMStringManager.getKernelUrl(getActivity()))) {
                mServerURLView.append(RSMStringManager.getKernelUrl(getActivity()));
                mCancelBtn.setVisibility(View.VISIBLE);
            } else {
                openBarcodeScanner();
                mCancelBtn.setVisibility(View.GONE);
            }

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            appVersionTV.setText(RSMApplication.VERSION_NAME);
            String buildText = "3535" + " (J - 25)";
            buildNumber.setText(buildText);
            mServerURLView.setEnabled(true);
            mDomainView.setEnabled(true);
            mSaveSettingBtn.setVisibility(View.VISIBLE);
            // The RWS URL row and its separator are always hidden here.
            ll_rwsurl.setVisibility(View.GONE);
            rwsUrlSeparator.setVisibility(View.GONE);
            mDomainView.append(RSMStringManager.getDomain(getActivity()));
            // Must be assigned before setChecked below, which can trigger
            // onServiceAuthenticationCheck, and before onActivityResult or saveSettings run,
            // because all of them write through it.
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

            if (preferences.contains("serverAuthenticationRequired")) {
                serverAuthRequired = preferences.getBoolean("serverAuthenticationRequired", false);
            }
            // An empty saved locale description shows as Default.
            if (RSMUtility.isStringNullOrEmpty(RSMLocaleHelper.getSavedLocaleDesc(getActivity(),""))) {
                selectedLangDesc = "Default";
            } else {
                selectedLangDesc = RSMLocaleHelper.getSavedLocaleDesc(getActivity(),"");
            }
            edtLocale.setText(selectedLangDesc);
            // This overrides the loaded value with false, so the else branch runs on every
            // creation. Both credential fields and their stored preferences are emptied, and the
            // switch is unchecked.
            serverAuthRequired = false;
            if (serverAuthRequired) {
                if (preferences.contains("corpUserName")) {
                    corpUsername = preferences.getString("corpUserName", "");
                    edit_corp_username.setText(corpUsername);
                }
                if (preferences.contains("corpPassword")) {
                    corpPassword = preferences.getString("corpPassword", "");
                    edit_corp_password.setText(corpPassword);
                }
                ll_corp_username.setVisibility(View.VISIBLE);
                ll_corp_password.setVisibility(View.VISIBLE);
                serverAuthenticationSwitch.setChecked(true);
            } else {
                edit_corp_username.setText("");
                edit_corp_password.setText("");
                preferences.edit().putString("corpUserName", "").apply();
                preferences.edit().putString("corpPassword", "").apply();
                ll_corp_username.setVisibility(View.GONE);
                ll_corp_password.setVisibility(View.GONE);
                serverAuthenticationSwitch.setChecked(false);
            }
            // Whichever branch ran above, the credential rows and the whole server authentication
            // section end up hidden, and the log button is shown.
            ll_corp_username.setVisibility(View.GONE);
            ll_corp_password.setVisibility(View.GONE);
            ll_server_authentication.setVisibility(View.GONE);
            btn_email_log.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @OnClick(R.id.btn_email_log)
    void onEmailLogButtonClick() {

        try {
            // Builds a multi-attachment email. The subject and body come from RSMGlobalMethods,
            // using the app name, domain, version and build values. Each recipient list is a
            // semicolon-separated string resource split into an array; for example, "x;y" becomes
            // two entries.
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            emailIntent.setType("message/rfc822");
            String appName = RSMGlobalMethods.getApplicationName(getContext());
            String domain = RSMStringManager.getDomain(getContext());
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, RSMGlobalMethods.getEmailSubject(appName, domain,getString(R.string.APP_BUILD_TYPE)));

            String[] emailsTo = getString(R.string.EMAIL_LOGS_TO_EMAIL_IDS).split(";");
            String[] emailsCc = getString(R.string.EMAIL_LOGS_CC_EMAIL_IDS).split(";");

            String[] emailBcc = getString(R.string.EMAIL_LOGS_BCC_EMAIL_IDS).split(";");

            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailsTo);
            emailIntent.putExtra(Intent.EXTRA_CC, emailsCc);
            emailIntent.putExtra(Intent.EXTRA_BCC, emailBcc);

            String serverUrl = RSMStringManager.getServerUrl(getContext());
            String buildTimeStamp = getString(R.string.build_date);
            String body = RSMGlobalMethods.getEmailBody(appName, appVersionTV.getText().toString(),
                    serverUrl, domain, buildTimeStamp);
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);

            // There is at most one attachment: store_manager.txt in the log folder of the external
            // cache dir, added only if it exists, otherwise the mail goes without attachments. A
            // null external cache dir throws, which ends in the alert below.
            ArrayList<Uri> uris = new ArrayList<Uri>();
            ArrayList<String> fileNames = new ArrayList<String>();
            String fileString = RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt";
            File currLogFile = new File(fileString);
            if (currLogFile.exists()) {
                fileNames.add(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt");
            }
            for (String file : fileNames) {
                File fileIn = new File(file);
                Uri u = Uri.fromFile(fileIn);
                uris.add(u);
            }

            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // The chooser lets the user pick a mail app. Any failure while building or launching
            // the intent is logged and shown as an alert.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            alert(getString(R.string.R_1000000000607), getString(R.string.R_1000000000608));
        }
    }

    @OnClick(R.id.btn_save_settings)
    void onSaveBtnClick() {
        // Both fields are trimmed in place first, so the emptiness checks and the pinged URL use
        // the trimmed text. The server URL is checked before the domain, so only the first missing
        // value is reported.
        mServerURLView.setText(mServerURLView.getText().toString().trim());
        mDomainView.setText(mDomainView.getText().toString().trim());
        if (RSMUtility.isStringNullOrEmpty(mServerURLView.getText().toString())) {
            alert(getString(R.string.R_1000000000025), getString(R.string.R_1000000000244));
            return;
        } else if (RSMUtility.isStringNullOrEmpty(mDomainView.getText().toString())) {
            alert(getString(R.string.R_1000000000025), getString(R.string.R_1000000000247));
            return;
        }
        // With authentication on, a missing username is reported before a missing password. When
        // both are present, the ping starts without the URL validity check and without the
        // progress bar used in the other branch.
        if (serverAuthenticationSwitch.isChecked()) {
            if (RSMUtility.isStringNullOrEmpty(edit_corp_username.getText().toString()) ||
                    RSMUtility.isStringNullOrEmpty(edit_corp_password.getText().toString())) {
                if (RSMUtility.isStringNullOrEmpty(edit_corp_username.getText().toString())) {
                    alert(getString(R.string.R_1000000000025), getString(R.string.R_1000000000564));
                    return;
                } else if (RSMUtility.isStringNullOrEmpty(edit_corp_password.getText().toString())) {
                    alert(getString(R.string.R_1000000000025), getString(R.string.R_1000000000565));
                    return;
                }
            } else {
                new ServerPingTask().execute(mServerURLView.getText().toString() + "?rnum=" + RSMGlobalMethods.getRandomNo());
            }
        } else {
            // Without authentication, the URL must pass URLUtil.isValidUrl before the progress bar
            // shows and the ping starts. The result is handled in ServerPingTask.onPostExecute,
            // not here.
            if (URLUtil.isValidUrl(mServerURLView.getText().toString())) {
                showProgressBar(getActivity());
                new ServerPingTask().execute(mServerURLView.getText().toString() +
                        "?rnum=" + RSMGlobalMethods.getRandomNo());
            } else {
                alert(getResources().getString(R.string.R_1000000000026),
                        getResources().getString(R.string.R_1000000000027));
            }
        }
    }

    @OnClick(R.id.edit_locale)
    void onSelectLocaleClick() {
        // Hides the keyboard that tapping the EditText could raise. The picker's result returns to
        // onActivityResult under LANGUAGE_SELECT_CODE.
        hideSoftKeyboard();
        Intent intent = new Intent(getActivity(), RSMSelectLocaleActivity.class);
        startActivityForResult(intent, LANGUAGE_SELECT_CODE);
    }

    /**
     * Runs after a successful ping. Tablets, as set by the isTab resource, get a platform
     * AlertDialog, and other devices get an RSMCustomAlertDialog. Both use the same title, message
     * and positive button text, but they take different listener classes.
     */
    private void showConfirmDialog() {
        if (getActivity().getResources().getBoolean(R.bool.isTab)) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(getResources().getString(R.string.R_1000000000025));
            alertDialog.setMessage(getString(R.string.R_1000000000262));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                    new ConfirmDialogClickListener(this, alertDialog));
            alertDialog.show();
        } else {
            RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());
            alertDialog.setTitle(getResources().getString(R.string.R_1000000000025));
            alertDialog.setMessage(getString(R.string.R_1000000000262));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                    new SettingsDialogClickListener(this, alertDialog));
        }
    }


    /**
     * Takes the full ping URL as its only argument and yields whether the server answered with an
     * accepted status.
     */
    private class ServerPingTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            boolean isServerConnectionSeccussful = false;
            try {
                // Only the connect timeout is set, so pingTimeoutInterval limits connection setup,
                // not the wait for the response. A status of 200 or 302 counts as reachable. Any
                // other status, or an IOException such as a malformed URL, an unknown host or a
                // timeout, leaves the result false.
                URL url = new URL(strings[0]);
                HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("GET");
                httpConnection.setConnectTimeout(pingTimeoutInterval);
                httpConnection.connect();
                int responseCode = httpConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    isServerConnectionSeccussful = true;
                }
            } catch (IOException e) {
                ValmezaLogger.error(TAG, e);
                ValmezaLogger.error(TAG, e);
            }
            // The progress bar is stopped whatever the outcome, before the result reaches
            // onPostExecute.
            stopProgressBar();
            return isServerConnectionSeccussful;
        }

        @Override
        protected void onPostExecute(Boolean isConnected) {
            super.onPostExecute(isConnected);
            // The result is dropped if the fragment was detached while the ping ran, so no dialog
            // or alert is built without an activity.
            hostActivity = getActivity();
            if (hostActivity != null && isAdded()) {
                if (isConnected) {
                    showConfirmDialog();
                } else {
                    alert(getResources().getString(R.string.R_1000000000114), getString(R.string.R_1000000001242));
                }
            }
        }
    }

    /**
     * Without camera permission, this only requests it under request code 1234 and does not open
     * the scanner. With permission, it starts the scanner activity with CLEAR_TOP. The permission
     * request casts getContext to Activity, and any exception is only logged.
     */
    final void openBarcodeScanner() {
        try {

            // Check if the Camera permission is already available.
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Camera permission has not been granted.

                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CAMERA},
                        1234);
            } else {
                Intent intent;
                intent = new Intent(getContext(), RSMBarcodeReaderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Commits the form. The kernel URL, RWS URL and domain go to RSMStringManager, and the cached
     * service URLs are removed. The string resource update time is reset to "0" in both
     * preferences and global data, and MyWork integration is switched off. The credentials are
     * stored, settings are marked saved, and the login activity replaces this one.
     */
    final void saveSettings() {
        if (!saveInProgress) {
            RSMGlobalData.getInstance().setBoolean("51", true);
            RSMStringManager.setKernelUrl(getActivity(), mServerURLView.getText().toString());
            RSMStringManager.setServerUrl(getActivity(), mRWSURLView.getText().toString());
            preferences.edit().remove("MYWORK_URL").apply();
            preferences.edit().remove("RSM_RTA_URL").apply();
            preferences.edit().remove("RSM_ESS_URL").apply();
            preferences.edit().remove("RSM_RTM_URL").apply();
            preferences.edit().remove("RSM_KPI_URL").apply();
            preferences.edit().putString("STRING_RESOURCE_LAST_UPDATE_TIME", "0").apply();
            preferences.edit().putBoolean("INTEGRATE_MYWORK", false).apply();
            RSMGlobalData.getInstance().setString("STRING_RESOURCE_LAST_UPDATE_TIME", "0");
            RSMStringManager.setDomain(getActivity(), mDomainView.getText().toString());
            preferences.edit().putString("corpUserName", edit_corp_username.getText().toString()).apply();
            preferences.edit().putString("corpPassword", edit_corp_password.getText().toString()).apply();
            RSMStringManager.setSettingsSavedStatus(getActivity(), true);
            Intent intent = new Intent(getActivity(), RSMLoginActivity.class);
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    @OnCheckedChanged(R.id.serverAuthenticationSwitch)
    void onServiceAuthenticationCheck() {
        // Stores the switch state under serverAuthenticationRequired and shows or hides the
        // credential rows to match. It runs on any change, including setChecked in onCreateView,
        // and needs preferences to be assigned already.
        if (serverAuthenticationSwitch.isChecked()) {
            preferences.edit().putBoolean("serverAuthenticationRequired", true).apply();
            ll_corp_username.setVisibility(View.VISIBLE);
            ll_corp_password.setVisibility(View.VISIBLE);
        } else {
            preferences.edit().putBoolean("serverAuthenticationRequired", false).apply();
            ll_corp_username.setVisibility(View.GONE);
            ll_corp_password.setVisibility(View.GONE);
        }
    }

    /**
     * Retrofit declaration of a POST to the server root, returning the raw response body.
     */
    public interface RSMPingService {
        @POST("/")
        Call<ResponseBody> ping();
    }

    /**
     * If not available disable Scan Button and update TextView
     */
    private void updateScanButtonVisibility() {
        // Called from onCreateView after scanCodeButton and tvTypeBelow are looked up, so both
        // must be non-null here. The prompt text switches between two string resources together
        // with the button's visibility.
        if (PermissionManager.isCameraAvailable()) {
            scanCodeButton.setVisibility(View.VISIBLE);
            tvTypeBelow.setText(getString(R.string.R_1000000001250));
        } else {
            scanCodeButton.setVisibility(View.GONE);
            tvTypeBelow.setText(getString(R.string.R_1000000001252));
        }
    }
}
