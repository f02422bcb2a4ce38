/*
 * Lists pay code choices from RSMPayCodeSelectorModel items, with header rows and selectable rows
 * in one RecyclerView. getItemViewType gives headers type 0 and other items type 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A checkmark
 * marks the chosen row, matched either by its details text or by a stored position. Each item row
 * gets a click listener built from this adapter and the row's position.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.phone.model.RSMPayCodeSelectorModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMPayCodeSelectorAdapter extends RecyclerView.Adapter<RSMPayCodeSelectorAdapter.MyViewHolder> {


    List<RSMPayCodeSelectorModel> models;
    OnTaskSelectedListener listener;
    /**
     * Details text of the current choice. When it is non-empty, it alone decides which rows show
     * the checkmark.
     */
    private String selectedDetails = "";
    /**
     * Position used for the checkmark only while selectedDetails is null or empty. The value -1
     * matches no row.
     */
    int selectedPosition  = -1;


    public RSMPayCodeSelectorAdapter(List<RSMPayCodeSelectorModel> models, String selectedDetails, OnTaskSelectedListener listener) {
        this.models = models;
        this.listener = listener;
        this.selectedDetails = selectedDetails;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    @Override
    public int getItemViewType(int position) {
        // make index 0 for header
        return models.get(position).isHeader() ? 0 : 1;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The view type is worked out again from the model, so the switch takes the same branch as
        // the layout onCreateViewHolder chose for this position.
        int viewType = getItemViewType(position);
        RSMPayCodeSelectorModel model = models.get(position);

        switch (viewType) {
            case 0: {
                holder.headerText.setText(model.getDeatils());
            }
            break;
            case 1: {
                // The item layout also has shift timing and effective task views. Both are hidden,
                // so only the details text and the checkmark show.
                holder.shiftTimingsText.setVisibility(View.GONE);
                holder.effectiveTaskText.setVisibility(View.GONE);
                holder.staffGroupNameText.setText(model.getDeatils());

                // With selectedDetails "Overtime", every row whose details equal "Overtime" shows
                // the checkmark, so duplicate texts are all marked. INVISIBLE keeps the icon's
                // space, so the row text does not shift.
                if (!RSMUtility.isStringNullOrEmpty(selectedDetails)) {
                    if (selectedDetails.equals(models.get(position).getDeatils())) {
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectedIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (selectedPosition == position) {
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectedIcon.setVisibility(View.INVISIBLE);
                    }
                }

                // A new listener is set on every bind, and it captures the position as it was at
                // bind time.
                holder.mainLayout.setOnClickListener(new PayCodeSelectorClickListener(this, position));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Only types 0 and 1 get a layout; for any other type the view stays null.
        View view = null;
        switch (viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                view = inflater.inflate(R.layout.rsm_openshift_list_header, viewGroup, false);
            }
            break;
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                view = inflater.inflate(R.layout.rsm_openshift_list_item, viewGroup, false);
            }
            break;
            default:
                break;
        }
        return new MyViewHolder(view);
    }

    /**
     * Callback that takes a details string. The adapter holds it for its click listeners.
     */
    public interface OnTaskSelectedListener {
        void onTaskSelected(String details);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView shiftTimingsText;
        TextView effectiveTaskText;
        TextView headerText;
        TextView staffGroupNameText;
        RelativeLayout mainLayout;
        ImageView selectedIcon;

        /**
         * findViewById returns null for ids the inflated layout lacks. Each holder therefore has
         * only the views its own layout contains, and onBindViewHolder touches headerText for
         * headers and the other views for items.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.textViewHeader);
            staffGroupNameText = itemView.findViewById(R.id.tv_staffGrpName);
            shiftTimingsText = itemView.findViewById(R.id.tv_shiftTimings);
            selectedIcon = itemView.findViewById(R.id.img_source_selected);
            effectiveTaskText = itemView.findViewById(R.id.tv_EffectiveTask);
            mainLayout = itemView.findViewById(R.id.mainLL);
        }
    }


}
