/*
 * Shows shift data in a RecyclerView as one row per map entry, each row laid out as seven day
 * columns from Sunday to Saturday with a start time, end time, task short name and lock icon, plus
 * a total length. The constructor keeps the caller's map of shift lists keyed by 1-based row
 * number, the active user and a click listener, and it fetches a task short-name map from global
 * data. onBindViewHolder clears a recycled row, places each shift in the column its column number
 * names, sums the shift lengths and formats the total. Tapping a day block hands the row's shift
 * at that day's list index, together with the stored active user, to the listener.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.util.List;
import java.util.Map;

/**
 * The adapter keeps the caller's map by reference and only reads it. A caller that edits the map
 * must notify the adapter itself before rows update.
 */
public class RSMAssociateTemplateShiftAdapter extends RecyclerView.Adapter<RSMAssociateTemplateShiftAdapter.RSMViewHolder> {

    /**
     * This tag is wrapped in dollar signs and is shared by both catch blocks, which log the error
     * instead of rethrowing it.
     */
    private static final String logTag = "$" + RSMAssociateTemplateShiftAdapter.class.getSimpleName() + "$";
    private Context context;
    /**
     * Key n holds the shifts for the row at position n - 1. onBindViewHolder places each shift by
     * its column number, while the holder's onClick picks a shift by list index 0 to 6. Clicks
     * therefore line up with the shown cells only when each list holds one shift per day in
     * Sunday-to-Saturday order.
     */
    private Map<Integer, List<RSMTemplateShiftData>> shiftsByDay;
    /**
     * Maps a task id to its short name and is used only to fill the task cells. It stays null if
     * the constructor's lookup threw.
     */
    private Map<String, String> taskShortNames;
    /**
     * Never used while binding; it is only passed along unchanged with each click.
     */
    private RSMSchActiveUsersData mActiveUserData;
    /**
     * Receives day-block clicks from every holder. It must be non-null by the time a block is
     * tapped, because the holder calls it directly.
     */
    private RSMTemplateShiftItemClickListner itemClickListener;

    /**
     * The four arguments are stored before the global lookup. If that lookup throws, the exception
     * is only logged, and the adapter still works with taskShortNames left null.
     */
    public RSMAssociateTemplateShiftAdapter(Context context, Map<Integer, List<RSMTemplateShiftData>> shiftsByDay,
                                            RSMSchActiveUsersData activeUserData,
                                            RSMTemplateShiftItemClickListner itemClickListener) {
        super();
        try {
            this.context = context;
            this.shiftsByDay = shiftsByDay;
            this.mActiveUserData = activeUserData;
            this.itemClickListener = itemClickListener;
            // The anonymous TypeToken subclass keeps the Map<String, String> type at run time, so
            // the global store can be asked for that type under TASK_DATA_MAP. The cast on the
            // result is unchecked.
            taskShortNames = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
            }.getType(), "TASK_DATA_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Callback for a tapped day block. It receives the shift stored for that day and the active
     * user given to the adapter's constructor.
     */
    public interface RSMTemplateShiftItemClickListner {
        void onShiftBlockClick(RSMTemplateShiftData shiftData, RSMSchActiveUsersData mActiveUserData);
    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView adds the view to its parent
     * itself. The holder's constructor then binds the row's views.
     */
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.associate_template_shift_item, parent, false);
        return new RSMViewHolder(view);
    }

