package com.valmeza.android.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.derivative.LoginTaskInterface;
import com.valmeza.android.account.managers.derivative.LoginView;
import com.valmeza.android.account.managers.models.login.ValidateResp;
import com.valmeza.android.account.managers.presenters.LoginPresenter;

/**
 * Stands where RSMSplashActivity stands until the splash joins the build with the landing cycle:
 * the LoginView that creates LoginPresenter, starts the login for this app's product (2048) and
 * hands every activity result back to the presenter. Its login task does nothing, where the
 * splash's task opens the store screens (with the landing cycle).
 */
public class LoginHost extends AppCompatActivity implements LoginView {

    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        presenter = new LoginPresenter(this);
        presenter.initiateLogin(2048);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showNativeLogin() {
    }

    @Override
    public Activity getActivityView() {
        return this;
    }

    @Override
    public LoginTaskInterface getLoginTask() {
        return new LoginTaskInterface() {
            @Override
            public LoginTaskInterface setValidateResp(ValidateResp validateResp) {
                return this;
            }

            @Override
            public void executeOnExecutor(String... params) {
            }
        };
    }
}
