/*
 * Toggles a department's selected flag when its list row is tapped, and shows the row's check
 * image only while the department is selected. The flag lives on the RSMDepartments object itself,
 * so the choice is kept when the row view is rebound.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

class DepartmentSelectClickListener implements View.OnClickListener {
    final RSMWorkLoadFilterPopup.RSMDeptListAdapter adapter;
    final RSMDepartments departments;
    final RSMWorkLoadFilterPopup.RSMDeptListAdapter.RSMViewHolder holder;

    DepartmentSelectClickListener(RSMWorkLoadFilterPopup.RSMDeptListAdapter adapter, RSMDepartments departments, RSMWorkLoadFilterPopup.RSMDeptListAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.departments = departments;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        departments.setSelected(!departments.isSelected());
        // INVISIBLE, rather than GONE, keeps the image's space in the layout, so the row does not
        // shift when it is toggled.
        holder.mSelectedImage.setVisibility(departments.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
