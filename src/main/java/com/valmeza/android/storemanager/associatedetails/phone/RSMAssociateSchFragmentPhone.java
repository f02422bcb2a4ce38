/*
 * Shows one associate's shifts for the week containing the stored SELECTED_DATE, either as a
 * compact per-day list or as a detailed per-shift list, and offers email, SMS and PDF print
 * actions. onCreateView reads the associate, works out the week's dates, sets up the host's
 * buttons and requests the shifts. setAssociateScheduleList groups the shifts into scheduleByDay
 * and picks an adapter from compactView, and onDetailsClicked flips that mode and redraws from
 * scheduleList.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateSchAdapterPhone;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateSchDetailsAdapterPhone;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMAssociateSchFragmentPhone extends PagerFragment {
    static final String LOG_TAG = "$" + RSMAssociateSchFragmentPhone.class.getSimpleName() + "$";
    @Bind(R.id.rv_shiftsList)
    RecyclerView mShiftsListRv;
    @Bind(R.id.tv_weekStartDate)
    TextView mWeekStartDateTv;
    /**
     * The list that onDetailsClicked passes back to setAssociateScheduleList when the view mode
     * changes.
     */
    List<RSMAssociateDetailsScheduleData> scheduleList;
    /**
     * True selects the compact per-day adapter and false the detailed per-shift one; onCreateView
     * sets it to true and onDetailsClicked toggles it.
     */
    private boolean compactView;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.err_schedule)
    TextView err_scheduleTv;
    @Bind(R.id.email_ll)
    LinearLayout emailLL;
    @Bind(R.id.print_ll)
    LinearLayout printLL;
    @Bind(R.id.sms_ll)
    LinearLayout smsLL;
    @Bind(R.id.tv_scheduleType)
    TextView tv_scheduleType;


    /**
     * TreeMap keyed by each week date parsed as an int, so keys iterate in ascending order; each
     * value holds the shifts whose getStartDate() equals that key.
     */
    private Map<Integer, List<RSMAssociateDetailsScheduleData>> scheduleByDay;
    /**
     * Date strings for the selected week from getDaysBetweenDates; each must parse with
     * Integer.parseInt, and their order sets the row order in the detailed view.
     */
    private List<String> weekDates;
    /**
     * Associate read from the PROFILE_DETAILS argument; its person id goes into the shifts, email,
     * SMS and print requests, so it must be set before any of them.
     */
    private RSMSchActiveUsersData associate;

    @OnClick(R.id.email_ll)
    void OnEmailClick() {
        emailAssociate();
    }

    /**
     * Builds the query for the server's schedule PDF report for this associate and the selected
     * date, then hands the full URL to a DownloadTask created with ess_schedule_report and that
     * date. The parameters sit in a HashMap, so their order in the URL is not fixed.
     */
    @OnClick(R.id.print_ll)
    void OnPrintClick() {
        Map<String, String> params = new HashMap<>();
        params.put("fromESS", "N");
        params.put("isFromStore", "true");
        params.put("personId", String.valueOf(associate.getPersonId()));
        params.put("showDetailedView", "N");
        params.put("scheduleDate", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        params.put("pageSize", "A4");
        params.put("__g1476082976981__", "vOqKY3OaRh7U4yirR7BAKg");
        params.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
        String reportUrl = RSMStringManager.getServerUrl(getActivity()) + "ess/ess_schedule_report_pdf.jsp?"
                + RSMUtility.getUrlParamStr(params);
        DownloadTask downloadManager = new DownloadTask(getActivity(), "ess_schedule_report", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        downloadManager.execute(reportUrl);
    }

    @OnClick(R.id.sms_ll)
    void OnSmsClick() {
        smsAssociate();
    }

    @OnClick(R.id.tv_scheduleType)
    void OnScheduleTypeClicked() {
        onDetailsClicked();
    }

    /**
     * Shows the progress bar and asks the server to email this associate's schedule for the
     * HOME_UNIT_ID and GEN_SHIFT_ID values in RSMGlobalData; the reply goes to a
     * ScheduleJsonStopCallback.
     */
    private void emailAssociate() {
        try {
            showProgressBar(getActivity());
            RSMAssociateDataServices dlService = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            dlService.sendAssociateEmail(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new ScheduleJsonStopCallback(this));
        } catch (Exception e) {
            // If building or enqueuing the request throws, no callback will run, so the progress
            // bar is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    /**
     * Same flow as emailAssociate, but it calls sendAssociateSms and hands the reply to a
     * ScheduleJsonCallback.
     */
    private void smsAssociate() {
        try {
            showProgressBar(getActivity());
            RSMAssociateDataServices dlService = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            dlService.sendAssociateSms(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new ScheduleJsonCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    /**
     * Stores the associate under PROFILE_DETAILS, the key onCreateView reads. Keeping it in the
     * arguments lets Android restore it when the fragment is recreated.
     */
    public static RSMAssociateSchFragmentPhone newInstance(String pTitle, RSMSchActiveUsersData pAssociateData) {
        RSMAssociateSchFragmentPhone fragment = new RSMAssociateSchFragmentPhone();
        fragment.setTitle(pTitle);
        Bundle args = new Bundle();
        args.putSerializable("PROFILE_DETAILS", pAssociateData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the associate's shifts for GEN_SHIFT_ID with true as the third argument, using the
     * inherited context field. It shows no progress bar itself, because onCreateView has already
     * shown one.
     */
    public void getAssociateShifts() {
        try {
            RSMAssociateDataServices dlService = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            dlService.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), associate.getPersonId(), true)
                    .enqueue(new AssociateScheduleListCallback(this));
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rsm_associate_schedule_fragment_phone, container, false);
        // The view returned is the one from initialiseZoomView, but ButterKnife binds against
        // rootView, so the @Bind fields are set before anything below uses them.
        View zoomView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        try {
            Bundle profileData = getArguments();
            if (profileData != null) {
                this.associate = (RSMSchActiveUsersData) profileData.getSerializable("PROFILE_DETAILS");
            }
            scheduleByDay = new TreeMap<>();
            compactView = true;
            // SELECTED_DATE must be a yyyyMMdd string. A missing or malformed value throws, and
            // the catch logs it, which skips the header, the list setup, the progress bar and the
            // request.
            Date wkStrtDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            // The header is the R_1000000000217 string, a space, and the week start formatted with
            // RSMGlobalVariables.schCalHdr.
            mWeekStartDateTv.setText(getString(R.string.R_1000000000217) + " " + (new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(wkStrtDate)));
            weekDates = RSMGlobalMethods.getDaysBetweenDates(wkStrtDate, wkEndDate);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
            mShiftsListRv.setLayoutManager(layoutmanager);
            showProgressBar();
            configureDetailsButtons();
            // The request is sent last because its reply is drawn by setAssociateScheduleList,
            // which needs scheduleByDay, weekDates and the layout manager set above.
            getAssociateShifts();
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
        return zoomView;
    }


    /**
     * Toggles the view mode, updates the schedule-type label and redraws from scheduleList. With
     * RSMAssociateDetailsActivityPhone the label is this fragment's view, and with
     * RSMAssociateOperationsActivity it is the activity's view. The detailed mode shows
     * R_1000000001233 and the compact mode shows R_1000000001234.
     */
    public void onDetailsClicked() {
        if (compactView) {
            compactView = false;
            if (getActivity() instanceof RSMAssociateDetailsActivityPhone)
                RSMAssociateSchFragmentPhone.this.tv_scheduleType.setText(RSMAssociateSchFragmentPhone.this.getResources().getString(R.string.R_1000000001233));
            else if (getActivity() instanceof RSMAssociateOperationsActivity)
                ((RSMAssociateOperationsActivity) getActivity()).tv_scheduleType.setText(RSMAssociateSchFragmentPhone.this.getResources().getString(R.string.R_1000000001233));

        } else {
            compactView = true;
            if (getActivity() instanceof RSMAssociateDetailsActivityPhone)
                RSMAssociateSchFragmentPhone.this.tv_scheduleType.setText(RSMAssociateSchFragmentPhone.this.getResources().getString(R.string.R_1000000001234));
            else if (getActivity() instanceof RSMAssociateOperationsActivity)
                ((RSMAssociateOperationsActivity) getActivity()).tv_scheduleType.setText(RSMAssociateSchFragmentPhone.this.getResources().getString(R.string.R_1000000001234));
        }
        setAssociateScheduleList(scheduleList);
    }

    /**
     * Redraws the list from the given shifts; a list that RSMUtility.isEmpty reports as empty
     * hides mainLL and shows the error text instead. An exception is logged, and stopProgressBar
     * is then skipped.
     */
    public void setAssociateScheduleList(List<RSMAssociateDetailsScheduleData> pAssociateScheduleList) {
        try {
            if (!RSMUtility.isEmpty(pAssociateScheduleList)) {
                mainLL.setVisibility(View.VISIBLE);
                err_scheduleTv.setVisibility(View.GONE);
                // Clearing the map and giving every week date an empty list drops shifts from any
                // earlier call, and days without shifts still appear in both views.
                scheduleByDay.clear();
                for (String day : weekDates) {
                    scheduleByDay.put(Integer.parseInt(day), new ArrayList<RSMAssociateDetailsScheduleData>());
                }

                // group shifts by their start day
                Iterator<RSMAssociateDetailsScheduleData> listIterator = pAssociateScheduleList.iterator();
                while (listIterator.hasNext()) {
                    RSMAssociateDetailsScheduleData scheduleData = listIterator.next();
                    // Each shift's getStartDate() must equal one of the week-date keys; otherwise
                    // get returns null and add throws, which ends the redraw in the catch.
                    scheduleByDay.get(scheduleData.getStartDate()).add(scheduleData);
                }
                if (compactView) {
                    RSMAssociateSchAdapterPhone adapter = new RSMAssociateSchAdapterPhone(getActivity(), scheduleByDay, weekDates);
                    mShiftsListRv.setAdapter(adapter);
                } else {
                    // one row per shift; only the first row of a day carries the day as header
                    List<Map<String, Object>> dataList = new ArrayList<>();
                    Iterator<String> detailIterator = weekDates.iterator();
                    while (detailIterator.hasNext()) {
                        String day = detailIterator.next();
                        List<RSMAssociateDetailsScheduleData> data = scheduleByDay.get(Integer.parseInt(day));
                        if (!RSMUtility.isEmpty(data)) {
                            // For a day with two shifts, this adds two rows: the first has
                            // headerText set to the day and the second has "". isHeader is false
                            // on every row, and dataMap holds the shift.
                            for (int i = 0; i < data.size(); i++) {
                                Map<String, Object> dataMap = new HashMap<>();
                                dataMap.put("isHeader", false);
                                if (i == 0) {
                                    dataMap.put("headerText", day);
                                } else {
                                    dataMap.put("headerText", "");
                                }
                                dataMap.put("dataMap", data.get(i));
                                dataList.add(dataMap);
                            }
                        } else {
                            // A day with no shifts still gets one row, headed with the day and
                            // with a null dataMap, so every week date is listed.
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("isHeader", false);
                            dataMap.put("headerText", day);
                            dataMap.put("dataMap", null);
                            dataList.add(dataMap);
                        }
                    }
                    RSMAssociateSchDetailsAdapterPhone adapter = new RSMAssociateSchDetailsAdapterPhone(getActivity(), dataList);
                    mShiftsListRv.setAdapter(adapter);
                }
            } else {
                mainLL.setVisibility(View.GONE);
                err_scheduleTv.setVisibility(View.VISIBLE);
            }
            // Runs after either branch and stops the progress bar shown in onCreateView.
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Hides save and cancel on the host, shows back, and shows the schedule-type label with the
     * compact-mode text, which matches compactView starting at true. Hosts of any other type are
     * left unchanged.
     */
    private void configureDetailsButtons() {
        try {
            if (getActivity() instanceof RSMAssociateDetailsActivityPhone) {
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMAssociateDetailsActivityPhone) getActivity()).btn_back.setVisibility(View.VISIBLE);
                this.tv_scheduleType.setVisibility(View.VISIBLE);
                this.tv_scheduleType.setText(getResources().getString(R.string.R_1000000001234));
            } else if (getActivity() instanceof RSMAssociateOperationsActivity) {
                ((RSMAssociateOperationsActivity) getActivity()).btn_save.setVisibility(View.GONE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_cancel.setVisibility(View.GONE);
                ((RSMAssociateOperationsActivity) getActivity()).btn_back.setVisibility(View.VISIBLE);
                ((RSMAssociateOperationsActivity) getActivity()).tv_scheduleType.setVisibility(View.VISIBLE);
                ((RSMAssociateOperationsActivity) getActivity()).tv_scheduleType.setText(getResources().getString(R.string.R_1000000001234));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

    }
}
