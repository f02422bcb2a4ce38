/*
 * Lists the associates available for adding a shift, grouped under header rows. Each item is
 * either a staff group header (view type 0) or an associate row (type 1), chosen by isHeader. The
 * constructor reads a map from staff group id to name out of the global data store, and header
 * rows use it for their titles. Associate rows show name, avatar, availability, the first
 * scheduled shift, a status override and certifications. A tap on a row's avatar or schedule area
 * puts the associate in the global store under ASSOCIATE_DATA and then calls the shared schedule
 * list listener.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAvailabilityDetailsData;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMScheduleAddShiftAssociateListPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String classNameTag = "$" + RSMScheduleAddShiftAssociateListPhoneAdapter.class.getSimpleName() + "$";
    Context context;
    /**
     * Created from the context's layout inflater service and reused for every row.
     */
    private final LayoutInflater inflater;
    private List<RSMDailyScheduleData> scheduleData;
    private RSMScheduleListAdapter.RSMScheduleListInterface listener;
    private Map<String, String> staffGroupNames;

    public RSMScheduleAddShiftAssociateListPhoneAdapter(Context context, List<RSMDailyScheduleData> scheduleData,
                                                        RSMScheduleListAdapter.RSMScheduleListInterface listener) {
        this.context = context;
        this.scheduleData = scheduleData;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        // Fetched once at construction and used by every header bind.
        staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "STAFF_GROUP_MAP");
    }

    @Override
    public int getItemCount() {
        return scheduleData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a header and 1 an associate row; onCreateViewHolder and onBindViewHolder
        // switch on these same values.
        return scheduleData.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RSMDailyScheduleData data = scheduleData.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                RSMSHeaderViewHolder headerHolder = (RSMSHeaderViewHolder) holder;
                headerHolder.ivAssociateImage.setVisibility(View.VISIBLE);
                headerHolder.tvHeaderSubTitle.setVisibility(View.VISIBLE);
                headerHolder.tvHeaderTitle.setText(staffGroupNames.get(data.getStaffGroupId()));
                headerHolder.tvHeaderSubTitle.setText(context.getResources().getString(R.string.R_1000000000051));
                // Returning here keeps the header case from falling through into the associate
                // branch, since the switch has no break.
                return;
            case 1:
                RSMSchedulePhoneViewHolder phoneViewHolder = (RSMSchedulePhoneViewHolder) holder;
                RSMSchActiveUsersData user = data.getAssociateData();
                List<RSMScheduleShiftsData> shiftDataList = data.getShiftDataList();
                phoneViewHolder.tvAssociateName.setText(user.getDisplayName());
                // Holders are recycled, so both timing texts are cleared before the data decides
                // what, if anything, to show.
                phoneViewHolder.tvScheduleTiming.setText("");
                phoneViewHolder.tv_availbility_timing.setText("");
                // Avatars show only when the global SHOW_PROFILE_ICON flag is on; otherwise the
                // image is hidden with GONE.
                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getProfileImageURL())) {
                        // replaceFirst removes only the first slash, so a path like /img/a.png
                        // becomes img/a.png before it is passed on with the server URL.
                        GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), data.getAssociateData().getProfileImageURL().replaceFirst("\\/", ""));

                        // Glide fetches the image asynchronously as a bitmap, center-crops it and
                        // delivers it to a target that receives both the image view and the
                        // holder.
                        Glide.with(context).load(glideUrl).asBitmap().centerCrop().into(new AssociateAvatarTarget2(this, phoneViewHolder.mAssociateImage, phoneViewHolder));
                    } else if ("F".equals(data.getAssociateData().getGenderCd())) {
                        phoneViewHolder.mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(data.getAssociateData().getGenderCd())) {
                        phoneViewHolder.mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        phoneViewHolder.mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                } else {
                    phoneViewHolder.mAssociateImage.setVisibility(View.GONE);
                }
                // With no availability entries, the availability text stays empty from the reset
                // above.
                if (!RSMUtility.isEmpty(data.getAvailabilityDetailsData())) {
                    String timing = null;
                    // A single window of duration 1440 is labelled Full Day. Any other single
                    // window shows its start and its start plus duration, each converted by
                    // getConvertedTime.
                    if (data.getAvailabilityDetailsData().size() == 1) {
                        if (data.getAvailabilityDetailsData().get(0).getDuration() == 1440)
                            timing = "Full Day";
                        else {
                            int fromTime = data.getAvailabilityDetailsData().get(0).getStartTime();
                            int toTime = data.getAvailabilityDetailsData().get(0).getStartTime() + data.getAvailabilityDetailsData().get(0).getDuration();
                            timing = RSMUtility.getConvertedTime(fromTime, context) + " - " + RSMUtility.getConvertedTime(toTime, context);
                        }
                    } else {
                        timing = "";
                        // Several windows are each formatted as start - end and joined by
                        // newlines. The substring drops the trailing newline, so two windows give
                        // two lines with nothing after the second.
                        for (RSMAvailabilityDetailsData availabilityDetailsData : data.getAvailabilityDetailsData()) {
                            int startTime = availabilityDetailsData.getStartTime();
                            int endTime = availabilityDetailsData.getStartTime() + availabilityDetailsData.getDuration();
                            String time = RSMUtility.getConvertedTime(startTime, context) + " - " + RSMUtility.getConvertedTime(endTime, context);
                            timing = timing + time + "\n";
                        }
                        timing = timing.substring(0, timing.length() - 1);
                    }
                    phoneViewHolder.tv_availbility_timing.setText(timing);
                }
                // Only the first shift in the list is shown, with the grey schedule icon and grey
                // text. With no shifts, the icon is removed and a placeholder string is shown in
                // black. Both branches set the icon and color, overwriting whatever a recycled
                // holder carried.
                if (!RSMUtility.isEmpty(shiftDataList)) {
                    int startTime = shiftDataList.get(0).getStartTime();
                    int endTime = shiftDataList.get(0).getStartTime() + shiftDataList.get(0).getDuration();
                    String time = RSMUtility.getConvertedTime(startTime, context) + " - " + RSMUtility.getConvertedTime(endTime, context);
                    phoneViewHolder.tvScheduleTiming.setText(time);
                    phoneViewHolder.tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_schedule_gray, 0, 0, 0);
                    phoneViewHolder.tvScheduleTiming.setTextColor(context.getResources().getColor(R.color.rsm_grey_text));
                } else {
                    phoneViewHolder.tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    phoneViewHolder.tvScheduleTiming.setText(R.string.R_1000000000929);
                    phoneViewHolder.tvScheduleTiming.setTextColor(context.getResources().getColor(R.color.rsm_black_color));
                }
                // Below condition is used to set availability text for Day off, Time off and Unavailability
                if (context.getString(R.string.DAYOFF).equals(data.getStatus())) {
                    phoneViewHolder.tv_availbility_timing.setText(context.getString(R.string.R_1000000000052));
                    phoneViewHolder.tvScheduleTiming.setText("");
                } else if (context.getString(R.string.TIMEOFF).equals(data.getStatus())) {
                    phoneViewHolder.tv_availbility_timing.setText(context.getString(R.string.R_1000000000050));
                } else if (context.getString(R.string.UNAVAILABLE).equals(data.getStatus())) {
                    phoneViewHolder.tv_availbility_timing.setText(context.getString(R.string.R_1000000000209));
                }
                // Certifications show only when the string is non-empty; otherwise the text is
                // left blank.
                phoneViewHolder.tvCertifications.setText("");
                if (!RSMUtility.isStringNullOrEmpty(data.getCertifications())) {
                    phoneViewHolder.tvCertifications.setText(data.getCertifications());
                } else {
                    phoneViewHolder.tvCertifications.setText("");
                }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View headerItemView = inflater.inflate(R.layout.rsm_sch_phone_list_header, parent, false);
                holder = new RSMSHeaderViewHolder(headerItemView);
                break;
            case 1:
                View phoneScheduleItemView = inflater.inflate(R.layout.rsm_add_schedule_shift_item_phone, parent, false);
                holder = new RSMSchedulePhoneViewHolder(phoneScheduleItemView);
                break;
            // Any unexpected view type gets a header holder, so the method never returns null.
            default:
                View v = inflater.inflate(R.layout.rsm_sch_phone_list_header, parent, false);
                holder = new RSMSHeaderViewHolder(v);
        }
        return holder;
    }

    /**
     * Holds the associate row's views; its two click handlers are wired to the avatar and the
     * schedule details area.
     */
    class RSMSchedulePhoneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_associate_name)
        TextView tvAssociateName;
        @Bind(R.id.tv_availbility_timing)
        TextView tv_availbility_timing;
        @Bind(R.id.tv_schedule_timing)
        TextView tvScheduleTiming;
        @Bind(R.id.tv_certifications)
        TextView tvCertifications;
        @Bind(R.id.img_associate)
        ImageView mAssociateImage;

        RSMSchedulePhoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.img_associate)
        void onAssociateDetailsClick() {
            // The position is read at click time, so the associate stored belongs to the row the
            // holder is bound to when tapped.
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA", scheduleData.get(getAdapterPosition()).getAssociateData());
            // The associate is stored before the listener is called, so it is already in the store
            // when onAssociateClick runs.
            listener.onAssociateClick();
        }

        @OnClick(R.id.llScheduleDetails)
        void onScheduleDetailsClick() {
            RSMDailyScheduleData data = scheduleData.get(getAdapterPosition());
            // Stores the row's associate, then reports a shift block tap with false and this row's
            // current adapter position.
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA", scheduleData.get(getAdapterPosition()).getAssociateData());
            listener.onShiftBlockClick(false, getAdapterPosition());
        }
    }

    class RSMSHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_associate)
        ImageView ivAssociateImage;
        @Bind(R.id.tv_header_title)
        TextView tvHeaderTitle;
        @Bind(R.id.tv_header_sub_title)
        TextView tvHeaderSubTitle;

        RSMSHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
