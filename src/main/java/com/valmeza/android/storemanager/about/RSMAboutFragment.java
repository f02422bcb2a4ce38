/*
 * About screen that inflates its layout, shows version and build text, and offers two actions.
 * onCreateView must run first because the email action reads the version and build date back out
 * of the TextViews it fills. The email action builds a send intent from string resources and those
 * TextViews and attaches the log file from the external cache directory when it exists. Failures
 * in either step are logged, and the email path also shows an alert.
 */
package com.valmeza.android.storemanager.about;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.File;
import java.util.ArrayList;

public class RSMAboutFragment extends  RSMSuperFragment
{
    /**
     * Filled by ButterKnife.bind in onCreateView and nulled again by the binder's unbind, so these
     * are only usable between the two.
     */
    @Bind(R.id.tv_app_version)
    TextView appVersionTV;
    @Bind(R.id.tv_build_date)
    TextView appBuildTV;
    @Bind(R.id.tv_build_number)
    TextView buildNumber;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false; the returned zoomView, not rootView itself, is what the fragment
        // hands back.
        View rootView=inflater.inflate(R.layout.about_fragment, container, false);

        //Zooming View
        View zoomView = initialiseZoomView(rootView);
        try
        {
            // Must run before the setText calls below; without it the three TextViews are null and
            // the resulting exception lands in the catch, leaving the labels empty.
            ButterKnife.bind(this,rootView);

            // Built from two fixed literals joined by one space, not read from the build.
            String buildNumberVal= "3535" + " " + "(J - 25)";
            buildNumber.setText(buildNumberVal);
            appVersionTV.setText(RSMApplication.VERSION_NAME);
            // The build date comes from a string resource, and the email body later reads it back
            // from this view.
            appBuildTV.setText( getString(R.string.build_date));
            StrictMode.VmPolicy newVmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(newVmPolicy);

            // Sits inside the try, so if binding or setText throws, this call is skipped.
            stopProgressBar();

        }
        catch(Exception e)
        {
            ValmezaLogger.error(ContentValues.TAG,e);
        }


        // Returned even when the try block failed, so the screen still shows, only without the
        // filled labels.
        return zoomView;
    }

    /**
     * The cast assumes the hosting activity implements RSMSliderInterface; any other activity
     * throws ClassCastException here, and nothing in this method catches it.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view)
    {
        ((RSMSliderInterface)getActivity()).toggleDrawer(view);
    }

    /**
     * Opens an email chooser with subject, recipients, a body and the log file attached when
     * present; any exception is logged and reported with an alert.
     */
    @OnClick(R.id.btn_email_log)
    void onEmailLogButtonClick()
    {
        try
        {
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            // ACTION_SEND_MULTIPLE is needed because EXTRA_STREAM below carries an ArrayList of
            // Uris rather than a single Uri.
            emailIntent.setType("message/rfc822");

            String appName = RSMGlobalMethods.getApplicationName(getActivity());
            String domainName = RSMStringManager.getDomain(getContext());
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,RSMGlobalMethods.getEmailSubject(appName,
                    domainName, getString(R.string.APP_BUILD_TYPE)));
            // Each recipient resource is a semicolon-separated list, so two addresses joined by
            // ';' become a two-element array; an empty resource still yields a one-element array
            // holding an empty string.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.EMAIL_LOGS_TO_EMAIL_IDS).split(";"));
            emailIntent.putExtra(Intent.EXTRA_CC,getString(R.string.EMAIL_LOGS_CC_EMAIL_IDS).split(";"));
            emailIntent.putExtra(Intent.EXTRA_BCC,getString(R.string.EMAIL_LOGS_BCC_EMAIL_IDS).split(";"));
            // Reads the version and build date from the on-screen TextViews, so it depends on
            // onCreateView having bound and filled them.
            String emailBody = RSMGlobalMethods.getEmailBody(appName,appVersionTV.getText().toString(),
                    RSMStringManager.getServerUrl(getContext()),
                    domainName,appBuildTV.getText().toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> filePaths = new ArrayList<>();

            // getExternalCacheDir returns null when external storage is unavailable; the toString
            // call then throws and the catch shows the alert.
            filePaths.add(RSMApplication.getContext().getExternalCacheDir().toString()
                    + File.separator + "log" + "/" + "store_manager.txt");

            for (int i = 0; i < filePaths.size(); i++)
            {
                File fileIn = new File(filePaths.get(i));

                // Missing files are skipped, so with no log file the email goes out with an empty
                // attachment list rather than failing.
                if(fileIn.exists())
                {
                    Uri u = Uri.fromFile(fileIn);
                    uris.add(u);
                }
            }

            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        }
        catch(Exception e)
        {
            ValmezaLogger.error(ContentValues.TAG,e);
            alert(getString(R.string.R_1000000000607) ,getString(R.string.R_1000000000609));
        }
    }
}
