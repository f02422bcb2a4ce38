/*
 * Shows an about page with the app version, a fixed build label and a build date, and lets the
 * user email the app log. onCreateView inflates the layout, wraps it through initialiseZoomView,
 * binds the fields with ButterKnife, fills them and returns the wrapped view. The email handler
 * later reads back the version and build-date texts that onCreateView set, so it depends on that
 * binding having succeeded. Failures in either path are logged rather than thrown, and the email
 * path also shows an alert.
 */
package com.valmeza.android.storemanager.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.File;
import java.util.ArrayList;

public class RSMAboutFragment extends PagerFragment {

    @Bind(R.id.tv_app_version)
    TextView appVersionTV;

    @Bind(R.id.tv_build_number)
    TextView buildNumber;

    @Bind(R.id.include_layout)
    RelativeLayout include_layout;

    @Bind(R.id.tv_build_date)
    TextView appBuildTV;

    /**
     * Instance method that builds a separate fragment; the receiver is not touched, and only the
     * new instance gets the title.
     */
    public RSMAboutFragment newInstance(String title) {
        RSMAboutFragment fragment = new RSMAboutFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.about_fragment, container, false);

        // The wrapper is what the fragment returns and displays, while the bindings below still
        // resolve against rootView.
        View zoomView = initialiseZoomView(rootView);

        // If binding or filling fails, the error is logged and the partly filled view is still
        // returned.
        try {
            ButterKnife.bind(this, rootView);
            appVersionTV.setText(RSMApplication.VERSION_NAME);

            String appBuildInfo = "3535" + " (J - 25)";
            buildNumber.setText(appBuildInfo);

            ValmezaLogger.info("ContentValues", "Jenkins URL: http://203.0.113.10:8080/ Build: 25");
            appBuildTV.setText(getString(R.string.build_date));

            // Hide the build info layout.
            include_layout.setVisibility(View.GONE);

            // Installs a VM policy built with no detections, replacing the process-wide policy for
            // the whole app, not just this screen.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

        } catch (Exception e) {
            ValmezaLogger.error("ContentValues", e);
        }
        return zoomView;
    }

    /**
     * To send the logs from the app to the specified email ids.
     */
    @OnClick(R.id.btn_email_log)
    void onEmailLogButtonClick() {
        try {
            // SEND_MULTIPLE with the message/rfc822 type aims at mail apps and accepts a list of
            // attachments under EXTRA_STREAM.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("message/rfc822");
            String appName = RSMGlobalMethods.getApplicationName(getActivity());
            String envName = RSMStringManager.getDomain(getContext());
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    RSMGlobalMethods.getEmailSubject(appName, envName, getString(R.string.APP_BUILD_TYPE)));
            // Each recipient resource holds entries separated by ';', so "one;two" becomes the
            // array {"one", "two"}.
            intent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.EMAIL_LOGS_TO_EMAIL_IDS).split(";"));
            intent.putExtra(Intent.EXTRA_CC, getString(R.string.EMAIL_LOGS_CC_EMAIL_IDS).split(";"));
            intent.putExtra(Intent.EXTRA_BCC, getString(R.string.EMAIL_LOGS_BCC_EMAIL_IDS).split(";"));
            // The body uses the version and build date currently shown in the bound TextViews, so
            // this must run after onCreateView has bound them.
            intent.putExtra(Intent.EXTRA_TEXT, RSMGlobalMethods.getEmailBody(appName,
                    appVersionTV.getText().toString(), RSMStringManager.getServerUrl(getContext()), envName, appBuildTV.getText().toString()));
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> files = new ArrayList<>();
            // At most one path is collected: the log file under the external cache directory, and
            // only if it exists. With no log file, the mail goes out with an empty attachment
            // list.
            File logFile = new File(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt");
            if (logFile.exists()) {
                files.add(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log" + "/" + "store_manager.txt");
            }
            for (String file : files) {
                File fileIn = new File(file);
                Uri attach = Uri.fromFile(fileIn);
                uris.add(attach);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // The chooser lets the user pick the mail app; its title is a fixed string.
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (Exception ex) {
            // Any failure, including a missing external cache directory, is logged and then
            // reported with an alert built from two string resources.
            ValmezaLogger.error("ContentValues", ex);
            alert(getString(R.string.R_1000000000607), getString(R.string.R_1000000000608));
        }
    }
}
