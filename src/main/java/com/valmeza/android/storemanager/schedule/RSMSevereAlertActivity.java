/*
 * Shows the alerts passed in the launching intent as a list grouped by staff group, in a window
 * whose size is taken from the display metrics. onCreate inflates and binds the layout, reads the
 * alerts from the extras and the schedule core data from the shared RSMGlobalData store, then
 * calls showAlerts. showAlerts keeps only alerts with severity "S" and hands them to
 * buildAlertRows. buildAlertRows sorts them by staff group and fills alertRows with a header map
 * per group, each followed by one map per alert, for the adapter to render. The close button and a
 * touch outside the window both finish the activity.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.adapter.RSMAlertReportsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Dialog-style activity listing the severe schedule alerts grouped by staff group.
 *
 */
public class RSMSevereAlertActivity
        extends RSMSuperActivity {
    /**
     * Each map has "isHeader". A header row adds "staffGroupId"; an alert row adds "schAdvList",
     * "alertData" and, when a shift matched, "shiftData". buildAlertRows refills this list, and
     * the adapter is given this same instance.
     */
    private List<Map<String, Object>> alertRows = new ArrayList<>();

    //Declaring Screen View Elements
    private static final String TAG = "$" + RSMSevereAlertActivity.class.getSimpleName() + "$";

    @Bind(R.id.severAlertList)
    RecyclerView mSevereAlertListView;
    @Bind(R.id.severeAlertErr)
    TextView mSevereAlertErr;

    @Bind(R.id.btnSevereAlertClose)
    ImageButton mSevereAlertClose;

    @Bind(R.id.severeAlertHdrTv)
    TextView mSevereAlertHdr;
    /**
     * Staff group id of the most recent header row; buildAlertRows compares each alert with it and
     * updates it whenever it adds a header.
     */
    private String lastStaffGroupId = "";

    /**
     * Orders alerts by staff group id with String.compareTo, which makes each group's alerts
     * contiguous; the one-header-per-group logic in buildAlertRows relies on that. A null id
     * throws inside the sort, and buildAlertRows' catch logs it.
     */
    class StaffGroupComparator
            implements Comparator<RSMAlertReportsData> {
        public int compare(RSMAlertReportsData left, RSMAlertReportsData right) {
            return left.getStaffGroupId().compareTo(right.getStaffGroupId());
        }
    }

    /**
     * Example: alerts sorted into groups A, A, B yield header A, row, row, header B, row.
     */
    private void buildAlertRows(List<RSMAlertReportsData> mAlertData, RSMScheduleCoreData mBaseScheduleData) {
        // The person id to shift list map is read from RSMGlobalData under "ASSOCIATE_MAP" with
        // the token's type. The read sits outside the try, so an exception here is caught by
        // onCreate's handler instead.
        Map<Integer, List<RSMScheduleShiftsData>> personIdWiseSchAdvMap =
                (Map<Integer, List<RSMScheduleShiftsData>>) RSMGlobalData.getInstance()
                                                                          .get(new SevereAlertActiveUsersTypeToken(this).getType(),
                                                                                  "ASSOCIATE_MAP");
        try {
            // Clearing first makes a repeated call replace the rows instead of appending to them.
            alertRows.clear();

            // Sorts the caller's list in place; from showAlerts this is the filtered copy, not the
            // list taken from the intent.
            Collections.sort(mAlertData, new StaffGroupComparator());

            for (int alertIndex = 0; alertIndex < mAlertData.size(); alertIndex++) {
                // This is computed before the person check, but lastStaffGroupId changes only for
                // kept alerts. An alert with person id 0 therefore adds no row and opens no
                // header, and a group whose alerts all have person id 0 gets no header.
                boolean isAlreadyPresent = lastStaffGroupId
                                                   .equals(mAlertData.get(alertIndex).getStaffGroupId());
                if (mAlertData.get(alertIndex).getPersonId() == 0) {
                    continue;
                }

                // Since the list is sorted, this runs once per group, at its first alert with a
                // non-zero person id.
                if (!isAlreadyPresent) {
                    Map<String, Object> headerRow = new HashMap<String, Object>();
                    headerRow.put("isHeader", true);
                    headerRow.put("staffGroupId", mAlertData.get(alertIndex).getStaffGroupId());
                    lastStaffGroupId = mAlertData.get(alertIndex).getStaffGroupId();
                    alertRows.add(headerRow);
                }

                Map<String, Object> normalRow = new HashMap<String, Object>();
                normalRow.put("isHeader", false);
                // A person missing from the map gets a null "schAdvList".
                normalRow.put("schAdvList", personIdWiseSchAdvMap.get(mAlertData.get(alertIndex).getPersonId()));

                // Attach the shift assigned to this person with the matching sequence number
                for (int shftIndex = 0; shftIndex < mBaseScheduleData.getmShiftsData().size(); shftIndex++) {
                    // If several shifts match, the last one overwrites the earlier ones; with no
                    // match the row has no "shiftData" key.
                    if (mBaseScheduleData.getmShiftsData().get(shftIndex).getAssignedTo() == mAlertData.get(alertIndex)
                                                                                                       .getPersonId() && mBaseScheduleData.getmShiftsData()
                                                                                                                                           .get(shftIndex)
                                                                                                                                           .getShiftSeqNo() == mAlertData
                                                                                                                                                                       .get(alertIndex)
                                                                                                                                                                       .getShiftSeqNo()) {
                        normalRow.put("shiftData", mBaseScheduleData.getmShiftsData().get(shftIndex));
                    }
                }
                normalRow.put("alertData", mAlertData.get(alertIndex));

                alertRows.add(normalRow);
            }
        } catch (Exception e) {
            // An exception ends the loop, but the rows already added stay in alertRows and are
            // still displayed.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Picks between the list and the error text. Input that RSMUtility.isEmpty rejects shows the
     * error. Other input shows the list even when none of its alerts has severity "S", which gives
     * an empty list with the error hidden.
     */
    private void showAlerts(List<RSMAlertReportsData> mAlertData, RSMScheduleCoreData mBaseScheduleData) {

        if (!RSMUtility.isEmpty(mAlertData)) {
            List<RSMAlertReportsData> alertDataSeverity = new ArrayList<RSMAlertReportsData>();
            for (RSMAlertReportsData alert: mAlertData) {
                // Calling equals on the literal means a null severity does not throw; such alerts
                // are simply left out.
                if ("S".equals(alert.getAlertSeverity())) {
                    alertDataSeverity.add(alert);
                }
            }
            buildAlertRows(alertDataSeverity, mBaseScheduleData);
            mSevereAlertListView.setVisibility(View.VISIBLE);
            mSevereAlertErr.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mSevereAlertListView.setLayoutManager(linearLayoutManager);
            // The layout manager and divider are attached here, and showAlerts is called once from
            // onCreate.
            mSevereAlertListView.addItemDecoration(new DividerItemDecoration(this,
                    LinearLayoutManager.VERTICAL));

            // The adapter receives alertRows after buildAlertRows has filled it.
            RSMAlertReportsAdapter adapter = new RSMAlertReportsAdapter(this, alertRows, false);
            mSevereAlertListView.setAdapter(adapter);
        } else {
            mSevereAlertErr.setVisibility(View.VISIBLE);
            mSevereAlertListView.setVisibility(View.GONE);
        }
    }

    /**
     * Override method for onCreate.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view returned by initialiseZoomView becomes the content
        // view.
        View contentView = inflater.inflate(R.layout.severe_alert_activity, null, false);
        try {
            setContentView(initialiseZoomView(contentView));

            // Binding must follow setContentView, because the views are looked up in the
            // activity's content and each one is required.
            ButterKnife.bind(this);

            // Get screen width and height in pixels
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.y = height / 2;

            //To check orientation and set the dialog size
            Configuration configure = getResources().getConfiguration();
            if (configure.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = (int) (height * 0.81);
            } else {
                params.height = (int) (height * 0.79);
            }

            // Dialog height ends up at 75% of the screen height
            params.height = (int) (height * 0.75);

            setFinishOnTouchOutside(true); //Close on outside click

            mSevereAlertHdr.setText(R.string.R_1000000002891);

            Bundle extras = getIntent().getExtras();
            // Stays null when the intent has no extras, and is then passed to showAlerts as null.
            List<RSMAlertReportsData> mAlertData = null;
            if (extras != null) {
                // The caller must store a Serializable list under "SEVERE_ALERT". The cast is
                // unchecked, so element types are only checked when an element is used.
                mAlertData = (List<RSMAlertReportsData>) extras.getSerializable("SEVERE_ALERT");
            }
            // The schedule context must already be stored under "SCHEDULE_CONTEXT_DATA". If it is
            // null, the next line throws, the catch logs it, and showAlerts never runs.
            RSMScheduleContextData context =
                    (RSMScheduleContextData) RSMGlobalData.getInstance().get(
                            new SevereAlertContextTypeToken(this).getType(),
                            "SCHEDULE_CONTEXT_DATA");

            RSMScheduleCoreData mScheduleCoreData = context.getSchBasicDetails();
            showAlerts(mAlertData, mScheduleCoreData);
        } catch (Exception e) {
            // Any failure after inflation is logged and the activity stays open, with the screen
            // set up only as far as it got.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Method to handle the close button click.
     */
    @OnClick(R.id.btnSevereAlertClose)
    void onCloseBtnClick() {
        // Also reached through the click listener that the view binder attaches to the close
        // button.
        finish();
    }
}
