/*
 * Opens RSMAddEditReportingManagerActicvity in edit mode for a tapped reporting hierarchy row. It
 * passes the associate, the row, the active category list and the hierarchy location map from the
 * owning fragment as extras.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.roster.RSMAddEditReportingManagerActicvity;
import com.valmeza.android.storemanager.roster.adapters.RSMReportingManagerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;

import java.io.Serializable;

class ReportingHierarchyItemClickListener implements RSMReportingManagerAdapter.RSMReportingHierarchyItemClick {

    /**
     * Reaches the fragment through the ReportingManagerCallback that created it, so the fragment's
     * reportingManagerData must be set before any row is clicked.
     */
    final ReportingManagerCallback owner;

    ReportingHierarchyItemClickListener(ReportingManagerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RSMReportingHierarchyData hierarchyData) {
        Intent intent = new Intent(this.owner.fragment.context, RSMAddEditReportingManagerActicvity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("associate", this.owner.fragment.associate);
        bundle.putSerializable("reportingHierarchyData", hierarchyData);
        // The list is cast to Serializable, so the list returned must be a serializable
        // implementation or the cast throws.
        bundle.putSerializable("categoryData", (Serializable) this.owner.fragment.reportingManagerData.getActiveHierarchyCategoryDataList());
        bundle.putSerializable("locationMap", this.owner.fragment.reportingManagerData.getHierarchyListMap());
        bundle.putBoolean("isEditMode", true);
        intent.putExtras(bundle);
        // Request code 9999 identifies this launch when the result comes back to the fragment's
        // onActivityResult.
        this.owner.fragment.startActivityForResult(intent, 9999);
    }
}
