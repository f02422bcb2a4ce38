/*
 * Shows raw clock punches in a RecyclerView. Each row has an optional date, an alert icon when
 * unaccepted punches exist, the punch and receipt times in 24- or 12-hour form, the badge id, and
 * one of two label strings chosen by the temporary badge flag. getItemViewType returns the
 * position, so RecyclerView treats each row as its own view type, and together with
 * setIsRecyclable(false) each row gets its own holder. Every row gets a white background and a
 * RawPunchesDetailsClickListener with the punch, even when formatting fails inside the try.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMRawPunchFixedAdapter extends RecyclerView.Adapter<RSMRawPunchFixedAdapter.RawPunchViewHolder> {
    

    
    private List<RSMTimecardRawPunchesData> punches;
    Context context;
    Intent intent;
    Bundle bundle;
    RSMTimecardDetailsData details;
    private static final String logTag;

    @Override
    public void onBindViewHolder(RawPunchViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        final RSMTimecardRawPunchesData data = punches.get(position);
        // This is set before the try, so the white background is applied even if formatting below
        // throws.
        holder.itemLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.rsm_white_color));
        try {
            holder.clockDateText.setText("");
            // Only punches flagged for date display show their date. It is stored as yyyyMMdd
            // digits and shown with the shared timecard error-details pattern; other rows stay
            // blank.
            if (data.isDateTobeDisplayed()) {
                final Date parse = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(data.getPunchDate()));
                holder.clockDateText.setText(new SimpleDateFormat(RSMGlobalVariables.timecard_error_detailsSDF, Locale.getDefault()).format(parse));
            }
            else {
                holder.clockDateText.setText("");
            }
            // isListNullOrEmpty treats null and empty alike, so the icon appears only when at
            // least one unaccepted punch exists. INVISIBLE keeps the icon's space in the layout.
            if (!RSMStringManager.isListNullOrEmpty(data.getUnAcceptedPunches())) {
                holder.alertIcon.setVisibility(View.VISIBLE);
            }
            else {
                holder.alertIcon.setVisibility(View.INVISIBLE);
            }
            // punchTime is declared as Object because it first holds the parsed Date and is then
            // replaced by its formatted String. The 24-hour setting gives "07:30"; otherwise it
            // gives "07:30 AM" with dots stripped, and case is not lowered.
            Object punchTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(data.getPunchTime()));
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                punchTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(punchTime);
            }
            else {
                punchTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(punchTime).replace(".", "");
            }
            holder.clockTimeText.setText(punchTime.toString());
            // Receipt time is converted the same way. If it fails to parse, the badge id and label
            // are left unset for this row.
            Object receiptTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(data.getReceiptTime()));
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                receiptTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(receiptTime);
            }
            else {
                receiptTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(receiptTime).replace(".", "");
            }
            holder.receiptTimeText.setText(receiptTime.toString());
            holder.badgeIdText.setText(String.valueOf(data.getBadgeId()));
            // The empty check runs first, so equals is never called on null. Only exactly "Y"
            // selects the first string; anything else, including "y", selects the second.
            if (!RSMUtility.isStringNullOrEmpty(data.getTempBadgeFlag()) && data.getTempBadgeFlag().equals("Y")) {
                holder.temporaryText.setText(this.context.getString(R.string.R_1000000000521));
            }
            else {
                holder.temporaryText.setText(this.context.getString(R.string.R_1000000000718));
            }
        }
        catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        // This is outside the try, so every row stays clickable even when formatting threw.
        holder.itemLayout.setOnClickListener(new RawPunchesDetailsClickListener(this, data));
    }

    @Override
    public RawPunchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final View view = from.inflate(R.layout.timecard_raw_punches_fixed_detail_layout, parent, false);
        return new RawPunchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.punches.size();
    }

    @Override
    public int getItemViewType(int n) {
        // Returning the position makes each row a distinct view type, so a view inflated for one
        // position is never bound to another.
        return n;
    }

    public RSMRawPunchFixedAdapter(final Context context, final List<RSMTimecardRawPunchesData> list, final RSMTimecardDetailsData details) {
        try {
            this.context = context;
            this.details = details;
            // The list is stored as given, and getItemCount relies on it being non-null.
            this.punches = list;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    static {
        logTag = "$" + RSMRawPunchFixedAdapter.class.getSimpleName() + "$";
    }

    /**
     * Looks up the punch row's child views once per inflated row.
     */
    class RawPunchViewHolder extends RecyclerView.ViewHolder {

        private ImageView alertIcon;
        private TextView clockDateText;
        private TextView clockTimeText;
        private TextView receiptTimeText;
        private TextView badgeIdText;
        private TextView temporaryText;
        private LinearLayout itemLayout;

        RawPunchViewHolder(View itemView) {
            super(itemView);
            this.alertIcon = (ImageView) itemView.findViewById(R.id.alert);
            this.clockDateText = (TextView) itemView.findViewById(R.id.clockDate_text);
            this.clockTimeText = (TextView) itemView.findViewById(R.id.clockTimeText);
            this.receiptTimeText = (TextView) itemView.findViewById(R.id.receiptTimeText);
            this.badgeIdText = (TextView) itemView.findViewById(R.id.badgeIdText);
            this.temporaryText = (TextView) itemView.findViewById(R.id.temporaryText);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.raw_punches_fixed_detail_ll);
        }
    }
}
