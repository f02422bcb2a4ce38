/*
 * Shows a small dialog of six timecard actions, anchored to the top right of the window.
 * newInstance builds a fragment whose arguments carry the week start date, timecard details and
 * associate details, and onCreateView reads them back into fields after binding the views. Each
 * click handler forwards those three values, plus its own actionType string, to
 * RSMTimecardAddActionsActivity and then dismisses the popup. The break row is shown only when the
 * globally stored transaction-type list allows it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

import java.lang.reflect.Type;
import java.util.List;

public class RSMTimecardDetailsActionsFragment extends RSMSuperDialogFragment{

    /**
     * The simple class name wrapped in dollar signs, passed to every ValmezaLogger.error call in
     * this class.
     */
    private static final String logTag = "$" + RSMTimecardDetailsActionsFragment.class.getSimpleName() + "$";
    /**
     * These view fields are package-private so the generated ViewBinder can assign them during
     * ButterKnife.bind. They are null before binding and after unbind.
     */
    @Bind(R.id.tv_add_lunch)
    TextView mAddLunch;
    @Bind(R.id.tv_add_clock)
    TextView mAddClock;
    @Bind(R.id.tv_add_shift)
    TextView mAddShift;
    @Bind(R.id.tv_add_special_pay)
    TextView mAddSpecialPay;
    @Bind(R.id.tv_add_notes)
    TextView mAddNotes;
    @Bind(R.id.tv_add_break)
    TextView mAddBreak;
    @Bind(R.id.addShiftRelativeLayout)
    RelativeLayout mAddShiftLayout;
    @Bind(R.id.addClockRelativeLayout)
    RelativeLayout mAddClockLayout;
    @Bind(R.id.addLunchRelativeLayout)
    RelativeLayout mAddLunchLayout;
    @Bind(R.id.addBreakRelativeLayout)
    RelativeLayout mAddBreakLayout;
    @Bind(R.id.addSpecialPayRelativeLayout)
    RelativeLayout mAddSpecialPayLayout;
    /**
     * Filled only from the arguments bundle in onCreateView and forwarded unchanged by every click
     * handler. They stay null if no arguments were set or setup failed first.
     */
    private String weekStartDate;
    private RSMSchActiveUsersData associateDetails;
    private RSMTimecardDetailsData timecardDetails;

    /**
     * Creates a separate fragment and hands it the values through its arguments bundle, which
     * Android keeps when it re-creates the fragment. The keys used here must match those read in
     * onCreateView.
     */
    public RSMTimecardDetailsActionsFragment newInstance(String weekStartDate, RSMTimecardDetailsData timecardDetails, RSMSchActiveUsersData associateDetails){
        RSMTimecardDetailsActionsFragment rsmTimecardDetailsActionsFragment = new RSMTimecardDetailsActionsFragment();
        this.weekStartDate = weekStartDate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AssociateDetails", associateDetails);
        bundle.putSerializable("TimecardDetails", timecardDetails);
        bundle.putString("weekStartDate", weekStartDate);
        rsmTimecardDetailsActionsFragment.setArguments(bundle);
        return rsmTimecardDetailsActionsFragment;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_details_actions_popup_fragment, container, false);
        // The wrapper returned here, not the inflated view, is what this method hands back at the
        // end.
        View zoomableView = initialiseZoomView(view);

        try {
            // Binding must come before the visibility change below, which dereferences
            // mAddBreakLayout.
            ButterKnife.bind(this, view);
            // getDialog() is null when the fragment is not shown as a dialog. In that case this
            // line throws, the catch logs the exception, and the arguments below are never read.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // verticalMargin is a fraction of the screen height, so 0.08 on a 2000-pixel-tall
            // phone places the popup about 160 pixels below the top edge. Tablets use the smaller
            // 0.05.
            if (getResources().getBoolean(R.bool.isTab)) {
                params.verticalMargin = 0.05F;
            } else {
                params.verticalMargin = 0.08F;
            }

            getDialog().getWindow().setAttributes(params);
            Bundle arguments = getArguments();
            if (arguments != null) {
                associateDetails = (RSMSchActiveUsersData) arguments.getSerializable("AssociateDetails");
                weekStartDate = arguments.getString("weekStartDate");
                timecardDetails = (RSMTimecardDetailsData) arguments.getSerializable("TimecardDetails");
            }
            // The anonymous TypeToken subclass captures the generic type List<Integer>, which is
            // passed to RSMGlobalData.get together with the key.
            Type listType = new TypeToken<List<Integer>>() {
            }.getType();
            List<Integer> timeCardDTList = (List<Integer>) RSMGlobalData.getInstance().get(listType, "TC_UNIT_TRANSACTION_TYPES");
            // The break action is offered only when both transaction types 5 and 6 are available
            if ((timeCardDTList.contains(5)) && (timeCardDTList.contains(6))) {
                mAddBreakLayout.setVisibility(View.VISIBLE);
            }else {
                mAddBreakLayout.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        return zoomableView;
    }

    /**
     * All six handlers follow this pattern, and the actionType string resource is the only extra
     * that differs between them.
     */
    @OnClick(R.id.tv_add_lunch)
    void onAddLunchClick(){
        try {
            Intent intent = new Intent(getActivity(), RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actionType", getString(R.string.R_1000000000384));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            // Dismissing comes after startActivity. The state-loss variant avoids an exception if
            // the host has already saved its state.
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            // If getActivity() is null because the fragment is detached, the exception is logged
            // here and the popup stays open because the dismiss never ran.
            ValmezaLogger.error(logTag, ex);
        }
    }
    @OnClick(R.id.tv_add_clock)
    void onAddClockClick(){
        try{
            Intent intent = new Intent(activity, RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actionType", getString(R.string.R_1000000000386));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @OnClick(R.id.tv_add_shift)
    void onAddShiftClick(){
        try{
            Intent intent = new Intent(activity, RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actionType", getString(R.string.R_1000000000387));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @OnClick(R.id.tv_add_special_pay)
    void onAddSpecialPayClick(){
        try{
            Intent intent = new Intent(activity, RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actionType", getString(R.string.R_1000000000388));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
    @OnClick(R.id.tv_add_notes)
    void onAddnotesClick(){
        try{
            Intent intent = new Intent(activity, RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actionType", getString(R.string.R_1000000000093));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @OnClick(R.id.tv_add_break)
    void onAddBreakClick(){
        try{
            Intent intent = new Intent(getActivity(), RSMTimecardAddActionsActivity.class);
            Bundle bundle = new Bundle();
            // This handler can only be clicked while the break row is visible, that is, when the
            // transaction-type list held both 5 and 6.
            bundle.putString("actionType", getString(R.string.R_1000000001295));
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putSerializable("TimecardDetails", timecardDetails);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
}
