/*
 * Feeds a daily schedule list to a RecyclerView, with header rows for staff group or department
 * summaries and associate rows drawn by RSMDailyScheduleItemView. The adapter is also each item
 * view's action listener. Drag callbacks show and place a shared floating time marker and lock
 * list scrolling through the fragment's layout manager. endDrag asks for confirmation through a
 * ShiftDragConfirmListener. Click callbacks store the associate and shift in RSMGlobalData under
 * fixed keys before notifying the RSMScheduleListInterface listener. Construction recalculates the
 * item view's static data, and detaching from the list frees that data and drops the listener.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.RSMDailyScheduleItemView;
import com.valmeza.android.storemanager.schedule.RSMStoreManagerSchFragment;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleActionListener;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RSMDailyScheduleActionListener {


    /**
     * Set to null in onDetachedFromRecyclerView.
     */
    RSMScheduleListInterface listener;
    private static final String LOG_TAG = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    private Context context;
    private List<RSMDailyScheduleData> items;
    /**
     * Marker view supplied by the caller. Its visibility is the drag state that isDragging
     * reports.
     */
    private TextView dragMarker;
    /**
     * Its layout manager must be a ScrollControlLinearLayoutManager, because every drag and picker
     * callback casts to that type.
     */
    private RecyclerView recyclerView;
    private boolean editEnabled;
    private boolean demandHidden;
    private Map<String,String> staffGroupNames;
    /**
     * Filter preferences, read on each header bind for the isGroupByDept and isGrpStatsDemand
     * flags.
     */
    private SharedPreferences prefs;

    public RSMScheduleListAdapter(Context context, List<RSMDailyScheduleData> items,
                                  RSMScheduleListInterface listener, TextView dragMarker, RecyclerView recyclerView,
                                  boolean editable, boolean demandHidden) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.dragMarker = dragMarker;
        this.recyclerView = recyclerView;
        this.editEnabled = editable;
        this.demandHidden = demandHidden;
        this.prefs = this.context.getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        this.staffGroupNames = (Map<String,String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(), "STAFF_GROUP_MAP");
        // Must run before rows are bound; onDetachedFromRecyclerView undoes it with
        // unAllocateStaticData.
        RSMDailyScheduleItemView.recalculateStaticData();
    }

    @Override
    public void closeDragPicker(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData associateData) {
        // Scrolling is re-enabled after the listener has closed the picker, pairing with the lock
        // in openDragPicker.
        listener.closeDragPicker(shiftData, associateData);
        ((RSMStoreManagerSchFragment.ScrollControlLinearLayoutManager) recyclerView.getLayoutManager())
                .setScrollEnabled(true);
    }

    @Override
    public void startDragOperation(int startMinutes, float x, float y) {
        ((RSMStoreManagerSchFragment.ScrollControlLinearLayoutManager) recyclerView.getLayoutManager())
                .setScrollEnabled(false);
        dragMarker.setVisibility(View.VISIBLE);
        // The label is the start minute passed through roundTo with step 15, then converted to a
        // clock string.
        dragMarker.setText(RSMUtility.getConvertedTime(RSMUtility.roundTo(startMinutes, 15), context));
        // Subtracting half the marker width centres it horizontally on the touch x.
        dragMarker.setX(x - (dragMarker.getWidth() / 2));
        dragMarker.setY(y);
        int[] dragLoc = new int[2];
        dragMarker.getLocationInWindow(dragLoc);
        // diff is the offset between the marker's window position and the y just set. For example,
        // with y = 500 and a window top of 620, diff is 120. After the next line the window top
        // becomes 500 minus the dimension, so the marker sits that far above the touch point.
        int diff = dragLoc[1] - (int) y;
        dragMarker.setY(y - diff - context.getResources().getDimension(R.dimen.dls_marker_parent_y));
    }

    @Override
    public void updateMarkerPos(int startMinutes, float x) {
        // Only the text and x follow the finger; y stays where startDragOperation placed it.
        dragMarker.setText(RSMUtility.getConvertedTime(RSMUtility.roundTo(startMinutes, 15), context));
        dragMarker.setX(x - (dragMarker.getWidth() / 2));
    }

    @Override
    public void startDragOperation(int startMinutes, int endMinutes, float x, float y)
    {
        ((RSMStoreManagerSchFragment.ScrollControlLinearLayoutManager) recyclerView.getLayoutManager())
                .setScrollEnabled(false);
        dragMarker.setVisibility(View.VISIBLE);

        // Same placement as the single-minute version, but the label shows a start-to-end range,
        // each end rounded with step 15.
        dragMarker.setText(RSMUtility.getConvertedTime(RSMUtility.roundTo(startMinutes, 15),
                RSMUtility.roundTo(endMinutes, 15),context));
        dragMarker.setX(x - (dragMarker.getWidth() / 2));
        dragMarker.setY(y);
        int[] dragLoc = new int[2];
        dragMarker.getLocationInWindow(dragLoc);
        int diff = dragLoc[1] - (int) y;
        dragMarker.setY(y - diff - context.getResources().getDimension(R.dimen.dls_marker_parent_y));
    }


    @Override
    public void updateMarkerPos(int startMinutes, int endMinutes, float x) {
        dragMarker.setText(RSMUtility.getConvertedTime(RSMUtility.roundTo(startMinutes, 15),
                RSMUtility.roundTo(endMinutes, 15),context));
        dragMarker.setX(x - (dragMarker.getWidth() / 2));
    }

    @Override
    public void endDrag(final int startMinutes, final String dragType, final RSMScheduleShiftsData shiftData) {
        // The marker is hidden and scrolling restored first, whether or not a dialog follows.
        dragMarker.setVisibility(View.GONE);
        ((RSMStoreManagerSchFragment.ScrollControlLinearLayoutManager) recyclerView.getLayoutManager())
                .setScrollEnabled(true);
        // A null dragType or an offset of zero or less ends the drag with no dialog.
        if (dragType != null && startMinutes > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.R_1000000000141);
            // startMinutes here is an offset, not a clock time. For a shift starting at 540 that
            // lasts 240, the old range is 540 to 780. SHRINK_LEFT by 30 gives 570 to 780,
            // EXTEND_RIGHT by 60 gives 540 to 840, and MOVE_LEFT by 30 gives 510 to 750. An
            // unrecognised dragType adds no new range, but the dialog still shows.
            String message = " " +context.getString(R.string.R_1000000001138)+" " + RSMUtility.getConvertedTime(shiftData.getStartTime(),
                    shiftData.getStartTime() + shiftData.getDuration(), context) + " " +context.getString(R.string.R_1000000001110)+" ";
            if ("SHRINK_LEFT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime() + startMinutes,
                        shiftData.getStartTime() + shiftData.getDuration(), context);
            } else if ("SHRINK_RIGHT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime(),
                        shiftData.getStartTime() + shiftData.getDuration() - startMinutes, context);
            } else if ("EXTEND_LEFT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime() - startMinutes,
                        shiftData.getStartTime() + shiftData.getDuration(), context);
            } else if ("EXTEND_RIGHT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime(),
                        shiftData.getStartTime() + shiftData.getDuration() + startMinutes, context);
            } else if ("MOVE_LEFT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime() - startMinutes,
                        shiftData.getStartTime() + shiftData.getDuration() - startMinutes, context);
            } else if ("MOVE_RIGHT".equals(dragType)) {
                message += RSMUtility.getConvertedTime(shiftData.getStartTime() + startMinutes,
                        shiftData.getStartTime() + shiftData.getDuration() + startMinutes, context);
            }
            builder.setMessage(message + " ");
            builder.setPositiveButton(R.string.R_1000000000527,
                    new ShiftDragConfirmListener(this, startMinutes, dragType, shiftData));

            // A null listener on the negative button means the dialog just closes and nothing is
            // applied.
            builder.setNegativeButton(R.string.R_1000000000107, null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        RSMDailyScheduleData data = items.get(position);
        // Header rows are type 0 and all other rows are type 1, the same values that
        // onCreateViewHolder switches on.
        return (!data.isHeader())?1:0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isDragging() {
        return (dragMarker.getVisibility() == View.VISIBLE);
    }

    @Override
    public void openDragPicker(float x, float y, List<String> positions) {
        // Scrolling stays locked while the picker is open, until closeDragPicker re-enables it.
        listener.openDragPicker(x, y, positions);
        ((RSMStoreManagerSchFragment.ScrollControlLinearLayoutManager) recyclerView.getLayoutManager())
                .setScrollEnabled(false);
    }

    @Override
    public void updateDragPickerTouch(float x, float y) {
        listener.updateDragPickerTouch(x, y);
    }

    @Override
    public void onShiftClick(RSMDailyScheduleData rsmDailySchData,
                             boolean shiftSwapAll, int date) {
        // With exactly two shifts the second one is stored; any other count stores the first, so
        // the list needs at least one shift. The associate is stored in both branches before the
        // listener is notified.
        if(rsmDailySchData.getShiftDataList().size() != 2) {
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", rsmDailySchData.getAssociateData());
            RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleShiftsData>() {}.getType(), "SHIFT_DATA", rsmDailySchData.getShiftDataList().get(0));
            listener.onShiftBlockClick(shiftSwapAll, date);
        } else {
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", rsmDailySchData.getAssociateData());
            RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleShiftsData>() {}.getType(), "SHIFT_DATA", rsmDailySchData.getShiftDataList().get(1));
            listener.onShiftBlockClick(shiftSwapAll, date);
        }
    }

    @Override
    public void onTimelineClick(RSMDailyScheduleData rsmDailySchData, int date) {
        // Clearing SHIFT_DATA first keeps a shift stored by an earlier onShiftClick from reaching
        // the block-click handler.
        RSMGlobalData.getInstance().remove("SHIFT_DATA");
        // An empty row opens a block click for the associate. A row with two or more shifts does
        // nothing here.
        if(RSMUtility.isEmpty(rsmDailySchData.getShiftDataList()))
        {
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", rsmDailySchData.getAssociateData());
            listener.onBlockClick(date);
        }else if(rsmDailySchData.getShiftDataList().size() == 1)
        {
            RSMScheduleShiftsData shiftsData = rsmDailySchData.getShiftDataList().get(0);
            // The end minute is counted from the shift's start day. For example, a start of 1320
            // with a duration of 240 gives 1560.
            int time = shiftsData.getStartTime() + shiftsData.getDuration();
                // Shift started on an earlier day and runs past midnight (1440 minutes)
                if(time > 1440 &&
                        shiftsData.getStartDateSkey() < Integer.valueOf(RSMGlobalData.getInstance().getString("SELECTED_DATE")))
                {
                        RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", rsmDailySchData.getAssociateData());
                        listener.onBlockClick(date);
                }
        }

    }

    @Override
    public void onAssociateClick(RSMSchActiveUsersData associateData) {
        // The associate is stored before the listener is called, so it is already in place when
        // the listener runs.
        RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", associateData);

        listener.onAssociateClick();
    }

    @Override
    public void onAssociateAlertClick(RSMSchActiveUsersData associateData) {
        RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {}.getType(), "ASSOCIATE_DATA", associateData);

        listener.onAssociateAlertClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 inflates the header layout. Type 1 and any other value inflate the schedule item
        // layout.
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_schedule_list_hdr, parent, false);
                holder = new RSMHeaderViewHolder(itemView);
                break;
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.test, parent, false);
                holder = new RSMScheduleItemViewHolder(itemView);
                break;
            }
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.test, parent, false);
                holder = new RSMScheduleItemViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            RSMDailyScheduleData data = items.get(position);
            // Bound holders are marked not recyclable, so rows that scroll away are dropped
            // instead of being reused for other positions.
            holder.setIsRecyclable(false);
            switch (viewType) {
                case 0:
                    // When grouping by department, the header shows the department name. Otherwise
                    // it shows the staff group name, falling back to the raw id when the map has
                    // no entry.
                    if (prefs.getBoolean("isGroupByDept",false)) {
                        String deptName = RSMScheduleContextCommons.getDepartmentName(String.valueOf(data.getStaffGroupId()));
                        ((RSMHeaderViewHolder) holder).mStaffGrpIdTV.setText(deptName);
                    } else {
                        String staffGroupName = this.staffGroupNames.get(data.getStaffGroupId()) == null ? data.getStaffGroupId() : this.staffGroupNames.get(data.getStaffGroupId());
                        ((RSMHeaderViewHolder) holder).mStaffGrpIdTV.setText(staffGroupName);
                    }
                    // Colour bands: below 50 is red, strictly between 50 and 75 is orange, and
                    // everything else is green. So 50.0 itself shows green, and 62.5 shows orange.
                    if(!String.valueOf(data.getStaffWeekEff()).equals("") || !RSMUtility.isStringNullOrEmpty(String.valueOf(data.getStaffWeekEff())))
                    {
                        if(Double.parseDouble(String.valueOf(data.getStaffWeekEff())) < 50.0)
                            ((RSMHeaderViewHolder) holder).mStaffGrpSchEffTV.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_red));
                        else if((Double.parseDouble(String.valueOf(data.getStaffWeekEff())) > 50.0) && Double.parseDouble(String.valueOf(data.getStaffWeekEff())) < 75.0)
                            ((RSMHeaderViewHolder) holder).mStaffGrpSchEffTV.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_orange));
                        else
                            ((RSMHeaderViewHolder) holder).mStaffGrpSchEffTV.setTextColor(ContextCompat.getColor(context, R.color.rsm_rqs_green));
                    }
                    ((RSMHeaderViewHolder) holder).mStaffGrpSchEffTV.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(data.getStaffWeekEff())) + " %");
                    // Hours are set only when their text form is non-empty; otherwise the view
                    // keeps its layout text.
                    if(!RSMUtility.isStringNullOrEmpty(String.valueOf(data.getSchHours())))
                        ((RSMHeaderViewHolder) holder).mSchTotalHrs.setText(String.valueOf(data.getSchHours()));
                    // The demand block appears only when the preference asks for it and the
                    // adapter was not built with demandHidden.
                    if (prefs.getBoolean("isGrpStatsDemand",false) && !demandHidden) {
                        ((RSMHeaderViewHolder) holder).mDemandTotal.setText(data.getDemandUnallocateTotal());
                        ((RSMHeaderViewHolder) holder).mDemandLL.setVisibility(View.VISIBLE);
                    } else {
                        ((RSMHeaderViewHolder) holder).mDemandLL.setVisibility(View.GONE);
                    }
                    break;
                // The item view gets this adapter as its action listener together with its adapter
                // position, then the edit flag, then the row data.
                case 1:
                    ((RSMScheduleItemViewHolder) holder).itemView.setActionListener(this, holder.getAdapterPosition());
                    ((RSMScheduleItemViewHolder) holder).itemView.setEditEnabled(editEnabled);
                    ((RSMScheduleItemViewHolder) holder).itemView.setScheduleData(data);
            }
        }catch (Exception e)
        {
            // Any failure, such as an unparsable efficiency value, is logged and leaves the row
            // partly bound.
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The static data freed here was allocated by the constructor's recalculateStaticData.
        listener = null;
        RSMDailyScheduleItemView.unAllocateStaticData();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Views of a group summary header row, bound by ButterKnife in the constructor.
     */
    class RSMHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_staff_grp_id)
        TextView mStaffGrpIdTV;
        @Bind(R.id.tv_staff_grp_sch_eff)
        TextView mStaffGrpSchEffTV;
        @Bind(R.id.tv_staff_grp_sch_total)
        TextView mSchTotalHrs;
        @Bind(R.id.demandUnallocateLL)
        LinearLayout mDemandLL;
        @Bind(R.id.tv_du_total)
        TextView mDemandTotal;

        public RSMHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RSMScheduleItemViewHolder extends RecyclerView.ViewHolder {

        RSMDailyScheduleItemView itemView;

        public RSMScheduleItemViewHolder(View view) {
            super(view);
            // The drawing view is found by the id newview inside the inflated item layout.
            this.itemView = (RSMDailyScheduleItemView)view.findViewById(R.id.newview);
        }
    }


    /**
     * Callbacks the hosting screen implements. Of the onShiftBlockClick overloads, this adapter
     * calls only the one taking (boolean, int).
     */
    public interface RSMScheduleListInterface {
        void onShiftBlockClick(int position);

        void onShiftBlockClick(boolean isShiftSwapAll, int date);

        void onShiftBlockClick(String scheduleShiftName, int startTime, int startDate);

        void onBlockClick(int date);

        void onAssociateClick();

        void onAssociateAlertClick();

        /**
         * startMinute is the drag offset; the dragged shift is named by genShiftId, shiftSeqNo
         * and unitId.
         */
        void onShiftDrag(int startMinute, String dragType, int genShiftId, int shiftSeqNo, String unitId);

        void closeDragPicker(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData associateData);

        void updateDragPickerTouch(float x, float y);

        void openDragPicker(float x, float y, List<String> positions);
    }
}
