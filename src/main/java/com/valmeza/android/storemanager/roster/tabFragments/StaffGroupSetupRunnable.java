/*
 * Runnable that sets up the staff group fragment in a fixed order: it parses the logical staff
 * groups, gives the recycler a vertical LinearLayoutManager, builds the nine rating labels from
 * string resources, and fills performanceOptions with one dropdown entry per label. reloadData is
 * called last, after every field it might read has been set.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.ArrayList;

class StaffGroupSetupRunnable implements Runnable {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupSetupRunnable(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.parseLogicalStaffGroups();
        // A RecyclerView needs a layout manager before it can lay out any adapter set during
        // reloadData.
        this.fragment.staffGroupRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.context));
        // The order of this array sets the order of the performance dropdown, so a selected
        // position equals the index of its label here.
        this.fragment.ratingLabels = new String[]{this.fragment.getString(R.string.R_1000000000831), this.fragment.getString(R.string.R_1000000000832), this.fragment.getString(R.string.R_1000000000833), this.fragment.getString(R.string.R_1000000000834), this.fragment.getString(R.string.R_1000000000835), this.fragment.getString(R.string.R_1000000000836), this.fragment.getString(R.string.R_1000000000837), this.fragment.getString(R.string.R_1000000000838), this.fragment.getString(R.string.R_1000000000839)};
        // Recreated each run, so running this again does not duplicate options.
        this.fragment.performanceOptions = new ArrayList();
        String[] labels = this.fragment.ratingLabels;
        int count = labels.length;

        for(int i = 0; i < count; ++i) {
            String label = labels[i];
            // Each option gets an empty code, so selections can only be told apart by position or
            // label text.
            this.fragment.performanceOptions.add(new RSMDropDownModel("", label, false));
        }

        // Called after the labels and options are in place.
        this.fragment.reloadData();
    }
}
