/*
 * Shows template shift rows, each with a start time, end time, duration and task, with times
 * counted in minutes of the day. The row list and the two event-based flags are static, so all
 * instances share them and the newest constructor call replaces the list. adjustAll applies one
 * edit to a row. Through cascadeForward and cascadeBackward it then chains the neighbouring rows
 * so each one starts where the previous one ends. Values above 1440 wrap by modulo 1440. Click
 * listeners built in onBindViewHolder receive this adapter and the row holder.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTimeUpdateEvent;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class RSMAddTemplateShiftAdapter extends RecyclerView.Adapter<RSMAddTemplateShiftAdapter.RSMViewHolder> {
    /**
     * When true, the first row's start is forced to 0 on each bind, the add button is hidden, and
     * neither the add nor the delete button gets a new click listener.
     */
    public static boolean isCompleteEventBasedTask = false;
    /**
     * Also forces the first row's start to 0 and removes its dropdown arrow, but leaves adding and
     * deleting rows enabled.
     */
    public static boolean isEventBased = false;
    /**
     * Shared by every instance and returned by getTaskList, so any holder of this list sees the
     * edits made here.
     */
    static List<RSMAddShiftData> shiftData;
    static final String TAG = ("$" + RSMAddTemplateShiftAdapter.class.getSimpleName() + "$");
    private View inflatedView;
    private LayoutInflater inflater;
    private String loginContextData;
    PopupWindow popupWindow;
    private RSMApplication application;
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
    SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    /**
     * In summary mode each row shows its stored end time and duration instead of values derived
     * from its start time.
     */
    boolean isSummaryMode = false;
    Context context;
    List<RSMTaskListData> taskDataList;
    RSMShiftTaskDropDown taskDropDown;
    RSMTimeUpdateEvent timeUpdateEvent;

    /**
     * Returns the shared list itself, so a caller's changes alter what the adapter shows.
     */
    public static List<RSMAddShiftData> getTaskList() {
        return shiftData;
    }

    public RSMAddTemplateShiftAdapter(Context ctx, List<RSMAddShiftData> shiftData2, List<RSMTaskListData> list) {
        // Any exception here is only logged, and the fields after the failing step stay unset; the
        // list is stored before the application and the login data are read.
        try {
            this.context = ctx;
            this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.taskDataList = list;
            shiftData = shiftData2;
            this.application = (RSMApplication) this.context.getApplicationContext();
            // Reads LOGIN_CONTEXT_DATA from the global data as a String, passing the token's type
            // to the lookup.
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new StringTypeToken2(this).getType(), "LOGIN_CONTEXT_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Applies one edit to the row at position and updates the other rows. type is ST for a new
     * start, ET for a new end, DR for a new duration, DL to delete the row, or ADD to insert a
     * blank row after it. DL and ADD ignore newTimeInMinutes, and any other type changes nothing.
     */
    final void adjustAll(String type, int position, int newTimeInMinutes) throws Exception {
        int totalItems = shiftData.size();
        int previousEndTime = 0;
        RSMAddShiftData editedShift = shiftData.get(position);
        if ("ST".equals(type)) {
            // ST keeps the duration, so the end is the new start plus the duration, wrapped: a
            // start of 1380 with a duration of 120 gives 1500, which is stored as 60. Later rows
            // start at the new end, and earlier rows end at the new start.
            int oldEndTime = editedShift.getDuration() + newTimeInMinutes;
            if (oldEndTime > 1440) {
                oldEndTime %= 1440;
            }
            if (newTimeInMinutes > 1440) {
                newTimeInMinutes %= 1440;
            }
            editedShift.setStartTime(newTimeInMinutes);
            editedShift.setEndTime(oldEndTime);
            cascadeForward(oldEndTime, position, totalItems);
            cascadeBackward(newTimeInMinutes, position);
        } else if ("ET".equals(type)) {
            // ET keeps the start and derives the duration, adding a day when the end comes before
            // the start: a start of 1320 and an end of 120 give −1200, so 120 + 1440 − 1320 = 240.
            // Only the following rows move.
            int duration = (newTimeInMinutes - editedShift.getStartTime()) + 0;
            if (duration < 0) {
                duration = newTimeInMinutes + 0 + (1440 - editedShift.getStartTime());
            }
            if (newTimeInMinutes > 1440) {
                newTimeInMinutes %= 1440;
            }
            editedShift.setEndTime(newTimeInMinutes);
            editedShift.setDuration(duration);
            cascadeForward(newTimeInMinutes, position, totalItems);
        } else if ("DR".equals(type)) {
            // DR keeps the start and moves the end: a start of 600 with a duration of 90 gives an
            // end of 690. Only the following rows move.
            int endTime = editedShift.getStartTime() + newTimeInMinutes;
            if (newTimeInMinutes < 0) {
                newTimeInMinutes = 0 + endTime + (1440 - editedShift.getStartTime());
            }
            if (endTime > 1440) {
                endTime %= 1440;
            }
            editedShift.setEndTime(endTime);
            editedShift.setDuration(newTimeInMinutes);
            cascadeForward(endTime, position, totalItems);
        } else if ("DL".equals(type)) {
            // DL removes the row. When position is above 0, each later row is re-chained from the
            // end of the row before the removed one and keeps its duration. If that row ended at
            // 540, a later row of 60 minutes becomes 540 to 600. When position is 0, the later
            // rows keep their times.
            int previousEndTime2 = 0;
            int index = 0;
            Iterator<RSMAddShiftData> itrData = shiftData.iterator();
            while (itrData.hasNext()) {
                RSMAddShiftData currentData = itrData.next();
                if (index < position) {
                    index++;
                    previousEndTime2 = currentData.getEndTime();
                } else if (index == position) {
                    // Removing through the iterator keeps the walk valid while the list shrinks.
                    itrData.remove();
                    index++;
                } else if (position > 0 && position != totalItems) {
                    int updatedEndTime = currentData.getDuration() + previousEndTime2;
                    if (updatedEndTime > 1440) {
                        updatedEndTime %= 1440;
                    }
                    if (previousEndTime2 > 1440) {
                        previousEndTime2 %= 1440;
                    }
                    currentData.setStartTime(previousEndTime2);
                    currentData.setEndTime(updatedEndTime);
                    previousEndTime2 = updatedEndTime;
                }
            }
        } else if ("ADD".equals(type)) {
            // ADD walks to position and uses ListIterator.add to insert a new entry right after
            // that row. The entry gets the row's end time twice and zeros or empty strings for
            // everything else. A position past the end of the list adds nothing.
            int index = 0;
            ListIterator<RSMAddShiftData> lstIterator = shiftData.listIterator();
            while (lstIterator.hasNext() && index <= position) {
                RSMAddShiftData currentData2 = lstIterator.next();
                previousEndTime = currentData2.getEndTime();
                if (index == position) {
                    lstIterator.add(new RSMAddShiftData(0, "", previousEndTime, previousEndTime, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, "", ""));
                    return;
                }
                index++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so the count reflects changes made through any instance.
        return shiftData.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            RSMAddShiftData currentShift = shiftData.get(position);
            if (isCompleteEventBasedTask) {
                holder.mAddTaskBtn.setVisibility(View.GONE);
                holder.mDelTaskBtn.setVisibility(View.GONE);
            } else {
                holder.mAddTaskBtn.setVisibility(View.VISIBLE);
                holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }
            // This check runs after the event-based one and sets the delete button either way, so
            // it decides the final visibility. INVISIBLE keeps the button's space when only one
            // row remains.
            if (shiftData.size() == 1) {
                holder.mDelTaskBtn.setVisibility(View.INVISIBLE);
            } else {
                holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }
            // This writes into the data: in either event-based mode the first row is set to start
            // at 0, whichever row is being bound.
            if (isCompleteEventBasedTask || isEventBased) {
                shiftData.get(0).setStartTime(0);
            }
            // The arrow marks the start field as pickable. Only the first row in an event-based
            // mode lacks it, because its start is fixed.
            if (position != 0 || (!isCompleteEventBasedTask && !isEventBased)) {
                holder.mStartTimeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            } else {
                holder.mStartTimeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            holder.mStartTimeET.setText(RSMUtility.getConvertedTime(currentShift.getStartTime(), this.context));
            // Wrapped end: a start of 1380 and a duration of 120 give 1500, shown as 60.
            int endTime = currentShift.getStartTime() + currentShift.getDuration();
            if (endTime > 1440) {
                endTime %= 1440;
            }
            holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(endTime, this.context));
            // Summary mode shows the stored end and duration. Otherwise the end is shown as start
            // plus duration, and the duration is worked out again from the two parsed field texts.
            if (this.isSummaryMode) {
                holder.mTaskET.setText(currentShift.getTaskName());
                holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(currentShift.getEndTime(), this.context));
                holder.mDurationET.setText(RSMUtility.getConvertedDurationToHHMM(currentShift.getDuration()));
            } else {
                shiftData.get(position).setActivityType(currentShift.getActivityType());
                holder.mTaskET.setText(currentShift.getTaskName());
                holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(currentShift.getStartTime() + currentShift.getDuration(), this.context));
                int startT = RSMUtility.getConvertedTimeinMinutes(holder.mStartTimeET.getText().toString(), this.context);
                int endT = RSMUtility.getConvertedTimeinMinutes(holder.mEndtTimeEt.getText().toString(), this.context);
                int durationC = endT - startT;
                // A negative difference means the row crosses midnight: a start of 1320 and an end
                // of 120 give 1440 − 1320 + 120 = 240.
                if (endT - startT < 0) {
                    durationC = (1440 - startT) + (endT - 0);
                }
                holder.mDurationET.setText(RSMUtility.getConvertedDuration(durationC));
            }
            // New listeners are built on every bind, so each one holds the position from that
            // bind. In complete event-based mode, add and delete get no new listener.
            if (!isCompleteEventBasedTask) {
                holder.mAddTaskBtn.setOnClickListener(new AddShiftClickListener2(this, holder));
            }
            if (!isCompleteEventBasedTask) {
                holder.mDelTaskBtn.setOnClickListener(new DeleteShiftClickListener2(this, holder));
            }
            holder.mTaskET.setOnClickListener(new TaskDropDownClickListener2(this, holder));
            holder.mStartTimeET.setOnClickListener(new StartTimeClickListener2(this, position, holder));
            holder.mDurationET.setOnClickListener(new DurationClickListener2(this, position, holder));
            holder.mEndtTimeEt.setOnClickListener(new EndTimeClickListener(this, position, holder));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one row per holder; inflatedView keeps only the row inflated most recently.
        this.inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_shift_layout, parent, false);
        return new RSMViewHolder(this.inflatedView);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.btn_add_task})
        ImageButton mAddTaskBtn;
        @Bind({R.id.btn_del_task})
        ImageButton mDelTaskBtn;
        @Bind({R.id.et_duration})
        EditText mDurationET;
        @Bind({R.id.et_end_time})
        EditText mEndtTimeEt;
        @Bind({R.id.et_start_time})
        EditText mStartTimeET;
        @Bind({R.id.et_task})
        EditText mTaskET;

        /**
         * ButterKnife.bind fills the six annotated fields from itemView; they are null until this
         * runs.
         */
        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Lets the click listeners of this package highlight a field of a row.
    static void applyHighlight(RSMAddTemplateShiftAdapter adapter, RSMViewHolder holder, EditText focussedEditText) throws Exception {
        adapter.highlightEditText(holder, focussedEditText);
    }

    /**
     * Clears the tint on all four fields before tinting the focused one, so in a row only that
     * field keeps the primary colour.
     */
    private void highlightEditText(RSMViewHolder holder, EditText focussedEditText) throws Exception {
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndtTimeEt.getBackground().clearColorFilter();
        holder.mDurationET.getBackground().clearColorFilter();
        focussedEditText.getBackground().setColorFilter(this.context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Chains the rows after position: each one starts where the previous one ends and keeps its
     * duration. A start of 1400 with a duration of 60 gives 1460, stored as 20, and the next row
     * then starts at 20. totalItems is the size read before the edit.
     */
    private void cascadeForward(int startTime, int position, int totalItems) throws Exception {
        int i = position + 1;
        while (i < totalItems) {
            RSMAddShiftData shift = shiftData.get(i);
            if (startTime > 1440) {
                startTime %= 1440;
            }
            shift.setStartTime(startTime);
            int endTime = shift.getStartTime() + shift.getDuration();
            if (endTime > 1440) {
                endTime %= 1440;
            }
            shift.setEndTime(endTime);
            startTime = shift.getEndTime();
            i++;
        }
    }

    /**
     * Chains the rows before position backwards: each one ends where the next one starts and
     * starts its duration earlier. A negative start gets 1440 added, so a next start of 60 with a
     * duration of 120 gives −60, stored as 1380.
     */
    private void cascadeBackward(int startTime, int position) throws Exception {
        for (int i = position - 1; i >= 0; i--) {
            RSMAddShiftData shift = shiftData.get(i);
            if (startTime > 1440) {
                startTime %= 1440;
            }
            shift.setEndTime(startTime);
            int sTime = shift.getEndTime() - shift.getDuration();
            if (sTime > 1440) {
                sTime %= 1440;
            }
            if (sTime < 0) {
                sTime += 1440;
            }
            shift.setStartTime(sTime);
            startTime = shift.getStartTime();
        }
    }
}
