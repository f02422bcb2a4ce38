/*
 * Lists a note's audit history as a header row followed by entries. Each item map has an
 * "isHeader" flag, and entry rows carry an RSMTimecardNoteAuditsData under "auditData". The
 * constructor reads the action-description map and the login context from RSMGlobalData. Binding
 * uses them to show who edited the note, when, which action was taken, and the note text before
 * and after.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUserBasicDetails;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNoteAuditsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardNoteDetailsAuditAdapter extends RecyclerView.Adapter<RSMTimecardNoteDetailsAuditAdapter.AuditViewHolder> {

    private final static String logTag = "$"+RSMTimecardNoteDetailsAuditAdapter.class.getSimpleName()+"$";
    private List<Map<String, Object>> items;
    private Map<String, String> actionDescriptions;
    /**
     * Used when binding to find the viewing user, so that user's own edits show a name instead of
     * an id.
     */
    private String loginContext;

    public RSMTimecardNoteDetailsAuditAdapter(Context context, List<Map<String, Object>> items) {
        // Items are assigned first, so the list still counts even if a global lookup throws.
        // Binding then fails on the null field, and the error is logged.
        try {
            this.items = items;
            // The TypeToken carries the generic map type to the global store. The cast is
            // unchecked.
            Type tokenActionDescriptions = new TypeToken<Map<String, String>>() {}.getType();
            actionDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(tokenActionDescriptions, "TIMECARD_AUDIT_ACTION_DESC_MAP");
            Type loginContextToken = new TypeToken<String>() {}.getType();
            loginContext = (String) RSMGlobalData.getInstance().get(loginContextToken, "LOGIN_CONTEXT_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item needs the "isHeader" key, since unboxing a missing value throws. True gives 0
        // (header) and false gives 1 (entry).
        return (boolean) items.get(position).get("isHeader") ? 0:1;
    }

    @Override
    public void onBindViewHolder(AuditViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            Map<String, Object> itemData = items.get(position);
            // A non-recyclable holder is not reused for other positions, so no entry shows text
            // left from another. The cost is fresh views for every row.
            holder.setIsRecyclable(false);
            switch (viewType) {
                case 0:     //HEADER
                    break;
                case 1:     //INFO
                    RSMTimecardNoteAuditsData rsmTimecardNoteAuditsData = (RSMTimecardNoteAuditsData) itemData.get("auditData");
                    // An entry without audit data stays as inflated.
                    if (rsmTimecardNoteAuditsData != null) {
                        // The viewer's own edits show the viewer's name; another user's edits show
                        // that user's id from the audit record.
                        RSMUserBasicDetails viewer = RSMScheduleContextCommons.getUserBasicDetails(loginContext);
                        // If the viewer's id is non-empty and equals the audit user id, the
                        // viewer's name is shown; otherwise the raw id is shown. For example,
                        // viewer "u1" and auditor "u1" show the viewer's name, while auditor "u2"
                        // shows "u2".
                        holder.editedBy.setText(!RSMUtility.isStringNullOrEmpty(viewer.getUserId()) && viewer.getUserId().equals(rsmTimecardNoteAuditsData.getAuditUserId())
                                ? viewer.getUserName() : rsmTimecardNoteAuditsData.getAuditUserId());
                        try {
                            // Here the audit time is epoch milliseconds, read through Calendar in
                            // the device's default time zone.
                            Calendar originalDate = Calendar.getInstance();
                            originalDate.setTimeInMillis(rsmTimecardNoteAuditsData.getAuditTime());
                            // DATE_TIME_FORMAT picks the 24-hour or 12-hour audit pattern, and the
                            // 12-hour text also loses its periods after lowercasing.
                            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                                java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat, Locale.getDefault());
                                holder.auditTime.setText(sdf1.format(originalDate.getTime()).toLowerCase());
                            } else {
                                java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat, Locale.getDefault());
                                holder.auditTime.setText(sdf1.format(originalDate.getTime()).toLowerCase().replace(".", ""));
                            }
                            // The time is set before the date key is parsed, so a bad yyyyMMdd key
                            // leaves the time in place and skips only the date.
                            SimpleDateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            Date date = parser.parse(String.valueOf(rsmTimecardNoteAuditsData.getDateSkey()));
                            SimpleDateFormat dateFormatter = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
                            holder.date.setText(dateFormatter.format(date));
                        } catch (ParseException pe) {
                            ValmezaLogger.error(logTag, pe);
                        }
                        // An action type missing from the description map gives null, so the
                        // action text is empty.
                        holder.action.setText(actionDescriptions.get(rsmTimecardNoteAuditsData.getActionType()));
                        holder.originalNote.setText(rsmTimecardNoteAuditsData.getNotePrevValue());
                        holder.changedNote.setText(rsmTimecardNoteAuditsData.getNoteNewValue());
                    }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public AuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only types 0 and 1 are produced, and any other type would leave the view null.
        switch (viewType) {
            case 0: //HEADER
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_note_details_audit_header, parent, false);
                break;
            case 1: //INFO
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_note_details_audit_list_item, parent, false);
        }
        return new AuditViewHolder(view);
    }

    /**
     * The header layout lacks these ids, so on header holders the fields are null. The header
     * branch never touches them.
     */
    class AuditViewHolder extends RecyclerView.ViewHolder {

        TextView auditTime;
        TextView editedBy;
        TextView action;
        TextView date;
        TextView originalNote;
        TextView changedNote;

        public AuditViewHolder(View v) {
            super(v);
            auditTime = v.findViewById(R.id.auditTimeTV);
            editedBy = v.findViewById(R.id.editedByTV);
            action = v.findViewById(R.id.actionTV);
            date = v.findViewById(R.id.dateTV);
            originalNote = v.findViewById(R.id.originalNoteTV);
            changedNote = v.findViewById(R.id.changedNoteTV);
        }
    }
}
