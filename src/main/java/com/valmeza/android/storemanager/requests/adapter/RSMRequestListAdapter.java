/*
 * Binds each weekly request to one row. It resolves the requester through three lookup maps, then
 * fills in the name, avatar, type, reason, dates and status, and wires the buttons to the
 * listener. The map references are fetched from RSMGlobalData only in the constructor, so building
 * a new adapter is what picks up a different stored map. Each bind runs in one try block, so a bad
 * item logs an error and leaves its row partly filled instead of stopping the list.
 */
package com.valmeza.android.storemanager.requests.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists weekly requests, one row each, with the requester's avatar and name, the request type,
 * reason, date or time range and status. Approve and decline are offered only when the list is
 * editable and the current user may act on the request; details are always offered. Taps go to
 * the RSMRequestListener passed in.
 */
public class RSMRequestListAdapter extends RecyclerView.Adapter<RSMRequestListAdapter.RSMViewHolder> {

	/**
	 * The simple class name wrapped in dollar signs, used as the tag for every log call here.
	 */
	private static final String logTag = "$" + RSMRequestListAdapter.class.getSimpleName() + "$";

	/**
	 * Receives the row actions of the list.
	 */
	public interface RSMRequestListener {
		void onReqApproveClick(RSMWeeklyRequestData data);

		void onReqDeclineClick(RSMWeeklyRequestData data);

		void onReqDetailsClick(RSMWeeklyRequestData data);
	}

	/**
	 * Used for Glide, resources and strings during binding. It is the context given at
	 * construction, not the parent's.
	 */
	Context context;
	/**
	 * Held by reference, so a caller that changes this list must notify the adapter. A null list
	 * gives zero rows.
	 */
	private List<RSMWeeklyRequestData> requests;
	/**
	 * False hides approve and decline on every row, whatever the request's own permission.
	 */
	private boolean detailsEditable;
	RSMRequestListener listener;
	/**
	 * Checked first in onBindViewHolder, so a person in several maps is shown from this one.
	 */
	private TreeMap<Integer, RSMSchActiveUsersData> reportingHierarchyMap;
	private Map<String, RSMNearByStoreData> nearByStoreMap;
	private Map<Integer, RSMSchActiveUsersData> associateMap;
	private Map<String, String> requestStatusMap;
	private Map<String, Map<String, String>> reasonCodeMap;

