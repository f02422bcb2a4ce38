/*
 * Binds a list of RSMWorkLoadHelper objects to a RecyclerView, one row per helper, showing its
 * name and the last value of its weekly data list as a two-decimal total. The adapter keeps the
 * list reference passed to its constructor, so getItemCount and binding read that list as it is at
 * call time. Any exception during binding is logged rather than thrown.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.text.DecimalFormat;
import java.util.List;

class ChildTaskFixedAdapter extends RecyclerView.Adapter<ChildTaskFixedAdapter.ChildTaskFixedViewHolder> {
    private static final String logTag = "$" + ChildTaskFixedAdapter.class.getSimpleName() + "$";

    private List<RSMWorkLoadHelper> helpers;
    /**
     * Pattern "#0.00" always prints at least one integer digit and exactly two decimals, so 0.5
     * becomes "0.50" and 12 becomes "12.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    ChildTaskFixedAdapter(List<RSMWorkLoadHelper> workLoadHelperList) {
        helpers = workLoadHelperList;
    }

    @Override
    public int getItemCount() {
        return helpers.size();
    }

    @Override
    public ChildTaskFixedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_daily_view_childtask_fixed_adapter, parent, false);

        return new ChildTaskFixedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChildTaskFixedViewHolder holder, int position) {
        try {
            RSMWorkLoadHelper workLoadHelper = helpers.get(position);

            holder.taskName.setText(workLoadHelper.getName());
            // The last element is read as the total; an empty weekly list asks for index -1, which
            // throws and is logged below, so the total text is not set.
            holder.total.setText(decimalFormat.format(workLoadHelper.getWeeklyDataList().get(workLoadHelper.getWeeklyDataList().size() - 1)));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    class ChildTaskFixedViewHolder extends RecyclerView.ViewHolder {
        TextView deptHeader;
        TextView taskName;
        TextView total;

        ChildTaskFixedViewHolder(View itemView) {
            super(itemView);
            deptHeader = itemView.findViewById(R.id.timecardPayrollDeptHdr);
            taskName = itemView.findViewById(R.id.tv_task_name);
            total = itemView.findViewById(R.id.tv_total);
        }
    }
}
