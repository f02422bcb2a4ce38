/*
 * Shows a roster as one RecyclerView list that mixes staff-group header rows with associate rows.
 * getItemViewType reads each item's header flag to pick type 0 or 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills in either the group name or the associate's
 * details. The constructor loads the employee-type and staff-group lookup maps once from the
 * global data store, and every bind uses them. Associate rows can load a profile picture through
 * Glide, and each gets a click listener built from the adapter and the bound associate.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Map;

public class RSMRosterListAdapter extends RecyclerView.Adapter<RSMRosterListAdapter.RSMViewHolder> {

    /**
     * Tag passed to the logger for every error caught in this adapter.
     */
    private static final String logTag = "$" + RSMRosterListAdapter.class.getSimpleName() + "$";
    /**
     * Maps an employee type code to the text shown in the type column; the constructor builds it
     * from the stored login context.
     */
    private Map<String, String> employeeTypes;
    OnRosterAssociateClickListener onRosterAssociateClickListener;
    private boolean enabled = true;
    /**
     * Backing list that holds header and associate items together; positions index straight into
     * it, so each entry's header flag decides its row type.
     */
    private ArrayList<RSMSchActiveUsersData> associates;
    Context context;
    /**
     * Maps a staff group id to the name shown on header rows; it is read from the global store
     * under "STAFF_GROUP_MAP".
     */
    private Map<String, String> staffGroups;

    public RSMRosterListAdapter(Context context, ArrayList<RSMSchActiveUsersData> associates, OnRosterAssociateClickListener onRosterAssociateClickListener) {
        // A failure while loading the maps is only logged, so the adapter is still created and any
        // later failure happens inside the bind's own try block.
        try {
            this.onRosterAssociateClickListener = onRosterAssociateClickListener;
            this.context = context;
            this.associates = associates;
            // The login context is stored as a string and is handed to the employee-type parser
            // together with the context.
            String loginContextStr = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {}.getType(), "LOGIN_CONTEXT_DATA");
            employeeTypes = RSMScheduleContextCommons.getEmployeeTypeMap(loginContextStr, context);
            staffGroups = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {}.getType(), "STAFF_GROUP_MAP");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewHolderType) {

        View itemView = null;
        
        // Type 0 comes from a header item and type 1 from an associate item, matching
        // getItemViewType.
        switch (viewHolderType) {
        case 0 :
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.associate_roster_header, viewGroup, false);
            break;           
        case 1 :
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.roster_associate_list_item, viewGroup, false);
            break;            
        }       

        // Both layouts use the same holder class; findViewById leaves null any view that the
        // inflated layout does not contain.
        return new RSMViewHolder(itemView);
    }

    /**
     * Function to bind the view to the associate at a position in the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder rsmViewHolder, int position) {

        // An error while binding one row is logged and leaves that row partly filled, so the rest
        // of the list still binds.
        try {

            int holderType = getItemViewType(position);
            RSMSchActiveUsersData associate = associates.get(position);

            switch (holderType) {
                case 0:
                    // A header item carries the primary staff group id that is used to look up its
                    // title.
                    String groupName = staffGroups.get(associate.getPrimaryStaffGroupId());
                    if (!RSMUtility.isStringNullOrEmpty(groupName)) {
                        rsmViewHolder.headerTv.setText(groupName);
                    } else {
                        // Clearing the text stops a recycled header from showing the previous
                        // group's name when the lookup returns null or empty.
                        rsmViewHolder.headerTv.setText("");
                    }
                    break;
                case 1:
                    rsmViewHolder.nameTv.setText(associate.getDisplayName());
                    rsmViewHolder.associateIdTv.setText(associate.getEmployeeId());
                    // Department and unit come from the associate's home ids; the department id is
                    // turned into a name through the shared schedule context.
                    rsmViewHolder.departmentTv.setText(RSMScheduleContextCommons.getDepartmentName(associate.getHomeDeptId()));
                    rsmViewHolder.unitIdTv.setText(associate.getHomeUnitId());
                    // A type code that is not in the map gives null text.
                    rsmViewHolder.typeTv.setText(employeeTypes.get(associate.getEmpType()));
                    rsmViewHolder.statusTv.setText(associate.getEmpStatusCodeDesc());

                    // The profile picture is shown only when the global "SHOW_PROFILE_ICON" flag
                    // is true.
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                        String profileImageUrl = associate.getProfileImageURL();
                        if(profileImageUrl != null) {
                            String url = RSMStringManager.getServerUrl(context);
                            // Removes the first slash, wherever it occurs in the path, before the
                            // path is joined to the server url; for example "/img/p.png" becomes
                            // "img/p.png".
                            profileImageUrl = profileImageUrl.replaceFirst("\\/", "");
                            GlideUrl glideURL = RSMNetworkManager.getProfileImageUrl(
                                    url, profileImageUrl);
                            // Disk and memory caching are both off and the signature is the
                            // current time, so each bind asks the server for the image again
                            // instead of reusing a cached copy. The bitmap goes to a target built
                            // from this adapter and the holder.
                            Glide.with(context)
                                    .load(glideURL)
                                    .asBitmap().centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                                    .into(new RosterListImageTarget(this, rsmViewHolder.profilePic, rsmViewHolder));
                        } else if(associate.getGender() != null && associate.getGender().equals("FEMALE")){
                            // Only the exact value "FEMALE" picks the female placeholder; a null
                            // gender or any other value falls through to the male one.
                            rsmViewHolder.profilePic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_default_profile_pic_female));
                        } else {
                            rsmViewHolder.profilePic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        // With the flag off, the picture is removed from the layout instead of
                        // being left blank.
                        rsmViewHolder.profilePic.setVisibility(View.GONE);
                    }

                    // This check is needed because the holder class is shared with the header
                    // layout, where this view may be null.
                    if(rsmViewHolder.mainLayout != null) {
                        // A new listener is attached on every bind, so a recycled row always
                        // refers to the associate it now shows.
                        rsmViewHolder.mainLayout.setOnClickListener(new RosterListAssociateClickListener(this, associate));
                    }
                    break;                
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        
        // Header items map to type 0 and all other items to type 1.
        if (associates.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    } 

    @Override
    public int getItemCount() {
        return associates.size();
    }

    /**
     * RecyclerView View holder for the roster list.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder {

        TextView headerTv;
        TextView nameTv;
        TextView associateIdTv;
        TextView departmentTv;
        TextView unitIdTv;
        TextView typeTv;
        TextView statusTv;
        ImageView profilePic;
        LinearLayout mainLayout;

        /**
         * Looks up the view ids of both layouts; any id missing from the inflated layout stays
         * null, so the bind code touches only the fields of its own row type.
         */
        public RSMViewHolder(View itemView) {
            super(itemView);
            headerTv = (TextView) itemView.findViewById(R.id.associate_roster_header_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            associateIdTv = (TextView) itemView.findViewById(R.id.associate_id_tv);
            departmentTv = (TextView) itemView.findViewById(R.id.department_tv);
            unitIdTv = (TextView) itemView.findViewById(R.id.unit_id_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            statusTv = (TextView) itemView.findViewById(R.id.status_tv);
            profilePic = (ImageView) itemView.findViewById(R.id.profile_pic);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLL);
        }
    }

    /**
     * Callback that receives the position of a tapped roster associate.
     */
    public interface OnRosterAssociateClickListener {
        void onRosterAssociateClick(int position);
    }
}
