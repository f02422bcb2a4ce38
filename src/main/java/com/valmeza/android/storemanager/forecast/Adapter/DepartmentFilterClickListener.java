/*
 * Handles a tap on a department row in a filter list. It flips the department's selected flag,
 * moves the department between the adapter's selectedDepartments and unselectedDepartments lists,
 * and then shows or hides the row's check icon. Every row's listener edits those two adapter lists
 * directly, so they are shared state.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

class DepartmentFilterClickListener implements View.OnClickListener {
    final RSMForecastFilterDepartmentListAdapter adapter;
    final RSMDepartments departments;
    final RSMForecastFilterDepartmentListAdapter.ViewHolder holder;

    DepartmentFilterClickListener(RSMForecastFilterDepartmentListAdapter adapter, RSMDepartments departments, RSMForecastFilterDepartmentListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.departments = departments;
        this.holder = holder;

    }

    /**
     * After this runs, the department is in one of the two lists and not the other. The contains
     * checks stop repeated taps from adding it twice.
     */
    @Override
    public void onClick(View v) {
        //Toggling the selected value and icon based on selection false / true...
        departments.setSelected(!departments.isSelected());

        //Adding and removing of data to the list based on true or false value
        if (departments.isSelected()) {
            if (!adapter.selectedDepartments.contains(departments))
                adapter.selectedDepartments.add(departments);
            if (adapter.unselectedDepartments.contains(departments))
                adapter.unselectedDepartments.remove(departments);
        }
        else{
            if (adapter.selectedDepartments.contains(departments))
                adapter.selectedDepartments.remove(departments);
            if (!adapter.unselectedDepartments.contains(departments))
                adapter.unselectedDepartments.add(departments);
        }

        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when selection
        // changes.
        holder.selectedIcon.setVisibility(departments.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
