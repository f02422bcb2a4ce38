/*
 * Lists shift templates as tappable rows, one per RSMShiftTemplateData. Each bind shows the name,
 * the applicable day names, the shift's start-end text and its duration. When the shift is tied to
 * an event code, a fixed string replaces the time and duration. The last-update day is shown in
 * 24- or 12-hour style according to the global "DATE_TIME_FORMAT" flag. Tapping a row creates a
 * ShiftTemplateClickListener from this adapter and that row's template. startTimeText and
 * endTimeText carry over between binds, but every path that displays them sets both first.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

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
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RSMCopyTemplateShiftFromShiftTemplateAdapter extends RecyclerView.Adapter<RSMCopyTemplateShiftFromShiftTemplateAdapter.RSMViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument as given, and a null argument
     * makes getItemCount throw.
     */
    private List<RSMShiftTemplateData> shiftTemplates = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view.
     */
    private View itemView;
    private final static String logTag = "$" + RSMCopyTemplateShiftFromShiftTemplateAdapter.class.getSimpleName() + "$";
    /**
     * Kept across binds, so a value can linger from an earlier row. The display path in
     * onBindViewHolder still assigns both before use.
     */
    String startTimeText = "";
    String endTimeText = "";
    RSMOnShiftTemplateClickListener clickListener;

    @Override
    public int getItemCount() {
        return shiftTemplates.size();
    }

    public RSMCopyTemplateShiftFromShiftTemplateAdapter(Context context, List<RSMShiftTemplateData> objects,
                                                        RSMOnShiftTemplateClickListener clickListener) {
        try {
            this.context = context;
            this.shiftTemplates = objects;
            this.clickListener = clickListener;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.linearLayoutll)
        LinearLayout linearLayoutll;
        @Bind(R.id.templateNameTV)
        TextView templateNameTV;
        @Bind(R.id.shiftTimeTV)
        TextView shiftTimeTV;
        @Bind(R.id.durationTV)
        TextView durationTV;
        @Bind(R.id.lastUpdatedTimeTV)
        TextView lastUpdatedTimeTV;
        @Bind(R.id.applicableDaysTV)
        TextView applicableDaysTV;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //get your layout
        itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.shift_template_list_item, viewGroup, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Day names are picked by the values the list holds (0 to 6), comma-joined. Values outside
     * that range add nothing, and an empty list gives "".
     */
    private String formatApplicableDays(List<Integer> retrieveDays) throws Exception {
        String applicableDays = "";
        for (int index = 0; index < retrieveDays.size(); index++) {
            switch (retrieveDays.get(index)) {
                case 0:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000186) + ",";
                    break;
                case 1:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000187) + ",";
                    break;
                case 2:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000188) + ",";
                    break;
                case 3:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000189) + ",";
                    break;
                case 4:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000190) + ",";
                    break;
                case 5:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000191) + ",";
                    break;
                case 6:
                    applicableDays = applicableDays + context.getString(R.string.R_1000000000192) + ",";
                    break;
            }
        }
        // Every name was added with a trailing comma, so the last character is cut, and days [0,
        // 2] give the two names joined by one comma. Duplicates repeat a name and list order is
        // kept. A null list throws, which onBindViewHolder catches and logs.
        if (applicableDays.length() > 0) {

            applicableDays = applicableDays.substring(0, applicableDays.length() - 1);
        }
        return applicableDays;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        try {
            // The holder is never reused, so text left over from a skipped step cannot appear
            // under another template.
            holder.setIsRecyclable(false);

            final RSMShiftTemplateData currentTemplate = shiftTemplates.get(position);

            holder.templateNameTV.setText(currentTemplate.getTemplateName());
            holder.applicableDaysTV.setText(formatApplicableDays(currentTemplate.getApplicableDays()));

            // either marks a shift bounded by an event code at its start or end, and such a shift
            // has no clock time to show.
            boolean either = false;
            if (!RSMStringManager.isStringNullOrEmpty(currentTemplate.getShift().getEventCd())) {
                either = true;

            } else {
                // Times are treated as minutes of the day, as the 1440 added for overnight shifts
                // shows, and RSMUtility turns them into display text.
                startTimeText = RSMUtility.getConvertedTime(currentTemplate.getShift().getStartTime(), context);
            }
            if (!RSMStringManager.isStringNullOrEmpty(currentTemplate.getShift().getEndEventCd())) {
                either = true;
            } else if (currentTemplate.getShift().getDuration() != -1) {
                if (!either) {
                    endTimeText = RSMUtility.getConvertedTime(currentTemplate.getShift().getStartTime() + currentTemplate.getShift().getDuration(), context);
                }
            } else {
                endTimeText = RSMUtility.getConvertedTime(currentTemplate.getShift().getEndTime(), context);
            }

            // When either end is an event, both the time and the duration show the same fixed
            // resource string.
            if (either) {
                holder.durationTV.setText(R.string.R_1000000000917);
                holder.shiftTimeTV.setText(R.string.R_1000000000917);
            } else {
                // Duration
                if (currentTemplate.getShift().getDuration() != -1) {
                    holder.durationTV.setText(RSMUtility.getConvertedDurationReq(currentTemplate.getShift().getDuration()));
                } else {
                    // A start at or after the end counts as overnight. Start 1320 and end 360 give
                    // 360 - 1320 + 1440 = 480 minutes, and equal times give a full 1440.
                    if (currentTemplate.getShift().getStartTime() >= currentTemplate.getShift().getEndTime()) {
                        // overnight shift: add one day in minutes
                        holder.durationTV.setText(RSMUtility.getConvertedDurationReq(currentTemplate.getShift().getEndTime() - currentTemplate.getShift().getStartTime() + 1440));
                    } else {
                        holder.durationTV.setText(RSMUtility.getConvertedDurationReq((currentTemplate.getShift().getEndTime() - currentTemplate.getShift().getStartTime())));
                    }
                }
                // Both texts are fresh here: an empty start event code set startTimeText, and with
                // no end event code one of the two end branches set endTimeText.
                holder.shiftTimeTV.setText(startTimeText + " - " + endTimeText);
            }


            // Here the last-update value is read as a yyyyMMdd number, unlike the epoch
            // milliseconds used by the template list adapter. The flag picks the 24-hour or
            // 12-hour pattern, and the 12-hour text also loses its dots.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                SimpleDateFormat sourceSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                holder.lastUpdatedTimeTV.setText(new SimpleDateFormat(RSMGlobalVariables.other_request_24HourFormat, Locale.getDefault()).format(sourceSdf.parse(String.valueOf(currentTemplate.getLastUpdateTime()))).toLowerCase());
            } else {
                SimpleDateFormat sourceSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                holder.lastUpdatedTimeTV.setText(new SimpleDateFormat(RSMGlobalVariables.other_request_12HourFormat, Locale.getDefault()).format(sourceSdf.parse(String.valueOf(currentTemplate.getLastUpdateTime()))).toLowerCase().replace(".", ""));
            }

            // The listener captures this row's own template, so a tap reports the row that was
            // touched.
            holder.linearLayoutll.setOnClickListener(new ShiftTemplateClickListener(this, currentTemplate));

        } catch (Exception e) {
            // Any failure, such as an unparseable date or a null shift, is logged, and the views
            // after that step keep their inflated state.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Callback for a chosen shift template, which this adapter stores but never calls itself.
     */
    public interface RSMOnShiftTemplateClickListener {
        void onShiftTemplateClick(RSMShiftTemplateData merchandisingPeriod);
    }


}
