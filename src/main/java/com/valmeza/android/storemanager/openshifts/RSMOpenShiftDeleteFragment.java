package com.valmeza.android.storemanager.openshifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMOpenShiftDeleteFragment extends PagerFragment {
    /**
     * Constants
     */
    static final String TAG = "$" + RSMOpenShiftDeleteFragment.class.getSimpleName() + "$";

    private RSMOpenShiftsData openShift;

    @Bind(R.id.btn_open_shift_cancel) Button mCancelBtn;
    @Bind(R.id.btn_open_shift_delete) Button mDeleteBtn;
    View zoomView;
    private RSMApplication app;
    private int requestCount;
    int openShiftCount;

    /**
     * Delete the open Shift
     */

    public void deleteOpenShift() {
        try {
            String siteUnitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMOpenShiftDataServices openShiftDataService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataService.deleteOpenShift(siteUnitId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), openShift.getShiftSeqNo()).enqueue(new DeleteShiftCallback(this));
        }
        catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    public RSMOpenShiftDeleteFragment newInstance(String title, String startDate, String endDate, RSMOpenShiftsData openShift, int openShiftCount, int requestCount, RSMWeekCoreStatus weekCoreStatus) {
        RSMOpenShiftDeleteFragment fragmentFirst = new RSMOpenShiftDeleteFragment();
        fragmentFirst.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("OPEN_SHIFT_DATA", openShift);
        args.putInt("REQUEST_COUNT", requestCount);
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        args.putSerializable("SCH_CORE_STATUS", weekCoreStatus);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @OnClick(R.id.btn_open_shift_cancel)
    void onCancelBtnClick() {
        Intent intent = new Intent(getActivity(), RSMOpenShiftTabActivity.class);
        Bundle supportedTypeBundle = new Bundle();
        supportedTypeBundle.putInt("SELECTED_TAB", 0);
        supportedTypeBundle.putSerializable("OPEN_SHIFT_DATA", openShift);
        supportedTypeBundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        supportedTypeBundle.putInt("REQUEST_COUNT", requestCount);
        intent.putExtras(supportedTypeBundle);
        getActivity().finish();
        startActivity(intent);
    }

    @OnClick(R.id.btn_open_shift_delete)
    void onDeleteBtnClick() {
        showProgressBar(getActivity());
        deleteOpenShift();
    }

    /**
     * To inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.open_shift_delete_fragment, container, false);
        zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView); // binds compile time ui components to runtime
        try {
            app = (RSMApplication) getActivity().getApplicationContext();
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                openShift = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                requestCount = bundle.getInt("REQUEST_COUNT");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");
            }
        }
        catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return zoomView;
    }
}
