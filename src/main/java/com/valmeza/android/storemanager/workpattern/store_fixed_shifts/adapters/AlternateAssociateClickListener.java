/*
 * Opens an associate picker when the name field of an alternate-associate row is clicked. The
 * picker offers the adapter's associateNames and is anchored on the holder's associateNameEdit.
 * The listener keeps the adapter, row holder and assignment record, and passes itself to an
 * AlternateAssociateSelectionCallback so the chosen name can be written back to that row and
 * record.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;

class AlternateAssociateClickListener implements View.OnClickListener {
    final RSMAssignmentsAlternateAssocaitesAdapter adapter;
    final RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder holder;
    final RSMWorkPatternAssignmentData data;
    AlternateAssociateClickListener(RSMAssignmentsAlternateAssocaitesAdapter adapter, RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder holder, RSMWorkPatternAssignmentData data){
        this.adapter=adapter;
        this.holder=holder;
        this.data=data;
    }

    @Override
    public void onClick(View v) {
        try {
            new RSMDropDownList(adapter.context,holder.associateNameEdit,adapter.associateNames,new AlternateAssociateSelectionCallback(this));
        }catch (Exception e){
            // A failure while building the picker is logged under the adapter's tag, and the click
            // has no other effect.
            ValmezaLogger.error(RSMAssignmentsAlternateAssocaitesAdapter.logTag,e);
        }
    }
}
