/*
 * Click handler for an alternate-associate row's add control: it keeps the row position and, on
 * click, reports an add request (true) for that position to the adapter's addRemoveListener.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.view.View;

class AlternateAddClickListener implements View.OnClickListener {
    final RSMAssignmentsAlternateAssocaitesAdapter adapter;
    final int position;
    AlternateAddClickListener(RSMAssignmentsAlternateAssocaitesAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        adapter.addRemoveListener.addRemoveAssociateClickListner(true,position);
    }
}
