/*
 * Drives a RecyclerView list of shift rows, each showing the start time, end time, duration and
 * task of one RSMAddShiftData. The rows live in a static list shared by every instance and
 * returned by getTaskList, so constructing a new adapter replaces what other callers see.
 * onBindViewHolder fills each row and attaches click listeners built from the adapter, the holder
 * and, for the time fields, the bound position. adjustAll edits the list, and shiftForward and
 * shiftBackward re-chain neighbouring shifts so that each one starts where the previous one ends.
 * Two static flags decide which buttons are shown and force the first shift to start at 0.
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
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMEditShiftAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class RSMEditTemplateShiftAdapter extends RecyclerView.Adapter<RSMEditTemplateShiftAdapter.RSMViewHolder> {

    final static String logTag = "$" + RSMEditShiftAdapter.class.getSimpleName() + "$";
    /**
     * Static, so one list backs every instance. The constructor overwrites it, and getTaskList
     * hands out this same list, so adjustAll edits reach whoever holds it.
     */
    static List<RSMAddShiftData> shifts;
    /**
     * Static flags read on every bind. Setting either one affects rows bound afterwards by any
     * instance, and changing them does not rebind anything by itself.
     */
    public static boolean isCompleteEventBasedTask = false, isEventBased = false;
    Context context;
    List<RSMTaskListData> tasks;
    PopupWindow popupWindow;
    RSMShiftTaskDropDown taskDropDown;
    /**
     * These patterns give text such as "08h 30m" and "08h", using the device's default locale.
     */
    SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
    private View itemView;
    private RSMApplication app;
    private String loginContext;
    private LayoutInflater inflater;
    private boolean editable;

    public RSMEditTemplateShiftAdapter(Context context, List<RSMAddShiftData> shiftItems, List<RSMTaskListData> tasks, boolean isEditable) {
        // Any exception here is only logged, so fields after the failing step keep their defaults.
        // For example, if the application context is not an RSMApplication, the cast throws and
        // loginContext stays null. The login string is read from RSMGlobalData under
        // "LOGIN_CONTEXT_DATA", using the Type that StringTypeToken produces.
        try {
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            shifts = shiftItems;
            this.tasks = tasks;
            editable = isEditable;
            app = (RSMApplication) context.getApplicationContext();
            RSMGlobalData gData = RSMGlobalData.getInstance();
            Type type = new StringTypeToken(this).getType();
            //Login details
            loginContext = (String) gData.get(type, "LOGIN_CONTEXT_DATA");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns the shared static list itself. It therefore reflects the most recently constructed
     * adapter and every adjustAll edit.
     */
    public static List<RSMAddShiftData> getTaskList() {
        return shifts;
    }


    /**
     * Needs a non-null shifts list; a null list passed to the constructor makes this throw.
     */
    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, int position) {
        try {
            RSMAddShiftData currentShiftData = shifts.get(position);

            // Button visibility is reset on every bind because RecyclerView reuses holders for
            // other rows. The add and delete buttons are hidden while isCompleteEventBasedTask is
            // set.
            if (isCompleteEventBasedTask) {
                holder.mAddTaskBtn.setVisibility(View.GONE);
                holder.mDelTaskBtn.setVisibility(View.GONE);
            } else {
                holder.mAddTaskBtn.setVisibility(View.VISIBLE);
                holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }
            // In editable mode the only remaining row cannot be deleted. INVISIBLE keeps the
            // button's space, so the row layout does not move, unlike GONE above.
            if (editable && !isCompleteEventBasedTask) {
                if (shifts.size() == 1) {
                    holder.mDelTaskBtn.setVisibility(View.INVISIBLE);
                } else {
                    holder.mDelTaskBtn.setVisibility(View.VISIBLE);
                }
            }
            // Runs on every bind, not only for position 0, and writes into the model. With either
            // flag set, the first shift's start becomes 0 even when another row is being bound.
            // Because this comes before the text is set, row 0 shows the new start.
            if (isCompleteEventBasedTask || isEventBased) {
                shifts.get(0).setStartTime(0);
            }

            holder.mStartTimeET.setText(RSMUtility.getConvertedTime(currentShiftData.getStartTime(), context));
            // The end time shown is start plus duration, not the stored end time. For example,
            // start 1380 and duration 120 give 1500, which is passed to
            // RSMUtility.getConvertedTime as is.
            holder.mEndTimeEt.setText(RSMUtility.getConvertedTime(currentShiftData.getStartTime() + currentShiftData.getDuration(), context));
            holder.mTaskET.setText(currentShiftData.getTaskName());
            holder.mDurationTV.setText(RSMUtility.getConvertedDuration(currentShiftData.getDuration()));
            // Add and delete listeners are attached only when the complete-event flag is off. A
            // holder keeps whatever listener an earlier bind attached.
            if (!isCompleteEventBasedTask) {
                holder.mAddTaskBtn.setOnClickListener(new AddShiftClickListener(this, holder));
            }

            if (!isCompleteEventBasedTask) {
                holder.mDelTaskBtn.setOnClickListener(new DeleteShiftClickListener(this, holder));
            }

            // Each bind creates fresh listener objects. The time-field listeners capture this
            // bind's position, which stays fixed until the row is bound again.
            holder.mTaskET.setOnClickListener(new TaskDropDownClickListener(this, holder));

            holder.mStartTimeET.setOnClickListener(new StartTimeClickListener(this, position, holder));

            holder.mDurationTV.setOnClickListener(new DurationClickListener(this, position, holder));

            holder.mEndTimeEt.setOnClickListener(new EndTimeFieldClickListener(this, position, holder));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one add_shift_layout row without attaching it to the parent, as RecyclerView
        // requires, and keeps the last inflated row in itemView.
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_shift_layout, parent, false);
        itemView = myView;
        return new RSMViewHolder(myView);
    }


    // Times are minutes of the day; values past 1440 wrap around midnight.
    public void adjustAll(String field, int startPosition, int updatedTime) throws Exception {

        // Dispatches on field. "ST", "ET", "DR" and "DL" rewrite the row at startPosition and its
        // neighbours, "ADD" inserts a row after it, and any other value changes nothing.
        // startPosition must index an existing row, because the row is fetched before a branch is
        // chosen. The list size is captured here, before any removal or insertion.
        int shiftSize = shifts.size();
        RSMAddShiftData shiftToUpdate = shifts.get(startPosition);
        // updatedTime is the row's new start. Its end is the new start plus its unchanged
        // duration, wrapped past midnight. Example: duration 120 and updatedTime 1400 give 1520,
        // stored as 80. Later rows are then chained from 80, and earlier rows are chained
        // backwards to end at 1400. Only values above 1440 wrap, so exactly 1440 is stored as is.
        if ("ST".equals(field)) {
            int previousShiftEndTime = shiftToUpdate.getDuration() + updatedTime;
            if (previousShiftEndTime > 1440) {
                previousShiftEndTime = previousShiftEndTime % 1440;
            }

            if (updatedTime > 1440) {
                updatedTime = updatedTime % 1440;
            }
            shiftToUpdate.setStartTime(updatedTime);
            shiftToUpdate.setEndTime(previousShiftEndTime);
            shiftForward(previousShiftEndTime, startPosition, shiftSize);
            shiftBackward(updatedTime, startPosition);

        } else if ("ET".equals(field)) {
            int thisShiftStartTime = shiftToUpdate.getStartTime();
            int duration = updatedTime - thisShiftStartTime;
            if (duration < 0) {
                duration = 0 + updatedTime + (1440 - thisShiftStartTime);
            }

            if (updatedTime > 1440) {
                updatedTime = updatedTime % 1440;
            }
            shiftToUpdate.setEndTime(updatedTime);
            shiftToUpdate.setDuration(duration);
            shiftForward(updatedTime, startPosition, shiftSize);

        } else if ("DR".equals(field)) {
            int previousShiftEndTime = shiftToUpdate.getStartTime();
            int newEndTime = previousShiftEndTime + updatedTime;
            if (updatedTime < 0) {
                updatedTime = ((1440 - previousShiftEndTime) + newEndTime) + 0;
            }

            if (newEndTime > 1440) {
                newEndTime = newEndTime % 1440;
            }
            shiftToUpdate.setEndTime(newEndTime);
            shiftToUpdate.setDuration(updatedTime);
            shiftForward(newEndTime, startPosition, shiftSize);

        } else if ("DL".equals(field)) {
            int tempTime = 0;
            int i = 0;
            Iterator<RSMAddShiftData> shiftIterator = shifts.iterator();
            while (shiftIterator.hasNext()) {
                RSMAddShiftData delShift = shiftIterator.next();
                if (i < startPosition) {
                    tempTime = delShift.getEndTime();
                    i++;
                } else if (i == startPosition) {
                    shiftIterator.remove();
                    i++;

                } else if (startPosition > 0 && startPosition != shiftSize) {
                    int previousShiftEndTime = delShift.getDuration() + tempTime;
                    if (previousShiftEndTime > 1440) {
                        previousShiftEndTime = previousShiftEndTime % 1440;
                    }

                    if (tempTime > 1440) {
                        tempTime = tempTime % 1440;
                    }
                    delShift.setStartTime(tempTime);
                    delShift.setEndTime(previousShiftEndTime);
                    tempTime = previousShiftEndTime;
                }
            }

        } else if ("ADD".equals(field)) {
            ListIterator<RSMAddShiftData> taskIterator = shifts.listIterator();
            int j = 0;
            String activityType = "";
            //selecting default task for new shift
            if (!RSMStringManager.isListNullOrEmpty(shifts)) {
                activityType = shifts.get(shifts.size() - 1).getActivityType();
            }
            while (taskIterator.hasNext()) {
                RSMAddShiftData deletedShift = taskIterator.next();
                if (j > startPosition) {
                    j++;
                    continue;
                }
                int previousShiftEndTime = deletedShift.getEndTime();

                // ListIterator.add places the new element after the one just returned by next, and
                // the loop stops there. Later rows move down by one index, but their times are not
                // re-chained.
                if (j == startPosition) {
                    taskIterator.add(new RSMAddShiftData(0, activityType, previousShiftEndTime, previousShiftEndTime, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, "", ""));
                    break;
                }
                j++;
            }
        }
    }


    /**
     * Walks the rows after startPosition up to shiftSize. Each row takes the previous row's end as
     * its start, and start plus its own duration as its end, so durations are kept and gaps close.
     * Example: a previous end of 600 and a row of duration 60 give 600-660, and the next row
     * starts at 660. shiftSize must not exceed the current list size, or get throws.
     */
    private void shiftForward(int previousShiftEndTime, int startPosition, int shiftSize) throws Exception {
        for (int i = startPosition + 1; i < shiftSize; i++) {
            RSMAddShiftData subsequentShift = shifts.get(i);
            subsequentShift.setStartTime(previousShiftEndTime);
            subsequentShift.setEndTime(subsequentShift.getStartTime() + subsequentShift.getDuration());

            previousShiftEndTime = subsequentShift.getEndTime();
        }
    }

    /**
     * Walks the rows before startPosition down to index 0. Each row ends where the following row
     * starts, and starts at that end minus its own duration, wrapped into the day. Example: a
     * following start of 60 and a duration of 120 give -60, stored as 1380, which then becomes the
     * end of the row before it.
     */
    private void shiftBackward(int currentShiftStartTime, int startPosition) throws Exception {
        for (int i = startPosition - 1; i >= 0; i--) {
            RSMAddShiftData subsequentShift = shifts.get(i);
            if (currentShiftStartTime > 1440) {
                currentShiftStartTime = currentShiftStartTime % 1440;
            }
            subsequentShift.setEndTime(currentShiftStartTime);
            int newShiftstartTime = subsequentShift.getEndTime() - subsequentShift.getDuration();
            if (newShiftstartTime > 1440) {
                newShiftstartTime = newShiftstartTime % 1440;
            }
            if (newShiftstartTime < 0) {
                newShiftstartTime = 1440 + newShiftstartTime;
            }
            subsequentShift.setStartTime(newShiftstartTime);
            currentShiftStartTime = subsequentShift.getStartTime();
        }
    }

    /**
     * Clears the tint on all four fields of the row before tinting the given one with
     * rsm_colorPrimary, so at most one field in the row stays highlighted. SRC_IN draws that
     * colour in the shape of the field's background. textToHighlight is expected to be one of this
     * holder's fields.
     */
    void highlightText(RSMViewHolder holder, EditText textToHighlight) throws Exception {
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndTimeEt.getBackground().clearColorFilter();
        holder.mDurationTV.getBackground().clearColorFilter();
        textToHighlight.getBackground().setColorFilter(context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * A non-static inner class that reads the adapter's editable flag when constructed, so holders
     * must be created by this adapter. Editable rows get clickable, focusable fields with a small
     * down-arrow drawable on the right. Read-only rows get disabled fields and hidden add and
     * delete buttons. The button visibility set here lasts only until onBindViewHolder sets it
     * again.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.et_start_time)
        EditText mStartTimeET;

        @Bind(R.id.et_end_time)
        EditText mEndTimeEt;

        @Bind(R.id.et_duration)
        EditText mDurationTV;

        @Bind(R.id.et_task)
        EditText mTaskET;

        @Bind(R.id.btn_add_task)
        ImageButton mAddTaskBtn;

        @Bind(R.id.btn_del_task)
        ImageButton mDelTaskBtn;

        public RSMViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run first, because the fields used below are null until it
            // fills them.
            ButterKnife.bind(this, itemView);
            if (editable) {
                mStartTimeET.setClickable(true);
                mStartTimeET.setFocusable(true);
                mStartTimeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mDurationTV.setClickable(true);
                mDurationTV.setFocusable(true);
                mDurationTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mEndTimeEt.setClickable(true);
                mEndTimeEt.setFocusable(true);
                mEndTimeEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mTaskET.setClickable(true);
                mTaskET.setFocusable(true);
                mTaskET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mAddTaskBtn.setVisibility(View.VISIBLE);
                mDelTaskBtn.setVisibility(View.VISIBLE);
            } else {
                mStartTimeET.setEnabled(false);
                mStartTimeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mDurationTV.setEnabled(false);
                mDurationTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mEndTimeEt.setEnabled(false);
                mEndTimeEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTaskET.setEnabled(false);
                mAddTaskBtn.setVisibility(View.GONE);
                mDelTaskBtn.setVisibility(View.GONE);
            }
        }
    }
}
