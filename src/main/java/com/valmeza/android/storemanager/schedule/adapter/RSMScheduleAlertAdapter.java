/*
 * Shows schedule alerts in a RecyclerView, one row per RSMAlertReportsData: a display name, the
 * error description followed by its alert times, and a reformatted alert day. The constructor
 * loads two id-to-name maps from RSMGlobalData. onBindViewHolder resolves the row's staff group id
 * through those maps, then builds the time suffix with formatAlertTimings. Rows inflate
 * schedule_alert_list_item, whose three text views RSMViewHolder binds through ButterKnife.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMSchSunAdapter;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMScheduleAlertAdapter extends
        RecyclerView.Adapter<RSMScheduleAlertAdapter.RSMViewHolder> {

    private static final String LOG_TAG = "$" + RSMSchSunAdapter.class.getSimpleName() + "$";
    /**
     * Rows in list order; getItemCount and onBindViewHolder both index into this list directly.
     */
    private List<RSMAlertReportsData> alertData;
    private Context context;
    private Map<String,String> userRoleMapping;
    private Map<String,String> deptMap;

    /**
     * Reads the role map and the department map from the shared global store under fixed keys. Any
     * exception is logged rather than thrown, so construction itself does not fail.
     */
    public RSMScheduleAlertAdapter(Context context, List<RSMAlertReportsData> alertData) {
        try{
            this.context = context;
            this.alertData = alertData;
            this.userRoleMapping = (Map<String,String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(), "USER_ROLE_MAPPING");
            this.deptMap = (Map<String,String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(), "DEPT_MAP");
        }
        catch (Exception e)
        {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    // Joins consecutive 15-minute slots into "(start - end, start - end)" ranges
    private String formatAlertTimings(List<Integer> timings) {
        // An empty list gives an empty string, so the row shows only the error description with no
        // time suffix.
        String timeString = "";
        if (!RSMUtility.isEmpty(timings)) {
            boolean hasAddedOne = false;

            timeString += "(";

            // partStartIndex holds the first minute of the run being built, and it moves forward
            // each time a gap closes a run.
            int partStartIndex = timings.get(0);
            // A single slot prints as one 15-minute range. For example, [540] gives the converted
            // times of 540 and 555.
            if (timings.size() == 1) {
                timeString += RSMUtility.getConvertedTime(partStartIndex, context) + " - "
                        + RSMUtility.getConvertedTime((timings.get(0) + 15), context);
            }
            else
            {
                // Trace for [540, 555, 600, 615]: at index 1 the step to 600 is 45, so it appends
                // the range from 540 to 555 + 15 = 570 and restarts the run at 600. No later step
                // differs from 15, so the loop adds nothing more.
                for (int index = 0; index < timings.size(); index++) {
                    int partEndIndex = index;
                    boolean timeInterval = index + 1 < timings.size();
                    // Any step other than exactly 15 closes the current run, including a repeated
                    // minute (step 0) or a drop.
                    if (timeInterval && (timings.get(partEndIndex + 1) - timings.get(partEndIndex)) != 15) {
                        timeString += (hasAddedOne ? ", " : "") + RSMUtility.getConvertedTime(partStartIndex, context)
                                + " - "
                                + RSMUtility.getConvertedTime(timings.get(partEndIndex) + 15, context);
                        partStartIndex = timings.get(partEndIndex + 1);
                        hasAddedOne = true;
                    }
                }
                // Appends the run still open after the loop, here 600 - 630, including a last
                // slot that stands alone.
                if (partStartIndex <= timings.get(timings.size() - 1)) {
                    timeString += (hasAddedOne ? ", " : "")
                            + RSMUtility.getConvertedTime(partStartIndex, context) + " - "
                            + RSMUtility.getConvertedTime((timings.get(timings.size() - 1) + 15), context);
                }
            }
            timeString += ")";
        }
        return timeString;
    }

    @Override
    public int getItemCount() {
        return alertData.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try{
        RSMAlertReportsData alertReportsData = alertData.get(position);
        // Name lookup order is the role map first, then the department map, then the home unit
        // name as a fallback for ids found in neither.
        String staffGroupName = alertReportsData.getStaffGroupId();
        if(this.userRoleMapping.containsKey(staffGroupName))
            holder.mSchAlertName.setText(this.userRoleMapping.get(staffGroupName));
        else if(this.deptMap.containsKey(staffGroupName))
            holder.mSchAlertName.setText(this.deptMap.get(staffGroupName));
        else
            holder.mSchAlertName.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));


            List<Integer> timings = alertReportsData.getAlertTimingsInMins();
            String timeString = formatAlertTimings(timings);
            // The time string is appended directly to the description with no separator in
            // between.
            holder.mSchAlertDesc.setText((alertReportsData.getErrorDescription() + (timeString)));

            if(!RSMUtility.isStringNullOrEmpty(alertReportsData.getAlertDay())){
                // The alert day arrives as yyyyMMdd text and is reformatted with the shared
                // pay-alert pattern. When it is null or empty, the day view is cleared.
                Date alertDay = new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(alertReportsData.getAlertDay());
                String alertDate = new SimpleDateFormat(RSMGlobalVariables.schPayAlertsSDF,Locale.getDefault()).format(alertDay);
                holder.mScheduleAlertTextDay.setText(alertDate);
            }
            else {
                holder.mScheduleAlertTextDay.setText("");
            }

        }catch (Exception e)
        {
            // A failure part-way through, such as an unparsable day, leaves the rest of this
            // recycled row showing whatever it last displayed.
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_alert_list_item, parent, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Holds the name, description and day views of one alert row, filled in by ButterKnife when
     * the holder is built.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.scheduleAlertUnitName)
        TextView mSchAlertName;

        @Bind(R.id.scheduleAlertErrorText)
        TextView mSchAlertDesc;

        @Bind(R.id.scheduleAlertTextDay)
        TextView mScheduleAlertTextDay;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
