/*
 * Connects an RSMRosterFilterFragment to the views in its inflated layout and to its event
 * handlers. bind finds each required view by id in source, casts it to the type of the matching
 * fragment field and stores it there. On views that have handlers, bind also installs listeners
 * that call back into the same target. unbind clears those field references again. bind must run
 * before the fragment uses any of these fields, and after unbind every field stays null until bind
 * runs again.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on the fragment class, so one binder also serves subclasses of it. It writes the
 * fragment's package-visible fields directly, which requires it to live in the same package.
 */
public class RSMRosterFilterFragment$$ViewBinder<T extends com.valmeza.android.storemanager.roster.phone.RSMRosterFilterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and handler it feeds. It
   * appears in the error raised when the id is missing from source or the view has the wrong type,
   * so a layout change fails here and not later as a null field. One local view variable is reused
   * for every lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The full-time and part-time boxes both call onCheckBoxChange, and the fragment tells them
    // apart by the id of the box it receives.
    view = finder.findRequiredView(source, R.id.cbFullTime, "field 'mFullTimeCb' and method 'onCheckBoxChange'");
    target.mFullTimeCb = finder.castView(view, R.id.cbFullTime, "field 'mFullTimeCb'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          // castParam narrows the CompoundButton to CheckBox, the handler's parameter type, and
          // fails with the given method and argument names if the view is another kind of button.
          target.onCheckBoxChange((android.widget.CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckBoxChange", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbPartTime, "field 'mPartTimeCb' and method 'onCheckBoxChange'");
    target.mPartTimeCb = finder.castView(view, R.id.cbPartTime, "field 'mPartTimeCb'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.onCheckBoxChange((android.widget.CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckBoxChange", 0));
        }
      });
    // The two minor boxes share onMinorCheck in the same way as the employee-type pair above.
    view = finder.findRequiredView(source, R.id.cbMinorYes, "field 'mMinorYesCb' and method 'onMinorCheck'");
    target.mMinorYesCb = finder.castView(view, R.id.cbMinorYes, "field 'mMinorYesCb'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.onMinorCheck((android.widget.CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onMinorCheck", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbMinorNo, "field 'mMinorNoCb' and method 'onMinorCheck'");
    target.mMinorNoCb = finder.castView(view, R.id.cbMinorNo, "field 'mMinorNoCb'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.onMinorCheck((android.widget.CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onMinorCheck", 0));
        }
      });
    // Views with no handler, like this summary text, only get their field assigned.
    view = finder.findRequiredView(source, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv'");
    target.mStaffGrpTv = finder.castView(view, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv'");
    view = finder.findRequiredView(source, R.id.selectionCloseImg, "field 'mStaffGrpCloseImg' and method 'onStaffGrpClose'");
    target.mStaffGrpCloseImg = finder.castView(view, R.id.selectionCloseImg, "field 'mStaffGrpCloseImg'");
    // Clicks go through ButterKnife's debouncing listener, which ignores further clicks until the
    // re-enable step it posts after a click has run, so two taps in quick succession give one
    // doClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onStaffGrpClose();
        }
      });
    // Tapping the staff group header row calls onStaffGrpClick, which shows or hides the list
    // below it.
    view = finder.findRequiredView(source, R.id.staffGrpRL, "field 'mStaffGroupRL' and method 'onStaffGrpClick'");
    target.mStaffGroupRL = finder.castView(view, R.id.staffGrpRL, "field 'mStaffGroupRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onStaffGrpClick();
        }
      });
    view = finder.findRequiredView(source, R.id.staffGrpArrowImg, "field 'mStaffGroupArrowImg'");
    target.mStaffGroupArrowImg = finder.castView(view, R.id.staffGrpArrowImg, "field 'mStaffGroupArrowImg'");
    view = finder.findRequiredView(source, R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'");
    target.mStaffGrpLL = finder.castView(view, R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'");
    view = finder.findRequiredView(source, R.id.staff_group_list, "field 'mStaffGrpListView'");
    target.mStaffGrpListView = finder.castView(view, R.id.staff_group_list, "field 'mStaffGrpListView'");
    view = finder.findRequiredView(source, R.id.departmentRL, "field 'mDeptRL' and method 'onDeptClick'");
    target.mDeptRL = finder.castView(view, R.id.departmentRL, "field 'mDeptRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onDeptClick();
        }
      });
    view = finder.findRequiredView(source, R.id.deptArrowImg, "field 'mDeptArrowImg'");
    target.mDeptArrowImg = finder.castView(view, R.id.deptArrowImg, "field 'mDeptArrowImg'");
    view = finder.findRequiredView(source, R.id.deptSelectionCloseImg, "field 'mDeptCloseImg' and method 'onDeptClose'");
    target.mDeptCloseImg = finder.castView(view, R.id.deptSelectionCloseImg, "field 'mDeptCloseImg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onDeptClose();
        }
      });
    view = finder.findRequiredView(source, R.id.dept_drop_down_tv, "field 'mDeptTv'");
    target.mDeptTv = finder.castView(view, R.id.dept_drop_down_tv, "field 'mDeptTv'");
    view = finder.findRequiredView(source, R.id.lilaDeptList, "field 'mDeptLL'");
    target.mDeptLL = finder.castView(view, R.id.lilaDeptList, "field 'mDeptLL'");
    view = finder.findRequiredView(source, R.id.dept_list, "field 'mDeptListView'");
    target.mDeptListView = finder.castView(view, R.id.dept_list, "field 'mDeptListView'");
    view = finder.findRequiredView(source, R.id.status_drop_down_tv, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.status_drop_down_tv, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.lilaStatusList, "field 'mStatusListLL'");
    target.mStatusListLL = finder.castView(view, R.id.lilaStatusList, "field 'mStatusListLL'");
    view = finder.findRequiredView(source, R.id.status_list, "field 'mStatusListView'");
    target.mStatusListView = finder.castView(view, R.id.status_list, "field 'mStatusListView'");
    view = finder.findRequiredView(source, R.id.statusRL, "field 'mStatusRL' and method 'onStatusClick'");
    target.mStatusRL = finder.castView(view, R.id.statusRL, "field 'mStatusRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onStatusClick();
        }
      });
    view = finder.findRequiredView(source, R.id.statusSelectionCloseImg, "field 'mStatusCloseImg' and method 'onStatusClose'");
    target.mStatusCloseImg = finder.castView(view, R.id.statusSelectionCloseImg, "field 'mStatusCloseImg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onStatusClose();
        }
      });
    view = finder.findRequiredView(source, R.id.statusArrowImg, "field 'mStatusArrowImg'");
    target.mStatusArrowImg = finder.castView(view, R.id.statusArrowImg, "field 'mStatusArrowImg'");
  }

  /**
   * Clears every field that bind assigned, 22 in all, so the fragment stops holding the views. The
   * listeners stay attached to the view objects and still point at the target.
   */
  @Override
  public void unbind(T target) {
    target.mFullTimeCb = null;
    target.mPartTimeCb = null;
    target.mMinorYesCb = null;
    target.mMinorNoCb = null;
    target.mStaffGrpTv = null;
    target.mStaffGrpCloseImg = null;
    target.mStaffGroupRL = null;
    target.mStaffGroupArrowImg = null;
    target.mStaffGrpLL = null;
    target.mStaffGrpListView = null;
    target.mDeptRL = null;
    target.mDeptArrowImg = null;
    target.mDeptCloseImg = null;
    target.mDeptTv = null;
    target.mDeptLL = null;
    target.mDeptListView = null;
    target.mStatusTv = null;
    target.mStatusListLL = null;
    target.mStatusListView = null;
    target.mStatusRL = null;
    target.mStatusCloseImg = null;
    target.mStatusArrowImg = null;
  }
}
