/*
 * Passes a click to RSMSettingsFragment.onEmailLogButtonClick. ButterKnife's debouncing base drops
 * a click that comes right after one it has already handled.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailLogClickListener extends DebouncingOnClickListener {
    final RSMSettingsFragment$$ViewBinder binder;
    final RSMSettingsFragment fragment;

    EmailLogClickListener(RSMSettingsFragment$$ViewBinder binder, RSMSettingsFragment rsmSettingsFragment) {
        this.binder = binder;
        this.fragment = rsmSettingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onEmailLogButtonClick();
    }
}
