/*
 * Calls onServiceAuthenticationCheck each time the bound compound button changes state, including
 * changes made in code. The new checked value is not passed on.
 */
package com.valmeza.android.storemanager.login;

import android.widget.CompoundButton;

class ServiceAuthCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMSettingsFragment$$ViewBinder binder;
    final RSMSettingsFragment fragment;

    ServiceAuthCheckListener(RSMSettingsFragment$$ViewBinder binder, RSMSettingsFragment rsmSettingsFragment) {
        this.binder = binder;
        this.fragment = rsmSettingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.onServiceAuthenticationCheck();
    }
}
