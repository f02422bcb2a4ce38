/*
 * Butter Knife click listener for the certifications tab that calls the fragment's no-argument
 * onViewClicked, without passing on the clicked view.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificationsClickListener extends DebouncingOnClickListener {
    final RSMRosterCertificationsTabFragment$$ViewBinder binder;
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsClickListener(RSMRosterCertificationsTabFragment$$ViewBinder binder, RSMRosterCertificationsTabFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class ignores further clicks until a task it posts re-enables it, so a
     * quick double tap runs this once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
