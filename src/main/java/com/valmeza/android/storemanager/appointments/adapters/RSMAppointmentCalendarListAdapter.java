/*
 * Backs a RecyclerView list of appointments, one row each, showing the requester's avatar, the
 * first task name and the time range. The constructor reads three requester lookup maps from
 * RSMGlobalData once. Each bind looks up the row's requester id in those maps in a fixed order and
 * picks either a remote avatar through Glide or a gender-based default. It then attaches a click
 * handler built with this adapter and the row's data. Bind failures are logged and leave the row
 * partly filled.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.model.AppointmentListItemListner;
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

public class RSMAppointmentCalendarListAdapter extends RecyclerView.Adapter<RSMAppointmentCalendarListAdapter.CalendarViewHolder>
{
    /**
     * Tag for log lines: the simple class name wrapped in '$' signs.
     */
    private static final String logTag;
    private List<RSMAppointmentListData> appointments;
    AppointmentListItemListner listener;
    /**
     * Keyed by the requester id as a String, unlike the other two maps.
     */
    private Map<String, RSMNearByStoreData> nearbyStoreMap;
    /**
     * Keyed by integer requester id and searched first on each bind.
     */
    private TreeMap<Integer, RSMSchActiveUsersData> reportingHierarchyMap;
    Context context;
    /**
     * Fallback lookup keyed by integer requester id and searched last.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    
    static {
        logTag = ("$" + RSMAppointmentCalendarListAdapter.class.getSimpleName() + "$");
    }
    
    public RSMAppointmentCalendarListAdapter(final Context context, final List<RSMAppointmentListData> appointments, final AppointmentListItemListner listener) {
        try
        {
                this.appointments = appointments;
                this.context = context;
                this.listener = listener;
            // Each type token supplies the full generic map type to the global store's lookup. If
            // a read throws, the maps after it stay null and the error is logged; the list,
            // context and listener are already set by then.
            this.reportingHierarchyMap = (TreeMap<Integer, RSMSchActiveUsersData>)RSMGlobalData.getInstance().get(new CalendarActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            this.nearbyStoreMap = (Map<String, RSMNearByStoreData>)RSMGlobalData.getInstance().get(new CalendarNearByStoreTypeToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");
            this.associateMap = (Map<Integer, RSMSchActiveUsersData>)RSMGlobalData.getInstance().get(new CalendarActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
        }
        catch (Exception ex)
        {
            ValmezaLogger.error(RSMAppointmentCalendarListAdapter.logTag, ex);
        }
    }
    
    @Override
    public int getItemCount() {
        return this.appointments.size();
    }
    
    @Override
    public void onBindViewHolder(final CalendarViewHolder calendarViewHolder, final int index) {
        try {
            // Uses the holder's current adapter position, not the index passed in. A holder not
            // bound to the adapter gets -1 (NO_POSITION), so get throws and the row is only
            // logged.
            final int adapterPosition = calendarViewHolder.getAdapterPosition();
            final RSMAppointmentListData rsmAppointmentListData = this.appointments.get(adapterPosition);
            RSMSchActiveUsersData rsmSchActiveUsersData = null;
            RSMNearByStoreData rsmNearByStoreData = null;
            // The first match wins, so a requester found in both the hierarchy map and
            // ASSOCIATE_MAP uses the hierarchy entry. The nearby-store map needs the String form
            // of the id, so 42 becomes "42".
            if (!RSMUtility.isEmpty(this.reportingHierarchyMap) && this.reportingHierarchyMap.containsKey(rsmAppointmentListData.getRequestorId())) {
                rsmSchActiveUsersData = this.reportingHierarchyMap.get(rsmAppointmentListData.getRequestorId());
            }
            else if (!RSMUtility.isEmpty(this.nearbyStoreMap) && this.nearbyStoreMap.containsKey(String.valueOf(rsmAppointmentListData.getRequestorId()))) {
                rsmNearByStoreData = this.nearbyStoreMap.get(String.valueOf(rsmAppointmentListData.getRequestorId()));
            }
            else if (!RSMUtility.isEmpty(this.associateMap) && this.associateMap.containsKey(rsmAppointmentListData.getRequestorId())) {
                rsmSchActiveUsersData = this.associateMap.get(rsmAppointmentListData.getRequestorId());
            }
            // These stay empty when no map knows the requester, and the avatar then falls back to
            // the male default below.
            String s = "";
            String genderCd = "";
            if (rsmSchActiveUsersData != null) {
                s = rsmSchActiveUsersData.getProfileImageURL();
                genderCd = rsmSchActiveUsersData.getGenderCd();
                rsmSchActiveUsersData.getDisplayName();
            }
            else if (rsmNearByStoreData != null) {
                s = rsmNearByStoreData.getProfileURL();
                genderCd = rsmNearByStoreData.getGenderCd();
                rsmNearByStoreData.getDisplayName();
            }
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMStringManager.isStringNullOrEmpty(s)) {
                    // replaceFirst removes the first '/' wherever it appears, so "/img/a.png"
                    // becomes "img/a.png" before it is joined to the server URL. The bitmap is
                    // center-cropped and handed to CalendarAvatarTarget along with the image view
                    // and holder.
                    Glide.with(this.context).load(RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this.context), s.replaceFirst("\\/", ""))).asBitmap().centerCrop().into(new CalendarAvatarTarget(this, calendarViewHolder.profileImage, calendarViewHolder));
                }
                else if ("F".equals(genderCd)) {
                    calendarViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                }
                else if ("M".equals(genderCd)) {
                    calendarViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                }
                else {
                    calendarViewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                }
            }
            else {
                // Hidden with GONE, so the image takes no space in the row.
                calendarViewHolder.profileImage.setVisibility(View.GONE);
            }
            // Only the first task is shown. An empty task list shows no task name.
            calendarViewHolder.nameText.setText(rsmAppointmentListData.getTaskList().isEmpty() ? "" : rsmAppointmentListData.getTaskList().get(0).getTaskName());
            // Start and end are cut to int before conversion, so fractional parts are dropped. A
            // null time throws and is logged.
            calendarViewHolder.timeText.setText(RSMUtility.getConvertedTime(rsmAppointmentListData.getStartTime().intValue(), rsmAppointmentListData.getEndTime().intValue(), this.context));
            // A new listener with this row's data is built on every bind, so a recycled row opens
            // the appointment it now shows.
            calendarViewHolder.mainLayout.setOnClickListener(new AppointmentClickListener(this, rsmAppointmentListData));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMAppointmentCalendarListAdapter.logTag, ex);
        }
    }
    
    @Override
    public CalendarViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        return new CalendarViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_appointment_list_item, viewGroup, false));
    }
    
    /**
     * Finds the four row views once per inflated row so that later binds reuse them.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder
    {
        LinearLayout mainLayout;
        ImageView profileImage;
        TextView timeText;
        TextView nameText;
        
        public CalendarViewHolder(final View view) {
            super(view);
            this.mainLayout = (LinearLayout)view.findViewById(R.id.mainLL);
            this.profileImage = (ImageView)view.findViewById(R.id.img_associate);
            this.timeText = (TextView)view.findViewById(R.id.tv_aappointment_time);
            this.nameText = (TextView)view.findViewById(R.id.tv_aappointment_name);
        }
    }
}
