/*
 * Click handler for an alternate-associate row's remove control: on click it reports a remove
 * request (false) with its stored row position to the adapter's addRemoveListener, mirroring the
 * add handler.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.view.View;

class AlternateRemoveClickListener implements View.OnClickListener {
    final RSMAssignmentsAlternateAssocaitesAdapter adapter;
    final int position;
    AlternateRemoveClickListener(RSMAssignmentsAlternateAssocaitesAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        adapter.addRemoveListener.addRemoveAssociateClickListner(false,position);
    }
}
