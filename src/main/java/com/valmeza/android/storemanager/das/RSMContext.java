/*
 * Sets up this module's context. loadModule stores the context, gives the parent an
 * AtomicReference wrapper, sets preference P100015 and then runs initialization. initialization
 * builds a version string from three resource labels and writes it to the app-level preferences
 * singleton, along with P10011 and a log-email list. setDefaultServerUrl seeds the URL and domain
 * key through UrlUtils when none is stored. Exceptions thrown inside either try block are logged
 * under logTag and swallowed.
 */
package com.valmeza.android.storemanager.das;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.derivative.ModuleContextLoader;
import com.valmeza.android.account.managers.presenters.AppModel;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public class RSMContext extends ModuleContextLoader {

    private Context context;
    /**
     * The tag is the simple class name wrapped in dollar signs, for example "$RSMContext$".
     */
    private static final String logTag =
            "$"
                    + RSMContext.class.getSimpleName()
                    + "$";

    @Override
    public void initialization(@NotNull Context context, int box) {
        // The parent call sits before the try, so an exception from it is not caught here and
        // reaches the caller.
        super.initialization(context, box);
        try {

            this.context = context;
            String label1 = context.getResources().getString(R.string.R_1000000000260);
            // Newlines and tabs are stripped from each label before a value is appended, which
            // keeps the combined string on one line. label1 gets RSMApplication.VERSION_NAME,
            // label2 the fixed suffix 3535 and label3 the build_date resource.
            label1 = label1.replaceAll("\n", "").replaceAll("\t", "") + " " + RSMApplication.VERSION_NAME;

            String label2 = context.getResources().getString(R.string.R_1000000000596);
            String temp = label2.replaceAll("\n", "");
            label2 = temp.replaceAll("\t", "") + " 3535";

            String label3 = context.getResources().getString(R.string.R_1000000001121);
            temp = label3.replaceAll("\n", "");
            label3 = temp.replaceAll("\t", "") + " " + context.getResources().getString(R.string.build_date);

            // The labels are joined with "; " in order, so labels X, Y and Z become "X <version>;
            // Y 3535; Z <build date>" under key P10006.
            String versionWithTime = label1 + "; " + label2 + "; " + label3;
            AppLevelPreferencesManager.Companion.getInstance().setValue("P10006", versionWithTime);

            AppLevelPreferencesManager.Companion.getInstance().setValue("P10011", true);

            // The email list resource is stored with each semicolon turned into a comma, so "a;b"
            // is saved as "a,b".
            AppLevelPreferencesManager.Companion.getInstance().setValue("P100099", context.getResources().getString(R.string.EMAIL_LOGS_TO_EMAIL_IDS).replace(";", ","));

            ValmezaLogger.getLogFile();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void loadModule(@NotNull Context context, @NotNull Bundle bundle) {
        // The context goes both into this field, which setDefaultServerUrl reads, and into the
        // parent's wrapper. Both are set before initialization runs.
        this.context = context;
        setContextWrapper(new AtomicReference<>(context));
        AppLevelPreferencesManager.Companion.getInstance().setValue("P100015", true);
        // box is passed as 2048, and initialization hands it to the parent unchanged.
        initialization(context, 2048);
    }

    @Override
    protected void setDefaultServerUrl() {
        try {

            // This block runs when UrlUtils holds no URL under key 256, meaning null or empty as
            // RSMUtility judges it. It then stores an empty URL under that key and records P10012
            // as true.
            if ((!TextUtils.isEmpty("")) || (RSMUtility.isStringNullOrEmpty(new UrlUtils(context).getUrl(256)))) {
                ValmezaLogger.info("Default URL", "Default URL : ");
                new UrlUtils(context).setUrl(256, "");
                AppLevelPreferencesManager.Companion.getInstance().setValue("P10012", true);
            }

            // The same test is applied to the domain key. When none is stored, the domain key list
            // is reset to an empty value.
            if ((!TextUtils.isEmpty("")) || (RSMUtility.isStringNullOrEmpty(new UrlUtils(context).getDomainKey()))) {
                new UrlUtils(context).setDomainKeyList("");
                // Splitting an empty string in Java yields one empty element, so the length check
                // passes and the domain key is set to that empty element.
                String[] domainList = "".split(",");
                if (domainList.length == 1) {
                    ValmezaLogger.info("Default Domain", "Default Domain : ");
                    new UrlUtils(context).setDomainKey(domainList[0]);
                }
            }

            if (!TextUtils.isEmpty("")) {
                ValmezaLogger.info("Registration Code", "Registration Code : ");
                new UrlUtils(context).setRegistrationCode("");
                AppLevelPreferencesManager.Companion.getInstance().setValue("P100097", true);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @NotNull
    @Override
    public ArrayList<AppModel> getAppModelList() {
        // Each call returns a new empty list with capacity 0, so this module contributes no app
        // models and the caller may modify what it gets.
        return new ArrayList<>(0);
    }
}
