/*
 * Renders active users as roster rows with name, id, department, unit, an employee-type label and
 * a status label, plus an optional profile picture. The constructor builds the type-label map from
 * the login context data and makes the supplied header view visible; RSMRosterGroupAdapter passes
 * its group header here. Binding and getItemCount both read associates, while filteredAssociates
 * starts out pointing at the same list; getFilter hands this adapter to a new
 * RosterAssociatesFilter. Pictures are shown only when the global SHOW_PROFILE_ICON flag is set
 * and are loaded through Glide into a RoundedAvatarImageTarget. A tap on a row goes to an
 * AssociateClickListener2 built with the row's user.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;
import java.util.Map;

public class RSMRosterAssociatesAdapter extends RecyclerView.Adapter<RSMRosterAssociatesAdapter.ViewHolder> implements Filterable {


    private Map<String, String> employeeTypeMap;
    /**
     * Package-private, like filteredAssociates, headerView and context, so classes in this package
     * given the adapter, such as the filter and click listener, can reach them.
     */
    List<RSMSchActiveUsersData> associates;
    List<RSMSchActiveUsersData> filteredAssociates;
    TextView headerView;
    Context context;


    public RSMRosterAssociatesAdapter(List<RSMSchActiveUsersData> associates, String loginContextData, TextView headerView, Context context){
        this.associates = associates;
        this.filteredAssociates = associates;
        this.headerView = headerView;
        // Showing the header here means a group's header appears once its nested adapter is built.
        this.headerView.setVisibility(View.VISIBLE);
        this.context= context;
        this.employeeTypeMap = RSMScheduleContextCommons.getEmployeeTypeMap(loginContextData, context);
    }

    @NonNull
    @Override
    public RSMRosterAssociatesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roster_associate_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RSMSchActiveUsersData user = associates.get(position);
        holder.nameView.setText(user.getDisplayName());
        holder.associateIdView.setText(user.getEmployeeId());
        holder.departmentView.setText(RSMScheduleContextCommons.getDepartmentName(user.getHomeDeptId()));
        holder.unitIdView.setText(user.getHomeUnitId());
        // Maps the user's type code through employeeTypeMap, which came from the login context
        // data in the constructor.
        holder.typeView.setText(employeeTypeMap.get(user.getEmpType()));
        // Only status codes "A", "I" and "X" set a label; any other code leaves the status text
        // unchanged from any earlier bind of this holder.
        if("A".equals(user.getEmpStatus())) {
            holder.statusView.setText(context.getResources().getString(R.string.R_1000000000795));
        } else if("I".equals(user.getEmpStatus()))
            holder.statusView.setText(context.getResources().getString(R.string.R_1000000000821));
        else if("X".equals(user.getEmpStatus()))
            holder.statusView.setText(context.getString(R.string.R_1000000001102));
        if(RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")){
            if(user.getProfileImageURL()!=null) {
                String serverUrl = RSMStringManager.getServerUrl(context);
                // replaceFirst removes the first "/" in the stored path, so "/images/p.png"
                // becomes "images/p.png" before it is combined with the server URL.
                GlideUrl url = RSMNetworkManager.getProfileImageUrl(serverUrl, user.getProfileImageURL().replaceFirst("\\/", ""));

                // Disk and memory caching are off and the signature is the current time, so every
                // bind fetches the image again rather than reusing an earlier copy.
                Glide
                        .with(context)
                        .load(url)
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache( true )
                        .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                        .into(new RoundedAvatarImageTarget(this, holder.profilePicView, holder));
            }else{
                // Users with no image get a default picture; only the exact gender "FEMALE" gets
                // the female one, and null or any other value gets the male one.
                if(user.getGender()!=null && user.getGender().equals("FEMALE")){
                    holder.profilePicView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.rsm_default_profile_pic_female));
                }else{
                    holder.profilePicView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.rsm_default_profile_pic_male));
                }
            }
        }else {
            // With the flag off, the picture view is removed from the row layout.
            holder.profilePicView.setVisibility(View.GONE);
        }


        holder.rootView.setOnClickListener(new AssociateClickListener2(this, user));
    }

    @Override
    public int getItemCount() {
        return associates.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new RosterAssociatesFilter(this);
    }

    /**
     * Caches the row views once per inflated layout; rootView is the whole row and takes the click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView nameView;
        TextView associateIdView;
        TextView departmentView;
        TextView unitIdView;
        TextView typeView;
        TextView statusView;
        ImageView profilePicView;


        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = rootView.findViewById(R.id.name_tv);
            associateIdView = rootView.findViewById(R.id.associate_id_tv);
            departmentView = rootView.findViewById(R.id.department_tv);
            unitIdView = rootView.findViewById(R.id.unit_id_tv);
            typeView = rootView.findViewById(R.id.type_tv);
            statusView = rootView.findViewById(R.id.status_tv);
            profilePicView = rootView.findViewById(R.id.profile_pic);
        }
    }
}
