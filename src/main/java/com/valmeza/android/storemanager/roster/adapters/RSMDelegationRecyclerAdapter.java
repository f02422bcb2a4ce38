package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

/**
 * RecyclerView Adapter class to bind the delegations data to the
 * roster_delegation_list_item.xml.
 */
public class RSMDelegationRecyclerAdapter extends RecyclerView.Adapter<RSMDelegationRecyclerAdapter.ViewHolder> {

    /** Log tag */
    private static final String logTag = "$" + RSMDelegationRecyclerAdapter.class.getSimpleName() + "$";

    /**
     * Context of the application.
     */
    private Context context;

    /**
     * List containing the delegations data used to bind the delegations data to the
     * roster_delegation_list_item.xml.
     */
    List<RSMDelegationData> delegations;

    /**
     * Map containing information of all delegatees (delegateeId & name)
     */
    private Map<String, String> delegateeNames;

    /**
     * Map containing information of all reason codes (code & description)
     */
    private Map<String, RSMContextCodeValueModel> reasonCodes;

    /**
     * Receives clicks on a whole delegation row through the DelegationItemClickListener set on
     * each holder.
     */
    DelegationClickListener listener;

    private List<RSMUserRoleProfileMappingData> userProfiles;

    /**
     * Constructor of {@link com.valmeza.android.storemanager.roster.adapters.RSMDelegationRecyclerAdapter}
     * @param context context of the application.
     * @param delegations List containing the delegations data used to bind the delegations data to the
     *              roster_delegation_list_item.xml.
     */
    public RSMDelegationRecyclerAdapter(Context context, List<RSMDelegationData> delegations, Map<String, String> delegateeNames, Map<String, RSMContextCodeValueModel> reasonCodes,
                                        DelegationClickListener listener) {
        this.context = context;
        this.delegations = delegations;
        this.delegateeNames = delegateeNames;
        this.reasonCodes = reasonCodes;
        this.listener = listener;

        // User profiles from the login context JSON resolve a single delegatee ID that
        // delegateeNames does not contain.
        String jsonContext = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
        }.getType(), "LOGIN_CONTEXT_DATA");
        this.userProfiles = RSMScheduleContextCommons.getUserProfileList(jsonContext);
    }

    /**
     * Returns the data size.
     * @return data size.
     */
    @Override
    public int getItemCount() {
        return this.delegations.size();
    }

    /**
     * Binds the ViewHolder created in {@link #onCreateViewHolder(ViewGroup, int) onCreateViewHolder}
     * with the delegation data.
     * @param holder The holder to bind the data on.
     * @param position The position of the data to be bound.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RSMDelegationData delegationData = delegations.get(position);

        // Both dates are read as yyyyMMdd, reformatted with dateOfHireSDF and joined as "<start> -
        // <end>".
        String start = RSMUtility.getFormattedDate(String.valueOf(delegationData.getEffectiveDate()), "yyyyMMdd",
                RSMGlobalVariables.dateOfHireSDF, context);
        String end = RSMUtility.getFormattedDate(String.valueOf(delegationData.getEndDate()), "yyyyMMdd",
                RSMGlobalVariables.dateOfHireSDF, context);
        String time = start + " - " + end;
        holder.tvPeriod.setText(time);

        // reasonCodes must hold an entry for every delegation's reason code.
        holder.tvReason.setText(reasonCodes.get(delegationData.getReason()).getCodeDescription());

        // With no delegatee details the row shows one fixed string resource. With more than one it
        // shows another fixed string instead of a name.
        if(!RSMStringManager.isEmpty(delegationData.getDelegateeDetails())) {
            if(delegationData.getDelegateeDetails().size() > 1) {
                holder.tvDelegatedTo.setText(context.getString(R.string.R_1000000000895));
            } else {
                // For a single delegatee a non-empty name from delegateeNames wins. Otherwise the
                // last login profile with a matching ID supplies the text, and with no match the
                // text is left empty.
                String delegatee = delegateeNames.get(delegationData.getDelegateeDetails().get(0).getDelegateeId());

                if(!RSMStringManager.isStringNullOrEmpty(delegatee)) {
                    holder.tvDelegatedTo.setText(delegatee);
                } else {
                    holder.tvDelegatedTo.setText("");
                    for(RSMUserRoleProfileMappingData userProfile : userProfiles) {
                        if(userProfile.getProfileId().equals(delegationData.getDelegateeDetails().get(0).getDelegateeId())) {
                            holder.tvDelegatedTo.setText(userProfile.getProfileName());
                        }
                    }
                }
            }
        } else {
            holder.tvDelegatedTo.setText(context.getString(R.string.R_1000000000290));
        }
    }

    /**
     * Returns the view holder to display the roster_delegation_list_item.xml
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.roster_delegation_list_item, parent, false);
        return new ViewHolder(v);
    }

    public interface DelegationClickListener {
        void onDelegationClick(RSMDelegationData item);
    }

    /**
     * Holds the views used to display the data in the
     * roster_delegation_list_item.xml.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /** Textview to display the delegation period */
        @Bind(R.id.tvPeriod)
        TextView tvPeriod;

        /** Textview to display the delegation reason */
        @Bind(R.id.tvReason)
        TextView tvReason;

        /** Textview to display the delegatee */
        @Bind(R.id.tvDelegatedTo)
        TextView tvDelegatedTo;

        @Bind(R.id.llWholeDelegationItem)
        LinearLayout llWholeDelegationItem;

        /**
         * Constructs the ViewHolder with the parent view.
         * @param itemView parent view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener per holder, set at creation rather than on every bind.
            llWholeDelegationItem.setOnClickListener(new com.valmeza.android.storemanager.roster.adapters.DelegationClickListener(this, RSMDelegationRecyclerAdapter.this));
        }
    }

}
