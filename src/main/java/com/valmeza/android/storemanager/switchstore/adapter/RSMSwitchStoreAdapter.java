/*
 * Lists the stores a user can switch to, one row per store with its id, name and a profile field.
 * At construction it turns the user's switchable profile ids into profile names by matching them
 * against the role mappings, and those names feed every row's dropdown. A tap on the profile field
 * goes through SwitchStoreClickListener to a dropdown. SwitchStoreTaskCallback then maps the
 * picked name back to a profile id and calls RSMSwitchStoreInterface.switchStore with it and the
 * store's unit id. Those two classes read the package-private fields.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMSwitchStoreAdapter extends RecyclerView.Adapter<RSMSwitchStoreAdapter.SwitchStoreViewHolder> {
    private static final String logTag = "$" + RSMSwitchStoreAdapter.class.getSimpleName() + "$";
    private LayoutInflater inflater;
    ArrayList<RSMSwitchStoreData> stores = new ArrayList<>();
    /**
     * Holds the names shown in every row's dropdown; they are filled once in the constructor and
     * sorted in place by the click listener, so all rows share one list and one order.
     */
    List<String> profileNames = new ArrayList<>();
    Context context;
    RSMUserRoleProfileMappingData userProfile;
    ArrayList<RSMUserRoleProfileMappingData> roleMappings;
    RSMSwitchStoreInterface listener;

    public RSMSwitchStoreAdapter(Context context, ArrayList<RSMSwitchStoreData> stores, RSMUserRoleProfileMappingData userProfile, RSMSwitchStoreInterface listener, ArrayList<RSMUserRoleProfileMappingData> roleMappings) {
        try {
            this.context = context;
            this.stores = stores;
            this.userProfile = userProfile;
            this.roleMappings = roleMappings;
            this.listener = listener;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // For each switchable id, every mapping with the same profile id adds its name. Ids
            // [A, B] with mappings A→Lead and B→Clerk give [Lead, Clerk]. An id with two matching
            // mappings adds two names, and an id with no match adds nothing.
            if (!RSMStringManager.isListNullOrEmpty(userProfile.getSwitchableProfiles())) {
                for (String profileId : userProfile.getSwitchableProfiles()) {
                    for (RSMUserRoleProfileMappingData roleMapping : roleMappings) {
                        if (roleMapping.getProfileId().equals(profileId)) {
                            profileNames.add(roleMapping.getProfileName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(SwitchStoreViewHolder holder, int position) {
        try {
            RSMSwitchStoreData data = stores.get(position);
            holder.storeIdText.setText(data.getUnitId());
            holder.storeNameText.setText(data.getUnitName());
            // This sets the placeholder text shown in the profile field until a profile is picked.
            holder.profileNameText.setHint(R.string.R_1000000000556);
            // With no resolved profile names no listener is set, so the field does nothing on tap.
            if (!RSMUtility.isEmpty(profileNames))
                holder.profileNameText.setOnClickListener(new SwitchStoreClickListener(this, holder, position, data));
            // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views
            // for another store.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public SwitchStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwitchStoreViewHolder(inflater.inflate(R.layout.switch_store_list_item, parent, false));
    }

    /**
     * Uses the same row layout as the change-unit list but binds only the id, name and profile
     * views.
     */
    class SwitchStoreViewHolder extends RecyclerView.ViewHolder {
        TextView storeIdText;
        TextView storeNameText;
        EditText profileNameText;

        public SwitchStoreViewHolder(View itemView) {
            super(itemView);
            storeIdText = itemView.findViewById(R.id.storeIdTV);
            storeNameText = itemView.findViewById(R.id.storeNameTV);
            profileNameText = itemView.findViewById(R.id.profileNameTV);
        }
    }

    /**
     * Receives the profile id found for the picked name and the store's unit id.
     */
    public interface RSMSwitchStoreInterface {
        void switchStore(String profileId, String storeId);
    }
}
