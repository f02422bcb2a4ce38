/*
 * Connects each view in the display-preference layout to its field on
 * RSMScheduleDisplayPreferenceFragment through ButterKnife's Finder, and attaches a listener to
 * each control that has a handler. bind looks up each view by resource id with findRequiredView,
 * casts it with castView to the field's type and assigns it. It then sets a checked-change
 * listener on radio buttons and checkboxes, or a click listener on buttons. unbind reverses only
 * the field assignments. bind must run after the layout holding these ids exists and before the
 * fragment touches any of the fields.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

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
 * Generic over T so the same binder serves RSMScheduleDisplayPreferenceFragment and any subclass
 * of it; the class-wide unchecked suppression covers the generic casts that castView performs into
 * the fields' declared types.
 */
@SuppressWarnings("unchecked")
public class RSMScheduleDisplayPreferenceFragment$$ViewBinder<T extends RSMScheduleDisplayPreferenceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, here the fragment's inflated view. Every lookup is
   * required, so if the layout lacks any one of these ids, binding stops at that point with an
   * exception that includes the description string, and the fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view so that the listener is attached to the same instance that
    // was just stored in the field.
    View view;
    // The description names both the field and the handler method because this one view serves
    // both; it is used only to build the failure message when the id is missing.
    view = finder.findRequiredView(source, R.id.empCertificationsRB, "field 'mEmpCertificationRB' and method 'onAssociateRadioBtnClick'");
    // castView takes its own shorter description, used when the found view is not of the field's
    // type, for example a CheckBox found where a RadioButton field is expected.
    target.mEmpCertificationRB = finder.castView(view, R.id.empCertificationsRB, "field 'mEmpCertificationRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPrefAssociateCheckListener(this, target, finder));
    // Each of the five associate radio buttons gets a newly created listener built from the
    // binder, the target and the finder. The cast to CompoundButton relies on every one of these
    // views being a checkable widget.
    view = finder.findRequiredView(source, R.id.empPrimaryJobsRB, "field 'mEmpPrimaryJobsRB' and method 'onAssociateRadioBtnClick'");
    target.mEmpPrimaryJobsRB = finder.castView(view, R.id.empPrimaryJobsRB, "field 'mEmpPrimaryJobsRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new AssociateRadioClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.empTypeRB, "field 'mEmpTypeRB' and method 'onAssociateRadioBtnClick'");
    target.mEmpTypeRB = finder.castView(view, R.id.empTypeRB, "field 'mEmpTypeRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new AssociateRadioClickListenerAlt(this, target, finder));
    view = finder.findRequiredView(source, R.id.empCrossStoreInfoRB, "field 'mEmpCrossStoreInfoRB' and method 'onAssociateRadioBtnClick'");
    target.mEmpCrossStoreInfoRB = finder.castView(view, R.id.empCrossStoreInfoRB, "field 'mEmpCrossStoreInfoRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new AssociateRadioClickListenerB(this, target, finder));
    view = finder.findRequiredView(source, R.id.empProductivityRB, "field 'mEmpProductivityRB' and method 'onAssociateRadioBtnClick'");
    target.mEmpProductivityRB = finder.castView(view, R.id.empProductivityRB, "field 'mEmpProductivityRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new AssociateRadioClickListenerC(this, target, finder));
    // Checkboxes go through the same find, cast and checked-change listener sequence as the radio
    // buttons, since both are CompoundButton subclasses.
    view = finder.findRequiredView(source, R.id.minorIndicatorCB, "field 'mMinorIndCB' and method 'onCheckBoxClick'");
    target.mMinorIndCB = finder.castView(view, R.id.minorIndicatorCB, "field 'mMinorIndCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckBoxClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.grpStatsDemadCB, "field 'grpStatsDemadCB' and method 'onCheckBoxClick'");
    target.grpStatsDemadCB = finder.castView(view, R.id.grpStatsDemadCB, "field 'grpStatsDemadCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckBoxClickListenerAlt(this, target, finder));
    // These are the three management stat radios; the second and third receive separate
    // EmpStatCheckedListener instances rather than sharing one object.
    view = finder.findRequiredView(source, R.id.empStatsContractedHrsRB, "field 'mStatsContractedHrsRB' and method 'onEmpStatClick'");
    target.mStatsContractedHrsRB = finder.castView(view, R.id.empStatsContractedHrsRB, "field 'mStatsContractedHrsRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EmpStatRadioClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.empStatsHoursAvailableRB, "field 'mStatsHoursAvailableRB' and method 'onEmpStatClick'");
    target.mStatsHoursAvailableRB = finder.castView(view, R.id.empStatsHoursAvailableRB, "field 'mStatsHoursAvailableRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EmpStatCheckedListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.empStatsHoursToGoalRB, "field 'mStatsHoursToGoalRB' and method 'onEmpStatClick'");
    target.mStatsHoursToGoalRB = finder.castView(view, R.id.empStatsHoursToGoalRB, "field 'mStatsHoursToGoalRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new EmpStatCheckedListener(this, target, finder));
    // Each coverage-graph checkbox gets its own new CheckBoxClickListener; no listener instance is
    // shared between views anywhere in bind.
    view = finder.findRequiredView(source, R.id.covGraphScheduleCB, "field 'mGraphScheduleCB' and method 'onCheckBoxClick'");
    target.mGraphScheduleCB = finder.castView(view, R.id.covGraphScheduleCB, "field 'mGraphScheduleCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckBoxClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.covGraphOversCB, "field 'mGraphOversCB' and method 'onCheckBoxClick'");
    target.mGraphOversCB = finder.castView(view, R.id.covGraphOversCB, "field 'mGraphOversCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckBoxClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.covGraphMinCoverageCB, "field 'mGraphMinCoverageCB' and method 'onCheckBoxClick'");
    target.mGraphMinCoverageCB = finder.castView(view, R.id.covGraphMinCoverageCB, "field 'mGraphMinCoverageCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckBoxClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.shiftDetailsStartEndRB, "field 'mShiftDetailStartEndRB' and method 'onShiftDetailsClick'");
    target.mShiftDetailStartEndRB = finder.castView(view, R.id.shiftDetailsStartEndRB, "field 'mShiftDetailStartEndRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPreferenceFragmentShiftDetailsListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.shiftDetailsStartRB, "field 'mShiftDetailStartRB' and method 'onShiftDetailsClick'");
    target.mShiftDetailStartRB = finder.castView(view, R.id.shiftDetailsStartRB, "field 'mShiftDetailStartRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPreferenceFragmentShiftDetailsListener(this, target, finder));
    // The three cross-store radios each receive a fresh listener, with the first and third built
    // from the same listener class.
    view = finder.findRequiredView(source, R.id.crossStoreNoneRB, "field 'mCrossStoreNoneRB' and method 'onCrossStoreClick'");
    target.mCrossStoreNoneRB = finder.castView(view, R.id.crossStoreNoneRB, "field 'mCrossStoreNoneRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPrefCrossStoreChangeListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.crossStoreIconRB, "field 'mCrossStoreIconRB' and method 'onCrossStoreClick'");
    target.mCrossStoreIconRB = finder.castView(view, R.id.crossStoreIconRB, "field 'mCrossStoreIconRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPrefCrossStoreCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.crossStoreIconStoreIDRB, "field 'mCrossStoreIconStoreIDRB' and method 'onCrossStoreClick'");
    target.mCrossStoreIconStoreIDRB = finder.castView(view, R.id.crossStoreIconStoreIDRB, "field 'mCrossStoreIconStoreIDRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new DisplayPrefCrossStoreChangeListener(this, target, finder));
    // The name field has no handler, so its lookup and cast happen in one expression without the
    // shared local.
    target.mDisplayPrefNameEDT = finder.castView(finder.findRequiredView(source, R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'"), R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'");
    // For buttons, the click listener is built from the binder and the target only, without the
    // finder that the checked-change listeners receive. No CompoundButton cast is needed because
    // setOnClickListener is defined on View.
    view = finder.findRequiredView(source, R.id.btnDisplaySave, "field 'mDisplaySaveBTN' and method 'onSaveBtnClick'");
    target.mDisplaySaveBTN = finder.castView(view, R.id.btnDisplaySave, "field 'mDisplaySaveBTN'");
    view.setOnClickListener(new DisplayPrefSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN' and method 'onDelBtnClick'");
    target.mDisplayDeleteBTN = finder.castView(view, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN'");
    view.setOnClickListener(new DisplayPrefDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDisplayReset, "field 'mDisplayResetBTN' and method 'onResetBtnClick'");
    target.mDisplayResetBTN = finder.castView(view, R.id.btnDisplayReset, "field 'mDisplayResetBTN'");
    view.setOnClickListener(new DisplayPrefResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDisplayApply, "field 'mDisplayApplyBTN' and method 'onApplyBtnClick'");
    target.mDisplayApplyBTN = finder.castView(view, R.id.btnDisplayApply, "field 'mDisplayApplyBTN'");
    view.setOnClickListener(new DisplayPrefApplyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDisplayPref, "field 'mDisplayPrefBtn' and method 'onDisplayPrefClick'");
    target.mDisplayPrefBtn = finder.castView(view, R.id.btnDisplayPref, "field 'mDisplayPrefBtn'");
    view.setOnClickListener(new DisplayPrefButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn' and method 'onDisplayPrefSavedClick'");
    target.mDisplaySavedPrefBtn = finder.castView(view, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn'");
    view.setOnClickListener(new DisplayPrefSavedClickListener(this, target));
    // The close control is an ImageButton. castView infers the type from the field it is assigned
    // to, so the lookup reads the same as for the Buttons above.
    view = finder.findRequiredView(source, R.id.btnDispPrefClose, "field 'mDispPrefClose' and method 'onCloseBtnClick'");
    target.mDispPrefClose = finder.castView(view, R.id.btnDispPrefClose, "field 'mDispPrefClose'");
    view.setOnClickListener(new DisplayPrefCloseClickListener(this, target));
    // The containers, the error text, the saved-preference RecyclerView and the shift-view row are
    // bound as fields only, with no listeners.
    target.mDisplayPrefLL = finder.castView(finder.findRequiredView(source, R.id.displayPrefLL, "field 'mDisplayPrefLL'"), R.id.displayPrefLL, "field 'mDisplayPrefLL'");
    target.mDisplayPrefSavedLL = finder.castView(finder.findRequiredView(source, R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'"), R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'");
    target.mDisplayPrefErrTV = finder.castView(finder.findRequiredView(source, R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'"), R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'");
    target.mDisplaySavedPrefList = finder.castView(finder.findRequiredView(source, R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'"), R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'");
    target.mShiftViewLL = finder.castView(finder.findRequiredView(source, R.id.shiftViewLL, "field 'mShiftViewLL'"), R.id.shiftViewLL, "field 'mShiftViewLL'");
    // The summary and detailed shift-view radios get listeners of different classes, each newly
    // created.
    view = finder.findRequiredView(source, R.id.shiftSummaryViewRB, "field 'mShiftSummaryViewRB' and method 'onShiftViewClick'");
    target.mShiftSummaryViewRB = finder.castView(view, R.id.shiftSummaryViewRB, "field 'mShiftSummaryViewRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new ShiftViewClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.shiftDetailedViewRB, "field 'mShiftDetailedViewRB' and method 'onShiftViewClick'");
    target.mShiftDetailedViewRB = finder.castView(view, R.id.shiftDetailedViewRB, "field 'mShiftDetailedViewRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new ShiftViewClickListenerAlt(this, target, finder));
    // progressBar is the last view looked up, so a failed lookup anywhere earlier leaves it
    // unassigned.
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Clears the same 34 fields that bind assigns, in the same order, so the fragment holds no view
   * references after unbinding; the listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.mEmpCertificationRB = null;
    target.mEmpPrimaryJobsRB = null;
    target.mEmpTypeRB = null;
    target.mEmpCrossStoreInfoRB = null;
    target.mEmpProductivityRB = null;
    target.mMinorIndCB = null;
    target.grpStatsDemadCB = null;
    target.mStatsContractedHrsRB = null;
    target.mStatsHoursAvailableRB = null;
    target.mStatsHoursToGoalRB = null;
    target.mGraphScheduleCB = null;
    target.mGraphOversCB = null;
    target.mGraphMinCoverageCB = null;
    target.mShiftDetailStartEndRB = null;
    target.mShiftDetailStartRB = null;
    target.mCrossStoreNoneRB = null;
    target.mCrossStoreIconRB = null;
    target.mCrossStoreIconStoreIDRB = null;
    target.mDisplayPrefNameEDT = null;
    target.mDisplaySaveBTN = null;
    target.mDisplayDeleteBTN = null;
    target.mDisplayResetBTN = null;
    target.mDisplayApplyBTN = null;
    target.mDisplayPrefBtn = null;
    target.mDisplaySavedPrefBtn = null;
    target.mDispPrefClose = null;
    target.mDisplayPrefLL = null;
    target.mDisplayPrefSavedLL = null;
    target.mDisplayPrefErrTV = null;
    target.mDisplaySavedPrefList = null;
    target.mShiftViewLL = null;
    target.mShiftSummaryViewRB = null;
    target.mShiftDetailedViewRB = null;
    target.progressBar = null;
  }
}
