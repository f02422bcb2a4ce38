/*
 * Edits a chain of back-to-back shift segments, where each segment stores a start, an end and a
 * duration in minutes of the day, and renders one RecyclerView row per segment. Clicks on the
 * start, end and duration fields open pickers. The picked values go to adjustAll with an action
 * code ("ST", "ET", "DR", "ADD", "DL"), which changes the list in place; the handler then redraws
 * every row with notifyDataSetChanged. adjustAll keeps the segments contiguous by moving the
 * following rows with cascadeForward and, for start changes, the earlier rows with
 * cascadeBackward. The list is a static field, so the most recently constructed adapter's list is
 * the one shared by all instances and returned by getTaskList.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TimePicker;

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

public class RSMAddOpenShiftAdapter extends RecyclerView.Adapter<RSMAddOpenShiftAdapter.RSMViewHolder> {
    final static String logTag = "$" + RSMAddOpenShiftAdapter.class.getSimpleName() + "$";
    List<RSMTaskListData> tasks;
    /**
     * Static and replaced by every constructor call. All edits happen on this object, so the list
     * the caller passed in sees them too.
     */
    static List<RSMAddShiftData> shifts;
    Context context;
    private View rootView;
    SimpleDateFormat timeFormat;
    SimpleDateFormat hourFormat;
    boolean readOnly = false;

    /**
     * Stores the given lists as they are and does not copy them.
     */
    public RSMAddOpenShiftAdapter(Context context, List<RSMAddShiftData> rsmShiftData, List<RSMTaskListData> rsmShiftTaskData) {
        timeFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
        hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
        this.context = context;
        this.tasks = rsmShiftTaskData;
        this.shifts = rsmShiftData;
    }

    /**
     * Returns the live list, including every add, delete and time change made so far.
     */
    public static List<RSMAddShiftData> getTaskList() {
        return shifts;
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        try {
            RSMAddShiftData newItem = shifts.get(position);

            // With a single row the delete button is hidden, so the last segment cannot be
            // removed. INVISIBLE keeps the button's space in the layout.
            if (shifts.size() == 1) {
                holder.mDelTaskBtn.setVisibility(View.INVISIBLE);
            } else {
                holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }

            holder.mStartTimeET.setText(RSMUtility.getConvertedTime(newItem.getStartTime(), context));
            // The end time is derived from start plus duration and wrapped past midnight. For
            // example, start 1380 (23:00) plus duration 120 gives 1500, which becomes 60 (01:00).
            // A sum of exactly 1440 is not wrapped.
            int endtime =  newItem.getStartTime() + newItem.getDuration();
            if (endtime > 1440) {
                endtime = endtime % 1440;
            }
            holder.mEndtTimeEt.setText(RSMUtility.getConvertedTime(endtime, context));
            if (readOnly) {
                holder.mTaskET.setText(newItem.getTaskName());
            } else {
                shifts.get(position).setActivityType(newItem.getActivityType());
                holder.mTaskET.setText(newItem.getTaskName());
            }

            // the stored duration, which may pass 24 hours
            holder.mDurationET.setText(RSMUtility.getConvertedDurationToHHMM(newItem.getDuration()));

            holder.mAddTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // insert an empty shift after this one
                    adjustAll("ADD", holder.getAdapterPosition(), 0);
                    // The whole list is redrawn, not just one row, because an insertion shifts
                    // later positions and can change whether delete buttons are visible.
                    notifyDataSetChanged();
                }
            });

            holder.mDelTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This handler reads the holder's current adapter position when clicked. The
                    // time and duration handlers below instead use the position captured at bind
                    // time; this stays correct because every change rebinds all rows and recreates
                    // those listeners.
                    adjustAll("DL", holder.getAdapterPosition(), 0);
                    notifyDataSetChanged();
                }
            });

            holder.mTaskET.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightField(holder, holder.mTaskET);
                }
            });

            holder.mStartTimeET.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightField(holder, holder.mStartTimeET);
                    RSMAddShiftData shiftTask = shifts.get(position);
                    // The stored start is split for the picker's initial value, for example 570
                    // becomes 9 h 30 m. The final true argument asks for a 24-hour picker.
                    int hours = shiftTask.getStartTime()/60;
                    int minitues = shiftTask.getStartTime() % 60;
                    final TimePickerDialog mStartTimeDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int pickedHour, int pickedMinutes) {
                            try {

                                pickedHour = pickedHour % 24;
                                pickedMinutes = pickedMinutes % 60;

                                // The picked time is converted to minutes of the day, for example
                                // 9:30 gives 9*60+30 = 570.
                                pickedHour = pickedHour * 60;
                                int startTime = pickedHour+pickedMinutes;

                                // "ST" recomputes this row's end and then moves both the following
                                // and the preceding rows.
                                adjustAll("ST", position, startTime);

                                notifyDataSetChanged();
                            } catch (Exception e) {
                                ValmezaLogger.error(logTag, e);
                            }
                        }
                    }, hours, minitues, true);
                    mStartTimeDialog.show();
                }
            });

            holder.mDurationET.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightField(holder, holder.mDurationET);
                    RSMAddShiftData shiftTask = shifts.get(position);

                    final Dialog d = new Dialog(context);
                    d.setCancelable(true);
                    d.setContentView(R.layout.duration_picker);
                    Button set = (Button) d.findViewById(R.id.button1);
                    Button cancel = (Button) d.findViewById(R.id.button2);
                    final NumberPicker hourPicker = (NumberPicker) d.findViewById(R.id.numberPicker1);
                    final NumberPicker minPicker = (NumberPicker) d.findViewById(R.id.numberPicker);

                    hourPicker.setMaxValue(47);
                    hourPicker.setMinValue(0);

                    minPicker.setMaxValue(59);
                    minPicker.setMinValue(0);

                    // The picker starts from the stored duration, for example 150 minutes shows as
                    // 2 and 30. The hour picker allows 0 to 47, so durations longer than a day can
                    // be entered.
                    int hours = shiftTask.getDuration() / 60;
                    int min = shiftTask.getDuration() % 60;

                    hourPicker.setValue(hours);
                    minPicker.setValue(min);
                    set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For example, 9 hours and 45 minutes gives 585 minutes. "DR" keeps
                            // the start fixed and moves only the end and the following rows.
                            int duration = (hourPicker.getValue() * 60) + (minPicker.getValue());

                            adjustAll("DR", position, duration);

                            notifyDataSetChanged();
                            d.dismiss();
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });

                    d.show();
                }
            });

            holder.mEndtTimeEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightField(holder, holder.mEndtTimeEt);
                    RSMAddShiftData shiftTask = shifts.get(position);
                    int hours = shiftTask.getEndTime() / 60;
                    int minitues = shiftTask.getEndTime() % 60;
                    final TimePickerDialog mTimeEndDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override

                        public void onTimeSet(TimePicker timePicker, int pickedHour, int pickedMinutes) {
                            try {
                                pickedHour = pickedHour % 24;
                                pickedMinutes = pickedMinutes % 60;
                                // For example, 17:15 becomes 1035 minutes. "ET" keeps the start
                                // and derives the duration from it.
                                int currentEndtime = (pickedHour * 60) + pickedMinutes;
                                adjustAll("ET", position, currentEndtime);

                                notifyDataSetChanged();
                            } catch (Exception e) {
                                ValmezaLogger.error(logTag, e);
                            }
                        }
                    }, hours, minitues, true);
                    mTimeEndDialog.show();
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Applies one edit to the static list in place, chosen by the action code; any other code
     * changes nothing. Callers redraw the list afterwards. Every branch first fetches the shift at
     * currentPosition, so the position must be a valid index.
     */
    final void adjustAll(String id, int currentPosition, int value) {
        int listSize = shifts.size();
        RSMAddShiftData currentShift = shifts.get(currentPosition);
        if ("ST".equals(id)) {

            // set endtime from the new start time and the duration
            int endTime = value + currentShift.getDuration();
            // Wraps past midnight only when the sum exceeds 1440. For example, 1380 + 120 = 1500
            // becomes 60.
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }

            if (value > 1440) {
                value = value % 1440;
            }
            // set starttime and endtime
            currentShift.setStartTime(value);
            currentShift.setEndTime(endTime);

            // re-adjust the following and preceding items
            cascadeForward(endTime, currentPosition, listSize);
            cascadeBackward(value, currentPosition);
        } else if ("ET".equals(id)) {
            // calculate duration by subtracting startTime and endTime
            int startTime = currentShift.getStartTime();
            // When the end falls past midnight, the duration wraps. For example, start 1320
            // (22:00) and end 120 (02:00) give -1200, which becomes 1440 - 1320 + 120 = 240.
            int duration = value - startTime;

            if (duration < 0) {
                duration = 1440-startTime + (value - 0);
            }

            if (value > 1440) {
                value = value % 1440;
            }
            // Set End Time and Duration
            currentShift.setEndTime(value);
            currentShift.setDuration(duration);

            // re-adjust the items
            cascadeForward(value, currentPosition, listSize);
        } else if ("DR".equals(id)) {
            int startTime = currentShift.getStartTime();
            // For example, start 1380 with duration 120 gives end 1500, which wraps to 60, while
            // the stored duration stays 120.
            int endTime =  value + startTime;
            int duration = value;
            if (value < 0) {
                duration = (1440 - startTime) + (endTime - 0);
            }
            if (endTime > 1440) {
                endTime = endTime % 1440;
            }
            currentShift.setEndTime(endTime);
            currentShift.setDuration(duration);
            // Only later rows move; earlier rows keep their times.
            cascadeForward(endTime, currentPosition, listSize);
        } else if ("DL".equals(id)) {
            //remove currentshift
            int index =0;
            int newStartTime =0;
            // Removal goes through the iterator so iteration can continue. newStartTime ends up
            // holding the end of the row just before the removed one.
            for (Iterator<RSMAddShiftData> itr = shifts.iterator(); itr.hasNext();) {
                RSMAddShiftData item = itr.next();
                if (index < currentPosition) {
                    index++;
                    newStartTime = item.getEndTime();
                    continue;
                }

                if (index == currentPosition) {
                    itr.remove();
                    index++;
                } else if (currentPosition > 0 && currentPosition != listSize) {
                    int startTime = newStartTime;
                    int endTime = newStartTime + item.getDuration();
                    if (endTime > 1440) {
                        endTime = endTime % 1440;
                    }

                    if (startTime > 1440) {
                        startTime = startTime % 1440;
                    }

                    item.setStartTime(startTime);
                    item.setEndTime(endTime);

                    newStartTime = endTime;
                }
            }
        } else if ("ADD".equals(id)) {
            int index = 0;
            // ListIterator.add places the new row right after the element just returned by next,
            // that is, at currentPosition + 1. Because the new row has zero duration, later rows
            // stay contiguous without a cascade.
            for (ListIterator<RSMAddShiftData> itr = shifts.listIterator(); itr.hasNext();) {
                RSMAddShiftData item = itr.next();
                if (index <= currentPosition) {
                    int startTime = item.getEndTime();
                    if (index == currentPosition) {
                        // insert an empty shift starting at this shift's end time
                        itr.add(new RSMAddShiftData(0, "", startTime, startTime, 0, "",
                                0,0,0,0,0,0,
                                0,0, "", ""));

                        break;
                    }
                }
                index++;
            }
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field is overwritten on every call and holds only the most recently inflated row.
        // attachToRoot is false because the RecyclerView attaches the row itself.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_shift_layout, parent, false);

        return new RSMViewHolder(rootView);
    }

    /**
     * The fields are package-visible so the companion binder class in this package can assign
     * them.
     */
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

    /**
     * Clears the tint on all four fields of this row, then tints the clicked field's background
     * with the primary color. SRC_IN replaces the drawable's color while keeping its shape.
     */
    void highlightField(RSMViewHolder holder, EditText highlightedEt) {
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndtTimeEt.getBackground().clearColorFilter();
        holder.mDurationET.getBackground().clearColorFilter();
        // highlight clicked field
        highlightedEt.getBackground().setColorFilter(context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Walks from the row after currentPosition to the end. Each row starts at the previous row's
     * end, and its end is start plus duration, wrapped. For example, with startValue 600 and
     * following durations 60 and 90, the rows become 600–660 and 660–750. listSize is read before
     * the edit; the list's length is unchanged by the edits that call this method.
     */
    private void cascadeForward(final int startValue, final int currentPosition, int listSize) {
        int newStartTime = startValue;
        int endTimeInMin = 0;
        for (int index = currentPosition+1; index < listSize; index++) {
            RSMAddShiftData shift = shifts.get(index);
            int startTimeInMin = newStartTime;
            if (startTimeInMin > 1440) {
                startTimeInMin = startTimeInMin % 1440;
            }
            shift.setStartTime(startTimeInMin);

            endTimeInMin = shift.getStartTime() + shift.getDuration();
            if (endTimeInMin > 1440) {
                endTimeInMin = endTimeInMin % 1440;
            }

            shift.setEndTime(endTimeInMin);
            newStartTime = shift.getEndTime();
        }
    }

    /**
     * Walks back to index 0. Each row ends at the next row's start and begins its duration
     * earlier. Negative starts wrap by adding 1440, for example end 60 with duration 120 gives
     * -60, which becomes 1380.
     */
    private void cascadeBackward(final int startValue, final int currentPosition) {
        int newEndTime = startValue;
        for (int index = currentPosition-1; index >= 0; index--) {
            RSMAddShiftData shift = shifts.get(index);
            int endTimeInMin = newEndTime;
            if (endTimeInMin > 1440) {
                endTimeInMin = endTimeInMin % 1440;
            }
            shift.setEndTime(endTimeInMin);

            int startTimeInMin = shift.getEndTime() - shift.getDuration();
            if (startTimeInMin > 1440) {
                startTimeInMin = startTimeInMin % 1440;
            }

            if (startTimeInMin < 0) {
                startTimeInMin = 1440 + startTimeInMin;
            }
            shift.setStartTime(startTimeInMin);
            newEndTime = shift.getStartTime();
        }
    }
}
