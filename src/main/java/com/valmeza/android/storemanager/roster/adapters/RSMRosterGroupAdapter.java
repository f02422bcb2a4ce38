/*
 * Groups associates by primary staff group id and shows each group as a row with a header and a
 * nested RecyclerView of its members. The constructor builds the groups in order of first
 * appearance and reads the login context and staff-group name map from RSMGlobalData. Each bind
 * creates a new RSMRosterAssociatesAdapter for that group and records the holder in holders.
 * setFilterString sends a filter string to the nested adapter of every recorded holder, so it
 * reaches only groups bound since the list was last reset.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMRosterGroupAdapter extends RecyclerView.Adapter<RSMRosterGroupAdapter.ViewHolder> {

    /**
     * Ordered list of group id paired with that group's members, in the order each id first
     * appears in the input.
     */
    private ArrayList<Pair<String, ArrayList<RSMSchActiveUsersData>>> groups;
    /**
     * Login context string, passed to each nested adapter, which uses it to build its
     * employee-type labels.
     */
    private String loginContext;
    private Map<String, String> staffGroupNames;
    private ArrayList<ViewHolder> holders;

    /**
     * Public and read by the inner ViewHolder, which needs it to create its LinearLayoutManager.
     */
    public Context context;


    public RSMRosterGroupAdapter(List<RSMSchActiveUsersData> associates, Context context) {
        this.context=context;
        Type type = new RosterGroupStringType(this).getType();
        loginContext = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
        groups = new ArrayList<>();
        Type mapType=new RosterGroupMapType(this).getType();
        staffGroupNames = (Map<String, String>)RSMGlobalData.getInstance().get(mapType, "STAFF_GROUP_MAP");
        // Each associate is matched by a linear scan of the groups found so far; ids A, B, A give
        // the groups (A, [first, third]) and (B, [second]).
        for (RSMSchActiveUsersData associate : associates) {
            boolean isAdded = false;
            String group = associate.getPrimaryStaffGroupId();
            for (Pair<String, ArrayList<RSMSchActiveUsersData>> groupItem : groups) {
                if (groupItem.first.equals(group)) {
                    groupItem.second.add(associate);
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) {
                ArrayList<RSMSchActiveUsersData> newGroup = new ArrayList<>();
                newGroup.add(associate);
                groups.add(new Pair<>(group, newGroup));
            }
        }
    }

    @NonNull
    @Override
    public RSMRosterGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.roster_group_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if(groups!=null)
        return groups.size();
        else return 0;
    }

    /**
     * Before any bind holders is null and the call does nothing; afterwards only holders recorded
     * since the last reset are filtered.
     */
    public void setFilterString(String filterString) {
        if (holders != null) {
            for (ViewHolder holder : holders) {
                holder.associatesAdapter.getFilter().filter(filterString);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first bind, or binding position 0, starts a new list, so holders holds those bound
        // since the first group was last bound, or since the first bind.
        if (position == 0 || holders == null) {
            holders = new ArrayList<>();
        }

        // The header shows the group's name from STAFF_GROUP_MAP, or the raw group id when that
        // name is null or empty.
        String staffGroupName=staffGroupNames.get(groups.get(position).first);
        if(!RSMStringManager.isStringNullOrEmpty(staffGroupName)){
            holder.groupHeader.setText(staffGroupName);
        }else {
            holder.groupHeader.setText(groups.get(position).first);
        }
        // A new nested adapter is created on every bind, so a filter applied to the adapter this
        // holder had before is not carried over; the header is passed in and is made visible by
        // that adapter.
        holder.associatesAdapter = new RSMRosterAssociatesAdapter(groups.get(position).second, loginContext, holder.groupHeader, context);
        holder.associatesRecycler.setAdapter(holder.associatesAdapter);
        holders.add(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RSMRosterAssociatesAdapter associatesAdapter;
        RecyclerView.LayoutManager layoutManager;
        TextView groupHeader;
        RecyclerView associatesRecycler;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            groupHeader = itemView.findViewById(R.id.group_header);
            associatesRecycler = itemView.findViewById(R.id.roster_associates_recycler);
            // Each group row gets its own vertical LinearLayoutManager, built from the outer
            // adapter's context because ViewHolder is a non-static inner class.
            layoutManager = new LinearLayoutManager(context);
            associatesRecycler.setLayoutManager(layoutManager);
        }
    }
}
