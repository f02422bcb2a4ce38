/*
 * Opens RSMRequestDetailsActivity for one open shift when tapped, passing the shift and values
 * from the adapter in an extras bundle.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.RSMRequestDetailsActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;

class OpenShiftDetailsClickListener implements View.OnClickListener {
    final RSMOpenShiftsAdapter adapter;
    final RSMSchOpenShiftsData data;

    OpenShiftDetailsClickListener(RSMOpenShiftsAdapter rSMOpenShiftsAdapter, RSMSchOpenShiftsData rSMSchOpenShiftsData) {
        this.adapter = rSMOpenShiftsAdapter;
        this.data = rSMSchOpenShiftsData;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, RSMRequestDetailsActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable only accepts a Serializable, so RSMSchOpenShiftsData must stay
        // Serializable for this to compile.
        bundle.putSerializable("AssociateDetailsOpenShift", this.data);
        bundle.putBoolean("isAsociateDetatils", true);
        // The adapter's label travels under the personId key, and showActions becomes isEditable,
        // so the details screen's edit state follows this adapter.
        bundle.putString("personId", this.adapter.label);
        bundle.putBoolean("isEditable", this.adapter.showActions);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
