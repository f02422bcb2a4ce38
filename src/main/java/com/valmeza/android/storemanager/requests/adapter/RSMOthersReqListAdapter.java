/*
 * Shows other associates' requests in a RecyclerView, with one row per item of the caller's list.
 * The constructor pulls five lookup maps out of RSMGlobalData, reading each one with a Gson
 * TypeToken type and a string key. onBindViewHolder then uses those maps to find the person behind
 * a request, their staff group and the status text. Only rows whose request type is "DO" or "TO"
 * are filled, with name, type line, picture, request type, requested day, status and requested-on
 * time. Profile pictures load through Glide, and any exception in the constructor or a bind is
 * logged, not thrown.
 */
package com.valmeza.android.storemanager.requests.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMOthersReqListAdapter extends RecyclerView.Adapter<RSMOthersReqListAdapter.RSMViewHolder> {

	private static final String logTag = "$" + RSMOthersReqListAdapter.class.getSimpleName() + "$";

	/**
	 * Held by reference: its size is the item count and its order is the row order.
	 */
	private List<RSMOthersReqData> requestDataList;

	private Map<String, String> staffGroupMap;
	private TreeMap<Integer, RSMSchActiveUsersData> reportingHierarchyMap;
	private Map<String, String> requestStatusMap;
	private Map<String, RSMNearByStoreData> nearByStoreMap;
	private Map<Integer, RSMSchActiveUsersData> associateMap;
	/**
	 * Used for resources, strings, the server URL and Glide loads.
	 */
	Context context;

	public RSMOthersReqListAdapter(Context object, List<RSMOthersReqData> arrayList) {
		// If one read throws, the maps read after it stay null, and binds that reach them fail and
		// are logged.
		try {
			this.context = object;
			this.requestDataList = arrayList;
			// The anonymous TypeToken subclass keeps the full generic type, which is passed to the
			// global store together with the key.
			Type typeSGM = new TypeToken<Map<String, String>>() {
			}.getType();
			this.staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(
					typeSGM, "STAFF_GROUP_MAP");

			Type REPORTING_HIERARCHY_MAP = new TypeToken<TreeMap<Integer, RSMSchActiveUsersData>>() {
			}.getType();
			this.reportingHierarchyMap = (TreeMap<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
					REPORTING_HIERARCHY_MAP, "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");

			Type REQUEST_STATUS_MAP = new TypeToken<Map<String, RSMNearByStoreData>>() {
			}.getType();
			// Keys of this map are person ids in string form.
			this.nearByStoreMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(
					REQUEST_STATUS_MAP, "NEARBY_STORE_ASSOCIATE_DATA");

			Type _ACTIVE_MAP = new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
			}.getType();
			associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(_ACTIVE_MAP, "ASSOCIATE_MAP");
			Type rsm_Type = new TypeToken<Map<String, String>>() {
			}.getType();
			this.requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(rsm_Type, "REQUEST_STATUS_MAP");
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);

		}

	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.others_request_list_item_phone, parent, false);
		return new RSMViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final RSMViewHolder holder, int position) {

		try {

			RSMOthersReqData data = requestDataList.get(position);

			String requestType = data.getRequestType();
			// Rows of any other request type get nothing set here, so a recycled view keeps its
			// earlier content.
			if (("DO").equals(requestType) || ("TO").equals(requestType)) {

				//TO get associate name, first check to get data from reportingHierarchyMap and nearByStoreMap.
				// If not present, get data from ActiveUsers Map.
				RSMSchActiveUsersData mTreeMapData = null;
				RSMNearByStoreData nearByStoreData = null;
				RSMSchActiveUsersData userDataMap = null;

				// Only the first map that holds the person is used, in the order reporting
				// hierarchy, nearby stores, active associates. The nearby store map is searched
				// with the id as text, so person 1234 is looked up as "1234". If no map holds the
				// person, every field below stays an empty string.
				if (!(RSMUtility.isEmpty(reportingHierarchyMap)) && reportingHierarchyMap.containsKey(data.getPersonId())) {
					mTreeMapData = reportingHierarchyMap.get(data.getPersonId());
				} else if (!(RSMUtility.isEmpty(nearByStoreMap)) && nearByStoreMap.containsKey(String.valueOf(data.getPersonId()))) {
					nearByStoreData = nearByStoreMap.get(String.valueOf(data.getPersonId()));
				} else if (!(RSMUtility.isEmpty(associateMap)) && associateMap.containsKey(data.getPersonId())) {
					userDataMap = associateMap.get(data.getPersonId());
				}

				String profileImageUrl = "";
				String displayName = "";
				String genderCode = "";
				String associateType = "";
				String staffGroup = "";

				if (mTreeMapData != null) {
					profileImageUrl = mTreeMapData.getProfileImageURL();
					genderCode = mTreeMapData.getGenderCd();
					displayName = mTreeMapData.getDisplayName();
					associateType = mTreeMapData.getEmpType();
					// The staff group name comes from staffGroupMap by the person's primary staff
					// group id, and a missing id yields null.
					staffGroup = staffGroupMap.get(mTreeMapData.getPrimaryStaffGroupId());

				} else if (nearByStoreData != null) {
					// Nearby store data supplies no employee type or staff group, so the type line
					// is blank for these rows.
					profileImageUrl = nearByStoreData.getProfileURL();
					genderCode = nearByStoreData.getGenderCd();
					displayName = nearByStoreData.getDisplayName();
				} else if (userDataMap != null) {
					profileImageUrl = userDataMap.getProfileImageURL();
					genderCode = userDataMap.getGenderCd();
					displayName = userDataMap.getDisplayName();
					associateType = userDataMap.getEmpType();
					staffGroup = staffGroupMap.get(userDataMap.getPrimaryStaffGroupId());
				}

				holder.mAssociateNameTV.setText(displayName);

				// The type line reads as the converted staff group, then " - ", then the employee
				// type. With no staff group it stays blank, even when an employee type exists.
				if (!RSMUtility.isStringNullOrEmpty(staffGroup)) {
					holder.mAssociateTypeTV.setText(RSMUtility.convertFirstLetterToCaps(staffGroup) + " - " + associateType);
				} else {
					holder.mAssociateTypeTV.setText("");
				}

				final RSMGlobalData globalData = RSMGlobalData.getInstance();

				// The previous Glide request is cleared and the image emptied first, so a recycled
				// row does not show the previous person's picture while the new one loads.
				if (globalData.getBoolean("SHOW_PROFILE_ICON")) {
					Glide.clear(holder.mRequestImage);
					holder.mRequestImage.setImageDrawable(null);
					if (!RSMStringManager.isStringNullOrEmpty(profileImageUrl)) {
						String serverUrl = RSMStringManager.getServerUrl(context);
						// Removes the first slash wherever it is, so "/img/p.jpg" becomes
						// "img/p.jpg" before it is joined with the server URL.
						profileImageUrl = profileImageUrl.replaceFirst("\\/", "");
						GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(serverUrl, profileImageUrl);
						// Loaded as a bitmap and center-cropped to fill the view.
						Glide.with(context).load(glideUrl).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.mRequestImage) {
							@Override
							protected void setResource(Bitmap resource) {
								// Show the loaded profile picture as a round avatar
								RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
								roundedDrawable.setCircular(true);
								holder.mRequestImage.setImageDrawable(roundedDrawable);
							}
						});
					} else if ("F".equals(genderCode)) {
						// setBackground exists only from API 16, so older devices use
						// setBackgroundDrawable. The default picture goes into the background
						// while the image drawable stays null.
						if (Build.VERSION.SDK_INT < 16) {
							holder.mRequestImage.setBackgroundDrawable(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_female));
						} else {
							holder.mRequestImage.setBackground(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_female));
						}

					} else if ("M".equals(genderCode)) {
						if (Build.VERSION.SDK_INT < 16) {
							holder.mRequestImage.setBackgroundDrawable(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_male));
						} else {
							holder.mRequestImage.setBackground(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_male));
						}
					} else {
						// Any gender code other than "F" or "M", including an empty one, gets the
						// male default picture.
						if (Build.VERSION.SDK_INT < 16) {
							holder.mRequestImage.setBackgroundDrawable(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_male));
						} else {
							holder.mRequestImage.setBackground(context.getResources().
									getDrawable(R.drawable.rsm_default_profile_pic_male));
						}
					}
				} else {
					// With the flag off, the picture view is removed from the layout.
					holder.mRequestImage.setVisibility(View.GONE);
				}

				holder.mRequestTypeTV.setText(RSMUtility.getRequestType(data.getRequestType(), context));

				if (("DO").equals(data.getRequestType())) {
					// The start date key is read as an eight-digit yyyyMMdd number and shown in
					// the day off display format. A value that does not parse throws, and the rest
					// of the row is left unset.
					SimpleDateFormat inpSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					String dateString = String.valueOf(data.getStartDateSkey());
					Date startDate = inpSDF.parse(dateString);
					SimpleDateFormat outSDF = new SimpleDateFormat(RSMGlobalVariables.othersReqDayOffFormat, Locale.getDefault());
					holder.mRequestedDayTV.setText(outSDF.format(startDate));
				} else if (("TO").equals(data.getRequestType())) {
					SimpleDateFormat inpSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					String dateString = String.valueOf(data.getStartDateSkey());
					Date startDate = inpSDF.parse(dateString);
					SimpleDateFormat outSDF = new SimpleDateFormat(RSMGlobalVariables.othersReqDayOffFormat, Locale.getDefault());
					// A "TO" row adds a second line with the converted start-to-end time.
					holder.mRequestedDayTV.setText(
							outSDF.format(startDate) + "\n" + RSMUtility.getConvertedTime(data.getStartTime(), data.getEndTime(), context));
				}

				// A status code missing from the map sets null, which a TextView shows as empty.
				holder.mRequestStatusTV.setText(requestStatusMap.get(data.getRequestStatus()));

				String date = String.valueOf(data.getRequestedDateTime());
				// The yyyyMMddHHmmss stamp is reformatted, lowercased and stripped of dots, so a
				// marker such as "P.M." ends up as "pm".
				date = RSMUtility.getFormattedDate(date, "yyyyMMddHHmmss", RSMGlobalVariables.reqDispFormat, context)
						.toLowerCase().replace(".", "");
				holder.mRequestedOnTV.setText(date);

			}

		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so an item's id changes whenever rows before it are added or
		// removed.
		return position;
	}

	@Override
	public int getItemCount() {
		return requestDataList.size();
	}


	/**
	 * Holds the seven views of one request row, which ButterKnife fills in the constructor from
	 * the id on each field.
	 */
	class RSMViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.img_associate_img)
		ImageView mRequestImage;
		@Bind(R.id.tv_other_req_associate_name)
		TextView mAssociateNameTV;
		@Bind(R.id.tv_associate_type)
		TextView mAssociateTypeTV;
		@Bind(R.id.tv_request_type)
		TextView mRequestTypeTV;
		@Bind(R.id.tv_requested_day)
		TextView mRequestedDayTV;
		@Bind(R.id.tv_request_status)
		TextView mRequestStatusTV;
		@Bind(R.id.tv_requested_on)
		TextView mRequestedOnTV;

		public RSMViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
