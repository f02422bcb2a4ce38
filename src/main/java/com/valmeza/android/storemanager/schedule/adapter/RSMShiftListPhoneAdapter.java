/*
 * Builds a RecyclerView row for each RSMDisplayScheduleData in the caller's list of shifts.
 * onCreateViewHolder inflates rsm_shift_list_item, and ButterKnife fills the holder's view fields.
 * For each row, onBindViewHolder shows a day-off or time-off banner from the day info, then either
 * the shift's time range or a status label. It also sets the note, alert and request-type icons,
 * the remaining daily and weekly hours, and the separator. Clicks on the shift block go to a
 * ShiftBlockClickListener built from this adapter and the row's data. Any exception while binding
 * is caught and logged through ValmezaLogger.
 */
package com.valmeza.android.storemanager.schedule.adapter;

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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMAvailabilityDetailsData;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayScheduleData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftListPhoneAdapter extends RecyclerView.Adapter<RSMShiftListPhoneAdapter.RSMViewHolder> {

    /**
     * Puts dollar signs around the simple class name, giving "$RSMShiftListPhoneAdapter$", and is
     * used as the tag for every error logged here.
     */
    private static final String logTag = "$" + RSMShiftListPhoneAdapter.class.getSimpleName() + "$";
    private List<RSMDisplayScheduleData> shifts;
    private Context context;
    /**
     * Has package visibility, unlike the other fields, so other classes in this package can reach
     * it through the adapter.
     */
    RSMScheduleListAdapter.RSMScheduleListInterface listener;

    public RSMShiftListPhoneAdapter(Context context, List<RSMDisplayScheduleData> shifts, RSMScheduleListAdapter.RSMScheduleListInterface scheduleListInterface) {
        try {
            this.context = context;
            this.shifts = shifts;
            this.listener = scheduleListInterface;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    /**
     * Chooses the dot drawable for a request type. Each of the exact, case-sensitive codes AV, EW,
     * OF and AD has its own drawable. A null or empty type hides the icon with GONE, so it takes
     * no space in the row.
     */
    private void setRequestTypeIcon(ImageView img_advertised, String requestType) {
        try {
            if (!RSMUtility.isStringNullOrEmpty(requestType)) {
                switch (requestType) {
                    case "AV":
                        img_advertised.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_availableshift));
                        break;
                    case "EW":
                        img_advertised.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_extra_work));
                        break;
                    case "OF":
                        img_advertised.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_offered));
                        break;
                    case "AD":
                        img_advertised.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_advertised));
                        break;
                    default:
                        img_advertised.setVisibility(View.GONE);
                }
                img_advertised.setVisibility(View.VISIBLE);
            } else {
                img_advertised.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        try {
            final RSMDisplayScheduleData data = shifts.get(position);

            // With no day info, both banner sections are hidden. With day info, the leave banner
            // appears only when the status equals the DAYOFF or TIMEOFF string resource exactly.
            if (data.getDayInfoData() != null) {
                if (context.getString(R.string.DAYOFF).equals(data.getDayInfoData().getAvailabilityStatus()) || context.getString(R.string.TIMEOFF).equals(data.getDayInfoData().getAvailabilityStatus())) {
                    holder.leaveRequestLL.setVisibility(View.VISIBLE);

                    // DAYOFF shows only the type label. TIMEOFF also shows tvTimeOff with every
                    // time-off interval listed.
                    if (context.getString(R.string.DAYOFF).equals(data.getDayInfoData().getAvailabilityStatus())) {
                        holder.tvTimeOff.setVisibility(View.GONE);
                        holder.tvLeaveRequestType.setText(context.getString(R.string.R_1000000000052));
                    } else {
                        holder.tvTimeOff.setVisibility(View.VISIBLE);
                        holder.tvLeaveRequestType.setText(context.getString(R.string.R_1000000000050));

                        // Adds one line per time-off entry, running from start to start plus
                        // duration, and ends each line with a newline; the substring then removes
                        // the last newline. For example, start 540 and duration 240 give an end
                        // value of 780, and both values are formatted by getConvertedTime. Two
                        // entries produce "A - B\nC - D".
                        String timeOffTimings = "";
                        for (RSMAvailabilityDetailsData availabilityDetailsData : data.getDayInfoData().getTimeoffDetails()) {
                            timeOffTimings += RSMUtility.getConvertedTime(availabilityDetailsData.getStartTime(), context) + " - " + RSMUtility.getConvertedTime(availabilityDetailsData.getStartTime() + availabilityDetailsData.getDuration(), context) + "\n";
                        }
                        timeOffTimings = timeOffTimings.substring(0, timeOffTimings.length() - 1);

                        holder.tvTimeOff.setText(timeOffTimings);
                    }

                } else {
                    holder.leaveRequestLL.setVisibility(View.GONE);
                }

                holder.releasedSharedLL.setVisibility(View.GONE);

            } else {
                holder.leaveRequestLL.setVisibility(View.GONE);
                holder.releasedSharedLL.setVisibility(View.GONE);
            }

            // A row counts as a timed shift only when both start time and duration are non-zero,
            // so a start of 0 means no shift even if a duration is set. For example, start 480 and
            // duration 510 give an end of 990, and the text is the two converted times joined by "
            // - ".
            if (data.getStartTime() != 0 && data.getDuration() != 0) {
                String timeRawString;
                int startTime = data.getStartTime();
                int endTime = data.getStartTime() + data.getDuration();
                timeRawString = RSMUtility.getConvertedTime(startTime, context) + " - " + RSMUtility.getConvertedTime(endTime, context);

                holder.tv_schedule_timing.setText(timeRawString);
                holder.storeTimingLL.setVisibility(View.VISIBLE);

                // Every indicator is set explicitly in both directions because holders are
                // recycled. Without this, an icon left over from an earlier row could stay
                // visible.
                if (data.isHasNotes())
                    holder.img_note.setVisibility(View.VISIBLE);
                else
                    holder.img_note.setVisibility(View.GONE);

                if (data.isHasAlerts())
                    holder.img_alert.setVisibility(View.VISIBLE);
                else
                    holder.img_alert.setVisibility(View.GONE);

                setRequestTypeIcon(holder.img_advertised, data.getRequestType());

            } else {
                // Without a timed shift, all icons and the timing block are hidden. The timing
                // text then shows a label chosen from the row's own availability status, checked
                // in order: UNAVAILABLE, INACTIVE, TERMINATED, and a fallback for any other value.
                holder.img_note.setVisibility(View.GONE);
                holder.img_alert.setVisibility(View.GONE);
                holder.img_advertised.setVisibility(View.GONE);
                holder.storeTimingLL.setVisibility(View.GONE);

                if (context.getString(R.string.UNAVAILABLE).equals(data.getAvailbilityStatus())) {
                    holder.tv_schedule_timing.setText(context.getString(R.string.R_1000000000209));
                } else if (context.getString(R.string.INACTIVE).equals(data.getAvailbilityStatus())) {
                    holder.tv_schedule_timing.setText(context.getString(R.string.R_1000000000821));
                } else if (context.getString(R.string.TERMINATED).equals(data.getAvailbilityStatus())) {
                    holder.tv_schedule_timing.setText(context.getString(R.string.R_1000000001102));
                } else
                    holder.tv_schedule_timing.setText(R.string.R_1000000000929);
            }

            // Shows remaining hours as "daily / weekly", with each value converted and followed by
            // the same suffix string. If either value is 0, the text becomes INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            if (data.getRemainWeeklySchHrs() != 0 && data.getRemainDailySchHrs() != 0) {
                holder.tv_associate_duration.setVisibility(View.VISIBLE);
                String formattedAssociateDuration = RSMUtility.getConvertedTimeForSchedule(data.getRemainDailySchHrs()) + context.getString(R.string.R_1000000000032) + " / " + RSMUtility.getConvertedTimeForSchedule(data.getRemainWeeklySchHrs()) + context.getString(R.string.R_1000000000032);
                holder.tv_associate_duration.setText(formattedAssociateDuration);
            } else {
                holder.tv_associate_duration.setVisibility(View.INVISIBLE);
            }

            // The separator appears only from position 2 onward; rows 0 and 1 never show it.
            if (shifts.size() > 1 && position > 1) {
                holder.separatorView.setVisibility(View.VISIBLE);
            } else {
                holder.separatorView.setVisibility(View.GONE);
            }

            // A new listener is created on each bind, so a click always carries this row's data
            // and not that of an earlier item in the recycled view.
            holder.shiftLL.setOnClickListener(new ShiftBlockClickListener(this, data));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so layout params are resolved, with attachToRoot false because
        // RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_shift_list_item, parent, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Inner class whose view fields are filled by ButterKnife.bind in the constructor, which uses
     * the ViewBinder that matches this class.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.leaveRequestLL)
        LinearLayout leaveRequestLL;

        @Bind(R.id.tvTimeOff)
        TextView tvTimeOff;

        @Bind(R.id.tvLeaveRequestType)
        TextView tvLeaveRequestType;

        @Bind(R.id.releasedSharedLL)
        LinearLayout releasedSharedLL;

        @Bind(R.id.tvReleasedShared)
        TextView tvReleasedShared;

        @Bind(R.id.shiftLL)
        LinearLayout shiftLL;

        @Bind(R.id.tv_schedule_timing)
        TextView tv_schedule_timing;

        @Bind(R.id.img_alert)
        ImageView img_alert;

        @Bind(R.id.img_note)
        ImageView img_note;

        @Bind(R.id.img_advertised)
        ImageView img_advertised;

        @Bind(R.id.tv_associate_duration)
        TextView tv_associate_duration;

        @Bind(R.id.storeTimingLL)
        RelativeLayout storeTimingLL;

        @Bind(R.id.separatorView)
        View separatorView;

        public RSMViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
