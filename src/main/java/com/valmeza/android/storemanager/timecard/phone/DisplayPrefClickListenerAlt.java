/*
 * Forwards each debounced tap on its bound view to RSMTimecardDisplayPrefFragment.onViewClicked
 * with that same view. Butter Knife's DebouncingOnClickListener ignores taps arriving while a
 * previous click is still being debounced, so quick double taps trigger one call.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefClickListenerAlt extends DebouncingOnClickListener {
    final RSMTimecardDisplayPrefFragment$$ViewBinder binder;
    final RSMTimecardDisplayPrefFragment fragment;

    DisplayPrefClickListenerAlt(RSMTimecardDisplayPrefFragment$$ViewBinder rsmTimecardDisplayPrefFragment$$ViewBinder, RSMTimecardDisplayPrefFragment rsmTimecardDisplayPrefFragment) {
        this.binder = rsmTimecardDisplayPrefFragment$$ViewBinder;
        this.fragment = rsmTimecardDisplayPrefFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
