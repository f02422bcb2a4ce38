/*
 * Wires RSMScheduleSortPrefFragment to its layout. bind looks up 30 views by resource id in
 * source, stores each in a fragment field, and attaches listeners that route user input back to
 * fragment methods. Seven buttons get debounced click listeners that call handlers with no
 * arguments. Seventeen radio buttons and check boxes get checked-change listeners that pass the
 * button itself to onSortSelected, onSortByClick or onCheckBoxClick. unbind later sets every one
 * of those 30 fields back to null.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * T may be the fragment or any subclass of it. Every field and handler used below must be
 * reachable from this package, since they are assigned and called directly.
 */
public class RSMScheduleSortPrefFragment$$ViewBinder<T extends RSMScheduleSortPrefFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned one by one in the order below. If an id is missing, bind stops partway
   * with the earlier fields set, their listeners attached, and the later fields untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and the listeners are attached to the View it
    // holds, not to the cast field.
    View view;
    // findRequiredView throws IllegalStateException if R.id.btnSortPref is not found. The
    // description string only feeds that message, which is why it names both the field and the
    // handler.
    view = finder.findRequiredView(source, R.id.btnSortPref, "field 'mSortPrefBtn' and method 'onSortPrefClick'");
    // castView casts to the field's declared type and throws IllegalStateException if the id
    // belongs to a view of another class.
    target.mSortPrefBtn = finder.castView(view, R.id.btnSortPref, "field 'mSortPrefBtn'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap has
    // been processed on the main thread. Its enabled flag is shared by all such listeners, so a
    // quick tap on a second button can be dropped too. The clicked View is not passed on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSortPrefClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSavedPref, "field 'mSavedPrefBtn' and method 'onSavedPrefClick'");
    target.mSavedPrefBtn = finder.castView(view, R.id.btnSavedPref, "field 'mSavedPrefBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSavedPrefClick();
        }
      });
    // Like the other debounced buttons, the close handler receives no arguments, so it cannot tell
    // which view fired.
    view = finder.findRequiredView(source, R.id.btnSortClose, "field 'mSortClose' and method 'onCloseClick'");
    target.mSortClose = finder.castView(view, R.id.btnSortClose, "field 'mSortClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCloseClick();
        }
      });
    // The two layouts are only stored; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.sortPrefLL, "field 'mSortPrefLL'");
    target.mSortPrefLL = finder.castView(view, R.id.sortPrefLL, "field 'mSortPrefLL'");
    view = finder.findRequiredView(source, R.id.savedSortLL, "field 'mSavedPrefLL'");
    target.mSavedPrefLL = finder.castView(view, R.id.savedSortLL, "field 'mSavedPrefLL'");
    // rbStaffGroup, rbDepartment and rbNone all report to onSortSelected with the RadioButton
    // itself as the argument. That handler therefore tells them apart by the button it receives,
    // not by which method was called.
    view = finder.findRequiredView(source, R.id.rbStaffGroup, "field 'mStaffGroupRB' and method 'onSortSelected'");
    target.mStaffGroupRB = finder.castView(view, R.id.rbStaffGroup, "field 'mStaffGroupRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          // This fires on uncheck as well as check and passes no isChecked value. If these radio
          // buttons share a RadioGroup, one user choice calls onSortSelected twice: once for the
          // button turned off and once for the one turned on.
          target.onSortSelected(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.rbDepartment, "field 'mDepartmentRB' and method 'onSortSelected'");
    target.mDepartmentRB = finder.castView(view, R.id.rbDepartment, "field 'mDepartmentRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortSelected(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.rbNone, "field 'mNoneRB' and method 'onSortSelected'");
    target.mNoneRB = finder.castView(view, R.id.rbNone, "field 'mNoneRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortSelected(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
        }
      });
    // Six radio buttons route to onSortByClick: rbEarlierFirst, rbAlphabetically and rbCustom
    // here, then rbLongestFirst, rbFullTimersFirst and rbDisplaySequence further down.
    view = finder.findRequiredView(source, R.id.rbEarlierFirst, "field 'mEarlierFirstRB' and method 'onSortByClick'");
    target.mEarlierFirstRB = finder.castView(view, R.id.rbEarlierFirst, "field 'mEarlierFirstRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortByClick(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.rbAlphabetically, "field 'mAlphabeticallyRB' and method 'onSortByClick'");
    target.mAlphabeticallyRB = finder.castView(view, R.id.rbAlphabetically, "field 'mAlphabeticallyRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortByClick(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.rbCustom, "field 'mCustomRB' and method 'onSortByClick'");
    target.mCustomRB = finder.castView(view, R.id.rbCustom, "field 'mCustomRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortByClick(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
        }
      });
    // Eight check boxes route to onCheckBoxClick, from cbDepartment through cbLongestFirst, and
    // each call receives the CheckBox that changed.
    view = finder.findRequiredView(source, R.id.cbDepartment, "field 'mDeptCB' and method 'onCheckBoxClick'");
    target.mDeptCB = finder.castView(view, R.id.cbDepartment, "field 'mDeptCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          // A setChecked call from code that changes the box's state also fires this listener.
          // onCheckBoxClick therefore runs for programmatic changes too, for example when the
          // fragment restores a state.
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbPerformrating, "field 'mPerfratingCB' and method 'onCheckBoxClick'");
    target.mPerfratingCB = finder.castView(view, R.id.cbPerformrating, "field 'mPerfratingCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbStaffGrp, "field 'mStaffGrpCB' and method 'onCheckBoxClick'");
    target.mStaffGrpCB = finder.castView(view, R.id.cbStaffGrp, "field 'mStaffGrpCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbAlphabetically, "field 'mAlphabeticallyCB' and method 'onCheckBoxClick'");
    target.mAlphabeticallyCB = finder.castView(view, R.id.cbAlphabetically, "field 'mAlphabeticallyCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbSeniority, "field 'mSeniorityCB' and method 'onCheckBoxClick'");
    target.mSeniorityCB = finder.castView(view, R.id.cbSeniority, "field 'mSeniorityCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbFullTimersFirst, "field 'mFullTimeFirstCB' and method 'onCheckBoxClick'");
    target.mFullTimeFirstCB = finder.castView(view, R.id.cbFullTimersFirst, "field 'mFullTimeFirstCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onCheckBoxClick(
            finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cbEarliestFirst, "field 'mEarliestFirstCB' and method 'onCheckBoxClick'");
    target.mEarliestFirstCB = finder.castView(view, R.id.cbEarliestFirst, "field 'mEarliestFirstCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EarliestFirstCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.cbLongestFirst, "field 'mLongestFirstCB' and method 'onCheckBoxClick'");
    target.mLongestFirstCB = finder.castView(view, R.id.cbLongestFirst, "field 'mLongestFirstCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LongestFirstCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbLongestFirst, "field 'mLongestFirstRB' and method 'onSortByClick'");
    target.mLongestFirstRB = finder.castView(view, R.id.rbLongestFirst, "field 'mLongestFirstRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LongestFirstRadioListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbFullTimersFirst, "field 'mFullTimeFirstRB' and method 'onSortByClick'");
    target.mFullTimeFirstRB = finder.castView(view, R.id.rbFullTimersFirst, "field 'mFullTimeFirstRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new FullTimeFirstRadioListener(this, target, finder));
    // rbDisplaySequence is the sixth and last onSortByClick button, wired with an anonymous
    // listener like the first three.
    view = finder.findRequiredView(source, R.id.rbDisplaySequence, "field 'mDisplaySequenceRB' and method 'onSortByClick'");
    target.mDisplaySequenceRB = finder.castView(view, R.id.rbDisplaySequence, "field 'mDisplaySequenceRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton button,
          boolean isChecked
        ) {
          target.onSortByClick(
            finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
        }
      });
    // The edit text is only stored. No text listener is attached, so its content has to be read
    // from the field when needed.
    view = finder.findRequiredView(source, R.id.edtSortPrefName, "field 'mSortPrefNameEDT'");
    target.mSortPrefNameEDT = finder.castView(view, R.id.edtSortPrefName, "field 'mSortPrefNameEDT'");
    // The save, delete, reset and apply buttons use the same debounced click wiring, and each
    // handler takes no arguments.
    view = finder.findRequiredView(source, R.id.btnSortSave, "field 'mSortSaveBtn' and method 'onSaveClick'");
    target.mSortSaveBtn = finder.castView(view, R.id.btnSortSave, "field 'mSortSaveBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSaveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSortDelete, "field 'mSortDeleteBtn' and method 'onDeleteClick'");
    target.mSortDeleteBtn = finder.castView(view, R.id.btnSortDelete, "field 'mSortDeleteBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onDeleteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSortReset, "field 'mSortResetBtn' and method 'OnResetBtnClick'");
    target.mSortResetBtn = finder.castView(view, R.id.btnSortReset, "field 'mSortResetBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.OnResetBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSortApply, "field 'mSortApplyBtn' and method 'onApplyClick'");
    target.mSortApplyBtn = finder.castView(view, R.id.btnSortApply, "field 'mSortApplyBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onApplyClick();
        }
      });
    // The list, the error text view and the progress bar are plain view references; no listeners
    // are attached to them here.
    view = finder.findRequiredView(source, R.id.savedSortList, "field 'mSavedSortPrefList'");
    target.mSavedSortPrefList = finder.castView(view, R.id.savedSortList, "field 'mSavedSortPrefList'");
    view = finder.findRequiredView(source, R.id.saveSortErrTV, "field 'mSavedSortPrefErr'");
    target.mSavedSortPrefErr = finder.castView(view, R.id.saveSortErrTV, "field 'mSavedSortPrefErr'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Each of the 30 fields bound above is cleared. Until bind runs again, any use of them throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mSortPrefBtn = null;
    target.mSavedPrefBtn = null;
    target.mSortClose = null;
    target.mSortPrefLL = null;
    target.mSavedPrefLL = null;
    target.mStaffGroupRB = null;
    target.mDepartmentRB = null;
    target.mNoneRB = null;
    target.mEarlierFirstRB = null;
    target.mAlphabeticallyRB = null;
    target.mCustomRB = null;
    target.mDeptCB = null;
    target.mPerfratingCB = null;
    target.mStaffGrpCB = null;
    target.mAlphabeticallyCB = null;
    target.mSeniorityCB = null;
    target.mFullTimeFirstCB = null;
    target.mEarliestFirstCB = null;
    target.mLongestFirstCB = null;
    target.mLongestFirstRB = null;
    target.mFullTimeFirstRB = null;
    target.mDisplaySequenceRB = null;
    target.mSortPrefNameEDT = null;
    target.mSortSaveBtn = null;
    target.mSortDeleteBtn = null;
    target.mSortResetBtn = null;
    target.mSortApplyBtn = null;
    target.mSavedSortPrefList = null;
    target.mSavedSortPrefErr = null;
    target.progressBar = null;
  }
}
