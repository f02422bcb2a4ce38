/*
 * Forwards a tap on the search button to onIbSearchClicked on the responders fragment; extending
 * ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession after the
 * first.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RespondersIbSearchClickListener extends DebouncingOnClickListener {
    /**
     * Binder reference kept alongside the fragment but not read by this class.
     */
    final RSMOpenShiftRespondersFragmentPhone$$ViewBinder binder;
    final RSMOpenShiftRespondersFragmentPhone fragment;

    RespondersIbSearchClickListener(RSMOpenShiftRespondersFragmentPhone$$ViewBinder rSMOpenShiftRespondersFragmentPhone$$ViewBinder, RSMOpenShiftRespondersFragmentPhone rSMOpenShiftRespondersFragmentPhone) {
        this.binder = rSMOpenShiftRespondersFragmentPhone$$ViewBinder;
        this.fragment = rSMOpenShiftRespondersFragmentPhone;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onIbSearchClicked();
    }
}