    /**
     * Fills one row. Holders are reused, so every cell is reset first. Then each shift that has a
     * shift number writes its day's cells and adds to a running total, which is written once after
     * the loop.
     */
    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {

            // Positions are 0-based but keys start at 1, so position 0 reads key 1.
            List<RSMTemplateShiftData> mRSMTemplateShiftDatas = shiftsByDay.get(position + 1);
            // The label is the same 1-based number that is used as the map key.
            holder.rotationTV.setText(String.valueOf(position + 1));
            // All 22 text cells are blanked, because a recycled holder still shows the texts of
            // the row it last displayed. Without this step, days that have no shift in this row
            // would keep old times.
            for (TextView cell : new TextView[]{
                    holder.tvShiftStartTimeSun, holder.tvShiftStartTimeMon, holder.tvShiftStartTimeTue,
                    holder.tvShiftStartTimeWed, holder.tvShiftStartTimeThu, holder.tvShiftStartTimeFri,
                    holder.tvShiftStartTimeSat, holder.tvShiftEndTimeSun, holder.tvShiftEndTimeMon,
                    holder.tvShiftEndTimeTue, holder.tvShiftEndTimeWed, holder.tvShiftEndTimeThu,
                    holder.tvShiftEndTimeFri, holder.tvShiftEndTimeSat, holder.tvEffectiveTaskSun,
                    holder.tvEffectiveTaskMon, holder.tvEffectiveTaskTue, holder.tvEffectiveTaskWed,
                    holder.tvEffectiveTaskThu, holder.tvEffectiveTaskFri, holder.tvEffectiveTaskSat,
                    holder.tvTotalHrs}) {
                cell.setText("");
            }
            for (ImageView lock : new ImageView[]{holder.ivLockSun, holder.ivLockMon, holder.ivLockTue,
                    holder.ivLockWed, holder.ivLockThu, holder.ivLockFri, holder.ivLockSat}) {
                // Resource id 0 clears the background, which removes any lock icon left from an
                // earlier use of this holder.
                lock.setBackgroundResource(0);
            }
            // Sum of shift lengths for the row, in the same units as the shift times, handed to
            // getConvertedTimeForSchedule at the end.
            int total = 0;
            // The day cells and the total are cleared above, so a null or empty list leaves
            // them blank.
            if (!RSMUtility.isEmpty(mRSMTemplateShiftDatas)) {


                // Shifts with a null shift number are skipped, and so is any column number outside
                // 0 to 6, since no case matches it. Two shifts with the same column overwrite each
                // other's cells, with the later one shown, but both add to the total.
                for (int i = 0; i < mRSMTemplateShiftDatas.size(); i++) {
                    if (mRSMTemplateShiftDatas.get(i).getShiftNo() != null) {
                        // column numbers 0 to 6 run from Sunday to Saturday
                        switch (mRSMTemplateShiftDatas.get(i).getColumnNumber()) {
                            // Sunday column. The seven cases differ only in which day's views they
                            // write, so a change to one case has to be made in all seven.
                            case 0:
                                // A non-empty event code replaces the start time with a fixed
                                // string resource instead of a converted time.
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeSun.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeSun.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                // The end cell follows the same rule, using the end event code.
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeSun.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    // A duration of -1 means the shift's own end time is shown;
                                    // any other duration gives end = start + duration. For
                                    // example, start 540 with duration 480 shows the converted
                                    // value of 1020.
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeSun.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeSun.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                // Task id "0" means no task, so the cell stays blank from the
                                // reset above. Any other id is turned into a short name through
                                // taskShortNames.
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskSun.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));

                                // A shift with no event codes and duration -1 adds end - start.
                                // Otherwise only a positive duration counts, so a shift with an
                                // event code and duration -1, or a duration of 0, adds nothing.
                                // For example, Sunday with start 480, end 1020 and no codes adds
                                // 540. Monday with an event code and duration 240 adds 240, which
                                // gives a total of 780.
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                // Sets the day's lock icon from the shift's lock code.
                                holder.ivLockSun.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 1:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeMon.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeMon.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeMon.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeMon.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeMon.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskMon.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockMon.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 2:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeTue.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeTue.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeTue.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeTue.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeTue.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskTue.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockTue.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 3:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeWed.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeWed.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeWed.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeWed.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeWed.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskWed.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockWed.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 4:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeThu.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeThu.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeThu.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeThu.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeThu.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskThu.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockThu.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 5:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeFri.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeFri.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeFri.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeFri.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeFri.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskFri.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockFri.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                            case 6:
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())) {
                                    holder.tvShiftStartTimeSat.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    holder.tvShiftStartTimeSat.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime(), context));
                                }
                                if (!RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())) {
                                    holder.tvShiftEndTimeSat.setText(context.getString(R.string.R_1000000000083));
                                } else {
                                    if (mRSMTemplateShiftDatas.get(i).getDuration() != -1)
                                        holder.tvShiftEndTimeSat.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getStartTime() + mRSMTemplateShiftDatas.get(i).getDuration(), context));
                                    else
                                        holder.tvShiftEndTimeSat.setText(RSMUtility.getConvertedTime(mRSMTemplateShiftDatas.get(i).getEndTime(), context));
                                }
                                if (!mRSMTemplateShiftDatas.get(i).getEffectiveTaskId().equals("0"))
                                    holder.tvEffectiveTaskSat.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(mRSMTemplateShiftDatas.get(i).getEffectiveTaskId()), taskShortNames));
                                if (RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEventCd())
                                        && RSMStringManager.isStringNullOrEmpty(mRSMTemplateShiftDatas.get(i).getEndEventCd())
                                        && mRSMTemplateShiftDatas.get(i).getDuration() == -1)
                                    total += (mRSMTemplateShiftDatas.get(i).getEndTime() - mRSMTemplateShiftDatas.get(i).getStartTime());
                                else if (mRSMTemplateShiftDatas.get(i).getDuration() > 0)
                                    total += mRSMTemplateShiftDatas.get(i).getDuration();
                                holder.ivLockSat.setBackgroundResource(getLockResource(mRSMTemplateShiftDatas.get(i).getShiftLock()));
                                break;
                        }
                    }
                }
                // The total is written only when the list has entries, so an empty row keeps the
                // blank total from the reset. A list whose shifts were all skipped still gets
                // getConvertedTimeForSchedule(0).
                holder.tvTotalHrs.setText(RSMUtility.getConvertedTimeForSchedule(total));
            }
        } catch (Exception e) {
            // The error is logged and not rethrown. Cells filled before the failure stay as they
            // are, and the total for that row is not written.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Maps a lock code to a drawable: "F" gives the red lock and "L" the yellow one. The constant
     * is the receiver of equals, so a null code falls through to 0 without an exception.
     */
    private int getLockResource(String s) throws Exception {
        int resource = 0;
        if ("F".equals(s)) {
            resource = R.drawable.rsm_lock_red;
        } else if ("L".equals(s)) {
            resource = R.drawable.rsm_lock_yellow;
        }
        // any other value, "U" included, shows no lock icon
        return resource;
    }

    /**
     * There is one row per map entry, so keys are expected to run from 1 to the map size. With
     * keys 1, 2 and 4 the size is 3: rows 1 and 2 show their shifts, row 3 reads the missing key 3
     * and stays blank, and key 4 is never shown.
     */
    @Override
    public int getItemCount() {
        return shiftsByDay.size();
    }


    /**
     * This is an inner, non-static class, so each holder reads the adapter's current shiftsByDay,
     * listener and active user when a tap happens rather than values captured when it was created.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The fields have no access modifier so the binder class in this package can assign them.
         * ButterKnife.bind in the constructor fills every one of them.
         */
        @Bind(R.id.rotationTV)
        TextView rotationTV;
        @Bind(R.id.ivLockSun)
        ImageView ivLockSun;
        @Bind(R.id.ivLockMon)
        ImageView ivLockMon;
        @Bind(R.id.ivLockTue)
        ImageView ivLockTue;
        @Bind(R.id.ivLockWed)
        ImageView ivLockWed;
        @Bind(R.id.ivLockThu)
        ImageView ivLockThu;
        @Bind(R.id.ivLockFri)
        ImageView ivLockFri;
        @Bind(R.id.ivLockSat)
        ImageView ivLockSat;
        @Bind(R.id.tvShiftStartTimeSun)
        TextView tvShiftStartTimeSun;
        @Bind(R.id.tvShiftStartTimeMon)
        TextView tvShiftStartTimeMon;
        @Bind(R.id.tvShiftStartTimeTue)
        TextView tvShiftStartTimeTue;
        @Bind(R.id.tvShiftStartTimeWed)
        TextView tvShiftStartTimeWed;
        @Bind(R.id.tvShiftStartTimeThu)
        TextView tvShiftStartTimeThu;
        @Bind(R.id.tvShiftStartTimeFri)
        TextView tvShiftStartTimeFri;
        @Bind(R.id.tvShiftStartTimeSat)
        TextView tvShiftStartTimeSat;
        @Bind(R.id.tvShiftEndTimeSun)
        TextView tvShiftEndTimeSun;
        @Bind(R.id.tvShiftEndTimeMon)
        TextView tvShiftEndTimeMon;
        @Bind(R.id.tvShiftEndTimeTue)
        TextView tvShiftEndTimeTue;
        @Bind(R.id.tvShiftEndTimeWed)
        TextView tvShiftEndTimeWed;
        @Bind(R.id.tvShiftEndTimeThu)
        TextView tvShiftEndTimeThu;
        @Bind(R.id.tvShiftEndTimeFri)
        TextView tvShiftEndTimeFri;
        @Bind(R.id.tvShiftEndTimeSat)
        TextView tvShiftEndTimeSat;
        @Bind(R.id.tvEffectiveTaskSun)
        TextView tvEffectiveTaskSun;
        @Bind(R.id.tvEffectiveTaskMon)
        TextView tvEffectiveTaskMon;
        @Bind(R.id.tvEffectiveTaskTue)
        TextView tvEffectiveTaskTue;
        @Bind(R.id.tvEffectiveTaskWed)
        TextView tvEffectiveTaskWed;
        @Bind(R.id.tvEffectiveTaskThu)
        TextView tvEffectiveTaskThu;
        @Bind(R.id.tvEffectiveTaskFri)
        TextView tvEffectiveTaskFri;
        @Bind(R.id.tvEffectiveTaskSat)
        TextView tvEffectiveTaskSat;
        @Bind(R.id.tvTotalHrs)
        TextView tvTotalHrs;
        /**
         * These seven day blocks are the only click targets in a row.
         */
        @Bind(R.id.sunShiftBlockLL)
        LinearLayout mSunShiftBlockLL;
        @Bind(R.id.monShiftBlockLL)
        LinearLayout mMonShiftBlockLL;
        @Bind(R.id.tueShiftBlockLL)
        LinearLayout mTueShiftBlockLL;
        @Bind(R.id.wedShiftBlockLL)
        LinearLayout mWedShiftBlockLL;
        @Bind(R.id.thuShiftBlockLL)
        LinearLayout mThuShiftBlockLL;
        @Bind(R.id.friShiftBlockLL)
        LinearLayout mFriShiftBlockLL;
        @Bind(R.id.satShiftBlockLL)
        LinearLayout mSatShiftBlockLL;

        /**
         * ButterKnife.bind must run before the listeners are set, because the fields are null
         * until it fills them. The holder itself is the listener for all seven blocks.
         */
        public RSMViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached only when all seven blocks were found; otherwise none of the
            // blocks reacts to taps.
            if (
                    mSunShiftBlockLL != null &&
                            mMonShiftBlockLL != null &&
                            mTueShiftBlockLL != null &&
                            mWedShiftBlockLL != null &&
                            mThuShiftBlockLL != null &&
                            mFriShiftBlockLL != null &&
                            mSatShiftBlockLL != null) {
                mSunShiftBlockLL.setOnClickListener(this);
                mMonShiftBlockLL.setOnClickListener(this);
                mTueShiftBlockLL.setOnClickListener(this);
                mWedShiftBlockLL.setOnClickListener(this);
                mThuShiftBlockLL.setOnClickListener(this);
                mFriShiftBlockLL.setOnClickListener(this);
                mSatShiftBlockLL.setOnClickListener(this);
            }
        }

        /**
         * Finds the tapped day by view id, then reads the shift list under this row's key,
         * getAdapterPosition() + 1. It passes the entry at the day's index, from 0 for Sunday to 6
         * for Saturday, together with the active user to the listener. The list must have an entry
         * at that index, so a tap on Saturday needs seven entries.
         */
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.sunShiftBlockLL:
                    // Sunday uses index 0, matching column number 0 in onBindViewHolder.
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(0), mActiveUserData);
                    break;
                case R.id.monShiftBlockLL:
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(1), mActiveUserData);
                    break;
                case R.id.tueShiftBlockLL:
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(2), mActiveUserData);
                    break;
                case R.id.wedShiftBlockLL:
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(3), mActiveUserData);
                    break;
                case R.id.thuShiftBlockLL:
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(4), mActiveUserData);
                    break;
                case R.id.friShiftBlockLL:
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(5), mActiveUserData);
                    break;
                case R.id.satShiftBlockLL:
                    // Saturday uses index 6, the last entry that a full week's list holds.
                    itemClickListener.onShiftBlockClick(shiftsByDay.get(getAdapterPosition() + 1).get(6), mActiveUserData);
                    break;
            }
        }
    }
}
