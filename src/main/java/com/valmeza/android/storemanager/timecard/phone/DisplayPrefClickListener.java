/*
 * Routes taps on a bound display-preference view to RSMTimecardDisplayPrefFragment.onViewClicked,
 * passing the tapped view through unchanged. Butter Knife's DebouncingOnClickListener calls
 * doClick only when no other click is being debounced, so rapid repeat taps reach the fragment
 * once.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefClickListener extends DebouncingOnClickListener {
    final RSMTimecardDisplayPrefFragment$$ViewBinder binder;
    final RSMTimecardDisplayPrefFragment fragment;

    DisplayPrefClickListener(RSMTimecardDisplayPrefFragment$$ViewBinder rsmTimecardDisplayPrefFragment$$ViewBinder, RSMTimecardDisplayPrefFragment rsmTimecardDisplayPrefFragment) {
        this.binder = rsmTimecardDisplayPrefFragment$$ViewBinder;
        this.fragment = rsmTimecardDisplayPrefFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
