/*
 * Draws each open shift as a horizontal bar on a timeline row and reports taps on the bar to a
 * listener. onBindViewHolder turns minutes into LinearLayout weights at four units per sixty
 * minutes. It splits the row into a left spacer, the shift block and a right spacer, then splits
 * the block into a start-time segment, a task segment and an end-time segment. When the shift
 * holds a task whose activity type equals the R.string.M resource, it shrinks the task segment to
 * that task's span and fills it with a coloured view. Task short names are looked up in a map that
 * the constructor reads from RSMGlobalData.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateCertificationsAdapter;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class RSMOpenShiftsAdapter extends RecyclerView.Adapter<RSMOpenShiftsAdapter.RSMViewHolder> {

    private static final String logTag            = "$" + RSMAssociateCertificationsAdapter.class.getSimpleName() + "$";

    private Context             context;

    private List<RSMOpenShiftsData> openShifts;
    RSMOpenShiftListener listener;
    /**
     * Keyed by task id as a string and passed to getShortNameForTaskId on every bind. It is
     * fetched only once, in the constructor.
     */
    private Map<String, String> taskDataMap;

    /**
     * Receives the data object of the tapped row. It can be null, because a row with null data
     * still gets a click listener.
     */
    public interface RSMOpenShiftListener {
        void onShiftClick(RSMOpenShiftsData shiftData);
    }

    public RSMOpenShiftsAdapter(Context context, List<RSMOpenShiftsData> openShifts, RSMOpenShiftListener listener) {
        this.context = context;
        this.openShifts = openShifts;
        this.listener = listener;
        // The TypeToken carries the full Map<String, String> type into RSMGlobalData.get, which a
        // plain class literal cannot express.
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        this.taskDataMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "TASK_DATA_MAP");
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size alone sets the row count, so the list may hold null
        // entries, which bind as hidden blocks.
        return openShifts.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        // Any exception during binding is logged and swallowed, which can leave a row partly
        // updated from its previous binding.
        try {
            final RSMOpenShiftsData openShiftsData = openShifts.get(position);

            // Total row weight is four units per child of the frame, the same scale used below: a
            // frame with 24 children gives 96.
            int frameWeightSum = holder.mOpenShiftFrame.getChildCount() * 4;

            if(openShiftsData != null) {
                holder.mOpenShiftBlockLL.setVisibility(View.VISIBLE);

                int startTimeInMins = openShiftsData.getStartTime();
                int endTimeInMins = openShiftsData.getStartTime() + openShiftsData.getDuration();
                int durationInMins = openShiftsData.getDuration();

                // Integer division floors each value to whole 15-minute units. With a start of 540
                // and a duration of 510, leftWeight is 36, startEndWeight is 70 and shiftWeightSum
                // is 34. With a start of 550 and a duration of 50, the three weights are 36, 40
                // and 3, so leftWeight + shiftWeightSum can be one less than startEndWeight.
                int leftWeight = startTimeInMins * 4/60;
                int startEndWeight = endTimeInMins * 4/60;
                int shiftWeightSum = durationInMins * 4/60;

                // Zero width with a weight makes LinearLayout share the free width by weight. The
                // spacers are 1 px tall.
                LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(0, 1);
                paramsLeft.weight = leftWeight;
                holder.mOpenShiftLeftView.setLayoutParams(paramsLeft);

                LinearLayout.LayoutParams paramsBlock = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                paramsBlock.weight = shiftWeightSum;
                holder.mOpenShiftBlockLL.setLayoutParams(paramsBlock);

                LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(0, 1);
                // The right spacer takes whatever the frame has left after the shift's end. With
                // 96 total and an end weight of 70, it gets 26.
                paramsRight.weight = frameWeightSum - startEndWeight;
                holder.mOpenShiftRightView.setLayoutParams(paramsRight);

                // Resets the left segment to weight 1 on every bind, because a recycled row may
                // still carry weights from an earlier meal-break bind.
                LinearLayout.LayoutParams paramsLeftLL = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                paramsLeftLL.weight = 1;
                paramsLeftLL.leftMargin = 2;
                holder.mOpenShiftLeftLL.setLayoutParams(paramsLeftLL);

                holder.mLeftBlockTV.setTextSize(13);
                // The start label shows getStartTime, and the end label shows start plus duration,
                // both in minutes passed to getConvertedTime.
                holder.mLeftBlockTV.setText(RSMUtility.getConvertedTime(openShiftsData.getStartTime(), this.context));

                // The effective task id is turned into a string so it matches the map's keys.
                holder.mOpenShiftTaskTV.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(openShiftsData.getEffectiveTaskId()), this.taskDataMap));

				LinearLayout.LayoutParams paramsRightLL = new LinearLayout.LayoutParams(
						0, LinearLayout.LayoutParams.MATCH_PARENT);
				paramsRightLL.weight = 1;
				paramsRightLL.rightMargin = 2;
				holder.mOpenShiftRightLL.setLayoutParams(paramsRightLL);

                holder.mRightBlockTV.setTextSize(13);
                holder.mRightBlockTV.setText(RSMUtility.getConvertedTime(openShiftsData.getStartTime() + openShiftsData.getDuration(), this.context));

                // Both icons are set in both directions because the holder is reused, and a hidden
                // state must overwrite an earlier visible one.
                if(openShiftsData.getNumOfResponses() > 0) {
                    holder.shift_responded_img.setVisibility(View.VISIBLE);
                } else {
                    holder.shift_responded_img.setVisibility(View.GONE);
                }

                if(openShiftsData.getNoteCount() > 0) {
                    holder.shift_note_img.setVisibility(View.VISIBLE);
                } else {
                    holder.shift_note_img.setVisibility(View.GONE);
                }

                // A recycled row drops the break view an earlier bind added after the task name,
                // and the block takes back its layout weight.
                holder.mOpenShiftMealBrkBlock.removeViews(1, holder.mOpenShiftMealBrkBlock.getChildCount() - 1);
                // With no meal task, the left, task and right segments each have weight 1 and so
                // split the block into thirds.
                LinearLayout.LayoutParams paramsNoMealBreak = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                paramsNoMealBreak.weight = 1;
                holder.mOpenShiftMealBrkBlock.setLayoutParams(paramsNoMealBreak);

                //Adding the lunch break block
                for (RSMScheduleTaskData taskData : openShiftsData.getmSchTaskData()) {
                    if (this.context.getString(R.string.M).equals(taskData.getActivityType())) {
                        // Sets the meal block's weightSum to the shift's weight in 15-minute
                        // units.
                        holder.mOpenShiftMealBrkBlock.setWeightSum(shiftWeightSum);

                        // The task's start is treated as being on the same minute scale as the
                        // shift's start. For example, a shift from 540 to 1050 (weights 36 and 70)
                        // with lunch at 720 for 30 minutes gives 48 and 50. The segments below
                        // then get left 12, meal 2 and right 20, which sum to 34.
                        int lunchStartTime  = taskData.getStartTime() * 4/60;
                        int lunchEndTime    = (taskData.getStartTime() + taskData.getDuration()) *4/60;
                        int lastBlockWeight = startEndWeight - lunchEndTime;

                        //Left block
                        LinearLayout.LayoutParams paramsMealBreakLeftLL = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);
                        paramsMealBreakLeftLL.weight = lunchStartTime - leftWeight;
                        paramsMealBreakLeftLL.leftMargin = 2;
                        holder.mOpenShiftLeftLL.setLayoutParams(paramsMealBreakLeftLL);

                        //Lunch block
                        LinearLayout.LayoutParams paramsMealBreakBlock = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);
                        paramsMealBreakBlock.weight = lunchEndTime - lunchStartTime;
                        paramsMealBreakBlock.topMargin = 1;
                        paramsMealBreakBlock.bottomMargin = 1;
                        holder.mOpenShiftMealBrkBlock.setLayoutParams(paramsMealBreakBlock);

                        //Filling the lunch break block
                        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // A plain TextView painted in the meal-break colour fills the meal
                        // segment. It is added after the segment's existing children, and the
                        // removeViews call on the next bind drops it again.
                        TextView view = new TextView(this.context);
                        view.setBackgroundColor(ContextCompat.getColor(this.context, R.color.rsm_schedule_meal_break));
                        view.setLayoutParams(lparam);
                        holder.mOpenShiftMealBrkBlock.addView(view);

                        //Right block
                        LinearLayout.LayoutParams paramsMealBreakRightLL = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);
                        paramsMealBreakRightLL.weight = lastBlockWeight;
                        paramsMealBreakRightLL.rightMargin = 2;
                        holder.mOpenShiftRightLL.setLayoutParams(paramsMealBreakRightLL);
                        break;
                    }
                }

            } else {
                // Null data hides the whole block, but the click listener below is still attached
                // and will report null.
                holder.mOpenShiftBlockLL.setVisibility(View.GONE);
            }

            // A fresh listener on each bind captures this binding's data object, so a tap on a
            // recycled row reports its current shift.
            holder.mOpenShiftBlockLL.setOnClickListener(new OpenShiftClickListener(openShiftsData));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.openshift_list_item, parent, false);
        return new RSMViewHolder(view);
    }

    /**
     * An inner class, so the generated binder can set its package-visible fields when
     * ButterKnife.bind runs in the constructor.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.open_shift_view_left)        View        mOpenShiftLeftView;

        @Bind(R.id.open_shift_view_right)       View        mOpenShiftRightView;

        @Bind(R.id.open_shift_blockLL)          LinearLayout mOpenShiftBlockLL;

        @Bind(R.id.open_shift_block_left_ll)    LinearLayout mOpenShiftLeftLL;

        @Bind(R.id.open_shift_block_right_ll)   LinearLayout mOpenShiftRightLL;

        @Bind(R.id.open_shift_view_meal_left)   TextView    mLeftBlockTV;

        @Bind(R.id.open_shift_view_meal_right)  TextView    mRightBlockTV;

        @Bind(R.id.open_shift_task)             TextView    mOpenShiftTaskTV;

        @Bind(R.id.open_shift_meal_brk_block)   LinearLayout mOpenShiftMealBrkBlock;

        @Bind(R.id.open_shift_frame)            LinearLayout mOpenShiftFrame;

        @Bind(R.id.shift_responded_img)         ImageView   shift_responded_img;

        @Bind(R.id.shift_note_img)              ImageView   shift_note_img;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forwards the data captured at bind time to the adapter's listener field, which is read at
     * the moment of the click.
     */
    class OpenShiftClickListener implements View.OnClickListener {

        RSMOpenShiftsData openShift;

        public OpenShiftClickListener(RSMOpenShiftsData openShiftData) {
            this.openShift = openShiftData;
        }

        @Override
        public void onClick(View v) {
            listener.onShiftClick(this.openShift);
        }
    }
}
