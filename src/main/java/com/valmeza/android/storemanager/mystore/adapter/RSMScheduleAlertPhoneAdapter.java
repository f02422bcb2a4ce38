/*
 * Shows schedule alerts as a RecyclerView list of staff group headers and alert rows, where each
 * row is backed by a map of values. getItemViewType reads the map's "isHeader" flag and picks type
 * 0 for headers and 1 for alerts. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Headers turn their staff group id into a name through a map read from
 * global data at construction. Alert rows combine an active-user record, shift data and an alert
 * report to show the associate, shift date and time, message and icons.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.mystore.model.RSMScheduleAlertsData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for phone Alert reports
 */
public class RSMScheduleAlertPhoneAdapter extends RecyclerView.Adapter<RSMScheduleAlertPhoneAdapter.AlertViewHolder> {
    private final static String logTag = "$"
            + RSMScheduleAlertPhoneAdapter.class.getSimpleName()
            + "$";
    private Context context;
    /**
     * Each map needs a Boolean "isHeader". Header maps carry "staffGroupId", and alert maps carry
     * "schAdvList", "shiftData" and "alertData".
     */
    private List<Map<String, Object>> alerts;
    private boolean isCompact;
    /**
     * Maps staff group id to display name and is loaded once from global data under
     * "STAFF_GROUP_MAP".
     */
    private Map<String, String> staffGroupMap;

