/*
 * Shows one row per RSMWorkPatternAssignmentData with the assigned person's display name in an
 * EditText. Unlike the alternate associates adapter, it hides the add and delete section and
 * attaches only a name-field listener. The constructor keeps the caller's assignment and
 * active-user lists, reads the login context and unit org level, loads an associates list from
 * RSMUtility, and builds a list of distinct display names. Binding matches each assignment's
 * assignedTo against the active users' person IDs.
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
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RSMAssignmentsMandatoryAssociatesAdapter extends RecyclerView.Adapter<RSMAssignmentsMandatoryAssociatesAdapter.RSMViewHolder> {

    static final String logTag = "$" + RSMAssignmentsMandatoryAssociatesAdapter.class.getSimpleName() + "$";


    Context context;

    List<RSMWorkPatternAssignmentData> assignments = new ArrayList<>();
    int unitOrgLevel = 0;
    List<RSMSchActiveUsersData> activeUsers = new ArrayList<>();
    List<String> associateNames =new ArrayList<>();
    private RSMApplication app;
    private String loginContext;

    /**
     * Filled from RSMUtility.getAssociatesList in the constructor and kept apart from activeUsers,
     * which is the list the bind step searches.
     */
    List<RSMSchActiveUsersData> associatesList;

    @Override
    public int getItemCount() {
        return this.assignments.size();
    }

    public RSMAssignmentsMandatoryAssociatesAdapter(Context context, List<RSMWorkPatternAssignmentData> assignments, List<RSMSchActiveUsersData> activeUsers) {
        super();
        try {
            this.context = context;
            this.assignments = assignments;
            this.activeUsers = activeUsers;
            // If any step from here on throws, the catch logs it, and the adapter keeps whatever
            // fields were already set, with unitOrgLevel at 0.
            app = (RSMApplication) this.context.getApplicationContext();

            Type token = (new TypeToken<String>() {
            }).getType();
            loginContext = (String) RSMGlobalData.getInstance().get(token, "LOGIN_CONTEXT_DATA");
            unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContext);
            associatesList =  RSMUtility.getAssociatesList();
            associateNames.clear();
            Set<String> hs = new HashSet<>();
            // The HashSet drops duplicate display names before they go into associateNames, in no
            // fixed order.
            for(int i=0;i<activeUsers.size();i++){
                hs.add(activeUsers.get(i).getDisplayName());
            }
            associateNames.addAll(hs);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onBindViewHolder(RSMAssignmentsMandatoryAssociatesAdapter.RSMViewHolder holder, int position) {
        try {
            final RSMWorkPatternAssignmentData assignment = assignments.get(position);

            // GONE takes the addAssociateLL section out of the layout entirely, so the shared row
            // layout shows no add or delete area here.
            holder.addAssociateLayout.setVisibility(View.GONE);
            // Not recycling the holder means the name set here is never carried over to another
            // position.
            holder.setIsRecyclable(false);


            // Zero skips the lookup and leaves the field as inflated. A null value fails unboxing,
            // and the catch then skips attaching the click listener.
            if (assignment.getAssignedTo() != 0) {
                // The loop variable reuses the field's name activeUsers. The header's iterable is
                // still the field, since the variable is only in scope in the loop body, where it
                // means one user. There is no break, so the last matching user wins.
                for (RSMSchActiveUsersData activeUsers : activeUsers) {
                    if (activeUsers.getPersonId() == assignment.getAssignedTo().intValue()) {
                        holder.associateNameEdit.setText(activeUsers.getDisplayName());
                    }
                }
            }

            // One listener per bind, built with the adapter, holder and assignment, so the tap
            // works on this row.
            MandatoryAssociateClickListener associateClickListener = new MandatoryAssociateClickListener(this,holder,assignment);
            holder.associateNameEdit.setOnClickListener(associateClickListener);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMAssignmentsMandatoryAssociatesAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its layout with the alternate associates adapter; the add and delete section is
        // hidden at bind time.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.workpattern_assignment_associate_list, parent, false);
        return new RSMAssignmentsMandatoryAssociatesAdapter.RSMViewHolder(v);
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
}
