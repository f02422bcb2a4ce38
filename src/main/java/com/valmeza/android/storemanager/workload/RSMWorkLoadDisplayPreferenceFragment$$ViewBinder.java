/*
 * Binds the display preference dialog's views to its fields and attaches the listeners for its
 * buttons, check boxes and radio buttons. The binding step runs once per inflated layout. Each
 * lookup goes through the finder, which throws if a required id is missing. The unbinding step
 * then clears every field the binding step set, so the fragment no longer holds those views.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadDisplayPreferenceFragment$$ViewBinder<T extends RSMWorkLoadDisplayPreferenceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in field order against the inflated layout. Each description string is only used in the
   * finder's error message, and it names both the field and the handler method expected for that
   * id. A view that is both a field and a click target is looked up once and reused through the
   * local variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnDisplayPref, "field 'mDisplayPrefBtn' and method 'onDisplayPrefClick'");
    target.mDisplayPrefBtn = finder.castView(view, R.id.btnDisplayPref, "field 'mDisplayPrefBtn'");
    // The listener gets both this binder and the target, so clicks reach the fragment instance
    // that was bound.
    view.setOnClickListener(new DisplayPrefClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn' and method 'onDisplayPrefSavedClick'");
    target.mDisplaySavedPrefBtn = finder.castView(view, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn'");
    view.setOnClickListener(new DisplaySavedClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnDispPrefClose, "field 'mDisplayPrefClose' and method 'onCloseBtnClick'");
    target.mDisplayPrefClose = finder.castView(view, R.id.btnDispPrefClose, "field 'mDisplayPrefClose'");
    view.setOnClickListener(new DisplayCloseClickListener(this,target));
    // These containers, the name field, the progress bar and the list only need a field, so they
    // get no listener.
    target.mDisplayPrefLL = finder.castView(finder.findRequiredView(source, R.id.displayPrefLL, "field 'mDisplayPrefLL'"), R.id.displayPrefLL, "field 'mDisplayPrefLL'");
    target.mDisplayPrefNameEDT = finder.castView(finder.findRequiredView(source, R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'"), R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'");
    view = finder.findRequiredView(source, R.id.btnDisplaySave, "field 'mDisplaySaveBTN' and method 'onSaveBtnClick'");
    target.mDisplaySaveBTN = finder.castView(view, R.id.btnDisplaySave, "field 'mDisplaySaveBTN'");
    view.setOnClickListener(new DisplaySaveClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN' and method 'onDelBtnClick'");
    target.mDisplayDeleteBTN = finder.castView(view, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN'");
    view.setOnClickListener(new DisplayDeleteClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnDisplayReset, "field 'mDisplayResetBTN' and method 'onResetBtnClick'");
    target.mDisplayResetBTN = finder.castView(view, R.id.btnDisplayReset, "field 'mDisplayResetBTN'");
    view.setOnClickListener(new ResetClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.btnDisplayApply, "field 'mDisplayApplyBTN' and method 'onApplyBtnClick'");
    target.mDisplayApplyBTN = finder.castView(view, R.id.btnDisplayApply, "field 'mDisplayApplyBTN'");
    view.setOnClickListener(new ApplyClickListener2(this,target));
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.mDisplayPrefSavedLL = finder.castView(finder.findRequiredView(source, R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'"), R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'");
    target.mDisplayPrefErrTV = finder.castView(finder.findRequiredView(source, R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'"), R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'");
    target.mDisplaySavedPrefList = finder.castView(finder.findRequiredView(source, R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'"), R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'");
    // The child-task and local-task boxes both name onEmpStatClick in their description strings,
    // but each gets its own listener class. The finder is passed along as well.
    view = finder.findRequiredView(source, R.id.childTaskCB, "field 'mChildTaskCB' and method 'onEmpStatClick'");
    target.mChildTaskCB = finder.castView(view, R.id.childTaskCB, "field 'mChildTaskCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new EmpStatCheckListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.localTasksCB, "field 'localTasksCB' and method 'onEmpStatClick'");
    target.localTasksCB = finder.castView(view, R.id.localTasksCB, "field 'localTasksCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new EmpStatCheckChangeListener(this,target,finder));
    // The two grouping radio buttons both name setCheckGroupBy and get separate listener
    // instances, as the task check boxes do.
    view = finder.findRequiredView(source, R.id.rbHourly, "field 'rbHourly' and method 'setCheckGroupBy'");
    target.rbHourly = finder.castView(view, R.id.rbHourly, "field 'rbHourly'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new GroupByCheckListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.rbFifteen, "field 'rbFifteen' and method 'setCheckGroupBy'");
    target.rbFifteen = finder.castView(view, R.id.rbFifteen, "field 'rbFifteen'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new GroupByRadioListener(this,target,finder));
    // The divider view is kept as a plain View, so it needs no cast.
    target.viewTypeView = finder.findRequiredView(source, R.id.viewTypeView, "field 'viewTypeView'");
    target.viewTypeLL = finder.castView(finder.findRequiredView(source, R.id.viewTypeLL, "field 'viewTypeLL'"), R.id.viewTypeLL, "field 'viewTypeLL'");
  }

  /**
   * Resets all nineteen fields set in bind to null. The listeners already attached stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.mDisplayPrefBtn = null;
    target.mDisplaySavedPrefBtn = null;
    target.mDisplayPrefClose = null;
    target.mDisplayPrefLL = null;
    target.mDisplayPrefNameEDT = null;
    target.mDisplaySaveBTN = null;
    target.mDisplayDeleteBTN = null;
    target.mDisplayResetBTN = null;
    target.mDisplayApplyBTN = null;
    target.progressBar = null;
    target.mDisplayPrefSavedLL = null;
    target.mDisplayPrefErrTV = null;
    target.mDisplaySavedPrefList = null;
    target.mChildTaskCB = null;
    target.localTasksCB = null;
    target.rbHourly = null;
    target.rbFifteen = null;
    target.viewTypeView = null;
    target.viewTypeLL = null;
  }
}
