/*
 * Shows a rotation template as a list of weeks, one row per week. Each row has seven day cells
 * with a shift's start and end time, a lock icon and a selection checkbox, plus the week's total.
 * The map given to the constructor is keyed by week number starting at 1. onBindViewHolder reads
 * the list at position + 1, clears all seven cells through resetDay, then fills them from that
 * list. Selected days live in the static dayNoList as position times 7 plus a day column from 0
 * (Sunday) to 6 (Saturday). resetDay reads that list to restore the checkboxes, and the holder's
 * onClick adds and removes entries.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMAssociateCopyTemplateShiftAdapter extends RecyclerView.Adapter<RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder>{
    /**
     * Tag passed with each logged exception: the class's simple name wrapped in dollar signs.
     */
    private static final String logTag = "$" + RSMAssociateCopyTemplateShiftAdapter.class.getSimpleName() + "$";
    Context context;
    /**
     * Holds the list of whichever row was bound last. Each onBindViewHolder call overwrites it, so
     * it only means something during that call.
     */
    List<RSMTemplateShiftData> currentShifts;
    /**
     * Maps week number, counted from 1, to that week's shifts. getItemCount uses the map's size,
     * so rows 0..n-1 read keys 1..n. A key missing from that range yields null, which binds as an
     * empty week.
     */
    Map<Integer,List<RSMTemplateShiftData>> shiftsByDay;
    /**
     * Static, so every instance shares it. Each constructor call replaces it with a new empty
     * list. Entries are row*7+day, so Tuesday of the second row is 1*7+2 = 9.
     */
    public static List<Integer> dayNoList;
    private RSMTemplateShiftItemClickListner clickListener;
    private RSMSchActiveUsersData activeUsersData;



    /**
     * Stores references to the map and listener rather than copies, so changes made to the map
     * later show up on the next bind. Any exception is logged, and the adapter keeps whatever
     * fields were set before it.
     */
    public RSMAssociateCopyTemplateShiftAdapter(Context context,
                                                Map<Integer,List<RSMTemplateShiftData>> shiftsByDay,
                                                RSMSchActiveUsersData activeUsersData,
                                                RSMTemplateShiftItemClickListner clickListener) {
        try {
            // Replacing the shared list here discards selections made under any earlier adapter,
            // including ones still on screen.
            this.dayNoList = new ArrayList<Integer>();
            this.context = context;
            this.shiftsByDay = shiftsByDay;
            this.activeUsersData = activeUsersData;
            this.clickListener=clickListener;

        }catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Maps a lock code to a drawable. F gives the red lock and L gives the yellow one. U, null or
     * any other code gives 0, which setBackgroundResource treats as removing the background.
     */
    private static int getLockDrawable(String shiftLock) throws Exception {
        int drawableId = 0;
        if ("F".equals(shiftLock)) {
            drawableId = R.drawable.rsm_lock_red;
        } else if("L".equals(shiftLock)){
            drawableId = R.drawable.rsm_lock_yellow;
        } else if("U".equals(shiftLock)){
            // unlocked shifts show no lock icon
        }
        return drawableId;
    }

    /**
     * One row per map entry, so a map of 4 weeks shows 4 rows and an empty map shows none.
     */
    @Override
    public int getItemCount() {
        return shiftsByDay.size();
    }

    /**
     * Binds one week in order: clear the cells, show the row number, fill each day from the shifts
     * that have a shift number, sum their lengths, then attach a check listener to each checkbox.
     * One try covers the whole bind.
     */
    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        // Keys start at 1, so row position 0 reads week 1.
        currentShifts =shiftsByDay.get(position+1);
        try {
            // The label is the one-based week number, so position 2 shows 3.
            holder.rotationTV.setText((position +1) + "");
            // The total restarts at zero for every row, so a recycled holder never carries another
            // week's sum.
            int totalHrs = 0;
            // Each dayNo is position*7 plus the day's column, the same formula onClick uses, so
            // restored states match what was tapped. For row 2, Wednesday is 2*7+3 = 17.
            resetDay(holder.tvShiftStartTimeSun, holder.tvShiftEndTimeSun, holder.ivLockSun, holder.tvEffectiveTaskSun, position*7 + 0);
            resetDay(holder.tvShiftStartTimeMon, holder.tvShiftEndTimeMon, holder.ivLockMon, holder.tvEffectiveTaskMon, position*7 + 1);
            resetDay(holder.tvShiftStartTimeTue, holder.tvShiftEndTimeTue, holder.ivLockTue, holder.tvEffectiveTaskTue, position*7 + 2);
            resetDay(holder.tvShiftStartTimeWed, holder.tvShiftEndTimeWed, holder.ivLockWed, holder.tvEffectiveTaskWed, position*7 + 3);
            resetDay(holder.tvShiftStartTimeThu, holder.tvShiftEndTimeThu, holder.ivLockThu, holder.tvEffectiveTaskThu, position*7 + 4);
            resetDay(holder.tvShiftStartTimeFri, holder.tvShiftEndTimeFri, holder.ivLockFri, holder.tvEffectiveTaskFri, position*7 + 5);
            resetDay(holder.tvShiftStartTimeSat, holder.tvShiftEndTimeSat, holder.ivLockSat, holder.tvEffectiveTaskSat, position*7 + 6);
            // Writes the zero total now so an empty week, which returns just below, does not keep
            // a recycled row's total.
            holder.tvTotalHrs.setText(RSMUtility.getConvertedTimeForSchedule(totalHrs));

            // A week with no shifts returns here, with its cells and total cleared above and no
            // checkbox listeners set.
            if (RSMStringManager.isListNullOrEmpty(currentShifts))
                return;

            int day;
            // Shifts are handled in list order. When two share a column, the later one's text and
            // icon replace the earlier one's, while both lengths add to the total.
            for (int i = 0; i < currentShifts.size(); i++) {
                // An entry without a shift number is skipped: it fills no cell and adds nothing to
                // the total.
                if(currentShifts.get(i).getShiftNo()!=null) {
                    // The column picks the day, 0 for Sunday through 6 for Saturday. Any other
                    // value matches no case, so that shift is ignored.
                    day = currentShifts.get(i).getColumnNumber();
                    switch (day) {
                        case 0: {
                            // A start event code shows the fixed string resource in place of a
                            // formatted start time.
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeSun.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeSun.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            // The end cell is chosen in this order: an end event code shows the
                            // string resource. Otherwise a duration other than -1 shows start plus
                            // duration; start 540 with duration 480 shows the converted time of
                            // 1020. Otherwise the stored end time is shown.
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeSun.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeSun.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeSun.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            // Only a shift with no event codes and duration -1 counts end minus
                            // start; start 540 and end 1020 adds 480. Any other shift adds its
                            // duration only when positive, so an event code with duration 300 adds
                            // 300, and an event code with duration -1 adds 0.
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            // resetDay already cleared the icon, so a U code leaves the day with
                            // no icon.
                            holder.ivLockSun.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        // Cases 1 to 6 repeat case 0 for Monday through Saturday, each touching
                        // only its own day's cells. A change to these rules must be made in all
                        // seven cases.
                        case 1: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeMon.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeMon.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeMon.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeMon.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeMon.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockMon.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        case 2: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeTue.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeTue.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeTue.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeTue.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeTue.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockTue.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        case 3: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeWed.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeWed.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeWed.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeWed.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeWed.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockWed.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        // Thursday is column 4, and its checkbox pairs with dayNo position*7+4.
                        case 4: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeThu.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeThu.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeThu.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeThu.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeThu.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockThu.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        case 5: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeFri.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeFri.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeFri.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeFri.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeFri.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockFri.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                        // Saturday is the last column, 6, and its checkbox pairs with dayNo
                        // position*7+6.
                        case 6: {
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd())) {
                                holder.tvShiftStartTimeSat.setText(context.getString(R.string.R_1000000000083));
                            } else{
                                holder.tvShiftStartTimeSat.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getStartTime(),context));
                            }
                            if(!RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd())){
                                holder.tvShiftEndTimeSat.setText(context.getString(R.string.R_1000000000083));
                            } else if(currentShifts.get(i).getDuration() != -1){
                                holder.tvShiftEndTimeSat.setText(RSMUtility.getConvertedTime((currentShifts.get(i).getStartTime()+currentShifts.get(i).getDuration()),context));
                            } else{
                                holder.tvShiftEndTimeSat.setText(RSMUtility.getConvertedTime(currentShifts.get(i).getEndTime(),context));
                            }
                            if (RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEventCd()) &&
                                    RSMStringManager.isStringNullOrEmpty(currentShifts.get(i).getEndEventCd()) &&
                                    currentShifts.get(i).getDuration() == -1) {
                                totalHrs += (currentShifts.get(i).getEndTime() - currentShifts.get(i).getStartTime());
                            } else if (currentShifts.get(i).getDuration() > 0) {
                                totalHrs += currentShifts.get(i).getDuration();
                            }
                            holder.ivLockSat.setBackgroundResource(getLockDrawable(currentShifts.get(i).getShiftLock()));
                            break;
                        }
                    }
                }
            }
            // Replaces the zero written before the loop with the summed total.
            holder.tvTotalHrs.setText(RSMUtility.getConvertedTimeForSchedule(totalHrs));
            // The listeners are attached only after resetDay has restored the checked states, so
            // restoring those states does not trigger them. Each listener receives this adapter,
            // the holder and the row position.
            holder.tvEffectiveTaskSun.setOnCheckedChangeListener(new SundayCheckListener(this,holder,position));
            holder.tvEffectiveTaskMon.setOnCheckedChangeListener(new MondayCheckListener(this,holder,position));
            holder.tvEffectiveTaskTue.setOnCheckedChangeListener(new TuesdayCheckListener(this,holder,position));
            holder.tvEffectiveTaskWed.setOnCheckedChangeListener(new WednesdayCheckListener(this,holder,position));
            holder.tvEffectiveTaskThu.setOnCheckedChangeListener(new ThursdayCheckListener(this,holder,position));
            holder.tvEffectiveTaskFri.setOnCheckedChangeListener(new FridayCheckListener(this,holder,position));
            holder.tvEffectiveTaskSat.setOnCheckedChangeListener(new SaturdayCheckListener(this,holder,position));
        } catch (Exception e) {
            // The bind ends here on failure, and any cells after the failing step keep what
            // resetDay left in them.
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Blanks one day's start and end text and its icon, then sets the checkbox from dayNoList. The
     * listener is removed before setChecked because a recycled holder still has the previous row's
     * listener. Left attached, it would react to this programmatic change as if it came from that
     * other row.
     */
    private void resetDay(TextView start, TextView end, ImageView lock, CheckBox check, int dayNo) {
        start.setText("");
        end.setText("");
        lock.setBackgroundResource(0);
        check.setOnCheckedChangeListener(null);
        // The box is checked exactly when dayNo is in the shared list, so dayNo 17 is checked only
        // after 17 was added.
        check.setChecked(dayNoList.contains(dayNo));
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself. The holder's
     * constructor then binds every view field and throws if a required id is missing from the
     * layout.
     */
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.associate_template_copy_shift_fragment, parent, false);

        return new RSMViewHolder(view);

    }

    /**
     * The view fields are package-private because the generated binder in this package assigns
     * them directly. The onClick here toggles a day by its block id.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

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
        CheckBox tvEffectiveTaskSun;
        @Bind(R.id.tvEffectiveTaskMon)
        CheckBox tvEffectiveTaskMon;
        @Bind(R.id.tvEffectiveTaskTue)
        CheckBox tvEffectiveTaskTue;
        @Bind(R.id.tvEffectiveTaskWed)
        CheckBox tvEffectiveTaskWed;
        @Bind(R.id.tvEffectiveTaskThu)
        CheckBox tvEffectiveTaskThu;
        @Bind(R.id.tvEffectiveTaskFri)
        CheckBox tvEffectiveTaskFri;
        @Bind(R.id.tvEffectiveTaskSat)
        CheckBox tvEffectiveTaskSat;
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
        @Bind(R.id.tvTotalHrs)
        TextView tvTotalHrs;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Toggles the day whose block id matches. Unchecking removes the day's dayNo and checking
         * adds it. The number uses getAdapterPosition, the holder's current position, which
         * matches the position*7+day formula used when binding. An id that matches no case does
         * nothing.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.sunShiftBlockLL:
                    if(tvEffectiveTaskSun.isChecked()) {
                        tvEffectiveTaskSun.setChecked(false);
                        // Wrapping the value in new Integer selects remove(Object), which removes
                        // by value. An int argument would select remove(int) and delete by index
                        // instead. remove(Object) takes out only the first equal entry.
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 0));
                    } else{
                        tvEffectiveTaskSun.setChecked(true);
                        // add does not check for an equal entry already in the list, so the same
                        // dayNo can appear more than once.
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 0));
                    }
                    break;

                case R.id.monShiftBlockLL:
                    if(tvEffectiveTaskMon.isChecked()) {
                        tvEffectiveTaskMon.setChecked(false);
                        // Monday uses offset 1, so row 0 gives dayNo 1 and row 3 gives 22.
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 1));
                    } else{
                        tvEffectiveTaskMon.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 1));
                    }
                    break;
                case R.id.tueShiftBlockLL:
                    if(tvEffectiveTaskTue.isChecked()) {
                        tvEffectiveTaskTue.setChecked(false);
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 2));
                    } else{
                        tvEffectiveTaskTue.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 2));
                    }
                    break;
                case R.id.wedShiftBlockLL:
                    if(tvEffectiveTaskWed.isChecked()) {
                        tvEffectiveTaskWed.setChecked(false);
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 3));
                    } else{
                        tvEffectiveTaskWed.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 3));
                    }
                    break;
                case R.id.thuShiftBlockLL:
                    if(tvEffectiveTaskThu.isChecked()) {
                        tvEffectiveTaskThu.setChecked(false);
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 4));
                    } else{
                        tvEffectiveTaskThu.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 4));
                    }
                    break;
                case R.id.friShiftBlockLL:
                    if(tvEffectiveTaskFri.isChecked()) {
                        tvEffectiveTaskFri.setChecked(false);
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 5));
                    } else{
                        tvEffectiveTaskFri.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 5));
                    }
                    break;
                // Saturday, offset 6, is the last of the seven selectable cells; row 1 gives dayNo
                // 13.
                case R.id.satShiftBlockLL:
                    if(tvEffectiveTaskSat.isChecked()) {
                        tvEffectiveTaskSat.setChecked(false);
                        dayNoList.remove(new Integer(getAdapterPosition()*7 + 6));
                    } else{
                        tvEffectiveTaskSat.setChecked(true);
                        dayNoList.add(new Integer(getAdapterPosition()*7 + 6));
                    }
                    break;
            }

        }
    }

    /**
     * The callback type the constructor accepts. Its single method receives one shift's data
     * together with the active user data.
     */
    public interface RSMTemplateShiftItemClickListner {

        void onShiftBlockClick(RSMTemplateShiftData templateShiftData, RSMSchActiveUsersData activeUsersData);

    }


}
