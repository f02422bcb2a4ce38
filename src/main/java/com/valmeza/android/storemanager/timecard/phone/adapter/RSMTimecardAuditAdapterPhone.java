/*
 * Shows a timecard's audit trail as a list of header rows and audit entries, each entry showing
 * the user, the day and time, old and new values, the change type and the action. The data's
 * header flag becomes view type 0 or 1, and both inflation and binding switch on that value.
 * Description maps, the user details and the payroll lock time are read once in the constructor
 * and shared by every bind. Tapping an entry row hands its position to a
 * TimecardAuditItemClickListener built with this adapter.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUserBasicDetails;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardAuditAdapterPhone extends RecyclerView.Adapter<RSMTimecardAuditAdapterPhone.AuditViewHolder> {
    private static final String TAG = "$" + RSMTimecardAuditAdapterPhone.class.getSimpleName() + "$";

    private Context context;
    private Map<String, String> changeTypeDescMap;
    private Map<String, String> actionDescMap;
    private RSMUserBasicDetails userDetails;
    ArrayList<RSMTimecardAuditDetailData> auditDetails;
    /**
     * Formats the day part of an entry as abbreviated weekday and day of month, such as "Tue 05".
     * One instance serves every bind, and SimpleDateFormat is not thread-safe, so binding has to
     * stay on one thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());
    /**
     * Entries audited after this value get a highlighted time cell, and zero turns the highlight
     * off. It is parsed with Long.valueOf, so a missing or non-numeric setting throws
     * NumberFormatException out of the constructor.
     */
    private long payrollLockTime = 0;
    OnAuditDataClickListener listener;

    public interface OnAuditDataClickListener {
        void onAuditDataClick(RSMTimecardAuditDetailData detail);
    }

    public RSMTimecardAuditAdapterPhone(Context context, ArrayList<RSMTimecardAuditDetailData> auditDetails,
                                        String userId, OnAuditDataClickListener reviewListener) {
        this.context = context;
        // Both maps are looked up in RSMGlobalData by key with a token's Type. They translate
        // change-type codes and action codes during binding.
        changeTypeDescMap = (Map) RSMGlobalData.getInstance().get(new TimecardAuditDescMapToken(this).getType(), "TIMECARD_AUDIT_TYPE_DESC_MAP");
        actionDescMap = (Map) RSMGlobalData.getInstance().get(new TimecardAuditCodeMapToken(this).getType(), "TIMECARD_AUDIT_ACTION_DESC_MAP");
        // Details for the given userId, used for the user cell only when an entry has no auditing
        // user name of its own.
        userDetails = RSMScheduleContextCommons.getUserBasicDetails(userId);
        this.auditDetails = auditDetails;
        listener = reviewListener;
        payrollLockTime = Long.valueOf(RSMGlobalData.getInstance().getString("PAYROLL_RELEASE_LOCK_TIME"));
    }

    @Override
    public int getItemCount() {
        return auditDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries get type 0 and all others type 1; onCreateViewHolder and onBindViewHolder
        // switch on these same two values.
        boolean isHeader = auditDetails.get(position).isHeader();
        int viewType = 1;
        if (isHeader) {
            viewType = 0;
        }
        return viewType;
    }

    private void bindAuditDetails(AuditViewHolder holder, RSMTimecardAuditDetailData auditDetail) {
        // An entry's own auditing user name wins. Otherwise the name from userDetails is used only
        // when its id equals the entry's audit user id, and any other case leaves the cell blank.
        String userName = null;
        if (!RSMUtility.isStringNullOrEmpty(auditDetail.getAuditUserName())) {
            userName = auditDetail.getAuditUserName();
        } else if (!RSMUtility.isStringNullOrEmpty(userDetails.getUserId()) && userDetails.getUserId().equals(auditDetail.getAuditUser())) {
            userName = userDetails.getUserName();
        }
        holder.userText.setText((RSMUtility.isStringNullOrEmpty(userName)) ? "" : userName);

        // getAuditTime holds the timestamp as yyyyMMddHHmmss digits, so its decimal string is
        // parsed directly; an entry at 14:05:30 ends in 140530.
        String timeString = String.valueOf(auditDetail.getAuditTime());
        String amPMString = "";
        Date transactionDate;
        try {
            transactionDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(timeString);
            String oldRecordsTime = "";
            String newRecordsTime = "";
            // When both amounts are exactly zero, the columns show the previous and new adjusted
            // start times. Otherwise they show the amounts.
            if (Double.compare(auditDetail.getAmountN(), 0.0d) == 0 && Double.compare(auditDetail.getAmountP(), 0.0d) == 0) {
                // A zero start time means no value, and that column stays blank.
                if (!RSMUtility.isStringNullOrEmpty(String.valueOf(auditDetail.getAdjStartTimeP())) && auditDetail.getAdjStartTimeP() != 0) {
                    timeString = String.valueOf(auditDetail.getAdjStartTimeP()).toLowerCase();
                    Date oldRecordsTimeDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(timeString);
                    // A true DATE_TIME_FORMAT gives a 24-hour clock such as "14:05". False gives a
                    // 12-hour clock, lowercased with periods removed, so "02:05 P.M." becomes
                    // "02:05 pm".
                    if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                        oldRecordsTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(oldRecordsTimeDate);
                        oldRecordsTime = oldRecordsTime.toLowerCase();
                    } else {
                        oldRecordsTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(oldRecordsTimeDate);
                        oldRecordsTime = oldRecordsTime.toLowerCase().replace(".", "");
                    }
                }

                if (!RSMUtility.isStringNullOrEmpty(String.valueOf(auditDetail.getAdjStartTimeN())) && auditDetail.getAdjStartTimeN() != 0) {
                    timeString = String.valueOf(auditDetail.getAdjStartTimeN()).toLowerCase();
                    Date newRecordsTimeDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(timeString);
                    if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                        newRecordsTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(newRecordsTimeDate);
                    } else {
                        newRecordsTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(newRecordsTimeDate);
                        newRecordsTime = newRecordsTime.replace(".", "");
                    }
                }
                holder.newValueText.setText((RSMUtility.isStringNullOrEmpty(newRecordsTime)) ? "" : newRecordsTime.toLowerCase());
                holder.oldValueText.setText((RSMUtility.isStringNullOrEmpty(oldRecordsTime)) ? "" : oldRecordsTime.toLowerCase());
            } else {
                // A zero amount shows blank, so old 0.0 with new 7.5 shows an empty old column and
                // "7.5".
                holder.newValueText.setText((auditDetail.getAmountN() == 0.0d) ? "" : String.valueOf(auditDetail.getAmountN()));
                holder.oldValueText.setText((auditDetail.getAmountP() == 0.0d) ? "" : String.valueOf(auditDetail.getAmountP()));
            }
            // The day and clock time come from the audit time, not the adjusted times, using the
            // same 24-hour or 12-hour choice.
            amPMString = dateFormat.format(transactionDate);
            if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                 timeString = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(transactionDate);
            } else {
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                timeString = outputFormat.format(transactionDate);
                timeString = timeString.replace(".","");
            }
        } catch (ParseException e) {
            // A timestamp that won't parse is logged and the time part is blanked instead of
            // failing the whole bind.
            ValmezaLogger.error(TAG, e);
            timeString = "";
        }
        // Day and time of the audit entry, joined as "<day>, <time>"
        holder.timeText.setText(RSMUtility.isStringNullOrEmpty(amPMString.concat(", ").concat(timeString)) ? ""
                : amPMString.concat(", ").concat(timeString.toLowerCase()));

        // The check is a plain numeric comparison of longs, so the lock time needs the same
        // yyyyMMddHHmmss digit layout as the audit time to order by time.
        if (payrollLockTime != 0 && auditDetail.getAuditTime() > payrollLockTime) {
            holder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_audit_background_color));
        } else {
            holder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_white_color));
        }
        holder.changeTypeText.setText(changeTypeDescMap.get(auditDetail.getChangeType()));

        String actionName = null;
        // For action code "X", the description's {profileName} placeholder is replaced by the
        // profile name found in USER_PROFILE_MAP under the entry's audit user profile id. An "X"
        // entry without a profile id keeps a null name and shows blank, while every other code is
        // translated straight through actionDescMap.
        if (!RSMUtility.isStringNullOrEmpty(auditDetail.getActionType())) {
            if (!"X".equals(auditDetail.getActionType())) {
                actionName = actionDescMap.get(auditDetail.getActionType());
            } else if (!RSMUtility.isStringNullOrEmpty(auditDetail.getAuditUserProfileId())) {
                actionName = actionDescMap.get(auditDetail.getActionType());
                Map<String, RSMUserRoleProfileMappingData> profileMap = (Map) RSMGlobalData.getInstance().get(new TimecardAuditRoleMappingToken(this).getType(), "USER_PROFILE_MAP");
                RSMUserRoleProfileMappingData userProfileData = profileMap.get(auditDetail.getAuditUserProfileId());
                actionName = actionName.replace("{profileName}", userProfileData.getProfileName());
            }
        }
        holder.statusText.setText((RSMUtility.isStringNullOrEmpty(actionName)) ? "" : actionName);
    }

    @Override
    public void onBindViewHolder(@NonNull AuditViewHolder holder, int position) {
        // Every bind gives an entry row a new click listener carrying this bind's position,
        // replacing the one from the holder's earlier use. Header rows only set their text.
        int type = getItemViewType(position);
        RSMTimecardAuditDetailData auditDetail = auditDetails.get(position);
        switch (type) {
            case 1:
                bindAuditDetails(holder, auditDetail);
                holder.itemLayout.setOnClickListener(new TimecardAuditItemClickListener(this, position));
                break;

            case 0:
                holder.transactionDesc.setText(auditDetail.getHeaderText());
                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_timecard_audit_list_item, parent, false);
                break;

            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_openshift_list_header, parent, false);
                break;

            default:
                break;
        }
        return new AuditViewHolder(v);
    }

    /**
     * One holder type serves both layouts. findViewById returns null for ids absent from the
     * inflated layout, so header holders only fill transactionDesc and entry holders fill the
     * rest.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {
        TextView transactionDesc;
        TextView changeTypeText;
        TextView statusText;
        TextView newValueText;
        TextView oldValueText;
        TextView userText;
        TextView timeText;
        LinearLayout itemLayout;
        LinearLayout timeLayout;

        public AuditViewHolder(View itemView) {
            super(itemView);

            transactionDesc = itemView.findViewById(R.id.textViewHeader);
            changeTypeText = itemView.findViewById(R.id.TV_audit_txnDescription);
            statusText = itemView.findViewById(R.id.TV_audit_status);
            newValueText = itemView.findViewById(R.id.TV_audit_New_Value);
            oldValueText = itemView.findViewById(R.id.TV_audit_old_Value);
            userText = itemView.findViewById(R.id.TV_audit_User);
            timeText = itemView.findViewById(R.id.TV_audit_time);
            itemLayout = itemView.findViewById(R.id.rlAuditListItem);
            timeLayout = itemView.findViewById(R.id.auditTimeLL);
        }
    }
}