    public RSMScheduleAlertPhoneAdapter(Context context, List<Map<String, Object>> alerts, boolean isCompact) {
        this.context = context;
        this.alerts = alerts;
        this.isCompact = isCompact;
        // The token instance supplies the generic Map<String, String> type to the global data
        // lookup.
        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        // The flag is unboxed, so a missing or non-Boolean "isHeader" throws here, outside any
        // catch.
        if ((Boolean) alerts.get(position).get("isHeader")) {
            viewType = 0;
        } else if ((Boolean) alerts.get(position).get("isHeader")) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int position) {
        try {
            int viewType = this.getItemViewType(position);
            Map<String, Object> itemMap = this.alerts.get(position);
            String staffGroupName;

            // Keeps rows out of the recycle pool, so visibility changes made below are not carried
            // over to other positions.
            holder.setIsRecyclable(false);
            RSMAlertReportsData alertData;

            if (viewType == 0) {
                // The id is looked up as a string. When no name is found or the name is empty, the
                // raw id text is shown instead.
                String staffGroupId = String.valueOf(itemMap.get("staffGroupId"));
                staffGroupName = this.staffGroupMap.get(staffGroupId);
                if (!RSMUtility.isStringNullOrEmpty(staffGroupName)) {
                    holder.headerText.setText(staffGroupName);
                } else {
                    holder.headerText.setText(String.valueOf(itemMap.get("staffGroupId")));
                }
            } else if (viewType == 1) {
                RSMSchActiveUsersData activeUsersData = (RSMSchActiveUsersData) itemMap.get("schAdvList");
                RSMScheduleAlertsData.RSMScheduleAlertShiftData shiftJson = (RSMScheduleAlertsData.RSMScheduleAlertShiftData) itemMap.get("shiftData");
                alertData = (RSMAlertReportsData) itemMap.get("alertData");
                if (activeUsersData != null) {
                    if (!RSMUtility.isStringNullOrEmpty(activeUsersData.getDisplayName())) {
                        holder.associateName.setText(activeUsersData.getDisplayName());
                    }
                    if (shiftJson != null) {
                        // The shift date arrives as yyyyMMdd digits and is parsed from its string
                        // form. It is then reformatted with the shared alert report pattern and
                        // given a trailing comma. A malformed value throws ParseException, and the
                        // outer catch logs it and leaves the rest of the row unset.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        Date d = sdf.parse(String.valueOf(shiftJson.getShiftDate()));
                        SimpleDateFormat sdf2 = new SimpleDateFormat(RSMGlobalVariables.alertReportsSDF, Locale.getDefault());
                        String timeFormat = sdf2.format(d);
                        holder.alertDate.setText(timeFormat.concat(","));
                        // The range is passed as start and start plus duration in the same units.
                        // For example, shift time 540 and duration 480 give an end of 1020, and
                        // RSMUtility formats the pair.
                        String shiftTime = RSMUtility.getConvertedTime(shiftJson.getShiftTime().intValue(), shiftJson.getShiftTime().intValue() + shiftJson.getDuration().intValue(), context);
                        holder.shiftText.setText(shiftTime);
                    }
                    // Associate details show only when an active-user record exists; otherwise the
                    // whole block is hidden.
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.detailsLayout.setVisibility(View.GONE);
                }
                // Alert rows need alertData. Without it this line throws, and the catch leaves the
                // message and icons unset.
                holder.alertMessage.setText(alertData.getErrorDescription());
                // Level "W" shows the level icon with its drawable, and any other level hides it.
                // The second level icon is hidden in both cases.
                if ("W".equals(alertData.getAlertLevel())) {
                    holder.alertLevelIcon.setVisibility(View.VISIBLE);
                    holder.alertLevelIcon.setBackgroundResource(R.drawable.rsm_weekly_alert);
                    holder.alertLevelIcon2.setVisibility(View.INVISIBLE);
                } else {
                    holder.alertLevelIcon2.setVisibility(View.INVISIBLE);
                    holder.alertLevelIcon.setVisibility(View.INVISIBLE);
                }
                holder.alertTypeIcon2.setVisibility(View.INVISIBLE);
                // Severity letters W, F, S and E each pick a type icon drawable. Any other value
                // hides the type icon and takes the second type icon out of the layout.
                if ("W".equals(alertData.getAlertSeverity())) {
                    holder.alertTypeIcon.setBackgroundResource(R.drawable.rsm_warning_alert);
                } else if ("F".equals(alertData.getAlertSeverity())) {
                    holder.alertTypeIcon.setBackgroundResource(R.drawable.rsm_alert_info);
                } else if ("S".equals(alertData.getAlertSeverity())) {
                    holder.alertTypeIcon.setBackgroundResource(R.drawable.rsm_alert_red);
                } else if ("E".equals(alertData.getAlertSeverity())) {
                    holder.alertTypeIcon.setBackgroundResource(R.drawable.rsm_alert_yellow);
                } else {
                    holder.alertTypeIcon2.setVisibility(View.GONE);
                    holder.alertTypeIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // Headers use the header layout and alert rows use the report item layout. The holder
        // looks up every view in either layout, and findViewById leaves fields that a layout lacks
        // null.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.severe_alert_header, parent, false);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_report_list_item, parent, false);
        }
        return new AlertViewHolder(itemView);
    }

    /**
     * Holds views for both row types. Binding touches only headerText on headers and only the
     * alert fields on alert rows.
     */
    class AlertViewHolder extends RecyclerView.ViewHolder {
        TextView deptHeader, associateName, alertDate, shiftText, alertMessage, headerText;
        ImageView alertTypeIcon, alertLevelIcon, alertTypeIcon2, alertLevelIcon2;
        RelativeLayout messageLayout, detailsLayout;

        public AlertViewHolder(View v) {
            super(v);
            deptHeader = (TextView) v.findViewById(R.id.timecardPayrollDeptHdr);
            associateName = (TextView) v.findViewById(R.id.alertReportAssociateName);
            alertDate = (TextView) v.findViewById(R.id.apyAlertDate);
            shiftText = (TextView) v.findViewById(R.id.payAlertShift);
            alertTypeIcon = (ImageView) v.findViewById(R.id.payAlertType);
            alertMessage = (TextView) v.findViewById(R.id.payAlertMessage);
            alertLevelIcon = (ImageView) v.findViewById(R.id.payAlertLevel);
            headerText = (TextView) v.findViewById(R.id.alert_header);
            messageLayout = (RelativeLayout) v.findViewById(R.id.alertMsgRL);
            detailsLayout = (RelativeLayout) v.findViewById(R.id.associateDetailsRL);
            alertTypeIcon2 = (ImageView) v.findViewById(R.id.payAlertType1);
            alertLevelIcon2 = (ImageView) v.findViewById(R.id.payAlertLevel1);
        }
    }
}
