package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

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
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lists swap candidates for one shift. Each row shows the candidate's shift and the issues for
 * both the source user and the candidate.
 */
public class RSMShiftDetailsSwapPhoneAdapter extends RecyclerView.Adapter<RSMShiftDetailsSwapPhoneAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMShiftDetailsSwapPhoneAdapter.class.getSimpleName() + "$";
    List<RSMSchDetailsSwapShiftData> swapDataList;
    Context context;
    RSMShiftDetailsSwapAdapter.RSMSwapShiftInterface swapShiftListener;
    private RSMSchActiveUsersData sourceUser;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private Map<String, RSMNearByStoreData> nearbyStoreMap;

    public RSMShiftDetailsSwapPhoneAdapter(Context context, List<RSMSchDetailsSwapShiftData> swapShiftData,
                                           RSMSchActiveUsersData sourceUser, RSMShiftDetailsSwapAdapter.RSMSwapShiftInterface swapShiftFeedBack) {

        this.context = context;
        this.swapDataList = swapShiftData;
        this.swapShiftListener = swapShiftFeedBack;
        this.sourceUser = sourceUser;
        // Both lookup maps are read from the global store once, here, and reused on every bind.
        // Associates are keyed by Integer employee id and nearby-store associates by String id.
        associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
        }.getType(), "ASSOCIATE_MAP");
        nearbyStoreMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, RSMNearByStoreData>>() {
        }.getType(), "NEARBY_STORE_ASSOCIATE_DATA");
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return swapDataList.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     * <p>
     * Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link RecyclerView.ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(RecyclerView.ViewHolder, int, List)} instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {

        // An exception while binding is logged, not thrown. The row then keeps whatever was set
        // before the failure, which can include values from an earlier item in a recycled holder.
        try {
            RSMSchDetailsSwapShiftData swapData = swapDataList.get(position);
            holder.mSwapName.setText(swapData.getName());

            // The shift date key is a yyyyMMdd number. It is shown as a weekday abbreviation and
            // day of month ("EEE dd").
            String date = RSMUtility.getFormattedDate(String.valueOf(swapData.getmShiftObj().getShiftDateSkey()),
                    "yyyyMMdd", "EEE dd", context);

            String shiftRange = RSMUtility.getConvertedTime(
                    swapData.getmShiftObj().getStartTime(),
                    swapData.getmShiftObj().getEndTime(), context);
            holder.mSwapDate.setText(date);
            holder.tvScheduleTiming.setText(shiftRange);
            boolean showProfileIcon = RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON");
            String name = "";
            // With a profile URL the image is loaded from the server. Otherwise a default picture
            // is used: female for "F", and male for any other code, including none.
            if (showProfileIcon) {
                if (!RSMUtility.isStringNullOrEmpty(swapData.getProfileImageUrl())) {
                    // The first slash in the stored path is removed before the path is joined to
                    // the server URL.
                    GlideUrl imageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context),
                            swapData.getProfileImageUrl().replaceFirst("\\/", ""));

                    Glide.with(context).load(imageUrl).asBitmap()
                            .centerCrop()
                            .into(new SwapPhotoTarget(this, holder.imgAssociate, holder));
                } else if ("F".equals(swapData.getGenderCd())) {
                    holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_female);
                } else if ("M".equals(swapData.getGenderCd())) {
                    holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                } else
                    holder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
            } else {
                holder.imgAssociate.setVisibility(View.GONE);
            }

            // The source name is shown as "Last F.". It is set only when the first name is
            // non-empty, because charAt(0) needs at least one character.
            if (!RSMUtility.isStringNullOrEmpty(sourceUser.getFirstName())) {
                holder.mSourceName.setText(sourceUser.getLastName() + " " + sourceUser.getFirstName().charAt(0) + ".");

            } else {
                holder.mSourceName.setText("");
            }
            // The local associate map (Integer key) is checked first, then the nearby-store map
            // (String key). A non-numeric id makes Integer.valueOf throw, which the catch below
            // logs.
            if (associateMap.containsKey(Integer.valueOf(swapData.getEmpId()))) {
                name = associateMap.get(Integer.valueOf(swapData.getEmpId())).getLastName() + " " + associateMap.get(Integer.valueOf(swapData.getEmpId())).getFirstName().charAt(0) + ".";
            } else if (nearbyStoreMap.containsKey(swapData.getEmpId())) {
                name = nearbyStoreMap.get(swapData.getEmpId()).getLastName() + " " + nearbyStoreMap.get(swapData.getEmpId()).getFirstName().charAt(0) + ".";
            }
            // If neither map gave a name, the item's own name is shown.
            if (!RSMUtility.isStringNullOrEmpty(name)) {
                holder.mTargetName.setText(name);
            } else {
                holder.mTargetName.setText(swapData.getName());
            }

            // Each issue gets ",\n" appended. For example, issues A and B build "A,\nB,\n".
            String sourceIssues = "", targetIssues = "";
            if (swapData.getDonIssuesVec() != null && swapData.getDonIssuesVec().size() > 0) {
                Iterator<String> iterator = swapData.getDonIssuesVec().iterator();
                while (iterator.hasNext())
                    sourceIssues += iterator.next() + ",\n";
            }
            if (swapData.getIssuesVec() != null && swapData.getIssuesVec().size() > 0) {
                Iterator<String> iterator = swapData.getIssuesVec().iterator();
                while (iterator.hasNext())
                    targetIssues += iterator.next() + ",\n";
            }
            // Two trims are needed. This one drops the final newline ("A,\nB,"), and the trim
            // inside the non-empty branch drops the comma ("A,\nB"). Skipping either leaves a
            // trailing separator.
            if (sourceIssues.endsWith(",\n")) {
                sourceIssues = sourceIssues.substring(0, sourceIssues.length() - 1);
            }
            if (targetIssues.endsWith(",\n")) {
                targetIssues = targetIssues.substring(0, targetIssues.length() - 1);
            }
            // An empty issue list shows the check icon with the R_1000000000117 text instead of
            // the alert icon.
            if (!RSMUtility.isStringNullOrEmpty(sourceIssues)) {
                sourceIssues = sourceIssues.substring(0, sourceIssues.length() - 1).trim();
                holder.mSourceSwapImage.setImageResource(R.drawable.rsm_alert_red);
                holder.mSourceSwapShiftDetails.setText(sourceIssues);
            } else {
                holder.mSourceSwapImage.setImageResource(R.drawable.rsm_check_selected);
                holder.mSourceSwapShiftDetails.setText(context.getString(R.string.R_1000000000117));
            }
            // The same trimming and icon choice is applied to the candidate's issues.
            if (!RSMUtility.isStringNullOrEmpty(targetIssues)) {
                targetIssues = targetIssues.substring(0, targetIssues.length() - 1).trim();
                holder.mTargetSwapImage.setImageResource(R.drawable.rsm_alert_red);
                holder.mTargetSwapShiftDetails.setText(targetIssues);
            } else {
                holder.mTargetSwapImage.setImageResource(R.drawable.rsm_check_selected);
                holder.mTargetSwapShiftDetails.setText(context.getString(R.string.R_1000000000117));
            }

        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(RecyclerView.ViewHolder, int, List)}. Since it will be reused to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_details_swap_list_phone_item, parent, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_associate)
        ImageView imgAssociate;
        @Bind(R.id.tv_swap_name)
        TextView mSwapName;
        @Bind(R.id.tv_swap_date)
        TextView mSwapDate;

        @Bind(R.id.tv_schedule_timing)
        TextView tvScheduleTiming;
        @Bind(R.id.tv_target_name)
        TextView mTargetName;
        @Bind(R.id.img_target_swap)
        ImageView mTargetSwapImage;
        @Bind(R.id.tv_target_name_swap_shift_details)
        TextView mTargetSwapShiftDetails;


        @Bind(R.id.tv_source_name)
        TextView mSourceName;
        @Bind(R.id.img_source_swap)
        ImageView mSourceSwapImage;
        @Bind(R.id.tv_source_swap_shift_details)
        TextView mSourceSwapShiftDetails;

        @Bind(R.id.llWholeSwapItem)
        LinearLayout llWholeSwapItem;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            llWholeSwapItem.setOnClickListener(new SwapShiftClickListener(this, RSMShiftDetailsSwapPhoneAdapter.this));
        }
    }
}
