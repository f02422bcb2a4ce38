/*
 * Lists bulk requests, one row per entry, showing the associate name, profile picture, request
 * dates, reason, request time, a status field and an optional checkbox. The constructor reads a
 * status map and a reason-code map by type from the RSMGlobalData singleton and copies the status
 * labels into statusLabels. onBindViewHolder fills each row from its RSMBulkRequestData using
 * those maps and global flags. It also attaches a status-click listener and a checkbox listener,
 * which receive this adapter, the holder, the position and the data. Whether the checkbox shows
 * depends on static fields of RSMRequestCalendarFragment, so those must be set before rows bind.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMBulkRequestListAdapter extends
		RecyclerView.Adapter<RSMBulkRequestListAdapter.RSMViewHolder>  {

	static final String logTag = "$" + RSMBulkRequestListAdapter.class.getSimpleName() + "$";
	List<RSMBulkRequestData> requests;
	private LayoutInflater inflater;
	/**
	 * Holds the label values of statusMap, in the map's iteration order.
	 */
	List<String> statusLabels;
	/**
	 * Maps a request status code to its display label; both stored and edited statuses are looked
	 * up here.
	 */
	Map<String, String> statusMap;
	Context context;
	/**
	 * Keyed first by request type code and then by reason code, giving the reason label.
	 */
	private HashMap<String, Map<String, String>> reasonCodeMap;

	/**
	 * Any failure in the global lookups is logged and swallowed. statusMap or reasonCodeMap may
	 * then stay null, and statusLabels may be partly filled or empty.
	 */
	public RSMBulkRequestListAdapter(Context context, List<RSMBulkRequestData> requests) {
		try {
			this.requests = requests;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			statusLabels = new ArrayList<>();
			statusMap = (Map<String, String>)RSMGlobalData.getInstance().get(new BulkRequestStatusTypeToken(this).getType(), "REQUEST_STATUS_MAP");
			reasonCodeMap = (HashMap<String, Map<String, String>>) RSMGlobalData.getInstance().get(new BulkRequestStatusMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP");
			for(Map.Entry<String, String> status : statusMap.entrySet()){
				statusLabels.add(status.getValue());
			}
		} catch (Exception ex) {
			ValmezaLogger.error(logTag,ex);
		}

	}

	@Override
	public int getItemCount() {
		return requests.size();
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, int position) {
		// Any exception while binding is logged and stops the remaining updates for this row only.
		try {
			final RSMBulkRequestData data = requests.get(position);
			// These three fields are cleared first because only some request types fill them
			// below. A request whose type is not one of the three handled codes shows them empty.
			holder.tv_reason.setText("");
			holder.tv_requestDate.setText("");
			holder.tv_status.setText("");
			holder.associateNameTV.setText(data.getAssociateData().getDisplayName());
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")){
                if(!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getProfileImageURL())){
					// replaceFirst removes the first slash in the stored path, so "/img/a.jpg"
					// becomes "img/a.jpg" before it is combined with the server URL. The bitmap is
					// then cropped and delivered to a custom target built from the image view and
					// the holder.
					GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), data.getAssociateData().getProfileImageURL().replaceFirst("\\/",""));
					Glide.with(context).load(glideUrl).asBitmap().centerCrop().into(new BulkRequestProfileImageTarget(this, holder.ass_profile_img, holder));
                }
                else{
                    // Without an image URL, the gender code "F" gives the female default picture,
                    // and "M" or any other value gives the male one.
                    if("F".equals(data.getAssociateData().getGenderCd())){
                        if(android.os.Build.VERSION.SDK_INT < 16)
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                        else
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                    }
                    else if("M".equals(data.getAssociateData().getGenderCd())) {
                        if (android.os.Build.VERSION.SDK_INT < 16)
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        else
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    }
                    else{
                        if(android.os.Build.VERSION.SDK_INT < 16)
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        else
                            holder.ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            }
            else{
                // The image view is hidden rather than left blank when the global flag turns
                // profile icons off.
                holder.ass_profile_img.setVisibility(View.GONE);
            }
			// A true DATE_TIME_FORMAT flag picks the 24-hour format. requestedDateTime holds a
			// yyyyMMddHHmmss number, and 0 leaves the field untouched. The 12-hour branch also
			// removes every dot from the lowercased text.
			if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")){
				if(data.getRequestData().getRequestedDateTime()!=0){
					holder.tv_requestedOn.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getRequestedDateTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_24HourFormat).toLowerCase());
				}
			}else{
				if(data.getRequestData().getRequestedDateTime()!=0){
					holder.tv_requestedOn.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getRequestedDateTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_12HourFormat).toLowerCase().replace(".", ""));
				}
			}
			// The request type code chooses the date and reason text. "DO" shows one date or a
			// range, "TO" shows a range followed by the converted start and end times, and "AB"
			// shows a range with a permanent/temporary label as its reason.
			if(data.getRequestData().getRequestType().equals("DO")){
				// Date keys are yyyyMMdd integers, so equal start and end keys mean a single day
				// and only that date is shown.
				if(data.getRequestData().getStartDateSkey() == data.getRequestData().getEndDateSkey()){
					holder.tv_requestDate.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getStartDateSkey()),"yyyyMMdd", RSMGlobalVariables.reqDetDateSDF));
				}else{
					holder.tv_requestDate.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getStartDateSkey()),"yyyyMMdd", RSMGlobalVariables.reqDetDateSDF)+" - "+RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getEndDateSkey()), "yyyyMMdd", RSMGlobalVariables.reqDetDateSDF));
				}
				// The reason label is looked up by request type code first, then by the reason
				// code.
				holder.tv_reason.setText(reasonCodeMap.get(data.getRequestData().getRequestType()).get(data.getRequestData().getReason()));
			}else if(data.getRequestData().getRequestType().equals("TO")){
				String tempRequestDate = RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getStartDateSkey()), "yyyyMMdd",RSMGlobalVariables.reqDetDateSDF) + " - "+RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getEndDateSkey()), "yyyyMMdd", RSMGlobalVariables.reqDetDateSDF);

				String recTimeString = RSMUtility.getConvertedTime(data.getRequestData().getStartTime(),data.getRequestData().getEndTime(), context);

				holder.tv_requestDate.setText(tempRequestDate+" "+recTimeString);
				holder.tv_reason.setText(reasonCodeMap.get(data.getRequestData().getRequestType()).get(data.getRequestData().getReason()));
			}
			else if(data.getRequestData().getRequestType().equals("AB")){
				holder.tv_requestDate.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getStartDateSkey()),"yyyyMMdd", RSMGlobalVariables.reqDetDateSDF)+" - "+RSMUtility.getTimecardFormattedDate(String.valueOf(data.getRequestData().getEndDateSkey()), "yyyyMMdd", RSMGlobalVariables.reqDetDateSDF));
				holder.tv_reason.setText(RSMUtility.getPermTempIndicator(data.getRequestData().getPermTempInd()));
			}
			// Once the data is marked as edited, its edited status takes precedence over the
			// stored request status when choosing the label.
			if(!data.isStatusEdited()) {
				holder.tv_status.setText(statusMap.get(data.getRequestData().getRequestStatus()));
			}else{
				holder.tv_status.setText(statusMap.get(data.getEditedRequestStatus()));
			}
			// A fresh listener is attached on every bind and carries this row's position and data.
			holder.tv_status.setOnClickListener(new BulkRequestStatusClickListener(this,holder,position,data));
			// The checkbox shows only in bulk edit mode, when lastAllowedDate is nonzero, and when
			// the request starts after that date. Because both values are yyyyMMdd integers, the
			// numeric comparison orders them by date. Otherwise the checkbox is hidden and no
			// checkbox listener is set.
			if(RSMRequestCalendarFragment.isBulkRequestEdit && RSMRequestCalendarFragment.lastAllowedDate!=0 && data.getRequestData().getStartDateSkey()>RSMRequestCalendarFragment.lastAllowedDate){
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.checkBox.setOnCheckedChangeListener(new BulkRequestCheckedChangeListener(this,holder,data,position));
			}else{
				holder.checkBox.setVisibility(View.GONE);
			}
			// Marks the holder as not recyclable, so RecyclerView does not reuse it for another
			// position while this flag is false.
			holder.setIsRecyclable(false);
		} catch (Exception ex) {
			ValmezaLogger.error(logTag,ex);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Uses the inflater taken from the constructor's context, not the parent's context; the
		// row is not attached to the parent here.
		View itemView = inflater.inflate(R.layout.bulk_request_item, parent, false);
		return new RSMViewHolder(itemView);
	}

	/**
	 * Only binds the views; all row content and listeners are set in onBindViewHolder.
	 */
	class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_requestedOn) TextView tv_requestedOn;
        @Bind(R.id.tv_status) EditText tv_status;
		@Bind(R.id.checkBox) CheckBox checkBox;
		@Bind(R.id.associateNameTV) TextView associateNameTV;
		@Bind(R.id.ass_profile_img) ImageView ass_profile_img;
		@Bind(R.id.tv_reason) TextView tv_reason;
		@Bind(R.id.tv_requestDate) TextView tv_requestDate;

		public RSMViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}
}
