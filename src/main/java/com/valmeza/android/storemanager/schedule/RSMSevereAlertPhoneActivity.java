/*
 * Shows the severe alerts passed in the launching intent as a list grouped by staff group,
 * rendered by RSMSevereAlertPhoneAdapter. onCreate binds the layout, reads "SEVERE_ALERT" from the
 * extras and the schedule context from RSMGlobalData, and passes both to showAlerts. showAlerts
 * keeps alerts with severity "S", and buildAlertRows turns them into header and alert row maps
 * sorted by staff group. The back button and a touch outside finish the screen.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valmeza.android.storemanager.schedule.adapter.RSMSevereAlertPhoneAdapter;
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
 * Phone screen listing the severe schedule alerts grouped by staff group.
 *
 */
public class RSMSevereAlertPhoneActivity
        extends RSMSuperActivity {
    /**
     * Rows for the adapter, refilled by buildAlertRows. Header maps carry "staffGroupId"; alert
     * maps carry "schAdvList", "alertData" and, when a shift matched, "shiftData".
     */
    private List<Map<String, Object>> alertRows = new ArrayList<>();

    //Declaring Screen View Elements
    private static final String TAG = "$" + RSMSevereAlertActivity.class.getSimpleName() + "$";

    @Bind(R.id.severAlertList)
    RecyclerView mSevereAlertListView;
    @Bind(R.id.severeAlertErr)
    TextView mSevereAlertErr;

    @Bind(R.id.severeAlertHdrTv)
    TextView mSevereAlertHdr;
    /**
     * Last staff group that got a header; a new header is added only when an alert's group differs
     * from it.
     */
    private String lastStaffGroupId = "";

    /**
     * String.compareTo on staff group ids places each group's alerts next to each other, so each
     * group gets one header.
     */
    class StaffGroupComparator
            implements Comparator<RSMAlertReportsData> {
        public int compare(RSMAlertReportsData left, RSMAlertReportsData right) {
            return left.getStaffGroupId().compareTo(right.getStaffGroupId());
        }
    }

    /**
     * Example: sorted groups X, Y, Y yield header X, row, header Y, row, row.
     */
    private void buildAlertRows(List<RSMAlertReportsData> mAlertData, RSMScheduleCoreData mBaseScheduleData) {
        // Read outside the try, so an exception from this lookup or cast goes to onCreate's catch.
        Map<Integer, List<RSMScheduleShiftsData>> personIdWiseSchAdvMap =
                (Map<Integer, List<RSMScheduleShiftsData>>) RSMGlobalData.getInstance()
                                                                          .get(new SevereAlertPhoneActiveUsersTypeToken(this).getType(),
                                                                                  "ASSOCIATE_MAP");
        try {
            // Clearing makes rebuilding replace the old rows.
            alertRows.clear();

            // Sorting changes the passed list itself, which is the filtered copy built in
            // showAlerts.
            Collections.sort(mAlertData, new StaffGroupComparator());

            for (int alertIndex = 0; alertIndex < mAlertData.size(); alertIndex++) {
                // Alerts with person id 0 are skipped before lastStaffGroupId can change, so they
                // never open a header on their own.
                boolean isAlreadyPresent = lastStaffGroupId
                                                   .equals(mAlertData.get(alertIndex).getStaffGroupId());
                if (mAlertData.get(alertIndex).getPersonId() == 0) {
                    continue;
                }

                if (!isAlreadyPresent) {
                    Map<String, Object> headerRow = new HashMap<String, Object>();
                    headerRow.put("isHeader", true);
                    headerRow.put("staffGroupId", mAlertData.get(alertIndex).getStaffGroupId());
                    lastStaffGroupId = mAlertData.get(alertIndex).getStaffGroupId();
                    alertRows.add(headerRow);
                }

                Map<String, Object> normalRow = new HashMap<String, Object>();
                normalRow.put("isHeader", false);
                // A person id with no entry in the map yields a null "schAdvList".
                normalRow.put("schAdvList", personIdWiseSchAdvMap.get(mAlertData.get(alertIndex).getPersonId()));

                // Attach the shift assigned to this person with the matching sequence number
                for (int shftIndex = 0; shftIndex < mBaseScheduleData.getmShiftsData().size(); shftIndex++) {
                    if (mBaseScheduleData.getmShiftsData().get(shftIndex).getAssignedTo() == mAlertData.get(alertIndex)
                                                                                                       .getPersonId() && mBaseScheduleData.getmShiftsData()
                                                                                                                                           .get(shftIndex)
                                                                                                                                           .getShiftSeqNo() == mAlertData
                                                                                                                                                                       .get(alertIndex)
                                                                                                                                                                       .getShiftSeqNo()) {
                        // A later matching shift overwrites an earlier one; with no match the key
                        // is left out.
                        normalRow.put("shiftData", mBaseScheduleData.getmShiftsData().get(shftIndex));
                    }
                }
                normalRow.put("alertData", mAlertData.get(alertIndex));

                alertRows.add(normalRow);
            }
        } catch (Exception e) {
            // Rows added before the exception remain in alertRows and are displayed.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Input that RSMUtility.isEmpty accepts always takes the list branch, even if filtering leaves
     * no alert, so the error text shows only for input it rejects.
     */
    private void showAlerts(List<RSMAlertReportsData> mAlertData, RSMScheduleCoreData mBaseScheduleData) {

        if (!RSMUtility.isEmpty(mAlertData)) {
            List<RSMAlertReportsData> alertDataSeverity = new ArrayList<RSMAlertReportsData>();
            for (RSMAlertReportsData alert: mAlertData) {
                // A null severity does not throw here and is simply left out.
                if ("S".equals(alert.getAlertSeverity())) {
                    alertDataSeverity.add(alert);
                }
            }
            buildAlertRows(alertDataSeverity, mBaseScheduleData);
            mSevereAlertListView.setVisibility(View.VISIBLE);
            mSevereAlertErr.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mSevereAlertListView.setLayoutManager(linearLayoutManager);
            mSevereAlertListView.addItemDecoration(new DividerItemDecoration(this,
                    LinearLayoutManager.VERTICAL));

            // The adapter holds the same alertRows instance that buildAlertRows just filled.
            RSMSevereAlertPhoneAdapter adapter = new RSMSevereAlertPhoneAdapter(this, alertRows, false);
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
        View contentView = inflater.inflate(R.layout.severe_alert_activity, null, false);
        try {
            // The view passed through initialiseZoomView becomes the content view, and the binding
            // below depends on it.
            setContentView(initialiseZoomView(contentView));

            // Must come after setContentView, since each view is required and is looked up in the
            // activity's content.
            ButterKnife.bind(this);

            setFinishOnTouchOutside(true); //Close on outside click

            mSevereAlertHdr.setText(R.string.R_1000000002891);

            Bundle extras = getIntent().getExtras();
            List<RSMAlertReportsData> mAlertData = null;
            if (extras != null) {
                // Unchecked cast; the caller must store a Serializable list under "SEVERE_ALERT",
                // and with no extras the list stays null.
                mAlertData = (List<RSMAlertReportsData>) extras.getSerializable("SEVERE_ALERT");
            }
            // A null context makes the next line throw, so showAlerts is skipped and the catch
            // logs the exception.
            RSMScheduleContextData context =
                    (RSMScheduleContextData) RSMGlobalData.getInstance().get(
                            new SevereAlertPhoneContextTypeToken(this).getType(),
                            "SCHEDULE_CONTEXT_DATA");

            RSMScheduleCoreData mScheduleCoreData = context.getSchBasicDetails();
            showAlerts(mAlertData, mScheduleCoreData);
        } catch (Exception e) {
            // The screen remains open with whatever setup finished before the failure.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Method to handle the close button click.
     */
    @OnClick(R.id.btn_back)
    void onCloseBtnClick() {
        // Reached from the click listener the view binder attaches to btn_back.
        finish();
    }
}
