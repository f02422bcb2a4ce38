/*
 * Pager tab that lists an associate's alerts. newInstance stores the title, profile data and alert
 * list in the arguments. onCreateView inflates the layout inside a zoom view, binds the fields and
 * passes the stored alerts to setAlertListToAdapter. That method either shows the list with an
 * adapter or hides it and shows the error text, and both branches stop the progress bar when they
 * complete.
 */
package com.valmeza.android.storemanager.associatedetails;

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
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateAlertAdapter;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.List;

/**
 * A fragment containing a simple view.
 */
public class RSMAlertsFragment extends PagerFragment {
    /**
     * The class's simple name between dollar signs, used as the log tag.
     */
    private static final String logTag = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    @Bind(R.id.associate_alert_list)
    RecyclerView mAssociateAlertsList;
    @Bind(R.id.err_associate_alerts)
    TextView mErrAlertsTV;


    public static RSMAlertsFragment newInstance(String title, RSMSchActiveUsersData rsmSchActiveUsersData, List<RSMAssociateAlertsData> mAssociateAlerts) {

        RSMAlertsFragment rsmAlertsFragment = new RSMAlertsFragment();
        rsmAlertsFragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROFILE_DETAILS", rsmSchActiveUsersData);
        // The cast needs a Serializable list such as ArrayList; a list that is not Serializable
        // makes it throw ClassCastException.
        bundle.putSerializable("ASSOCIATE_ALERTS", (Serializable) mAssociateAlerts);
        rsmAlertsFragment.setArguments(bundle);
        return rsmAlertsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(
                R.layout.associate_alerts_fragment, container, false);

        // Create zoom view
        View zoomView = initialiseZoomView(contentView);

        /** Bind the contents of the fragment */
        try {

            // Views are bound from contentView, the inflated layout, not from the zoom wrapper
            // returned below.
            ButterKnife.bind(this, contentView);
            // Setting the adapter for the associate alerts list
            Bundle args = getArguments();

            // Stays null when the fragment has no arguments and is passed on as it is.
            List<RSMAssociateAlertsData> mAlertsList = null;
            if (args != null) {
                mAlertsList = (List<RSMAssociateAlertsData>) args.getSerializable("ASSOCIATE_ALERTS");
            }
            setAlertListToAdapter(mAlertsList);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }

        // The zoom view is returned even if binding or list setup failed and was only logged.
        return zoomView;
    }


    public void setAlertListToAdapter(List<RSMAssociateAlertsData> rsmScheduleStoreDetailsData) {
        try {
            // A list that RSMUtility.isEmpty counts as empty hides the list and shows mErrAlertsTV
            // instead.
            if (RSMUtility.isEmpty(rsmScheduleStoreDetailsData)) {
                stopProgressBar();
                mAssociateAlertsList.setVisibility(View.GONE);
                mErrAlertsTV.setVisibility(View.VISIBLE);


            } else {
                mAssociateAlertsList.setVisibility(View.VISIBLE);
                mErrAlertsTV.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                mAssociateAlertsList.setLayoutManager(linearLayoutManager);
                // Each non-empty call adds another layout manager and divider decoration, and the
                // new adapter replaces any earlier one.
                mAssociateAlertsList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                RSMAssociateAlertAdapter mCountryreabledAdapter = new RSMAssociateAlertAdapter(getActivity(), rsmScheduleStoreDetailsData);
                mAssociateAlertsList.setAdapter(mCountryreabledAdapter);

                stopProgressBar();
            }
        } catch (Exception e) {

            // Failures, such as calling this before the views are bound, are only logged, and the
            // progress bar may then stay visible.
            ValmezaLogger.error(logTag, e);

        }
    }

}
