/*
 * Renders the horizontally scrolling part of the workload daily view for the same kind of row list
 * the fixed adapter uses: maps keyed by "isHeader", plus "dataMap" holding an RSMWorkLoadHelper.
 * Header rows get empty text. Task rows get one TextView per weekly value except the last, each
 * rounded to two places and coloured by sign. Then comes a nested child-task list shown or hidden
 * by the helper's isExpanded flag. Binding errors are caught and logged.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class RSMWorkLoadDailyDataScrollAdapter extends RecyclerView.Adapter<RSMWorkLoadDailyDataScrollAdapter.ScrollViewHolder> {

    private static final String TAG = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    private Context context;
    private List<Map<String, Object>> dataList;

    public RSMWorkLoadDailyDataScrollAdapter(Context context, List<Map<String, Object>> objects) {
        this.context = context;
        this.dataList = objects;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 0 = header row, 1 = task row
    @Override
    public int getItemViewType(int position) {
        // Casting to primitive boolean unboxes the stored value, so a missing "isHeader" entry
        // throws here, outside the try in onBindViewHolder.
        return ((boolean) dataList.get(position).get("isHeader")) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            Map<String, Object> dataMap = dataList.get(position);
            holder.setIsRecyclable(false);
            switch (viewType) {
                case 0:
                    // The map's "headerText" is not read here. Header rows in this column stay
                    // blank.
                    holder.headerText.setText("");
                    break;

                case 1:
                    RSMWorkLoadHelper dataScrollList = (RSMWorkLoadHelper) dataMap.get("dataMap");
                    holder.setIsRecyclable(false);
                    // the last entry is the weekly total, shown by the fixed adapter
                    for (int i = 0; i < dataScrollList.getWeeklyDataList().size() - 1; i++) {
                        // Cells are built in code, not declared in the layout, so their count
                        // follows the length of the weekly list for each row.
                        TextView txtView = new TextView(context);
                        // Zero width with weight 1 splits the row's width evenly among all cells
                        // added to scrollListLayout.
                        LinearLayout.LayoutParams txtViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                        txtView.setTextSize(16);
                        txtView.setWidth(55);
                        txtView.setHeight(32);
                        // new BigDecimal(double) keeps the exact binary value before rounding to
                        // two places half-even. So 2.675, stored as slightly below 2.675, shows
                        // "2.67", and 1.5 shows "1.50".
                        BigDecimal valueToDisplay = new BigDecimal(dataScrollList.getWeeklyDataList().get(i));
                        valueToDisplay = valueToDisplay.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                        txtView.setText(String.valueOf(valueToDisplay));
                        // Values above zero show in black. Zero and negative values show in grey.
                        if (dataScrollList.getWeeklyDataList().get(i) > 0) {
                            txtView.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                        } else {
                            txtView.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                        }
                        txtView.setGravity(Gravity.CENTER);
                        txtView.setLayoutParams(txtViewParams);
                        holder.scrollListLayout.addView(txtView);
                    }
                    // Child rows get a new ChildTaskScrollAdapter and layout manager on every
                    // bind. This one also takes the context, unlike the fixed column's child
                    // adapter.
                    if (!RSMUtility.isEmpty(dataScrollList.getChildTaskList())) {
                        ChildTaskScrollAdapter chidlTaskAdapter = new ChildTaskScrollAdapter(context, dataScrollList.getChildTaskList());
                        LinearLayoutManager fixedMgr = new LinearLayoutManager(context);
                        holder.childTaskList.setLayoutManager(fixedMgr);
                        holder.childTaskList.setAdapter(chidlTaskAdapter);
                        holder.setIsRecyclable(false);
                        // Uses the same isExpanded flag as the fixed adapter's arrow, so child
                        // rows appear on both sides together once both rows are rebound.
                        if (dataScrollList.isExpanded()) {
                            holder.childTaskList.setVisibility(View.VISIBLE);
                        } else {
                            holder.childTaskList.setVisibility(View.GONE);
                        }
                    } else {
                        holder.childTaskList.setVisibility(View.GONE);
                    }
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.workload_dailyview_hdr, parent, false);
                break;

            case 1:
                itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.rsm_daily_view_scroll_adapter, parent, false);
                break;

        }
        return new ScrollViewHolder(itemView);
    }

    /**
     * Finds the views by id in whichever layout was inflated. The ids missing from that layout
     * stay null, and onBindViewHolder uses only the views for its row type.
     */
    class ScrollViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        LinearLayout scrollListLayout;
        RecyclerView childTaskList;

        ScrollViewHolder(View v) {
            super(v);
            headerText = (TextView) v.findViewById(R.id.timecardPayrollDeptHdr);
            scrollListLayout = (LinearLayout) v.findViewById(R.id.scrollListLL);
            childTaskList = (RecyclerView) v.findViewById(R.id.childTaskList);
        }
    }
}
