package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; repeat taps are dropped. Bound by the tab activity it forwards to
 * onSavepressed, bound by the details page to onSaveClick. The base class drops repeat clicks, on
 * any debounced view, until the main thread's next pass.
 */
class SaveClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivityPhone$$ViewBinder binder;
    final RSMRequestDetailsTabActivityPhone activity;
    final RSMRequestDetailsFragmentPhone$$ViewBinder fragmentBinder;
    final RSMRequestDetailsFragmentPhone fragment;

    SaveClickListener(RSMRequestDetailsTabActivityPhone$$ViewBinder viewBinder, RSMRequestDetailsTabActivityPhone tabActivity) {
        this.binder = viewBinder;
        this.activity = tabActivity;
        this.fragmentBinder = null;
        this.fragment = null;
    }

    SaveClickListener(RSMRequestDetailsFragmentPhone$$ViewBinder viewBinder, RSMRequestDetailsFragmentPhone fragment) {
        this.binder = null;
        this.activity = null;
        this.fragmentBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (fragment != null) {
            fragment.onSaveClick();
        } else {
            this.activity.onSavepressed();
        }
    }
}
