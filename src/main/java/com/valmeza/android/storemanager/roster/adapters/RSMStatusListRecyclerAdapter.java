/*
 * Lists an associate's employment status periods, one row for each status entry, with the date
 * range, the associate type, a status text and a marker for the period that covers today.
 * onBindViewHolder compares whole days only. Both ends come from yyyyMMdd keys or, when the
 * effective key is empty, from millisecond times reduced to yyyyMMdd, and today is cut to a day in
 * the same way. The row at selectedPosition is highlighted, and every row gets a click listener
 * built from the adapter, its holder and its position.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter class for the RecyclerView of the Status.
 *
 */
public class RSMStatusListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String logTag = "$" + RSMStatusListRecyclerAdapter.class.getSimpleName() + "$";

    /**
     * The position whose row gets the selection background; the caller passes it in, and in this
     * class only the constructor sets it.
     */
    int selectedPosition = 0;
    Context context;
    private LayoutInflater inflater;
    private List<RSMAssociateStatusData> associateStatuses;
    OnItemClickListener itemClickListener;

    /**
     * Constructor for the class.
     *
     * @param context 		Calling context.
     * @param listStatus 	List of Statuses to be shown in the RecyclerView.
     */
    public RSMStatusListRecyclerAdapter(Context context, List<RSMAssociateStatusData> listStatus, OnItemClickListener listener, int selectedPosition) {
        this.context = context;
        // The inflater is obtained from the constructor's context and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        associateStatuses = listStatus;
        itemClickListener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.roster_status_list_item, parent, false);

        return new RSMStatusViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return associateStatuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            // The cast holds because onCreateViewHolder only creates this holder type.
            final RSMStatusViewHolder rsmStatusViewHolder = (RSMStatusViewHolder) holder;
            RSMAssociateStatusData associateStatusData = associateStatuses.get(position);

            // The displayed range reformats the string keys from yyyyMMdd into the shared display
            // pattern.
            String effDate = RSMUtility.getFormattedDate(associateStatusData.getEffDateSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext());
            String endDate = RSMUtility.getFormattedDate(associateStatusData.getEndDateSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext());

            rsmStatusViewHolder.datesTv.setText(effDate + " - " + endDate);

            rsmStatusViewHolder.associateTypeTv.setText(associateStatusData.getEmpType());
            Date effectiveDate, endingDate, todaysDate;
            // Only the effective key decides which source is used, and that choice applies to both
            // ends.
            if (!RSMStringManager.isStringNullOrEmpty(associateStatusData.getEffDateSkey())) {
                effectiveDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(associateStatusData.getEffDateSkey());
                endingDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(associateStatusData.getEndDateSkey());
            } else {
                // The millisecond times are formatted to yyyyMMdd and parsed back, which drops the
                // time of day so the check below compares days only.
                effectiveDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(getDate(associateStatusData.getEffDate(),"yyyyMMdd"));
                endingDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(getDate(associateStatusData.getEndDate(),"yyyyMMdd"));
            }
            // Formatting and then parsing today gives midnight of the current day in the default
            // timezone, so it matches the day-only end points.
            String todaysDateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            todaysDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(todaysDateStr);

            // Both ends are included, so a period that ends today still shows the marker.
            if ((effectiveDate.equals(todaysDate) || effectiveDate.before(todaysDate)) && (endingDate.equals(todaysDate) || endingDate.after(todaysDate))) {
                rsmStatusViewHolder.nowStatusTv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space, so the rows line up either way.
                rsmStatusViewHolder.nowStatusTv.setVisibility(View.INVISIBLE);
            }

            // A non-zero termination time replaces the status text with "Terminated" followed by
            // that day in yyyyMMdd.
            if (associateStatusData.getTermDate() != 0) {
                todaysDateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(associateStatusData.getTermDate()));
                rsmStatusViewHolder.statusTv.setText("Terminated " + todaysDateStr);
            } else {
                // Status code "A" selects one string resource and every other code selects the
                // other.
                rsmStatusViewHolder.statusTv.setText("A".equals(associateStatusData.getEmpStatus()) ? R.string.R_1000000000795 : R.string.R_1000000000821);
            }
            // Clearing the background first stops a recycled row from keeping an earlier highlight
            // when it is not the selected row.
            rsmStatusViewHolder.rosterStatusItem.setBackgroundResource(0);
            if (selectedPosition == position) {
                rsmStatusViewHolder.rosterStatusItem.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
            }
            // The listener keeps the position that was current at the time of this bind.
            rsmStatusViewHolder.rosterStatusItem.setOnClickListener(new RosterStatusClickListener(this, rsmStatusViewHolder, position));
        } catch (ParseException e) {
            // A date that fails to parse stops the bind here, so the marker, status, background
            // and listener of this row stay as they were before this bind.
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Formats a millisecond time with the given pattern in the default locale and timezone; for
     * example, the pattern "yyyyMMdd" turns the time into an eight-digit day key.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Custom ViewHolder for holding a reference of all the views in the RecyclerView Item.
     */
    class RSMStatusViewHolder extends RecyclerView.ViewHolder {
        private RSMStatusViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below from the item view.
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.datesTv)
        TextView datesTv;
        @Bind(R.id.statusTv)
        TextView statusTv;
        @Bind(R.id.associateTypeTv)
        TextView associateTypeTv;
        @Bind(R.id.nowStatusTv)
        TextView nowStatusTv;
        @Bind(R.id.rosterStatusItem)
        LinearLayout rosterStatusItem;
    }

    /**
     * Callback that receives the position of a tapped status row.
     */
    public interface OnItemClickListener {
        void onStatusClick(int pos);
    }
}
