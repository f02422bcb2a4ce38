/*
 * RecyclerView adapter that shows one row per timecard exception: its error description,
 * transaction type, formatted time, and a "Fix it" action for certain error codes. The constructor
 * loads two description maps from RSMGlobalData once. onBindViewHolder looks up each row's texts
 * in those maps by error code and transaction type id. Row taps and "Fix it" taps are handled by
 * listener objects built from this adapter and the holder, and clickListener is the callback the
 * adapter keeps for them.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMErrorDetailsAdapterPhone extends RecyclerView.Adapter<RSMErrorDetailsAdapterPhone.RSMViewHolder> {
    /**
     * The tag reads "$RSMErrorDetailsAdapterPhone$" and is built from the simple class name.
     */
    private static final String TAG = ("$" + RSMErrorDetailsAdapterPhone.class.getSimpleName() + "$");
    RSMErrorDetailsClickPhone clickListener;
    /**
     * The list is kept by reference as given. getItemCount reads its size, so it must not be null.
     */
    List<RSMExceptionsBasicDTOData> exceptions;
    private Map<String, String> errorCodeDescriptions;
    private Map<String, String> transactionTypeDescriptions;

    /**
     * The row click listener is attached once, when the holder is created, not on every bind.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvError)
        TextView tvError;
        @Bind(R.id.tvErrorTime)
        TextView tvErrorTime;
        @Bind(R.id.tvTransactiontype)
        TextView tvTransactionType;
        @Bind(R.id.tv_Fix_it)
        TextView tv_Fix_it;

        public RSMViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new ErrorDetailsRowClickListener(this, RSMErrorDetailsAdapterPhone.this));
        }
    }

    /**
     * The two actions a row can report, each given that row's exception DTO.
     */
    public interface RSMErrorDetailsClickPhone {
        void onErrorClicked(RSMExceptionsBasicDTOData data);

        void onFixItClicked(RSMExceptionsBasicDTOData data);
    }

    @Override
    public int getItemCount() {
        return this.exceptions.size();
    }

    public RSMErrorDetailsAdapterPhone(List<RSMExceptionsBasicDTOData> exceptions, RSMErrorDetailsClickPhone clickListener) {
        try {
            this.exceptions = exceptions;
            this.clickListener = clickListener;
            // Both maps are read from RSMGlobalData under fixed keys with type tokens. If a lookup
            // throws, the error is logged and any map not yet set stays null, and each later bind
            // then fails inside its own try and is logged.
            this.errorCodeDescriptions = (Map) RSMGlobalData.getInstance().get(new ErrorDetailsPhoneTypeToken(this).getType(), "ERROR_CODE_DESC");
            this.transactionTypeDescriptions = (Map) RSMGlobalData.getInstance().get(new ErrorDetailsMapTypeToken(this).getType(), "TRANSACTION_TYPE_DESC");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        try {
            // The holder's current adapter position is used rather than the position argument.
            int pos = holder.getAdapterPosition();
            RSMExceptionsBasicDTOData data = this.exceptions.get(pos);
            // A code missing from the map gives a null description, which the TextView shows as
            // empty text.
            String description = this.errorCodeDescriptions.get(data.getErrorCode());
            holder.tvError.setText(description);
            holder.tvTransactionType.setText(this.transactionTypeDescriptions.get(String.valueOf(data.getTxnTypeId())));
            // The check reads back the displayed text, so a missing transaction type description
            // hides that view.
            if (RSMUtility.isStringNullOrEmpty(holder.tvTransactionType.getText().toString())) {
                // Both branches must set visibility because recycled rows keep their previous state.
                holder.tvTransactionType.setVisibility(View.GONE);
            } else {
                holder.tvTransactionType.setVisibility(View.VISIBLE);
            }
            // getErrorTime is parsed as a 14-digit yyyyMMddHHmmss value. A value that does not
            // match throws ParseException, which the catch logs, and the time and "Fix it" views
            // are then not updated.
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(String.valueOf(data.getErrorTime()).toLowerCase());
            String errorTime = null;
            // DATE_TIME_FORMAT chooses the 24-hour pattern when true. Both results are lowercased,
            // and the 12-hour one also loses its periods, so a marker like "P.M." ends up as "pm".
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                errorTime = new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat, Locale.getDefault()).format(date).toLowerCase();
            } else {
                errorTime = new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat, Locale.getDefault()).format(date).toLowerCase().replace(".", "");
            }
            holder.tvErrorTime.setText(errorTime);
            // "Fix it" is offered only for these error codes and only while the error is not yet reviewed
            if (Integer.valueOf(data.getErrorCode()).intValue() == 1001 || Integer.valueOf(data.getErrorCode()).intValue() == 1002 || Integer.valueOf(data.getErrorCode()).intValue() == 1003 || Integer.valueOf(data.getErrorCode()).intValue() == 1004 || Integer.valueOf(data.getErrorCode()).intValue() == 1013 || Integer.valueOf(data.getErrorCode()).intValue() == 1015) {
                // equals is called on the status itself, so a null review status throws and is
                // caught. Only "R" suppresses the action.
                if (!data.getReviewStatus().equals("R")) {
                    holder.tv_Fix_it.setVisibility(View.VISIBLE);
                    holder.tv_Fix_it.setOnClickListener(new ErrorDetailsFixItClickListener(this, holder));
                    // Returning here skips the GONE below; every other path hides the view, which
                    // recycled rows need.
                    return;
                }
            }
            holder.tv_Fix_it.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    @NonNull
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches it
        // itself.
        return new RSMViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_error_details_item, parent, false));
    }
}
