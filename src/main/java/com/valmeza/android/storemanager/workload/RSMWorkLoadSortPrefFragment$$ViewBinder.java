/*
 * Wires the sort-preference dialog's layout into its fragment. bind looks up each required view by
 * id, casts it into the matching fragment field, and attaches click or checked-change listeners
 * for the handlers named in each description string. unbind sets every bound field back to null.
 * bind must run on the inflated layout before any handler reads these fields, and handlers must
 * not read them after unbind.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadSortPrefFragment$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadSortPrefFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent
    // from source, so every view listed here must exist in the inflated layout. The same view
    // reference is then reused both for the cast and for attaching the listener.
    view = finder.findRequiredView(source, R.id.btnSortPref, "field 'mSortPrefBtn' and method 'onSortPrefClick'");
    target.mSortPrefBtn = finder.castView(view, R.id.btnSortPref, "field 'mSortPrefBtn'");
    // Each listener is built with this binder and the target, so a tap is routed to a fragment
    // method rather than handled here.
    view.setOnClickListener(new SortPrefClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSavedPref, "field 'mSavedPrefBtn' and method 'onSavedPrefClick'");
    target.mSavedPrefBtn = finder.castView(view, R.id.btnSavedPref, "field 'mSavedPrefBtn'");
    view.setOnClickListener(new SavedPrefClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSortClose, "field 'mSortClose' and method 'onCloseClick'");
    target.mSortClose = finder.castView(view, R.id.btnSortClose, "field 'mSortClose'");
    view.setOnClickListener(new CloseClickListener(this, target));
    // Layout containers, the progress bar and the list are only assigned, with no listener,
    // because the fragment's tab handlers switch their visibility directly.
    view = finder.findRequiredView(source, R.id.sortPrefLL, "field 'mSortPrefLL'");
    target.mSortPrefLL = finder.castView(view, R.id.sortPrefLL, "field 'mSortPrefLL'");
    // Each of the three radio buttons gets its own checked-change listener, which also receives
    // the finder. The cast to CompoundButton is needed because setOnCheckedChangeListener is
    // declared there, not on View.
    view = finder.findRequiredView(source, R.id.rbStaffGroup, "field 'mStaffGroupRB' and method 'setCheckGroupBy'");
    target.mStaffGroupRB = finder.castView(view, R.id.rbStaffGroup, "field 'mStaffGroupRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckGroupByButtonListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbDepartment, "field 'mDepartmentRB' and method 'setCheckGroupBy'");
    target.mDepartmentRB = finder.castView(view, R.id.rbDepartment, "field 'mDepartmentRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckGroupByListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbTask, "field 'mTaskRB' and method 'setCheckGroupBy'");
    target.mTaskRB = finder.castView(view, R.id.rbTask, "field 'mTaskRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckGroupByRadioListener(this, target, finder));
    // The name field gets a click listener because the fragment starts it non-focusable, and a tap
    // is what makes it editable.
    view = finder.findRequiredView(source, R.id.edtSortPrefName, "field 'mSortPrefNameEDT' and method 'onEditSortPrefClick'");
    target.mSortPrefNameEDT = finder.castView(view, R.id.edtSortPrefName, "field 'mSortPrefNameEDT'");
    view.setOnClickListener(new EditSortPrefClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSortSave, "field 'mSortSaveBtn' and method 'onSaveClick'");
    target.mSortSaveBtn = finder.castView(view, R.id.btnSortSave, "field 'mSortSaveBtn'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSortDelete, "field 'mSortDeleteBtn' and method 'onDeleteClick'");
    target.mSortDeleteBtn = finder.castView(view, R.id.btnSortDelete, "field 'mSortDeleteBtn'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSortReset, "field 'mSortResetBtn' and method 'OnResetBtnClick'");
    target.mSortResetBtn = finder.castView(view, R.id.btnSortReset, "field 'mSortResetBtn'");
    view.setOnClickListener(new ResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSortApply, "field 'mSortApplyBtn' and method 'onApplyClick'");
    target.mSortApplyBtn = finder.castView(view, R.id.btnSortApply, "field 'mSortApplyBtn'");
    view.setOnClickListener(new ApplyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.savedSortLL, "field 'mSavedPrefLL'");
    target.mSavedPrefLL = finder.castView(view, R.id.savedSortLL, "field 'mSavedPrefLL'");
    view = finder.findRequiredView(source, R.id.saveSortErrTV, "field 'mSavedSortPrefErr'");
    target.mSavedSortPrefErr = finder.castView(view, R.id.saveSortErrTV, "field 'mSavedSortPrefErr'");
    view = finder.findRequiredView(source, R.id.savedSortList, "field 'mSavedSortPrefList'");
    target.mSavedSortPrefList = finder.castView(view, R.id.savedSortList, "field 'mSavedSortPrefList'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound. Nothing here detaches the listeners
    // set on the views themselves.
    target.mSortPrefBtn = null;
    target.mSavedPrefBtn = null;
    target.mSortClose = null;
    target.mSortPrefLL = null;
    target.mStaffGroupRB = null;
    target.mDepartmentRB = null;
    target.mTaskRB = null;
    target.mSortPrefNameEDT = null;
    target.mSortSaveBtn = null;
    target.mSortDeleteBtn = null;
    target.mSortResetBtn = null;
    target.mSortApplyBtn = null;
    target.progressBar = null;
    target.mSavedPrefLL = null;
    target.mSavedSortPrefErr = null;
    target.mSavedSortPrefList = null;
  }
}
