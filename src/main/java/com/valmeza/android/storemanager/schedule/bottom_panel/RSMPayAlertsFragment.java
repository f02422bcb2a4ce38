/*
 * Shows the pay alerts of the home store unit on a pager page, and lets the user open an
 * associate's timecard details or start a fix-it action for an alert. onCreateView inflates and
 * binds the layout, starts the progress spinner, creates the pay-alert service and loads the
 * associate map from global data. onActivityCreated then reads the date arguments and requests the
 * unit's exceptions, so it depends on onCreateView having run first. The results arrive in
 * getUnitExceptions, which filters them to the selected day unless the weekly flag is set, sorts
 * them newest first and passes them to an adapter whose click callbacks come back to this
 * fragment.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Intent;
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
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.adapter.RSMPayAlertsAdapter;
import com.valmeza.android.storemanager.schedule.listener.RSMPayAlertsSuccessListener;
import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class RSMPayAlertsFragment extends PagerFragment implements RSMPayAlertsSuccessListener, RSMPayAlertsAdapter.RSMPayAlertInterface {

    /**
     * Tag passed to every error log call in this class.
     */
    static final String logTag = "$" + RSMPayAlertsFragment.class.getSimpleName() + "$";

    /*********************************************************************************************
     * Initialise services and variables.
     **********************************************************************************************/

    private RSMTimecardDataService timecardDataService;
    /**
     * Created in onCreateView and first used in onActivityCreated. A call made before onCreateView
     * would find this field null.
     */
    RSMPayAlertServices payAlertServices;

    @Bind(R.id.payAlertRecyclerView)
    RecyclerView mPayAlertListView;

    @Bind(R.id.payAlertsErrTV)
    TextView mPayAlertsErrTV;

    /**
     * applyFixIt reads only element 0, so the list must hold at least one action set first.
     * Otherwise get(0) throws and applyFixIt takes its error path.
     */
    List<RSMTimecardFixItActionSetData> fixItActionSets = new ArrayList<>();
    /**
     * Keyed by person id and looked up when opening associate details. An unknown id yields null,
     * and that null is put into the bundle.
     */
    Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Week bounds from the arguments. They go to the exceptions request and to the details screen.
     */
    String startDate, endDate;
    private String selectedDate;

    public RSMPayAlertsFragment() {
    }

    /**
     * The title is set directly. The dates and counts go into the arguments bundle, which Android
     * keeps when it recreates the fragment. The keys here must match the ones read in
     * onActivityCreated.
     */
    public static RSMPayAlertsFragment newInstance(String header, String selectedDate, String startDate, String endDate,
                                                   int openShiftCount, int scheduleRequestCount, int scheduleNotesCount, int payAlertCount) {
        RSMPayAlertsFragment payAlertsFragment = new RSMPayAlertsFragment();
        payAlertsFragment.setTitle(header);
        Bundle bundle = new Bundle();
        bundle.putString("START_DATE", startDate);
        bundle.putString("SELECTED_DATE", selectedDate);
        bundle.putString("END_DATE", endDate);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", scheduleRequestCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertCount);
        payAlertsFragment.setArguments(bundle);
        return payAlertsFragment;
    }

    /*********************************************************************************************
     * Calls service.
     **********************************************************************************************/

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            // If there are no arguments, the dates stay null and the request below is still sent
            // with them.
            if (null != bundle) {
                startDate = bundle.getString("START_DATE");
                endDate = bundle.getString("END_DATE");
                selectedDate = bundle.getString("SELECTED_DATE");
            }

            // The fix-it calls in loadFixItActions and applyFixIt use this service, so it must
            // exist before any fix-it click.
            timecardDataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The fragment is passed as the listener, so the results come back through
            // getUnitExceptions.
            payAlertServices.getUnitExceptions(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startDate, endDate, this);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // Stops the spinner started in onCreateView, so a setup failure does not leave the
            // page stuck in loading.
            stopProgressBar();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_alerts_fragment, container, false);
        // Views are bound on the inflated layout, where the ids live. The framework receives the
        // view returned by initialiseZoomView.
        View base = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        showProgressBar(getActivity());
        payAlertServices = new RSMPayAlertServices(getActivity());

        // The type token supplies the generic map type for the global-data lookup. The raw cast
        // then assigns the result to the field.
        associateMap = (Map) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");

        return base;
    }

    /*********************************************************************************************
     * UI interactions.
     **********************************************************************************************/

    @Override
    public void getUnitExceptions(List<RSMPayAlertsData> payAlertsList) {
        // When RSMUtility.isEmpty reports no alerts, the else branch shows the error text instead
        // of the list.
        if (!RSMUtility.isEmpty(payAlertsList)) {
            List<RSMPayAlertsData> alertDataList = new ArrayList<>();
            mPayAlertListView.setVisibility(View.VISIBLE);
            mPayAlertsErrTV.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mPayAlertListView.setLayoutManager(linearLayoutManager);
            mPayAlertListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // In daily mode, only alerts whose error date string exactly equals selectedDate are
            // kept. For example, five alerts of which two carry the selected day reduce to two.
            // Both strings must use the same format, or nothing matches.
            if (!RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                for (RSMPayAlertsData payAlertsData : payAlertsList) {
                    if (payAlertsData.getErrorDate().equals(selectedDate)) {
                        alertDataList.add(payAlertsData);
                    }
                }
                payAlertsList = alertDataList;
            }

            // Filtering can empty a list that was not empty before, so its size is checked again
            // here.
            if (payAlertsList.size() > 0) {
                Collections.sort(payAlertsList, new CustomComparator());
                RSMPayAlertsAdapter payAlertAdapter = new RSMPayAlertsAdapter(getActivity(), payAlertsList, this);
                mPayAlertListView.setAdapter(payAlertAdapter);
                mPayAlertsErrTV.setVisibility(View.GONE);
                mPayAlertListView.setVisibility(View.VISIBLE);
            } else {
                mPayAlertsErrTV.setVisibility(View.VISIBLE);
                mPayAlertListView.setVisibility(View.GONE);
            }
            // The spinner is stopped on both paths once the views are settled.
            stopProgressBar();
        } else {
            stopProgressBar();
            mPayAlertsErrTV.setVisibility(View.VISIBLE);
            mPayAlertListView.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts newest first: the arguments are compared in reverse order, so the later date sorts
     * ahead. Dates are compared as strings, so the order is chronological only if the date format
     * sorts lexically.
     */
    public class CustomComparator implements Comparator<RSMPayAlertsData> {
        @Override
        public int compare(RSMPayAlertsData payAlertsData, RSMPayAlertsData payAlertsData1) {
            return payAlertsData1.getErrorDate().compareTo(payAlertsData.getErrorDate());
        }
    }

    @Override
    public void onDetailsClick(RSMPayAlertsData payAlertsData) {
        // Opens the details screen for the alert's person, with the week bounds under
        // weekStartDate and weekEndDate.
        Intent indent = new Intent(getActivity(), RSMTimecardAssociateDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AssociateDetails", associateMap.get(payAlertsData.getPersonId()));
        bundle.putString("weekStartDate", startDate);
        bundle.putString("weekEndDate", endDate);
        indent.putExtras(bundle);
        getActivity().startActivity(indent);
    }

    /**
     * Tapping a row does nothing; only the details and fix-it actions respond.
     */
    @Override
    public void onItemClick(RSMPayAlertsData payAlertsData) {
    }

    @Override
    public void onFixItClick(RSMPayAlertsData payAlertsData) {
        loadFixItActions(payAlertsData);
    }

    /**
     * The week is computed from today, not from the startDate and endDate arguments. Each end is
     * formatted as yyyyMMdd and parsed into an eight-digit int for the request.
     */
    private void loadFixItActions(RSMPayAlertsData payAlertsData) {
        try {
            Date wkstartDate = RSMGlobalMethods.getWkStartDate(new Date());
            int wkStartDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(wkstartDate));
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(wkstartDate);
            int wkEndDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(wkEndDate));

            // The callback holds this fragment and the clicked alert, so the response can be tied
            // back to that alert.
            timecardDataService.getTimecardFixItACtions(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), wkStartDateInt, wkEndDateInt)
                    .enqueue(new PayAlertFixItCallback(this, payAlertsData));

        } catch (Exception e) {
            // A failure here is only logged, and the user sees no message.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Sends the fix for one alert, using its timecard id parsed to Integer, its sequence number
     * and the first action set's code. The response goes to PayAlertResponseCallback.
     */
    final void applyFixIt(RSMPayAlertsData payAlertsData) {
        try {
            // A non-numeric timecard id throws NumberFormatException, and an empty fixItActionSets
            // makes get(0) throw. Either one lands in the catch block.
            timecardDataService.timecardFitIt(Integer.valueOf(payAlertsData.getTimecardId()), payAlertsData.getSeqNo(), fixItActionSets.get(0).getActionSetCode())
                    .enqueue(new PayAlertResponseCallback(this, payAlertsData));

        } catch (Exception e) {
            // On failure, the host activity is finished, the spinner is stopped, and a schedule
            // update event carrying a message is posted. The associate details screen then opens
            // with the dates under START_DATE and END_DATE.
            ValmezaLogger.error(logTag, e);
            getActivity().finish();
            stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000149), false));
            Intent indent = new Intent(getActivity(), RSMTimecardAssociateDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AssociateDetails", associateMap.get(payAlertsData.getPersonId()));
            bundle.putString("START_DATE", String.valueOf(startDate));
            bundle.putString("END_DATE", String.valueOf(endDate));
            indent.putExtras(bundle);
            startActivity(indent);
            getActivity().finish();

        }
    }
}
