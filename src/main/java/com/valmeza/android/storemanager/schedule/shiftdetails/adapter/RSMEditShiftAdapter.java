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
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * This is the adapter class used to edit the parts of a shift in schedule
 *
 */
public class RSMEditShiftAdapter extends RecyclerView.Adapter<RSMEditShiftAdapter.RSMViewHolder> {

    static final String logTag = "$" + RSMEditShiftAdapter.class.getSimpleName() + "$";
    /**
     * Static, so all instances share one list. Each constructor call replaces it, and getTaskList
     * returns whatever list the most recently built adapter was given.
     */
    static List<RSMAddShiftData> shiftDataList;
    List<RSMTaskListData> taskList;
    SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
    Context context;
    /**
     * Must be set before any holder is created, since the holders read it to choose between
     * enabled and disabled fields.
     */
    private boolean editable;

    public RSMEditShiftAdapter(Context context, List<RSMAddShiftData> shiftDataList1, List<RSMTaskListData> taskListData1, boolean isEditable) {
        this.context = context;
        shiftDataList = shiftDataList1;
        taskList = taskListData1;
        editable = isEditable;
    }

    /**
     * Returns the list of shifts shown by the adapter
     *
     * @return list of shifts
     */
    public static List<RSMAddShiftData> getTaskList() {
        return shiftDataList;
    }

