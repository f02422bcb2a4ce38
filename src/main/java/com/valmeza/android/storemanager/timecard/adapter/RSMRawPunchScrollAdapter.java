/*
 * Binds a list of raw timecard punches to rows of a scrolling detail view, one row per punch,
 * filling up to fourteen text fields from each punch and several lookup maps. The constructor
 * reads six description maps from the shared RSMGlobalData store once. onBindViewHolder then turns
 * each punch's ids and codes into display text through those maps, the stored home unit name and
 * the department lookup. Failures in either step are logged and not rethrown, so a row can be left
 * partly filled. Each row's container gets a RawPunchScrollOpenListener built from the adapter and
 * that row's punch.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMRawPunchScrollAdapter extends RecyclerView.Adapter<RSMRawPunchScrollAdapter.ScrollPunchViewHolder> {

    Context context;
    /**
     * Wraps the simple class name in dollar signs; used as the tag for every error logged by this
     * adapter.
     */
    private static final String LOG_TAG = "$" + RSMRawPunchScrollAdapter.class.getSimpleName() + "$";
    RSMTimecardDetailsData timecardDetails;
    Intent homeIntent;
    Bundle homeBundle;
    private List<RSMTimecardRawPunchesData> rawPunches;
    /**
     * Keyed by transaction type id as a decimal string; the empty map set here is replaced by
     * whatever the constructor's lookup returns.
     */
    private Map<String, String> transactionTypeDescMap = new HashMap<String, String>();
    /**
     * Maps staff group id to the text shown in the job field; it has no initial value, so it is
     * only set by the constructor.
     */
    private Map<String, String> staffGroupMap;
    /**
     * Keyed by activity code; each value carries the description shown in the activity field.
     */
    private Map<String, RSMActivityCodeModel> activityCodeMap = new HashMap<String, RSMActivityCodeModel>();
    private Map<String, String> entryModeDescMap = new HashMap<String, String>();
    private Map<String, String> acceptanceModeDescMap = new HashMap<String, String>();
    /**
     * Keyed by device id, giving the text shown in the device type field.
     */
    private Map<String,String> deviceTypeDetailsMap = new HashMap<>();
    /*
     * Constuctor for Raw Punch Scrollable
     * */
    public RSMRawPunchScrollAdapter(android.content.Context context, List<RSMTimecardRawPunchesData> rawPunches, RSMSchActiveUsersData activeUser, RSMTimecardDetailsData timecardDetails) {
        // Each map is fetched from the process-wide RSMGlobalData by key, with a token object
        // supplying the type to read it as; the casts are unchecked, and if one lookup throws, the
        // later assignments are skipped and those fields keep their earlier values.
        try {
            this.context = context;
            this.timecardDetails = timecardDetails;
            this.rawPunches = rawPunches;
            this.transactionTypeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new RawPunchStringMapToken(this).getType(), "TRANSACTION_TYPE_DESC"));
            this.activityCodeMap = (Map<String, RSMActivityCodeModel>) (RSMGlobalData.getInstance().get(new RawPunchActivityCodeMapToken(this).getType(), "ACTIVITY_CODE_DESC"));
            this.entryModeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new RawPunchValueMapToken(this).getType(), "ENTRY_MODE_DESC_MAP"));
            this.acceptanceModeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new RawPunchFieldMapToken(this).getType(), "ACCEPTANCE_MODE_DESC_MAP"));
            this.deviceTypeDetailsMap = (Map<String,String>)RSMGlobalData.getInstance().get(new RawPunchHeaderMapToken(this).getType(),"TIMECARD_DEVICE_TYPE_DETAILS_MAP");
            this.staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchLabelMapToken(this).getType(), "STAFF_GROUP_MAP");
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the list passed to the constructor, so that list must be non-null for the adapter
        // to draw any rows.
        return rawPunches.size();
    }

    @Override
    public void onBindViewHolder(final ScrollPunchViewHolder holder, int position) {
        RSMTimecardRawPunchesData rawPunch = rawPunches.get(position);
        // Resets the row background to white on every bind.
        holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
        try {
            //1. Setting the transaction type data
            if (rawPunch.getTxnTypeId() != 0) {
                holder.transactionTypeView.setText(transactionTypeDescMap.get(String.valueOf(rawPunch.getTxnTypeId())));
            }
            //2. Setting the Store data
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getUnitId())) {
                // The unit id only decides whether the field is filled; the text is always the
                // globally stored home unit name, not a lookup of this id.
                holder.storeView.setText("");
                holder.storeView.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            }
            //3. Setting the Department data
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getDeptId())) {
                holder.departmentView.setText("");
                // The department id is resolved to a name through RSMScheduleContextCommons.
                holder.departmentView.setText(RSMScheduleContextCommons.getDepartmentName(rawPunch.getDeptId()));
            }
            //4. Setting the activity code
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getActivityCode())) {
                holder.activityView.setText("");
                // If the activity code is not in activityCodeMap, the field is left empty.
                RSMActivityCodeModel activityCodeModel = activityCodeMap.get(rawPunch.getActivityCode());
                if (activityCodeModel != null) {
                    holder.activityView.setText(activityCodeModel.getDescription());
                }
            }
            //5. Setting the entry mode
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getEntryMode())) {
                // A code missing from the map yields null, which TextView shows as empty text.
                holder.entryModeView.setText(entryModeDescMap.get(rawPunch.getEntryMode()));
            }
            //6. Setting the Acceptance mode
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getAcceptMode())) {
                holder.acceptModeView.setText(acceptanceModeDescMap.get(rawPunch.getAcceptMode()));
            }
            //7. Setting the staff group data
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getStaffGroupId())) {
                holder.jobView.setText("");
                holder.jobView.setText(staffGroupMap.get(rawPunch.getStaffGroupId()));
            } else {
                // With no staff group, the field shows a dash instead of staying blank.
                holder.jobView.setText("-");
            }
            //8. Setting the Biometric data
            if (!RSMStringManager.isStringNullOrEmpty(rawPunch.getBioFlag())) {
                // Only the exact value "Y" picks the first string resource; any other non-empty
                // flag picks the second.
                if (rawPunch.getBioFlag().equals("Y")) {
                    holder.biometricView.setText(context.getString(R.string.R_1000000000521));
                } else {
                    holder.biometricView.setText(context.getString(R.string.R_1000000000718));
                }
            }
            //9. setting the over ride time
            if (rawPunch.getOverrideTime() != 0L) {
                // The manager field is cleared here and is not refilled in this branch.
                holder.managerView.setText("");
                // The override time is a long whose decimal digits are read as yyyyMMddHHmmss; if
                // they do not parse, parse throws, and the catch below logs it and skips the
                // device fields of this row.
                SimpleDateFormat format1=new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                StringBuilder strBuilder1=new StringBuilder().append(rawPunch.getOverrideTime());
                Date date=format1.parse(strBuilder1.toString());
                // A true DATE_TIME_FORMAT flag selects the 24-hour clock; a time part of 143000
                // gives "14:30", and the other branch gives "02:30" followed by the locale's AM/PM
                // marker.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    SimpleDateFormat mSimpleDateFormat24H = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    holder.dateTimeView.setText(mSimpleDateFormat24H.format(date));
                } else {
                    SimpleDateFormat mSimpleDateFormat12H = new SimpleDateFormat("hh:mm a", Locale.getDefault());

                    // Periods are stripped, so a marker written as "p.m." comes out as "pm".
                    holder.dateTimeView.setText((mSimpleDateFormat12H.format(date).replace(".","")));
                }
            } else {
                holder.managerView.setText("-");
                holder.dateTimeView.setText("");
            }
            //10. Setting the punch event data
            // 10.1. Setting the Device ID
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getDeviceId())) {
                holder.deviceIdView.setText("");
                holder.deviceIdView.setText(rawPunch.getDeviceId());
            }
            // 10.2. Setting the Device Type
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getDeviceId())) {
                holder.typeView.setText("");
                holder.typeView.setText(deviceTypeDetailsMap.get(rawPunch.getDeviceId()));
            }
            // 10.3. Setting the Device store
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getUnitId())) {
                holder.deviceStoreView.setText("");
                holder.deviceStoreView.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            }
            // 10.4. Setting the Device Location
            if (!RSMUtility.isStringNullOrEmpty(rawPunch.getDeptId())) {
                holder.deviceLocationView.setText("");
                holder.deviceLocationView.setText(RSMScheduleContextCommons.getDepartmentName(rawPunch.getDeptId()));
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
        // Set outside the try so the row stays clickable even when filling its fields failed; the
        // listener gets this adapter and the punch at this position.
        holder.container.setOnClickListener(new RawPunchScrollOpenListener(this, rawPunch));
    }

    @Override
    public ScrollPunchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timecard_raw_punches_scroll_detail_layout, parent, false);
        return new ScrollPunchViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only hands a
        // recycled holder back to a row at that same position.
        return position;
    }

    /**
     * Holds the row's views, each looked up once by id when the row layout is inflated.
     */
    class ScrollPunchViewHolder extends RecyclerView.ViewHolder {
        private TextView transactionTypeView;
        private TextView storeView;
        private TextView departmentView;
        private TextView jobView;
        private TextView activityView;
        private TextView entryModeView;
        private TextView acceptModeView;
        private TextView biometricView;
        private TextView managerView;
        private TextView dateTimeView;
        private TextView deviceIdView;
        private TextView typeView;
        private TextView deviceStoreView;
        private TextView deviceLocationView;
        private LinearLayout container;

        ScrollPunchViewHolder(View itemView) {
            super(itemView);
            transactionTypeView = (TextView) itemView.findViewById(R.id.transactionTypeText);
            storeView = (TextView) itemView.findViewById(R.id.storeText);
            departmentView = (TextView) itemView.findViewById(R.id.departmentText);
            jobView = (TextView) itemView.findViewById(R.id.jobText);
            activityView = (TextView) itemView.findViewById(R.id.activityText);
            entryModeView = (TextView) itemView.findViewById(R.id.entryModeText);
            acceptModeView = (TextView) itemView.findViewById(R.id.acceptModeText);
            biometricView = (TextView) itemView.findViewById(R.id.biometricText);
            managerView = (TextView) itemView.findViewById(R.id.managerText);
            dateTimeView = (TextView) itemView.findViewById(R.id.dateTimeText);
            deviceIdView = (TextView) itemView.findViewById(R.id.deviceIdText);
            typeView = (TextView) itemView.findViewById(R.id.typeText);
            deviceStoreView = (TextView) itemView.findViewById(R.id.deviceStoreText);
            deviceLocationView = (TextView) itemView.findViewById(R.id.deviceLocationText);
            // The row's LinearLayout, used for the white background and the click listener.
            container = (LinearLayout) itemView.findViewById(R.id.detail_raw_punch_container_ll);
        }
    }

}
