/*
 * RecyclerView adapter that shows one row per active user in the given list: name, employee id,
 * department, home unit and, when a global flag allows it, a profile picture. onCreateViewHolder
 * inflates each row and ButterKnife binds its views. onBindViewHolder then fills the row from the
 * list entry at that position. A tap on a row reaches the listener as the row position plus that
 * user's person id.
 */
package com.valmeza.android.storemanager.roster.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMAssociateRosterAdapter extends RecyclerView.Adapter<RSMAssociateRosterAdapter.RSMViewHolder> {
    /**
     * The log tag wraps the simple class name in dollar signs, and ProfileImageTarget logs under
     * this same tag.
     */
    static final String logTag = ("$" + RSMAssociateRosterAdapter.class.getSimpleName() + "$");

    private List<RSMSchActiveUsersData> associates;
    private AssociateClickListener clickListener;
    /**
     * This field is package-visible so ProfileImageTarget can reach the resources it needs to
     * build the circular drawable.
     */
    Context context;

    public RSMAssociateRosterAdapter(Context mContext, List<RSMSchActiveUsersData> associates, AssociateClickListener clickListener) {
        this.context = mContext;
        this.associates = associates;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView adds the row to the
        // parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.associate_roster_list_item, parent, false);

        return new RSMViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return associates.size() ; // number of items in the data model
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        final RSMSchActiveUsersData associateUsers = associates.get(position);
        // Marking the holder not recyclable means RecyclerView will not hand this row's views to
        // another position while its image load may still be pending.
        holder.setIsRecyclable(false);
        holder.mAssociateName.setText(associateUsers.getDisplayName());
        holder.mEmployeeId.setText(associateUsers.getEmployeeId());
        holder.mDeptId.setText(associateUsers.getDepartment());
        holder.mUnitId.setText(associateUsers.getHomeUnitId());
        // The flag is read from global data on every bind; when it is false, the image view is
        // hidden instead.
        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
            if (!RSMUtility.isStringNullOrEmpty(associateUsers.getProfileImageURL())) {
                // The first slash is removed before the path is joined with the server URL, so
                // "/img/p.png" becomes "img/p.png".
                GlideUrl profileUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this.context), associateUsers.getProfileImageURL().replaceFirst("\\/", ""));
                // Disk caching is off, the memory cache is skipped, and the signature is taken
                // from the current time, so each bind fetches the image again.
                Glide.with(this.context).load(profileUrl).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new StringSignature(String.valueOf(System.currentTimeMillis()))).into(new ProfileImageTarget(this, holder.mProfileImage, holder));
            }else if ("F".equals(associateUsers.getGenderCd())) {
                holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
            } else if ("M".equals(associateUsers.getGenderCd())) {
                holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
            } else {
                holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
            }
        }else{
            // GONE removes the image from layout, so the row keeps no empty space where the
            // picture would be.
            holder.mProfileImage.setVisibility(View.GONE);
        }
    }

    /**
     * This is an inner class, so onClick can reach the adapter's list and listener.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.associate_name)
        TextView mAssociateName;

        @Bind(R.id.associate_emp_id)
        TextView mEmployeeId;

        @Bind(R.id.associate_department)
        TextView mDeptId;

        @Bind(R.id.associate_unit_id)
        TextView mUnitId;

        @Bind(R.id.profile_pic)
        ImageView mProfileImage;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The tap is ignored when the row has no current adapter position, for example while
            // an update is still pending.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clickListener.onAssociateClick(position, associates.get(position).getPersonId());
        }
    }

    /**
     * Receives the tapped row's position and the person id of the user at that position.
     */
    public interface AssociateClickListener {

        void onAssociateClick(int position, int associateId);
    }

}
