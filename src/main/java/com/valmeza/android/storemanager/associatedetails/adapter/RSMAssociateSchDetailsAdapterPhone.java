/*
 * Backs a RecyclerView of an associate's schedule in which each entry is a map. A Boolean under
 * "isHeader" picks the view type, and non-header rows read a "headerText" date string and an
 * RSMAssociateDetailsScheduleData under "dataMap". For a scheduled row, the bind shows the day and
 * the time span. It then rebuilds the shiftList field from the schedule's task data through
 * tempShiftList and hands that list to a nested RSMShiftDetailsTaskPhoneAdapter inside the row.
 * Task names come from the TASK_MAP and SECONDARY_TASK_MAP tables, read from RSMGlobalData once at
 * construction, and rows without schedule data show the not-scheduled label instead.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsTaskPhoneAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateSchDetailsAdapterPhone extends RecyclerView.Adapter<RSMAssociateSchDetailsAdapterPhone.ScheduleViewHolder> {

    private static final String logTag = "$" + RSMAssociateSchDetailsAdapterPhone.class.getSimpleName() + "$";

    private Context context;
    private List<Map<String, Object>> items;
    /**
     * Working list for the row being bound. onBindViewHolder replaces it and tempShiftList then
     * fills it, so it only holds meaningful content between those two calls.
     */
    private List<RSMAddShiftData> shiftList;

    /**
     * Maps a task id, as a string, to a task name; used when the activity type is "T".
     */
    private Map<String, String> taskMap;
    /**
     * Maps an activity type to a name; used for every activity type other than "T".
     */
    private Map<String, String> secondaryTaskMap;

    public RSMAssociateSchDetailsAdapterPhone(Context mBaseContext, List<Map<String, Object>> items) {
        this.context = mBaseContext;
        this.items = items;

        // Both maps are fetched once here. If a map is null, tempShiftList throws on its first
        // lookup of that kind, and its catch logs the failure.
        taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "TASK_MAP");

        secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "SECONDARY_TASK_MAP");

    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are type 0 and all others are type 1. Every item must hold a non-null
        // Boolean under "isHeader", because the cast unboxes it and this method has no catch.
        return !(Boolean) items.get(position).get("isHeader") ? 1 : 0;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // Only types 0 and 1 come from getItemViewType: 0 gets the header layout and 1 gets the
        // schedule row layout.
        switch (viewType) {

            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_hdr, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_associate_schedule_details_list_item, parent, false);
                break;

        }

        return new ScheduleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, final int position) {

        try {

            int viewType = getItemViewType(position);

            Map<String, Object> data = items.get(position);

            // Keeps RecyclerView from returning this holder to its pool for reuse at another
            // position, so each row keeps the nested adapter built for it.
            holder.setIsRecyclable(false);

            switch (viewType) {

                case 0:
                    // Header rows bind nothing here, so the header layout is shown as inflated.
                    break;
                case 1:

                    // headerText is expected as yyyyMMdd digits and is shown as the short day
                    // name, a comma, and the date in the openShiftsHdr pattern. An unparsable
                    // value throws, and the outer catch then skips the rest of this row's bind.
                    if (!RSMUtility.isStringNullOrEmpty((String) data.get("headerText"))) {

                        java.util.Date dateInDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse((String) data.get("headerText"));
                        String dayOfTheWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(dateInDateFormat);

                        String dayDate = new SimpleDateFormat(RSMGlobalVariables.openShiftsHdr, Locale.getDefault()).format(dateInDateFormat);

                        holder.dateText.setText(dayOfTheWeek + ", " + dayDate);

                    } else {
                        holder.dateText.setText("");
                    }

                    RSMAssociateDetailsScheduleData schedule = (RSMAssociateDetailsScheduleData) data.get("dataMap");

                    if (schedule != null) {

                        holder.timeText.setVisibility(View.VISIBLE);
                        // The end passed is start plus duration, in whatever unit getConvertedTime
                        // reads. For example, start 540 and duration 120 give an end of 660.
                        holder.timeText.setText(RSMUtility.getConvertedTime(schedule.getStartTime(), schedule.getStartTime() + schedule.getDuration(), context));
                        holder.notScheduledText.setVisibility(View.GONE);

                        // A fresh list is needed because tempShiftList only appends. Reusing the
                        // old list would carry tasks from the previously bound row into this one.
                        shiftList = new ArrayList<>();

                        tempShiftList(schedule);

                        // Each bind gives the inner RecyclerView a new layout manager and a new
                        // adapter over the list just built.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        holder.shiftRecycler.setLayoutManager(layoutManager);

                        RSMShiftDetailsTaskPhoneAdapter adapter = new RSMShiftDetailsTaskPhoneAdapter(
                                context,
                                shiftList
                        );

                        holder.shiftRecycler.setAdapter(adapter);


                    } else {

                        // With no schedule data only the not-scheduled label shows, and the inner
                        // list is left as it was.
                        holder.notScheduledText.setVisibility(View.VISIBLE);
                        holder.timeText.setVisibility(View.GONE);

                    }

                    break;

            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies each schedule task into an RSMAddShiftData and appends it to the shiftList field, so
     * shiftList must already be set to a list before the call. The end time is start plus
     * duration, and the unit id comes from the schedule. The name is looked up by task id for type
     * "T" and by activity type otherwise. Any exception, such as a null task list or a null lookup
     * map, ends the loop and is logged, leaving the tasks already added in place.
     */
    public void tempShiftList(RSMAssociateDetailsScheduleData tasks) {

        try {

            for (int i = 0; i < tasks.getmSchTaskData().size(); i++) {

                RSMAddShiftData data = new RSMAddShiftData();

                data.setTaskId(tasks.getmSchTaskData().get(i).getTaskId());
                data.setActivityType(tasks.getmSchTaskData().get(i).getActivityType());
                data.setStartTime(tasks.getmSchTaskData().get(i).getStartTime());
                data.setDuration(tasks.getmSchTaskData().get(i).getDuration());
                data.setEndTime(tasks.getmSchTaskData().get(i).getStartTime() + tasks.getmSchTaskData().get(i).getDuration());
                data.setStaffGroupId(tasks.getmSchTaskData().get(i).getStaffGroupId());
                data.setRolePreference(tasks.getmSchTaskData().get(i).getRolePreference());
                data.setTaskSkey(tasks.getmSchTaskData().get(i).getTaskSkey());
                data.setProjectSkey(tasks.getmSchTaskData().get(i).getProjectSkey());
                data.setUnitSkey(tasks.getmSchTaskData().get(i).getUnitSkey());
                data.setGenShiftId(tasks.getmSchTaskData().get(i).getGenShiftId());
                data.setShiftSeqNo(tasks.getmSchTaskData().get(i).getShiftSeqNo());
                data.setWeekInd(tasks.getmSchTaskData().get(i).getWeekInd());
                data.setIterationType(tasks.getmSchTaskData().get(i).getIterationType());
                data.setUnitId(tasks.getUnitId());
                data.setTaskName("T".equals(tasks.getmSchTaskData().get(i).getActivityType()) ? taskMap.get(String.valueOf(tasks.getmSchTaskData().get(i).getTaskId())) : secondaryTaskMap.get(tasks.getmSchTaskData().get(i).getActivityType()));

                shiftList.add(data);

            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Holds the views of both layouts. Lookups for ids absent from the inflated layout return
     * null, and only the row layout's views are used in binding.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder {

        RecyclerView shiftRecycler;
        TextView timeText;
        TextView dateText;
        TextView notScheduledText;
        LinearLayout listLayout;

        public ScheduleViewHolder(View itemView) {

            super(itemView);

            shiftRecycler = (RecyclerView) itemView.findViewById(R.id.associate_shift_list);
            dateText = (TextView) itemView.findViewById(R.id.dateTv);
            timeText = (TextView) itemView.findViewById(R.id.timeTv);
            listLayout = (LinearLayout) itemView.findViewById(R.id.listLL);
            notScheduledText = (TextView) itemView.findViewById(R.id.notScheduledTV);

        }

    }

}
