/*
 * Feeds a RecyclerView with timecard punches, drawing ordinary punches as detail rows and entries
 * flagged as footer as totals rows. getItemViewType maps the footer flag to view type 1 and
 * everything else to 0; onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder back using the same test and fills it. Settings read from RSMGlobalData once at
 * construction (type descriptions, 24-hour format) and again on every bind (whether the timecard
 * is editable) decide the text and which click, delete and slide listeners are attached. While a
 * row is being swiped, the adapter turns off scrolling on the list's layout manager and turns it
 * back on when the swipe ends.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for the Punch Details
 */
public class RSMTimeCardDetailsPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RUISlidingCell.SlideListener {

    private static final String logTag = "$" + RSMTimeCardDetailsPhoneAdapter.class.getSimpleName() + "$";

    /**
     * Callbacks for a tap on a detail row and a tap on its delete button; each receives the punch
     * shown in that row.
     */
    public interface OnTimeCardPhoneListClickListener {
        public void onTimeCardPhoneItemClicked(RSMTimecardPunchData timecardPunch);
        public void onTimeCardPhoneItemDeleteClicked(RSMTimecardPunchData timecardPunch);

    }
    /**
     * May be null; rows then get no click listener even when the timecard is editable.
     */
    OnTimeCardPhoneListClickListener clickListener;
    /**
     * Held by reference, not copied, so changes the caller makes show up once the adapter is
     * notified; footer entries live in the same list and count toward getItemCount.
     */
    private List<RSMTimecardPunchData> punches;
    private Context context;
    /**
     * Parses punch and schedule times, which arrive as numbers whose digits follow yyyyMMddHHmmss.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    /**
     * Together with minuteFormat, this turns a minute count into HH:mm; both use the default time
     * zone, so the parse and the format cancel each other out.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
    /**
     * Descriptions keyed by the transaction type code as a string, such as "1" for code 1 in
     * bindTypeView.
     */
    private Map<String, String> transactionTypeDescriptions;
    private boolean use24HourFormat;
    /**
     * Set only when a RecyclerView is passed in, and a non-null layout manager must be a
     * ControllableScrollLinearLayoutManager or the cast throws; the slide callbacks switch its
     * scrolling on and off.
     */
    private ControllableScrollLinearLayoutManager layoutManager;

