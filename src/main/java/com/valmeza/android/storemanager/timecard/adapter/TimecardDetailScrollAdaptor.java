/*
 * RecyclerView adapter that lists a timecard's punches as detail rows, with footer entries showing
 * totals. The constructor keeps the punch list and context and pulls reason, activity and
 * department lookup maps from RSMGlobalData. getItemViewType splits each entry into row type 0 or
 * footer type 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * Binding reads two global flags on every call: DATE_TIME_FORMAT picks 24-hour or AM/PM times, and
 * IS_TIMECARD_EDITABLE decides whether a row opens the edit flow on tap.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimecardDetailScrollAdaptor extends RecyclerView.Adapter<TimecardDetailScrollAdaptor.TimecardDetailViewHolder> {
    /**
     * <p>
     *     Constant used for the Log Message.
     * </p>
     *
     * <p>
     *     Usually name of the class.
     * </p>
     */
    private static final String LOG_TAG = "$" + TimecardDetailScrollAdaptor.class.getSimpleName() + "$";
    Intent detailIntent;
    Bundle detailBundle;
    /**
     * Parses punch timestamps, which arrive as 14-digit numbers in yyyyMMddHHmmss form; the fixed
     * English locale keeps this parsing the same whatever the device locale.
     */
    private SimpleDateFormat punchDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    /**
     * Together with minuteFormat, turns a duration in minutes into HH:mm text: minuteFormat
     * leniently parses the minute count into a time, which timeFormat then prints.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
    Context context;
    /**
     * One entry per row; entries flagged isFooter render as totals rows rather than punches.
     */
    private List<RSMTimecardPunchData> punches;
    RSMSchActiveUsersData scheduleUser;
    String weekStartDate = "";
    RSMTimecardDetailsData timecardDetails;
    /**
     * Lookup maps read from RSMGlobalData in the constructor; they stay null if that loading
     * throws.
     */
    private Map<String, String> punchReasonCodes;
    private Map<String, RSMActivityCodeModel> activityCodes;
    private HashMap<String, String> departmentNames;
    /**
     * Unit id to display name, supplied by the caller rather than read from global data.
     */
    Map<String, String> unitNames;

    /**
     * Every step sits inside one try, so a failure part-way, for example while reading
     * ACTIVITY_CODE_DESC, is only logged and leaves the later fields, including unitNames, unset.
     */
    public TimecardDetailScrollAdaptor(Context context, List<RSMTimecardPunchData> punches, RSMSchActiveUsersData scheduleUser, RSMTimecardDetailsData timecardDetails, String weekStartDate, Map<String, String> unitNames) {
        try {
            this.context = context;
            this.punches = punches;
            this.scheduleUser = scheduleUser;
            this.weekStartDate = weekStartDate;
            this.timecardDetails = timecardDetails;
            // Each token's getType() is passed with its key to RSMGlobalData.get, and the result
            // is cast to the matching map type.
            Type type = new DetailScrollStringMapToken(this).getType();
            punchReasonCodes = (Map<String, String>) RSMGlobalData.getInstance().get(type, "PUNCH_REASON_CODE_DESC");
            Type type1 = new DetailScrollActivityCodeMapToken(this).getType();
            activityCodes = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(type1, "ACTIVITY_CODE_DESC");
            Type type2 = new DetailScrollHashMapToken(this).getType();
            departmentNames = (HashMap<String, String>) RSMGlobalData.getInstance().get(type2, "DEPT_MAP");
            this.unitNames = unitNames;
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }



    @Override
    public int getItemCount() {
        // Counts every entry, footers included, since footers occupy their own positions.
        return punches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Footer entries get type 1 and all others type 0; onCreateViewHolder and onBindViewHolder
        // switch on these same two values.
        return punches.get(position).isFooter() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(TimecardDetailViewHolder holder, int position) {
        try {
            RSMTimecardPunchData detailData = punches.get(position);
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case 0:  // If it is item.
                    try {
                        // Audit and warning texts are always hidden on item rows; only the icons
                        // below carry that state.
                        holder.auditText.setVisibility(View.GONE);
                        holder.warningText.setVisibility(View.GONE);
                        // An exception while setting the type icon is caught locally and only
                        // clears the icon, so the rest of the row still binds.
                        holder.typeIcon.setImageResource(getTransactionIconRes(detailData.getTransactionType()));
                        holder.typeIcon.setContentDescription(String.valueOf(detailData.getTransactionType()));
                    }
                    catch (Exception e) {
                        holder.typeIcon.setImageDrawable(null);
                    }
                    try {
                        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                        // columns line up whether or not audits exist.
                        if (!RSMUtility.isListNullOrEmpty(detailData.getAudits())) {
                            holder.auditIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.auditIcon.setVisibility(View.INVISIBLE);
                        }
                        // A warning icon appears only when both a review status and a warnings
                        // value exist: R shows green, N shows red, and O or any other code shows
                        // nothing.
                        if (!RSMUtility.isStringNullOrEmpty(detailData.getWarningReviewStatus()) && detailData.getWarnings() != null) {
                            switch (detailData.getWarningReviewStatus()) {
                                case "R":
                                    holder.warningIcon.setImageResource(R.drawable.rsm_alert_green);
                                    break;
                                case "N":
                                    holder.warningIcon.setImageResource(R.drawable.rsm_alert_red);
                                    break;
                                case "O":
                                    holder.warningIcon.setImageDrawable(null);
                                    break;
                                default:
                                    holder.warningIcon.setImageDrawable(null);
                                    break;
                            }

                        } else {
                            holder.warningIcon.setImageDrawable(null);
                        }
                        // Only a positive schedule time is parsed; zero or less leaves the cell
                        // blank.
                        if (!RSMUtility.isStringNullOrEmpty(String.valueOf(detailData.getScheduleTime())) && detailData.getScheduleTime() > 0) {
                            try {
                                // The numeric value is turned into its decimal digits and parsed
                                // as yyyyMMddHHmmss.
                                Date scheduleDate = punchDateFormat.parse(String.valueOf(String.valueOf(detailData.getScheduleTime())));
                                //For Date time format.
                                if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                                    // 24-hour clock when DATE_TIME_FORMAT is true, so a time of
                                    // 14:05 shows as 14:05.
                                    holder.scheduleText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(scheduleDate));
                                    //For Date time AM/PM.
                                }else{
                                    // Otherwise a 12-hour clock with a marker, so 14:05 becomes
                                    // 02:05 PM; dots are stripped so that locales writing the
                                    // marker with periods show it without them.
                                    holder.scheduleText.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(scheduleDate).replace(".",""));
                                }
                            } catch (ParseException e) {
                                ValmezaLogger.error(LOG_TAG,e);
                                holder.scheduleText.setText("");
                            }
                        } else {
                            holder.scheduleText.setText("");
                        }
                        // Reset before the actual-time checks, so a missing time or a parse
                        // failure leaves it hidden.
                        holder.nextDayIcon.setVisibility(View.INVISIBLE);
                        if (!RSMUtility.isStringNullOrEmpty(String.valueOf(detailData.getActualTime())) && detailData.getActualTime() > 0) {
                            try {
                                Date currentDate = punchDateFormat.parse(String.valueOf(String.valueOf(detailData.getActualTime())));
                                // The calendar day of the actual punch, as yyyyMMdd digits, for
                                // comparison with the shift date.
                                String actualDate = new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).format(currentDate);
                                //For Date time format.
                                if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                                    holder.actualText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentDate));
                                    //For Date time AM/PM.
                                }else{
                                    holder.actualText.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(currentDate).replace(".",""));
                                }
                                // When the actual punch falls on a different day from the shift
                                // date, such as a punch after midnight for an evening shift, the
                                // next-day icon is shown.
                                if(Integer.valueOf(actualDate) != detailData.getShiftDate()){
                                    holder.nextDayIcon.setVisibility(View.VISIBLE);
                                }else{
                                    holder.nextDayIcon.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {
                                ValmezaLogger.error(LOG_TAG,e);
                                holder.actualText.setText("");
                            }
                        } else {
                            holder.actualText.setText("");
                            holder.nextDayIcon.setVisibility(View.INVISIBLE);
                        }
                        // Missed punches get a white box with a 1px red outline behind the actual
                        // time; other rows have no background.
                        if (detailData.isMissedPunch()) {
                            GradientDrawable shape = new GradientDrawable();
                            shape.setColor(ContextCompat.getColor(context,R.color.rsm_white_color));
                            shape.setCornerRadius(1f);
                            shape.setStroke(1, Color.RED);
                            holder.actualText.setBackground(shape);
                        } else {
                            holder.actualText.setBackground(null);
                        }
                        // Duration is a minute count: lenient parsing of 75 with the mm pattern
                        // rolls over into 1 hour 15 minutes, which timeFormat prints as 01:15.
                        // Zero or less leaves the cell blank.
                        if (detailData.getDuration() > 0) {
                            try {
                                holder.totalHrsText.setText(timeFormat.format(minuteFormat.parse(String.valueOf(detailData.getDuration()))));
                            } catch (ParseException e) {
                                ValmezaLogger.error(LOG_TAG, e);
                                holder.totalHrsText.setText("");
                            }
                        } else {
                            holder.totalHrsText.setText("");
                        }
                        // Location shows a name only when the unit id is non-empty and present in
                        // unitNames; otherwise it shows a dash.
                        if (!RSMUtility.isStringNullOrEmpty(detailData.getUnitId()) && unitNames.containsKey(detailData.getUnitId())) {
                            holder.locationText.setText(unitNames.get(detailData.getUnitId()));
                        } else {
                            holder.locationText.setText("-");
                        }
                        // Department and reason text come straight from their maps whenever an id
                        // is present; only an empty id gives the dash.
                        if (!RSMUtility.isStringNullOrEmpty(detailData.getDeptId())) {
                            holder.departmentText.setText(departmentNames.get(detailData.getDeptId()));
                        } else {
                            holder.departmentText.setText("-");
                        }
                        if (!RSMUtility.isStringNullOrEmpty(detailData.getActivityCode()) && activityCodes.get(detailData.getActivityCode()) != null) {
                            // An activity code missing from activityCodes shows "-", like a
                            // missing unit id.
                            holder.activityText.setText(activityCodes.get(detailData.getActivityCode()).getDescription());
                        } else {
                            holder.activityText.setText("-");
                        }
                        if (!RSMUtility.isStringNullOrEmpty(detailData.getReasonCode())) {

                            holder.reasonText.setText(punchReasonCodes.get(detailData.getReasonCode()));
                        } else {
                            holder.reasonText.setText("-");
                        }
					
                    } catch (Exception e) {
                        // Any other failure in the row block is logged and returns early, so that
                        // row gets neither the edit click listener nor setIsRecyclable(false).
                        ValmezaLogger.error(LOG_TAG, e);
                        return;
                    }
                    break;
                case 1:  // If it is footer.
                    try {
                        // Footer totals are converted for display by
                        // RSMUtility.getConvertedTimeForSchedule; if any conversion throws, all
                        // three footer cells are blanked together.
                        holder.actualFooterText.setText(RSMUtility.getConvertedTimeForSchedule(detailData.getTotalActualHours()));
                        holder.scheduleFooterText.setText(RSMUtility.getConvertedTimeForSchedule(detailData.getTotalScheduleHours()));
                        holder.totalHrsFooterText.setText(RSMUtility.getConvertedTimeForSchedule(detailData.getTotalHours()));
                    } catch (Exception e) {
                        holder.actualFooterText.setText("");
                        holder.scheduleFooterText.setText("");
                        holder.totalHrsFooterText.setText("");
                        ValmezaLogger.error(LOG_TAG, e);
                    }
                    break;
                default:
                    break;
            }
			// The holder field is null when the inflated layout has no timecard_detail_ll view.
			// When the global IS_TIMECARD_EDITABLE flag is set, tapping the row runs
			// DetailScrollEditClickListener with this entry.
			if (holder.detailLayout != null) {
                if(RSMGlobalData.getInstance().getBoolean("IS_TIMECARD_EDITABLE")){
                    holder.detailLayout.setOnClickListener(new DetailScrollEditClickListener(this, detailData));
                }
            }
            // Marks the holder as not recyclable, so RecyclerView does not rebind it to another
            // position and conditional state such as the click listener cannot carry over.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    @Override
    public TimecardDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 or 1, so the default branch is not reached from this
        // adapter's data; if it were, the null view would make the ViewHolder constructor throw.
        View view = null;
        switch (viewType) {
            case 0:  // If it is item.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_detail_scroll_layout, parent, false);
                break;
            case 1:  // If it is footer.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_detail_footer_layout, parent, false);
                break;
            default:
                break;
        }
        return new TimecardDetailViewHolder(view);
    }

    /**
     * Maps a punch transaction type to its icon: 1 to 6 are start and end pairs for shift, meal
     * and break, 9 is labour transfer and 10 is on schedule; any other type returns 0.
     */
    private int getTransactionIconRes(int transactionType) throws Exception {
        int returnValue = 0;
        switch (transactionType) {
            case 1:
                returnValue = R.drawable.rsm_shift_start;
                break;
            case 2:
                returnValue = R.drawable.rsm_shift_end;
                break;
            case 3:
                returnValue = R.drawable.rsm_meal_start;
                break;
            case 4:
                returnValue = R.drawable.rsm_meal_end;
                break;
            case 5:
                returnValue = R.drawable.rsm_break_start;
                break;
            case 6:
                returnValue = R.drawable.rsm_break_end;
                break;
            case 10:
                returnValue = R.drawable.rsm_on_schedule;
                break;
            case 9:
                returnValue = R.drawable.rsm_labour_transfer;
                break;
        }
        return returnValue;
    }

    /**
     * Holds views for both layouts. Fields whose id is missing from the inflated layout stay null,
     * and the bind code touches only the fields for the holder's own view type.
     */
    class TimecardDetailViewHolder extends RecyclerView.ViewHolder{
		private TextView scheduleFooterText;
		private TextView actualFooterText;
		private TextView totalHrsFooterText;
		private TextView scheduleText;
		private TextView actualText;
		private TextView totalHrsText;
		private TextView locationText;
		private TextView departmentText;
		private TextView reasonText;
		private TextView activityText;
		private ImageView typeIcon;
		private ImageView auditIcon;
		private ImageView warningIcon;
		private TextView auditText;
		private TextView warningText;
		private ImageView nextDayIcon;
		LinearLayout detailLayout;

        TimecardDetailViewHolder(View itemView) {
            super(itemView);
			this.scheduleFooterText = (TextView) itemView.findViewById(R.id.tv_scheduleFooter);
			this.actualFooterText = (TextView) itemView.findViewById(R.id.tv_actualFooter);
			this.totalHrsFooterText = (TextView) itemView.findViewById(R.id.tv_total_hrsFooter);
			this.scheduleText = (TextView) itemView.findViewById(R.id.tv_schedule);
			this.actualText = (TextView) itemView.findViewById(R.id.tv_actual);
			this.totalHrsText = (TextView) itemView.findViewById(R.id.tv_total_hrs);
			this.locationText = (TextView) itemView.findViewById(R.id.tv_location);
			this.departmentText = (TextView) itemView.findViewById(R.id.tv_department);
			this.reasonText = (TextView) itemView.findViewById(R.id.tv_reason);
			this.activityText = (TextView) itemView.findViewById(R.id.tv_activity);
			this.typeIcon =  (ImageView) itemView.findViewById(R.id.iv_type);
			this.auditIcon =  (ImageView) itemView.findViewById(R.id.iv_a);
			this.warningIcon =  (ImageView) itemView.findViewById(R.id.iv_w);
			this.auditText =  (TextView) itemView.findViewById(R.id.tv_a);
			this.warningText =  (TextView) itemView.findViewById(R.id.tv_w);
			this.detailLayout =  (LinearLayout) itemView.findViewById(R.id.timecard_detail_ll);
			this.nextDayIcon =  (ImageView) itemView.findViewById(R.id.isNextday);
        }
    }
}
