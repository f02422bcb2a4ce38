/*
 * Connects a RSMForecastFilterFragment to its inflated layout. bind finds each view by id in the
 * source, casts it into the matching fragment field, and attaches click listeners to the close,
 * apply, reset and both select-all views. unbind clears the same nine fields. bind must run after
 * the layout is inflated and before any field is read, and unbind drops the fragment's view
 * references once they are no longer needed.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

@SuppressWarnings("ALL")
public class RSMForecastFilterFragment$$ViewBinder<T extends RSMForecastFilterFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for each lookup. A clickable view gets its listener right
        // after its field is assigned, before the variable moves on to the next id.
        View view;
        // ButterKnife's findRequiredView throws, using the quoted description, when the id is
        // missing from the source, so every id below must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.btnFilterClose, "field 'btnFilterClose' and method 'onCloseClick'");
        target.btnFilterClose = finder.castView(view, R.id.btnFilterClose, "field 'btnFilterClose'");
        // Each listener is built from this binder and the target fragment, so it can reach the
        // fragment without a lookup.
        view.setOnClickListener(new FilterCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.driverList_RV, "field 'driverList_RV'");
        target.driverList_RV = finder.castView(view, R.id.driverList_RV, "field 'driverList_RV'");
        view = finder.findRequiredView(source, R.id.departmentList_RV, "field 'departmentList_RV'");
        target.departmentList_RV = finder.castView(view, R.id.departmentList_RV, "field 'departmentList_RV'");
        view = finder.findRequiredView(source, R.id.select_all_dept_LL, "field 'select_all_dept_LL' and method 'onSelectAllDepartmentClicked'");
        target.select_all_dept_LL = finder.castView(view, R.id.select_all_dept_LL, "field 'select_all_dept_LL'");
        // Both select-all rows are whole LinearLayouts, so a tap anywhere in the row triggers the
        // toggle, not only on its text view.
        view.setOnClickListener(new SelectAllDepartmentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_all_driver_LL, "field 'select_all_driver_LL' and method 'onSelectAllDriverClicked'");
        target.select_all_driver_LL = finder.castView(view, R.id.select_all_driver_LL, "field 'select_all_driver_LL'");
        view.setOnClickListener(new SelectAllDriverClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btnFilterApply, "field 'btnFilterApply' and method 'onApplyClick'");
        target.btnFilterApply = finder.castView(view, R.id.btnFilterApply, "field 'btnFilterApply'");
        view.setOnClickListener(new FilterApplyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btnFilterReset, "field 'btnFilterReset' and method 'onResetClick'");
        target.btnFilterReset = finder.castView(view, R.id.btnFilterReset, "field 'btnFilterReset'");
        view.setOnClickListener(new FilterResetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_all_driver_tv, "field 'select_all_driver_tv'");
        target.select_all_driver_tv = finder.castView(view, R.id.select_all_driver_tv, "field 'select_all_driver_tv'");
        view = finder.findRequiredView(source, R.id.select_all_dept_tv, "field 'select_all_dept_tv'");
        target.select_all_dept_tv = finder.castView(view, R.id.select_all_dept_tv, "field 'select_all_dept_tv'");
    }

    @Override
    public void unbind(T target) {
        target.btnFilterClose = null;
        target.driverList_RV = null;
        target.departmentList_RV = null;
        target.select_all_dept_LL = null;
        target.select_all_driver_LL = null;
        target.btnFilterApply = null;
        target.btnFilterReset = null;
        target.select_all_driver_tv = null;
        target.select_all_dept_tv = null;
    }
}