    public RSMTimeCardDetailsPhoneAdapter (Context context, List<RSMTimecardPunchData> punchData,
                                           OnTimeCardPhoneListClickListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.punches = punchData;
        this.clickListener = listener;
        this.transactionTypeDescriptions =
                (Map) RSMGlobalData.getInstance().get(new TimeCardDetailsMapToken(this).getType(), "TRANSACTION_TYPE_DESC");
        this.use24HourFormat = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT");
        if(recyclerView != null) {
            layoutManager = (ControllableScrollLinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @Override
    public int getItemCount() {
        return punches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for footer entries and 0 otherwise; an out-of-range index or a null entry is
        // logged and treated as 0, a detail row.
        try {
            return punches.get(position).isFooter() ? 1 : 0;
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each branch below sets or clears its view rather than relying
        // on the layout's defaults; any exception is logged and the rest of the row is left as it
        // was.
        try {
            RSMTimecardPunchData punch = punches.get(position);
            if (getItemViewType(position) == 0) {
                DetailDataHolder detailItemHolder = (DetailDataHolder) holder;
                bindTypeView(detailItemHolder.ivType, detailItemHolder.tvType, punch.getTransactionType());
                if (!RSMUtility.isEmpty(punch.getAudits())) {
                    detailItemHolder.ivAudit.setVisibility(View.VISIBLE);
                } else {
                    detailItemHolder.ivAudit.setVisibility(View.GONE);
                }
                // A missing status or missing warnings hides the icon. Otherwise status R shows
                // the green alert and N the red one, O keeps the icon visible but empty, and any
                // other status hides it.
                if (RSMUtility.isStringNullOrEmpty(punch.getWarningReviewStatus()) || punch.getWarnings() == null) {
                    detailItemHolder.ivWarning.setImageDrawable(null);
                    detailItemHolder.ivWarning.setVisibility(View.GONE);
                } else {
                    detailItemHolder.ivWarning.setVisibility(View.VISIBLE);
                    switch (punch.getWarningReviewStatus()) {
                        case "R":
                            detailItemHolder.ivWarning.setImageResource(R.drawable.rsm_alert_green);
                            break;
                        case "N":
                            detailItemHolder.ivWarning.setImageResource(R.drawable.rsm_alert_red);
                            break;
                        case "O":
                            detailItemHolder.ivWarning.setImageDrawable(null);
                            break;
                        default:
                            detailItemHolder.ivWarning.setImageDrawable(null);
                            detailItemHolder.ivWarning.setVisibility(View.GONE);
                            break;
                    }
                }
                // Only a positive schedule time is formatted; zero, a negative value or an
                // unparsable value leaves the field blank.
                if (!RSMUtility.isStringNullOrEmpty(String.valueOf(punch.getScheduleTime())) && punch.getScheduleTime() > 0) {
                    try {
                        Date scheduleDate = dateTimeFormat.parse(String.valueOf(String.valueOf(punch.getScheduleTime())));
                        if (use24HourFormat) {
                            detailItemHolder.tvScheduled.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(scheduleDate).toLowerCase());
                        } else {
                            // The 12-hour text is lowercased and stripped of periods, so a locale
                            // marker like "P.M." becomes "pm"; time digits 143000 therefore show
                            // as "02:30 pm".
                            detailItemHolder.tvScheduled.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(scheduleDate).toLowerCase().replace(".", ""));
                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                        detailItemHolder.tvScheduled.setText("");
                    }
                } else {
                    detailItemHolder.tvScheduled.setText("");
                }

                if (!RSMUtility.isStringNullOrEmpty(String.valueOf(punch.getActualTime())) && punch.getActualTime() > 0) {
                    try {
                        Date actualDate = dateTimeFormat.parse(String.valueOf(String.valueOf(punch.getActualTime())));
                        String parsePunchDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(actualDate);
                        if (use24HourFormat) {
                            detailItemHolder.tvActual.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(actualDate).toLowerCase());
                        } else {
                            detailItemHolder.tvActual.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(actualDate).toLowerCase().replace(".", ""));
                        }
                        // ivNext marks a punch whose calendar date differs from the shift date,
                        // such as a punch recorded after midnight; the dates are compared as
                        // yyyyMMdd integers.
                        if (Integer.valueOf(parsePunchDate) != punch.getShiftDate()) {
                            detailItemHolder.ivNext.setVisibility(View.VISIBLE);
                        } else {
                            detailItemHolder.ivNext.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                        detailItemHolder.tvActual.setText("");
                    }
                } else {
                    detailItemHolder.tvActual.setText("");
                    detailItemHolder.ivNext.setVisibility(View.INVISIBLE);
                }
                // Missed punches get a white background with a 2-pixel red border around the
                // actual time; other punches have the background cleared, because the recycled
                // view may have shown a missed punch before.
                if (punch.isMissedPunch()) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.rsm_white_color));
                    gradientDrawable.setCornerRadius(1);
                    gradientDrawable.setStroke(2, Color.RED);
                    detailItemHolder.tvActual.setBackground(gradientDrawable);
                } else {
                    detailItemHolder.tvActual.setBackground(null);
                }
                // Duration is read as minutes, so 90 is parsed leniently as 90 minutes and shows
                // as "01:30" followed by the unit string resource; zero or less leaves the field
                // blank.
                if (punch.getDuration() > 0) {
                    try {
                        detailItemHolder.tvTotalHrs.setText(timeFormat.format(minuteFormat.parse(String.valueOf(punch.getDuration()))) + " " + context.getResources().getText(R.string.R_1000000000032));
                    } catch (ParseException e) {
                        ValmezaLogger.error(logTag, e);
                        detailItemHolder.tvTotalHrs.setText("");
                    }
                } else {
                    detailItemHolder.tvTotalHrs.setText("");
                }
                // Both blocks run only when the global IS_TIMECARD_EDITABLE flag is true, and that
                // flag is read again on every bind.
                if (RSMGlobalData.getInstance().getBoolean("IS_TIMECARD_EDITABLE")) {
                    if (clickListener != null) {
                        detailItemHolder.timecardDetailLl.setOnClickListener(new TimeCardPunchClickListener(this, punch));
                    } else {
                        detailItemHolder.timecardDetailLl.setOnClickListener(null);
                    }
                }
                if (RSMGlobalData.getInstance().getBoolean("IS_TIMECARD_EDITABLE")) {
                    // A punch with a nonzero actual time gets the adapter as its slide listener,
                    // which locks list scrolling during the swipe, and a delete button that
                    // reports the punch; a punch without one gets a TimeCardSlideListener for its
                    // holder and no delete action.
                    if (punch.getActualTime() != 0) {
                        detailItemHolder.sliderCell.setSlideListener(this);
                        detailItemHolder.delSlideBtn.setOnClickListener(new TimeCardPunchDeleteClickListener(this, punch));
                    } else {
                        detailItemHolder.sliderCell.setSlideListener(new TimeCardSlideListener(this, detailItemHolder));
                        detailItemHolder.delSlideBtn.setOnClickListener(null);
                    }
                }
            } else {
                DetailsFooterHolder footerItemHolder = (DetailsFooterHolder) holder;
                // In the totals row, tvScheduled, tvActual and tvTotalHrs show the converted
                // schedule, actual and overall hours followed by the unit string, and tvType shows
                // the shift date reformatted from yyyyMMdd to the EEE, MMM dd pattern.
                footerItemHolder.tvScheduled.setText(RSMUtility.getConvertedTimeForSchedule(punch.getTotalScheduleHours()) + " " + context.getResources().getText(R.string.R_1000000000032));
                footerItemHolder.tvType.setText(RSMUtility.getFormattedDate(String.valueOf(punch.getShiftDate()), "yyyyMMdd", "EEE, MMM dd", context));
                footerItemHolder.tvActual.setText(RSMUtility.getConvertedTimeForSchedule(punch.getTotalActualHours()) + " " + context.getResources().getText(R.string.R_1000000000032));
                footerItemHolder.tvTotalHrs.setText(RSMUtility.getConvertedTimeForSchedule(punch.getTotalHours()) + " " + context.getResources().getText(R.string.R_1000000000032));
            }
        }catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Binds the transaction type icon and description
     *
     * @param type
     */
    private void bindTypeView(ImageView imageView, TextView tvTypeDescription, int type) {
        imageView.setContentDescription(String.valueOf(type));
        tvTypeDescription.setText(transactionTypeDescriptions.get(String.valueOf(type)));
        switch (type) {
            case 1:
                imageView.setImageResource(R.drawable.rsm_shift_start);
                break;
            case 2:
                imageView.setImageResource(R.drawable.rsm_shift_end);
                break;
            case 3:
                imageView.setImageResource(R.drawable.rsm_meal_start);
                break;
            case 4:
                imageView.setImageResource(R.drawable.rsm_meal_end);
                break;
            case 5:
                imageView.setImageResource(R.drawable.rsm_break_start);
                break;
            case 6:
                imageView.setImageResource(R.drawable.rsm_break_end);
                break;
            case 10:
                imageView.setImageResource(R.drawable.rsm_on_schedule);
                break;
            case 9:
                imageView.setImageResource(R.drawable.rsm_labour_transfer);
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType returns only 0 or 1, so the default branch is never reached through this
        // adapter's own view types.
        switch (viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_phone_list_item, parent, false);
                return new DetailDataHolder(itemView);
            case 1:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_phone_footer_item, parent, false);
                return new DetailsFooterHolder(footerView);
            default:
                return new DetailDataHolder(null);
        }
    }

    @Override
    public void onSlideEnd() {
        // Turns list scrolling back on once a row's swipe ends, undoing onSlideStart.
        layoutManager.setScrollEnabled(true);
    }

    @Override
    public void onSlideStart() {
        // Locks list scrolling while a row is swiped, so a horizontal drag on the sliding cell
        // does not also scroll the list.
        layoutManager.setScrollEnabled(false);
    }

    /**
     * Holder for a punch row; ButterKnife fills its fields through the DetailDataHolder view
     * binder.
     */
    class DetailDataHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivType)
        ImageView ivType;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvActual)
        TextView tvActual;
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvScheduled)
        TextView tvScheduled;
        @Bind(R.id.tvTotalHrs)
        TextView tvTotalHrs;
        @Bind(R.id.ivAudit)
        ImageView ivAudit;
        @Bind(R.id.ivWarning)
        ImageView ivWarning;
        @Bind(R.id.timecard_detail_ll)
        LinearLayout timecardDetailLl;
        @Bind(R.id.sliderCell)
        RUISlidingCell sliderCell;
        @Bind(R.id.delSlideBtn)
        LinearLayout delSlideBtn;

        DetailDataHolder(View v) {
            super(v);
            // A binding failure is logged and swallowed, so fields from the failing view onward
            // stay null, and the later bind fails inside onBindViewHolder's catch.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * Holder for the totals row; unlike DetailDataHolder, it lets a binding failure propagate out
     * of onCreateViewHolder.
     */
    class DetailsFooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivType)
        ImageView ivType;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvScheduled)
        TextView tvScheduled;
        @Bind(R.id.tvActual)
        TextView tvActual;
        @Bind(R.id.tvTotalHrs)
        TextView tvTotalHrs;
        @Bind(R.id.ivAudit)
        ImageView ivAudit;
        @Bind(R.id.ivWarning)
        ImageView ivWarning;
        @Bind(R.id.timecard_detail_ll)
        LinearLayout timecardDetailLl;

        DetailsFooterHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
