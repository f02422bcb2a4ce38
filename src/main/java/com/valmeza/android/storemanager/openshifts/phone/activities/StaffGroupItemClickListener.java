/*
 * Returns the tapped staff group name to the caller under STAFF_GRP with result code 111, then
 * closes the picker. The adapter calls it from its item click.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMStaffGroupAdapterPhone;

class StaffGroupItemClickListener implements RSMStaffGroupAdapterPhone.OnStfGrpItemClickListener {
    final RSMOpenShiftStaffGroupActivity activity;

    StaffGroupItemClickListener(RSMOpenShiftStaffGroupActivity staffGroupActivity) {
        this.activity = staffGroupActivity;
    }

    @Override
    public void onStfGrpItemClick(String selectedStaffGrp) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("STAFF_GRP", selectedStaffGrp);
        intent.putExtras(bundle);
        // setResult must come before finish for the name to reach the caller.
        this.activity.setResult(111, intent);
        this.activity.finish();
    }
}
