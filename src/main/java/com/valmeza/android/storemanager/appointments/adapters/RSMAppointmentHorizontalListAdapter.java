/*
 * Backs a RecyclerView of appointment header entries, each pairing an optional section heading
 * with one appointment. The constructor reads three requester lookup maps from RSMGlobalData once.
 * Each bind sets or clears the heading and resolves the appointment's requester id against those
 * maps in a fixed order. It then shows a Glide-loaded avatar or a gender-based default, and fills
 * in the requester name, a fixed label and the time range. Errors are logged per row, leaving that
 * row partly filled.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentHeaderData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RSMAppointmentHorizontalListAdapter extends RecyclerView.Adapter<RSMAppointmentHorizontalListAdapter.HorizontalViewHolder>
{
    /**
     * Log tag made from the simple class name between '$' signs.
     */
    private static final String logTag;
    private List<RSMAppointmentHeaderData> headerList;
    Context context;
    /**
     * Keyed by the String form of the requester id; the other two maps use Integer keys.
     */
    private Map<String, RSMNearByStoreData> nearbyStoreMap;
    /**
     * Searched first when resolving a requester.
     */
    private TreeMap<Integer, RSMSchActiveUsersData> reportingHierarchyMap;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    
    static {
        logTag = ("$" + RSMAppointmentHorizontalListAdapter.class.getSimpleName() + "$");
    }
    
    public RSMAppointmentHorizontalListAdapter(final Context context, final List<RSMAppointmentHeaderData> headerList) {
        try {
                this.headerList = headerList;
                this.context = context;
            // If a read throws, the maps after it stay null and the exception is logged;
            // headerList and context are set before that.
            this.reportingHierarchyMap = (TreeMap<Integer, RSMSchActiveUsersData>)RSMGlobalData.getInstance().get(new HorizontalActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            this.nearbyStoreMap = (Map<String, RSMNearByStoreData>)RSMGlobalData.getInstance().get(new HorizontalNearByStoreTypeToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");
            this.associateMap = (Map<Integer, RSMSchActiveUsersData>)RSMGlobalData.getInstance().get(new HorizontalActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
        }
        catch (Exception ex)
        {
            ValmezaLogger.error(RSMAppointmentHorizontalListAdapter.logTag, ex);
        }
    }
    
    @Override
    public int getItemCount() {
        return this.headerList.size();
    }
    
    @Override
    public void onBindViewHolder(final HorizontalViewHolder horizontalViewHolder, final int index) {
        try {
            // The else branch clears the text because holders are recycled; without it, a row with
            // no heading would keep one from an earlier row.
            if (this.headerList.get(index).isDisplayHeader()) {
                horizontalViewHolder.headerText.setText(this.headerList.get(index).getHeader());
            }
            else {
                horizontalViewHolder.headerText.setText("");
            }
            // Each header entry wraps one appointment, which drives the requester lookup and the
            // time text below.
            final RSMAppointmentListData appointmentListData = this.headerList.get(index).getAppointmentListData();
            RSMSchActiveUsersData rsmSchActiveUsersData = null;
            RSMNearByStoreData rsmNearByStoreData = null;
            // Lookup order is the hierarchy map, then the nearby-store map by String id (42 as
            // "42"), then ASSOCIATE_MAP. The first match stops the search.
            if (!RSMUtility.isEmpty(this.reportingHierarchyMap) && this.reportingHierarchyMap.containsKey(appointmentListData.getRequestorId())) {
                rsmSchActiveUsersData = this.reportingHierarchyMap.get(appointmentListData.getRequestorId());
            }
            else if (!RSMUtility.isEmpty(this.nearbyStoreMap) && this.nearbyStoreMap.containsKey(String.valueOf(appointmentListData.getRequestorId()))) {
                rsmNearByStoreData = this.nearbyStoreMap.get(String.valueOf(appointmentListData.getRequestorId()));
            }
            else if (!RSMUtility.isEmpty(this.associateMap) && this.associateMap.containsKey(appointmentListData.getRequestorId())) {
                rsmSchActiveUsersData = this.associateMap.get(appointmentListData.getRequestorId());
            }
            // These stay empty when no map has the requester, which leads to the male default
            // image.
            String s = "";
            String genderCd = "";
            if (rsmSchActiveUsersData != null) {
                s = rsmSchActiveUsersData.getProfileImageURL();
                genderCd = rsmSchActiveUsersData.getGenderCd();
            }
            else if (rsmNearByStoreData != null) {
                s = rsmNearByStoreData.getProfileURL();
                genderCd = rsmNearByStoreData.getGenderCd();
            }
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMStringManager.isStringNullOrEmpty(s)) {
                    // Only the first '/' is removed, so "/p/x.jpg" becomes "p/x.jpg" before it is
                    // joined with the server URL. Glide center-crops the bitmap and hands it to
                    // HorizontalAvatarTarget with the view and holder.
                    Glide.with(this.context).load(RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this.context), s.replaceFirst("\\/", ""))).asBitmap().centerCrop().into(new HorizontalAvatarTarget(this, horizontalViewHolder.profileImage, horizontalViewHolder));
                }
                else if ("F".equals(genderCd)) {
                    horizontalViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                }
                else if ("M".equals(genderCd)) {
                    horizontalViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                }
                else {
                    horizontalViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                }
            }
            else {
                // Hidden with GONE, so the image is removed from the row layout.
                horizontalViewHolder.profileImage.setVisibility(View.GONE);
            }
            horizontalViewHolder.requesterNameText.setText(appointmentListData.getRequestorName());
            // The label text is fixed and not taken from the appointment.
            horizontalViewHolder.certificateText.setText("Certificate");
            // Start and end times are truncated to int first. A null time throws and is reported
            // only through the logger.
            horizontalViewHolder.timeText.setText(RSMUtility.getConvertedTime(appointmentListData.getStartTime().intValue(), appointmentListData.getEndTime().intValue(), this.context));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAppointmentHorizontalListAdapter.logTag, ex);
        }
    }
    
    @Override
    public HorizontalViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflated against the parent without attaching it; RecyclerView adds the row itself.
        return new HorizontalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_appointment_data_parent_recylerview, viewGroup, false));
    }
    
    /**
     * Finds the five row views once per inflated row so that binds reuse them.
     */
    class HorizontalViewHolder extends RecyclerView.ViewHolder
    {
        TextView headerText;
        TextView requesterNameText;
        TextView certificateText;
        TextView timeText;
        ImageView profileImage;
        
        public HorizontalViewHolder(final View view) {
            super(view);
            this.headerText = (TextView)view.findViewById(R.id.tvHeader);
            this.requesterNameText = (TextView)view.findViewById(R.id.tvRequesterName);
            this.certificateText = (TextView)view.findViewById(R.id.tvCertificate);
            this.timeText = (TextView)view.findViewById(R.id.tvTime);
            this.profileImage = (ImageView)view.findViewById(R.id.img_associate);
        }
    }
}
