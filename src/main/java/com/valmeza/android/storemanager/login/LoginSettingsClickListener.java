/*
 * Forwards a debounced click on the login screen's settings control to the activity's
 * goToSettings. The view binder is only stored.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSettingsClickListener extends DebouncingOnClickListener {
    final RSMLoginActivity$$ViewBinder binder;
    final RSMLoginActivity activity;

    LoginSettingsClickListener(RSMLoginActivity$$ViewBinder binder, RSMLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.goToSettings();
    }
}
