/*
 * Connects the tablet schedule filter popup's layout to its fields and handlers. bind looks up
 * each view by resource ID in source, casts it to the target field's type and stores it. For
 * buttons, row containers and checkboxes it also attaches a listener built from this binder and
 * the target; checkbox listeners also get the finder. unbind sets the same fields back to null.
 * bind needs every listed ID present in source; a missing or wrongly typed view makes ButterKnife
 * throw IllegalStateException, and the message quotes the description string.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T only needs to extend RSMScheduleFilterPopup, so a subclass of the popup can reuse this binder
 * as long as it keeps the same field names and layout IDs.
 */
public class RSMScheduleFilterPopup$$ViewBinder<T extends RSMScheduleFilterPopup>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Lookups run in layout order: lists, filter name, action buttons, sections, the
	 * who's-here/incoming/outgoing/available rows, status and eligibility checkboxes, add/delete
	 * hour buttons, then headers and images. The first missing view stops the whole bind with an
	 * exception, so fields bound after it stay unset.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One View variable is reused for every lookup. Each listener is attached to view right
		// after its field is assigned, so a listener always lands on the view just found; moving a
		// find line between an assignment and its setOnClickListener would attach the listener to
		// the wrong view.
		View view;
		// The description string is used only in error messages, so a crash on a missing
		// departmentList names mDeptListView.
		view = finder.findRequiredView(source, R.id.departmentList, "field 'mDeptListView'");
		target.mDeptListView = finder.castView(view, R.id.departmentList, "field 'mDeptListView'");
		view = finder.findRequiredView(source, R.id.colleagueList, "field 'mColleagueListView'");
		target.mColleagueListView = finder.castView(view, R.id.colleagueList, "field 'mColleagueListView'");
		view = finder.findRequiredView(source, R.id.staffGrpList, "field 'mStaffGrpListView'");
		target.mStaffGrpListView = finder.castView(view, R.id.staffGrpList, "field 'mStaffGrpListView'");
		view = finder.findRequiredView(source, R.id.taskList, "field 'mTaskListView'");
		target.mTaskListView = finder.castView(view, R.id.taskList, "field 'mTaskListView'");
		view = finder.findRequiredView(source, R.id.edtFilterName, "field 'mFilterNameEdt'");
		target.mFilterNameEdt = finder.castView(view, R.id.edtFilterName, "field 'mFilterNameEdt'");
		// When a view has a handler, the description names both the field and the handler method,
		// so one failure message points at both.
		view = finder.findRequiredView(source, R.id.btnFilterSettings, "field 'mFilterSettingBtn' and method 'onFilterSettingsClick'");
		target.mFilterSettingBtn = finder.castView(view, R.id.btnFilterSettings, "field 'mFilterSettingBtn'");
		// Each listener receives this binder and the target popup rather than the button, so it
		// can reach the popup's state when clicked; each button gets its own listener class.
		view.setOnClickListener(new FilterPopupFilterSettingsClickListener(this,
				target));
		// Two similar fields are easy to confuse: mSaveFilterBtn is bound to btnSavedFilters,
		// while mSaveFiltersBtn below is bound to btnFilterSave.
		view = finder.findRequiredView(source, R.id.btnSavedFilters, "field 'mSaveFilterBtn' and method 'onSavedFilterClick'");
		target.mSaveFilterBtn = finder.castView(view, R.id.btnSavedFilters, "field 'mSaveFilterBtn'");
		view.setOnClickListener(new FilterPopupSavedFilterClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.btnFilterSave, "field 'mSaveFiltersBtn' and method 'onSaveFilterClick'");
		target.mSaveFiltersBtn = finder.castView(view, R.id.btnFilterSave, "field 'mSaveFiltersBtn'");
		view.setOnClickListener(new FilterPopupSaveFilterClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.btnFilterDelete, "field 'mDeleteFilter' and method 'onDeleteFilterClick'");
		target.mDeleteFilter = finder.castView(view, R.id.btnFilterDelete, "field 'mDeleteFilter'");
		view.setOnClickListener(new FilterPopupDeleteClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.btnFilterReset, "field 'mResetFilterBtn' and method 'onResetClick'");
		target.mResetFilterBtn = finder.castView(view, R.id.btnFilterReset, "field 'mResetFilterBtn'");
		view.setOnClickListener(new FilterPopupResetClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.btnFilterApply, "field 'mApplyFilterBtn' and method 'onApplyClick'");
		target.mApplyFilterBtn = finder.castView(view, R.id.btnFilterApply, "field 'mApplyFilterBtn'");
		view.setOnClickListener(new FilterPopupApplyClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.btnFilterClose, "field 'mFilterCloseBtn' and method 'onCloseClick'");
		target.mFilterCloseBtn = finder.castView(view, R.id.btnFilterClose, "field 'mFilterCloseBtn'");
		view.setOnClickListener(new FilterPopupCloseClickListener(this,
				target));
		// These layout containers, the saved-filter list and its error text get fields only, with
		// no listener.
		view = finder.findRequiredView(source, R.id.filterSettingsLL, "field 'mFilterSettingsLL'");
		target.mFilterSettingsLL = finder.castView(view, R.id.filterSettingsLL, "field 'mFilterSettingsLL'");
		view = finder.findRequiredView(source, R.id.saveFilterLL, "field 'mSaveFilterLL'");
		target.mSaveFilterLL = finder.castView(view, R.id.saveFilterLL, "field 'mSaveFilterLL'");
		view = finder.findRequiredView(source, R.id.quickSearchLL, "field 'mQuickSearchLL'");
		target.mQuickSearchLL = finder.castView(view, R.id.quickSearchLL, "field 'mQuickSearchLL'");
		view = finder.findRequiredView(source, R.id.saveFilterList, "field 'mSavedFilterList'");
		target.mSavedFilterList = finder.castView(view, R.id.saveFilterList, "field 'mSavedFilterList'");
		view = finder.findRequiredView(source, R.id.saveFilterErrTV, "field 'mSavedFilterErrTV'");
		target.mSavedFilterErrTV = finder.castView(view, R.id.saveFilterErrTV, "field 'mSavedFilterErrTV'");
		// The who's-here, incoming, outgoing and available rows are containers, not buttons, yet
		// each still gets its own click listener.
		view = finder.findRequiredView(source, R.id.whosHereLL, "field 'mWhosHereLL' and method 'onHereLLClick'");
		target.mWhosHereLL = finder.castView(view, R.id.whosHereLL, "field 'mWhosHereLL'");
		view.setOnClickListener(new FilterPopupHereClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.whosIncomingLL, "field 'mWhosIncomingLL' and method 'onIncomingLLClick'");
		target.mWhosIncomingLL = finder.castView(view, R.id.whosIncomingLL, "field 'mWhosIncomingLL'");
		view.setOnClickListener(new FilterPopupIncomingClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.whosOutgoingLL, "field 'mWhosOutgoingLL' and method 'onOutgoingLLClick'");
		target.mWhosOutgoingLL = finder.castView(view, R.id.whosOutgoingLL, "field 'mWhosOutgoingLL'");
		view.setOnClickListener(new OutgoingLLClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.whosAvailableLL, "field 'mWhosAvailableLL' and method 'onAvailLlClick'");
		target.mWhosAvailableLL = finder.castView(view, R.id.whosAvailableLL, "field 'mWhosAvailableLL'");
		view.setOnClickListener(new AvailLLClickListener(this,
				target));
		// The raw view is cast to CompoundButton because setOnCheckedChangeListener belongs to
		// CompoundButton, not View. If the layout element is not a CompoundButton, this Java cast
		// throws ClassCastException.
		view = finder.findRequiredView(source, R.id.chkBoxStatusScheduled, "field 'mScheduledCkhBox' and method 'onOptionsSelected'");
		target.mScheduledCkhBox = finder.castView(view, R.id.chkBoxStatusScheduled, "field 'mScheduledCkhBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new PopupOptionsCheckedChangeListener(this,
				target, finder));
		// Every status checkbox names the same handler, onOptionsSelected, in its description, yet
		// each of the six gets a different listener class; changes to how status checks are
		// handled must cover all six classes.
		view = finder.findRequiredView(source, R.id.chkBoxStatusUnscheduled, "field 'mUnscheduledChkBox' and method 'onOptionsSelected'");
		target.mUnscheduledChkBox = finder.castView(view, R.id.chkBoxStatusUnscheduled, "field 'mUnscheduledChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new PopupOptionsCheckedChangeListenerTwo(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxStatusDayOff, "field 'mDayOffCheckBox' and method 'onOptionsSelected'");
		target.mDayOffCheckBox = finder.castView(view, R.id.chkBoxStatusDayOff, "field 'mDayOffCheckBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new PopupOptionsCheckedChangeListenerThree(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxStatusTimeOff, "field 'mTimeOffChkBox' and method 'onOptionsSelected'");
		target.mTimeOffChkBox = finder.castView(view, R.id.chkBoxStatusTimeOff, "field 'mTimeOffChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new PopupOptionsCheckedChangeListenerFour(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxStatusAvailable, "field 'mAvailableChkBox' and method 'onOptionsSelected'");
		target.mAvailableChkBox = finder.castView(view, R.id.chkBoxStatusAvailable, "field 'mAvailableChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupOptionCheckListener(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxStatusUnavailable, "field 'mUnavailableChkBox' and method 'onOptionsSelected'");
		target.mUnavailableChkBox = finder.castView(view, R.id.chkBoxStatusUnavailable, "field 'mUnavailableChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupOptionAltCheckListener(this,
				target,finder));
		// The primary and assigned job checkboxes share the FilterPopupJobEligibilityListener
		// class but each gets a new instance; the finder is passed in as it is for the status
		// checkboxes.
		view = finder.findRequiredView(source, R.id.chkBoxJobPrimary, "field 'mJobPrimaryChkbox' and method 'onJobEligibilitySelected'");
		target.mJobPrimaryChkbox = finder.castView(view, R.id.chkBoxJobPrimary, "field 'mJobPrimaryChkbox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupJobEligibilityListener(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxJobAssigned, "field 'mJobAssignedChkBox' and method 'onJobEligibilitySelected'");
		target.mJobAssignedChkBox = finder.castView(view, R.id.chkBoxJobAssigned, "field 'mJobAssignedChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupJobEligibilityListener(this,
				target,finder));
		// The task checkboxes follow the same pattern as the job ones: two fresh
		// FilterPopupTaskEligibilityListener instances share one handler name.
		view = finder.findRequiredView(source, R.id.chkBoxTaskEligible, "field 'mTaskEligibleChkBox' and method 'onTaskEligibilitySelected'");
		target.mTaskEligibleChkBox = finder.castView(view, R.id.chkBoxTaskEligible, "field 'mTaskEligibleChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupTaskEligibilityListener(this,
				target,finder));
		view = finder.findRequiredView(source, R.id.chkBoxTaskAssigned, "field 'mTaskAssignedChkBox' and method 'onTaskEligibilitySelected'");
		target.mTaskAssignedChkBox = finder.castView(view, R.id.chkBoxTaskAssigned, "field 'mTaskAssignedChkBox'");
		((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupTaskEligibilityListener(this,
				target,finder));
		// Each add-hours button for incoming, outgoing and available gets its own listener; the
		// delete-hours buttons further down do the same.
		view = finder.findRequiredView(source, R.id.addHrsWhosIncomingBtn, "field 'mAddHrsWhosIncomingBtn' and method 'onAddIncomingClick'");
		target.mAddHrsWhosIncomingBtn = finder.castView(view, R.id.addHrsWhosIncomingBtn, "field 'mAddHrsWhosIncomingBtn'");
		view.setOnClickListener(new FilterPopupAddIncomingClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.addHrsWhosOutgoingBtn, "field 'mAddHrsWhosOutgoingBtn' and method 'onAddOutgoingClick'");
		target.mAddHrsWhosOutgoingBtn = finder.castView(view, R.id.addHrsWhosOutgoingBtn, "field 'mAddHrsWhosOutgoingBtn'");
		view.setOnClickListener(new FilterPopupAddOutgoingClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.addHrsWhosAvailBtn, "field 'mAddHrsWhosAvailBtn' and method 'onAddAvailableClick'");
		target.mAddHrsWhosAvailBtn = finder.castView(view, R.id.addHrsWhosAvailBtn, "field 'mAddHrsWhosAvailBtn'");
		view.setOnClickListener(new FilterPopupAddAvailableClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.delHrsWhosIncomingBtn, "field 'mDelHrsWhosIncomingBtn' and method 'onDelIncomingClick'");
		target.mDelHrsWhosIncomingBtn = finder.castView(view, R.id.delHrsWhosIncomingBtn, "field 'mDelHrsWhosIncomingBtn'");
		view.setOnClickListener(new FilterPopupDelIncomingClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.delHrsWhosOutgoingBtn, "field 'mDelHrsWhosOutgoingBtn' and method 'onDelOutgoingClick'");
		target.mDelHrsWhosOutgoingBtn = finder.castView(view, R.id.delHrsWhosOutgoingBtn, "field 'mDelHrsWhosOutgoingBtn'");
		view.setOnClickListener(new FilterPopupDelOutgoingClickListener(this,
				target));
		view = finder.findRequiredView(source, R.id.delHrsWhosAvailBtn, "field 'mDelHrsWhosAvailBtn' and method 'onDelAvailableClick'");
		target.mDelHrsWhosAvailBtn = finder.castView(view, R.id.delHrsWhosAvailBtn, "field 'mDelHrsWhosAvailBtn'");
		view.setOnClickListener(new FilterPopupDelAvailableClickListener(this,
				target));
		// The hour headers and images take no listener, so the find and cast are nested in one
		// expression and the shared view variable is not updated.
		target.mWhosIncomingHrsHdr = finder.castView(finder.findRequiredView(source, R.id.whosIncomingHrsHdr, "field 'mWhosIncomingHrsHdr'"), R.id.whosIncomingHrsHdr, "field 'mWhosIncomingHrsHdr'");
		target.mWhosOutgoingHrsHdr = finder.castView(finder.findRequiredView(source, R.id.whosOutgoingHrsHdr, "field 'mWhosOutgoingHrsHdr'"), R.id.whosOutgoingHrsHdr, "field 'mWhosOutgoingHrsHdr'");
		target.mWhosAvailHrsHdr = finder.castView(finder.findRequiredView(source, R.id.whosAvailHrsHdr, "field 'mWhosAvailHrsHdr'"), R.id.whosAvailHrsHdr, "field 'mWhosAvailHrsHdr'");
		target.mWhosHereImage = finder.castView(finder.findRequiredView(source, R.id.whosHereImage, "field 'mWhosHereImage'"), R.id.whosHereImage, "field 'mWhosHereImage'");
		target.mWhosIncomingImage = finder.castView(finder.findRequiredView(source, R.id.whosIncomingImage, "field 'mWhosIncomingImage'"), R.id.whosIncomingImage, "field 'mWhosIncomingImage'");
		target.mWhosOutgoingImage = finder.castView(finder.findRequiredView(source, R.id.whosOutgoingImage, "field 'mWhosOutgoingImage'"), R.id.whosOutgoingImage, "field 'mWhosOutgoingImage'");
		target.mWhosAvailImage = finder.castView(finder.findRequiredView(source, R.id.whosAvailImage, "field 'mWhosAvailImage'"), R.id.whosAvailImage, "field 'mWhosAvailImage'");
	}

	/**
	 * Each field assigned in bind is set to null here, in the same order, so the popup no longer
	 * holds the views. The click and checked-change listeners set in bind stay attached to the
	 * views themselves.
	 */
	@Override public void unbind(T target) {
		target.mDeptListView = null;
		target.mColleagueListView = null;
		target.mStaffGrpListView = null;
		target.mTaskListView = null;
		target.mFilterNameEdt = null;
		target.mFilterSettingBtn = null;
		target.mSaveFilterBtn = null;
		target.mSaveFiltersBtn = null;
		target.mDeleteFilter = null;
		target.mResetFilterBtn = null;
		target.mApplyFilterBtn = null;
		target.mFilterCloseBtn = null;
		target.mFilterSettingsLL = null;
		target.mSaveFilterLL = null;
		target.mQuickSearchLL = null;
		target.mSavedFilterList = null;
		target.mSavedFilterErrTV = null;
		target.mWhosHereLL = null;
		target.mWhosIncomingLL = null;
		target.mWhosOutgoingLL = null;
		target.mWhosAvailableLL = null;
		target.mScheduledCkhBox = null;
		target.mUnscheduledChkBox = null;
		target.mDayOffCheckBox = null;
		target.mTimeOffChkBox = null;
		target.mAvailableChkBox = null;
		target.mUnavailableChkBox = null;
		target.mJobPrimaryChkbox = null;
		target.mJobAssignedChkBox = null;
		target.mTaskEligibleChkBox = null;
		target.mTaskAssignedChkBox = null;
		target.mAddHrsWhosIncomingBtn = null;
		target.mAddHrsWhosOutgoingBtn = null;
		target.mAddHrsWhosAvailBtn = null;
		target.mDelHrsWhosIncomingBtn = null;
		target.mDelHrsWhosOutgoingBtn = null;
		target.mDelHrsWhosAvailBtn = null;
		target.mWhosIncomingHrsHdr = null;
		target.mWhosOutgoingHrsHdr = null;
		target.mWhosAvailHrsHdr = null;
		target.mWhosHereImage = null;
		target.mWhosIncomingImage = null;
		target.mWhosOutgoingImage = null;
		target.mWhosAvailImage = null;
	}
}
