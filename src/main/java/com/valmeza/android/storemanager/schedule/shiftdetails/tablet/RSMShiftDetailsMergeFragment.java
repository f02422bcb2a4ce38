/*
 * Lets a manager merge the current shift with a neighbouring shift on either side, choosing each
 * neighbour from open or scheduled shifts. On creation it reads the current shift from global data
 * and requests all shifts; categorizeShifts files the results into four candidate lists by whether
 * a shift ends where this one starts or starts where it ends. Radio buttons decide which picker is
 * active on each side, and each picker opens a drop-down whose selection returns through
 * onEmpCallback, which records start and end sequence numbers according to pickTarget. Save either
 * asks for a predictability reason code first or submits the merge straight away.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for both the employee drop-down, which reports the picked shift, and the
 * reason-code dialog, which reports the chosen code before submission.
 */
public class RSMShiftDetailsMergeFragment extends PagerFragment implements RSMEmployeeListDropDown.RSMEmpCallbackInterface, RSMPredictabilityFragment.ReasonCodeListener {

    static final String logTag = "$" + RSMShiftDetailsMergeFragment.class.getSimpleName() + "$";
    /**
     * Set true by onEmpCallback when a scheduled pick (pickTarget 1 or 2) or an open pick (3 or 4)
     * arrives; nothing in this class sets them back to false.
     */
    boolean schShiftChosen;
    boolean openShiftChosen;
    /**
     * Only scheduled picks are appended, and picking again adds another entry rather than
     * replacing the earlier one.
     */
    List<RSMMergeAllShiftsData> chosenShifts;

    /**
     * Records which picker opened the current drop-down: 1 scheduled start, 2 scheduled end, 3
     * open start, 4 open end; while it is still 0, onEmpCallback records nothing from a pick.
     */
    private int pickTarget = 0;
    /**
     * Sequence numbers of the chosen start-side and end-side neighbours, sent to mergeShift; a
     * side never picked is sent as 0, and a later pick from either picker on that side overwrites
     * the earlier one.
     */
    private int startSeqNo = 0;
    private int endSeqNo = 0;
    @Bind(R.id.rbMergeOpenShiftStart)
    RadioButton mMergeOpenShiftStartRB;

    @Bind(R.id.rbMergeOpenShiftEnd)
    RadioButton mMergeOpenShiftEndRB;

    @Bind(R.id.rbMergeSchShiftStart)
    RadioButton mMergeSchShiftStartRB;

    @Bind(R.id.rbMergeSchShiftEnd)
    RadioButton mMergeSchShiftEndRB;

    @Bind(R.id.spinnerMergeSchShiftStart)
    EditText mMergeSchShiftStartSpinner;

    @Bind(R.id.spinnerMergeSchShiftEnd)
    EditText mMergeSchShiftEndSpinner;

    @Bind(R.id.spinnerMergeOpenShiftStart)
    EditText mMergeOpenShiftStartSpinner;

    @Bind(R.id.spinnerMergeOpenShiftEnd)
    EditText mMergeOpenShiftEndSpinner;

    /**
     * This field holds the view with the cancel id; the next field holds the one with the save id.
     */
    @Bind(R.id.btn_cancel_merge_shift)
    Button mMergeShiftSaveBtn;

    @Bind(R.id.btn_save_merge_shift)
    Button mMergeShiftCancelBtn;
    private RSMScheduleShiftsData shiftData;
    /**
     * Rebuilt by categorizeShifts and offered by the pickers; start lists hold shifts ending at
     * this shift's start, end lists hold shifts starting at its end.
     */
    private List<RSMMergeAllShiftsData> schShiftStartCandidates;
    private List<RSMMergeAllShiftsData> schShiftEndCandidates;
    private List<RSMMergeAllShiftsData> openShiftStartCandidates;
    private List<RSMMergeAllShiftsData> openShiftEndCandidates;

    /**
     * The arguments bundle is empty; the shift to merge is taken from global data in onCreateView,
     * not from arguments.
     */
    public static RSMShiftDetailsMergeFragment newInstance(String sectionTitle) {
        RSMShiftDetailsMergeFragment fragment = new RSMShiftDetailsMergeFragment();
        fragment.setTitle(sectionTitle);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_cancel_merge_shift)
    void onCancelBtnClick() {
        // Cancel closes the whole hosting activity, not only this page.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_details_merge_fragment, container, false);
        // The layout is wrapped by initialiseZoomView and that wrapper is what the fragment
        // returns, but the views are bound against the inner root.
        View zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        // shiftData has to be read before loadAllShifts, which sends its unit and sequence number.
        shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new MergeShiftTypeToken(this).getType(), "SHIFT_DATA");
        try {
            showProgressBar();
            loadAllShifts();
            // Open-shift pickers start disabled until their radio button is checked.
            mMergeOpenShiftStartSpinner.setClickable(false);
            mMergeOpenShiftStartSpinner.setEnabled(false);
            mMergeOpenShiftEndSpinner.setClickable(false);
            mMergeOpenShiftEndSpinner.setEnabled(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Merge]");
    }

