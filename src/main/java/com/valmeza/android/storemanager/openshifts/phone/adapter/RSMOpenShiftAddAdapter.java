/*
 * Backs an editable list of chained shift rows. In each row the user can pick a start time, an end
 * time and a task, and rows can be added or deleted through slide buttons or optional footer
 * buttons. Times are minutes of the day. After every edit adjustAll rewrites the shared shifts
 * list so each row starts where the row before it ends, and values above 1440 wrap around. Click
 * listeners capture the holder and row data at bind time and read the live adapter position when
 * tapped. They then open an RSMTimePickerDialog, call adjustAll or forward to RSMAddTaskInterface,
 * and refresh the list. While a cell is being slid, scrolling is switched off through the layout
 * manager.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMTimePickerDialog;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RSMOpenShiftAddAdapter extends RecyclerView.Adapter<RSMOpenShiftAddAdapter.RSMViewHolder> implements
        RUISlidingCell.SlideListener {

    /**
     * Members
     */
    private List<RSMAddShiftData> shifts;
    /**
     * This is cast from the RecyclerView's own manager, so that view must use
     * ControllableScrollLinearLayoutManager. It stays null when no RecyclerView is passed.
     */
    private ControllableScrollLinearLayoutManager layoutManager;
    Context context;
    /**
     * When false, binding also writes the default activity type "T" into rows that have none.
     */
    boolean showTaskName = false;
    /**
     * Static, so it is shared by every instance. The row bound at this position gets a red border
     * once, and the value is then reset to -1.
     */
    public static int errorPosition = -1;
    /**
     * These are set only by the constructor that takes footerInfo. Binding skips them while they
     * are null.
     */
    private ImageButton addButton, deleteButton;

    /**
     * Task Interface triggerring methods
     */
    RSMAddTaskInterface taskListener;

    /**
     * The time callbacks fire only after adjustAll has changed the list. Each callback gets the
     * row object captured at bind and the position read at tap time.
     */
    public interface RSMAddTaskInterface {

        void onStartTimeClick(RSMAddShiftData shiftData, int position);

        void onEndTimeClick(RSMAddShiftData shiftData, int position);

        void onTaskItemClick(RSMAddShiftData addShiftData, int position);

    }

    /**
     * constructor
     *
     * @param context
     * @param listShifts
     * @param taskListener
     */
    public RSMOpenShiftAddAdapter(Context context, List<RSMAddShiftData> listShifts,
            RSMAddTaskInterface taskListener, RecyclerView recyclerView) {
        this.context = context;
        shifts = listShifts;
        this.taskListener = taskListener;
        // Without a RecyclerView the layout manager stays null, yet onSlideStart and onSlideEnd
        // use it.
        if (recyclerView != null) {
            layoutManager = (ControllableScrollLinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    public RSMOpenShiftAddAdapter(Context context, List<RSMAddShiftData> listShifts,
            RSMAddTaskInterface taskListener, RecyclerView recyclerView, LinearLayout footerInfo) {
        this.context = context;
        shifts = listShifts;
        this.taskListener = taskListener;
        if (recyclerView != null) {
            layoutManager = (ControllableScrollLinearLayoutManager) recyclerView.getLayoutManager();
        }
        // footerInfo must not be null, since findViewById is called on it. An id missing from it
        // leaves that button null.
        addButton = (ImageButton) footerInfo.findViewById(R.id.btn_add_taskOpenShift);
        deleteButton = (ImageButton) footerInfo.findViewById(R.id.btn_del_task);


    }

    /**
     * Add time picker to start time
     *
     * @param holder
     * @param dataRow
     */
    final void showStartTimePicker(final RSMViewHolder holder, final RSMAddShiftData dataRow) {
        // The picker opens at the time in the start field if it has text. Otherwise it uses the
        // stored default, falling back to 540, which splits into 540/60 = 9 and 540%60 = 0, so
        // 9:00.
        int defaultTime = RSMGlobalData.getInstance().getInt("DEFAULT_START_TIME_IN_PICKER", 540);
        int hr, min;
        int defaultStartTime = defaultTime;
        if (!RSMUtility.isStringNullOrEmpty(holder.mStartTimeET.getText().toString())) {
            defaultStartTime = RSMUtility.getConvertedTimeinMinutes(holder.mStartTimeET.getText().toString(),context);
        }

        RSMTimePickerDialog mTimePicker;
        // Opening a picker removes the red error border that onBindViewHolder may have drawn on
        // this row.
        holder.subContainerLL.setBackground(null);
        highlightField(holder, holder.mStartTimeET);

        hr = defaultStartTime / 60;
        min = defaultStartTime % 60;

        // The picker's hour format follows the "DATE_TIME_FORMAT" flag. The chosen time goes to
        // StartTimeSetListener, which re-chains the whole list.
        mTimePicker = new RSMTimePickerDialog(context, new StartTimeSetListener(holder, dataRow),
                hr, min, RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"));

        mTimePicker.show();
    }

    /**
     * Add time picker to end time
     *
     * @param holder
     * @param dataRow
     */
    void showEndTimePicker(final RSMViewHolder holder, final RSMAddShiftData dataRow) {
        // The default end is the start (from the field, or the stored default) plus the default
        // duration. With both fallbacks this is 540 + 480 = 1020, which opens at 17:00.
        int defaultTime = RSMGlobalData.getInstance().getInt("DEFAULT_START_TIME_IN_PICKER", 540);
        int defaultDuration = RSMGlobalData.getInstance()
                .getInt("DEFAULT_DURATION_IN_PECKER", 480);
        int defaultEndTime;
        int hr, min;
        defaultEndTime = defaultTime;
        if (!RSMUtility.isStringNullOrEmpty(holder.mStartTimeET.getText().toString())) {
            defaultEndTime = RSMUtility.getConvertedTimeinMinutes(holder.mStartTimeET.getText().toString(),context);
        }

        defaultEndTime = defaultEndTime + defaultDuration;

        // Text already in the end field takes priority over the computed start-plus-duration
        // default.
        if (!RSMUtility.isStringNullOrEmpty(holder.mEndTimeEt.getText().toString())) {
            defaultEndTime = RSMUtility.getConvertedTimeinMinutes(holder.mEndTimeEt.getText().toString(),context);
        }

        holder.subContainerLL.setBackground(null);
        highlightField(holder, holder.mEndTimeEt);
        hr = defaultEndTime / 60;
        min = defaultEndTime % 60;

        RSMTimePickerDialog mTimePicker = new RSMTimePickerDialog(context,
                new EndTimeSetListener(holder, dataRow), hr, min,
                RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"));

        mTimePicker.show();
    }

    /**
     * Set Highlight color around EditTexts
     *
     * @param holder
     * @param focussedButton
     */
    private void highlightField(RSMViewHolder holder, EditText focussedButton) {
        // All four fields lose their tint before the chosen one is tinted with SRC_IN, so only one
        // field shows as highlighted at a time.
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndTimeEt.getBackground().clearColorFilter();
        holder.mDurationET.getBackground().clearColorFilter();
        focussedButton.getBackground().setColorFilter(
                context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    @Override
    @NonNull
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_openshift_add_shift_layout, parent, false);
        // There is one view type, so every row is inflated from the same layout.
        return new RSMViewHolder(itemView);
    }

    /**
     * Adjust the shifts for a start time (ST), end time (ET) or duration (DR) change,
     * a delete (DL) or an add (ADD) at the given position
     *
     * @param eventType
     * @param adapterPosition
     * @param currentItemValue
     */
    final void adjustAll(String eventType, int adapterPosition, int currentItemValue) {
        // The size is taken before any insert or removal, so shiftFollowing and the delete branch
        // both work against the original row count.
        int listSize = shifts.size();
        int startTime, endTime, duration;
        RSMAddShiftData currentShift;
        // This read happens for every event, including DL and ADD, so adapterPosition must be a
        // valid index or the get throws.
        currentShift = shifts.get(adapterPosition);
        // "ST" keeps the row's duration and moves its end. For example, start 1200 with duration
        // 480 gives end 1680, which wraps to 240. Only values above 1440 wrap; exactly 1440 stays
        // as it is.
        if ("ST".equals(eventType)) {
            startTime = currentItemValue;
            duration = currentShift.getDuration();
            endTime = startTime + duration;
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            if (startTime > 1440) {
                startTime = startTime % 1440;
            }
            currentShift.setStartTime(startTime);
            currentShift.setEndTime(endTime);
            // Rows after this one are chained forward from the new end, and rows before it are
            // chained backward from the new start, so the whole list moves with the edited row.
            shiftFollowing(endTime, adapterPosition, listSize);
            shiftPreceding(startTime, adapterPosition);

        } else if ("ET".equals(eventType)) {
            // "ET" keeps the start and recomputes the duration. For example, start 1320 with end
            // 120 gives -1200, which becomes 120 + (1440 - 1320) = 240.
            startTime = currentShift.getStartTime();
            endTime = currentItemValue;
            duration = endTime - startTime;

            // Handling 12AM start time for shift
            if (duration < 0) {
                duration = endTime + (1440 - startTime);
            }
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }

            currentShift.setEndTime(endTime);
            currentShift.setDuration(duration);

            shiftFollowing(endTime, adapterPosition, listSize);

        } else if ("DR".equals(eventType)) {
            // "DR" keeps the start and moves the end. For example, start 600 with duration 120
            // gives end 720. A negative value works out as value + 1440, because the start cancels
            // out of the formula below.
            startTime = currentShift.getStartTime();
            duration = currentItemValue;
            endTime = startTime + duration;

            // Handling 12AM start time for shift
            if (duration < 0) {
                duration = endTime + (1440 - startTime);
            }

            if (endTime > 1440) {
                endTime = endTime % 1440;
            }

            currentShift.setEndTime(endTime);
            currentShift.setDuration(duration);

            shiftFollowing(endTime, adapterPosition, listSize);

        } else if ("DL".equals(eventType)) {
            // to delete the record
            int prevEndTime = 0;
            // prevEndTime holds the end of the last row before the deleted index, and the rows
            // after it are chained on from there.
            int loop = 0;
            Iterator<RSMAddShiftData> iterator = shifts.iterator();

            while (iterator.hasNext()) {
                RSMAddShiftData defVal = iterator.next();
                // Rows before the deleted index are left as they are; they only feed prevEndTime.
                if (loop < adapterPosition) {
                    loop++;
                    prevEndTime = defVal.getEndTime();
                    continue;
                } else if (loop == adapterPosition) {
                    iterator.remove(); // remove the element
                    loop++;
                    continue;
                }
                // Re-chaining happens only when the deleted index is above 0, so deleting row 0
                // leaves every remaining time alone. For example, deleting index 1 from 540–1020,
                // 1020–1200, 1200–1380 turns the last row into 1020–1200, because its duration of
                // 180 is kept.
                if (adapterPosition > 0 && adapterPosition != listSize) {  //  update the records
                    int duration1 = defVal.getDuration();
                    int upStartTime = prevEndTime;
                    int upEndTime = upStartTime + duration1;

                    if (upEndTime > 1440) {
                        upEndTime = upEndTime % 1440;
                    }
                    if (upStartTime > 1440) {
                        upStartTime = upStartTime % 1440;
                    }
                    defVal.setStartTime(upStartTime);
                    defVal.setEndTime(upEndTime);

                    prevEndTime = upEndTime;
                }
            }
        } else if ("ADD".equals(eventType)) {
            // ListIterator.add inserts right after the element just returned by next. The new row
            // therefore lands at adapterPosition + 1, and rows after it keep their times.
            ListIterator<RSMAddShiftData> iterate1 = shifts.listIterator();
            int order = 0;

            while (iterate1.hasNext()) {
                RSMAddShiftData openShift = iterate1.next();
                if (order <= adapterPosition) {
                    int endTime1 = openShift.getEndTime();
                    if (order == adapterPosition) {
                        // The new row is built from the current row's end time, passed in two
                        // places, with zeros and empty strings for everything else. The break
                        // stops the walk straight after the insert.
                        iterate1.add(
                                new RSMAddShiftData(0, "", endTime1, endTime1, 0, "", 0, 0, 0, 0, 0,
                                        0, 0, 0, "", ""));
                        break;
                    }
                }
                order++;
            }
        }

    }

    /**
     * update start and end time of each shift after current item
     *
     * @param endTime
     * @param from
     * @param size
     */
    private void shiftFollowing(int endTime, int from, int size) {
        // Each following row starts at the previous end and ends at start plus its own duration.
        // For example, an end of 1680 wraps to 240, and a next row of duration 120 becomes
        // 240–360.
        for (int index = from + 1; index < size; index++) {
            RSMAddShiftData item = shifts.get(index);
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            item.setStartTime(endTime);
            // The end is rebuilt from the row's stored start and duration, and then carried
            // forward as the next row's start.
            endTime = item.getStartTime() + item.getDuration();
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            item.setEndTime(endTime);
            endTime = item.getEndTime();
        }
    }

    /**
     * update start and end time of each shift before current item
     *
     * @param startTime
     * @param from
     */
    private void shiftPreceding(int startTime, int from) {
        // This walks backward, giving each earlier row the later row's start as its end and its
        // own duration before that.
        for (int x = from - 1; x >= 0; x--) {
            RSMAddShiftData notSelected = shifts.get(x);
            if (startTime > 1440) {
                startTime = startTime % 1440;
            }
            notSelected.setEndTime(startTime);
            startTime = notSelected.getEndTime() - notSelected.getDuration();
            if (startTime > 1440) {
                startTime = startTime % 1440;
            }
            // A start that falls before midnight is lifted by a day. For example, end 60 with
            // duration 120 gives -60, which becomes 1380.
            if (startTime < 0) {
                startTime = startTime + 1440;
            }
            notSelected.setStartTime(startTime);
            startTime = notSelected.getStartTime();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull final RSMViewHolder holder, final int position) {
        // The row object captured here is the one the listeners below hold, so they act on this
        // exact RSMAddShiftData.
        final RSMAddShiftData shift = shifts.get(position);

        // The footer buttons are hidden on every bind when both exist, but their click listeners
        // are still replaced further down.
        if (addButton != null && deleteButton != null) {
            deleteButton.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        }

        // Only the bind at errorPosition draws the red border and hides the finish line. Resetting
        // the value straight away means later binds of that row show the normal look.
        if (errorPosition == position) {
            holder.subContainerLL.setBackground(context.getDrawable(R.drawable.border_red));
            holder.viewFinishLine.setVisibility(View.GONE);
            errorPosition = -1;
        } else {
            holder.subContainerLL.setBackground(null);
            holder.viewFinishLine.setVisibility(View.VISIBLE);
        }

        if (!RSMUtility.isEmpty(shifts)) {
            // With exactly one row, slide button 1 of the sliding cell is disabled; with more it is
            // enabled again, as a holder bound while one row was left is reused for the others.
            holder.slidingCell.setButtonEnabled(1, shifts.size() > 1);
        }

        // A row with start 0 and duration 0 shows empty time fields instead of a converted time.
        if (shift.getStartTime() == 0 && shift.getDuration() == 0) {
            holder.mStartTimeET.setText("");
            holder.mEndTimeEt.setText("");
        } else {
            // Set start Time
            holder.mStartTimeET.setText(
                    RSMUtility.getConvertedTime(shift.getStartTime(),context));
            // The end shown here is start plus duration, not the stored end time. For example,
            // 1320 + 240 = 1560, which wraps to 120.
            int endTime = shift.getStartTime() + shift.getDuration();
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            holder.mEndTimeEt.setText(RSMUtility.getConvertedTime(endTime,context));
        }

        if (showTaskName) {
            holder.mTaskET.setText(shift.getTaskName());
        } else {
            // Binding writes into the list data: any row with an empty activity type gets "T".
            if (!RSMUtility.isStringNullOrEmpty(shift.getActivityType())) {
                shifts.get(position).setActivityType(shift.getActivityType());
            } else {
                shifts.get(position).setActivityType("T");
            }
            if (!RSMUtility.isStringNullOrEmpty(shift.getTaskName())) {
                holder.mTaskET.setText(shift.getTaskName());
            } else {
                holder.mTaskET.setText("");
            }

        }

        // Footer listeners are set on every bind, so they end up holding the holder and row bound
        // most recently.
        if (addButton != null) {
            addButton.setOnClickListener(new AddShiftClickListener2(holder, shift));
            if (deleteButton != null) {
                deleteButton.setOnClickListener(new DeleteShiftClickListener(holder, shift));
            }
        }
        // All row listeners are rebuilt on each bind, because recycled holders must act on the row
        // they now show.
        holder.addSlideButton.setOnClickListener(new AddShiftCloseClickListener(holder, shift));
        holder.deleteSlideButton.setOnClickListener(new DeleteShiftCloseClickListener(holder, shift));
        holder.slidingCell.setSlideListener(this);
        // Both the start label and the start field open the start picker. Likewise both end views
        // open the end picker, and both the task selector and the task field forward to
        // onTaskItemClick.
        holder.tvStartTime.setOnClickListener(new ShiftRowClickListener(holder, shift));
        holder.mStartTimeET.setOnClickListener(new ShiftRowTapListener(holder, shift));
        holder.tvEndTime.setOnClickListener(new ShiftActionClickListener(holder, shift));
        holder.mEndTimeEt.setOnClickListener(new ShiftActionTapListener(holder, shift));
        holder.llTaskSelector.setOnClickListener(new TaskItemClickListener(holder, shift));
        holder.mTaskET.setOnClickListener(new AddShiftClickListener(holder, shift));

    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onSlideStart() {
        // This needs a non-null layout manager; scrolling stays off until onSlideEnd turns it back
        // on.
        layoutManager.setScrollEnabled(false);
    }

    @Override
    public void onSlideEnd() {
        layoutManager.setScrollEnabled(true);
    }

    /**
     * Returns the same list the adapter edits in place, so callers see every adjustment and can
     * change rows directly.
     */
    public List<RSMAddShiftData> getTaskList() {
        return shifts;
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.llTaskSelector)
        LinearLayout llTaskSelector;
        @Bind(R.id.et_start_time)
        EditText mStartTimeET;
        @Bind(R.id.ll_main_container)
        LinearLayout llMainContainer;
        @Bind(R.id.tvStartTime)
        TextView tvStartTime;
        @Bind(R.id.et_end_time)
        EditText mEndTimeEt;
        @Bind(R.id.tvEndTime)
        TextView tvEndTime;
        @Bind(R.id.et_duration)
        EditText mDurationET;
        @Bind(R.id.et_task)
        EditText mTaskET;
        @Bind(R.id.viewFinishLine)
        View viewFinishLine;
        @Bind(R.id.subContainerLL)
        LinearLayout subContainerLL;
        RUISlidingCell slidingCell;
        @Bind(R.id.llShiftTime)
        LinearLayout llShiftTime;
        LinearLayout addSlideButton;
        LinearLayout deleteSlideButton;

        public RSMViewHolder(View itemView) {
            super(itemView);
            // Binding the views using ButterKnife library
            ButterKnife.bind(this, itemView);
            addSlideButton = itemView.findViewById(R.id.addSlideBtn);
            deleteSlideButton = itemView.findViewById(R.id.delSlideBtn);
            slidingCell = (RUISlidingCell) itemView.findViewById(R.id.sliderCell);

        }


    }

    /**
     * ADD Button Click listener
     */
    private class AddShiftClickListener2 implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public AddShiftClickListener2(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {

            // The position is read at tap time, because earlier inserts or deletes may have moved
            // this holder. NO_POSITION means the row is no longer laid out, so the tap is ignored.
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                adjustAll("ADD", rowPosition, 0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Shift Action Tap Listener
     */
    private class ShiftActionTapListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public ShiftActionTapListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                // The slide cell is closed before the picker opens, so the row's slide buttons are
                // not left showing behind the dialog.
                holder.slidingCell.close();
                showEndTimePicker(holder, shift);
            }
        }
    }

    /**
     * Shift Action Click Listener
     */
    private class ShiftActionClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public ShiftActionClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                showEndTimePicker(holder, shift);
            }
        }
    }

    /**
     * Shift Row Tap Listener
     */
    private class ShiftRowTapListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public ShiftRowTapListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                showStartTimePicker(holder, shift);
            }
        }
    }

    /**
     * Shift Row Click Listener
     */
    private class ShiftRowClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public ShiftRowClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                showStartTimePicker(holder, shift);
            }
        }
    }

    /**
     * Add Shift Close Click Listener
     */
    private class AddShiftCloseClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public AddShiftCloseClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                adjustAll("ADD", rowPosition, 0);
                // notifyItemInserted uses the tapped position, and the full refresh that follows
                // rebinds every row with the times adjustAll computed.
                notifyItemInserted(rowPosition);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Delete Shift Close Click Listener
     */
    private class DeleteShiftCloseClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public DeleteShiftCloseClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                adjustAll("DL", rowPosition, 0);
                // The removal is reported at the old position. The full refresh then redraws the
                // rows whose start and end times were re-chained.
                notifyItemRemoved(rowPosition);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Time Picker Start Time Listener
     */
    private class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public StartTimeSetListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
        public void onTimeSet(android.widget.TimePicker view, int hr, int min) {
            // Converts the picked time to minutes of the day. For example, 14:30 gives 14*60 + 30
            // = 870.
            int time = (hr * 60) + min;
            int holderAdapterPosition = holder.getAdapterPosition();
            if (holderAdapterPosition != RecyclerView.NO_POSITION) {
                // The list is adjusted before notifying, so the rebind shows the new times; the
                // callback comes last and sees the updated list.
                adjustAll("ST", holderAdapterPosition, time);
                notifyItemChanged(holderAdapterPosition);
                notifyDataSetChanged();
                taskListener.onStartTimeClick(shift,holderAdapterPosition);
            }
        }
    }

    /**
     * Time Picker End Time Listener
     */
    private class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public EndTimeSetListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
        public void onTimeSet(android.widget.TimePicker view, int hr, int min) {

            int time = (hr * 60) + min;
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                // Only rows after this one are re-chained for an end-time change. The refresh
                // redraws them before onEndTimeClick runs.
                adjustAll("ET", rowPosition, time);
                notifyDataSetChanged();
                taskListener.onEndTimeClick(shift,rowPosition);
            }
        }
    }

    /**
     * Task Selector Click Listener
     */
    private class TaskItemClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public TaskItemClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                // The adapter changes nothing here; choosing a task is left to the listener, which
                // receives the row and its current position.
                taskListener.onTaskItemClick(shift, rowPosition);
            }
        }
    }

    /**
     * Task Field Click Listener
     */
    private class AddShiftClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public AddShiftClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                taskListener.onTaskItemClick(shift, rowPosition);
            }
        }
    }

    /**
     * Delete Shift Click Listener.
     */
    private class DeleteShiftClickListener implements View.OnClickListener {

        RSMViewHolder holder;
        RSMAddShiftData shift;

        public DeleteShiftClickListener(RSMViewHolder holder, RSMAddShiftData shift) {
            this.holder = holder;
            this.shift = shift;
        }

        @Override
        public void onClick(View v) {
            int rowPosition = holder.getAdapterPosition();
            if (rowPosition != RecyclerView.NO_POSITION) {
                holder.slidingCell.close();
                // Same order as the slide delete: remove and re-chain first, then report the
                // removal and refresh the whole list.
                adjustAll("DL", rowPosition, 0);
                notifyItemRemoved(rowPosition);
                notifyDataSetChanged();
            }
        }
    }
}
