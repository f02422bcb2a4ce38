/*
 * Feeds a RecyclerView with a flat list of maps, where each entry is either a section header or an
 * associate row depending on its Boolean "isHeader". Header rows show the entry's "headerText".
 * Associate rows read an RSMAssociateTemplateHelperData from "dataMap", show the associate's name
 * and profile picture, and host a nested RSMAssociateTemplateRecyclerViewAdapter over that
 * associate's template list. getItemViewType maps each entry to type 0 or 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. The fields currentItem, helperData,
 * templateList and detailsAdapter are overwritten on every bind, so they describe the most
 * recently bound row.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateHelperData;

import java.util.List;
import java.util.Map;

public class RSMAssociateTemplateDataAdapter extends RecyclerView.Adapter<RSMAssociateTemplateDataAdapter.RSMAssociateTemplateDataViewHolder> {

    Context context;
    /**
     * Written by each onBindViewHolder call, so it holds the entry of the last bound position
     * rather than a per-row value.
     */
    Map<String, Object> currentItem;
    List<Map<String, Object>> items;
    /**
     * Passed unchanged into every nested adapter, so all associate rows report detail taps to this
     * same listener.
     */
    RSMAssociateTemplateRecyclerViewAdapter.RSMAssociateTemplateDetailsInterface detailsListener;
    RSMAssociateTemplateRecyclerViewAdapter detailsAdapter;
    private LayoutInflater inflater;
    RSMAssociateTemplateHelperData helperData;
    List<RSMAssociateTemplateData> templateList;
    private RSMApplication app;
    private String loginContextData;
    /**
     * Log entries carry RSMAlertsFragment's simple name wrapped in "$", not this adapter's name.
     */
    private final static String logTag = "$" + RSMAlertsFragment.class.getSimpleName() + "$";

    @Override
    public int getItemCount() {
        // Headers and associate rows live in the same list, so both are counted here.
        return items.size();
    }

    /**
     * Holds the views that either layout might contain. findViewById returns null for ids that are
     * absent from the inflated layout, and each bind path touches only the views of its own type.
     */
    class RSMAssociateTemplateDataViewHolder extends RecyclerView.ViewHolder {

        LinearLayout containerLayout;
        TextView headerTextView;
        ImageView profileImageView;
        TextView nameTextView;
        RecyclerView detailsRecyclerView;

        public RSMAssociateTemplateDataViewHolder(View view) {
            super(view);
            headerTextView = view.findViewById(R.id.timecardPayrollDeptHdr);
            nameTextView = view.findViewById(R.id.associateNameTV);
            profileImageView = view.findViewById(R.id.ass_profile_img);
            detailsRecyclerView = view.findViewById(R.id.associate_details_RecylcerView);
            containerLayout = view.findViewById(R.id.timecardAssociateLL);
        }
    }

    public RSMAssociateTemplateDataAdapter(Context context, List<Map<String, Object>> items,
                                           RSMAssociateTemplateRecyclerViewAdapter.RSMAssociateTemplateDetailsInterface listener) {
        // Setup errors are logged instead of thrown, and any field assigned after the failing step
        // stays null.
        try {
            this.context = context;
            this.items = items;
            this.app = (RSMApplication) this.context.getApplicationContext();
            // Read from the shared RSMGlobalData store under "LOGIN_CONTEXT_DATA", with a Gson
            // TypeToken supplying the String type.
            loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.detailsListener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must carry a Boolean under "isHeader", because the cast value is unboxed for
        // this comparison and a missing key throws a NullPointerException. false gives the
        // associate type 1 and true gives the header type 0.
        if ((Boolean) items.get(position).get("isHeader") == false) {
            return 1;
        } else {

            return 0;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RSMAssociateTemplateDataViewHolder holder, final int position) {
        try {
            int viewHolderType = getItemViewType(position);
            currentItem = items.get(position);
            // Rows are kept out of the recycle pool, so state set for one associate, such as a
            // hidden profile image, never appears at another position. Nothing in this method sets
            // that visibility back.
            holder.setIsRecyclable(false);

            switch (viewHolderType) {
                case 0: // this is a header type
                    holder.headerTextView.setText(String.valueOf(currentItem.get("headerText")));
                    break;

                case 1: // this is an assignment type
                    holder.setIsRecyclable(false);
                    // The entry's "dataMap" must hold an RSMAssociateTemplateHelperData. Any other
                    // type fails the cast, and the exception is logged with the row left unbound.
                    helperData = (RSMAssociateTemplateHelperData) currentItem.get("dataMap");
                    templateList = helperData.getTemplateList();
                    // Each pass writes to the same holder views and replaces the nested adapter,
                    // so after the loop the row shows what the last template supplied. An empty
                    // list leaves the row's views as inflated.
                    for (int index = 0; index < templateList.size(); index++) {
                        final RSMSchActiveUsersData data = templateList.get(index).getmSchAdvData();

                        // A null or empty display name leaves the existing text in place rather
                        // than clearing it.
                        if (!RSMStringManager.isStringNullOrEmpty(data.getDisplayName())) {
                            holder.nameTextView.setText(data.getDisplayName());
                        }
                        // When the global "SHOW_PROFILE_ICON" flag is off, the image view is
                        // hidden entirely.
                        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                            if (!RSMStringManager.isStringNullOrEmpty(data.getProfileImageURL())) {
                                String profileImageURL = RSMStringManager.getServerUrl(context);
                                // RSMNetworkManager combines the server URL with the image path
                                // after removing the path's first "/", so "/img/a.png" becomes
                                // "img/a.png". Glide then loads it as a center-cropped bitmap into
                                // a CircularAvatarTarget built from the adapter, the image view
                                // and the holder.
                                GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(profileImageURL, data.getProfileImageURL().replaceFirst("\\/", ""));
                                Glide.with(context).load(glideUrl).asBitmap().centerCrop().into(new CircularAvatarTarget(this, holder.profileImageView, holder));
                            } else if ("F".equals(data.getGenderCd())) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                } else {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                }

                            } else if ("M".equals(data.getGenderCd())) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                } else {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                }
                            } else {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                } else {
                                    holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                }
                            }
                        } else {
                            holder.profileImageView.setVisibility(View.GONE);
                        }

                        // The click listener is built from this adapter and the current template's
                        // associate data.
                        holder.containerLayout.setOnClickListener(new AssociateDataClickListener(this, data));

                        // Each pass installs a fresh LinearLayoutManager and a nested adapter.
                        // That adapter receives the whole template list, this associate's data and
                        // the shared details listener.
                        holder.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        detailsAdapter = new RSMAssociateTemplateRecyclerViewAdapter(context, templateList, data, detailsListener);
                        holder.detailsRecyclerView.setAdapter(detailsAdapter);
                    }

                default:
                    break;
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMAssociateTemplateDataViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        //get your layout
        View v = null;

        // Only types 0 and 1 come from getItemViewType; any other value would leave v null for the
        // holder.
        switch (viewType) {
            case 0: // this is a header type
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.timecard_payroll_hdr, viewGroup, false);
                break;

            case 1: // this is an assignment type
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.associate_template_data_list_item, viewGroup, false);
                break;

            default:
                break;
        }

        return new RSMAssociateTemplateDataViewHolder(v);
    }


}
