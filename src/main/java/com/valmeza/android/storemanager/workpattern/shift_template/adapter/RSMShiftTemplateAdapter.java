/*
 * Feeds a RecyclerView from a flat list of shift templates in which some entries are flagged as
 * headers. Each entry's isHeader flag picks view type 0 or 1, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder fills a header with a staff group name from a map
 * loaded once in the constructor. For a template row it fills in the unit, name, days, shift
 * times, duration and last update. Tapping a row hands its data, through a
 * ShiftTemplateClickListener, to the listener given to the constructor. The list is kept by
 * reference, not copied.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.util.List;
import java.util.Map;

public class RSMShiftTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String logTag = "$" + RSMShiftTemplateAdapter.class.getSimpleName() + "$";
    private List<RSMShiftTemplateData> items;
    private LayoutInflater inflater;
    private RSMApplication app;
    private Context context;
    /**
     * Maps a staff group id to the text shown in its header, read from RSMGlobalData under
     * STAFF_GROUP_MAP; it stays null if the constructor fails before this step.
     */
    private Map<String,String> staffGroupMap;

    public RSMShiftTemplateAdapter(Context context, List<RSMShiftTemplateData> stList, OnShiftTemplateItemClick itemClickListener) {
        super();
        // Any exception during setup is logged and swallowed, and the fields after it stay unset.
        // For example, an application context that is not an RSMApplication fails the cast and
        // leaves items and the listener null.
        try {
            this.context = context;
            app = (RSMApplication) context.getApplicationContext();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = stList;
            this.itemClickListener = itemClickListener;
            // StaffGroupMapType passes the full generic type Map<String, String> to
            // RSMGlobalData.get, which a plain Map class literal cannot express.
            staffGroupMap= (Map<String, String>) RSMGlobalData.getInstance().get(new StaffGroupMapType().getType(),"STAFF_GROUP_MAP");
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a header and 1 a template row; onCreateViewHolder switches on these same values.
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header test is repeated here rather than read from the holder, so it must agree with
        // getItemViewType for the casts below to hold.
        if (items.get(position).isHeader()) {
            try {
                RSMSHeaderViewHolder vh = (RSMSHeaderViewHolder) holder;
                // A group id missing from the map sets null text, and a null map throws into the
                // catch, which leaves a recycled header showing its old text.
                vh.headerTV.setText(staffGroupMap.get(items.get(position).getStaffGroupId()));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }


        } else {
            try {

                RSMShiftTemplateViewHolder vh = (RSMShiftTemplateViewHolder) holder;
                final RSMShiftTemplateData dataBean = items.get(position);

                // A unit id equal to the text of R_1000000002951 shows R_1000000000914; any other
                // unit id shows R_1000000000922.
                if (dataBean.getUnitId().equals(context.getString(R.string.R_1000000002951))) {
                    vh.unitSkeyTV.setText(context.getString(R.string.R_1000000000914));
                } else {
                    vh.unitSkeyTV.setText(context.getString(R.string.R_1000000000922));
                }

                vh.templateNameTV.setText(dataBean.getTemplateName());
                vh.applicableDaysTV.setText(formatApplicableDays(dataBean.getApplicableDays()));

                String startValue = "", endValue = "";

                // flag turns true when either end of the shift is given by an event code
                // (getEventCd or getEndEventCd). In that case both the duration and the shift time
                // show R_1000000000917 instead of computed values.
                boolean flag = false;

                if (!RSMStringManager.isStringNullOrEmpty(dataBean.getShift().getEventCd())) {
                    flag = true;
                } else {
                    startValue = RSMUtility.getConvertedTime(dataBean.getShift().getStartTime(), context);
                }

                if (!RSMStringManager.isStringNullOrEmpty(dataBean.getShift().getEndEventCd())) {
                    endValue = "";
                    flag = true;
                } else {
                    // A duration of -1 means the end comes from getEndTime. Otherwise the end is
                    // the start plus the duration, e.g. start 540 plus duration 480 gives 1020. If
                    // the start was event-based, flag is already true and the end stays empty.
                    if (dataBean.getShift().getDuration() != -1) {
                        endValue = !flag ? RSMUtility.getConvertedTime(dataBean.getShift().getStartTime() + dataBean.getShift().getDuration(), context) : "";
                    } else {
                        endValue = RSMUtility.getConvertedTime(dataBean.getShift().getEndTime(), context);
                    }
                }

                if (flag) {
                    vh.durationTV.setText(R.string.R_1000000000917);
                    vh.shiftTimeTV.setText(R.string.R_1000000000917);
                } else {

                    if (dataBean.getShift().getDuration() != -1) {
                        vh.durationTV.setText(RSMUtility.getConvertedDurationReq(dataBean.getShift().getDuration()));
                    } else {
                        // An end at or before the start is read as crossing midnight. For example,
                        // start 1320 and end 360 give 360 - 1320 + 1440 = 480. Equal times
                        // therefore count as 1440 minutes.
                        if (dataBean.getShift().getStartTime() >= dataBean.getShift().getEndTime()) {
                            // shift ends on the next day: add a full day in minutes
                            vh.durationTV.setText(RSMUtility.getConvertedDurationReq(dataBean.getShift().getEndTime() - dataBean.getShift().getStartTime() + 24 * 60));
                        } else {
                            vh.durationTV.setText(RSMUtility.getConvertedDurationReq(dataBean.getShift().getEndTime() - dataBean.getShift().getStartTime()));
                        }
                    }

                    vh.shiftTimeTV.setText(startValue + " - " + endValue);

                }

                // The DATE_TIME_FORMAT flag picks the 24-hour or the 12-hour format; every "." is
                // stripped from the 12-hour result.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {

                    vh.lastUpdatedTimeTV.setText(RSMGlobalMethods.getServerCurrentDate(dataBean.getLastUpdateTime(), RSMGlobalVariables.other_request_24HourFormat));
                } else {

                    vh.lastUpdatedTimeTV.setText(RSMGlobalMethods.getServerCurrentDate(dataBean.getLastUpdateTime(), RSMGlobalVariables.other_request_12HourFormat).replace(".","") );
                }
                // A new listener is set on each bind, so a recycled row reports the template now
                // at its position, not the one it showed before.
                vh.linearLayoutLL.setOnClickListener(new ShiftTemplateClickListener(this, dataBean));

            } catch (Exception ex) {
                // A failure here, for example a null shift, leaves the row partly filled, with the
                // rest showing whatever the recycled holder held before.
                ValmezaLogger.error(logTag, ex);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder vh ;

        // Any view type other than 0 or 1 falls back to the template row, the same as 1.
        switch (viewType)
        {
            case 0:
                view = inflater.inflate(R.layout.select_store_list_header, parent, false);
                vh = new RSMSHeaderViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.shift_template_item , parent, false);
                vh = new RSMShiftTemplateViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.shift_template_item, parent, false);
                vh = new RSMShiftTemplateViewHolder(view);
                break;
        }
        return vh;
    }

    /**
     * Turns day indexes 0 to 6 into their string resources and joins them with commas in list
     * order; other indexes are skipped. For example, [0, 2] gives the R_1000000000186 text, a
     * comma, then the R_1000000000188 text.
     */
    private String formatApplicableDays(List<Integer> applicableDays) {

        String days = "";

        for (int i = 0; i < applicableDays.size(); i++) {

            switch (applicableDays.get(i)) {
                case 0:
                    days = days + context.getString(R.string.R_1000000000186) + ",";
                    break;
                case 1:
                    days = days + context.getString(R.string.R_1000000000187) + ",";
                    break;
                case 2:
                    days = days + context.getString(R.string.R_1000000000188) + ",";
                    break;
                case 3:
                    days = days + context.getString(R.string.R_1000000000189) + ",";
                    break;
                case 4:
                    days = days + context.getString(R.string.R_1000000000190) + ",";
                    break;
                case 5:
                    days = days + context.getString(R.string.R_1000000000191) + ",";
                    break;
                case 6:
                    days = days + context.getString(R.string.R_1000000000192) + ",";
                    break;
            }
        }
        // Drops the trailing comma after the last day; it is skipped when no day matched, so an
        // empty or unmatched list returns an empty string.
        if (days.length() > 0) {
            days = days.substring(0, days.length() - 1);
        }
        return days;
    }
    //--Listeners
    public interface OnShiftTemplateItemClick {
        /**
         * Receives the data of the tapped template row.
         */
        void onShiftTemplateClicked(RSMShiftTemplateData STRecord);
    }

    /**
     * Package-private so ShiftTemplateClickListener can read it. It is read at click time, not
     * bind time.
     */
    OnShiftTemplateItemClick itemClickListener;


    //-- View Holders
    class RSMShiftTemplateViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.templateNameTV)
        TextView templateNameTV;
        @Bind(R.id.unitSkeyTV)
        TextView unitSkeyTV;
        @Bind(R.id.linearLayoutll)
        LinearLayout linearLayoutLL;
        @Bind(R.id.applicableDaysTV)
        TextView applicableDaysTV;
        @Bind(R.id.shiftTimeTV)
        TextView shiftTimeTV;
        @Bind(R.id.lastUpdatedTimeTV)
        TextView lastUpdatedTimeTV;
        @Bind(R.id.durationTV)
        TextView durationTV;

        RSMShiftTemplateViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; they are set only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
//--Header
    class RSMSHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textViewPublishStatus)
        TextView headerTV;

        RSMSHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills headerTV from itemView through the matching binder.
            ButterKnife.bind(this, itemView);
        }
    }

}