    /**
     * This is method that adjusts the times of shifts according to the modification
     * user made to a single shift
     *
     * @param change    The target of the action ("ST", "ET", "DR", "DL" or "ADD")
     * @param position  Position of the modified shift
     * @param maxLength New time or duration in minutes for the modified shift
     */
    final void adjustAll(String change, int position, int maxLength) {
        // All times are minutes from midnight, and 1440 is one day. Values above 1440 are wrapped
        // with % 1440.
        int length = 0;
        // Size is taken before DL removes an item, so later checks compare against the original
        // count.
        int tempMaxLength = shiftDataList.size();
        if (position < 0)
            position = 0;
        RSMAddShiftData data = null;
        // Read before any branch, even for DL and ADD, so position must be below the list size.
        data = shiftDataList.get(position);
        if ("ST".equals(change)) {
            // New end is the new start plus the unchanged duration, wrapped past midnight; e.g.
            // start 1400 with 90 minutes gives 1490, stored as 50.
            int endTime = data.getDuration() + maxLength;
            if (endTime > 1440)
                endTime = endTime % 1440;
            if (maxLength > 1440)
                maxLength = maxLength % 1440;
            data.setStartTime(maxLength);
            data.setEndTime(endTime);
            // Later shifts are pushed to start at this end, and earlier shifts are pulled to end
            // at this start. Each keeps its own duration.
            shiftForward(endTime, position, tempMaxLength);
            shiftBackward(maxLength, position);
        } else if ("ET".equals(change)) {
            // A negative result means the shift crosses midnight; e.g. start 1380 and new end 60
            // give 60 + (1440 - 1380) = 120 minutes.
            int durationTemp = (maxLength - data.getStartTime());
            if (durationTemp < 0) {
                durationTemp = (maxLength + (1440 - data.getStartTime()));
            }
            if (maxLength > 1440)
                maxLength = maxLength % 1440;
            data.setEndTime(maxLength);
            data.setDuration(durationTemp);
            shiftForward(maxLength, position, tempMaxLength);
        } else if ("DR".equals(change)) {
            int endTime = data.getStartTime() + maxLength;
            // A negative duration is stored as 1440 plus that value, e.g. -60 becomes 1380.
            // endTime was already computed from the raw value.
            if (maxLength < 0) {
                maxLength = ((1440 - data.getStartTime()) + (0 + endTime));
            }
            if (endTime > 1440)
                endTime = endTime % 1440;
            data.setEndTime(endTime);
            data.setDuration(maxLength);
            shiftForward(endTime, position, tempMaxLength);
        } else if ("DL".equals(change)) {
            int temp = 0;
            //For individual shift deletion
            Iterator<RSMAddShiftData> iterator = RSMEditShiftAdapter.shiftDataList.iterator();
            while (iterator.hasNext()) {
                RSMAddShiftData temData = iterator.next();
                if (length < position) {
                    length++;
                    temp = temData.getEndTime();
                } else {
                    if (length == position) {
                        length++;
                        iterator.remove();
                    } else if (position <= 0 || position == tempMaxLength) {
                        continue; //DO Nothing
                    } else {
                        // Each following shift starts at the previous end and keeps its duration;
                        // e.g. previous end 600 and 120 minutes give 600 to 720.
                        int newMaxLength = temData.getDuration() + temp;
                        if (newMaxLength > 1440)
                            newMaxLength = newMaxLength % 1440;
                        if (temp > 1440)
                            temp = temp % 1440;
                        temData.setStartTime(temp);
                        temData.setEndTime(newMaxLength);
                        temp = newMaxLength;
                    }

                }
            }
        } else if ("ADD".equals(change)) {
            ListIterator<RSMAddShiftData> iterator = RSMEditShiftAdapter.shiftDataList.listIterator();
            String activity = "";
            // The new shift copies the activity type of the last shift in the list.
            if(!RSMStringManager.isListNullOrEmpty(RSMEditShiftAdapter.shiftDataList)) {
                activity = RSMEditShiftAdapter.shiftDataList.get(RSMEditShiftAdapter.shiftDataList.size() - 1).getActivityType();
            }

            for (; iterator.hasNext(); ) {
                RSMAddShiftData temData = iterator.next();
                if (length <= position) {
                    //new shift addition at particular location in list
                    int newMaxLength = temData.getEndTime();
                    if (length == position) {
                        // Inserted just after the shift at position, so it lands at index position
                        // + 1 and starts and ends at that shift's end. Later shifts are not
                        // retimed.
                        RSMAddShiftData newData = new RSMAddShiftData(0, activity, newMaxLength, newMaxLength, 0,
                                "", 0, 0, 0, 0, 0, 0, 0, 0,
                                "", "");
                        iterator.add(newData);
                        // Only one shift is ever added per call.
                        return;
                    }
                    length++;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return shiftDataList.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        try {
            RSMAddShiftData item = shiftDataList.get(position);
            //enable or disable delete button according to no of shifts present.
            if(editable) {
                // A single remaining shift gets no delete button, and INVISIBLE keeps its space in
                // the row. Read-only rows keep the GONE state set by the holder.
                if (shiftDataList.size() == 1)
                    holder.mDelTaskBtn.setVisibility(View.INVISIBLE);
                else
                    holder.mDelTaskBtn.setVisibility(View.VISIBLE);
            }

            //set start and end time strings
            holder.mStartTimeET.setText(RSMUtility.getConvertedTime(item.getStartTime(), context));
            // The shown end is computed from start plus duration rather than read from the stored
            // end time.
            holder.mEndTimeEt.setText(RSMUtility.getConvertedTime(item.getStartTime() + item.getDuration(), context));
            holder.mTaskET.setText(item.getTaskName());
            //set duration string
            holder.mDurationTV.setText(RSMUtility.getConvertedDuration(item.getDuration()));
            // Listeners are rebuilt on every bind so they act on this holder. The field listeners
            // also capture the bind position.
            holder.mAddTaskBtn.setOnClickListener(new EditShiftAddClickListener(this, holder));
            //On delete button click
            holder.mDelTaskBtn.setOnClickListener(new EditShiftDeleteClickListener(this, holder));

            //On task edit text click
            holder.mTaskET.setOnClickListener(new EditShiftTaskClickListener(this, holder, position));
            //On start time edit text click
            holder.mStartTimeET.setOnClickListener(new EditShiftStartTimeClickListener(this, holder, position));
            //On duration edit text click
            holder.mDurationTV.setOnClickListener(new EditShiftDurationClickListener(this, holder, position));
            //On end time edit text click
            holder.mEndTimeEt.setOnClickListener(new EditShiftEndTimeClickListener(this, holder, position));
        } catch (Exception e) {
            // Any failure is only logged, which can leave the row partly bound.
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Create View holder
     */
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_shift_layout, parent, false);

        return new RSMViewHolder(itemView);
    }

    /**
     * Change start time of the Shift forward if end time of previous shift is changed
     *
     * @param startTemp Current min count are passed to next item
     * @param i         Current Position starts from next item
     * @param maxLen    Last item of Dataset
     */
    private void shiftForward(int startTemp, int i, int maxLen) {
        // Starts with the item after the edited one; maxLen is the list size.
        i++;
        for (; i < maxLen; i++) {
            RSMAddShiftData data = shiftDataList.get(i);
            data.setStartTime(startTemp);
            int endTemp = data.getStartTime() + data.getDuration();
            if (endTemp > 1440)
                endTemp = endTemp % 1440;
            data.setEndTime(endTemp);
            startTemp = data.getEndTime();
        }
    }

    /**
     * Change end time of shift backwards if start time of upcoming shift changes
     *
     * @param endTemp   previous end counter
     * @param maxLength Item position from where the process is started
     */
    private void shiftBackward(int endTemp, int maxLength) {
        // Walks from the item before the edited one back to the first, each ending where the next
        // one starts.
        maxLength--;
        for (; maxLength >= 0; maxLength--) {
            RSMAddShiftData data = shiftDataList.get(maxLength);
            if (endTemp > 1440)
                endTemp = endTemp % 1440;
            data.setEndTime(endTemp);
            // Start is end minus duration, brought back into one day; e.g. end 30 and 90 minutes
            // give -60, stored as 1380.
            int startTemp = data.getEndTime() - data.getDuration();
            //  Duration = Card end Time - Card Start Time
            if (startTemp > 1440)
                startTemp = startTemp % 1440;
            if (startTemp < 0)
                startTemp = startTemp + 1440;
            data.setStartTime(startTemp);
            endTemp = data.getStartTime();
        }
    }

    /**
     * Clears the highlight of all field boxes and highlights the given one
     *
     * @param mEditText field to highlight
     */
    void highlightEditText(RSMViewHolder holder, EditText mEditText) {
        // All four fields are cleared first so only one stays highlighted in the row. SRC_IN tints
        // the chosen background with the primary color.
        holder.mTaskET.getBackground().clearColorFilter();
        holder.mStartTimeET.getBackground().clearColorFilter();
        holder.mEndTimeEt.getBackground().clearColorFilter();
        holder.mDurationTV.getBackground().clearColorFilter();
        mEditText.getBackground().setColorFilter(context.getResources().getColor(R.color.rsm_colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * View holder for each view
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        // Layout Declaration and initialization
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
            ButterKnife.bind(this, itemView);

            // Reads the adapter's flag once, so a holder's mode is fixed when it is created and
            // not rechecked on bind.
            if(editable) {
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
                mTaskET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                mAddTaskBtn.setVisibility(View.GONE);
                mDelTaskBtn.setVisibility(View.GONE);
            }

        }
    }
}
