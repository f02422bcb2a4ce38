/*
 * Fills the side list of availability requests, one row per RSMAvailabilityListDataModel. Each row
 * shows the effective and end dates and who requested it and when. Approved and declined rows also
 * show the decision maker and date. Row state is read from the model's isSelected, isApproved,
 * isDeclined and isActiveNow flags. A tap on a row is handed to a SelectionChangeClickListener
 * built from this adapter and the row's model. The onSideListSectionChange listener passed to the
 * constructor is kept for that selection event.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.roster.model.RSMAvailabilityListDataModel;

import java.util.ArrayList;

public class RSMAvailabilitySideNavAdapter extends RecyclerView.Adapter<RSMAvailabilitySideNavAdapter.ViewHolder> {



    /**
     * Receives the model of the row the user selects.
     */
    public interface onSideListSectionChange {
        void onSelectionChange(RSMAvailabilityListDataModel availabilityListDataModel);
    }

    private ArrayList<RSMAvailabilityListDataModel> models;
    private Context context;
    onSideListSectionChange sectionChangeListener;

    public RSMAvailabilitySideNavAdapter(ArrayList<RSMAvailabilityListDataModel> models, Context context, onSideListSectionChange clickListener) {
        this.models=models;
        this.context=context;
        sectionChangeListener=clickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View myView= LayoutInflater.from(parent.getContext()).inflate(R.layout.roster_availability_side_list_item,
                parent, false);

        return new ViewHolder(myView);
    }

    /**
     * Takes the decision maker from the first entry of the model's availability list, so that list
     * must not be empty when this runs.
     */
    private void bindApprovalInfo(ViewHolder viewHolder, RSMAvailabilityListDataModel model) {
        viewHolder.approvedByText.setText(model.getListOfAvailability().get(0).getApprDecBy());
        viewHolder.approvedOnText.setText(model.getDisplayApproveDeclineDate());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final RSMAvailabilityListDataModel rsmAvailabilityListDataModel=models.get(position);

        viewHolder.effDateText.setText(rsmAvailabilityListDataModel.getDisplayEffDate());
        viewHolder.endDateText.setText(rsmAvailabilityListDataModel.getDisplayEndDate());
        // The requester also comes from element 0, so every model needs at least one availability
        // entry or get(0) throws.
        viewHolder.requestedByText.setText(rsmAvailabilityListDataModel.getListOfAvailability().get(0).getRequestedBy());
        viewHolder.requestedOnText.setText(rsmAvailabilityListDataModel.getDisplayRequestedOnDate());

        // The background is set in both branches, because a recycled holder may still carry the
        // selection background from another row.
        if(rsmAvailabilityListDataModel.isSelected()){
            viewHolder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
        }
        else{
            viewHolder.mainLayout.setBackground(null);
        }

        // Approved rows show the approval section with one pair of titles. Declined rows show the
        // same section with a second pair of titles. All other rows hide the section with
        // INVISIBLE, so the row keeps its height.
        if(rsmAvailabilityListDataModel.isApproved()){
            setApprovalVisibility(View.VISIBLE, viewHolder);
            bindApprovalInfo(viewHolder, rsmAvailabilityListDataModel);
            // The activeNowLayout visibility set in these branches does not stay: the isActiveNow
            // check below runs afterwards and decides it for every row.
            viewHolder.activeNowLayout.setVisibility(View.VISIBLE);
            viewHolder.approvedDeclineByTitle.setText(context.getString(R.string.R_1000000000806));
            viewHolder.approvedDeclineOnTitle.setText(context.getString(R.string.R_1000000000805));
        } else if (rsmAvailabilityListDataModel.isDeclined()) {
            setApprovalVisibility(View.VISIBLE, viewHolder);
            bindApprovalInfo(viewHolder, rsmAvailabilityListDataModel);
            viewHolder.activeNowLayout.setVisibility(View.INVISIBLE);
            // These calls use the setText overload that takes a resource id, so they show the same
            // kind of localized text as the getString calls in the approved branch.
            viewHolder.approvedDeclineByTitle.setText(R.string.R_1000000000807);
            viewHolder.approvedDeclineOnTitle.setText(R.string.R_1000000000808);
        } else {
            setApprovalVisibility(View.INVISIBLE, viewHolder);
            viewHolder.activeNowLayout.setVisibility(View.INVISIBLE);
        }

        // Runs last, so isActiveNow alone decides whether the active-now marker is shown, whatever
        // the approval state.
        if(rsmAvailabilityListDataModel.isActiveNow()){
            viewHolder.activeNowLayout.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.activeNowLayout.setVisibility(View.INVISIBLE);
        }

        viewHolder.mainLayout.setOnClickListener(new SelectionChangeClickListener(this, rsmAvailabilityListDataModel));
    }

    /**
     * Shows or hides the approved-by and approved-on layouts together with the same visibility
     * value.
     */
    private void setApprovalVisibility(int visibility, ViewHolder viewHolder) {
        viewHolder.approvedByLayout.setVisibility(visibility);
        viewHolder.approvedOnLayout.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView effDateText;
        private TextView endDateText;
        private TextView requestedByText;
        private TextView requestedOnText;
        private TextView approvedByText;
        private LinearLayout approvedByLayout;
        private TextView approvedOnText;
        private LinearLayout activeNowLayout;
        private LinearLayout approvedOnLayout;
        private LinearLayout mainLayout;
        private TextView approvedDeclineByTitle;
        private TextView approvedDeclineOnTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            effDateText= itemView.findViewById(R.id.effective_date_tv);
            endDateText= itemView.findViewById(R.id.end_date_tv);
            requestedByText= itemView.findViewById(R.id.requested_by_tv);
            requestedOnText= itemView.findViewById(R.id.requested_on_tv);
            approvedByText= itemView.findViewById(R.id.approved_by_tv);
            approvedByLayout = itemView.findViewById(R.id.approved_by_ll);
            approvedOnText= itemView.findViewById(R.id.approved_on_tv);
            activeNowLayout= itemView.findViewById(R.id.active_now_ll);
            approvedOnLayout = itemView.findViewById(R.id.approved_on_ll);
            mainLayout=itemView.findViewById(R.id.main_ll);
            approvedDeclineByTitle=itemView.findViewById(R.id.approved_decline_by_title_tv);
            approvedDeclineOnTitle=itemView.findViewById(R.id.approved_decline_on_title_tv);
        }
    }
}
