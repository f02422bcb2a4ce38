/*
 * Lists unaccepted timecard punches, one row per punch, showing its date, transaction type, time
 * and error description. The constructor reads the error code and transaction type description
 * maps from RSMGlobalData. onBindViewHolder formats the punch's numeric date and time and resolves
 * its codes through those maps. Any exception while building or binding is logged and swallowed,
 * leaving that row's remaining fields as they were.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardUnAcceptedPunchesData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMRawPunchesDetailsAdapter extends RecyclerView.Adapter<RSMRawPunchesDetailsAdapter.DetailViewHolder> {

    private List<RSMTimecardUnAcceptedPunchesData> punches;
    private Map<String, String> errorCodeDescMap;
    private Map<String, String> transactionTypeDescMap;
    private static final String LOG_TAG = "$" + RSMRawPunchesDetailsAdapter.class.getSimpleName() + "$";

    public RSMRawPunchesDetailsAdapter(List<RSMTimecardUnAcceptedPunchesData> punches) {
        try {
            this.punches = punches;
            // Each lookup uses a token object to supply the map type; if the first one throws,
            // transactionTypeDescMap is never assigned and stays null.
            this.errorCodeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new RawPunchesDetailsMapToken(this).getType(), "ERROR_CODE_DESC"));
            this.transactionTypeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new RawPunchesDetailsTextMapToken(this).getType(), "TRANSACTION_TYPE_DESC"));
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, or counting rows fails.
        return punches.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        try {
            RSMTimecardUnAcceptedPunchesData punch = punches.get(position);
            // A null entry leaves the row's views unchanged.
            if (punch != null) {
                // Both branches format the date the same way: the punch date's digits are read as
                // yyyyMMdd, rewritten with RSMGlobalVariables.dateOfHireSDF and lowercased; a zero
                // date leaves the field untouched.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    if (punch.getPunchDate() != 0) {
                        holder.dateView.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(punch.getPunchDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF).toLowerCase());
                    }

                } else {
                    if (punch.getPunchDate() != 0) {
                        holder.dateView.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(punch.getPunchDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF).toLowerCase());
                    }
                }
                // Zero means no transaction type; any other id is looked up by its decimal string.
                if (punch.getTxnTypeId() != 0 ){
                    holder.transactionTypeView.setText(transactionTypeDescMap.get(String.valueOf(punch.getTxnTypeId())));
                }   
                // The time field is guarded by the punch date, not the punch time, so a zero date
                // also leaves the time unset; the time's digits are read as yyyyMMddHHmmss, and a
                // time part of 143000 under the HH:mm pattern reads "14:30".
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    if (punch.getPunchDate() != 0) {
                        holder.timeView.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(punch.getPunchTime()), "yyyyMMddHHmmss", "HH:mm").toLowerCase());
                    }
                } else {
                    if (punch.getPunchDate() != 0) {
                        // The "hh:mm a" pattern adds an AM/PM marker, which is lowercased and
                        // stripped of periods so that "PM" and "P.M." both end up as "pm".
                        holder.timeView.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(punch.getPunchTime()), "yyyyMMddHHmmss", "hh:mm a").toLowerCase().replace(".",""));
                    }
                }
                // Error codes missing from the map give null, which shows as an empty description.
                if (!RSMUtility.isStringNullOrEmpty(punch.getErrorCode())) {
                    holder.descriptionView.setText(errorCodeDescMap.get(punch.getErrorCode()));
                }
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_punches_detail_adapter, parent, false);
        return new DetailViewHolder(view);
    }

    /**
     * Caches the four text views and the alert icon found in the raw_punches_detail_adapter
     * layout.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView, transactionTypeView, timeView, descriptionView;
        private ImageView alertIcon;

        DetailViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tvDate);
            transactionTypeView = (TextView) itemView.findViewById(R.id.tvTransactiontype);
            timeView = (TextView) itemView.findViewById(R.id.tvTime);
            descriptionView = (TextView) itemView.findViewById(R.id.tvDescription);
            alertIcon = (ImageView) itemView.findViewById(R.id.alert);
        }
    }

}
