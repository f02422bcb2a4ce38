/*
 * Routes a click to RSMSettingActivity.onBackBtnClick. It extends ButterKnife's debouncing
 * listener, so a click arriving right after another one is dropped.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final RSMSettingActivity$$ViewBinder binder;
    final RSMSettingActivity settingActivity;

    BackButtonClickListener(RSMSettingActivity$$ViewBinder binder, RSMSettingActivity settingActivity) {
        this.binder = binder;
        this.settingActivity = settingActivity;
    }

    @Override
    public void doClick(View v) {
        settingActivity.onBackBtnClick();
    }
}
