/*
 * Forwards a click to RSMSettingsFragment.onCancelClick through ButterKnife's debouncing base,
 * which drops a click that arrives right after one already handled.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsCancelClickListener extends DebouncingOnClickListener {
    final RSMSettingsFragment$$ViewBinder binder;
    final RSMSettingsFragment fragment;

    SettingsCancelClickListener(RSMSettingsFragment$$ViewBinder binder, RSMSettingsFragment rsmSettingsFragment) {
        this.binder = binder;
        this.fragment = rsmSettingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onCancelClick();
    }
}
