/*
 * Shows a list of delegations in a RecyclerView, one row per entry, turning each entry's dates,
 * reason code, employee ID and delegatee IDs into display text through lookup maps passed in by
 * the caller. The constructor also loads user profiles from the global login context, so a single
 * delegatee with no known name can be shown by profile name. Rows are inflated in
 * onCreateViewHolder and filled by position in onBindViewHolder. A tap on a row goes through
 * ItemClickListener, which reads the package-visible delegations list and clickListener to report
 * the tapped entry.
 */
package com.valmeza.android.storemanager.delegation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMDelegationAdapter extends RecyclerView.Adapter<RSMDelegationAdapter.ViewHolder> {

    private static final String LOG_TAG = "$" + RSMDelegationAdapter.class.getSimpleName() + "$";

    /**
     * Kept as the same list reference the caller passed; ItemClickListener indexes into it too, so
     * row positions must match its indexes.
     */
    List<RSMDelegationData> delegations;
    DelegationClickListener clickListener;
    private Context context;
    private Map<String, String> delegateeNames;
    private List<RSMUserRoleProfileMappingData> userProfiles;
    private Map<String, RSMContextCodeValueModel> reasonCodes;
    Map<String, RSMSchActiveUsersData> associates;

    public RSMDelegationAdapter(Context context, List<RSMDelegationData> delegations, Map<String, String> delegateeNames, Map<String, RSMSchActiveUsersData> associates, Map<String, RSMContextCodeValueModel> reasonCodes, DelegationClickListener listener) {
        this.context = context;
        this.delegations = delegations;
        this.delegateeNames = delegateeNames;
        this.reasonCodes = reasonCodes;
        this.clickListener = listener;
        this.associates = associates;
        // The login context is fetched from global data as a String, using StringTypeToken for its
        // type, then parsed into the profile list used for the delegatee fallback when binding
        // rows.
        String loginDataString = (String)RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
        this.userProfiles = RSMScheduleContextCommons.getUserProfileList(loginDataString);
    }

    @Override
    public int getItemCount() {
        return delegations.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Any exception while binding, such as a reason code or employee ID missing from its map,
        // is logged and the steps after it are skipped, so those views keep whatever text they
        // showed before.
        try {
            RSMDelegationData delegation = delegations.get(i);

            // Each date value is turned into a string, read with the yyyyMMdd pattern, then
            // rewritten in the dateOfHireSDF pattern for the period text.
            String effectiveDate = RSMUtility.getFormattedDate(String.valueOf(delegation.getEffectiveDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context);
            String endDate = RSMUtility.getFormattedDate(String.valueOf(delegation.getEndDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context);
            holder.tvPeriod.setText(effectiveDate + " - " + endDate);

            holder.tvReason.setText(reasonCodes.get(delegation.getReason()).getCodeDescription());

            holder.tvAssociate.setText(associates.get(delegation.getEmployeeId()).getDisplayName());

            // For example, with three delegatees the first string resource is shown in place of
            // names; with exactly one, that delegatee's ID is looked up in delegateeNames; when
            // RSMStringManager.isEmpty reports the list empty, the else branch shows a different
            // string resource.
            if (!RSMStringManager.isEmpty(delegation.getDelegateeDetails())) {
                if (delegation.getDelegateeDetails().size() > 1) {
                    holder.tvDelegatedTo.setText(context.getString(R.string.R_1000000001264));
                } else {
                    String delegateeName = delegateeNames.get(delegation.getDelegateeDetails().get(0).getDelegateeId());
                    if (!RSMStringManager.isStringNullOrEmpty(delegateeName)) {
                        holder.tvDelegatedTo.setText(delegateeName);
                    } else {
                        // No delegatee name known: fall back to the matching profile name, else empty
                        holder.tvDelegatedTo.setText("");
                        // The loop has no break, so if several profiles share the delegatee ID the
                        // last match's name stays; with no match, the text stays empty.
                        for (RSMUserRoleProfileMappingData userProfile : userProfiles)
                            if (userProfile.getProfileId().equals(delegation.getDelegateeDetails().get(0).getDelegateeId())) {
                                holder.tvDelegatedTo.setText(userProfile.getProfileName());
                            }
                    }
                }
            } else {
                holder.tvDelegatedTo.setText(context.getString(R.string.R_1000000001263));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_delegation_list_item, parent, false);
        return new ViewHolder(view);
    }

    public interface DelegationClickListener {
        void onDelegationClick(RSMDelegationData delegation);
    }

    /**
     * An inner class, not static, so it can hand the enclosing adapter to ItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvAssociate)
        TextView tvAssociate;

        @Bind(R.id.tvPeriod)
        TextView tvPeriod;

        @Bind(R.id.tvReason)
        TextView tvReason;

        @Bind(R.id.tvDelegatedTo)
        TextView tvDelegatedTo;

        @Bind(R.id.llWholeDelegationItem)
        LinearLayout llWholeDelegationItem;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first, because llWholeDelegationItem is null until ButterKnife
            // fills it.
            ButterKnife.bind(this, view);

            llWholeDelegationItem.setOnClickListener(new ItemClickListener(this, RSMDelegationAdapter.this));
        }
    }

}
