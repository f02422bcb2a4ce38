/*
 * Connects the views of the inflated filter-popup layout to the popup's fields and attaches
 * listeners to its buttons and radio buttons. bind looks up each id in source through the
 * ButterKnife finder, casts the view to the field's widget type and stores it on target. unbind
 * later clears those same fields. bind must run before the popup touches any bound field, and
 * every id it asks for has to exist in the layout.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the popup class, so the package-private fields of the popup, or of any subclass
 * instance, can be assigned directly. The binder sits in the same package for that access.
 */
public class RSMTimecardManagerSummaryFilterPopup$$ViewBinder<T extends RSMTimecardManagerSummaryFilterPopup>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup that also needs a listener. It is reassigned before
		// each listener is attached, so each listener goes on the view just found.
		View view;
		view = (View) finder.findRequiredView(source, R.id.department_recycler_view, "field 'department_recycler_view'");
		target.department_recycler_view = (RecyclerView) finder.castView(view, R.id.department_recycler_view, "field 'department_recycler_view'");
		view = (View) finder.findRequiredView(source, R.id.job_code_recycler_view, "field 'job_code_recycler_view'");
		target.job_code_recycler_view = (RecyclerView) finder.castView(view, R.id.job_code_recycler_view, "field 'job_code_recycler_view'");
		view = (View) finder.findRequiredView(source, R.id.staff_group_recycler_view, "field 'staff_group_recycler_view'");
		target.staff_group_recycler_view = (RecyclerView) finder.castView(view, R.id.staff_group_recycler_view, "field 'staff_group_recycler_view'");
		view = (View) finder.findRequiredView(source, R.id.employee_type_recycler_view, "field 'employee_type_recycler_view'");
		target.employee_type_recycler_view = (RecyclerView) finder.castView(view, R.id.employee_type_recycler_view, "field 'employee_type_recycler_view'");
		view = (View) finder.findRequiredView(source, R.id.btn_Reset, "field 'btn_Reset' and method 'onResetClick'");
		target.btn_Reset = (Button) finder.castView(view, R.id.btn_Reset, "field 'btn_Reset'");
		// The listener goes on the view found above, not on the cast field. It receives this
		// binder and the target, so it acts on the popup instance being bound.
		view.setOnClickListener(new ManagerResetClickListener(this,target));
		view = (View) finder.findRequiredView(source, R.id.btn_Apply, "field 'btn_Apply' and method 'onapplyClick'");
		target.btn_Apply = (Button) finder.castView(view, R.id.btn_Apply, "field 'btn_Apply'");
		view.setOnClickListener(new ManagerApplyClickListener(this,target));
		// Views that need a field but no listener are found and cast in one expression, without
		// going through the view local.
		target.mReportFilterLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.reportFilterLayout, "field 'mReportFilterLayout'"), R.id.reportFilterLayout, "field 'mReportFilterLayout'");
		// Each of the three radio buttons gets its own checked-change listener class, and each
		// listener is also handed the finder.
		view = (View) finder.findRequiredView(source, R.id.reportDirectRB, "field 'mReportDirectRb' and method 'onButtonCheck'");
		target.mReportDirectRb = (RadioButton) finder.castView(view, R.id.reportDirectRB, "field 'mReportDirectRb'");
		((CompoundButton) view).setOnCheckedChangeListener(new ManagerRadioCheckListener(this,target,finder));
		view = (View) finder.findRequiredView(source, R.id.reportIndirectRB, "field 'mReportIndirectRb' and method 'onButtonCheck'");
		target.mReportIndirectRb = (RadioButton) finder.castView(view, R.id.reportIndirectRB, "field 'mReportIndirectRb'");
		((CompoundButton) view).setOnCheckedChangeListener(new ManagerRadioCheckListener2(this,target,finder));
		view = (View) finder.findRequiredView(source, R.id.reportMyLocationRB, "field 'mReportMyLocationRb' and method 'onButtonCheck'");
		target.mReportMyLocationRb = (RadioButton) finder.castView(view, R.id.reportMyLocationRB, "field 'mReportMyLocationRb'");
		((CompoundButton) view).setOnCheckedChangeListener(new ManagerRadioCheckListener3(this,target,finder));
		target.mReportEmpTypeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.reportEmployeeTypeLayout, "field 'mReportEmpTypeLayout'"), R.id.reportEmployeeTypeLayout, "field 'mReportEmpTypeLayout'");
		target.mReportEmpTypeList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.reportEmployeeTypeList, "field 'mReportEmpTypeList'"), R.id.reportEmployeeTypeList, "field 'mReportEmpTypeList'");
		target.mReportIndirectLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.reportIndirectFilter, "field 'mReportIndirectLayout'"), R.id.reportIndirectFilter, "field 'mReportIndirectLayout'");
		target.mOrgLevelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrgLevel, "field 'mOrgLevelTv'"), R.id.tvOrgLevel, "field 'mOrgLevelTv'");
		target.mLocationTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLocation, "field 'mLocationTv'"), R.id.tvLocation, "field 'mLocationTv'");
		target.mMyLocationReportLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.myLocationReportLayout, "field 'mMyLocationReportLayout'"), R.id.myLocationReportLayout, "field 'mMyLocationReportLayout'");
		target.mReportTypeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.reportTypeLayout, "field 'mReportTypeLayout'"), R.id.reportTypeLayout, "field 'mReportTypeLayout'");
		// The close button is looked up only to attach a click listener. It has no field on the
		// popup, so unbind has nothing to clear for it.
		view = (View) finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
		view.setOnClickListener(new ManagerCloseClickListener(this,target));
	}

	@Override
	public void unbind(T target) {
		target.department_recycler_view = null;
		target.job_code_recycler_view = null;
		target.staff_group_recycler_view = null;
		target.employee_type_recycler_view = null;
		target.btn_Reset = null;
		target.btn_Apply = null;
		target.mReportFilterLayout = null;
		target.mReportDirectRb = null;
		target.mReportIndirectRb = null;
		target.mReportMyLocationRb = null;
		target.mReportEmpTypeLayout = null;
		target.mReportEmpTypeList = null;
		target.mReportIndirectLayout = null;
		target.mOrgLevelTv = null;
		target.mLocationTv = null;
		target.mMyLocationReportLayout = null;
		target.mReportTypeLayout = null;

	}

}
