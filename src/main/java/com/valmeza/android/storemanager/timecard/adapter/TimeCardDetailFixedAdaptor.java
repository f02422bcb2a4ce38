/*
 * Binds a list of timecard punch records to a RecyclerView that has two kinds of row: punch rows
 * and footer rows, chosen by each record's footer flag. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the date label.
 * Footer rows show a weekday-and-day "Total" label, or a fixed string resource for weekly footers.
 * Punch rows show the weekday and day only on the first punch of a shift date. When the global
 * editable-timecard flag is set, each row's layout gets a click listener that is given this
 * adapter and the punch.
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

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeCardDetailFixedAdaptor extends RecyclerView.Adapter<TimeCardDetailFixedAdaptor.TimeCardDetailViewHolder> {
    Context context;
    RSMSchActiveUsersData activeUsersData;
    RSMTimecardDetailsData detailsData;

    Intent intent;

    Bundle extras;
    /**
     * Starts empty, but the constructor overwrites it with whatever the caller passes.
     */
    String mode = "";
    private static final String logTag = "$" + TimeCardDetailFixedAdaptor.class.getSimpleName() + "$";
    private List<RSMTimecardPunchData> punches;

    public TimeCardDetailFixedAdaptor(Context context, List<RSMTimecardPunchData> punches,
                                      RSMSchActiveUsersData activeUsersData,
                                      RSMTimecardDetailsData detailsData, String mode) {

        try {
            this.context = context;
            this.activeUsersData = activeUsersData;
            this.detailsData = detailsData;
            this.punches = punches;
            this.mode = mode;

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {

        // The row count equals the list size, so footer rows must already be entries in the punch
        // list; the adapter adds none of its own.
        return punches.size();
    }

    // 1 = footer row, 0 = punch row
    @Override
    public int getItemViewType(int position) {
        return punches.get(position).isFooter() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(TimeCardDetailViewHolder holder, int position) {
        // Stops RecyclerView from reusing this holder at other positions, so a click listener set
        // on one row is not carried over to a row bound later.
        holder.setIsRecyclable(false);
        RSMTimecardPunchData data = punches.get(position);
        // The shift date is turned into text so it can be parsed as yyyyMMdd below; the > 0 test
        // sends an unset (zero or negative) shift date to the else branch.
        String shiftDate = String.valueOf(data.getShiftDate());
        SimpleDateFormat inFormatter;
        SimpleDateFormat weekNmeFormatter;
        int viewType = (getItemViewType(position));
        try {
            if (!RSMStringManager.isStringNullOrEmpty(shiftDate) && data.getShiftDate() > 0) {
                // If the text cannot be parsed, a ParseException is caught at the end of the
                // method. The row's text is then left unchanged, and no click listener is
                // attached.
                inFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

                Date dayName = inFormatter.parse(shiftDate);

                if (viewType == 1) {
                    if (data.isWeeklyFooter()) {
                        // Weekly footers show the fixed resource string instead of a day label.
                        holder.footerDateText.setText(R.string.R_1000000000634);
                    } else {
                        weekNmeFormatter = new SimpleDateFormat("EEE dd", Locale.getDefault());

                        // Daily footers use the weekday abbreviation and the two-digit day, so in
                        // an English locale a Monday the 5th reads "Mon 05 Total".
                        holder.footerDateText.setText(weekNmeFormatter.format(dayName) + " Total");
                    }
                } else if (viewType == 0) {

                    // Cleared first, so only the first punch of a shift date shows the label and
                    // that date's later punches leave the column blank.
                    holder.dateText.setText("");
                    if (data.isFirstShiftDate()) {
                        weekNmeFormatter = new SimpleDateFormat("EEE dd", Locale.getDefault());

                        holder.dateText.setText(weekNmeFormatter.format(dayName));
                    }
                }
            } else {
                // Without a positive shift date, every footer falls back to the weekly label and
                // punch rows stay blank.
                if (viewType == 1) {
                    holder.footerDateText.setText(R.string.R_1000000000634);
                } else if (viewType == 0) {
                    holder.dateText.setText("");
                }
            }
            // The listener is attached to itemLayout only when the global flag is true; otherwise
            // the row has no click handling.
            if (RSMGlobalData.getInstance().getBoolean("IS_TIMECARD_EDITABLE")) {
                holder.itemLayout.setOnClickListener(new FixedEditClickListener(this,
                   data));
            }
        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);

        }
    }



    @Override
    public TimeCardDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // View type 0 inflates the punch row layout and 1 inflates the footer layout, matching the
        // values from getItemViewType.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_detail_fixed_recyclerview_layout,
                        parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_detail_fixed_layout_footer,
                        parent, false);
                break;
            default:
                view = null;
                break;
        }

        return new TimeCardDetailViewHolder(view);
    }

    /**
     * One holder class serves both layouts; findViewById returns null for any id missing from the
     * inflated layout, so binding only uses dateText for punch rows and footerDateText for footer
     * rows.
     */
    class TimeCardDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText, footerDateText;

        LinearLayout itemLayout;


        TimeCardDetailViewHolder(View itemView) {
            super(itemView);
            this.dateText = itemView.findViewById(R.id.tv_date);
            this.footerDateText = itemView.findViewById(R.id.tv_date_footer);

            this.itemLayout = itemView.findViewById(R.id.timecard_detail_fixed_item_ll);


        }
    }



}
