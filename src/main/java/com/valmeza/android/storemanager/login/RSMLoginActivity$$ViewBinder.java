/*
 * Connects RSMLoginActivity's annotated views to its layout: bind finds the settings button and
 * login web view by id, casts them into the target's fields and gives the button a click listener,
 * and unbind clears both fields so the activity no longer holds the views.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLoginActivity$$ViewBinder<T extends RSMLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_setting, "field 'mSettingBtn' and method 'goToSettings'");
    target.mSettingBtn = finder.castView(view, R.id.ib_setting, "field 'mSettingBtn'");
    view.setOnClickListener(new LoginSettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wv_login, "field 'mWebViewLogin'");
    target.mWebViewLogin = finder.castView(view, R.id.wv_login, "field 'mWebViewLogin'");
  }

  @Override
  public void unbind(T target) {
    target.mSettingBtn = null;
    target.mWebViewLogin = null;
  }
}
