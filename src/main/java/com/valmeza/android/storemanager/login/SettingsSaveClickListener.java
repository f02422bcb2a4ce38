/*
 * Sends a debounced click to RSMSettingsFragment.onSaveBtnClick. ButterKnife's base class drops a
 * click that arrives right after one already handled.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsSaveClickListener extends DebouncingOnClickListener {
    final RSMSettingsFragment$$ViewBinder binder;
    final RSMSettingsFragment fragment;

    SettingsSaveClickListener(RSMSettingsFragment$$ViewBinder binder, RSMSettingsFragment rsmSettingsFragment) {
        this.binder = binder;
        this.fragment = rsmSettingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onSaveBtnClick();
    }
}
