/*
 * Lists timecard exceptions in a RecyclerView, one text row each, showing the description of the
 * error code followed by the error's time of day. Descriptions come from a map read from global
 * data under "ERROR_CODE_DESC" in the constructor, which also builds the timecard data service.
 * The row at selectedPosition is drawn in the button colour and all others in black, and row taps
 * go to OtherErrorItemClickListener with the holder and the exception. fetchErrorDetails reduces
 * the error time to a yyyyMMdd integer and asynchronously requests that day's error details for
 * the active user, handing the response to OtherErrorDetailsCallback.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOtherErrorListAdapter extends RecyclerView.Adapter<RSMOtherErrorListAdapter.OtherErrorViewHolder> {

    
    private List<RSMExceptionsBasicDTOData> errors;
    Context context;
    /**
     * Maps error codes to descriptions. A code absent from the map is concatenated as the text
     * "null" before the time.
     */
    Map<String, String> errorCodeDescriptions;
    RSMTimecardDetailsData details;
    private RSMSchActiveUsersData activeUsers;
    private RSMTimecardDataService dataService;
    /**
     * Index of the highlighted row; -1, the value set before the constructor's try, highlights
     * none.
     */
    int selectedPosition;
    private static final String logTag;

    @Override
    public void onBindViewHolder(OtherErrorViewHolder holder, int position) {
        final RSMExceptionsBasicDTOData data = this.errors.get(position);
        // Keeps this holder out of the recycle pool, so rows are not reused for other positions
        // while they are shown.
        holder.setIsRecyclable(false);
        try {
            // The error time's digits read as yyyyMMddHHmmss. If it does not parse, the catch
            // leaves the text unset, but the colour and click listener below are still applied.
            final Date parse = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(data.getErrorTime()));
            final String format = new SimpleDateFormat(RSMGlobalVariables.timecard_error_detailsSDF, Locale.getDefault()).format(parse);
            String s;
            // When DATE_TIME_FORMAT is true, times show in 24-hour form, such as "14:05".
            // Otherwise "hh:mm a" is lower-cased and its dots removed, so "02:05 PM" becomes
            // "02:05 pm" and "p.m." becomes "pm".
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                s = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parse).toLowerCase();
            } else {
                s = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(parse).toLowerCase().replace(".", "");
            }
            final String errorCode = data.getErrorCode();
            final String s2 = this.errorCodeDescriptions.get(errorCode) + " " + s;
            holder.descText.setText(s2);
            holder.summaryIcon.setVisibility(View.GONE);
        } catch (ParseException ex) {
            ValmezaLogger.error(logTag, ex);
        }
        if (selectedPosition == position) {
            holder.descText.setTextColor(ContextCompat.getColor(context, R.color.rsm_btn_bg_color));
        } else {
            holder.descText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
        }
        // A new listener is made on every bind, so it always carries this holder and this row's
        // exception.
        holder.errorLayout.setOnClickListener(new OtherErrorItemClickListener(this, holder, data));
    }

    @Override
    public OtherErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View inflate = layoutInflater.inflate(R.layout.summary_list_item, parent, false);
        return new OtherErrorViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.errors.size();
    }

    public RSMOtherErrorListAdapter(final Context context, final List<RSMExceptionsBasicDTOData> errors, final RSMSchActiveUsersData activeUsers, final int selectedPosition) {
        // details and selectedPosition get values before the try, so they are set even if building
        // the service or reading the map throws.
        this.details = new RSMTimecardDetailsData();
        this.selectedPosition = -1;
        try {
            this.context = context;
            this.errors = errors;
            this.activeUsers = activeUsers;
            this.selectedPosition = selectedPosition;
            this.dataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this.context), context);
            // The token's getType() tells the global store which generic type to produce for the
            // stored entry; the raw Map cast then assigns it.
            this.errorCodeDescriptions = (Map) RSMGlobalData.getInstance().get(new OtherErrorStringTypeToken(this).getType(), "ERROR_CODE_DESC");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    final void fetchErrorDetails(final RSMExceptionsBasicDTOData rsmExceptionsBasicDTOData) {
        try {
            final Date parse = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(String.valueOf(rsmExceptionsBasicDTOData.getErrorTime()));
            // Only the date part is sent: the parsed time is re-formatted as yyyyMMdd and parsed
            // to an int, and eight digits stay below Integer.MAX_VALUE (2147483647). Any failure,
            // including a bad time or a null active user, is logged, and no request is made.
            this.dataService.getTimecardErrorDetials(this.activeUsers.getPersonId(), Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(parse))).enqueue(new OtherErrorDetailsCallback(this, rsmExceptionsBasicDTOData));
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    static {
        logTag = "$" + RSMOtherErrorListAdapter.class.getSimpleName() + "$";
    }

    /**
     * Holds the description text, summary icon and tappable row container found once per inflated
     * row.
     */
    class OtherErrorViewHolder extends RecyclerView.ViewHolder {


        TextView descText;
        ImageView summaryIcon;
        View errorLayout;

        public OtherErrorViewHolder(View itemView) {
            super(itemView);
            this.descText = (TextView) itemView.findViewById(R.id.summaryDescTV);
            this.summaryIcon = (ImageView) itemView.findViewById(R.id.summaryImage);
            this.errorLayout = itemView.findViewById(R.id.errorLL);
        }
    }

    /**
     * Callback that takes updated timecard details together with a string.
     */
    public interface refreshData {
        void refresh(RSMTimecardDetailsData data, String s);
    }
}
