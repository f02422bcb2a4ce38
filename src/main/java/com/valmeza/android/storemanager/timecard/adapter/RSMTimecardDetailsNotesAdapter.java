/*
 * Shows a timecard's notes as one flat list in four row kinds: daily header, daily note, weekly
 * header and weekly note. getItemViewType picks the kind from flags in each item map, and
 * onCreateViewHolder inflates a layout for that kind. onBindViewHolder fills note rows with the
 * text, the editor's name from userNamesById, the formatted last-edit time, an audit icon and a
 * click listener. One holder class serves every layout. Binding errors are logged and not
 * rethrown.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardDetailsNotesAdapter extends RecyclerView.Adapter<RSMTimecardDetailsNotesAdapter.NotesViewHolder> {

    private final static String logTag = "$"+RSMTimecardDetailsNotesAdapter.class.getSimpleName()+"$";
    Context context;
    private List<Map<String, Object>> items;
    private Map<String, String> userNamesById;
    private String loginContext;
    Bundle bundle;
    Intent intent;

    public RSMTimecardDetailsNotesAdapter(Context context, List<Map<String, Object>> items, Map<String, String> userNamesById) {

        // Items and the name map are assigned before the global lookup, so a failing lookup still
        // leaves the adapter able to count and bind rows.
        try {
            this.context = context;
            this.items = items;
            this.userNamesById = userNamesById;
            // The TypeToken gives RSMGlobalData the target type for the stored value, and the cast
            // assumes a String is stored under this key.
            Type loginContextToken = new TypeToken<String>() {}.getType();
            loginContext = (String) RSMGlobalData.getInstance().get(loginContextToken, "LOGIN_CONTEXT_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so a null list fails here, and changes to the
        // list show only after the adapter is notified.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item with "isDailyHeader" is a daily row: 0 if true, 1 if false. Without that key,
        // "isWeeklyHeader" decides: 2 if true, 3 if false. For example, {isWeeklyHeader=false,
        // weeklyNotesData=...} gives 3. An item with neither key fails on unboxing null.
        Map<String, Object> dataObject = items.get(position);
        if(dataObject.containsKey("isDailyHeader")) {
            if((boolean) dataObject.get("isDailyHeader"))
                return 0;
            else
                return 1;
        }
        else {
            if((boolean) dataObject.get("isWeeklyHeader"))
                return 2;
            else
                return 3;
        }
    }

    @Override
    public void onBindViewHolder(NotesViewHolder holder, int position) {
        try {
            // The type is computed again so the branch matches the layout that onCreateViewHolder
            // inflated for this position.
            int viewType = getItemViewType(position);
            Map<String, Object> itemData = items.get(position);
            switch (viewType) {
                // Header layouts have fixed content, so nothing is bound.
                case 0:     //DAILY HEADER
                    break;
                case 1:     //DAILY CONTENT
                    // Daily rows must carry an RSMTimecardNotesData under "dailyNotesData". A
                    // wrong type throws ClassCastException, which the outer catch logs.
                    RSMTimecardNotesData rsmTimecardDailyNotesData = (RSMTimecardNotesData) itemData.get("dailyNotesData");
                    try {
                        // The date key is a yyyyMMdd number. It is parsed into a Date and shown
                        // with the calendar-header pattern from RSMGlobalVariables.
                        SimpleDateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        Date dateFormat = parser.parse(String.valueOf(rsmTimecardDailyNotesData.getDateSkey()));
                        SimpleDateFormat dateFormatter = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
                        holder.dailyDate.setText(dateFormatter.format(dateFormat));
                    } catch (ParseException pe) {
                        ValmezaLogger.error(logTag, pe);
                    }
                    holder.dailyNotes.setText(rsmTimecardDailyNotesData.getNoteValue());
                    // If the editor id is not in the map, or there is no map, the "by" field is
                    // blank rather than showing the raw id.
                    if(userNamesById != null)
                        holder.dailyBy.setText(userNamesById.containsKey(rsmTimecardDailyNotesData.getLastEditUserId()) ? userNamesById.get(rsmTimecardDailyNotesData.getLastEditUserId()) : "");
                    else
                        holder.dailyBy.setText("");
                    // The last-edit time is a yyyyMMddHHmmss number. The DATE_TIME_FORMAT flag
                    // picks the 24-hour or 12-hour audit pattern. The 12-hour text is lowercased
                    // and stripped of periods, so a marker such as "P.M." becomes "pm".
                    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                        holder.dailyLastUpdated.setText(RSMUtility.getFormattedDate(String.valueOf(rsmTimecardDailyNotesData.getLastEditTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_24HourFormat, context).toLowerCase());
                    } else {
                        holder.dailyLastUpdated.setText(RSMUtility.getFormattedDate(String.valueOf(rsmTimecardDailyNotesData.getLastEditTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_12HourFormat, context).toLowerCase().replace(".", ""));
                    }
                    // The isTab resource hides the icon on phones. On tablets the icon shows only
                    // when the note has at least one audit entry. A null audit list throws, and
                    // the outer catch logs it.
                    if (!context.getResources().getBoolean(R.bool.isTab)) {
                        holder.dailyAuditIcon.setVisibility(View.GONE);
                    } else {
                        if (rsmTimecardDailyNotesData.getAuditDetails().size() > 0) {
                            holder.dailyAuditIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.dailyAuditIcon.setVisibility(View.GONE);
                        }
                    }
                    // The layout id may be absent, so the listener is attached only when it was
                    // found. A new listener holding this adapter and the note is made on each
                    // bind.
                    if (holder.dailyLayout != null)
                        holder.dailyLayout.setOnClickListener(new NotesClickListener(this, rsmTimecardDailyNotesData));
                    break;
                case 2: //WEEKLY HEADER
                    break;
                case 3: //WEEKLY CONTENT
                    // The weekly "by" field shows the note's last editor, as daily rows do.
                    RSMTimecardNotesData rsmTimecardWeeklyNotesData = (RSMTimecardNotesData) itemData.get("weeklyNotesData");
                    holder.weeklyNotes.setText(rsmTimecardWeeklyNotesData.getNoteValue());
                    if(userNamesById != null)
                        holder.weeklyBy.setText(userNamesById.containsKey(rsmTimecardWeeklyNotesData.getLastEditUserId()) ? userNamesById.get(rsmTimecardWeeklyNotesData.getLastEditUserId()) : "");
                    else
                        holder.weeklyBy.setText("");
                    // Unlike daily rows, weekly times are not lowercased. Only the periods are
                    // removed in 12-hour mode.
                    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                        holder.weeklyLastUpdated.setText(RSMUtility.getFormattedDate(String.valueOf(rsmTimecardWeeklyNotesData.getLastEditTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_24HourFormat, context));
                    } else {
                        holder.weeklyLastUpdated.setText(RSMUtility.getFormattedDate(String.valueOf(rsmTimecardWeeklyNotesData.getLastEditTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_12HourFormat, context).replace(".", ""));
                    }
                    if (!context.getResources().getBoolean(R.bool.isTab)) {
                        holder.weeklyAuditIcon.setVisibility(View.GONE);
                    } else {
                        if (rsmTimecardWeeklyNotesData.getAuditDetails().size() > 0) {
                            holder.weeklyAuditIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.weeklyAuditIcon.setVisibility(View.GONE);
                        }
                    }
                    // Weekly rows use NotesDetailsClickListener, while daily rows use
                    // NotesClickListener.
                    if (holder.weeklyLayout != null)
                        holder.weeklyLayout.setOnClickListener(new NotesDetailsClickListener(this, rsmTimecardWeeklyNotesData));
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the row keeps whatever was set before the
            // failure.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public NotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the types 0 to 3 from getItemViewType are expected. Any other type leaves the view
        // null.
        View view = null;
        switch (viewType) {
            case 0: //DAILY HEADER
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_daily_notes_header, parent, false);
                break;
            case 1: //DAILY CONTENT
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_daily_notes_list_item, parent, false);
                break;
            case 2: //WEEKLY HEADER
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_weekly_notes_header, parent, false);
                break;
            case 3: //WEEKLY CONTENT
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_weekly_notes_list_item, parent, false);
                break;
        }
        return new NotesViewHolder(view);
    }

    /**
     * Every id is looked up whatever layout was inflated. findViewById returns null for ids the
     * layout lacks, so each bind branch touches only the fields of its own row kind.
     */
    class NotesViewHolder extends RecyclerView.ViewHolder {

        TextView dailyDate;
        TextView dailyNotes;
        TextView dailyBy;
        TextView dailyLastUpdated;
        TextView weeklyNotes;
        TextView weeklyBy;
        TextView weeklyLastUpdated;
        ImageView dailyAuditIcon;
        ImageView weeklyAuditIcon;
        LinearLayout dailyLayout;
        LinearLayout weeklyLayout;

        public NotesViewHolder(View v) {
            super(v);
            dailyDate = v.findViewById(R.id.dailyNotesDateTV);
            dailyNotes = v.findViewById(R.id.dailyNotesTV);
            dailyBy = v.findViewById(R.id.dailyNotesByTV);
            dailyLastUpdated = v.findViewById(R.id.dailyNotesLastUpdatedTV);
            weeklyNotes = v.findViewById(R.id.weeklyNotesTV);
            weeklyBy = v.findViewById(R.id.weeklyNotesByTV);
            weeklyLastUpdated = v.findViewById(R.id.weeklyNotesLastUpdatedTV);
            dailyAuditIcon = v.findViewById(R.id.dailyNotesAuditIV);
            weeklyAuditIcon = v.findViewById(R.id.weeklyNotesAuditIV);
            dailyLayout = v.findViewById(R.id.dailyNotesLL);
            weeklyLayout = v.findViewById(R.id.weeklyNotesLL);
        }
    }
}
