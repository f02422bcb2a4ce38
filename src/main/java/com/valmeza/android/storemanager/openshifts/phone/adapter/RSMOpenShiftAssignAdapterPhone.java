/*
 * Displays one row per RSMReassignCustomData in the given list. Each row shows the person's name,
 * an avatar, and either a reassign note or a default check. Unless the adapter is read-only, a row
 * also shows the response time, a status line and a home unit label. Global flags in RSMGlobalData
 * decide whether avatars appear and whether times use 24-hour or 12-hour form. A tap on a row goes
 * through an AssignButtonClickListener that gets this adapter, the row's data and its holder. Any
 * exception while binding a row is caught and logged, leaving that row part-filled.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMOpenShiftAssignAdapterPhone
        extends RecyclerView.Adapter<RSMOpenShiftAssignAdapterPhone.RSMViewHolder> {
    /**
     * Callback for assign actions, set once by the constructor. It is package-visible, so other
     * classes in this package can reach it.
     */
    RSMAssignShiftInterface assignListener;
    Context context;
    /**
     * Tag wrapped in dollar signs, used when logging errors caught in onBindViewHolder.
     */
    private static final String LOG_TAG =
            "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";

    /**
     * Callback for a row's assign action. It receives the row's data object and its adapter
     * position.
     */
    public interface RSMAssignShiftInterface {

        void onAssignBtnClicked(RSMReassignCustomData position, int assignpos);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_assign_name) TextView mAssignName;
        @Bind(R.id.tv_assign_details) TextView mAssignDetails;
        @Bind(R.id.img_associate) ImageView imgAssociate;
        @Bind(R.id.img_reassign) ImageView mReassignImg;
        @Bind(R.id.reassignListItem) LinearLayout reassignListItem;
        @Bind(R.id.status) TextView status;
        @Bind(R.id.homeId) TextView homeId;
        @Bind(R.id.tvRespondedTime) TextView tvRespondedTime;

        public RSMViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row data kept by reference, not copied. Both getItemCount and binding read it directly, so
     * callers that change the list must notify the adapter.
     */
    private List<RSMReassignCustomData> assignments;
    /**
     * When true, rows hide the response time, status and home unit lines.
     */
    private Boolean readOnly;

    public RSMOpenShiftAssignAdapterPhone(
            Context context,
            List<RSMReassignCustomData> assignments1,
            Boolean readOnly,
            RSMAssignShiftInterface assignListener) {
        this.context = context;
        assignments = assignments1;
        this.assignListener = assignListener;
        this.readOnly = readOnly;
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the XML take effect.
        View view =
                LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.open_shift_assign_list_item, parent, false);
        return new RSMOpenShiftAssignAdapterPhone.RSMViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int assignpos) {
        // A failure at any step is logged, and the row keeps whatever the earlier steps set, which
        // can include values left over from a recycled row.
        try {
            RSMReassignCustomData pos = assignments.get(assignpos);
            holder.mAssignName.setText(pos.getPersonName());

            // Associate Image
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(pos.getProfileImageURL())) {
                    GlideUrl glideUrl =
                            RSMNetworkManager.getProfileImageUrl(
                                    RSMStringManager.getServerUrl(context),
                                    pos.getProfileImageURL().replaceFirst("\\/", ""));

                    // Loads the image as a Bitmap with center cropping into a RoundedAvatarTarget,
                    // which receives this adapter, the avatar ImageView and the holder.
                    Glide.with(context)
                         .load(glideUrl)
                         .asBitmap()
                         .centerCrop()
                         .into(new RoundedAvatarTarget(this, holder.imgAssociate, holder));
                } else {
                    // Without an image URL, a default picture is chosen by gender code. "F" gives
                    // the female drawable; "M" and any other value, including null, give the male
                    // one.
                    if ("F".equals(pos.getGenderCd())) {
                        holder.imgAssociate.setImageResource(
                                R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(pos.getGenderCd())) {
                        holder.imgAssociate.setImageResource(
                                R.drawable.rsm_default_profile_pic_male);
                    } else {
                        holder.imgAssociate.setImageResource(
                                R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                holder.imgAssociate.setVisibility(View.GONE);
            }

            // A non-empty reassign description is shown as text with a red alert icon. Otherwise
            // the row shows a check icon and a fixed string resource.
            if (!RSMStringManager.isStringNullOrEmpty(pos.getReassignDesc())) {
                // Text reassign
                holder.mAssignDetails.setText(pos.getReassignDesc());
                holder.mReassignImg.setImageResource(R.drawable.rsm_alert_red);
            } else {
                holder.mReassignImg.setImageResource(R.drawable.rsm_check_selected);
                holder.mAssignDetails.setText(R.string.R_1000000000117);
            }
            // A new listener is attached on every bind because the holder may now be showing a
            // different row's data.
            holder.reassignListItem.setOnClickListener(
                    new AssignButtonClickListener(this, pos, holder));

            if (!readOnly) {
                holder.tvRespondedTime.setVisibility(View.VISIBLE);
                // The text is cleared first so a recycled row never keeps an earlier person's
                // response time.
                holder.tvRespondedTime.setText("");
                // The response time is a long holding digits in yyyyMMddHHmmss form. A value of
                // zero leaves the text empty.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    // String.valueOf turns the long back into its digit string, which is then
                    // parsed with the yyyyMMddHHmmss pattern.
                    if (pos.getResponseDateTime() != 0) {
                        // 24 format
                        holder.tvRespondedTime.setText(
                                context.getString(R.string.R_1000000000445)
                                       .concat(" ")
                                       .concat(
                                               RSMUtility.getTimecardFormattedDate(
                                                               String.valueOf(
                                                                       pos.getResponseDateTime()),
                                                               "yyyyMMddHHmmss",
                                                               RSMGlobalVariables
                                                                       .other_request_24HourFormat)
                                                       .toLowerCase()));
                    }
                } else {
                    if (pos.getResponseDateTime() != 0) {
                        // 12 format
                        holder.tvRespondedTime.setText(
                                context.getString(R.string.R_1000000000445)
                                       .concat(" ")
                                       .concat(
                                               RSMUtility.getTimecardFormattedDate(
                                                               String.valueOf(
                                                                       pos.getResponseDateTime()),
                                                               "yyyyMMddHHmmss",
                                                               RSMGlobalVariables
                                                                       .other_request_12HourFormat)
                                                       .toLowerCase()
                                                       .replace(".", "")));
                    }
                }
                // When isShowDecline is false, the status line shows a label, " : ", and the text
                // RSMUtility.getRequestStatus returns for code "D". When it is true, the line is
                // hidden.
                if (!pos.isShowDecline()) {
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText(
                            context.getString(R.string.R_1000000000043)
                                   .concat(" : ")
                                   .concat(
                                           RSMUtility.getRequestStatus(
                                                   "D",
                                                   context)));
                } else {
                    holder.status.setVisibility(View.GONE);
                }
                // The home unit label appears only when the person's home unit differs from the
                // global HOME_UNIT_ID value.
                if (!RSMGlobalData.getInstance()
                                  .getString("HOME_UNIT_ID")
                                  .equals(pos.getHomeUnitId())) {
                    holder.homeId.setVisibility(View.VISIBLE);
                    holder.homeId.setText(
                            context.getResources()
                                   .getString(R.string.R_1000000000473)
                                   .concat(" : ")
                                   .concat(pos.getHomeUnitId()));
                } else {
                    holder.homeId.setVisibility(View.GONE);
                }
            } else {
                // Read-only rows hide all three extra lines.
                holder.tvRespondedTime.setVisibility(View.GONE);
                holder.homeId.setVisibility(View.GONE);
                holder.status.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
