/*
 * Lists a timecard's raw punches on a phone, mixing date header rows and punch rows in one flat
 * list. Each item's isDateTobeDisplayed flag decides its view type, and onCreateViewHolder
 * inflates the header or punch layout to match. Binding parses the numeric date and time fields
 * into Date values. It then formats them as 24-hour or 12-hour text, following the global
 * DATE_TIME_FORMAT flag. bindTransactionType fills the type label from a global description map
 * and picks an icon by type id. Parse and other errors are logged, which stops filling that row.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.RSMRawPunchFixedAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMRawPunchesPhoneAdapter extends RecyclerView.Adapter<RSMRawPunchesPhoneAdapter.RawPunchViewHolder> {

    private static final String logTag = "$" + RSMRawPunchFixedAdapter.class.getSimpleName() + "$";
    Context context;
    RSMTimecardDetailsData details;
    private List<RSMTimecardRawPunchesData> punches;
    /**
     * Keyed by the transaction type id written as a decimal string, such as "3".
     */
    private Map<String, String> transactionTypeDesc;

    Intent intent;
    Bundle bundle;

    public RSMRawPunchesPhoneAdapter(Context context, List<RSMTimecardRawPunchesData> punches, RSMTimecardDetailsData details) {
        try {
            this.context = context;
            this.details = details;
            this.punches = punches;
            // If this lookup throws, the map stays null and the error is only logged.
            this.transactionTypeDesc = (Map<String, String>) RSMGlobalData.getInstance().get(new RawPunchesStringMapType(this).getType(), "TRANSACTION_TYPE_DESC");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }


    }


    @Override
    public int getItemCount() {
        return punches.size();
    }

    // 0 = date header row, 1 = punch row
    @Override
    public int getItemViewType(int position) {
        // Headers are not generated here; the list must already carry its header entries, flagged,
        // among the punch entries.
        return punches.get(position).isDateTobeDisplayed() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RawPunchViewHolder holder, int position) {
        try {
            // Not recycling the holder keeps a header row's holder from being bound as a punch
            // row, and the reverse.
            holder.setIsRecyclable(false);
            int viewType = getItemViewType(position);
            RSMTimecardRawPunchesData punch = punches.get(position);
            switch (viewType) {
                case 0:
                    // The punch date is a number whose digits read as yyyyMMdd; it is reformatted
                    // with the shared phone schedule pattern.
                    Date dateFormat = (new SimpleDateFormat("yyyyMMdd",
                            Locale.getDefault()).parse(String.valueOf(punch.getPunchDate())));
                    holder.headerText.setText((new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault())).format(dateFormat));
                    break;
                case 1:
                    // A type id of 0 skips the type binding, so the icon and label stay as
                    // inflated.
                    if (punch.getTxnTypeId() != 0) {
                        bindTransactionType(holder.typeIcon, holder.typeText, punch.getTxnTypeId());
                    }

                    // INVISIBLE rather than GONE keeps the warning icon's space, so rows without a
                    // warning line up with those that have one.
                    if (!RSMUtility.isEmpty(punch.getUnAcceptedPunches())) {
                        holder.warningIcon.setVisibility(View.VISIBLE);

                    } else {
                        holder.warningIcon.setVisibility(View.INVISIBLE);

                    }
                    // Receipt time is a 14-digit yyyyMMddHHmmss number. A ParseException jumps to
                    // the catch, leaving the rest of this row unbound.
                    Date receiptTime = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())).parse(String.valueOf(punch.getReceiptTime()));
                    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {

                        holder.receiptTimeText.setText((new SimpleDateFormat("HH:mm", Locale.getDefault())).format(receiptTime).toLowerCase());

                    } else {
                        // In 12-hour style "02:05 PM" becomes "02:05 pm", and a locale marker such
                        // as "p.m." becomes "pm".
                        holder.receiptTimeText.setText((new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(receiptTime).toLowerCase().replace(".", ""));
                    }

                    // The actual punch time is parsed and formatted the same way as the receipt
                    // time.
                    Date actualTime = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())).parse(String.valueOf(punch.getPunchTime()));
                    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {

                        holder.actualText.setText((new SimpleDateFormat("HH:mm", Locale.getDefault())).format(actualTime).toLowerCase());
                    } else {
                        holder.actualText.setText((new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(actualTime).toLowerCase().replace(".", ""));
                    }
                    // Only punch rows get a click listener; it holds this row's punch.
                    holder.mainLayout.setOnClickListener(new RawPunchesDetailsClickListener(this, punch));
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }


    }


    @NonNull
    @Override
    public RawPunchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_openshift_list_header, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_raw_punches_phone_list_item, parent, false);
                break;
        }
        return new RawPunchViewHolder(view);
    }

    /**
     * One holder type serves both layouts. findViewById returns null for ids absent from a layout,
     * and header rows only touch headerText.
     */
    class RawPunchViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;
        private ImageView typeIcon;
        private TextView receiptTimeText;
        private TextView typeText;
        private TextView actualText;
        private ImageView warningIcon;
        private LinearLayout mainLayout;

        RawPunchViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.textViewHeader);
            typeIcon = (ImageView) view.findViewById(R.id.ivType);
            receiptTimeText = (TextView) view.findViewById(R.id.tvReceiptTime);
            typeText = (TextView) view.findViewById(R.id.tvType);
            actualText = (TextView) view.findViewById(R.id.tvActual);
            warningIcon = (ImageView) view.findViewById(R.id.ivWarning);
            mainLayout = view.findViewById(R.id.mainLL);

        }

    }


    /**
     * Sets the label from the description map and the content description to the numeric id. Icons
     * exist only for ids 1 to 6, 9 and 10; any other id keeps the inflated icon.
     */
    private void bindTransactionType(ImageView typeIcon, TextView typeText, int transactionType) {
        typeIcon.setContentDescription(String.valueOf(transactionType));
        typeText.setText(transactionTypeDesc.get(String.valueOf(transactionType)));

        switch (transactionType) {

            case 1:
                typeIcon.setImageResource(R.drawable.rsm_shift_start);
                break;
            case 2:
                typeIcon.setImageResource(R.drawable.rsm_shift_end);
                break;
            case 3:
                typeIcon.setImageResource(R.drawable.rsm_meal_start);
                break;
            case 4:
                typeIcon.setImageResource(R.drawable.rsm_meal_end);
                break;
            case 5:
                typeIcon.setImageResource(R.drawable.rsm_break_start);
                break;
            case 6:
                typeIcon.setImageResource(R.drawable.rsm_break_end);
                break;
            case 9:
                typeIcon.setImageResource(R.drawable.rsm_labour_transfer);
                break;
            case 10:
                typeIcon.setImageResource(R.drawable.rsm_on_schedule);
                break;
            default:
                break;

        }

    }


}
