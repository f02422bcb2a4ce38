/*
 * Shows an editable chain of shift segments in a RecyclerView, one row each with start, end,
 * duration and task fields. onBindViewHolder fills a row from its model and attaches click
 * listeners built from the adapter, holder and bind-time position. adjustAll edits the shared list
 * in place for a start, end, duration, delete or add command, and cascadeForward and
 * cascadeBackward ripple new times to neighbouring rows so each segment starts where the previous
 * one ends. Times are whole minutes from midnight.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class RSMAddShiftAdapter extends RecyclerView.Adapter<RSMAddShiftAdapter.RSMViewHolder> {
    static final String TAG = "$" + RSMAddShiftAdapter.class.getSimpleName() + "$";
    Context context;
    /**
     * When false, binding recomputes the end time and duration from start plus duration. When
     * true, it shows the model's stored end time and a HH:MM duration.
     */
    boolean editable = false;
    List<RSMTaskListData> tasks;
    /**
     * Static, so every instance and getTaskList share whichever list the most recent constructor
     * call supplied. adjustAll mutates it in place.
     */
    static List<RSMAddShiftData> shifts;
    /**
     * The pattern prints hours and minutes, such as 08h 30m; hourFormat prints only the hour part,
     * such as 08h.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'" , Locale.getDefault());

    public RSMAddShiftAdapter(Context context, List<RSMAddShiftData> shiftList, List<RSMTaskListData> taskList) {
        this.context = context;
        this.tasks = taskList;
        RSMAddShiftAdapter.shifts = shiftList;
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.et_start_time)
        EditText mStartTimeET;

        @Bind(R.id.et_end_time)
        EditText mEndtTimeEt;

        @Bind(R.id.et_duration)
        EditText mDurationET;

        @Bind(R.id.et_task)
        EditText mTaskET;

        @Bind(R.id.btn_add_task)
        ImageButton mAddTaskBtn;

        @Bind(R.id.btn_del_task)
        ImageButton mDelTaskBtn;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_shift_layout, parent, false);
        return new RSMViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {

        try {
            final RSMAddShiftData shift = shifts.get(position);

            // With a single row the delete button is hidden, keeping at least one segment.
            // INVISIBLE rather than GONE keeps its layout space, so rows stay aligned.
            if (shifts.size() == 1) {
                holder.mDelTaskBtn.setVisibility(View.INVISIBLE);
            } else {
                holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }

            holder.mStartTimeET.setText(RSMUtility.getConvertedTime(shift.getStartTime(),context));
            // Wraps past midnight: start 1380 plus duration 120 is 1500, shown as 1500 % 1440 =
            // 60.
            int endTime = shift.getStartTime() + shift.getDuration();
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(endTime,context));
                // The editable branch overwrites the end text set just above with the model's
                // stored end time.
                if (editable) {
                    holder.mTaskET.setText(shift.getTaskName());
                    holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(shift.getEndTime(), context));
                    holder.mDurationET.setText(RSMUtility.getConvertedDurationToHHMM(shift.getDuration()));
                } else {
                    shifts.get(position).setActivityType(shift.getActivityType());
                    holder.mTaskET.setText(shift.getTaskName());
                    int newEndTime = shift.getStartTime() + shift.getDuration();
                    holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(newEndTime, context));
                    // Duration is re-derived by parsing the displayed texts back to minutes, so it
                    // relies on getConvertedTime and getConvertedTimeinMinutes round-tripping.
                    int startTimeinMin = RSMUtility.getConvertedTimeinMinutes(holder.mStartTimeET.getText().toString(),context);
                    int endTimeinMin = RSMUtility.getConvertedTimeinMinutes(holder.mEndtTimeEt.getText().toString(),context);
                    int duration = endTimeinMin - startTimeinMin;
                    // A negative difference means the segment crosses midnight: start 1380 and end
                    // 60 give (1440 - 1380) + 60 = 120.
                    if (duration < 0) {
                        duration = (1440 - startTimeinMin) + (endTimeinMin - 0);
                    }
                    holder.mDurationET.setText(RSMUtility.getConvertedDuration(duration));
                }
            // Listeners are rebuilt on every bind because holders are recycled. The three field
            // listeners below capture the position as it was at this bind.
            holder.mAddTaskBtn.setOnClickListener(new AddRowClickListener(this, holder));

            holder.mDelTaskBtn.setOnClickListener(new DeleteRowClickListener(this, holder));

            holder.mTaskET.setOnClickListener(new TaskClickListener(this, holder, position));

            holder.mStartTimeET.setOnClickListener(new AddShiftStartTimeClickListener(this, holder, position));

            holder.mDurationET.setOnClickListener(new AddShiftDurationClickListener(this, holder, position));

            holder.mEndtTimeEt.setOnClickListener(new AddShiftEndTimeClickListener(this, holder, position));


        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, which can leave the row partly
            // filled.
            ValmezaLogger.error(TAG, e);
        }

    }


    /**
     * Returns the live shared list itself, so callers see, and can change, the adapter's current
     * rows.
     */
    public static List<RSMAddShiftData> getTaskList() {
        return shifts;
    }


    /**
     * Clears the tint from all four text fields of the holder, then tints only the given view with
     * the primary colour, so at most one field of the row looks selected.
     */
    void highlightField(RSMViewHolder holder, EditText view) {
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndtTimeEt.getBackground().clearColorFilter();
        holder.mDurationET.getBackground().clearColorFilter();
        view.getBackground().setColorFilter(context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    // Times are minutes since midnight; values past 1440 wrap into the next day.
    final void adjustAll(String command, int position, int value) {
        // Taken before any removal or insertion. DL compares position against this original size,
        // and ADD reuses the variable as a running index.
        int listSize = shifts.size();
        final RSMAddShiftData data = shifts.get(position);
        int newStartTime, newEndTime, newDuration;
        // ST sets this row's start and keeps its duration: value 600 with duration 240 gives end
        // 840. Later rows are then restarted from 840, and earlier rows are pulled so each ends
        // where the next begins.
        if ("ST".equals(command)) {
            newStartTime = value;
            newEndTime = data.getDuration() + newStartTime;
            if (newEndTime > 1440)
                newEndTime = newEndTime % 1440;
            if (newStartTime > 1440)
                newStartTime = newStartTime % 1440;
            data.setStartTime(newStartTime);
            data.setEndTime(newEndTime);
            //cascade forward
            this.cascadeForward(newEndTime, position, listSize);
            //cascade backward
            this.cascadeBackward(newStartTime, position);
        } else if ("ET".equals(command)) {
            // ET keeps the start and derives the duration. An end before the start crosses
            // midnight: start 1320 and end 120 give (1440 - 1320) + 120 = 240. Earlier rows are
            // left unchanged.
            newEndTime = value;
            newStartTime = data.getStartTime();
            newDuration = newEndTime - newStartTime;
            if (newDuration < 0) {
                newDuration = (1440 - newStartTime) + (newEndTime - 0);
            }
            if (newEndTime > 1440)
                newEndTime = newEndTime % 1440;
            data.setEndTime(newEndTime);
            data.setDuration(newDuration);
            //cascade forward
            this.cascadeForward(newEndTime, position, listSize);
        } else if ("DR".equals(command)) {
            // DR keeps the start and sets end = start + duration: start 1200 and duration 300 give
            // 1500, wrapped to 60. Only later rows are cascaded.
            newDuration = value;
            newStartTime = data.getStartTime();
            newEndTime = newStartTime + newDuration;
            if (newDuration < 0) {
                newDuration = (1440 - newStartTime) + newEndTime;
            }
            if (newEndTime > 1440) {
                newEndTime = newEndTime % 1440;
            }
            data.setEndTime(newEndTime);
            data.setDuration(newDuration);
            //cascade forward
            this.cascadeForward(newEndTime, position, listSize);
        } else if ("DL".equals(command)) {
            // Removal goes through the iterator, so the list can shrink during the loop without a
            // ConcurrentModificationException. prevEndTime ends up holding the end of the row just
            // before the removed one.
            int tempPosition = 0, prevEndTime = 0;
            for (Iterator<RSMAddShiftData> iterator = shifts.iterator(); iterator.hasNext();) {
                RSMAddShiftData shiftMp = iterator.next();
                if (tempPosition < position) {
                    tempPosition++;
                    prevEndTime = shiftMp.getEndTime();
                } else if (tempPosition == position) {
                    iterator.remove();
                    tempPosition++;
                } else {
                    // Since position is always below the original size, later rows are re-chained
                    // only when position > 0. Each then starts at the previous end and keeps its
                    // duration; deleting row 0 leaves later times as they were.
                    if (position > 0 && position != listSize) {
                        newEndTime = shiftMp.getDuration() + prevEndTime;
                        if (newEndTime > 1440)
                            newEndTime = newEndTime % 1440;
                        if (prevEndTime > 1440)
                            prevEndTime = prevEndTime % 1440;
                        shiftMp.setStartTime(prevEndTime);
                        shiftMp.setEndTime(newEndTime);
                        prevEndTime = newEndTime;
                    }
                }
            }
        } else if ("ADD".equals(command)) {
            // ListIterator.add inserts right after the element just returned by next, so the blank
            // row lands at position + 1. It has zero duration, and its start and end both equal
            // the end of the row at position.
            listSize = 0;
            for (final ListIterator<RSMAddShiftData> i = shifts.listIterator(); i.hasNext();) {
                final RSMAddShiftData shiftMp = i.next();
                if (listSize <= position) {
                    newStartTime = shiftMp.getEndTime();
                    if (listSize == position) {
                        int duration = 0;
                        newEndTime = newStartTime;
                        i.add(new RSMAddShiftData(0, "", newStartTime, newEndTime, 0, "", 0, 0, duration, 0, 0, 0, 0, 0, "",""));
                        break;
                    }
                }
                listSize += 1;
            }
        }

    }

    /**
     * Restarts each row after position at the previous row's end, keeping its duration: an end of
     * 840 followed by durations 60 and 120 gives rows 840–900 and 900–1020. listSize bounds the
     * loop, so it must not exceed the list's current size.
     */
    private void cascadeForward(int newEndTime, int position, int listSize) {
        for (int tempPosition = position + 1; tempPosition < listSize; tempPosition++) {
            final RSMAddShiftData shiftMp1 = shifts.get(tempPosition);
            if (newEndTime > 1440)
                newEndTime = newEndTime % 1440;
            shiftMp1.setStartTime(newEndTime);
            newEndTime = shiftMp1.getStartTime() + shiftMp1.getDuration();
            if (newEndTime > 1440)
                newEndTime = newEndTime % 1440;
            shiftMp1.setEndTime(newEndTime);
            newEndTime = shiftMp1.getEndTime();
        }
    }

    /**
     * Walks from position - 1 down to 0, setting each row's end to the following row's start and
     * its start to end minus duration. A negative start wraps to the previous day: end 60 with
     * duration 120 gives -60, then 1380.
     */
    private void cascadeBackward(int newStartTime, int position) {
        for (int tempPosition = position - 1; tempPosition >= 0; tempPosition--) {
            final RSMAddShiftData shiftMp2 = shifts.get(tempPosition);
            if (newStartTime > 1440)
                newStartTime = newStartTime % 1440;
            shiftMp2.setEndTime(newStartTime);
            newStartTime = shiftMp2.getEndTime() - shiftMp2.getDuration();
            if (newStartTime > 1440)
                newStartTime = newStartTime % 1440;
            if (newStartTime < 0) {
                newStartTime = 1440 + newStartTime;
            }
            shiftMp2.setStartTime(newStartTime);
            newStartTime = shiftMp2.getStartTime();
        }
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

}
