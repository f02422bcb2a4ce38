/*
 * Shows a list of RSMTaskListData that mixes header rows with selectable rows, using a separate
 * layout for each. Entries whose isHeader is true get view type 0, and all others get type 1.
 * Header rows show only the name. Item rows show the name and a check icon when selected, hide the
 * timing and effective-task lines, and pass their entry to a TaskSelectClickListener on tap.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

public class RSMTaskSelectorAdapter extends RecyclerView.Adapter<RSMTaskSelectorAdapter.MyViewHolder> {
    private List<RSMTaskListData> tasks;
    OnTaskSelectedListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both layouts share this holder. findViewById returns null for ids the inflated layout
         * lacks, so on a header row only headerText may be set, and on an item row headerText may
         * be null. The bind switch touches only the fields that exist for each view type.
         */
        TextView headerText, groupNameText, shiftTimingsText, effectiveTaskText;
        ImageView selectedIcon;
        RelativeLayout mainLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.textViewHeader);
            groupNameText = itemView.findViewById(R.id.tv_staffGrpName);
            shiftTimingsText = itemView.findViewById(R.id.tv_shiftTimings);
            selectedIcon = itemView.findViewById(R.id.img_source_selected);
            effectiveTaskText = itemView.findViewById(R.id.tv_EffectiveTask);
            mainLayout = itemView.findViewById(R.id.mainLL);
        }
    }


    public RSMTaskSelectorAdapter(List<RSMTaskListData> tasks, OnTaskSelectedListener listener) {
        this.tasks = tasks;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        // Only 0 and 1 occur, because getItemViewType returns nothing else. Any other value would
        // leave itemView null, and the ViewHolder constructor rejects a null view.
        switch (viewType) {
            case 0: //Header
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_openshift_list_header, parent, false);
                break;
            case 1: //Item
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_openshift_list_item, parent, false);
                break;
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The view type is recomputed from the same entry, so the fields used match the layout the
        // holder was created with.
        int viewType = getItemViewType(position);
        final RSMTaskListData data = tasks.get(position);

        switch (viewType) {
            case 0: //Header
                holder.headerText.setText(data.getName());
                break;
            case 1: //Item
                holder.shiftTimingsText.setVisibility(View.GONE);
                holder.effectiveTaskText.setVisibility(View.GONE);
                holder.groupNameText.setText(data.getName());
                if (data.isSelected()) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedIcon.setVisibility(View.GONE);
                }

                holder.mainLayout.setOnClickListener(new TaskSelectClickListener(this, data));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, entries [header, task, task] give view types 0, 1, 1.
        return tasks.get(position).isHeader() ? 0 : 1;
    }

    public interface OnTaskSelectedListener {
        void onTaskSelected(RSMTaskListData data);
    }
}
