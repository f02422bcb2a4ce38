/*
 * Shows severe alerts on phones as one flat list of maps, in which header rows and alert rows are
 * told apart by a Boolean under "isHeader". Header maps carry "staffGroupId". Data maps carry the
 * associate under "schAdvList", the shift under "shiftData" and the alert under "alertData". The
 * headerMode flag picks both the header layout in onCreateViewHolder and the header view and text
 * in onBindViewHolder, so the two must agree. All rows share one holder class whose fields cover
 * every layout.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMSevereAlertPhoneAdapter extends RecyclerView.Adapter<RSMSevereAlertPhoneAdapter.PhoneViewHolder> {

	private static final String logTag = "$"+RSMScheduleListAdapter.class.getSimpleName()+"$";

	/**
	 * Maps staff group id to group name. It is loaded from global data under STAFF_GROUP_MAP and
	 * read only for header rows when headerMode is false.
	 */
	private Map<String, String> staffGroupNames;

	Context context;
	private List<Map<String, Object>> items;
	/**
	 * True: headers use severe_alert_header and show the raw group id. False: headers use
	 * timecard_payroll_hdr and show the group name.
	 */
	private boolean headerMode;
	class PhoneViewHolder extends RecyclerView.ViewHolder {

		TextView deptHeaderText;
		TextView groupIdText;

		TextView associateName;
		ImageView associateImage;
		TextView alertDate;
		TextView shiftTime;
		TextView alertMessage;

		/**
		 * Looks up the views of both header layouts and of the data layout. For an id that the
		 * inflated layout lacks, findViewById returns null, so each row kind may only use its own
		 * fields.
		 */
		public PhoneViewHolder(View itemView) {
			super(itemView);
			deptHeaderText = (TextView) itemView.findViewById(R.id.timecardPayrollDeptHdr);
			groupIdText = (TextView) itemView.findViewById(R.id.alert_header);
			associateName = (TextView)itemView.findViewById(R.id.alertReportAssociateName);
			associateImage = (ImageView) itemView.findViewById(R.id.alertReportAssociateImage);
			alertDate =(TextView)itemView.findViewById(R.id.apyAlertDate);
			shiftTime = (TextView)itemView.findViewById(R.id.payAlertShift);
			alertMessage =(TextView)itemView.findViewById(R.id.payAlertMessage);

		}
	}

	public RSMSevereAlertPhoneAdapter(Context context, List<Map<String, Object>> items, boolean headerMode) {

		super();
		this.context = context;
		this.items = items;
		this.headerMode = headerMode;
		Type mapType = new SevereAlertMapToken(this).getType();
		staffGroupNames = (Map<String, String>)(Map<?, ?>) RSMGlobalData.getInstance().get(mapType, "STAFF_GROUP_MAP");
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {

		final int ITEM_TYPE_HEADER = 0;
		final int ITEM_TYPE_DATA = 1;
		final int ITEM_TYPE_SUBHEADER = 2;

		// Every map must hold a Boolean under "isHeader", because unboxing a missing value throws.
		// True gives header type 0 and false gives data type 1.
		boolean isGroupHeader = (boolean) items.get(position).get("isHeader");

		if (isGroupHeader) {
			return ITEM_TYPE_HEADER;
		} else if ((boolean) items.get(position).get("isHeader")) {
			return ITEM_TYPE_SUBHEADER;
		}

		return ITEM_TYPE_DATA;
	}


	@Override
	public void onBindViewHolder(final PhoneViewHolder holder, int position) {
		try{

			final int ITEM_TYPE_HEADER = 0;
			final int ITEM_TYPE_DATA = 1;

			final int type = getItemViewType(position);
			Map<String, Object> map = items.get(position);
			// The holder is marked non-recyclable, so state set here, such as a hidden image or a
			// pending image load, is not carried over to another position.
			holder.setIsRecyclable(false);
			switch(type) {
				case ITEM_TYPE_HEADER:
					// In header mode the group id is shown as text; otherwise it is used as a key
					// into the group name map, so an unknown id finds no name.
					if (headerMode) {
						holder.groupIdText.setText(String.valueOf(map.get("staffGroupId")));
					} else {
						String key = String.valueOf(map.get("staffGroupId"));//GroupId
						String value = staffGroupNames.get(key);
						holder.deptHeaderText.setText(value);
					}
					break;

				case ITEM_TYPE_DATA:

					// The associate and shift may be absent, and the branches below skip them when
					// null; the alert is read for every data row.
					RSMSchActiveUsersData schAdvData=(RSMSchActiveUsersData)map.get("schAdvList");
					RSMScheduleShiftsData shiftData=(RSMScheduleShiftsData)map.get("shiftData");
					RSMAlertReportsData alertData=(RSMAlertReportsData)map.get("alertData");

					if (schAdvData != null) {

						// With profile icons on, a non-empty image URL is loaded from the server;
						// with no URL, a default picture is chosen by gender code, where "F" gives
						// the female picture and "M" or any other code gives the male one.
						if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					        String imageURL = schAdvData.getProfileImageURL();

							if (!RSMUtility.isStringNullOrEmpty(imageURL)) {
								String serverURL = RSMStringManager.getServerUrl(context);
								// Removes only the first slash in the path, so "/img/a.png"
								// becomes "img/a.png" before it is joined with the server URL.
								String trimmedURL = imageURL.replaceFirst("\\/", "");
								GlideUrl url = RSMNetworkManager.getProfileImageUrl(serverURL, trimmedURL);
								// Glide loads asynchronously as a bitmap, centre-cropped, into a
								// custom target that is given the image view and the holder.
								Glide.with(context).load(url).asBitmap().
										centerCrop().into(new SevereAlertImageTarget(RSMSevereAlertPhoneAdapter.this, holder.associateImage, holder));
							} else {
								String genderCod = schAdvData.getGenderCd();
								if ("F".equals(genderCod)) {
									// setBackgroundDrawable is used below API 16, where
									// setBackground is not available.
									if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
										holder.associateImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
									} else {
										holder.associateImage.setBackground(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
									}
								} else if ("M".equals(genderCod)) {
									if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
										holder.associateImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
									} else {
										holder.associateImage.setBackground(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));

									}
								} else {
									if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
										holder.associateImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
									} else {
										holder.associateImage.setBackground(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
									}
								}
							}
						}else {

							// With profile icons off, the image view is hidden rather than left
							// empty.
							holder.associateImage.setVisibility(View.GONE);
						}

						// An empty or null display name leaves the name view as it was inflated.
						if (!RSMUtility.isStringNullOrEmpty(schAdvData.getDisplayName())) {

							holder.associateName.setText(schAdvData.getDisplayName());
						}

						if(shiftData!=null){

							// The start date key is an integer in yyyyMMdd form. It is parsed to a
							// Date and reformatted with the alert report pattern; a key that does
							// not parse throws, and the catch below logs it.
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
							Date dateStr = sdf.parse(String.valueOf(shiftData.getStartDateSkey()));
							SimpleDateFormat alertDateFormat = new SimpleDateFormat(RSMGlobalVariables.alertReportsSDF, Locale.getDefault());
							holder.alertDate.setText(alertDateFormat.format(dateStr));
							// The end time is the start plus the duration, and getConvertedTime
							// formats the pair as the shown range.
							holder.shiftTime.setText(RSMUtility.getConvertedTime(
									shiftData.getStartTime(), shiftData.getStartTime()+shiftData.getDuration(),
									context));
						}
					}
					// Set for every data row, outside the associate check.
					holder.alertMessage.setText(alertData.getErrorDescription());
					break;
			}
		}catch (Exception exp){
			// Any failure is logged, leaving that row partly bound.
			ValmezaLogger.error(logTag, exp);
		}
	}

	@Override
	public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final int ITEM_TYPE_HEADER = 0;
		final int ITEM_TYPE_DATA = 1;

		View v = null;
		switch(viewType) {
			case ITEM_TYPE_HEADER:
				// The bind step writes groupIdText in header mode and deptHeaderText otherwise, so
				// each header layout must hold the matching view id.
				if(headerMode){
					v = LayoutInflater.from(parent.getContext()).
							inflate(R.layout.severe_alert_header, parent, false);
				}else {

					v = LayoutInflater.from(parent.getContext()).
							inflate(R.layout.timecard_payroll_hdr, parent, false);

				}
				break;

			case ITEM_TYPE_DATA:
				v = LayoutInflater.from(parent.getContext()).
						inflate(R.layout.severe_alert_phone_list_item, parent, false);
				break;
		}
		return new PhoneViewHolder(v);
	}
}
