/*
 * Shows schedule conflicts as RecyclerView rows backed by a list of RSMConflictsRequestData given
 * at construction. Binding reformats the yyyyMMdd start date, and the end date when it is present,
 * using RSMGlobalVariables.conflictsDateFormat. It then writes a labelled event name or a labelled
 * time range into the event view. View lookup happens once per holder through ButterKnife.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMConflictsAdapter extends RecyclerView.Adapter<RSMConflictsAdapter.RSMViewHolder> {

    /**
     * Log tag framed by "$" around the class's simple name.
     */
    private static final String logTag = "$" + RSMConflictsAdapter.class.getSimpleName() + "$";
    /**
     * Used as given, without copying; getItemCount calls size on it, so it must not be null.
     */
    private List<RSMConflictsRequestData> conflicts;

    private Context context;

    public RSMConflictsAdapter(Context context, List<RSMConflictsRequestData> conflicts) {
        this.context = context;
        this.conflicts = conflicts;
    }

    @Override
    public int getItemCount() {
        return conflicts.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, int position) {
        try {
            final RSMConflictsRequestData conflicts = this.conflicts.get(position);

            SimpleDateFormat sdf;
            Date startDate;
            // The integer start date is read back as yyyyMMdd text; any parse or lookup failure
            // goes to the catch and leaves the row partly filled.
            sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            startDate = sdf.parse(String.valueOf(conflicts.getStartDate()));
            sdf = new SimpleDateFormat(RSMGlobalVariables.conflictsDateFormat, Locale.getDefault());
            String strStartDate = sdf.format(startDate);

            // An end date of zero means a single day; any other value adds " - " and the formatted
            // end date.
            if (conflicts.getEndDate() != 0) {
                Date endDate;
                sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                endDate = sdf.parse(String.valueOf(conflicts.getEndDate()));
                sdf = new SimpleDateFormat(RSMGlobalVariables.conflictsDateFormat, Locale.getDefault());
                String strEndDate = sdf.format(endDate);
                holder.mConflictDate.setText(strStartDate + " - " + strEndDate);

            } else {
                holder.mConflictDate.setText(strStartDate);
            }

            // Both branches write to mConflictEvent, putting a string-resource label and " : " in
            // front; mConflictSchedule is not set by this adapter.
            if (conflicts.isEvent()) {
                holder.mConflictEvent.setText(context.getResources().getString(R.string.R_1000000000083) +
                        " : " + conflicts.getEventName());
            } else {
                // The range runs from start to start plus duration; for example, a start of 540
                // and a duration of 60 pass 540 and 600 to getConvertedTime.
                holder.mConflictEvent.setText(context.getResources().getString(R.string.R_1000000000220) + " : " + RSMUtility.getConvertedTime(conflicts.getStartTime(), conflicts.getStartTime() + conflicts.getDuration(), context));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but left unattached for RecyclerView to attach.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conflicts_list_item_phone, parent, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.conflicts_date)
        TextView mConflictDate;
        @Bind(R.id.conflicts_event)
        TextView mConflictEvent;
        @Bind(R.id.conflicts_schedule)
        TextView mConflictSchedule;

        public RSMViewHolder(View view) {
            super(view);
            // Populates the @Bind text view fields from this row's view.
            ButterKnife.bind(this, view);
        }

    }
}