    @Override
    public void onEmpCallback(RSMMergeAllShiftsData conShiftGroup, String value) {
        // chosenShifts is replaced by a new list whenever RSMUtility.isEmpty reports it empty.
        if (RSMUtility.isEmpty(chosenShifts))
            chosenShifts = new ArrayList<>();
        if (pickTarget == 1) {
            schShiftChosen = true;
            chosenShifts.add(conShiftGroup);
            startSeqNo = conShiftGroup.getShiftSeqNo();
            // Shows the picked text, then the shift's converted start and end, the end being start
            // plus duration; for example, start 540 with duration 120 formats the times for 540
            // and 660.
            mMergeSchShiftStartSpinner.setText(value + " " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime() + conShiftGroup.getDuration(), getActivity()));
        } else if (pickTarget == 2) {
            schShiftChosen = true;
            chosenShifts.add(conShiftGroup);
            endSeqNo = conShiftGroup.getShiftSeqNo();
            mMergeSchShiftEndSpinner.setText(value + " " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime() + conShiftGroup.getDuration(), getActivity()));
        } else if (pickTarget == 3) {
            // Open picks set the same sequence-number fields as scheduled picks but are not added
            // to chosenShifts.
            openShiftChosen = true;
            startSeqNo = conShiftGroup.getShiftSeqNo();
            mMergeOpenShiftStartSpinner.setText(value + " " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime() + conShiftGroup.getDuration(), getActivity()));
        } else if (pickTarget == 4) {
            openShiftChosen = true;
            endSeqNo = conShiftGroup.getShiftSeqNo();
            mMergeOpenShiftEndSpinner.setText(value + " " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime(conShiftGroup.getStartTime() + conShiftGroup.getDuration(), getActivity()));
        }

    }

    @OnClick({R.id.rbMergeOpenShiftEnd, R.id.rbMergeOpenShiftStart, R.id.rbMergeSchShiftEnd, R.id.rbMergeSchShiftStart})
    void onRadioButtonClick(RadioButton view) {
        // Only a check acts: the picker for the checked button is enabled and the other source's
        // picker on the same side is disabled, so each side has one active picker; unchecking
        // changes nothing.
        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.rbMergeOpenShiftEnd:
                if (checked) {
                    mMergeOpenShiftEndSpinner.setClickable(true);
                    mMergeOpenShiftEndSpinner.setEnabled(true);
                    mMergeSchShiftEndSpinner.setClickable(false);
                    mMergeSchShiftEndSpinner.setEnabled(false);
                }
                break;
            case R.id.rbMergeOpenShiftStart:
                if (checked) {
                    mMergeOpenShiftStartSpinner.setClickable(true);
                    mMergeOpenShiftStartSpinner.setEnabled(true);
                    mMergeSchShiftStartSpinner.setClickable(false);
                    mMergeSchShiftStartSpinner.setEnabled(false);
                }
                break;
            case R.id.rbMergeSchShiftEnd:
                if (checked) {
                    mMergeSchShiftEndSpinner.setEnabled(true);
                    mMergeSchShiftEndSpinner.setClickable(true);
                    mMergeOpenShiftEndSpinner.setClickable(false);
                    mMergeOpenShiftEndSpinner.setEnabled(false);
                }
                break;
            case R.id.rbMergeSchShiftStart:
                if (checked) {
                    mMergeSchShiftStartSpinner.setEnabled(true);
                    mMergeSchShiftStartSpinner.setClickable(true);
                    mMergeOpenShiftStartSpinner.setClickable(false);
                    mMergeOpenShiftStartSpinner.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public void onReasonCodeSelected(String reasonCode, String reasonCodeValue) {
        // Called by the reason-code dialog; the progress bar, stopped when the dialog was shown,
        // is restarted for the merge request.
        showProgressBar();
        submitMerge(reasonCode);
    }

    @OnClick(R.id.btn_save_merge_shift)
    void onSaveBtnClick() {
        try {
            showProgressBar();
            List reasonCodeList = (List) RSMGlobalData.getInstance().get(new DropDownListTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            boolean rtaSupported = RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION");
            boolean isPredicatbilityPayEnabled = RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY");
            // The dialog is shown only when RTA integration and predictability pay are both on and
            // reason codes exist; its answer goes to onReasonCodeSelected, and otherwise the merge
            // goes out with an empty reason code.
            if (rtaSupported && isPredicatbilityPayEnabled && !RSMUtility.isEmpty(reasonCodeList)) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                RSMPredictabilityFragment reasonFragment = new RSMPredictabilityFragment(reasonCodeList, this, "", "");
                FragmentTransaction ft = fm.beginTransaction();
                reasonFragment.show(ft, "predictabilityFragment");
                // Progress stops while the dialog waits for the user.
                stopProgressBar("");
            } else {
                submitMerge("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.spinnerMergeSchShiftEnd)
    void onSchEndClick() {
        // With candidates, the picker records pickTarget, clears its text and opens the list;
        // without them, the drop-down is built with a formatted message that carries this shift's
        // end time instead.
        if (!RSMUtility.isEmpty(schShiftEndCandidates)) {
            pickTarget = 2;
            mMergeSchShiftEndSpinner.setText("");
            // false is passed for the scheduled lists and true for the open lists below.
            new RSMEmployeeListDropDown(getActivity(), mMergeSchShiftEndSpinner, schShiftEndCandidates,
                    false, this);
        } else {
            new RSMEmployeeListDropDown(getActivity(), mMergeSchShiftEndSpinner,
                    String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), context)));
        }
    }

    @OnClick(R.id.spinnerMergeSchShiftStart)
    void onSchStartClick() {
        if (!RSMUtility.isEmpty(schShiftStartCandidates)) {
            pickTarget = 1;
            mMergeOpenShiftStartSpinner.setText("");
            new RSMEmployeeListDropDown(getActivity(), mMergeSchShiftStartSpinner, schShiftStartCandidates,
                    false, this);
        } else {
            new RSMEmployeeListDropDown(getActivity(), mMergeSchShiftStartSpinner,
                    String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime(), context)));
        }
    }

    @OnClick(R.id.spinnerMergeOpenShiftStart)
    void onOpenStartClick() {
        if (!RSMUtility.isEmpty(openShiftStartCandidates)) {
            pickTarget = 3;
            mMergeSchShiftStartSpinner.setText("");
            new RSMEmployeeListDropDown(getActivity(), mMergeOpenShiftStartSpinner, openShiftStartCandidates,
                    true, this);
        } else {
            new RSMEmployeeListDropDown(getActivity(), mMergeOpenShiftStartSpinner,
                    String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime(), context)));
        }
    }

    @OnClick(R.id.spinnerMergeOpenShiftEnd)
    void onOpenEndClick() {
        if (!RSMUtility.isEmpty(openShiftEndCandidates)) {
            pickTarget = 4;
            mMergeOpenShiftEndSpinner.setText("");
            new RSMEmployeeListDropDown(getActivity(), mMergeOpenShiftEndSpinner, openShiftEndCandidates,
                    true, this);
        } else {
            // The open-end case uses a different message resource from the other three empty
            // cases.
            new RSMEmployeeListDropDown(getActivity(), mMergeOpenShiftEndSpinner,
                    String.format(getString(R.string.R_1000000000178), RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), context)));
        }
    }

    /**
     * Sends the generated shift id from global data, the unit of shiftData and its sequence
     * number; MergeShiftsCallback handles the reply asynchronously.
     */
    private void loadAllShifts() {
        try {
            String genShIFTID = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            String unit = RSMScheduleContextCommons.getUnitId(shiftData);
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).getAllShiftList(genShIFTID, unit, shiftData.getShiftSeqNo())
                    .enqueue(new MergeShiftsCallback(this));
        } catch (Exception e) {
            // Failing to build or enqueue the request stops the progress bar started in
            // onCreateView.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    // Splits the neighbouring shifts into the four merge candidate lists:
    // shifts ending where this one starts and shifts starting where this one ends, open (unassigned) or scheduled.
    void categorizeShifts(List<RSMMergeAllShiftsData> allShift) throws Exception {
        schShiftStartCandidates = new ArrayList<>();
        schShiftEndCandidates = new ArrayList<>();
        openShiftStartCandidates = new ArrayList<>();
        openShiftEndCandidates = new ArrayList<>();

        // Example: this shift starts at 540 and lasts 240, so it ends at 780; a shift at 420
        // lasting 120 ends at 540 and becomes a start candidate, one starting at 780 becomes an
        // end candidate, and assignedTo 0 puts either in the open list. All other shifts are
        // skipped.
        for(RSMMergeAllShiftsData shift: allShift) {
            if(shiftData.getStartTime() == (shift.getStartTime() + shift.getDuration())) {
                if(shift.getAssignedTo() == 0) {
                    openShiftStartCandidates.add(shift);
                } else {
                    schShiftStartCandidates.add(shift);
                }
            } else if((shiftData.getStartTime() + shiftData.getDuration()) == shift.getStartTime()) {
                if(shift.getAssignedTo() == 0) {
                    openShiftEndCandidates.add(shift);
                } else {
                    schShiftEndCandidates.add(shift);
                }
            }
        }
        // Progress stops once the lists are ready; if the loop throws, this step is skipped and
        // the exception goes to the caller.
        stopProgressBar("");
    }

    private void submitMerge(String reasonCode) {
        try {
            String genShIFTID = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            String unit = RSMScheduleContextCommons.getUnitId(shiftData);
            // Sends this shift's sequence number with the chosen start and end neighbours and the
            // reason code; MergeShiftCallback handles the reply.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity()).mergeShift(genShIFTID, unit,
                    shiftData.getShiftSeqNo(), startSeqNo, endSeqNo, reasonCode)
                    .enqueue(new MergeShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


}
