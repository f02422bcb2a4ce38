/*
 * Fills a RecyclerView with one day's schedule in the phone layout, where each entry of
 * scheduleList is either a group header or one associate's row. getItemViewType maps header
 * entries to type 0 and all others to 1, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Header titles come from the department or staff-group name maps, read
 * once from RSMGlobalData at construction. Associate rows show up to two shifts with their icons,
 * durations, and any day off or time off for the date stored under SELECTED_DATE. A row click
 * stores the associate, and the shift when there is one, in RSMGlobalData under ASSOCIATE_DATA and
 * SHIFT_DATA before it calls the listener.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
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

public class RSMScheduleListPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final String TAG = RSMScheduleListPhoneAdapter.class.getSimpleName();
	/**
	 * Wraps the simple class name in dollar signs, so it reads $RSMScheduleListPhoneAdapter$.
	 * setRequestTypeIcon logs its caught exceptions under this tag.
	 */
	private static final String logTag = "$" + TAG + "$";

	/**
	 * Kept as the caller's own list, not a copy. Positions in it are what getItemViewType,
	 * onBindViewHolder and the click handlers index, so the caller must notify the adapter after
	 * changing it.
	 */
	private List<RSMDailyScheduleData> scheduleList;

    private LayoutInflater inflater;

    private RSMScheduleListAdapter.RSMScheduleListInterface listener;

    /**
     * Both maps are looked up with the entry's staff group id to get a header title. The
     * isGroupByDept preference, read at bind time, picks which map is used.
     */
    private Map<String, String> staffGroupMap;
    private Map<String, String> deptMap;

    /**
     * Opened on the FilterSharedPref file; the only key read from it is isGroupByDept.
     */
    private SharedPreferences preferences;
    Context context;

    public RSMScheduleListPhoneAdapter(Context context, List<RSMDailyScheduleData> scheduleList,
            RSMScheduleListAdapter.RSMScheduleListInterface listener) {
		// context must be non-null, because it is used at once for the inflater, the preferences
		// and later every string and drawable lookup.
		this.context = context;
		this.scheduleList = scheduleList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.preferences = this.context.getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        // The maps are fetched once, so the adapter keeps whatever map objects RSMGlobalData
        // returned when it was built.
        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "STAFF_GROUP_MAP");
        deptMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "DEPT_MAP");
	}

	@Override
	public int getItemCount() {
		// A null list makes this throw, since size is called on it directly.
		return scheduleList.size();
	}

	@Override
	public int getItemViewType(int position) {
        // 0 marks a header entry and 1 marks an associate row. onCreateViewHolder and
        // onBindViewHolder switch on the same two numbers, so all three must change together.
        if (scheduleList.get(position).isHeader()) {
            return 0;
        } else {
		    return 1;
        }
	}

	@SuppressLint("SetTextI18n")
    @Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		final RSMDailyScheduleData data = scheduleList.get(position);
        // Marking the holder as not recyclable keeps RecyclerView from returning it to the pool to
        // be rebound at another position.
        holder.setIsRecyclable(false);
		switch (getItemViewType(position)) {
            case 0:
                RSMSHeaderViewHolder phoneHeaderViewHolder = (RSMSHeaderViewHolder) holder;
                // The header layout also contains a photo and a subtitle; both are removed so that
                // only the title shows.
                phoneHeaderViewHolder.ivAssociateImage.setVisibility(View.GONE);
                phoneHeaderViewHolder.tvHeaderSubTitle.setVisibility(View.GONE);

                // With isGroupByDept true, the staff group id is looked up in deptMap, otherwise
                // in staffGroupMap. An id missing from the map gives null, which the TextView
                // shows as empty text.
                if (preferences.getBoolean("isGroupByDept", false)) {
                    phoneHeaderViewHolder.tvHeaderTitle.setText(deptMap.get(data.getStaffGroupId()));
                }else {
                    phoneHeaderViewHolder.tvHeaderTitle.setText(staffGroupMap.get(data.getStaffGroupId()));
                }

                break;
            case 1:
                RSMSchedulePhoneViewHolder phoneItemViewHolder = (RSMSchedulePhoneViewHolder) holder;

                // Every text field is blanked first, so any field that a later branch does not set
                // shows nothing.
                phoneItemViewHolder.tvAssociateName.setText("");
                phoneItemViewHolder.tvCertifications.setText("");
                phoneItemViewHolder.tvTimeOff.setText("");
                phoneItemViewHolder.tvLeaveRequestType.setText("");

                phoneItemViewHolder.tvScheduleTiming1.setText("");
                phoneItemViewHolder.tvScheduleTiming2.setText("");
                phoneItemViewHolder.tvAssociateDuration1.setText("");
                phoneItemViewHolder.tvAssociateDuration2.setText("");
                phoneItemViewHolder.tvReleasedShared.setText("");

                RSMSchActiveUsersData associateData = data.getAssociateData();
                List<RSMScheduleShiftsData> list = data.getShiftDataList();
                // RfxCollectionUtils.sort receives the list and the startTime property, and its
                // result is not kept. The later reads of index 0 and index 1 as the first and
                // second shifts therefore depend on the list itself being reordered. A list of
                // zero or one shift is not sorted.
                if (!RSMUtility.isEmpty(list)) {
                    if (list.size() > 1) {
                        RfxCollectionUtils.sort(list,"startTime");
                    }
                }

                phoneItemViewHolder.tvAssociateName.setText(associateData.getDisplayName());
                // The SHOW_PROFILE_ICON flag decides whether the photo appears at all. When it is
                // false, the image view is removed from the layout.
                if(RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getProfileImageURL())) {
                        // replaceFirst removes the first slash of the stored path, so /img/a.png
                        // becomes img/a.png before getProfileImageUrl combines it with the server
                        // URL.
                        GlideUrl urlWithHeaders = RSMNetworkManager.getProfileImageUrl(
                                RSMStringManager.getServerUrl(context),
                                data.getAssociateData().getProfileImageURL().replaceFirst("\\/", ""));
                        // Glide decodes the photo as a center-cropped bitmap and hands it to an
                        // AssociateAvatarTarget, built with this adapter, the image view and the
                        // holder.
                        Glide.with(context)
                                .load(urlWithHeaders)
                                .asBitmap()
                                .centerCrop()
                                .into(new AssociateAvatarTarget(this, phoneItemViewHolder.imgAssociate, phoneItemViewHolder));
                    } else if ("F".equals(data.getAssociateData().getGenderCd())) {
                        phoneItemViewHolder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(data.getAssociateData().getGenderCd())) {
                        phoneItemViewHolder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        phoneItemViewHolder.imgAssociate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }else {
                    phoneItemViewHolder.imgAssociate.setVisibility(View.GONE);
                }

                if (!RSMUtility.isStringNullOrEmpty(data.getCertifications())) {
                    phoneItemViewHolder.tvCertifications.setText(data.getCertifications());
                } else {
                    phoneItemViewHolder.tvCertifications.setText("");
                }

                // The text is the effective duration, then a slash, then the week's total
                // scheduled time. Each value is converted with getConvertedTimeForSchedule and
                // followed by the same unit string.
                final int duration = data.getEffectiveDuration();
                int weeklyScheduleDuration = data.getWeekTotalScheduled();
                phoneItemViewHolder.tvAssociateDuration1.setText(RSMUtility.getConvertedTimeForSchedule((long) duration) +
                        context.getString(R.string.R_1000000000032) +  " / " + RSMUtility.getConvertedTimeForSchedule((long) weeklyScheduleDuration) + context.getString(R.string.R_1000000000032));

                // Both duration views get the same text; the shift-count checks below decide which
                // of them can be seen.
                phoneItemViewHolder.tvAssociateDuration2.setText(RSMUtility.getConvertedTimeForSchedule((long) duration) +
                        context.getString(R.string.R_1000000000032) +  " / " + RSMUtility.getConvertedTimeForSchedule((long) weeklyScheduleDuration) + context.getString(R.string.R_1000000000032));

                if (!RSMUtility.isEmpty(list)) {
                    // With two or more shifts, the second block is shown and the first duration
                    // view becomes INVISIBLE, which keeps its space in the layout. With exactly
                    // one shift, the second block is removed and the first duration view shows.
                    // Shifts past index 1 are never displayed.
                    if (list.size() > 1) {
                        int start = list.get(1).getStartTime();
                        // The end is the start plus the duration, so a start of 540 with a
                        // duration of 480 gives 1020. Both values pass through getConvertedTime to
                        // form a "start - end" string.
                        int end = list.get(1).getStartTime() + list.get(1).getDuration();
                        String timing = RSMUtility.getConvertedTime(start, context) + " - " + RSMUtility.getConvertedTime(end, context);
                        phoneItemViewHolder.tvScheduleTiming2.setText(timing);
                        phoneItemViewHolder.tvAssociateDuration1.setVisibility(View.INVISIBLE);

                        phoneItemViewHolder.llShift2.setVisibility(View.VISIBLE);
                    }else {
                        phoneItemViewHolder.tvAssociateDuration1.setVisibility(View.VISIBLE);

                        phoneItemViewHolder.llShift2.setVisibility(View.GONE);
                    }
                    int start = list.get(0).getStartTime();
                    int end = list.get(0).getStartTime() + list.get(0).getDuration();
                    String timing = RSMUtility.getConvertedTime(start, context) + " - " + RSMUtility.getConvertedTime(end, context);
                    phoneItemViewHolder.tvScheduleTiming1.setText(timing);
                    phoneItemViewHolder.tvScheduleTiming1.setVisibility(View.VISIBLE);
                }else {
                    // With no shifts, the first timing line shows a status text instead. The
                    // status is compared with the UNAVAILABLE, INACTIVE and TERMINATED strings,
                    // and any other status, null included, gets the fallback string.
                    phoneItemViewHolder.tvScheduleTiming1.setVisibility(View.VISIBLE);
                    if (context.getString(R.string.UNAVAILABLE).equals(data.getStatus())) {
                        phoneItemViewHolder.tvScheduleTiming1.setText(context.getString(R.string.R_1000000000209));
                    } else if (context.getString(R.string.INACTIVE).equals(data.getStatus())) {
                        phoneItemViewHolder.tvScheduleTiming1.setText(context.getString(R.string.R_1000000000821));
                    } else if (context.getString(R.string.TERMINATED).equals(data.getStatus())) {
                        phoneItemViewHolder.tvScheduleTiming1.setText(context.getString(R.string.R_1000000001102));
                    } else {
                        phoneItemViewHolder.tvScheduleTiming1.setText(R.string.R_1000000000929);
                    }

                    phoneItemViewHolder.tvAssociateDuration1.setVisibility(View.VISIBLE);
                    phoneItemViewHolder.llShift2.setVisibility(View.GONE);
                }

                // A note or alert icon is visible only for a count above zero. INVISIBLE rather
                // than GONE keeps the icon's space in the layout.
                if (!RSMUtility.isEmpty(list)) {
                    if (list.size() > 1) {
                        if (list.get(1).getNoteCount() > 0) {
                            phoneItemViewHolder.imgNote2.setVisibility(View.VISIBLE);
                        } else {
                            phoneItemViewHolder.imgNote2.setVisibility(View.INVISIBLE);
                        }

                        if (list.get(1).getAlertCount() > 0) {
                            phoneItemViewHolder.imgAlert2.setVisibility(View.VISIBLE);
                        } else {
                            phoneItemViewHolder.imgAlert2.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (list.get(0).getNoteCount() > 0) {
                        phoneItemViewHolder.imgNote1.setVisibility(View.VISIBLE);
                    } else {
                        phoneItemViewHolder.imgNote1.setVisibility(View.INVISIBLE);
                    }

                    if (list.get(0).getAlertCount() > 0) {
                        phoneItemViewHolder.imgAlert1.setVisibility(View.VISIBLE);
                    } else {
                        phoneItemViewHolder.imgAlert1.setVisibility(View.INVISIBLE);
                    }

                }else {
                    // With no shifts, only the first-shift icons need hiding, because the second
                    // shift block was already removed above.
                    phoneItemViewHolder.imgNote1.setVisibility(View.INVISIBLE);
                    phoneItemViewHolder.imgAlert1.setVisibility(View.INVISIBLE);
                }

                // Request-type icons use the same indices as the timings. With no shifts, both
                // icons are removed.
                if (!RSMUtility.isEmpty(list)) {
                    if (list.size() > 1) {
                        setRequestTypeIcon(phoneItemViewHolder.imgAdvertised2, list.get(1).getEssRequestType());
                    }
                    setRequestTypeIcon(phoneItemViewHolder.imgAdvertised1, list.get(0).getEssRequestType());
                } else {
                    phoneItemViewHolder.imgAdvertised1.setVisibility(View.GONE);
                    phoneItemViewHolder.imgAdvertised2.setVisibility(View.GONE);
                }

                // Day-off and time-off handling needs context info with a day map. That map is
                // keyed by the SELECTED_DATE string from RSMGlobalData, and the entry is looked up
                // again at each use.
                if (associateData.getContextinfo() != null && associateData.getContextinfo().getDayInfoData() != null) {
                    // The leave block shows only when the selected date has an entry whose
                    // availability status equals the DAYOFF or TIMEOFF string. A missing entry or
                    // any other status hides the block.
                    if (associateData.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString("SELECTED_DATE")) != null &&
                            (context.getString(R.string.DAYOFF).equals(
                                    associateData.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString("SELECTED_DATE")).getAvailabilityStatus())
                                    || context.getString(R.string.TIMEOFF).equals(
                                    associateData.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString("SELECTED_DATE")).getAvailabilityStatus()))) {
                        phoneItemViewHolder.leaveRequestLL.setVisibility(View.VISIBLE);
                        // A day off hides the timing line, the second shift block, the time-off
                        // text and the separator, so only the leave label remains.
                        if (context.getString(R.string.DAYOFF).equals(
                                associateData.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString("SELECTED_DATE")).getAvailabilityStatus())) {
                            phoneItemViewHolder.tvTimeOff.setVisibility(View.GONE);
                            phoneItemViewHolder.tvScheduleTiming1.setVisibility(View.GONE);
                            phoneItemViewHolder.llShift2.setVisibility(View.GONE);
                            phoneItemViewHolder.dayOffSeparatorView.setVisibility(View.GONE);
                            phoneItemViewHolder.tvLeaveRequestType.setText(context.getString(R.string.R_1000000000052));
                        } else {
                            // For time off, each detail adds one "start - end" line ending in a
                            // newline. The end is computed as start plus duration, as it is for
                            // shifts.
                            phoneItemViewHolder.tvTimeOff.setVisibility(View.VISIBLE);
                            phoneItemViewHolder.tvLeaveRequestType.setText(context.getString(R.string.R_1000000000050));
                            String date = "";
                            for (RSMAvailabilityDetailsData details : associateData.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString("SELECTED_DATE")).getTimeoffDetails()) {
                                date = date + RSMUtility.getConvertedTime(details.getStartTime(), context) + " - " + RSMUtility.getConvertedTime(details.getStartTime() + details.getDuration(), context) + "\n";
                            }
                            // drop the trailing line break
                            if (!date.isEmpty()) {
                                // Reached only when at least one line was added. On an empty
                                // string, length minus one would be -1 and substring would throw.
                                date = date.substring(0, date.length() - 1);
                            }
                            phoneItemViewHolder.tvTimeOff.setText(date);
                        }
                    } else {
                        phoneItemViewHolder.leaveRequestLL.setVisibility(View.GONE);
                    }
                    // The released or shared block is hidden on both paths, whether or not the
                    // leave block shows.
                    phoneItemViewHolder.releasedSharedLL.setVisibility(View.GONE);
                } else {
                    phoneItemViewHolder.leaveRequestLL.setVisibility(View.GONE);
                    phoneItemViewHolder.releasedSharedLL.setVisibility(View.GONE);
                }
                break;
		}

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = null;
        RecyclerView.ViewHolder viewHolder;
		// Any type other than 1 gets the header layout, so an unexpected type still yields a
		// holder instead of leaving viewHolder unassigned.
		switch (viewType) {
            case 1:
                // Passing false for attachToRoot lets RecyclerView add the row itself, while the
                // parent still supplies the layout params.
                view = inflater.inflate(R.layout.sch_phone_list_item, parent, false);
                viewHolder = new RSMSchedulePhoneViewHolder(view);
                break;
            case 0:
			default:
                view = inflater.inflate(R.layout.rsm_sch_phone_list_header, parent, false);
                viewHolder = new RSMSHeaderViewHolder(view);
				break;
		}
		return viewHolder;
	}

	/**
	 * Shows the dot icon matching the given ESS request type code, or hides the
	 * icon when there is no known code.
	 */
	private void setRequestTypeIcon(ImageView image, String typeCode) {
		// Any exception from the drawable lookup or the image calls is logged under logTag and
		// caught here, so binding of the row carries on.
		try {
			if (!RSMUtility.isStringNullOrEmpty(typeCode)) {
				// AD, AV, EW and OF each select one dot drawable. Any other code hides the icon
				// and returns before the shared setVisibility call, so only a known code makes the
				// icon visible.
				switch (typeCode) {
					case "AD":
						image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_advertised));
                        break;
                    case "AV":
                        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_availableshift));
                        break;
                    case "EW":
                        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_extra_work));
                        break;
                    case "OF":
                        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_dot_offered));
                        break;
                    default:
                        image.setVisibility(View.GONE);
                        return;
                }
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

	}

    /**
     * Holder for an associate row. Its fields are filled when ButterKnife.bind runs in the
     * constructor, and its click methods read their row from scheduleList at getAdapterPosition()
     * at the moment of the click.
     */
    class RSMSchedulePhoneViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_associate)
        ImageView imgAssociate;
        @Bind(R.id.tv_associate_name)
        TextView tvAssociateName;
        @Bind(R.id.tv_certifications)
        TextView tvCertifications;
        @Bind(R.id.tv_schedule_timing1)
        TextView tvScheduleTiming1;
        @Bind(R.id.img_alert1)
        ImageView imgAlert1;
        @Bind(R.id.img_note1)
        ImageView imgNote1;
        @Bind(R.id.img_advertised1)
        ImageView imgAdvertised1;
        @Bind(R.id.tv_associate_duration1)
        TextView tvAssociateDuration1;
        @Bind(R.id.tv_schedule_timing2)
        TextView tvScheduleTiming2;
        @Bind(R.id.img_alert2)
        ImageView imgAlert2;
        @Bind(R.id.img_note2)
        ImageView imgNote2;
        @Bind(R.id.img_advertised2)
        ImageView imgAdvertised2;
        @Bind(R.id.tv_associate_duration2)
        TextView tvAssociateDuration2;
        @Bind(R.id.ll_shift2)
        LinearLayout llShift2;
        @Bind(R.id.ll_shift1)
        LinearLayout llShift1;
        @Bind(R.id.leaveRequestLL)
        LinearLayout leaveRequestLL;
        @Bind(R.id.tvTimeOff)
        TextView tvTimeOff;
        @Bind(R.id.tvLeaveRequestType)
        TextView tvLeaveRequestType;
        @Bind(R.id.releasedSharedLL)
        LinearLayout releasedSharedLL;
        @Bind(R.id.tvReleasedShared)
        TextView tvReleasedShared;
        @Bind(R.id.dayOffSeparatorView)
        View dayOffSeparatorView;

        RSMSchedulePhoneViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Stores this row's associate under ASSOCIATE_DATA before calling onAssociateClick, so the
         * value is already in place when the listener runs.
         */
        @OnClick({R.id.img_associate, R.id.tv_associate_name, R.id.tv_certifications})
        void onAssociateDetailsClick() {
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>(){}.getType(), "ASSOCIATE_DATA", scheduleList.get(getAdapterPosition()).getAssociateData());
            listener.onAssociateClick();
        }

        /**
         * Handles the first shift, index 0 of the sorted list, the same shift shown in
         * tvScheduleTiming1. With shifts present, it stores SHIFT_DATA and passes the unit id,
         * person id and shift sequence number. With none, it calls the one-argument
         * onShiftBlockClick with only the person id.
         */
        @OnClick(R.id.ll_shift1)
        void onScheduleDetails1Click() {
            RSMDailyScheduleData timingData = scheduleList.get(getAdapterPosition());
            RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>(){}.getType(), "ASSOCIATE_DATA", scheduleList.get(getAdapterPosition()).getAssociateData());
            if (!RSMUtility.isEmpty(timingData.getShiftDataList())) {
                RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleShiftsData>(){}.getType(), "SHIFT_DATA", scheduleList.get(getAdapterPosition()).getShiftDataList().get(0));
                listener.onShiftBlockClick(scheduleList.get(getAdapterPosition()).getShiftDataList().get(0).getUnitId(),
                        scheduleList.get(getAdapterPosition()).getAssociateData().getPersonId(),
                        scheduleList.get(getAdapterPosition()).getShiftDataList().get(0).getShiftSeqNo());
            } else {
                listener.onShiftBlockClick(scheduleList.get(getAdapterPosition()).getAssociateData().getPersonId());
            }
        }

        /**
         * Handles the second shift at index 1 and does nothing when the row has fewer than two
         * shifts. SHIFT_DATA is stored before ASSOCIATE_DATA here, the reverse of the first
         * handler, but both are set before the listener is called.
         */
        @OnClick(R.id.ll_shift2)
        void onScheduleDetails2Click() {
            RSMDailyScheduleData timingData = scheduleList.get(getAdapterPosition());

            if (!RSMUtility.isEmpty(timingData.getShiftDataList())) {
                if (timingData.getShiftDataList().size() > 1){
                    RSMGlobalData.getInstance().put(new TypeToken<RSMScheduleShiftsData>(){}.getType(), "SHIFT_DATA", scheduleList.get(getAdapterPosition()).getShiftDataList().get(1));
                    RSMGlobalData.getInstance().put(new TypeToken<RSMSchActiveUsersData>(){}.getType(), "ASSOCIATE_DATA", scheduleList.get(getAdapterPosition()).getAssociateData());
                    listener.onShiftBlockClick(scheduleList.get(getAdapterPosition()).getShiftDataList().get(1).getUnitId(),
                            scheduleList.get(getAdapterPosition()).getAssociateData().getPersonId(),
                            scheduleList.get(getAdapterPosition()).getShiftDataList().get(1).getShiftSeqNo());
                }
            }

        }
    }

	/**
	 * Holder for header rows. Only tvHeaderTitle receives content; onBindViewHolder hides the
	 * other two views.
	 */
	class RSMSHeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_header_title)
        TextView tvHeaderTitle;
        @Bind(R.id.img_associate)
        ImageView ivAssociateImage;
        @Bind(R.id.tv_header_sub_title)
        TextView tvHeaderSubTitle;

        RSMSHeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
