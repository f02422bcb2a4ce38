/*
 * Connects the add-template activity's layout to its fields and handlers. bind looks up each view
 * by id in source, stores it in the matching field of target and attaches a listener that forwards
 * to one of the activity's handler methods. Click handlers all go through
 * DebouncingOnClickListener, and all three radio buttons send their check changes to
 * setClusterCheckGroupBy. The cancel, close and save buttons get listeners but no fields. unbind
 * sets every stored view field back to null.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddStoreFixedShiftTemplateActivity$$ViewBinder<T extends RSMAddStoreFixedShiftTemplateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so the same reference receives both the field
    // cast and the listener.
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.etName, "field 'etName' and method 'onClickEmployee'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view.setOnClickListener(new EmployeeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEffectiveDateClick'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view.setOnClickListener(new EffectiveDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEndDateClick'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    // Debounced in the same way as the named listener classes; each accepted tap on the end-date
    // field calls onEndDateClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations' and method 'onRotationsClick'");
    target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etStaffGroup, "field 'etStaffGroup' and method 'onClickStaffGroup'");
    target.etStaffGroup = finder.castView(view, R.id.etStaffGroup, "field 'etStaffGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaffGroup();
      }
    });
    // The toggle and the cluster layout only get fields here; onCreate attaches the toggle's check
    // listener later, and applyClusterToggle shows or hides clusterLL.
    target.clusterToggle = finder.castView(finder.findRequiredView(source, R.id.clusterToggle, "field 'clusterToggle'"), R.id.clusterToggle, "field 'clusterToggle'");
    target.clusterLL = finder.castView(finder.findRequiredView(source, R.id.clusterLL, "field 'clusterLL'"), R.id.clusterLL, "field 'clusterLL'");
    // All three radio buttons report to setClusterCheckGroupBy on both check and uncheck, and that
    // method acts only for the button that became checked.
    view = finder.findRequiredView(source, R.id.toOneAssocaiteRB, "field 'toOneAssocaiteRB' and method 'setClusterCheckGroupBy'");
    target.toOneAssocaiteRB = finder.castView(view, R.id.toOneAssocaiteRB, "field 'toOneAssocaiteRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam casts the CompoundButton to the RadioButton the handler expects; the listener
        // and method names are used in the error if the cast fails.
        target.setClusterCheckGroupBy((android.widget.RadioButton) finder.<android.widget.RadioButton>castParam(p0, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.markAsOpenShiftRB, "field 'markAsOpenShiftRB' and method 'setClusterCheckGroupBy'");
    target.markAsOpenShiftRB = finder.castView(view, R.id.markAsOpenShiftRB, "field 'markAsOpenShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setClusterCheckGroupBy((android.widget.RadioButton) finder.<android.widget.RadioButton>castParam(p0, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.toMultipleAssocaiteRB, "field 'toMultipleAssocaiteRB' and method 'setClusterCheckGroupBy'");
    target.toMultipleAssocaiteRB = finder.castView(view, R.id.toMultipleAssocaiteRB, "field 'toMultipleAssocaiteRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setClusterCheckGroupBy((android.widget.RadioButton) finder.<android.widget.RadioButton>castParam(p0, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
      }
    });
    // Only a field for the logical staff group row; onCreate hides the row when the login context
    // has no logical staff groups.
    target.logicalStaffGroupLL = finder.castView(finder.findRequiredView(source, R.id.logicalStaffGroupLL, "field 'logicalStaffGroupLL'"), R.id.logicalStaffGroupLL, "field 'logicalStaffGroupLL'");
    view = finder.findRequiredView(source, R.id.etLogicalStaffGroup, "field 'etLogicalStaffGroup' and method 'onClickLogicalStaffGroup'");
    target.etLogicalStaffGroup = finder.castView(view, R.id.etLogicalStaffGroup, "field 'etLogicalStaffGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other click handlers, this one passes the tapped view on, and
        // onClickLogicalStaffGroup hands it to RSMMultiListDropDown.
        target.onClickLogicalStaffGroup(finder.<android.view.View>castParam(p0, "doClick", 0, "onClickLogicalStaffGroup", 0));
      }
    });
    // These three buttons have no fields, so only their listeners are set and unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.etRotations = null;
    target.etStaffGroup = null;
    target.clusterToggle = null;
    target.clusterLL = null;
    target.toOneAssocaiteRB = null;
    target.markAsOpenShiftRB = null;
    target.toMultipleAssocaiteRB = null;
    target.logicalStaffGroupLL = null;
    target.etLogicalStaffGroup = null;
  }
}
