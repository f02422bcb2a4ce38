/*
 * Lists roster release periods, one row for each entry of a fixed array; each row shows the start
 * and end dates, the unit name and an active marker. The end date is parsed from its yyyyMMdd key
 * and shown six days earlier. The active marker compares the entry's millisecond effective and end
 * times with the current time. Each created holder gets a click listener built from the adapter
 * and the holder and is kept in a shared list, and the first row always gets the selection
 * background.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterReleaseTabFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RSMRosterReleaseDetailsAdapter extends RecyclerView.Adapter<RSMRosterReleaseDetailsAdapter.ViewHolder> {
    private static final String logTag = "$" + RSMRosterReleaseDetailsAdapter.class.getSimpleName() + "$";
    /**
     * onCreateViewHolder appends every holder it creates, so this list grows with the number of
     * created views rather than with the item count.
     */
    ArrayList<ViewHolder> holders;
    private RSMRosterReleaseDetails [] details;
    RSMRosterReleaseTabFragment fragment;
    int selectedIndex = 0;

    public RSMRosterReleaseDetailsAdapter(Context context, RSMRosterReleaseDetails [] details,RSMRosterReleaseTabFragment fragment){
        this.details = details;
        this.fragment = fragment;
        holders = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView effDateTv;
        TextView endDateTv;
        TextView storeTv;
        TextView activeTv;
        View divider;

        View itemView;

        ViewHolder(View itemView){
            super(itemView);
            effDateTv = (TextView) itemView.findViewById(R.id.eff_date_tv);
            endDateTv = (TextView) itemView.findViewById(R.id.end_date_tv);
            storeTv = (TextView) itemView.findViewById(R.id.store_tv);
            activeTv = (TextView) itemView.findViewById(R.id.active_tv);
            divider = itemView.findViewById(R.id.divider);
            this.itemView = itemView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_roster_release_recyclerview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once, when the holder is created, rather than at each bind.
        viewHolder.itemView.setOnClickListener(new RosterReleaseClickListener(this, viewHolder));
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return details.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The integer date key is turned into a string and reformatted from yyyyMMdd to the shared
        // display pattern, after the same prefix string that the end date uses.
        holder.effDateTv.setText(fragment.getString(R.string.R_1000000000217) + " " + RSMUtility.getFormattedDate(details[position].getEffDateSkey() + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, fragment.getContext()));
        Calendar cal = Calendar.getInstance();
        // If the end key cannot be parsed, the calendar keeps the current time and the row shows
        // the date six days before today.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = sdf.parse(details[position].getEndDateSkey() + "");
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            ValmezaLogger.error(logTag, e);
        }
        // Moves the shown end back six days; an end key on the 10th shows the 4th, and because
        // Calendar rolls across months, the 3rd after a 31-day month shows the 28th.
        cal.add(Calendar.DAY_OF_MONTH, -6);
        holder.endDateTv.setText(fragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).format(new Date(cal.getTimeInMillis())));
        holder.storeTv.setText(RSMScheduleContextCommons.getUnitName(details[position].getUnitId()));
        // A row is active when the current time lies between the effective and end times, with
        // both ends included.
        long currentDate = Calendar.getInstance().getTimeInMillis();
        if (details[position].getEffDate() <= currentDate && details[position].getEndDate() >= currentDate) {
            holder.activeTv.setVisibility(View.VISIBLE);
        } else {
            holder.activeTv.setVisibility(View.GONE);
        }

        // Only the first row is highlighted; the other rows clear their background so a recycled
        // view loses an earlier highlight.
        if(position == 0){
            holder.itemView.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.availability_side_nav_selection_bg));
        } else {
            holder.itemView.setBackground(null);
        }

    }

}
