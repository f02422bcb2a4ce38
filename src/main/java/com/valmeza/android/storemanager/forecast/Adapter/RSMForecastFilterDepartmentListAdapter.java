/*
 * Shows departments as selectable filter rows, with a check icon on the selected ones. It keeps
 * two running lists, selected and unselected, that follow each department's selected flag as rows
 * are bound. A tap on a row is handled by DepartmentFilterClickListener, which receives this
 * adapter, the department and the holder. Callers read the two lists through the getters or
 * replace them through the setters.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.ArrayList;
import java.util.List;

public class RSMForecastFilterDepartmentListAdapter extends RecyclerView.Adapter<RSMForecastFilterDepartmentListAdapter.ViewHolder> {

    private static final String logTag = "$"
            + RSMForecastFilterDepartmentListAdapter.class.getSimpleName()
            + "$";

    private List<RSMDepartments> departments ;


    /**
     * Filled only inside onBindViewHolder, so a department appears in either list only after its
     * row has been bound at least once. After that bind, the department sits in exactly one of the
     * two lists.
     */
    List<RSMDepartments> selectedDepartments;
    List<RSMDepartments> unselectedDepartments;

    private LayoutInflater inflater  ;


    public RSMForecastFilterDepartmentListAdapter(Context context,List<RSMDepartments> departments) {
        this.departments = departments ;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        selectedDepartments = new ArrayList<>();
        unselectedDepartments = new ArrayList<>();

    }

    @Override
    public int getItemCount() {

        return departments.size();
    }

    public List<RSMDepartments> getSelectedDepartments(){

        return selectedDepartments ;

    }

    public List<RSMDepartments> getUnselectedDepartments(){

        return unselectedDepartments ;

    }

    /**
     * Replaces the list reference rather than copying into it; later binds add to and remove from
     * the list the caller passed in.
     */
    public void setSelectedDepartments(ArrayList<RSMDepartments> selectedDepartments){

        this.selectedDepartments =selectedDepartments;

    }

    public void setUnselectedDepartments(ArrayList<RSMDepartments> unselectedDepartments){

        this.unselectedDepartments =unselectedDepartments;

    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        try {
           final   RSMDepartments department = departments.get(position);
            // Kept out of the recycling pool, so a holder is not handed to another department's
            // row.
            holder.setIsRecyclable(false);
            holder.label.setText(department.getDeptName());


            if (department.isSelected()){
                holder.selectedIcon.setVisibility(View.VISIBLE);

                // The contains checks compare with equals and stop a department from being added
                // twice when its row is bound again on scroll.
                if(!selectedDepartments.contains(department))
                    selectedDepartments.add(department);

                if (unselectedDepartments.contains(department))
                    unselectedDepartments.remove(department);


            }else {
                holder.selectedIcon.setVisibility(View.GONE);

                if (selectedDepartments.contains(department))
                    selectedDepartments.remove(department);

                if(!unselectedDepartments.contains(department))
                    unselectedDepartments.add(department);

            }

            // A new listener is made on every bind and replaces any earlier one on this row.
            holder.itemLayout.setOnClickListener(new DepartmentFilterClickListener(this,department,holder));

        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = inflater.inflate(R.layout.filter_list_item,parent,false);
        return new ViewHolder(listItem);

    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView label ;
        private LinearLayout itemLayout ;
        ImageView selectedIcon ;

        public ViewHolder(View itemView) {
            super(itemView);
            label =  itemView.findViewById(R.id.filterText);
            selectedIcon = itemView.findViewById(R.id.selectedImage);
            itemLayout = itemView.findViewById(R.id.selectedItemLL);

        }
    }
}
