/*
 * Shows the alerts for one shift as a pager page. When its view is created it binds the views,
 * reads the current shift from the global data store under SHIFT_DATA, shows a progress bar and
 * starts an asynchronous alerts request whose response goes to an AlertsResponseCallback that
 * holds this fragment. A result list handed to setShiftDetailsAlerts either fills the list or
 * shows the error text, and in both cases stops the progress bar. Failures while starting the
 * request are logged, not thrown.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAlertAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsAlertsFragment extends PagerFragment {

    /**
     * Tag wrapped in dollar signs, used by the error logging below.
     */
    static final String TAG = "$" + RSMShiftDetailsAlertsFragment.class.getSimpleName() + "$";
    @Bind(R.id.sch_details_alert_list)
    RecyclerView mSchDetailsAlertList;
    @Bind(R.id.tv_alert_err)
    TextView mAlertErrTV;

    public static RSMShiftDetailsAlertsFragment newInstance(String title) {
        RSMShiftDetailsAlertsFragment fragment = new RSMShiftDetailsAlertsFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Builds a string-service client for the server URL and asks for alerts keyed by the unit id,
     * the GEN_SHIFT_ID global value and the shift's sequence number. enqueue runs the request
     * asynchronously, so this returns before any data arrives. A null shiftData fails at
     * getShiftSeqNo and lands in the catch.
     */
    public void getShiftDetailsAlertList(RSMScheduleShiftsData shiftData) {
        try {
            RSMShiftDetailsDataServices myService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            myService.getShiftDetailsAlerts(RSMScheduleContextCommons.getUnitId(shiftData),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), shiftData.getShiftSeqNo()).enqueue(new AlertsResponseCallback(this));
        } catch (Exception e) {
            // The caller showed the progress bar first, and no callback will run once the request
            // was not sent, so it has to be stopped here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_details_alerts_fragment, container, false);
        // The zoom-wrapped view is the one returned, but the bindings below are looked up in
        // rootView.
        View view = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // The type from AlertsShiftsTypeToken tells the store which type to produce for the
            // SHIFT_DATA entry.
            RSMScheduleShiftsData shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().
                    get(new AlertsShiftsTypeToken(this).getType(), "SHIFT_DATA");
            // The bar is shown before the request so that both the catch in
            // getShiftDetailsAlertList and setShiftDetailsAlerts have a bar to stop. If binding or
            // the read fails, the catch below logs it and no request is sent.
            showProgressBar();
            getShiftDetailsAlertList(shiftData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Alerts]");
    }

    /**
     * Needs the bound views, so it must run after onCreateView. A list that is not empty gets a
     * vertical LinearLayoutManager, a divider and a new adapter over listData. Any list for which
     * RSMUtility.isEmpty is true hides the list and shows mAlertErrTV instead.
     */
    public void setShiftDetailsAlerts(List<RSMAssociateAlertsData> listData) throws Exception {
        if (!RSMUtility.isEmpty(listData)) {
            stopProgressBar("");
            mAlertErrTV.setVisibility(View.GONE);
            mSchDetailsAlertList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mSchDetailsAlertList.setLayoutManager(linearLayoutManager);
            mSchDetailsAlertList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            RSMShiftDetailsAlertAdapter mShiftDetailsAlertAdapter = new RSMShiftDetailsAlertAdapter(listData);
            mSchDetailsAlertList.setAdapter(mShiftDetailsAlertAdapter);
        } else {
            stopProgressBar("");
            mSchDetailsAlertList.setVisibility(View.GONE);
            mAlertErrTV.setVisibility(View.VISIBLE);

        }
    }

}
