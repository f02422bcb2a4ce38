/*
 * Fragment that lists every punch from every shift of a timecard in a recycler view, or shows a
 * message view when there is no timecard or it has no shifts. onCreateView binds the views, gives
 * the list a linear layout manager and reads the timecard, schedule data and week start from the
 * arguments. onActivityCreated runs after that in the fragment lifecycle, so those fields are set
 * when it calls setErrorData. setErrorData flattens shifts into punches, stamps each punch with
 * its shift's date and installs an RSMManagerSummaryErrorAdapter.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;

import java.util.ArrayList;
import java.util.List;

public class RSMManagerSummaryErrorDetailsFragment extends PagerFragment {

    @Bind(R.id.errorViewList)
    RecyclerView errorViewList;


    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;

    private RSMTimecardDetailsData timecardDetails;
    private RSMSchActiveUsersData schAdvData;
    private String weekStartDate;

    private static final String logTag = "$" + RSMManagerSummaryErrorDetailsFragment.class.getSimpleName() + "$";

    /**
     * The week start is stored as a Serializable String and must be read back the same way.
     */
    public static RSMManagerSummaryErrorDetailsFragment newInstance(String title, RSMTimecardDetailsData timecardData, RSMSchActiveUsersData rsmSchActiveUsersData, String weekStartDate) {
        RSMManagerSummaryErrorDetailsFragment fragment = new RSMManagerSummaryErrorDetailsFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("timecardDetails", timecardData);
        args.putSerializable("mSchAdvData", rsmSchActiveUsersData);
        args.putSerializable("weekStartDate", weekStartDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            // The superclass call comes first so the fragment's lifecycle setup happens before the
            // views are touched.
            super.onActivityCreated(savedInstanceState);
            if (timecardDetails != null) {
                errorViewList.setVisibility(View.VISIBLE);
                errorMsgTV.setVisibility(View.GONE);
                // setErrorData can switch visibility back to the message view if the timecard has
                // no shifts.
                setErrorData(timecardDetails);
            } else {
                errorViewList.setVisibility(View.GONE);
                errorMsgTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.timecard_error_list_details_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            Bundle args = getArguments();
            // context is inherited from PagerFragment; the layout manager is set before
            // setErrorData assigns an adapter.
            errorViewList.setLayoutManager(new LinearLayoutManager(context));
            timecardDetails = (RSMTimecardDetailsData) args
                    .getSerializable("timecardDetails");
            schAdvData = (RSMSchActiveUsersData) args
                    .getSerializable("mSchAdvData");
            weekStartDate = (String) args
                    .getSerializable("weekStartDate");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * Builds one flat punch list in shift order and then punch order, and hands it to a new
     * adapter along with the whole timecard, schedule data and week start. For example, shifts
     * with 2, null and 3 punches give a list of 5 punches. A shift with null or no punches adds
     * nothing.
     */
    public void setErrorData(RSMTimecardDetailsData timecardDetailsInfoData) throws Exception {
        List<RSMTimecardPunchData> dataList = new ArrayList<>();

        if (timecardDetailsInfoData.getShifts() != null && timecardDetailsInfoData.getShifts().size() > 0) {
            for (int count = 0; count < timecardDetailsInfoData.getShifts().size(); count++) {

                //Loop for punch details
                if (timecardDetailsInfoData.getShifts().get(count).getPunches() != null
                        && timecardDetailsInfoData.getShifts().get(count).getPunches().size() > 0) {
                    for (int childCount = 0; childCount < timecardDetailsInfoData.getShifts().get(count).
                            getPunches().size(); childCount++) {
                        // The punch objects passed in are changed in place: both their punch date
                        // and shift date become their shift's date.
                        timecardDetailsInfoData.getShifts().get(count).getPunches().get(childCount).
                                setPunchDate(timecardDetailsInfoData.getShifts().get(count).
                                        getShiftDate());
                        timecardDetailsInfoData.getShifts().get(count).getPunches().get(childCount).
                                setShiftDate(timecardDetailsInfoData.getShifts().get(count).
                                        getShiftDate());
                        dataList.add(timecardDetailsInfoData.getShifts().get(count).getPunches().get(childCount));
                    }
                }
            }

            // The list stays visible even when every shift had no punches, so it shows no rows.
            errorViewList.setVisibility(View.VISIBLE);
            errorMsgTV.setVisibility(View.GONE);
        } else {
            errorViewList.setVisibility(View.GONE);
            errorMsgTV.setVisibility(View.VISIBLE);
        }
        // An adapter is set on both branches; with no shifts, it gets an empty list.
        RSMManagerSummaryErrorAdapter errorAdapter = new RSMManagerSummaryErrorAdapter(context,
                dataList, timecardDetailsInfoData, schAdvData, weekStartDate);
        errorViewList.setAdapter(errorAdapter);
    }
}
