/*
 * Launch screen that applies the saved style, makes sure storage permission has been asked for,
 * then starts login through a LoginPresenter. If write permission is already granted, login starts
 * at once. Otherwise it starts from the permission callback whatever the user chose, after the
 * result is recorded in global data. The activity acts as the presenter's LoginView: it supplies
 * an RSMDASLoginTask and itself as the host activity, and it forwards activity results to the
 * presenter.
 */
package com.valmeza.android.storemanager.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.derivative.LoginTaskInterface;
import com.valmeza.android.account.managers.derivative.LoginView;
import com.valmeza.android.account.managers.presenters.LoginPresenter;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.das.RSMDASLoginTask;
import com.valmeza.android.storemanager.utils.RSMStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RSMSplashActivity extends RSMSuperActivity implements LoginView {

    /**
     * Request code sent with the storage permission request. Both write and read permissions are
     * asked for together.
     */
    public static final int REQUEST_WRITE_STORAGE = 112;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rsm_splash_activity);

        RSMStyle.getInstance().loadSavedStyle(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // storage permission is requested before login starts
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        } else {
            startLogin();
        }
    }

    private void startLogin() {
        // The presenter is created only here, so onActivityResult relies on startLogin having
        // already run.
        presenter = new LoginPresenter(this);
        presenter.initiateLogin(2048);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant state is read again from the system rather than from grantResults, so it reflects
        // the current permission for any request code.
        boolean storagePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        RSMGlobalData.getInstance().setBoolean("HAS_STORAGE_PERMISSION", storagePermission);
        // Login goes ahead even when the permission was denied; only the recorded flag differs.
        startLogin();
    }

    /**
     * The presenter's progress and native-login callbacks do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showNativeLogin() {
    }

    @NotNull
    @Override
    public LoginTaskInterface getLoginTask() {
        // A new login task is built on every call, bound to this activity.
        return new RSMDASLoginTask(this);
    }

    @NotNull
    @Override
    public Activity getActivityView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