	/**
	 * Reads the lookup maps from RSMGlobalData once. A failure is logged and leaves the maps still
	 * to come null.
	 */
	public RSMRequestListAdapter(Context context, List<RSMWeeklyRequestData> requests, boolean detailsEditable, RSMRequestListener listener) {
		try {
			this.context = context;
			this.requests = requests;
			this.detailsEditable = detailsEditable;
			this.listener = listener;
			// An anonymous TypeToken subclass keeps the generic arguments past erasure, so
			// RSMGlobalData.get receives the full parameterized Type.
			this.reportingHierarchyMap = (TreeMap<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
					new TypeToken<TreeMap<Integer, RSMSchActiveUsersData>>() {
					}.getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
			// Keyed by the person id as a String, unlike the two Integer-keyed maps.
			this.nearByStoreMap = (Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(
					new TypeToken<Map<String, RSMNearByStoreData>>() {
					}.getType(), "NEARBY_STORE_ASSOCIATE_DATA");
			// The last fallback for names, consulted only when neither the hierarchy map nor the
			// nearby map has the person.
			this.associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
					new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
					}.getType(), "ASSOCIATE_MAP");
			// Maps a status code to its display text. When this is null, the status view keeps
			// whatever text it had.
			this.requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(
					new TypeToken<Map<String, String>>() {
					}.getType(), "REQUEST_STATUS_MAP");
			// Request type, then reason code to label.
			this.reasonCodeMap = (Map<String, Map<String, String>>) RSMGlobalData.getInstance().get(
					new TypeToken<Map<String, Map<String, String>>>() {
					}.getType(), "ALL_REASON_CODE_MAP");
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With attachToRoot false, RecyclerView adds the row itself. The parent is passed so the
		// layout params of the XML root apply.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_list_item, parent, false);
		return new RSMViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final RSMViewHolder holder, int position) {
		try {
			// The row item is final so the click listeners created below capture it.
			final RSMWeeklyRequestData data = requests.get(position);

			// Associate lookup: reporting hierarchy first, then nearby stores, then all associates.
			RSMSchActiveUsersData userData = null;
			RSMNearByStoreData nearByStoreData = null;
			// The same id is tried as an Integer here and in the associate map, but as a String in
			// the nearby map. For example, person 1234 is key 1234 here and key "1234" there.
			if (!RSMUtility.isEmpty(reportingHierarchyMap) && reportingHierarchyMap.containsKey(data.getPersonId())) {
				userData = reportingHierarchyMap.get(data.getPersonId());
			} else if (!RSMUtility.isEmpty(nearByStoreMap) && nearByStoreMap.containsKey(String.valueOf(data.getPersonId()))) {
				nearByStoreData = nearByStoreMap.get(String.valueOf(data.getPersonId()));
			} else if (!RSMUtility.isEmpty(associateMap) && associateMap.containsKey(data.getPersonId())) {
				userData = associateMap.get(data.getPersonId());
			}

			// Empty defaults cover a person that no map knows. Such a row shows no name and, when
			// icons are on, the male placeholder.
			String profileImageUrl = "";
			String displayName = "";
			String genderCode = "";
			if (userData != null) {
				// Hierarchy and associate hits read getProfileImageURL. A nearby hit reads
				// getProfileURL instead.
				profileImageUrl = userData.getProfileImageURL();
				genderCode = userData.getGenderCd();
				displayName = userData.getDisplayName();
			} else if (nearByStoreData != null) {
				profileImageUrl = nearByStoreData.getProfileURL();
				genderCode = nearByStoreData.getGenderCd();
				displayName = nearByStoreData.getDisplayName();
			}
			// The listeners and the details screen receive the resolved name with the item.
			data.setAssociateName(displayName);
			holder.mAssociateNameTV.setText(displayName);

			// The flag is read on every bind, so a change shows as rows rebind.
			if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
				holder.mAssociateImage.setVisibility(View.VISIBLE);
				// Cancels any load still pending on the recycled view, so an earlier row's avatar
				// cannot arrive late into this one.
				Glide.clear(holder.mAssociateImage);
				if (!RSMStringManager.isStringNullOrEmpty(profileImageUrl)) {
					// Removes the first "/", so "/img/a.png" becomes "img/a.png".
					GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), profileImageUrl.replaceFirst("\\/", ""));
					// centerCrop followed by a circular RoundedBitmapDrawable gives a round
					// avatar. Overriding setResource means the square bitmap is never set
					// directly.
					Glide.with(context).load(glideUrl).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.mAssociateImage) {
						@Override
						protected void setResource(Bitmap resource) {
							RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
							roundedDrawable.setCircular(true);
							holder.mAssociateImage.setImageDrawable(roundedDrawable);
						}
					});
				} else if ("F".equals(genderCode)) {
					// Only the exact code "F" picks the female placeholder. Empty, null and every
					// other code fall to the male one.
					holder.mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
				} else {
					holder.mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
				}
			} else {
				holder.mAssociateImage.setVisibility(View.GONE);
			}

			holder.mRequestTypeTV.setText(RSMUtility.getRequestType(data.getRequestType(), context));

			// Reset per row, because a recycled holder keeps the text of the row it showed before.
			holder.mReasonTV.setText("");
			holder.mRequestDateTV.setText("");
			holder.mRequestTimeTV.setText("");
			// The reason is looked up in two levels. A missing type map or a missing reason code
			// leaves the text reset above.
			if (!RSMUtility.isEmpty(reasonCodeMap) && reasonCodeMap.get(data.getRequestType()) != null) {
				String reason = reasonCodeMap.get(data.getRequestType()).get(data.getReason());
				if (!RSMUtility.isStringNullOrEmpty(reason)) {
					holder.mReasonTV.setText(reason);
				}
			}

			// Date keys are eight-digit integers in yyyyMMdd order, parsed here and shown in the
			// shared header format. A key that does not parse throws ParseException into the
			// catch, which leaves the status and buttons of this row unbound.
			SimpleDateFormat inpSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			SimpleDateFormat outSDF = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
			Date startDate = inpSDF.parse(String.valueOf(data.getStartDateSkey()));
			if ("TO".equals(data.getRequestType())) {
				// Time off shows its day and the converted start and end time.
				holder.mRequestDateTV.setText(outSDF.format(startDate));
				holder.mRequestTimeTV.setText(RSMUtility.getConvertedTime(data.getStartTime(), data.getEndTime(), context));
			} else if (data.getEndDateSkey() != 0 && data.getEndDateSkey() != data.getStartDateSkey()) {
				Date endDate = inpSDF.parse(String.valueOf(data.getEndDateSkey()));
				holder.mRequestDateTV.setText(outSDF.format(startDate) + " - " + outSDF.format(endDate));
				// The day count shows only for "DO" with more than one actual leave day. For
				// example, 3 days shows "3" plus the string resource. A recycled row keeps the
				// empty time text set above.
				if ("DO".equals(data.getRequestType()) && data.getActualLeaveDays() > 1) {
					holder.mRequestTimeTV.setText(data.getActualLeaveDays() + " " + context.getString(R.string.R_1000000000048));
				}
			} else {
				holder.mRequestDateTV.setText(outSDF.format(startDate));
			}

			if (requestStatusMap != null) {
				// An unknown status code yields null, which the TextView shows as empty text.
				holder.mRequestStatusTV.setText(requestStatusMap.get(data.getRequestStatus()));
			}

			// Approve is not offered for an approved or cancelled request, decline not for a
			// declined or cancelled one.
			boolean canAct = detailsEditable && data.isApproveDeclineAllowedToCurrentUser();
			String status = data.getRequestStatus();
			// With canAct true, "A" shows decline only, "D" shows approve only, "C" shows neither,
			// and any other status shows both.
			holder.mApproveBtn.setVisibility(canAct && !"A".equals(status) && !"C".equals(status) ? View.VISIBLE : View.GONE);
			holder.mDeclineBtn.setVisibility(canAct && !"D".equals(status) && !"C".equals(status) ? View.VISIBLE : View.GONE);

			// Listeners are set on every bind, so a recycled row reports its current request.
			holder.mApproveBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each closure holds this bind's item, so a tap reports the request the row
					// shows now.
					listener.onReqApproveClick(data);
				}
			});
			holder.mDeclineBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onReqDeclineClick(data);
				}
			});
			View.OnClickListener detailsClick = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onReqDetailsClick(data);
				}
			};
			// The row tap and the details button share one listener, so details stay reachable
			// when approve and decline are hidden.
			holder.mDetailsBtn.setOnClickListener(detailsClick);
			holder.mMainLayout.setOnClickListener(detailsClick);
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows and is never indexed.
		return requests == null ? 0 : requests.size();
	}

	/**
	 * Looks up the row's views once per inflation.
	 */
	class RSMViewHolder extends RecyclerView.ViewHolder {
		LinearLayout mMainLayout;
		ImageView mAssociateImage;
		TextView mAssociateNameTV;
		TextView mRequestTypeTV;
		TextView mReasonTV;
		TextView mRequestDateTV;
		TextView mRequestTimeTV;
		TextView mRequestStatusTV;
		TextView mApproveBtn;
		TextView mDeclineBtn;
		TextView mDetailsBtn;

		/**
		 * findViewById runs once per holder, not per bind. An id missing from request_list_item
		 * leaves its field null, and the first bind that uses it throws into the adapter's catch.
		 */
		public RSMViewHolder(View itemView) {
			super(itemView);
			mMainLayout = (LinearLayout) itemView.findViewById(R.id.mainLL);
			mAssociateImage = (ImageView) itemView.findViewById(R.id.img_associate);
			mAssociateNameTV = (TextView) itemView.findViewById(R.id.tv_associate_name);
			mRequestTypeTV = (TextView) itemView.findViewById(R.id.tv_request_type);
			mReasonTV = (TextView) itemView.findViewById(R.id.tv_reason);
			mRequestDateTV = (TextView) itemView.findViewById(R.id.tv_request_date);
			mRequestTimeTV = (TextView) itemView.findViewById(R.id.tv_request_time);
			mRequestStatusTV = (TextView) itemView.findViewById(R.id.tv_request_status);
			mApproveBtn = (TextView) itemView.findViewById(R.id.btn_approve);
			mDeclineBtn = (TextView) itemView.findViewById(R.id.btn_decline);
			mDetailsBtn = (TextView) itemView.findViewById(R.id.btnDetails);
		}
	}
}
