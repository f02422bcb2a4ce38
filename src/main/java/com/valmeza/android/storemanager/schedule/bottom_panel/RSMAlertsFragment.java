/*
 * Shows schedule alerts as a list for the unit and shift held in the global data. onCreateView
 * inflates and binds the views and shows a progress bar; onActivityCreated then starts the weekly
 * or daily alerts request, chosen by the global IS_WEEKLY flag, with a callback built on this
 * fragment. showAlerts fills each alert's {placeholder} from its JSON arguments, keeps only the
 * selected day's alerts in a daily store-level view, sorts by alert day, and shows either the list
 * or the error text. Every path through showAlerts stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleAlertAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RSMAlertsFragment extends PagerFragment {
    /**
     * Tag for ValmezaLogger calls: the simple class name between dollar signs, giving
     * "$RSMAlertsFragment$".
     */
    static final String logTag = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    @Bind(R.id.alertListView)
    RecyclerView mAlertListView;
    @Bind(R.id.alertErr)
    TextView mAlertErr;
    /**
     * Filled from the OPEN_SHIFT_COUNT and REQUEST_COUNT arguments in onCreateView, keeping the
     * current value when a key is absent.
     */
    private int openShiftCount;
    private int requestCount;

    /**
     * Builds a string-converting service for the configured server and enqueues the weekly alerts
     * request for the global HOME_UNIT_ID and GEN_SHIFT_ID; if building or enqueuing throws, no
     * callback runs, so the error is logged and the progress bar stopped here.
     */
    private void loadWeeklyAlerts() {
        try {
            RSMScheduleDataServices services = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            services.getWeeklyScheduleAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"))
                    .enqueue(new AlertReportsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }

    }

    /**
     * Call this method to create a new instance of RSMAlertsFragment.
     *
     * @param title            title for fragment
     * @param openShiftCount   open shift count alert
     * @param requestCount     request count
     * @param scheduleNotes    schedule notes count
     * @param payrollExceptionCount payroll exception count
     * @return RSMAlertsFragment
     */
    public static RSMAlertsFragment newInstance(String title, int openShiftCount, int requestCount,
                                                int scheduleNotes, int payrollExceptionCount) {

        RSMAlertsFragment fragment = new RSMAlertsFragment();

        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", requestCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotes);
        bundle.putInt("PAY_ALERTS_COUNT", payrollExceptionCount);
        // Arguments kept in a Bundle survive fragment re-creation by the system, unlike values set
        // directly on fields.
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Flattens one level of a JSON object into a map from key to string; getString coerces
     * non-string values to text, so {"count":3} gives "count" -> "3". On a JSON error the entries
     * read so far are returned, and a null object gives an empty map.
     */
    public Map<String, Object> convertToMap(JSONObject jsonDataObject) {
        Map<String, Object> dataMap = new HashMap<>();
        try {
            Iterator<String> keys = jsonDataObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                dataMap.put(key, jsonDataObject.getString(key));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return dataMap;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests start here, after onCreateView has bound the views that showAlerts later fills.
        if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
            loadWeeklyAlerts();
        } else {
            loadDailyAlerts();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alerts_fragment, container, false);
        // The view handed back to the framework is the one from initialiseZoomView, while
        // ButterKnife binds against the inflated root.
        View zoomView = initialiseZoomView(rootView);
        //Injecting views using butterknife
        ButterKnife.bind(this, rootView);
        try {
            // This progress bar is stopped on every path through showAlerts, and by the catch
            // blocks when setup or a request fails.
            showProgressBar(getActivity());

            Bundle bundle = this.getArguments();
            int counts;
            if (bundle != null) {
                // getInt with the field as default keeps the current value when a key is missing,
                // so a fresh instance without REQUEST_COUNT keeps 0.
                counts = bundle.getInt("OPEN_SHIFT_COUNT", openShiftCount);
                openShiftCount = counts;
                counts = bundle.getInt("REQUEST_COUNT", requestCount);
                requestCount = counts;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }
        return zoomView;
    }

    /**
     * Like the weekly load, but also sends the global SELECTED_DATE and uses a different callback
     * class.
     */
    private void loadDailyAlerts() {
        try {
            RSMScheduleDataServices services = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            services.getDailyScheduleAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMGlobalData.getInstance().getString("SELECTED_DATE"))
                    .enqueue(new AlertReportsResponseCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }

    }

    /**
     * Final step of a load: rewrites descriptions, filters, sorts and displays the alerts. It
     * touches views directly, so it has to run on the main thread.
     */
    final void showAlerts(List<RSMAlertReportsData> alertReportList) {
        try {
            List<RSMAlertReportsData> tempList = new ArrayList<>();
            if (!RSMStringManager.isListNullOrEmpty(alertReportList)) {
                for (RSMAlertReportsData emp : alertReportList) {
                    // Only alerts with a first argument are rewritten; the others keep their
                    // description exactly as sent.
                    if (!RSMStringManager.isStringNullOrEmpty(emp.getAlertArgument1())) {
                        // Stripping every backslash turns escaped JSON such as {\"shift\":\"7\"}
                        // into {"shift":"7"}, which JSONObject can parse; backslashes inside
                        // values are removed too.
                        String alertArguments = emp.getAlertArgument1().replaceAll("\\\\","");
                        // Takes the first {...} in the description, braces included, and the name
                        // inside; "Open {shift} uncovered" gives matchingString "{shift}" and
                        // identifier "shift". A description without braces makes substring throw,
                        // and the catch then shows the error text.
                        String matchingString = emp.getErrorDescription().substring(emp.getErrorDescription().indexOf("{"), emp.getErrorDescription().indexOf("}") + 1);
                        String identifier = emp.getErrorDescription().substring(emp.getErrorDescription().indexOf("{") + 1, emp.getErrorDescription().indexOf("}"));
                        Map<String, Object> alertArgs = convertToMap(new JSONObject(alertArguments));
                        String argument = (String)alertArgs.get(identifier);
                        // With {"shift":"7"} the example becomes "Open 7 uncovered"; replace
                        // changes every occurrence of the placeholder, and a key missing from the
                        // arguments passes null, which makes replace throw.
                        emp.setErrorDescription(emp.getErrorDescription().replace(matchingString, argument));
                    }

                }
                // In a daily view not logged in above store level, only alerts whose alert day
                // equals SELECTED_DATE are kept; weekly or above-store views keep them all.
                if (!RSMGlobalData.getInstance().getBoolean("IS_WEEKLY") && !RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                    for (RSMAlertReportsData alert : alertReportList) {
                        if (RSMGlobalData.getInstance().getString("SELECTED_DATE").equals(alert.getAlertDay())) {
                            tempList.add(alert);
                        }
                    }
                } else {
                    tempList.addAll(alertReportList);
                }

            }
            // A null or empty input list, or a daily filter that matches nothing, leaves tempList
            // empty, so the error text is shown instead of the list.
            if (!RSMUtility.isEmpty(tempList)) {
                Collections.sort(tempList, new AlertListComparator());
                mAlertErr.setVisibility(View.GONE);
                mAlertListView.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are built on each call, replacing any set
                // earlier.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mAlertListView.setLayoutManager(mLayoutManager);
                mAlertListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

                // Pass the list of alerts to the adapter which will handle the displaying of elements on screen
                RSMScheduleAlertAdapter mEmployeesAdapter = new RSMScheduleAlertAdapter(getActivity(), tempList);
                mAlertListView.setAdapter(mEmployeesAdapter);

                stopProgressBar("");
            } else {
                stopProgressBar("");
                mAlertListView.setVisibility(View.GONE);
                mAlertErr.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Errors here are logged, the progress bar is hidden and the error text is shown in
            // place of the list.
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
            mAlertListView.setVisibility(View.GONE);
            mAlertErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Orders alerts by the natural order of their alert day, putting null days last and treating
     * two nulls as equal; days b, null, a sort to a, b, null.
     */
    public class AlertListComparator implements Comparator<RSMAlertReportsData> {
        @Override
        public int compare(RSMAlertReportsData lhs, RSMAlertReportsData rhs) {
            if (lhs.getAlertDay() == null) {
                if (rhs.getAlertDay() == null) {
                    return 0;
                } else {
                    return 1;
                }
            }
            if (rhs.getAlertDay() == null) {
                return -1;
            }
            return lhs.getAlertDay().compareTo(rhs.getAlertDay());
        }
    }
}
