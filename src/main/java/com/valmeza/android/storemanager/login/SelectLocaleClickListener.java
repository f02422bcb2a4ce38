/*
 * Forwards a debounced click to RSMSettingsFragment.onSelectLocaleClick. The ButterKnife base
 * class drops a click that comes right after one it has already handled.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectLocaleClickListener extends DebouncingOnClickListener {
    final RSMSettingsFragment$$ViewBinder binder;
    final RSMSettingsFragment fragment;

    SelectLocaleClickListener(RSMSettingsFragment$$ViewBinder binder, RSMSettingsFragment rsmSettingsFragment) {
        this.binder = binder;
        this.fragment = rsmSettingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onSelectLocaleClick();
    }
}
