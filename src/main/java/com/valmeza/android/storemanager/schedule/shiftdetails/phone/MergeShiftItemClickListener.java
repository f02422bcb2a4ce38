/*
 * List item listener for the merge-shift selection screen that returns the tapped entry to its
 * caller. It puts the filtered entry at the tapped position and a display name into a result
 * Intent, sets RESULT_OK and finishes the activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;

class MergeShiftItemClickListener implements AdapterView.OnItemClickListener {
    final RSMMergeShiftSelectionPhoneActivity activity;

    MergeShiftItemClickListener(RSMMergeShiftSelectionPhoneActivity rsmMergeShiftSelectionPhoneActivity) {
        this.activity = rsmMergeShiftSelectionPhoneActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String associateName;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // In open-shift mode no associate lookup is made, and the label is the literal "Open
        // Shifts".
        if (this.activity.openShift) {
            associateName = "Open Shifts";
        } else {
            // position indexes filteredEmployees, the filtered list, not employees. An assignedTo
            // id missing from associateMap gives null, and getDisplayName then throws.
            RSMSchActiveUsersData associate = this.activity.associateMap.get(Integer.valueOf(this.activity.filteredEmployees.get(position).getAssignedTo()));
            associateName = associate.getDisplayName();
        }
        // The cast throws ClassCastException unless the entry type implements Serializable.
        bundle.putSerializable("selectedMergeShiftData", (Serializable) this.activity.filteredEmployees.get(position));
        bundle.putString("selectedAssociateName", associateName);
        intent.putExtras(bundle);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
