/*
 * Feeds a RecyclerView with a weekly schedule list that mixes staff-group header rows with
 * per-associate schedule rows, and relays clicks from those rows to an RSMWeeklyScheduleListener.
 * Header rows are filled here from the row data and from flags in the FilterSharedPref
 * preferences. Schedule rows are handed to RSMWeeklyScheduleItemView, which calls back into this
 * adapter through RSMWeeklyScheduleActionListener. The click handlers do not pass data to the
 * listener as arguments: they first write it into the shared RSMGlobalData store under
 * ASSOCIATE_DATA and SHIFT_DATA, then notify the listener, which must read those keys. The nested
 * RSMShiftDetailsAdapter lists a shift's tasks, capped at four plus a more row.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeeklyScheduleData;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleActionListener;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleItemView;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class RSMWeeklyScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RSMWeeklyScheduleActionListener {
    private static final String LOG_TAG = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    private Context context;
    private List<RSMWeeklyScheduleData> items;
    private RSMWeeklyScheduleListener listener;
    /**
     * Maps a staff group id to its display name; it is read once at construction from the global
     * store key STAFF_GROUP_MAP.
     */
    private Map<String, String> staffGroupMap;
    private Map<String, String> taskDataMap;
    private SharedPreferences filterPrefs;
    /**
     * True hides the header demand totals whatever the preference says.
     */
    private boolean demandHidden;

    /**
     * Both maps are fetched once here, so a later change to the global store entries is not seen
     * by this adapter.
     */
    public RSMWeeklyScheduleAdapter(Context context, List<RSMWeeklyScheduleData> items, RSMWeeklyScheduleListener listener, boolean isDemandHiddenInPunchOut) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.demandHidden = isDemandHiddenInPunchOut;
        filterPrefs = this.context.getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        // The type token and the key together select the entry in RSMGlobalData; the result is
        // cast unchecked to a string map.
        taskDataMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TaskDataMapType().getType(), "TASK_DATA_MAP");
        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StaffGroupMapType().getType(), "STAFF_GROUP_MAP");
    }

    @Override
    public int getItemCount() {
        // Header rows are part of the list, so the count includes them.
        return items.size();
    }

    // Header rows use view type 0, schedule rows view type 1.
    @Override
    public int getItemViewType(int position) {
        if(items.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onAssociateAlertClick(RSMSchActiveUsersData associateData) {
        // The associate is stored before the listener is called, because the listener's callback
        // takes no arguments and has to read ASSOCIATE_DATA itself.
        RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
        }.getType(), "ASSOCIATE_DATA", associateData);
        listener.onAssociateAlertClick();
    }

    @Override
    public void onAssociateClick(RSMSchActiveUsersData associateData) {
        // Uses the named AssociateDataType token, which yields the same type as the anonymous
        // token in onAssociateAlertClick, so both handlers write the same entry.
        RSMGlobalData.getInstance().put(new AssociateDataType().getType(), "ASSOCIATE_DATA", associateData);
        listener.onAssociateClick();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderObject, int position) {
        final RSMWeeklyScheduleData weeklyScheduleData;
        RSMWeeklyScheduleItemView weeklyScheduleItemView;
        try {
            final int itemType = getItemViewType(position);
            // Marking each bound holder non-recyclable keeps RecyclerView from returning its views
            // to the pool for reuse by another position.
            holderObject.setIsRecyclable(false);
            weeklyScheduleData = items.get(position);
            switch (itemType) {
                case 0:
                    String staffName = "";
                    // With group-by-department on, the header shows the department name resolved
                    // from the staff group id; otherwise the name comes from staffGroupMap.
                    boolean isGroupByDepartments = filterPrefs.getBoolean("isGroupByDept", false);
                    if (isGroupByDepartments) {
                        RSMHeaderViewHolder headerViewHolder1 = (RSMHeaderViewHolder) holderObject;
                        staffName = RSMScheduleContextCommons.getDepartmentName(weeklyScheduleData.getStaffGroupId());
                        headerViewHolder1.mStaffGrpIdTV.setText(staffName);
                    } else {
                        RSMHeaderViewHolder headerViewHolder2 = (RSMHeaderViewHolder) holderObject;
                        // If the map has no entry, the raw id is shown: an id "12" that is missing
                        // from the map gives a header reading 12.
                        staffName = staffGroupMap.get(weeklyScheduleData.getStaffGroupId()) == null ? weeklyScheduleData.getStaffGroupId() : staffGroupMap.get(weeklyScheduleData.getStaffGroupId());
                        headerViewHolder2.mStaffGrpIdTV.setText(staffName);
                    }
                    ((RSMHeaderViewHolder) holderObject).mSchTotSun.setText(weeklyScheduleData.getShiftHdrTotSun());
                    ((RSMHeaderViewHolder) holderObject).mSchTotMon.setText(weeklyScheduleData.getShiftHdrTotMon());
                    ((RSMHeaderViewHolder) holderObject).mSchTotTue.setText(weeklyScheduleData.getShiftHdrTotTue());
                    ((RSMHeaderViewHolder) holderObject).mSchTotWed.setText(weeklyScheduleData.getShiftHdrTotWed());
                    ((RSMHeaderViewHolder) holderObject).mSchTotThu.setText(weeklyScheduleData.getShiftHdrTotThu());
                    ((RSMHeaderViewHolder) holderObject).mSchTotFri.setText(weeklyScheduleData.getShiftHdrTotFri());
                    ((RSMHeaderViewHolder) holderObject).mSchTotSat.setText(weeklyScheduleData.getShiftHdrTotSat());
                    ((RSMHeaderViewHolder) holderObject).mSchTotal.setText(weeklyScheduleData.getScheduleHdrTotal());
                    // Demand totals appear only when the isGrpStatsDemand preference is true and
                    // demandHidden is false; in every other case the whole demand container is set
                    // to GONE.
                    final boolean isDemandEnabled = filterPrefs.getBoolean("isGrpStatsDemand", false);
                    boolean isDemandVisible = isDemandEnabled && !demandHidden;
                    if (isDemandVisible) {
                        ((RSMHeaderViewHolder) holderObject).mDemandTotSun.setText(weeklyScheduleData.getDemandUnallocateSun());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotMon.setText(weeklyScheduleData.getDemandUnallocateMon());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotTue.setText(weeklyScheduleData.getDemandUnallocateTue());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotWed.setText(weeklyScheduleData.getDemandUnallocateWed());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotThu.setText(weeklyScheduleData.getDemandUnallocateThu());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotFri.setText(weeklyScheduleData.getDemandUnallocateFri());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotSat.setText(weeklyScheduleData.getDemandUnallocateSat());
                        ((RSMHeaderViewHolder) holderObject).mDemandTotal.setText(weeklyScheduleData.getDemandUnallocateTotal());
                        ((RSMHeaderViewHolder) holderObject).mTotalDemandLL.setVisibility(View.VISIBLE);
                    } else {
                        ((RSMHeaderViewHolder) holderObject).mTotalDemandLL.setVisibility(View.GONE);
                    }
                    // A zero efficiency skips the percentage and shows a string resource in red
                    // instead.
                    if (weeklyScheduleData.getWeekSchEff() != 0)
                    {
                        // Colours run red below 50, orange between 50 and 75, otherwise green; for
                        // example, 62.5 becomes orange and, in an English locale, reads 62.50 %.
                        if (weeklyScheduleData.getWeekSchEff() < 50) {
                            ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_red));
                        } else if (weeklyScheduleData.getWeekSchEff() > 50 && weeklyScheduleData.getWeekSchEff() < 75) {
                            ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_orange));
                        } else {
                            ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_green));
                        }
                        ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setText(String.format("%.2f", weeklyScheduleData.getWeekSchEff()) + " %");
                    } else {
                        ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_red));
                    ((RSMHeaderViewHolder) holderObject).mWeeklyStaffEff.setText(context.getString(R.string.R_1000000000633) + " %");
                    }
                    break;
                case 1:
                    // Schedule rows are drawn by the item view; passing this adapter as its action
                    // listener routes its clicks back to onAssociateClick, onAssociateAlertClick
                    // and onShiftClick.
                    weeklyScheduleItemView = ((RSMViewHolder) holderObject).weeklyItem;
                    weeklyScheduleItemView.setWeeklyScheduleData(weeklyScheduleData);
                    weeklyScheduleItemView.setActionListener(this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, so the row keeps whatever
            // values it already showed.
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 gets the header layout; 1 and any other value get the schedule item layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_sch_list_hdr, parent, false);
                return new RSMHeaderViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_sch_weekly_view_item, parent, false);
                return new RSMViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_sch_weekly_view_item, parent, false);
                return new RSMViewHolder(view);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the adapter's references to the listener and the list once the RecyclerView lets
        // go of it.
        listener = null;
        items = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onShiftClick(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData associateData, String selectedDate, boolean isImm) {
        // The boolean is carried as a visibility constant and turned back into true or false in
        // dispatchShiftClick.
        dispatchShiftClick(shiftData, associateData, selectedDate, isImm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(null);
    }

    /**
     * When shiftData is non-null, associateData must also be non-null and selectedDate must parse
     * as a decimal integer, because both are read before any branch is chosen.
     */
    private void dispatchShiftClick(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData associateData, String selectedDate, int viewVisibility) {
        boolean isShiftClicked;
        isShiftClicked = false;
        if (shiftData != null) {
            // The shift counts as clicked only if it is assigned to this associate and starts on
            // the selected day key; for example, selectedDate "5" matches a shift whose
            // getStartDateSkey() is 5.
            if (shiftData.getAssignedTo() == associateData.getPersonId() && Integer.parseInt(selectedDate) == shiftData.getStartDateSkey()) {
                RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
                }.getType(), "ASSOCIATE_DATA", associateData);
                // Only a matching shift is stored under SHIFT_DATA, and the listener then receives
                // the shift's own start day key.
                RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleShiftsData>() {
                }.getType(), "SHIFT_DATA", shiftData);
                if (viewVisibility == View.VISIBLE) {
                    listener.onWeeklyBlockClick(true, String.valueOf(shiftData.getStartDateSkey()));
                } else {
                    listener.onWeeklyBlockClick(false, String.valueOf(shiftData.getStartDateSkey()));
                }
                isShiftClicked = true;
            }
            // A non-matching shift is handled like an empty cell: only the associate is stored and
            // the listener is told the click is not immediate.
            if (!isShiftClicked) {
                RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
                }.getType(), "ASSOCIATE_DATA", associateData);
                listener.onWeeklyBlockClick(false, selectedDate);
            }
        } else {
            // For an empty cell, SHIFT_DATA is removed so the listener does not see a shift stored
            // by an earlier click.
            RSMGlobalData.getInstance().remove("SHIFT_DATA");
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA", associateData);
            listener.onWeeklyBlockClick(false, selectedDate);
        }
    }

    /**
     * Lists the tasks of one shift, reading task names from the TASK_MAP and SECONDARY_TASK_MAP
     * entries of the global store.
     */
    public class RSMShiftDetailsAdapter extends RecyclerView.Adapter<RSMShiftDetailsAdapter.RSMViewHolder> {

        private Context context;
        private List<RSMScheduleTaskData> tasks;
        private Map<String, String> taskMap;
        private Map<String, String> secondaryTaskMap;

        public RSMShiftDetailsAdapter(Context context, List<RSMScheduleTaskData> tasks) {
            this.context = context;
            this.tasks = tasks;
            Type mapType1 = new TypeToken<Map<String, String>>() {
            }.getType();
            Type mapType2 = new TypeToken<Map<String, String>>() {
            }.getType();
            taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(mapType1, "TASK_MAP");
            secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(mapType2, "SECONDARY_TASK_MAP");

        }

        @Override
        public int getItemCount() {
            // A list of more than four tasks gives five rows, four task rows plus a more row, so
            // seven tasks show four. A list of four or fewer tasks gives a single row that shows
            // only the first task.
            return tasks.size() > 4 ? 5 : 1;
        }

        @Override
        public void onBindViewHolder(RSMShiftDetailsAdapter.RSMViewHolder holder, int position) {
            final RSMScheduleTaskData taskData;
            String taskName;
            try {
                // With an empty task list this get throws; the catch logs the exception and the
                // row stays unbound.
                taskData = tasks.get(position);
                // Each branch sets all three visibilities, so a holder reused from the other kind
                // of row is shown correctly.
                if (position < 4) {
                    holder.tvMore.setVisibility(View.GONE);
                    holder.mShiftTimeTV.setVisibility(View.VISIBLE);
                    holder.mShiftTaskNameTV.setVisibility(View.VISIBLE);
                    // Activity type "T" means the name is looked up by task id in taskMap; any
                    // other type is looked up by the type code itself in secondaryTaskMap.
                    taskName = "T".equals(taskData.getActivityType()) ? taskMap.get(String.valueOf(taskData.getTaskId())) : secondaryTaskMap.get(taskData.getActivityType());
                    holder.mShiftTaskNameTV.setText(taskName);
                    holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(taskData.getStartTime(), context));
                } else {
                    holder.mShiftTimeTV.setVisibility(View.GONE);
                    holder.mShiftTaskNameTV.setVisibility(View.GONE);
                    holder.tvMore.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @Override
        public RSMShiftDetailsAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_view_shift_item, parent, false);
            return new RSMViewHolder(view);
        }

        public class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tvTaskName)
            TextView mShiftTaskNameTV;
            @Bind(R.id.tvStartTime)
            TextView mShiftTimeTV;
            @Bind(R.id.tvMore)
            TextView tvMore;

            public RSMViewHolder(View v) {
                super(v);
                // Fills the three @Bind fields from the row view.
                ButterKnife.bind(this, v);
            }
        }
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {
        RSMWeeklyScheduleItemView weeklyItem;

        public RSMViewHolder(View itemView) {
            super(itemView);
            // The schedule row's drawing is done by the custom view with id weeklySchItem, so that
            // layout must contain it.
            weeklyItem = (RSMWeeklyScheduleItemView) itemView.findViewById(R.id.weeklySchItem);
        }
    }

    public class RSMHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_staff_grp_id)
        TextView mStaffGrpIdTV;
        @Bind(R.id.tv_weekly_staff_eff)
        TextView mWeeklyStaffEff;
        @Bind(R.id.tv_hdr_tot_sun)
        TextView mSchTotSun;
        @Bind(R.id.tv_hdr_tot_mon)
        TextView mSchTotMon;
        @Bind(R.id.tv_hdr_tot_tue)
        TextView mSchTotTue;
        @Bind(R.id.tv_hdr_tot_wed)
        TextView mSchTotWed;
        @Bind(R.id.tv_hdr_tot_thu)
        TextView mSchTotThu;
        @Bind(R.id.tv_hdr_tot_fri)
        TextView mSchTotFri;
        @Bind(R.id.tv_hdr_tot_sat)
        TextView mSchTotSat;
        @Bind(R.id.tv_hdr_total) TextView mSchTotal;
        @Bind(R.id.totalDemandLL) LinearLayout mTotalDemandLL;
        @Bind(R.id.tvTotDemandSun)
        TextView mDemandTotSun;
        @Bind(R.id.tvTotDemandMon)
        TextView mDemandTotMon;
        @Bind(R.id.tvTotDemandTue)
        TextView mDemandTotTue;
        @Bind(R.id.tvTotDemandWed)
        TextView mDemandTotWed;
        @Bind(R.id.tvTotDemandThu) TextView mDemandTotThu;
        @Bind(R.id.tvTotDemandFri) TextView mDemandTotFri;
        @Bind(R.id.tvTotDemandSat) TextView mDemandTotSat;
        @Bind(R.id.tvTotalDemand) TextView mDemandTotal;

        public RSMHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills all nineteen @Bind fields below from itemView, and a missing id fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callbacks carry no associate or shift; the implementer reads them from RSMGlobalData
     * under ASSOCIATE_DATA and SHIFT_DATA.
     */
    public interface RSMWeeklyScheduleListener {
        void onAssociateAlertClick();
        void onAssociateClick();
        void onWeeklyBlockClick(boolean isImm, String selectedDate);
    }
}
