/*
 * Lists timecard punches in a RecyclerView as error rows, each showing a transaction-type icon,
 * the actual and scheduled times, the unit and the department. The constructor stores the punch
 * list and context data and builds a LayoutInflater. onCreateViewHolder uses that inflater for
 * each row, and onBindViewHolder fills the row from the punch at the holder's position. Missed
 * punches get a bordered actual time and a PunchEditClickListener on the whole row, while other
 * rows get no listener. Failures during construction or binding are logged under logTag and not
 * rethrown.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMManagerSummaryErrorAdapter extends RecyclerView.Adapter<RSMManagerSummaryErrorAdapter.SummaryErrorViewHolder> {
    
    /**
     * This list is read by position, and getItemCount returns its size, so a null list passed to
     * the constructor makes getItemCount throw.
     */
    private List<RSMTimecardPunchData> punches;
    Context context;
    private LayoutInflater inflater;
    RSMTimecardDetailsData details;
    RSMSchActiveUsersData activeUsers;
    String summaryTitle;
    /**
     * Set once in the static block to the simple class name between dollar signs,
     * "$RSMManagerSummaryErrorAdapter$", and used for every log call here.
     */
    private static final String logTag;


    @Override
    public void onBindViewHolder(SummaryErrorViewHolder holder, int position) {
        try {
            // The holder's current adapter position is used instead of the position argument. If
            // the holder is no longer bound, this can be RecyclerView.NO_POSITION (-1), and then
            // get throws and the catch logs it.
            final int adapterPosition = holder.getAdapterPosition();
            final RSMTimecardPunchData data = punches.get(adapterPosition);
            // Icon visibility and text visibility are reset on every bind so that a recycled
            // holder cannot keep a previous state.
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.typeText.setVisibility(View.GONE);
            // Both times are stored as numbers whose digits read as yyyyMMddHHmmss. They are
            // turned into strings and parsed with that pattern before formatting.
            final String times = RSMUtility.getTimecardFormattedTime(String.valueOf(data.getActualTime()), "yyyyMMddHHmmss");
            final String timess = RSMUtility.getTimecardFormattedTime(String.valueOf(data.getScheduleTime()), "yyyyMMddHHmmss");
            holder.actualTimeText.setText(times);
            holder.scheduleTimeText.setText(timess);
            // Both branches set the background and the listener, so a recycled holder never keeps
            // the border or the click handler from an earlier missed punch.
            if (data.isMissedPunch()) {
                holder.actualTimeText.setBackgroundResource(R.drawable.border);
                holder.itemLayout.setOnClickListener(new PunchEditClickListener(this, data));
            } else {
                holder.actualTimeText.setBackgroundResource(R.drawable.transparant);
                holder.itemLayout.setOnClickListener(null);
            }
            // A transaction code with no case yields 0, and setBackgroundResource(0) removes the
            // background, so such rows show no icon.
            final int transactionIconResource = this.getTransactionIconResource(data.getTransactionType());
            holder.typeIcon.setBackgroundResource(transactionIconResource);
            // Only the unit id comes from the punch. The name after the dash is the global
            // HOME_UNIT_NAME entry, so every row shows the same name beside its own id.
            holder.locationText.setText(data.getUnitId() + " - " + RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            holder.deptText.setText(data.getDeptId() + " - " + RSMScheduleContextCommons.getDepartmentName(data.getDeptId()));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public SummaryErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // the layout params.
        final View view = this.inflater.inflate(R.layout.time_card_error_item, parent, false);
        return new SummaryErrorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.punches.size();
    }

    public RSMManagerSummaryErrorAdapter(final Context context, final List<RSMTimecardPunchData> list, final RSMTimecardDetailsData details, final RSMSchActiveUsersData activeUsers, final String summaryTitle) {
        try {
            this.punches = list;
            this.context = context;
            this.details = details;
            this.activeUsers = activeUsers;
            this.summaryTitle = summaryTitle;
            // If anything here throws, the fields assigned above keep their values and the
            // inflater stays unset.
            this.inflater = LayoutInflater.from(context);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Maps a transaction code to its drawable: 1 shift start, 2 shift end, 3 meal start, 4 meal
     * end, 5 break start, 6 break end, 9 labour transfer and 10 on schedule. Any other code,
     * including 7 and 8, returns 0.
     */
    private int getTransactionIconResource(final int n) throws Exception {
        int rsm_breach_start = 0;
        switch (n) {
            case 1: {
                rsm_breach_start = R.drawable.rsm_shift_start;
                break;
            }
            case 2: {
                rsm_breach_start = R.drawable.rsm_shift_end;
                break;
            }
            case 3: {
                rsm_breach_start = R.drawable.rsm_meal_start;
                break;
            }
            case 4: {
                rsm_breach_start = R.drawable.rsm_meal_end;
                break;
            }
            case 5: {
                rsm_breach_start = R.drawable.rsm_break_start;
                break;
            }
            case 6: {
                rsm_breach_start = R.drawable.rsm_break_end;
                break;
            }
            case 9: {
                rsm_breach_start = R.drawable.rsm_labour_transfer;
                break;
            }
            case 10: {
                rsm_breach_start = R.drawable.rsm_on_schedule;
                break;
            }
        }
        return rsm_breach_start;
    }
    static {
        // Runs once when the class loads, before any instance can log.
        logTag = "$" + RSMManagerSummaryErrorAdapter.class.getSimpleName() + "$";
    }

    /**
     * Looks up the row's child views once when the row is inflated, so each bind only sets values
     * on them.
     */
    class SummaryErrorViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        ImageView typeIcon;
        TextView actualTimeText;
        TextView deptText;
        TextView locationText;
        TextView scheduleTimeText;
        LinearLayout itemLayout;

        public SummaryErrorViewHolder(View itemView) {
            super(itemView);
            this.typeText = (TextView) itemView.findViewById(R.id.tvType);
            this.typeIcon = (ImageView) itemView.findViewById(R.id.ivType);
            this.actualTimeText = (TextView) itemView.findViewById(R.id.tvActual_time);
            this.deptText = (TextView) itemView.findViewById(R.id.tvDept);
            this.locationText = (TextView) itemView.findViewById(R.id.tvLocation);
            this.scheduleTimeText = (TextView) itemView.findViewById(R.id.tvSchedule_time);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.llTimeCardErrorItem);
        }
    }
}
