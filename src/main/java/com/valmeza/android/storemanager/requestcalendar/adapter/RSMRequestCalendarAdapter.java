/*
 * Shows a day's list of RSMWeeklyRequestData entries as coloured blocks, one per request. The
 * constructor reads a staff group name map and a reason text map from RSMGlobalData.
 * onBindViewHolder picks colours, visible views and texts by the request type code, uses those
 * maps to turn ids into labels, then sets the type label and a status icon. Clicks go to a
 * RequestCalendarItemClickListener built with the holder and this adapter; RSMOnClickListener is
 * the callback type the adapter stores. Bind errors are logged and swallowed, so a failing row
 * stays partly filled.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCalendarAdapter;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMRequestCalendarAdapter extends RecyclerView.Adapter<RSMRequestCalendarAdapter.ViewHolder> {

    private static final String logTag = "$" + RSMRequestCalendarAdapter.class.getSimpleName() + "$";
    /**
     * requests and listener are package-private, so other classes in this package can reach them;
     * the list is held as given, not copied.
     */
    List<RSMWeeklyRequestData> requests;
    private Context context;


    RSMOnClickListener listener;
    /**
     * Maps a staff group id to the name shown on AV rows.
     */
    private Map<String, String> staffGroupMap;
    /**
     * Keyed first by request type code, then by reason code, giving the reason text for TO and DO
     * rows.
     */
    private Map<String, Map<String, String>> reasonCodeMap;

    public RSMRequestCalendarAdapter(Context context, List<RSMWeeklyRequestData> reqList, RSMOnClickListener clickListener) {
        try {
            RSMCalendarAdapter.setDayString(new ArrayList<String>());
            requests = reqList;
            this.context = context;
            listener = clickListener;
            // Both lookups pass a type token's generic type plus a key to RSMGlobalData and cast
            // the result to a raw Map; if a lookup throws, the maps not yet assigned stay null and
            // the error is only logged.
            staffGroupMap = (Map) RSMGlobalData.getInstance().get(new RequestCalendarStatusTypeToken(this)
                            .getType(),
                    "STAFF_GROUP_MAP");
            reasonCodeMap = (Map) RSMGlobalData.getInstance().get(new RequestCalendarStatusMapTypeToken(this)
                            .getType(),
                    "ALL_REASON_CODE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // requests must be non-null; unlike the bind code, this call is not inside a try block.
        return requests.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_request_cal_name)
        TextView mRequestorName;
        @Bind(R.id.tv_request_cal_status)
        TextView mRequestStatus;
        @Bind(R.id.tv_request_cal_type)
        TextView mRequestType;
        @Bind(R.id.request_cal_view)
        View mRequestView;
        @Bind(R.id.request_block_ll)
        RelativeLayout mRequestBlockLL;
        @Bind(R.id.requestStatusImg)
        ImageView mRequestStatusImage;
        @Bind(R.id.responseLL)
        LinearLayout mResponseLL;
        @Bind(R.id.tvShiftResponses)
        TextView mShiftResponsesTV;
        @Bind(R.id.tv_request_reason)
        TextView mRequestReason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click handler receives the holder and the enclosing adapter instance rather than
            // a fixed item.
            itemView.setOnClickListener(new RequestCalendarItemClickListener(this, RSMRequestCalendarAdapter.this));

        }
    }

    /**
     * Maps a one-letter status to an icon: P and R share the pending drawable; a null or unlisted
     * status leaves the image as it was, which on a reused holder is the previous row's icon.
     */
    private void setStatusImage(String status, ImageView imageView) throws Exception {
        if (status == null) {
            return;
        }
        switch (status) {
            case "P":
            case "R":
                imageView.setImageResource(R.drawable.rsm_pending_req);
            break;
            case "A":
                imageView.setImageResource(R.drawable.rsm_appr_request);
                break;
            case "D":
                imageView.setImageResource(R.drawable.rsm_decline_request);
                break;
            case "C":
                imageView.setImageResource(R.drawable.rsm_cancel_request);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int whichDay) {
        try {
            RSMWeeklyRequestData data = requests.get(whichDay);
            // A null request type makes the switch throw; the catch logs it, and the type label
            // and status icon below are then not set.
            switch (data.getRequestType()) {
                case "AV":
                    holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_available_shift_view));
                    holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_available_shift));
                    // The name comes from staffGroupMap rather than the associate; an id missing
                    // from the map yields null, which shows as empty text.
                    holder.mRequestorName.setText(staffGroupMap.get(data.getStaffGrpId()));
                    holder.mRequestReason.setVisibility(View.GONE);
                    holder.mRequestStatus.setVisibility(View.VISIBLE);
                    // Shows a start-to-end range, where the end is start time plus duration, each
                    // value converted by RSMUtility.getConvertedTime.
                    holder.mRequestStatus.setText(RSMUtility.getConvertedTime(data.getStartTime(),
                            context) + " - " +
                            RSMUtility.getConvertedTime(data.getStartTime() + data.getDuration(), context));
                    holder.mResponseLL.setVisibility(View.VISIBLE);
                    // A positive response count is shown as a number; zero or less shows a fixed
                    // string resource.
                    if (data.getNumOfResponses() > 0) {
                        holder.mShiftResponsesTV.setText(data.getNumOfResponses() + "");
                    } else {
                        holder.mShiftResponsesTV.setText(R.string.R_1000000003018);
                    }
                    break;
                case "AB":
                    holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_availability_view));
                    holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_availability));
                    holder.mRequestorName.setText(data.getAssociateName());
                    // The reason slot shows the text RSMUtility.getPermTempIndicator returns for
                    // getPermTempInd, not a reason.
                    holder.mRequestReason.setText(RSMUtility.getPermTempIndicator(data.getPermTempInd()));
                    holder.mRequestReason.setVisibility(View.VISIBLE);
                    holder.mRequestStatus.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the response area's space in the layout.
                    holder.mResponseLL.setVisibility(View.INVISIBLE);
                    holder.mRequestView.setVisibility(View.VISIBLE);
                    break;
                case "TO":
                    holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_time_off_view));
                    holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_time_off));
                    holder.mRequestorName.setText(data.getAssociateName());
                    holder.mRequestReason.setVisibility(View.VISIBLE);
                    holder.mResponseLL.setVisibility(View.INVISIBLE);
                    // Two-level lookup, first by request type, then by reason code; if the type
                    // has no inner map the call throws, the catch logs it, and the rest of this
                    // row stays unset.
                    holder.mRequestReason.setText(reasonCodeMap.get(data.getRequestType()).get(data.getReason()));
                    holder.mRequestStatus.setVisibility(View.VISIBLE);
                    holder.mRequestStatus.setText(RSMUtility.getConvertedTime(data.getStartTime(),
                            data.getEndTime(),
                            context));

                    holder.mRequestView.setVisibility(View.VISIBLE);
                    break;
                case "DO":
                    holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_day_off_view));
                    holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_reqCal_day_off));
                    holder.mRequestorName.setText(data.getAssociateName());
                    holder.mRequestReason.setVisibility(View.VISIBLE);
                    holder.mResponseLL.setVisibility(View.INVISIBLE);
                    holder.mRequestReason.setText(reasonCodeMap.get(data.getRequestType()).get(data.getReason()));
                    holder.mRequestStatus.setVisibility(View.VISIBLE);
                    // The leave day count is joined directly to a string resource, e.g. 2 followed
                    // by that resource's text.
                    holder.mRequestStatus.setText(data.getActualLeaveDays() +
                            context.getString(R.string.R_1000000001184));
                    holder.mRequestView.setVisibility(View.VISIBLE);
                    break;
                case "EW":
                case "SW":
                case "AD":
                    // No styling is applied for these request types
                    break;
                // Any other code resets both backgrounds to white but leaves the texts and
                // visibility untouched.
                default:
                    holder.mRequestView.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_white_color));
                    holder.mRequestBlockLL.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.rsm_white_color));
                    break;
            }
            // Runs for every type that gets through the switch, including the unstyled ones.
            holder.mRequestType.setText(RSMUtility.getRequestType(data.getRequestType(), context));
            setStatusImage(data.getRequestStatus(), holder.mRequestStatusImage);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed without attaching, so the layout_* attributes on the item's root view apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.req_cal_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Callback that takes the RSMWeeklyRequestData of a tapped row; the adapter keeps it in the
     * listener field.
     */
    public interface RSMOnClickListener {
        public void onItemClicked(RSMWeeklyRequestData reqData);
    }


}
