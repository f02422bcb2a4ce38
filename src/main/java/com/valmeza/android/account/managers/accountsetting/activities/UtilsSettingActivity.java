/*
 * Lets the user register the device by scanning a QR code, and hosts the settings page in a
 * one-page ViewPager. When no environment exists, onResume opens QRCodeScannerActivity with
 * request code 1. The returned CREDENTIALS go through setLoginCredentials, which stores URL
 * preferences and runs a DeviceRegisterTask with this activity as its callback. onPreExecute and
 * onPostExecute show and hide the progress overlay, and showLoginPage then closes with RESULT_OK,
 * offers a domain picker, or reopens the scanner. The isQrWorking flag tracks the overlay,
 * survives recreation, and lets onResume restore it; sendSafetyNetRequest adds a SafetyNet
 * attestation before registering.
 */
package com.valmeza.android.account.managers.accountsetting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.accountsetting.fragments.RFLXDomainSelectionDialogFragment;
import com.valmeza.android.account.managers.accountsetting.fragments.RFLXSettingFragment;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.qrcodeproject.models.QRScanOptionModel;
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceRegisterCallBack;
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceRegisterTask;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.AccountUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class UtilsSettingActivity extends AppCompatActivity implements View.OnClickListener, DeviceRegisterCallBack {
    /**
     * The four parts are joined in this order in sendSafetyNetRequest and then passed through
     * toString to build the key given to attest, so their order matters.
     */
    private static final String API_KEY_PART_1 = "419e35f3a1b31644ad6";
    private static final String API_KEY_PART_2 = "a316d6536793139";
    private static final String API_KEY_PART_3 = "65355953435844354948";
    private static final String API_KEY_PART_4 = "6756000729db2fbb2d0b1bae";

    private static final String TAG = "UtilsSettingActivity";
    TextView textMessage;
    LinearLayout progressLayout;
    ImageButton qrScannerButton;
    ViewPager mViewPager;
    /**
     * Filled with two options, ids 1 and 2, in onCreate; the list is rebuilt with each new
     * activity instance, so the entries are not duplicated.
     */
    ArrayList<QRScanOptionModel> qrScanOptions = new ArrayList<QRScanOptionModel>(0);
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * True while the progress overlay is visible; only showProgressBar and stopProgressBar change
     * it, and it is saved in onSaveInstanceState so a recreated activity can restore the overlay.
     */
    boolean isQrWorking = false;
    /**
     * Set by sendSafetyNetRequest before attest is called, and read by the success listener so the
     * registration carries the same timestamp that went into the nonce.
     */
    private String timeStamp;

    /**
     * Keeps the JWS result in mResult, then registers with that result, the stored timeStamp and
     * the regKey field (not the argument given to sendSafetyNetRequest), so regKey must already
     * hold a value.
     */
    private OnSuccessListener<SafetyNetApi.AttestationResponse> mSuccessListener = new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
        @Override
        public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {

            UtilsSettingActivity.this.mResult = attestationResponse.getJwsResult();
            DeviceRegisterTask deviceRegisterTask = new DeviceRegisterTask(UtilsSettingActivity.this.getContext(), UtilsSettingActivity.this.mResult, timeStamp, regKey, false, true, UtilsSettingActivity.this);
            deviceRegisterTask.execute();
        }
    };

    /**
     * Clears mResult and builds the message: for an ApiException it is the status code name plus
     * the status message, otherwise the exception's own message. It then hides the overlay, shows
     * a toast and reopens the scanner so the user can try again.
     */
    private OnFailureListener mFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
            UtilsSettingActivity.this.mResult = null;
            String message;

            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                message = CommonStatusCodes
                    .getStatusCodeString(apiException.getStatusCode()) + ": " + apiException.getStatusMessage();
                LibLogger.INSTANCE.d(TAG, "Error: " + message);
            } else {
                message = e.getMessage();
                LibLogger.INSTANCE.d(TAG, "ERROR! " + message);
            }
            stopProgressBar();
            Toast.makeText(UtilsSettingActivity.this, message, Toast.LENGTH_SHORT).show();
            startScannerActivity();
        }
    };
    private String regKey;
    private String mResult;

    // Decodes a string of two-digit hex values into characters.
    @NonNull
    public static String toString(String s) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < s.length() - 1; i += 2) {
            String charAsString = s.substring(i, i + 2);
            char ch = (char) Integer.parseInt(charAsString, 16);
            result.append(ch);
        }

        return result.toString();
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other status, such as missing or
     * outdated services, gives false.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        return status == ConnectionResult.SUCCESS;
    }

    private void sendSafetyNetRequest(String regkey) {
        LibLogger.INSTANCE.d(TAG, "Sending SafetyNet API request.");

        if (isGooglePlayServicesAvailable(this)) {
            Date date = new Date();
            // The formatted time is appended to regkey, and the result becomes the nonce bytes, so
            // each request carries its own nonce.
            timeStamp = new SimpleDateFormat("yyyyMMddhhMMss").format(date);
            String finalAPIKEY = API_KEY_PART_1 + API_KEY_PART_2 + API_KEY_PART_3 + API_KEY_PART_4;
            String appendedString = regkey + timeStamp;
            // getBytes without a charset uses the platform default encoding.
            final byte[] nonce = appendedString.getBytes();
            String apiKey = toString(finalAPIKEY);

            // Listeners added with the activity are scoped to it by the Tasks API and are removed
            // when the activity stops.
            SafetyNet.getClient(this).attest(nonce, apiKey)
                .addOnSuccessListener(this, mSuccessListener)
                .addOnFailureListener(this, mFailureListener);
        } else {
            // Without Play services, registration goes ahead with whatever mResult and timeStamp
            // hold; both are null unless an earlier request set them.
            DeviceRegisterTask deviceRegisterTask = new DeviceRegisterTask(getContext(), mResult, timeStamp, regkey, false, true, this);
            deviceRegisterTask.execute();
        }
    }

    /**
     * Starts the same task as setLoginCredentials, with an empty result and timestamp, but passes
     * false as the last boolean.
     */
    public void callDeviceRegisterTask(String regkey) {
        DeviceRegisterTask deviceRegisterTask = new DeviceRegisterTask(getContext(), "", "", regkey, false, false, this);
        deviceRegisterTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by every startActivityForResult call here, so this only handles
        // scanner results. Exceptions are logged and swallowed; for example, null data with
        // RESULT_OK fails at getStringExtra and is only logged.
        if (requestCode == 1) {
            try {
                setLoginCredentials(resultCode, data);
            } catch (Exception e) {
                LibLogger.INSTANCE.e(TAG, "onActivityResult" + e.getMessage());
            }

        }
    }

    private void setLoginCredentials(int resultCode, Intent data) throws Exception {
        // Any other result code, such as a cancelled scan, does nothing and leaves the activity as
        // it is.
        if (Activity.RESULT_OK == resultCode) {
            regKey = data.getStringExtra("CREDENTIALS");
            if (!TextUtils.isEmpty(regKey)) {
                showProgressBar("");
                UrlUtils urlUtils = new UrlUtils(this);
                String dasUrl = urlUtils.getDasUrlFromCountryRegistration(regKey);

                // The URL derived from the registration key is always stored under P10008; P100096
                // is written only while the P10010 flag is false.
                AppLevelPreferencesManager.Companion.getInstance().setValue("P10008", dasUrl);

                if(!AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10010"))
                    AppLevelPreferencesManager.Companion.getInstance().setValue("P100096", dasUrl);

                // The overlay shown above stays up until the task's onPostExecute calls
                // stopProgressBar.
                new DeviceRegisterTask(getContext(), "", "", regKey, false, true, this).execute();
                LibLogger.INSTANCE.d(TAG, "setLoginCredentials" + regKey);
            } else {
                // An empty or missing CREDENTIALS value shows an error and reopens the scanner
                // with request code 1.
                Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.SELECT_CORRECT_QR_CODE), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, QRCodeScannerActivity.class);
                startActivityForResult(intent, 1);
            }
        }
    }

    private void setTitleText(String titleText) {
        View view = findViewById(R.id.title);
        // A missing view returns null, which fails the instanceof check, so the title is skipped
        // without error.
        if (view instanceof TextView) {
            ((TextView) view).setText(titleText);
        }

    }

    private void showLoginPage(QRResultModel qrResultModel, boolean showDomainList) {

        UrlUtils urlUtils = new UrlUtils(this);
        // Registration succeeds only when setFromQrCode accepts the model. After that, the domain
        // picker appears only if it was requested and the DAS domain list is not empty; otherwise
        // the activity closes with RESULT_OK.
        if (urlUtils.setFromQrCode(qrResultModel)) {

            if (showDomainList && !TextUtils.isEmpty(new UrlUtils(this).getDomainKeyListFromDAS())) {
                final RFLXDomainSelectionDialogFragment rflxDomainSelectionDialogFragment = RFLXDomainSelectionDialogFragment.newInstance();
                rflxDomainSelectionDialogFragment.setListener(new RFLXDomainSelectionDialogFragment.onDomainSelectListener() {
                    @Override
                    public void onDomainSelected(String domainKey) {
                        UrlUtils urlUtils = new UrlUtils(getContext());
                        String regKey = urlUtils.getRegistrationCodeFromDomainMap(domainKey);
                        // A new registration runs only when the chosen domain maps to a
                        // registration code and differs from the current domain key. Otherwise the
                        // chosen key is stored and the activity closes.
                        if (!TextUtils.isEmpty(regKey) && !domainKey.equals(new UrlUtils(UtilsSettingActivity.this).getDomainKey())) {
                            new DeviceRegisterTask(getContext(), "", "", regKey, false, false, UtilsSettingActivity.this).execute();
                        } else {
                            new UrlUtils(UtilsSettingActivity.this).setDomainKey(domainKey);
                            LibLogger.INSTANCE.d(TAG, "setFromQrCode successfully");
                            UtilsSettingActivity.this.onBackPressed();
                        }
                        // The dialog is dismissed on both branches, after a new task starts or
                        // after the activity begins closing.
                        rflxDomainSelectionDialogFragment.dismiss();
                    }
                });
                rflxDomainSelectionDialogFragment.show(getSupportFragmentManager(), "TAG");
            } else {
                LibLogger.INSTANCE.d(TAG, "setFromQrCode successfully");
                onBackPressed();
            }

        } else {
            String errorStringValue = ResourceHandler.INSTANCE.getStringValue(R.string.SELECT_CORRECT_QR_CODE);
            // Uses the model's own message when the model is not null and its message is not
            // empty; in every other case it falls back to the generic wrong-QR-code string.
            String msg = qrResultModel != null ? !TextUtils.isEmpty(qrResultModel.getMessage()) ? qrResultModel.getMessage() : errorStringValue : errorStringValue;
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startScannerActivity();
        }
    }

    private void startScannerActivity() {
        Intent intent = new Intent(this, QRCodeScannerActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBackPressed() {
        // Every exit through back sets RESULT_OK, including the toolbar arrow and the closes after
        // registration.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only qrScannerButton is registered with this listener in onCreate.
        if (id == R.id.qrScannerButton) {

            if (isQRCompatible()) {
                startScannerActivity();
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AccountUtils().initNightModeDefaults(this);
        setContentView(R.layout.activity_utils_setting);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);

        // Create the adapter that returns the settings fragment.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        progressLayout = findViewById(R.id.progressLayout);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        qrScannerButton = findViewById(R.id.qrScannerButton);
        qrScannerButton.setOnClickListener(this);

        // These entries are the only ones the list ever receives.
        qrScanOptions.add(new QRScanOptionModel(1, "SCAN QR CODE"));
        qrScanOptions.add(new QRScanOptionModel(2, "TAKE CODE FROM GALLERY"));
        ImageView ivBackNavigation = findViewById(R.id.ib_back_navigation);
        ivBackNavigation.setVisibility(View.VISIBLE);
        ivBackNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitleText(ResourceHandler.INSTANCE.getStringValue(R.string.SETTINGS));
        textMessage = findViewById(R.id.textMessage);
        textMessage.setText(ResourceHandler.INSTANCE.getStringValue(R.string.LOADING_TITLE));
    }

    private boolean isQRCompatible() {

        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is absent, the current value is kept as the default.
        isQrWorking = savedInstanceState.getBoolean("isQrWorking", isQrWorking);
        LibLogger.INSTANCE.d(TAG, "isQrWorking " + isQrWorking);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("isQrWorking", isQrWorking);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A task that was running before recreation restores the overlay. Otherwise the overlay is
        // hidden, and the scanner opens only when the environment check for 256 returns false.
        if (isQrWorking) {
            showProgressBar("");
        } else {
            stopProgressBar();
            Boolean isEnvironmentExist = new UrlUtils(this).isEnvironmentExist(256);

            if (!isEnvironmentExist) {
                startScannerActivity();
            }
        }
    }

    @Override
    public void onPreExecute() {
        // Skips the overlay if the activity is already closing when the task starts.
        if (!isFinishing()) {
            showProgressBar("");
        }
    }

    @Override
    public void onPostExecute(@Nullable QRResultModel qrResultModel, boolean canStartLoginActivity) {
        // When the activity is finishing, the result is dropped, so no toast, dialog or scanner
        // launch happens on a closing screen.
        if (isFinishing()) {

        } else {
            stopProgressBar();
            showLoginPage(qrResultModel, canStartLoginActivity);
        }
    }

    /**
     * Serves a single page holding the settings fragment.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 gets the settings fragment and any other position gets a blank Fragment;
            // since getCount returns 1, only position 0 is requested.
            return (i == 0) ? RFLXSettingFragment.newInstance() : new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            if (position == 0) {
                // The settings title is upper-cased using the device's default locale.
                return (ResourceHandler.INSTANCE.getStringValue(R.string.SETTINGS)).toUpperCase(l);
            } else {
                return null;
            }

        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    public void showProgressBar(String title) {
        // The flag is set together with the visibility, and onResume and onSaveInstanceState read
        // that flag.
        isQrWorking = true;
        progressLayout.setVisibility(View.VISIBLE);
    }

    public void stopProgressBar() {
        // Clears the flag with the visibility, so a recreated activity does not bring the overlay
        // back.
        isQrWorking = false;
        progressLayout.setVisibility(View.GONE);
    }

    @NotNull
    @Override
    public Context getContext() {
        // Returns the activity itself, which serves as the Context for tasks, dialogs and
        // UrlUtils.
        return this;
    }
}
