/*
 * Connects the settings fragment to its inflated layout. bind looks up each required view by
 * resource id, casts it to the type of the matching fragment field and assigns it. It also wires
 * click and checked-change listeners that forward to the fragment's handler methods. unbind clears
 * the same eighteen fields for that target, so the fragment no longer holds the views. bind needs
 * the layout already inflated, because every lookup is required.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it. The fields it
 * writes are package-private in the fragment, which is why this class must sit in the same
 * package.
 */
public class RSMSettingsFragment$$ViewBinder<T extends RSMSettingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view tree being searched. findRequiredView throws, using the quoted description,
   * when an id is absent, so a layout that lacks any of these ids fails at bind time instead of
   * leaving a null field. The description strings feed only those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_serverurl, "field 'mServerURLView'");
    target.mServerURLView = finder.castView(view, R.id.edit_serverurl, "field 'mServerURLView'");
    view = finder.findRequiredView(source, R.id.edit_mywork, "field 'mMyWorkURLView'");
    target.mMyWorkURLView = finder.castView(view, R.id.edit_mywork, "field 'mMyWorkURLView'");
    view = finder.findRequiredView(source, R.id.edit_domain, "field 'mDomainView'");
    target.mDomainView = finder.castView(view, R.id.edit_domain, "field 'mDomainView'");
    // This view both fills a field and gets a click listener, so the same lookup result is reused
    // for the listener after the field is cast and assigned.
    view = finder.findRequiredView(source, R.id.btn_save_settings, "field 'mSaveSettingBtn' and method 'onSaveBtnClick'");
    target.mSaveSettingBtn = finder.castView(view, R.id.btn_save_settings, "field 'mSaveSettingBtn'");
    // The debouncing listener drops clicks that follow the first one too quickly, so a rapid
    // double tap on Save reaches onSaveBtnClick once and starts only one server ping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel_settings, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel_settings, "field 'mCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The checked-change listener ignores the button and the new state it is passed, because
    // onServiceAuthenticationCheck reads isChecked itself. It fires on every change, including
    // setChecked calls made later in onCreateView.
    view = finder.findRequiredView(source, R.id.serverAuthenticationSwitch, "field 'serverAuthenticationSwitch' and method 'onServiceAuthenticationCheck'");
    target.serverAuthenticationSwitch = finder.castView(view, R.id.serverAuthenticationSwitch, "field 'serverAuthenticationSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onServiceAuthenticationCheck();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_server_authentication, "field 'll_server_authentication'");
    target.ll_server_authentication = finder.castView(view, R.id.ll_server_authentication, "field 'll_server_authentication'");
    view = finder.findRequiredView(source, R.id.ll_corp_username, "field 'll_corp_username'");
    target.ll_corp_username = finder.castView(view, R.id.ll_corp_username, "field 'll_corp_username'");
    view = finder.findRequiredView(source, R.id.ll_corp_password, "field 'll_corp_password'");
    target.ll_corp_password = finder.castView(view, R.id.ll_corp_password, "field 'll_corp_password'");
    view = finder.findRequiredView(source, R.id.edit_corp_username, "field 'edit_corp_username'");
    target.edit_corp_username = finder.castView(view, R.id.edit_corp_username, "field 'edit_corp_username'");
    view = finder.findRequiredView(source, R.id.edit_corp_password, "field 'edit_corp_password'");
    target.edit_corp_password = finder.castView(view, R.id.edit_corp_password, "field 'edit_corp_password'");
    view = finder.findRequiredView(source, R.id.appVersionTV, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, R.id.appVersionTV, "field 'appVersionTV'");
    view = finder.findRequiredView(source, R.id.buildNumber, "field 'buildNumber'");
    target.buildNumber = finder.castView(view, R.id.buildNumber, "field 'buildNumber'");
    // This EditText also takes a click listener, so tapping it opens the locale picker through
    // onSelectLocaleClick.
    view = finder.findRequiredView(source, R.id.edit_locale, "field 'edtLocale' and method 'onSelectLocaleClick'");
    target.edtLocale = finder.castView(view, R.id.edit_locale, "field 'edtLocale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectLocaleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_locale, "field 'mLocaleLayout'");
    target.mLocaleLayout = finder.castView(view, R.id.ll_locale, "field 'mLocaleLayout'");
    view = finder.findRequiredView(source, R.id.ll_rwsurl, "field 'll_rwsurl'");
    target.ll_rwsurl = finder.castView(view, R.id.ll_rwsurl, "field 'll_rwsurl'");
    view = finder.findRequiredView(source, R.id.btn_email_log, "field 'btn_email_log' and method 'onEmailLogButtonClick'");
    target.btn_email_log = finder.castView(view, R.id.btn_email_log, "field 'btn_email_log'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailLogButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_rwsurl, "field 'mRWSURLView'");
    target.mRWSURLView = finder.castView(view, R.id.edit_rwsurl, "field 'mRWSURLView'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay attached to the views, and they
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.mServerURLView = null;
    target.mMyWorkURLView = null;
    target.mDomainView = null;
    target.mSaveSettingBtn = null;
    target.mCancelBtn = null;
    target.serverAuthenticationSwitch = null;
    target.ll_server_authentication = null;
    target.ll_corp_username = null;
    target.ll_corp_password = null;
    target.edit_corp_username = null;
    target.edit_corp_password = null;
    target.appVersionTV = null;
    target.buildNumber = null;
    target.edtLocale = null;
    target.mLocaleLayout = null;
    target.ll_rwsurl = null;
    target.btn_email_log = null;
    target.mRWSURLView = null;
  }
}
