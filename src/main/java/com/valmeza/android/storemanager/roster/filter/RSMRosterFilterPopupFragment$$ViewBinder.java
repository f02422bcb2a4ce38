/*
 * Connects the filter popup's layout to the fragment. bind looks up each required view in the
 * source by ID, casts it and stores it in the matching fragment field, then gives each of the
 * eight buttons a listener that calls one fragment method. unbind sets the ten view fields back to
 * null and leaves the listeners attached to their views. bind must run before the fragment touches
 * any of these fields, which RSMRosterFilterPopupFragment ensures by binding in onCreateView.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets one binder serve the fragment or any of its subclasses through the same
 * fields.
 */
public class RSMRosterFilterPopupFragment$$ViewBinder<T extends RSMRosterFilterPopupFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the ID is not found in the source, and its last argument names the
   * field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until it has
    // been stored or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.department_recycler_view, "field 'department_recycler_view'");
    // castView checks the found view against the field's type and throws with the same description
    // on a mismatch, for example a plain View under this ID.
    target.department_recycler_view = finder.castView(view, R.id.department_recycler_view, "field 'department_recycler_view'");
    view = finder.findRequiredView(source, R.id.minor_indicator_recycler_view, "field 'minor_indicator_recycler_view'");
    target.minor_indicator_recycler_view = finder.castView(view, R.id.minor_indicator_recycler_view, "field 'minor_indicator_recycler_view'");
    view = finder.findRequiredView(source, R.id.staff_group_recycler_view, "field 'staff_group_recycler_view'");
    target.staff_group_recycler_view = finder.castView(view, R.id.staff_group_recycler_view, "field 'staff_group_recycler_view'");
    view = finder.findRequiredView(source, R.id.employee_type_recycler_view, "field 'employee_type_recycler_view'");
    target.employee_type_recycler_view = finder.castView(view, R.id.employee_type_recycler_view, "field 'employee_type_recycler_view'");
    view = finder.findRequiredView(source, R.id.status_recycler_view, "field 'status_recycler_view'");
    target.status_recycler_view = finder.castView(view, R.id.status_recycler_view, "field 'status_recycler_view'");
    view = finder.findRequiredView(source, R.id.statusSelectedImage, "field 'statusSelectedImage'");
    target.statusSelectedImage = finder.castView(view, R.id.statusSelectedImage, "field 'statusSelectedImage'");
    view = finder.findRequiredView(source, R.id.typeSelectedImage, "field 'typeSelectedImage'");
    target.typeSelectedImage = finder.castView(view, R.id.typeSelectedImage, "field 'typeSelectedImage'");
    view = finder.findRequiredView(source, R.id.staffGrpSelectedImage, "field 'staffGrpSelectedImage'");
    target.staffGrpSelectedImage = finder.castView(view, R.id.staffGrpSelectedImage, "field 'staffGrpSelectedImage'");
    view = finder.findRequiredView(source, R.id.minorSelectedImage, "field 'minorSelectedImage'");
    target.minorSelectedImage = finder.castView(view, R.id.minorSelectedImage, "field 'minorSelectedImage'");
    view = finder.findRequiredView(source, R.id.deptSelectedImage, "field 'deptSelectedImage'");
    target.deptSelectedImage = finder.castView(view, R.id.deptSelectedImage, "field 'deptSelectedImage'");
    // From here the description names a fragment method instead of a field: the view is not
    // stored, it only receives a click listener.
    view = finder.findRequiredView(source, R.id.deptSelectAll, "method 'onSelectALlDeptClick'");
    // Each listener gets this binder and the target, and on an accepted click it calls the
    // fragment method named in the description above.
    view.setOnClickListener(
      new DeptSelectAllClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.typeSelectAll, "method 'onTypeSelectAllClick'");
    view.setOnClickListener(
      new TypeSelectAllClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.staffGrpSelectAll, "method 'onStaffGrpSelectAllClick'");
    view.setOnClickListener(
      new StaffGroupSelectAllClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.minorSelectAll, "method 'onMinorSelectClick'");
    view.setOnClickListener(
      new MinorSelectClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.statusSelectAll, "method 'onStatusSelectClick'");
    view.setOnClickListener(
      new StatusSelectClickListener(this, target)
    );
    // Close, reset and apply are bound with the same pattern, so their handlers also run only once
    // the layout contains these IDs.
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
    view.setOnClickListener(
      new CloseButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_Reset, "method 'onResetClick'");
    view.setOnClickListener(
      new ResetClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_Apply, "method 'onapplyClick'");
    view.setOnClickListener(
      new ApplyClickListener(this, target)
    );
  }

  /**
   * Only the ten view fields are cleared: the fragment's lists, flags and adapters are left as
   * they are, and the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.department_recycler_view = null;
    target.minor_indicator_recycler_view = null;
    target.staff_group_recycler_view = null;
    target.employee_type_recycler_view = null;
    target.status_recycler_view = null;
    target.statusSelectedImage = null;
    target.typeSelectedImage = null;
    target.staffGrpSelectedImage = null;
    target.minorSelectedImage = null;
    target.deptSelectedImage = null;
  }
}
