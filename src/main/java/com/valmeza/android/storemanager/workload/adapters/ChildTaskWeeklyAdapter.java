/*
 * Binds child-task helpers to rows showing a name, seven daily values and a total, each formatted
 * to two decimals. The weekly data list is read by fixed index: 0 through 6 go to the Sunday
 * through Saturday views and 7 goes to the total view. Negative values are grey and zero or
 * positive ones black, while an empty weekly list shows grey zeros instead. RSMWorkLoadDataAdapter
 * creates one of these for each parent row that has child tasks and attaches it to that row's
 * nested RecyclerView.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.text.DecimalFormat;
import java.util.List;

class ChildTaskWeeklyAdapter extends RecyclerView.Adapter<ChildTaskWeeklyAdapter.ChildTaskWeeklyViewHolder> {
    private static final String logTag = "$" + ChildTaskWeeklyAdapter.class.getSimpleName() + "$";

    /**
     * Used only to resolve color resources during binding.
     */
    private Context context;
    /**
     * Held by reference as passed in; RSMWorkLoadDataAdapter passes one parent helper's child task
     * list.
     */
    private List<RSMWorkLoadHelper> helpers;
    /**
     * Same "#0.00" pattern as the other adapters: at least one integer digit, exactly two
     * decimals, half-even rounding, so 0.125 shows as "0.12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    ChildTaskWeeklyAdapter(Context context, List<RSMWorkLoadHelper> helpers) {
        this.context = context;
        this.helpers = helpers;
    }

    @Override
    public int getItemCount() {
        // The row count follows the child list as it is at call time.
        return helpers.size();
    }

    @Override
    public ChildTaskWeeklyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_workload_child_tasksweeklylist_item, parent, false);

        return new ChildTaskWeeklyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChildTaskWeeklyViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, and the row keeps whatever was set
        // before the failure.
        try {
            RSMWorkLoadHelper workLoadHelper = helpers.get(position);

            // A null entry leaves every view in the row untouched.
            if (workLoadHelper != null) {
                holder.taskName.setText(workLoadHelper.getName());

                // Once the list is not empty it must hold at least eight values, because indexes
                // up to 7 are read; with five values, get(7) below throws at once and only the
                // name has been set.
                if (!RSMUtility.isEmpty(workLoadHelper.getWeeklyDataList())) {
                    // Index 7 is the total; a negative total such as -3.0 turns grey, while 0.0
                    // stays black.
                    if (workLoadHelper.getWeeklyDataList().get(7) < 0) {
                        holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    // Each day follows the same rule, with index 0 feeding the Sunday view and so
                    // on up to index 6 for Saturday.
                    if (workLoadHelper.getWeeklyDataList().get(0) < 0) {
                        holder.sunday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.sunday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(1) < 0) {
                        holder.monday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.monday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(2) < 0) {
                        holder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(3) < 0) {
                        holder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(4) < 0) {
                        holder.thursday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.thursday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(5) < 0) {
                        holder.friday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.friday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    if (workLoadHelper.getWeeklyDataList().get(6) < 0) {
                        holder.saturday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    } else {
                        holder.saturday.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                    }

                    // Values are written only after all eight colors, so a failure while coloring
                    // leaves the old value text in place; -2.5 formats as "-2.50".
                    holder.total.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(7)));
                    holder.sunday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(0)));
                    holder.monday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(1)));
                    holder.tuesday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(2)));
                    holder.wednesday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(3)));
                    holder.thursday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(4)));
                    holder.friday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(5)));
                    holder.saturday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(6)));

                } else {
                    // The empty case greys every field; String.valueOf(0.00) yields "0.0" with one
                    // decimal, whereas decimalFormat would give "0.00".
                    holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.total.setText(String.valueOf(0.00));
                    holder.sunday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.sunday.setText(String.valueOf(0.00));
                    holder.monday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.monday.setText(String.valueOf(0.00));
                    holder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.tuesday.setText(String.valueOf(0.00));
                    holder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.wednesday.setText(String.valueOf(0.00));
                    holder.thursday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.thursday.setText(String.valueOf(0.00));
                    holder.friday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.friday.setText(String.valueOf(0.00));
                    holder.saturday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                    holder.saturday.setText(String.valueOf(0.00));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Caches the row's views, looked up once when the holder is created from the inflated layout.
     */
    class ChildTaskWeeklyViewHolder extends RecyclerView.ViewHolder {
        TextView deptHeader;
        TextView taskName;
        TextView total;
        TextView sunday;
        TextView monday;
        TextView tuesday;
        TextView wednesday;
        TextView thursday;
        TextView friday;
        TextView saturday;

        ChildTaskWeeklyViewHolder(View itemView) {
            super(itemView);
            deptHeader = itemView.findViewById(R.id.timecardPayrollDeptHdr);
            taskName = itemView.findViewById(R.id.tv_task_name);
            total = itemView.findViewById(R.id.tv_total);
            sunday = itemView.findViewById(R.id.tv_sunday);
            monday = itemView.findViewById(R.id.tv_monday);
            tuesday = itemView.findViewById(R.id.tv_tuesday);
            wednesday = itemView.findViewById(R.id.tv_wednesday);
            thursday = itemView.findViewById(R.id.tv_thrusday);
            friday = itemView.findViewById(R.id.tv_friday);
            saturday = itemView.findViewById(R.id.tv_saturday);
        }
    }
}
