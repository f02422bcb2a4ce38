/*
 * Connects each bound field and handler of RSMTimecardFilterFragment to the views of its inflated
 * layout. bind walks a fixed list of ids. For each id it fetches the required view from source
 * through the Finder and casts it into the matching target field. For the three close images, the
 * three header rows and the two check boxes it also attaches a listener that forwards to the
 * fragment's handler. unbind sets every field that bind filled back to null, so it pairs with an
 * earlier bind. The ids fall into staff group, department and status sections, in that order.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardFilterFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.phone.RSMTimecardFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before the cast and
    // listener setup, so a listener always lands on the view just fetched.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view listed here has to exist in the layout.
    view = finder.findRequiredView(source, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv'");
    target.mStaffGrpTv = finder.castView(view, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv'");
    view = finder.findRequiredView(source, R.id.selectionCloseImg, "field 'mStaffGrpCloseImg' and method 'onStaffGrpClose'");
    target.mStaffGrpCloseImg = finder.castView(view, R.id.selectionCloseImg, "field 'mStaffGrpCloseImg'");
    // The debouncing listener drops clicks repeated in quick succession and forwards only the
    // first one to onStaffGrpClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStaffGrpClose();
      }
    });
    view = finder.findRequiredView(source, R.id.staffGrpArrowImg, "field 'mStaffGroupArrowImg'");
    target.mStaffGroupArrowImg = finder.castView(view, R.id.staffGrpArrowImg, "field 'mStaffGroupArrowImg'");
    // Tapping the whole staff group header row, not just its arrow, toggles the staff group list
    // through onStaffGrpClick.
    view = finder.findRequiredView(source, R.id.staffGrpRL, "field 'staffGrpRL' and method 'onStaffGrpClick'");
    target.staffGrpRL = finder.castView(view, R.id.staffGrpRL, "field 'staffGrpRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStaffGrpClick();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    // view8, like the other viewN fields, is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view8 = view;
    view = finder.findRequiredView(source, R.id.staff_group_list, "field 'mStaffGrpListView'");
    target.mStaffGrpListView = finder.castView(view, R.id.staff_group_list, "field 'mStaffGrpListView'");
    view = finder.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view7 = view;
    view = finder.findRequiredView(source, R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'");
    target.mStaffGrpLL = finder.castView(view, R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'");
    // Both check boxes share onCheckBoxChange, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.cbFullTime, "field 'mFullTimeCb' and method 'onCheckBoxChange'");
    target.mFullTimeCb = finder.castView(view, R.id.cbFullTime, "field 'mFullTimeCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton view, boolean p1) {
        // The CompoundButton handed to the listener is cast to CheckBox to match the handler's
        // parameter. The checked flag p1 is ignored, because the handler reads isChecked itself.
        target.onCheckBoxChange((CheckBox) view);
      }
    });
    view = finder.findRequiredView(source, R.id.cbPartTime, "field 'mPartTimeCb' and method 'onCheckBoxChange'");
    target.mPartTimeCb = finder.castView(view, R.id.cbPartTime, "field 'mPartTimeCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton view, boolean p1) {
        target.onCheckBoxChange((CheckBox) view);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayoutType, "field 'linearLayoutType'");
    target.linearLayoutType = finder.castView(view, R.id.linearLayoutType, "field 'linearLayoutType'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.dept_drop_down_tv, "field 'mDeptTv'");
    target.mDeptTv = finder.castView(view, R.id.dept_drop_down_tv, "field 'mDeptTv'");
    // Same close-image pattern as the staff group section, forwarding to onDeptClose.
    view = finder.findRequiredView(source, R.id.deptSelectionCloseImg, "field 'mDeptCloseImg' and method 'onDeptClose'");
    target.mDeptCloseImg = finder.castView(view, R.id.deptSelectionCloseImg, "field 'mDeptCloseImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeptClose();
      }
    });
    view = finder.findRequiredView(source, R.id.deptArrowImg, "field 'mDeptArrowImg'");
    target.mDeptArrowImg = finder.castView(view, R.id.deptArrowImg, "field 'mDeptArrowImg'");
    // Tapping the department header row toggles the department list through onDeptClick.
    view = finder.findRequiredView(source, R.id.departmentRL, "field 'departmentRL' and method 'onDeptClick'");
    target.departmentRL = finder.castView(view, R.id.departmentRL, "field 'departmentRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeptClick();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayoutDept, "field 'linearLayoutDept'");
    target.linearLayoutDept = finder.castView(view, R.id.linearLayoutDept, "field 'linearLayoutDept'");
    view = finder.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view9 = view;
    view = finder.findRequiredView(source, R.id.dept_list, "field 'mDeptListView'");
    target.mDeptListView = finder.castView(view, R.id.dept_list, "field 'mDeptListView'");
    view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.lilaDeptList, "field 'mDeptLL'");
    target.mDeptLL = finder.castView(view, R.id.lilaDeptList, "field 'mDeptLL'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    // The status section repeats the header, close image, arrow, row and list pattern of the two
    // sections above.
    view = finder.findRequiredView(source, R.id.status_drop_down_tv, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.status_drop_down_tv, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.statusSelectionCloseImg, "field 'mStatusCloseImg' and method 'onStatusClose'");
    target.mStatusCloseImg = finder.castView(view, R.id.statusSelectionCloseImg, "field 'mStatusCloseImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClose();
      }
    });
    view = finder.findRequiredView(source, R.id.statusArrowImg, "field 'mStatusArrowImg'");
    target.mStatusArrowImg = finder.castView(view, R.id.statusArrowImg, "field 'mStatusArrowImg'");
    view = finder.findRequiredView(source, R.id.statusRL, "field 'statusRL' and method 'onStatusClick'");
    target.statusRL = finder.castView(view, R.id.statusRL, "field 'statusRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayoutStatus, "field 'linearLayoutStatus'");
    target.linearLayoutStatus = finder.castView(view, R.id.linearLayoutStatus, "field 'linearLayoutStatus'");
    view = finder.findRequiredView(source, R.id.view10, "field 'view10'");
    target.view10 = view;
    view = finder.findRequiredView(source, R.id.status_list, "field 'mStatusListView'");
    target.mStatusListView = finder.castView(view, R.id.status_list, "field 'mStatusListView'");
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.lilaStatusList, "field 'mStatusListLL'");
    target.mStatusListLL = finder.castView(view, R.id.lilaStatusList, "field 'mStatusListLL'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the fragment keeps no references to
    // views after its layout is torn down. The listeners stay attached to the views themselves.
    target.mStaffGrpTv = null;
    target.mStaffGrpCloseImg = null;
    target.mStaffGroupArrowImg = null;
    target.staffGrpRL = null;
    target.linearLayout2 = null;
    target.view8 = null;
    target.mStaffGrpListView = null;
    target.view7 = null;
    target.mStaffGrpLL = null;
    target.mFullTimeCb = null;
    target.mPartTimeCb = null;
    target.linearLayoutType = null;
    target.view1 = null;
    target.mDeptTv = null;
    target.mDeptCloseImg = null;
    target.mDeptArrowImg = null;
    target.departmentRL = null;
    target.linearLayoutDept = null;
    target.view9 = null;
    target.mDeptListView = null;
    target.view6 = null;
    target.mDeptLL = null;
    target.view3 = null;
    target.mStatusTv = null;
    target.mStatusCloseImg = null;
    target.mStatusArrowImg = null;
    target.statusRL = null;
    target.linearLayoutStatus = null;
    target.view10 = null;
    target.mStatusListView = null;
    target.view5 = null;
    target.mStatusListLL = null;
  }
}
