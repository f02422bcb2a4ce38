/*
 * Shows editable rows of alternate associates, one per RSMWorkPatternAssignmentData, each with the
 * assigned person's display name and add and delete buttons. At construction it keeps the caller's
 * assignment and active-user lists, reads the login context and unit org level, and builds a list
 * of distinct display names. On each bind it looks up the name for the row's assignedTo among the
 * active users. It then attaches new listener objects to the name field and both buttons, each
 * built with this adapter and the row's holder or position.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RSMAssignmentsAlternateAssocaitesAdapter  extends RecyclerView.Adapter<RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder> {

    static final String logTag = "$" + RSMAssignmentsAlternateAssocaitesAdapter.class.getSimpleName() + "$";


    Context context;

    /**
     * Replaced by the caller's list in the constructor. getItemCount reads this list, so its size
     * is the row count.
     */
    List<RSMWorkPatternAssignmentData> assignments = new ArrayList<>();
    int unitOrgLevel = 0;
    List<RSMSchActiveUsersData> activeUsers = new ArrayList<>();
    /**
     * Distinct display names, filled once in the constructor. HashSet iteration order is
     * unspecified, so the names come in no particular order.
     */
    List<String> associateNames =new ArrayList<>();
    private RSMApplication app;
    private String loginContext;

    /**
     * Stored as given, in a package-visible field, next to the data lists.
     */
    RSMAddRemoveAssociateListner addRemoveListener;

    @Override
    public int getItemCount() {
        return this.assignments.size();
    }

    public RSMAssignmentsAlternateAssocaitesAdapter(Context context, List<RSMWorkPatternAssignmentData> assignments, List<RSMSchActiveUsersData> activeUsers,
                                                      RSMAddRemoveAssociateListner addRemoveListener) {
        super();
        try {
            this.context = context;
            this.assignments = assignments;
            this.addRemoveListener= addRemoveListener;
            app = (RSMApplication) this.context.getApplicationContext();
            this.activeUsers = activeUsers;

            Type token = (new TypeToken<String>() {
            }).getType();
            loginContext = (String) RSMGlobalData.getInstance().get(token, "LOGIN_CONTEXT_DATA");
            unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContext);
            associateNames.clear();
            // Passing the names through a HashSet drops duplicates, so two active users with the
            // same display name yield one entry. If activeUsers is null, this loop throws, and the
            // catch leaves associateNames empty.
            Set<String> hs = new HashSet<>();
            for(int i=0;i<activeUsers.size();i++){
                hs.add(activeUsers.get(i).getDisplayName());
            }
            associateNames.addAll(hs);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onBindViewHolder(RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder holder, int position) {
        try {
            final RSMWorkPatternAssignmentData assignment = assignments.get(position);
            // Keeping the holder out of recycling means text set for one assignment never shows on
            // another row.
            holder.setIsRecyclable(false);

            // With a single row, the delete button is made INVISIBLE rather than GONE, so it keeps
            // its space and the layout does not shift. From two rows upward, every row shows it.
            if(assignments.size() == 1){
                holder.deleteAssociateButton.setVisibility(View.INVISIBLE);
            }else{
                holder.deleteAssociateButton.setVisibility(View.VISIBLE);
            }

            // Zero means no one is assigned, and the name field keeps its inflated text. A null
            // assignedTo fails unboxing, and the catch then skips all the listener setup below.
            if (assignment.getAssignedTo() != 0) {
                // The loop does not stop at a match, so if several active users share the person
                // ID, the last one's name is shown; with no match, the field is left untouched.
                for (RSMSchActiveUsersData schActiveUsersData : activeUsers) {
                    if (schActiveUsersData.getPersonId() == assignment.getAssignedTo().intValue()) {
                        holder.associateNameEdit.setText(schActiveUsersData.getDisplayName());
                    }
                }
            }


            // A new listener is made on each bind with this holder and assignment, so a tap acts
            // on this row's own data.
            AlternateAssociateClickListener associateClickListener = new AlternateAssociateClickListener(this,holder,assignment);
            holder.associateNameEdit.setOnClickListener(associateClickListener);

            // The add and remove listeners are given the position as it was at bind time, not the
            // holder's position at click time.
            AlternateAddClickListener alternateAddClickListener= new AlternateAddClickListener(this, position);
            holder.addAssociateButton.setOnClickListener(alternateAddClickListener);

            AlternateRemoveClickListener dateDeleteClickListener = new AlternateRemoveClickListener(this,position);
            holder.deleteAssociateButton.setOnClickListener(dateDeleteClickListener);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout as the mandatory associates adapter.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.workpattern_assignment_associate_list, parent, false);
        return new RSMAssignmentsAlternateAssocaitesAdapter.RSMViewHolder(v);
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder{
        EditText associateNameEdit;
        LinearLayout mainLayout;
        LinearLayout addAssociateLayout;
        ImageButton deleteAssociateButton;
        ImageButton addAssociateButton;

        public RSMViewHolder(View v) {
            super(v);
            associateNameEdit = (EditText) v.findViewById(R.id.etAssociateName);
            mainLayout =(LinearLayout) v.findViewById(R.id.mainLL);
            addAssociateLayout = (LinearLayout) v.findViewById(R.id.addAssociateLL);
            deleteAssociateButton = (ImageButton) v.findViewById(R.id.btn_del_associate);
            addAssociateButton = (ImageButton) v.findViewById(R.id.btn_add_associate);
        }

    }

    /**
     * Its single callback takes a boolean flag and a row position; implementers receive both as
     * passed in.
     */
    public interface RSMAddRemoveAssociateListner {
        void addRemoveAssociateClickListner(boolean isAdd, int Position);
    }
}
