/*
 * Lists a user's certifications with name, effective date, end date and notes, and can make rows
 * clickable for editing. The constructor takes the login context JSON and the authorization map
 * from RSMGlobalData, keeps the JSON's "certificationsMap" object and collects its key names. On
 * bind, the adapter scans every key for the entry whose certificationId equals the item's award
 * type and shows that entry's certificationDesc. Every holder created is kept in holders and
 * starts unhighlighted; setHighlighted switches a row between a four-sided border and a plain
 * divider.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterCertificationsTabFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSMRosterCertificationsRecyclerAdapter extends RecyclerView.Adapter<RSMRosterCertificationsRecyclerAdapter.CertificationViewHolder> {

    private List<RSMCertificationsInfo> certifications;
    RSMRosterCertificationsTabFragment fragment;
    private JSONObject loginContextJson;
    private Map<String, String> authorizationMap;
    /**
     * Starts empty so the lookup loop in onBindViewHolder runs zero times if the JSON could not be
     * read or had no keys.
     */
    private JSONArray certificationKeys = new JSONArray();

    private static final String logTag ="$" + RSMRosterCertificationsRecyclerAdapter.class.getSimpleName() + "$";
    /**
     * Package-private, holding every holder this adapter created.
     */
    List<CertificationViewHolder> holders;

    public RSMRosterCertificationsRecyclerAdapter(Context context, List<RSMCertificationsInfo> certifications, RSMRosterCertificationsTabFragment fragment) {
        this.certifications = certifications;
        this.fragment = fragment;
        try {
            Type loginContextType = new RosterCertificationsStringType(this).getType();
            Type mapType = new RosterCertificationsMapType(this).getType();
            // Both values come from RSMGlobalData, each fetched with its own captured generic type
            // and key.
            String loggedInContextData = (String) RSMGlobalData.getInstance().get(loginContextType, "LOGIN_CONTEXT_DATA");
            this.authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(mapType, "CONTEXT_AUTHORIZATION_FN_MAP");
            // A missing "certificationsMap" or malformed JSON throws JSONException, which is only
            // logged; loginContextJson and certificationKeys then keep their earlier values.
            this.loginContextJson = new JSONObject(loggedInContextData).getJSONObject("certificationsMap");
            // org.json returns null from names() for an object with no keys, so the empty default
            // is kept in that case.
            if (loginContextJson.names() != null) {
                certificationKeys = loginContextJson.names();
            }
        } catch (JSONException e) {
            ValmezaLogger.warn(logTag, e.getMessage());
        }
        // Set outside the try, so holders is never null even when the JSON step failed.
        holders = new ArrayList<>();
    }

    @NonNull
    @Override
    public CertificationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_roster_certification_item, viewGroup, false);
        CertificationViewHolder holder = new CertificationViewHolder(view);
        holder.setHighlighted(false);
        // Every holder RecyclerView creates is recorded, and this class never removes any, so the
        // list includes holders that are off screen.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CertificationViewHolder certificationViewHolder, final int position) {
        // The loop has no break, so if several entries share the award type the last one's
        // description wins, and if none match the name keeps any text from an earlier bind.
        for (int i = 0; i < certificationKeys.length(); i++) {
            try {
                // For example, an item with award type 7 takes the description of whichever
                // certificationsMap entry has certificationId 7; a JSONException on one key is
                // logged and the loop goes on to the next.
                if (certifications.get(position).getAwardType() == (loginContextJson.getJSONObject(certificationKeys.getString(i)).getInt("certificationId"))) {
                    certificationViewHolder.certificationNameView.setText(loginContextJson.getJSONObject(certificationKeys.getString(i)).getString("certificationDesc"));
                }
            } catch (JSONException e) {
                ValmezaLogger.warn(logTag, e.getMessage());
            }
        }
        // RSMUtility.getFormattedDate is given the stored date, its yyyyMMdd source pattern and
        // the certificationsSDF display pattern.
        certificationViewHolder.effDateView.setText(RSMUtility.getFormattedDate(certifications.get(position).getEffDate(), "yyyyMMdd", RSMGlobalVariables.certificationsSDF));
        certificationViewHolder.endDateView.setText(RSMUtility.getFormattedDate(certifications.get(position).getEndDate(), "yyyyMMdd", RSMGlobalVariables.certificationsSDF));
        certificationViewHolder.notesView.setText(certifications.get(position).getUserComments());
        // Rows get an edit click listener only when the authorization map is non-empty and its
        // value under the ALLOW_CERTIFICATIONS_EDIT string is exactly "Y".
        if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(fragment.getString(R.string.ALLOW_CERTIFICATIONS_EDIT)))) {
            certificationViewHolder.rootView.setOnClickListener(new RosterCertificationsClickListener(this, certificationViewHolder));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (certifications != null)
            return certifications.size();
        return 0;
    }

    class CertificationViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView certificationNameView;
        TextView effDateView;
        TextView endDateView;
        TextView notesView;
        /**
         * Indexes 0 to 3 hold the top, left, right and bottom borders, in that order.
         */
        View[] borderViews;
        View dividerView;

        CertificationViewHolder(@NonNull View itemView) {
            super(itemView);
            borderViews = new View[4];
            rootView = itemView;
            certificationNameView = rootView.findViewById(R.id.certification_name_tv);
            effDateView = rootView.findViewById(R.id.eff_date_tv);
            endDateView = rootView.findViewById(R.id.end_date_tv);
            notesView = rootView.findViewById(R.id.notes_tv);
            dividerView = rootView.findViewById(R.id.divider);
            borderViews[0] = rootView.findViewById(R.id.border_top);
            borderViews[1] = rootView.findViewById(R.id.border_left);
            borderViews[2] = rootView.findViewById(R.id.border_right);
            borderViews[3] = rootView.findViewById(R.id.border_btm);
        }

        /**
         * Highlighting shows all four borders and removes the divider. Clearing makes the left,
         * right and bottom borders INVISIBLE, so they still take up layout space, makes the top
         * border GONE, and shows the divider.
         */
        public void setHighlighted(boolean isHighlighted) {
            if (isHighlighted) {
                for (int i = 0; i < 4; i++) {
                    borderViews[i].setVisibility(View.VISIBLE);
                }
                dividerView.setVisibility(View.GONE);
            } else {
                for (int i = 1; i < 4; i++) {
                    borderViews[i].setVisibility(View.INVISIBLE);
                }
                borderViews[0].setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
