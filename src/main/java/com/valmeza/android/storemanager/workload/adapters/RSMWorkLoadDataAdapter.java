/*
 * Shows a mixed list of header rows and weekly workload rows, driven by a list of maps. A map
 * whose "isHeader" value is true becomes a header showing its "headerText"; otherwise its
 * "dataMap" value is an RSMWorkLoadHelper shown with name, seven daily values and a total, using
 * the same index layout and grey-for-negative rule as ChildTaskWeeklyAdapter. Rows with child
 * tasks get an arrow button and a nested RecyclerView backed by ChildTaskWeeklyAdapter. The
 * expanded flag lives on each helper: DataAdapterClickListener flips it and calls
 * notifyDataSetChanged, and the rebind reads it to pick the arrow image and the nested list's
 * visibility.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class RSMWorkLoadDataAdapter extends RecyclerView.Adapter<RSMWorkLoadDataAdapter.DataViewHolder> {
    private static final String logTag = "$" + RSMWorkLoadDataAdapter.class.getSimpleName() + "$";

    /**
     * Each map needs a Boolean "isHeader"; header maps supply "headerText" and data maps supply an
     * RSMWorkLoadHelper under "dataMap".
     */
    private List<Map<String, Object>> list;
    private Context context;
    /**
     * Two decimals with half-even rounding, so 7.5 shows as "7.50" and 0.125 as "0.12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public RSMWorkLoadDataAdapter(Context context, List<Map<String, Object>> workLoadDataList) {
        this.context = context;
        list = workLoadDataList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A missing key or a non-Boolean value throws here when cast or unboxed, and RecyclerView
        // calls this method outside the try block in onBindViewHolder.
        boolean isHeader = (Boolean) list.get(position).get("isHeader");
        if (isHeader) {
            // Type 0 is a header and 1 a data row; these numbers must match the switch cases in
            // onCreateViewHolder and onBindViewHolder.
            return 0;
        }
        return 1;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        // getItemViewType returns only 0 or 1, so one case always runs and itemView is assigned
        // before use.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.timecard_payroll_hdr, parent, false);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_workload_weeklylist_item, parent, false);
                break;
        }

        // One holder class serves both layouts; findViewById returns null for any id absent from
        // the inflated layout, so each bind case must touch only the views its own layout has.
        return new DataViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        try {
            // The type is recomputed from the map at this position, so it matches the layout
            // created for this position as long as that map has not changed.
            int viewType = getItemViewType(position);
            Map<String, Object> dataMap = list.get(position);

            // Non-recyclable holders are dropped rather than pooled, so the nested adapter and
            // click listener set below are not reused for another position.
            holder.setIsRecyclable(false);

            switch (viewType) {
                case 0:
                    // The header background comes from a color resource, and the text is
                    // String.valueOf of the "headerText" value, so a missing value shows as
                    // "null".
                    holder.deptHeader.setBackground(context.getResources().getDrawable(R.color.rsm_LightestGrey));
                    holder.deptHeader.setText(String.valueOf(dataMap.get("headerText")));
                    break;
                case 1:
                    // A value of another type throws ClassCastException, which the catch below
                    // logs; a null value skips the data bindings entirely.
                    RSMWorkLoadHelper workLoadHelper = (RSMWorkLoadHelper) dataMap.get("dataMap");

                    if (workLoadHelper != null) {
                        holder.taskName.setText(workLoadHelper.getName());

                        // A non-empty weekly list must hold eight values: indexes 0 to 6 for
                        // Sunday to Saturday and 7 for the total.
                        if (!RSMUtility.isEmpty(workLoadHelper.getWeeklyDataList())) {
                            // Negative values are grey and zero or positive ones black, so -1.25
                            // shows grey as "-1.25" and 0.0 shows black as "0.00".
                            if (workLoadHelper.getWeeklyDataList().get(7) < 0) {
                                holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            } else {
                                holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                            }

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

                            holder.total.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(7)));
                            holder.sunday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(0)));
                            holder.monday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(1)));
                            holder.tuesday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(2)));
                            holder.wednesday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(3)));
                            holder.thursday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(4)));
                            holder.friday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(5)));
                            holder.saturday.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(6)));

                        } else {
                            // With no weekly values, every field shows "0.00" in grey.
                            holder.total.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.total.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.sunday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.sunday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.monday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.monday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.tuesday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.wednesday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.thursday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.thursday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.friday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.friday.setText(String.valueOf(decimalFormat.format(0.0)));
                            holder.saturday.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            holder.saturday.setText(String.valueOf(decimalFormat.format(0.0)));
                        }

                        // The listener is attached even when there are no children; the arrow is
                        // then made invisible, and an invisible view receives no clicks.
                        holder.arrowButton.setOnClickListener(new DataAdapterClickListener(this, workLoadHelper));
                        // A new ChildTaskWeeklyAdapter and LinearLayoutManager are built on every
                        // bind, so the rebind after an arrow click rebuilds the nested list from
                        // the current child task list.
                        if (!RSMUtility.isEmpty(workLoadHelper.getChildTaskList())) {
                            holder.arrowButton.setVisibility(View.VISIBLE);
                            ChildTaskWeeklyAdapter childTaskWeeklyAdapter = new ChildTaskWeeklyAdapter(context, workLoadHelper.getChildTaskList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            holder.childTaskList.setLayoutManager(linearLayoutManager);
                            holder.childTaskList.setAdapter(childTaskWeeklyAdapter);
                            holder.setIsRecyclable(false);

                            // The flag set by DataAdapterClickListener decides both the arrow
                            // image and whether the nested list is shown.
                            if (workLoadHelper.isExpanded()) {
                                holder.arrowButton.setImageResource(R.drawable.rsm_arrow_up_small);
                                holder.childTaskList.setVisibility(View.VISIBLE);
                            } else {
                                holder.arrowButton.setImageResource(R.drawable.rsm_arrow_down_small);
                                holder.childTaskList.setVisibility(View.GONE);
                            }
                        } else {
                            // INVISIBLE keeps the arrow's space in the layout, while GONE removes
                            // the nested list from the layout.
                            holder.arrowButton.setVisibility(View.INVISIBLE);
                            holder.childTaskList.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so a row that fails halfway keeps whatever was
            // set before the failure.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Holds the views of either layout; fields whose ids the inflated layout lacks stay null.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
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
        RecyclerView childTaskList;
        ImageView arrowButton;

        DataViewHolder(View itemView) {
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
            childTaskList = itemView.findViewById(R.id.childTaskList);
            arrowButton = itemView.findViewById(R.id.arrow_button);
        }
    }
}
