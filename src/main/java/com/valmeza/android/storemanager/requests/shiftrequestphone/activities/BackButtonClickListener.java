/*
 * Debounced click handler for the back button: a click runs the activity's onBackPressed, and
 * DebouncingOnClickListener ignores further clicks that arrive right after one is handled.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener{
    final RSMShiftRequestActivity$$ViewBinder binder;
    final RSMShiftRequestActivity target;

    BackButtonClickListener(RSMShiftRequestActivity$$ViewBinder binder,final RSMShiftRequestActivity target){
        super();
        this.binder=binder;
        this.target=target;
    }

    @Override
    public void doClick(View view) {
        target.onBackPressed();
    }
}
