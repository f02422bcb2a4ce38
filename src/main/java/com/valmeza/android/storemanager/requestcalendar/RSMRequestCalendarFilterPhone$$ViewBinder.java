/*
 * Wires the filter activity's views to its fields and handlers for ButterKnife. bind looks up each
 * view by id in the source, casts it to the field's type and stores it on the target. It also
 * attaches change listeners to five radio buttons and click listeners to seven more views. unbind
 * later clears every field that bind set, so bind must run before the activity touches any of
 * those fields. Each description string names the field and, where present, the handler method
 * that view is tied to.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over the target so a subclass of the activity can reuse this binding. T's
 * package-visible fields are assigned directly, which works because the binder sits in the same
 * package.
 */
public class RSMRequestCalendarFilterPhone$$ViewBinder<T extends RSMRequestCalendarFilterPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step first calls findRequiredView, which in ButterKnife fails with the given description
   * when the id is not in the source. It then calls castView, which fails the same way when the
   * view is not the field's type. So a missing or mismatched view in the layout stops binding at
   * that step.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quick_filter_recycler_view, "field 'quick_filter_recycler_view'");
    target.quick_filter_recycler_view = finder.castView(view, R.id.quick_filter_recycler_view, "field 'quick_filter_recycler_view'");
    view = finder.findRequiredView(source, R.id.reuqest_type_recycler_view, "field 'reuqestTypeRecyclerView'");
    target.reuqestTypeRecyclerView = finder.castView(view, R.id.reuqest_type_recycler_view, "field 'reuqestTypeRecyclerView'");
    view = finder.findRequiredView(source, R.id.status_recycler_view, "field 'status_recycler_view'");
    target.status_recycler_view = finder.castView(view, R.id.status_recycler_view, "field 'status_recycler_view'");
    view = finder.findRequiredView(source, R.id.statusFilterLL, "field 'statusFilterLL'");
    target.statusFilterLL = finder.castView(view, R.id.statusFilterLL, "field 'statusFilterLL'");
    view = finder.findRequiredView(source, R.id.requestTypeFilterLL, "field 'requestTypeFilterLL'");
    target.requestTypeFilterLL = finder.castView(view, R.id.requestTypeFilterLL, "field 'requestTypeFilterLL'");
    view = finder.findRequiredView(source, R.id.quickFilterLL, "field 'quickFilterLL'");
    target.quickFilterLL = finder.castView(view, R.id.quickFilterLL, "field 'quickFilterLL'");
    view = finder.findRequiredView(source, R.id.llFilterHierarchy, "field 'llFilterHierarchy'");
    target.llFilterHierarchy = finder.castView(view, R.id.llFilterHierarchy, "field 'llFilterHierarchy'");
    view = finder.findRequiredView(source, R.id.report_directRB, "field 'rbReportDirect' and method 'setCheckGroupBy'");
    target.rbReportDirect = finder.castView(view, R.id.report_directRB, "field 'rbReportDirect'");
    ((CompoundButton) view).setOnCheckedChangeListener(new PhoneGroupByCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.report_indirectRB, "field 'rbReportIndirect' and method 'setCheckGroupBy'");
    target.rbReportIndirect = finder.castView(view, R.id.report_indirectRB, "field 'rbReportIndirect'");
    ((CompoundButton) view).setOnCheckedChangeListener(new PhoneGroupByCheckListenerAlt(this, target, finder));
    view = finder.findRequiredView(source, R.id.report_myLocationRB, "field 'rbReportMyLocation' and method 'setCheckGroupBy'");
    target.rbReportMyLocation = finder.castView(view, R.id.report_myLocationRB, "field 'rbReportMyLocation'");
    ((CompoundButton) view).setOnCheckedChangeListener(new PhoneGroupByCheckListenerBeta(this, target, finder));
    view = finder.findRequiredView(source, R.id.et_org_level, "field 'etOrgLevel' and method 'onOrgLevelClicked'");
    target.etOrgLevel = finder.castView(view, R.id.et_org_level, "field 'etOrgLevel'");
    // Click listeners go on the plain View, so no cast is needed, and they are built from only the
    // binder and the target.
    view.setOnClickListener(new OrgLevelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onLocationClicked'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view.setOnClickListener(new LocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etAssociate, "field 'etAssociate' and method 'onEditAssociateClicked'");
    target.etAssociate = finder.castView(view, R.id.etAssociate, "field 'etAssociate'");
    view.setOnClickListener(new EditAssociateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.associate_directRB, "field 'rbAssociateDirect' and method 'setCheckGroupBy'");
    target.rbAssociateDirect = finder.castView(view, R.id.associate_directRB, "field 'rbAssociateDirect'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CalendarFilterGroupByListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.associate_indirectRB, "field 'rbAssociateIndirect' and method 'setCheckGroupBy'");
    target.rbAssociateIndirect = finder.castView(view, R.id.associate_indirectRB, "field 'rbAssociateIndirect'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CalendarFilterGroupByListenerB(this, target, finder));
    view = finder.findRequiredView(source, R.id.llOrgLevelAndLocation, "field 'llOrgLevelAndLocation'");
    target.llOrgLevelAndLocation = finder.castView(view, R.id.llOrgLevelAndLocation, "field 'llOrgLevelAndLocation'");
    // The view with id requestTypeLL is stored in mRequestStatusLL; it is a different view from
    // requestTypeFilterLL bound above.
    view = finder.findRequiredView(source, R.id.requestTypeLL, "field 'mRequestStatusLL'");
    target.mRequestStatusLL = finder.castView(view, R.id.requestTypeLL, "field 'mRequestStatusLL'");
    view = finder.findRequiredView(source, R.id.cbDayOf, "field 'mDayOffCb'");
    target.mDayOffCb = finder.castView(view, R.id.cbDayOf, "field 'mDayOffCb'");
    view = finder.findRequiredView(source, R.id.cbTimeOff, "field 'mTimeOffCb'");
    target.mTimeOffCb = finder.castView(view, R.id.cbTimeOff, "field 'mTimeOffCb'");
    view = finder.findRequiredView(source, R.id.cbAvailCb, "field 'mAvailCb'");
    target.mAvailCb = finder.castView(view, R.id.cbAvailCb, "field 'mAvailCb'");
    // The four buttons from here on are looked up only to attach click listeners. No field on the
    // target holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_Apply, "method 'onapplyClick'");
    view.setOnClickListener(new ApplyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
    view.setOnClickListener(new FilterCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.clear_btn, "method 'onClearClick'");
    view.setOnClickListener(new FilterClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.reset_btn, "method 'onResetClick'");
    view.setOnClickListener(new FilterResetClickListener(this, target));
  }

  /**
   * Sets each of the twenty fields assigned in bind back to null, in the same order, so the target
   * stops holding the views. Listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.quick_filter_recycler_view = null;
    target.reuqestTypeRecyclerView = null;
    target.status_recycler_view = null;
    target.statusFilterLL = null;
    target.requestTypeFilterLL = null;
    target.quickFilterLL = null;
    target.llFilterHierarchy = null;
    target.rbReportDirect = null;
    target.rbReportIndirect = null;
    target.rbReportMyLocation = null;
    target.etOrgLevel = null;
    target.etLocation = null;
    target.etAssociate = null;
    target.rbAssociateDirect = null;
    target.rbAssociateIndirect = null;
    target.llOrgLevelAndLocation = null;
    target.mRequestStatusLL = null;
    target.mDayOffCb = null;
    target.mTimeOffCb = null;
    target.mAvailCb = null;
  }
}
