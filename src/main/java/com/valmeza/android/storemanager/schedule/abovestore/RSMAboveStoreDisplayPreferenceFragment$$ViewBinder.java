/*
 * Wires the display-preference dialog's views into the fragment. bind looks up each required view
 * in the source by resource id, casts it to the type of the matching fragment field and stores it
 * there. For interactive views it also attaches a listener that forwards to a fragment handler.
 * The radio buttons and check boxes share a few grouped handlers, which tell the buttons apart by
 * id, while each of the seven clickable buttons gets its own handler. unbind clears the same
 * fields, and bind must finish before any check change reaches a grouped handler, since those
 * handlers touch sibling fields bound later in the sequence.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type parameter ties the binder to the fragment or a subclass, so the assignments below reach
 * its package-private fields directly; the binder keeps no state of its own between calls.
 */
public class RSMAboveStoreDisplayPreferenceFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreDisplayPreferenceFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs in a fixed order: associate radio buttons, two check boxes, employee-stat radio
     * buttons, graph check boxes, shift-detail and cross-store radio buttons, the name field, the
     * seven buttons, layouts and list, the shift-view radio buttons and finally the progress bar.
     * Listeners are attached as each view is bound, so a check change fired mid-bind would reach a
     * handler whose later fields are still null. Nothing in this method changes a check state, so
     * that does not happen here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that also needs a listener; views that only fill a field are looked
        // up and cast inline instead.
        View view;
        // findRequiredView fails with this description text when the id is absent from source, so
        // a layout without this radio button stops binding at once rather than leaving a null
        // field behind.
        view = finder.findRequiredView(source, R.id.empCertificationsRB, "field 'mEmpCertificationRB' and method 'onAssociateRadioBtnClick'");
        // castView casts to the field's declared type, here RadioButton; a view of another class
        // under this id fails here, with the field named in the message.
        target.mEmpCertificationRB = finder.castView(view, R.id.empCertificationsRB, "field 'mEmpCertificationRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        // The listener ignores p1 and hands over the button itself; the handler
                        // rereads isChecked, so it runs for both checking and unchecking and
                        // decides from that whether to write anything.
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // All six associate buttons share onAssociateRadioBtnClick, which tells them apart by
        // getId, so each id must match one of its switch cases to have any effect.
        view = finder.findRequiredView(source, R.id.empPrimaryJobsRB, "field 'mEmpPrimaryJobsRB' and method 'onAssociateRadioBtnClick'");
        target.mEmpPrimaryJobsRB = finder.castView(view, R.id.empPrimaryJobsRB, "field 'mEmpPrimaryJobsRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // Checking this one makes the handler uncheck the other five associate buttons and store
        // isEmployeeType as the only true key of the six.
        view = finder.findRequiredView(source, R.id.empTypeRB, "field 'mEmpTypeRB' and method 'onAssociateRadioBtnClick'");
        target.mEmpTypeRB = finder.castView(view, R.id.empTypeRB, "field 'mEmpTypeRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // When the handler unchecks this button from inside another button's callback, this
        // listener fires again with isChecked false and that nested call writes nothing.
        view = finder.findRequiredView(source, R.id.empCrossStoreInfoRB, "field 'mEmpCrossStoreInfoRB' and method 'onAssociateRadioBtnClick'");
        target.mEmpCrossStoreInfoRB = finder.castView(view, R.id.empCrossStoreInfoRB, "field 'mEmpCrossStoreInfoRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // The RadioButton cast in the listener holds because castView above has already accepted
        // this view as a RadioButton.
        view = finder.findRequiredView(source, R.id.empProductivityRB, "field 'mEmpProductivityRB' and method 'onAssociateRadioBtnClick'");
        target.mEmpProductivityRB = finder.castView(view, R.id.empProductivityRB, "field 'mEmpProductivityRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // This field has no m prefix, unlike its siblings; the description strings name it exactly
        // as declared, so a failure message points at the right field.
        view = finder.findRequiredView(source, R.id.empProfileImageRB, "field 'empProfileImageRB' and method 'onAssociateRadioBtnClick'");
        target.empProfileImageRB = finder.castView(view, R.id.empProfileImageRB, "field 'empProfileImageRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onAssociateRadioBtnClick((RadioButton) p0);
                    }
                }
        );
        // Check boxes go to onCheckBoxClick with a CheckBox cast; that handler maps each id to one
        // boolean key that mirrors the box's state.
        view = finder.findRequiredView(source, R.id.minorIndicatorCB, "field 'mMinorIndCB' and method 'onCheckBoxClick'");
        target.mMinorIndCB = finder.castView(view, R.id.minorIndicatorCB, "field 'mMinorIndCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCheckBoxClick((CheckBox) p0);
                    }
                }
        );
        // The resource id and the field name are spelled differently; binding goes by the id only,
        // so a rename of either must be matched in both this line and the fragment's Bind
        // annotation.
        view = finder.findRequiredView(source, R.id.grpStatsDemadCB, "field 'grpStatsDemandCB' and method 'onCheckBoxClick'");
        target.grpStatsDemandCB = finder.castView(view, R.id.grpStatsDemadCB, "field 'grpStatsDemandCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCheckBoxClick((CheckBox) p0);
                    }
                }
        );
        // The three employee-stat buttons share onEmpStatClick, which keeps exactly one of them
        // checked and the three matching keys in step.
        view = finder.findRequiredView(source, R.id.empStatsContractedHrsRB, "field 'mStatsContractedHrsRB' and method 'onEmpStatClick'");
        target.mStatsContractedHrsRB = finder.castView(view, R.id.empStatsContractedHrsRB, "field 'mStatsContractedHrsRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onEmpStatClick((RadioButton) p0);
                    }
                }
        );
        // Same pattern; when checked, the handler stores isAvailableHrs true and the other two
        // stat keys false.
        view = finder.findRequiredView(source, R.id.empStatsHoursAvailableRB, "field 'mStatsHoursAvailableRB' and method 'onEmpStatClick'");
        target.mStatsHoursAvailableRB = finder.castView(view, R.id.empStatsHoursAvailableRB, "field 'mStatsHoursAvailableRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onEmpStatClick((RadioButton) p0);
                    }
                }
        );
        // When checked, the handler stores isHrsToGoal true and unchecks the contracted-hours and
        // hours-available buttons.
        view = finder.findRequiredView(source, R.id.empStatsHoursToGoalRB, "field 'mStatsHoursToGoalRB' and method 'onEmpStatClick'");
        target.mStatsHoursToGoalRB = finder.castView(view, R.id.empStatsHoursToGoalRB, "field 'mStatsHoursToGoalRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onEmpStatClick((RadioButton) p0);
                    }
                }
        );
        // Graph check boxes use the same onCheckBoxClick handler as the minor-indicator and
        // group-stats boxes.
        view = finder.findRequiredView(source, R.id.covGraphScheduleCB, "field 'mGraphScheduleCB' and method 'onCheckBoxClick'");
        target.mGraphScheduleCB = finder.castView(view, R.id.covGraphScheduleCB, "field 'mGraphScheduleCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCheckBoxClick((CheckBox) p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.covGraphOversCB, "field 'mGraphOversCB' and method 'onCheckBoxClick'");
        target.mGraphOversCB = finder.castView(view, R.id.covGraphOversCB, "field 'mGraphOversCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCheckBoxClick((CheckBox) p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.covGraphMinCoverageCB, "field 'mGraphMinCoverageCB' and method 'onCheckBoxClick'");
        target.mGraphMinCoverageCB = finder.castView(view, R.id.covGraphMinCoverageCB, "field 'mGraphMinCoverageCB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCheckBoxClick((CheckBox) p0);
                    }
                }
        );
        // Shift-detail buttons route to onShiftDetailsClick; there are only two, so that handler
        // flips between a pair of keys.
        view = finder.findRequiredView(source, R.id.shiftDetailsStartEndRB, "field 'mShiftDetailStartEndRB' and method 'onShiftDetailsClick'");
        target.mShiftDetailStartEndRB = finder.castView(view, R.id.shiftDetailsStartEndRB, "field 'mShiftDetailStartEndRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onShiftDetailsClick((RadioButton) p0);
                    }
                }
        );
        // When checked, the handler unchecks the start-end button and stores isShiftDetailsStart
        // true.
        view = finder.findRequiredView(source, R.id.shiftDetailsStartRB, "field 'mShiftDetailStartRB' and method 'onShiftDetailsClick'");
        target.mShiftDetailStartRB = finder.castView(view, R.id.shiftDetailsStartRB, "field 'mShiftDetailStartRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onShiftDetailsClick((RadioButton) p0);
                    }
                }
        );
        // Cross-store buttons route to onCrossStoreClick, which writes three keys with exactly one
        // true whenever one of them is checked.
        view = finder.findRequiredView(source, R.id.crossStoreNoneRB, "field 'mCrossStoreNoneRB' and method 'onCrossStoreClick'");
        target.mCrossStoreNoneRB = finder.castView(view, R.id.crossStoreNoneRB, "field 'mCrossStoreNoneRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCrossStoreClick((RadioButton) p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.crossStoreIconRB, "field 'mCrossStoreIconRB' and method 'onCrossStoreClick'");
        target.mCrossStoreIconRB = finder.castView(view, R.id.crossStoreIconRB, "field 'mCrossStoreIconRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCrossStoreClick((RadioButton) p0);
                    }
                }
        );
        // The handler's case for this third cross-store id is the one that sets
        // isCrossStoreIconWithStrId true.
        view = finder.findRequiredView(source, R.id.crossStoreIconStoreIDRB, "field 'mCrossStoreIconStoreIDRB' and method 'onCrossStoreClick'");
        target.mCrossStoreIconStoreIDRB = finder.castView(view, R.id.crossStoreIconStoreIDRB, "field 'mCrossStoreIconStoreIDRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onCrossStoreClick((RadioButton) p0);
                    }
                }
        );
        // The name field gets no listener, so it is looked up and cast in a single expression; its
        // text is read only when save or delete is tapped.
        target.mDisplayPrefNameEDT = finder.castView((View) finder.findRequiredView(source, R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'"), R.id.edtDisplayPrefName, "field 'mDisplayPrefNameEDT'");
        view = finder.findRequiredView(source, R.id.btnDisplaySave, "field 'mDisplaySaveBTN' and method 'onSaveBtnClick'");
        target.mDisplaySaveBTN = finder.castView(view, R.id.btnDisplaySave, "field 'mDisplaySaveBTN'");
        // Plain clicks use DebouncingOnClickListener, which lets one click through and ignores
        // further clicks until a re-enable posted to the main thread runs. No CompoundButton cast
        // is needed because setOnClickListener is defined on View.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Save checks the name field and, when it is not empty, builds the
                        // preference from the controls and sends it to the server.
                        target.onSaveBtnClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN' and method 'onDelBtnClick'");
        target.mDisplayDeleteBTN = finder.castView(view, R.id.btnDisplayDelete, "field 'mDisplayDeleteBTN'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Delete applies the same empty-name check before sending a delete request
                        // for that name.
                        target.onDelBtnClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDisplayReset, "field 'mDisplayResetBTN' and method 'onResetBtnClick'");
        target.mDisplayResetBTN = finder.castView(view, R.id.btnDisplayReset, "field 'mDisplayResetBTN'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Reset returns every control to its default and rewrites the stored keys.
                        target.onResetBtnClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDisplayApply, "field 'mDisplayApplyBTN' and method 'onApplyBtnClick'");
        target.mDisplayApplyBTN = finder.castView(view, R.id.btnDisplayApply, "field 'mDisplayApplyBTN'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Apply dismisses the dialog, marks the preferences applied and reports
                        // back to the target fragment.
                        target.onApplyBtnClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDisplayPref, "field 'mDisplayPrefBtn' and method 'onDisplayPrefClick'");
        target.mDisplayPrefBtn = finder.castView(view, R.id.btnDisplayPref, "field 'mDisplayPrefBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Switches the panel to the editable preference controls.
                        target.onDisplayPrefClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn' and method 'onDisplayPrefSavedClick'");
        target.mDisplaySavedPrefBtn = finder.castView(view, R.id.btnDisplaySavedPref, "field 'mDisplaySavedPrefBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Switches to the saved-preference list and loads it unless the list is
                        // already visible.
                        target.onDisplayPrefSavedClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btnDispPrefClose, "field 'mDisplayPrefClose' and method 'onCloseBtnClick'");
        target.mDisplayPrefClose = finder.castView(view, R.id.btnDispPrefClose, "field 'mDisplayPrefClose'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Close dismisses the dialog without writing anything further.
                        target.onCloseBtnClick();
                    }
                }
        );
        // The edit and saved layouts and the list are shown and hidden by the two tab buttons'
        // handlers; these views need fields only, no listeners.
        target.mDisplayPrefLL = finder.castView((View) finder.findRequiredView(source, R.id.displayPrefLL, "field 'mDisplayPrefLL'"), R.id.displayPrefLL, "field 'mDisplayPrefLL'");
        target.mDisplayPrefSavedLL = finder.castView((View) finder.findRequiredView(source, R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'"), R.id.displaySavedPrefLL, "field 'mDisplayPrefSavedLL'");
        target.mDisplayPrefErrTV = finder.castView((View) finder.findRequiredView(source, R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'"), R.id.displayPrefErrTV, "field 'mDisplayPrefErrTV'");
        target.mDisplaySavedPrefList = finder.castView((View) finder.findRequiredView(source, R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'"), R.id.displaySavedPreList, "field 'mDisplaySavedPrefList'");
        target.mShiftViewLL = finder.castView((View) finder.findRequiredView(source, R.id.shiftViewLL, "field 'mShiftViewLL'"), R.id.shiftViewLL, "field 'mShiftViewLL'");
        // The shift-view pair is bound after the layouts but still before bind returns;
        // onShiftViewClick writes keys only and leaves both buttons' check states alone.
        view = finder.findRequiredView(source, R.id.shiftSummaryViewRB, "field 'mShiftSummaryViewRB' and method 'onShiftViewClick'");
        target.mShiftSummaryViewRB = finder.castView(view, R.id.shiftSummaryViewRB, "field 'mShiftSummaryViewRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onShiftViewClick((RadioButton) p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.shiftDetailedViewRB, "field 'mShiftDetailedViewRB' and method 'onShiftViewClick'");
        // When checked, the handler stores isShiftDetailedView true and isShiftSummaryView false.
        target.mShiftDetailedViewRB = finder.castView(view, R.id.shiftDetailedViewRB, "field 'mShiftDetailedViewRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton p0,
                            boolean p1
                    ) {
                        target.onShiftViewClick((RadioButton) p0);
                    }
                }
        );
        // The progress bar is the last required view; the fragment shows it while saved
        // preferences load and hides it when the edit tab is selected.
        target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment drops its view
     * references. The listeners attached in bind are not removed here, so no handler should be
     * triggered after unbind.
     */
    @Override
    public void unbind(T target) {
        target.mEmpCertificationRB = null;
        target.mEmpPrimaryJobsRB = null;
        target.mEmpTypeRB = null;
        target.mEmpCrossStoreInfoRB = null;
        target.mEmpProductivityRB = null;
        target.empProfileImageRB = null;
        target.mMinorIndCB = null;
        target.grpStatsDemandCB = null;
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
        target.mDisplayPrefClose = null;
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
