/*
 * Feeds a RecyclerView with one row per RSMReassignCustomData entry. onCreateViewHolder inflates
 * the row and the holder binds its views through ButterKnife. onBindViewHolder sets the person's
 * name and either a profile picture or a gender-based default. It also splits the reassign
 * description into lines, showing an alert icon when there is any description and a check icon
 * otherwise. Each row gets a click listener built from the adapter, the record and the holder, and
 * errors during binding are logged and leave the row partly filled.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsReassignAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsReassignPhoneAdapter extends RecyclerView.Adapter<RSMShiftDetailsReassignPhoneAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMShiftDetailsReassignPhoneAdapter.class.getSimpleName() + "$";
    Context context;
    RSMShiftDetailsReassignAdapter.RSMReassignShiftInterface reassignListener;
    private List<RSMReassignCustomData> reassignList;

    public RSMShiftDetailsReassignPhoneAdapter(Context context, List<RSMReassignCustomData> reassignList, RSMShiftDetailsReassignAdapter.RSMReassignShiftInterface reassignListener) {
        this.context = context;
        this.reassignList = reassignList;
        this.reassignListener = reassignListener;
    }

    @Override
    public int getItemCount() {
        return reassignList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        try {
            RSMReassignCustomData data = reassignList.get(position);

            holder.mReassignName.setText(data.getPersonName());

            // Same rule as in the responders adapter: with the global flag on, a remote picture is
            // loaded when a URL exists. Otherwise the female default is used for "F" and the male
            // default for anything else, and with the flag off the image is hidden.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(data.getProfileImageURL())) {
                    // replaceFirst removes the first slash, so "/p/1.jpg" becomes "p/1.jpg" before
                    // being joined with the server URL.
                    GlideUrl pictureUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), data.getProfileImageURL().replaceFirst("\\/", ""));
                    Glide.with(context).load(pictureUrl).asBitmap().centerCrop().into(new ReassignPhotoTarget(this, holder.imgAssociate, holder));
                } else {
                    if ("F".equals(data.getGenderCd())) {
                        holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(data.getGenderCd())) {
                        holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                holder.imgAssociate.setVisibility(View.GONE);
            }

            // Turn the bracketed, comma-separated description into one entry per line
            String details = data.getReassignDesc().replaceAll(", ", "\n").replaceAll("\\[", "").replaceAll("\\]", "").trim();
            // For "[A, B]" the steps above give "A\nB", so a non-empty result means listed details
            // and the red alert. An empty or bracket-only description gives the check and the
            // fallback string, and a null description throws into the catch.
            if (!RSMStringManager.isStringNullOrEmpty(details)) {
                holder.mReassignImg.setImageResource(R.drawable.rsm_alert_red);
                holder.mReassignDetails.setText(details);
            } else {
                holder.mReassignImg.setImageResource(R.drawable.rsm_check_selected);
                holder.mReassignDetails.setText(context.getString(R.string.R_1000000000117));
            }

            // A new listener on each bind replaces the one from any record the holder showed
            // before.
            holder.reassignListItem.setOnClickListener(new AssignClickListener(this, data, holder));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_details_reassign_list_phone_item, parent, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Each field needs its id in sch_details_reassign_list_phone_item; ButterKnife.bind fills them
     * through the generated binder.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.reassignListItem)
        LinearLayout reassignListItem;

        @Bind(R.id.img_associate)
        ImageView imgAssociate;

        @Bind(R.id.tv_reassign_name)
        TextView mReassignName;

        @Bind(R.id.img_reassign)
        ImageView mReassignImg;

        @Bind(R.id.tv_reassign_details)
        TextView mReassignDetails;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
