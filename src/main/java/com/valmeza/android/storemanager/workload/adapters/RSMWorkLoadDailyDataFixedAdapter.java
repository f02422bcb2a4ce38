/*
 * Renders the fixed left column of the workload daily view from a list of maps. Each map is either
 * a header row, with an "isHeader" flag and "headerText", or a task row whose "dataMap" holds an
 * RSMWorkLoadHelper. A task row shows its name, the last value of its weekly list formatted to two
 * decimals, and an arrow that toggles a nested list of child tasks based on the helper's
 * isExpanded flag. Arrow taps go to a FixedAdapterClickListener built with this adapter and the
 * row's helper. Any exception while binding is logged, and the row is left partly bound.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class RSMWorkLoadDailyDataFixedAdapter extends RecyclerView.Adapter<RSMWorkLoadDailyDataFixedAdapter.FixedViewHolder> {

    private static final String TAG = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    private Context context;
    private List<Map<String, Object>> dataList;
    /**
     * Always prints at least one integer digit and exactly two decimals, rounding half-even by
     * DecimalFormat's default: 7.5 gives "7.50", 0.125 gives "0.12".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    onArrowClick arrowClickListener;

    public RSMWorkLoadDailyDataFixedAdapter(Context context, List<Map<String, Object>> objects,
                                            onArrowClick arrowClickListener) {
        this.context = context;
        this.dataList = objects;
        this.arrowClickListener = arrowClickListener;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 0 = header row, 1 = task row
    @Override
    public int getItemViewType(int position) {
        // Every map must hold a non-null Boolean under "isHeader". A missing key unboxes null and
        // throws, and this call runs outside the try in onBindViewHolder.
        return ((Boolean) dataList.get(position).get("isHeader")) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(FixedViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            Map<String, Object> dataMap = dataList.get(position);
            // Keeps this holder out of RecyclerView's recycle pool, so a row's nested child list
            // and arrow state are not handed to a different position.
            holder.setIsRecyclable(false);
            switch (viewType) {
                case 0:
                    holder.headerText.setBackgroundColor(context.getResources().getColor(R.color.rsm_LightestGrey));
                    holder.headerText.setText(String.valueOf(dataMap.get("headerText")));

                    break;

                case 1:
                    // A value under "dataMap" that is not an RSMWorkLoadHelper throws
                    // ClassCastException. The catch below logs it, and the row stays blank.
                    RSMWorkLoadHelper dataMapFixed = (RSMWorkLoadHelper) dataMap.get("dataMap");

                    holder.taskNameText.setText(dataMapFixed.getName());
                    // Shows the final element of the weekly list. For [2.0, 3.5, 5.5] it shows
                    // "5.50". An empty list asks for index -1, which throws and is logged.
                    holder.totalText.setText(decimalFormat.format(dataMapFixed.getWeeklyDataList().get(dataMapFixed.getWeeklyDataList().size() - 1)));
                    holder.arrowButton.setOnClickListener(new FixedAdapterClickListener(this, dataMapFixed));
                    // Only rows with child tasks get a visible arrow. Each bind builds a new
                    // ChildTaskFixedAdapter and LinearLayoutManager for the nested list.
                    if (!RSMUtility.isEmpty(dataMapFixed.getChildTaskList())) {
                        holder.arrowButton.setVisibility(View.VISIBLE);
                        ChildTaskFixedAdapter childTaskAdapter = new ChildTaskFixedAdapter(dataMapFixed.getChildTaskList());
                        LinearLayoutManager fixedMgr = new LinearLayoutManager(context);
                        holder.childTaskList.setLayoutManager(fixedMgr);
                        holder.childTaskList.setAdapter(childTaskAdapter);
                        holder.setIsRecyclable(false);
                        // The helper's isExpanded flag decides both the arrow icon and whether the
                        // child list shows. The scroll adapter reads the same flag, so both
                        // columns match after a rebind.
                        if (dataMapFixed.isExpanded()) {
                            holder.arrowButton.setImageResource(R.drawable.rsm_arrow_up_small);
                            holder.childTaskList.setVisibility(View.VISIBLE);
                        } else {
                            holder.arrowButton.setImageResource(R.drawable.rsm_arrow_down_small);
                            holder.childTaskList.setVisibility(View.GONE);
                        }
                    } else {
                        // INVISIBLE, unlike GONE, keeps the arrow's space in the layout, so rows
                        // with and without children keep the same shape.
                        holder.arrowButton.setVisibility(View.INVISIBLE);
                        holder.childTaskList.setVisibility(View.GONE);
                    }


                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public FixedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
                        .inflate(R.layout.rsm_daily_view_fixed_adapter, parent, false);

                break;

        }

        return new FixedViewHolder(itemView);

    }

    /**
     * Looks up every id in whichever layout was inflated. Ids that layout lacks come back null, so
     * header holders have no task views and task holders may have no header view. onBindViewHolder
     * touches only the views for its row type.
     */
    class FixedViewHolder extends RecyclerView.ViewHolder {

        TextView taskNameText;
        TextView totalText;
        TextView headerText;
        ImageView arrowButton;
        RecyclerView childTaskList;

        FixedViewHolder(View v) {
            super(v);
            headerText = (TextView) v.findViewById(R.id.timecardPayrollDeptHdr);
            taskNameText = (TextView) v.findViewById(R.id.tv_task_name);
            totalText = (TextView) v.findViewById(R.id.tv_total);
            arrowButton = (ImageView) v.findViewById(R.id.arrow_button);
            childTaskList = (RecyclerView) v.findViewById(R.id.childTaskList);
        }
    }

    /**
     * Callback handed in through the constructor for arrow taps. The adapter keeps it in
     * arrowClickListener and passes a row's RSMWorkLoadHelper to it.
     */
    public interface onArrowClick {
        void onArrowButtonClick(RSMWorkLoadHelper workLoadHelper);
    }


}
