/*
 * Binds the above-store sort panel of the fragment to its fields and handlers. It covers two
 * buttons with their layouts, radio buttons and checkboxes for sort choices, a name field, save,
 * delete, reset and apply buttons, the saved-preference list with its error text, and a progress
 * bar. bind finds each required view in source, casts it into the target's field, and attaches
 * either a click listener or, for each radio button and checkbox, a checked-change listener.
 * unbind nulls the 29 stored fields, so the target must not use them before bind or after unbind.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Has no fields of its own; all state lives on the target.
 */
public class RSMAboveStoreSchSortFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchSortFragment >
    implements ButterKnife.ViewBinder<T>
{


    /**
     * Lookups follow ButterKnife's required-view rules: a missing id or a view of the wrong class
     * throws, and the message carries the description string. A layout mismatch therefore stops
     * binding at the first bad view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Reused for each lookup, so each find, cast and listener step must finish before the next
        // block reassigns it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btnSortPref, "field 'mSortPrefBtn' and method 'onSortPrefClick'");
        target.mSortPrefBtn = (Button) finder.castView(view, R.id.btnSortPref, "field 'mSortPrefBtn'");
        // Click listeners get this binder and the target, so the click reaches the fragment that
        // was bound.
        view.setOnClickListener(new SortPrefClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSavedPref, "field 'mSavedPrefBtn' and method 'onSavedPrefClick'");
        target.mSavedPrefBtn = (Button) finder.castView(view, R.id.btnSavedPref, "field 'mSavedPrefBtn'");
        view.setOnClickListener(new SavedPrefClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSortClose, "field 'mSortClose' and method 'onCloseClick'");
        target.mSortClose = (ImageButton) finder.castView(view, R.id.btnSortClose, "field 'mSortClose'");
        view.setOnClickListener(new CloseClickListener2(this, target));
        // These two layouts are stored only, with no handler.
        target.mSortPrefLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sortPrefLL, "field 'mSortPrefLL'"), R.id.sortPrefLL, "field 'mSortPrefLL'");
        target.mSavedPrefLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.savedSortLL, "field 'mSavedPrefLL'"), R.id.savedSortLL, "field 'mSavedPrefLL'");
        // Three radio buttons name onSortSelected, each with its own listener class. Unlike the
        // click listeners, these also receive the finder. castView has already checked the
        // RadioButton type, so the following cast to CompoundButton cannot fail.
        view = (View) finder.findRequiredView(source, R.id.rbStaffGroup, "field 'mStaffGroupRB' and method 'onSortSelected'");
        // A checked-change listener fires on every change of checked state, including unchecking
        // and calls to setChecked from code. Restoring a saved selection programmatically
        // therefore runs these handlers too.
        target.mStaffGroupRB = (RadioButton) finder.castView(view, R.id.rbStaffGroup, "field 'mStaffGroupRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortSelectedChangeListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbDepartment, "field 'mDepartmentRB' and method 'onSortSelected'");
        target.mDepartmentRB = (RadioButton) finder.castView(view, R.id.rbDepartment, "field 'mDepartmentRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortSelectedCheckListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbNone, "field 'mNoneRB' and method 'onSortSelected'");
        target.mNoneRB = (RadioButton) finder.castView(view, R.id.rbNone, "field 'mNoneRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortSelectedRadioListener(this, target, finder));
        // Five radio buttons name onSortByClick: these three, plus rbLongestFirst and
        // rbFullTimersFirst further down.
        view = (View) finder.findRequiredView(source, R.id.rbEarlierFirst, "field 'mEarlierFirstRB' and method 'onSortByClick'");
        target.mEarlierFirstRB = (RadioButton) finder.castView(view, R.id.rbEarlierFirst, "field 'mEarlierFirstRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortByCheckedListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbAlphabetically, "field 'mAlphabeticallyRB' and method 'onSortByClick'");
        target.mAlphabeticallyRB = (RadioButton) finder.castView(view, R.id.rbAlphabetically, "field 'mAlphabeticallyRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortByChangeListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbCustom, "field 'mCustomRB' and method 'onSortByClick'");
        target.mCustomRB = (RadioButton) finder.castView(view, R.id.rbCustom, "field 'mCustomRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortByCheckListener(this, target, finder));
        // Eight checkboxes, from here through cbLongestFirst, all name onCheckBoxClick. Each gets
        // a distinct listener class built from the binder, the target and the finder.
        view = (View) finder.findRequiredView(source, R.id.cbDepartment, "field 'mDeptCB' and method 'onCheckBoxClick'");
        target.mDeptCB = (CheckBox) finder.castView(view, R.id.cbDepartment, "field 'mDeptCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbPerformrating, "field 'mPerformanceRatingCB' and method 'onCheckBoxClick'");
        target.mPerformanceRatingCB = (CheckBox) finder.castView(view, R.id.cbPerformrating, "field 'mPerformanceRatingCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxListener2(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbStaffGrp, "field 'mStaffGrpCB' and method 'onCheckBoxClick'");
        target.mStaffGrpCB = (CheckBox) finder.castView(view, R.id.cbStaffGrp, "field 'mStaffGrpCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxListener3(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbAlphabetically, "field 'mAlphabeticallyCB' and method 'onCheckBoxClick'");
        target.mAlphabeticallyCB = (CheckBox) finder.castView(view, R.id.cbAlphabetically, "field 'mAlphabeticallyCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxListener4(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbSeniority, "field 'mSeniorityCB' and method 'onCheckBoxClick'");
        target.mSeniorityCB = (CheckBox) finder.castView(view, R.id.cbSeniority, "field 'mSeniorityCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxListener5(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbFullTimersFirst, "field 'mFullTimeFirstCB' and method 'onCheckBoxClick'");
        target.mFullTimeFirstCB = (CheckBox) finder.castView(view, R.id.cbFullTimersFirst, "field 'mFullTimeFirstCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxToggleListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbEarliestFirst, "field 'mEarliestFirstCB' and method 'onCheckBoxClick'");
        target.mEarliestFirstCB = (CheckBox) finder.castView(view, R.id.cbEarliestFirst, "field 'mEarliestFirstCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxStateListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.cbLongestFirst, "field 'mLongestFirstCB' and method 'onCheckBoxClick'");
        target.mLongestFirstCB = (CheckBox) finder.castView(view, R.id.cbLongestFirst, "field 'mLongestFirstCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortCheckBoxCheckedListener(this, target, finder));
        // Bound after the checkboxes, but part of the same onSortByClick group as the radio
        // buttons above.
        view = (View) finder.findRequiredView(source, R.id.rbLongestFirst, "field 'mLongestFirstRB' and method 'onSortByClick'");
        target.mLongestFirstRB = (RadioButton) finder.castView(view, R.id.rbLongestFirst, "field 'mLongestFirstRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortByCheckedListener2(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbFullTimersFirst, "field 'mFullTimeFirstRB' and method 'onSortByClick'");
        target.mFullTimeFirstRB = (RadioButton) finder.castView(view, R.id.rbFullTimersFirst, "field 'mFullTimeFirstRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortByRadioListener(this, target, finder));
        // The name field has no listener; its text is only reachable through the stored field.
        target.mSortPrefNameEDT = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtSortPrefName, "field 'mSortPrefNameEDT'"), R.id.edtSortPrefName, "field 'mSortPrefNameEDT'");
        // The four action buttons that follow use plain click listeners built from the binder and
        // the target, like the buttons at the top.
        view = (View) finder.findRequiredView(source, R.id.btnSortSave, "field 'mSortSaveBtn' and method 'onSaveClick'");
        target.mSortSaveBtn = (Button) finder.castView(view, R.id.btnSortSave, "field 'mSortSaveBtn'");
        view.setOnClickListener(new SaveClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSortDelete, "field 'mSortDeleteBtn' and method 'onDeleteClick'");
        target.mSortDeleteBtn = (Button) finder.castView(view, R.id.btnSortDelete, "field 'mSortDeleteBtn'");
        view.setOnClickListener(new DeleteClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSortReset, "field 'mSortResetBtn' and method 'OnResetBtnClick'");
        target.mSortResetBtn = (Button) finder.castView(view, R.id.btnSortReset, "field 'mSortResetBtn'");
        view.setOnClickListener(new ResetBtnClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSortApply, "field 'mSortApplyBtn' and method 'onApplyClick'");
        target.mSortApplyBtn = (Button) finder.castView(view, R.id.btnSortApply, "field 'mSortApplyBtn'");
        view.setOnClickListener(new ApplyClickListener2(this, target));
        // The list, its error text and the progress bar are stored only and get no handlers.
        target.mSavedSortPrefList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.savedSortList, "field 'mSavedSortPrefList'"), R.id.savedSortList, "field 'mSavedSortPrefList'");
        target.mSavedSortPrefErr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.saveSortErrTV, "field 'mSavedSortPrefErr'"), R.id.saveSortErrTV, "field 'mSavedSortPrefErr'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    }

    /**
     * Nulls the 29 fields assigned in bind. The click and checked-change listeners stay attached
     * to the views, so a later checked-state change on a detached view still reaches its listener.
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
        target.mPerformanceRatingCB = null;
        target.mStaffGrpCB = null;
        target.mAlphabeticallyCB = null;
        target.mSeniorityCB = null;
        target.mFullTimeFirstCB = null;
        target.mEarliestFirstCB = null;
        target.mLongestFirstCB = null;
        target.mLongestFirstRB = null;
        target.mFullTimeFirstRB = null;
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
