/*
 * Shows one associate's availability request in a window sized to part of the screen. onCreate
 * inflates the layout, binds views, reads the request and availability list from the intent extras
 * and the staff group and status maps from RSMGlobalData. It then calls inflateDetails to fill the
 * header from the associate map and populateAvailability to fill the list. Both maps must be
 * loaded before inflateDetails, which looks values up in them. Each step catches and logs its own
 * exceptions, so a failure leaves part of the screen empty instead of closing it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAvailabilityDetailsAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAvailabilityDetailsActivity extends RSMSuperActivity {

	/**
	 * Tag for ValmezaLogger: the simple class name wrapped in dollar signs.
	 */
	private static final String TAG = "$" + RSMAvailabilityDetailsActivity.class.getSimpleName() + "$";

	private List<RSMAvailabilityData> availabilityList;

	private RSMAvailabilityDetailsAdapter detailsAdapter;

	private List<RSMAvailabilityData> prList;

	private List<RSMAvailabilityData> ocList;

	/**
	 * Maps staff group id to display text for mAvailStaffGrp; requestStatusMap below does the same
	 * for status codes and mAvailStatus.
	 */
	private Map<String, String> staffGroupMap;
	
	private Map<String, String> requestStatusMap;

	/**
	 * Static, so the value is shared across instances and outlives this one. onBackClick sets it
	 * back to null, while onCancelBtnClick and touches outside the window only finish.
	 */
	private static RSMWeeklyRequestData weeklyRequest;
	
	@Bind(R.id.mAvailProfileImg) ImageView mAvailProfileImage;
	
	@Bind(R.id.tvAvailAssociateName) TextView mAvailAssociateName;
	
	@Bind(R.id.tvAvailStaffGrp) TextView mAvailStaffGrp;
	
	@Bind(R.id.tvAvailPanelType) TextView mAvailPanelType;
	
	@Bind(R.id.tvAvailWkStartEnd) TextView mAvailWeekStartEnd;
	
	@Bind(R.id.tvAvailStatus) TextView mAvailStatus;
	
	@Bind(R.id.availDetailsList) RecyclerView mAvailDetailsListView;

	
	/**
	 * Splits entries by getBasePrefOcInd: "PR" goes to prList, "OC" to ocList, and other values go
	 * into neither list. The adapter still receives the whole list. A null list throws at the
	 * loop, and after the catch logs it the RecyclerView is left without an adapter.
	 */
	private void populateAvailability(List<RSMAvailabilityData> availabilityList) throws Exception {
		try {
			prList = new ArrayList<RSMAvailabilityData>();
			ocList = new ArrayList<RSMAvailabilityData>();
			for (RSMAvailabilityData data : availabilityList) {
				if ("BA".equals(data.getBasePrefOcInd())) {
					RSMAvailDetailsData baseData = new RSMAvailDetailsData();
					baseData.setRequestNo(data.getRequestNo());
					baseData.setEffDate(data.getEffDate());
					baseData.setEndDate(data.getEndDate());
					baseData.setReasonCd(data.getReasonCd());
					baseData.setReqStatusCd(data.getReqStatusCd());
					baseData.setPermTempInd(data.getPermTempInd());
					baseData.setPrefWklyHrs(data.getPrefWklyHrs());
					baseData.setPrefWklyShifts(data.getPrefWklyShifts());
					baseData.setBasePrefOcInd(data.getBasePrefOcInd());
					baseData.setRotationValue(data.getRotationValue());
				} else if ("PR".equals(data.getBasePrefOcInd())) {
					prList.add(data);
				} else if ("OC".equals(data.getBasePrefOcInd())) {
					ocList.add(data);
				}
			}

			// Uses a vertical linear layout with a divider decoration. Each call adds another
			// decoration, and this method runs once, from onCreate.
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(RSMAvailabilityDetailsActivity.this);
			mAvailDetailsListView.setLayoutManager(mLayoutManager);
			mAvailDetailsListView.addItemDecoration(new DividerItemDecoration(RSMAvailabilityDetailsActivity.this, 1));
			detailsAdapter = new RSMAvailabilityDetailsAdapter(RSMAvailabilityDetailsActivity.this, availabilityList);
			mAvailDetailsListView.setAdapter(detailsAdapter);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	private void inflateDetails() throws Exception {
		try {
			// Without a request, none of the header views are filled.
			if (weeklyRequest != null) {
				Type requestStringMapToken = new AvailabilityDetailsIntUsersTypeToken(
						RSMAvailabilityDetailsActivity.this).getType();
				// ASSOCIATE_MAP is keyed by person id. If the id is absent, userData is null and
				// the next dereference throws, so the catch logs it and the rest of the header
				// stays empty.
				Map<String, RSMSchActiveUsersData> activeUsersData = (Map<String, RSMSchActiveUsersData>) RSMGlobalData
						.getInstance().get(requestStringMapToken, "ASSOCIATE_MAP");
				RSMSchActiveUsersData userData = activeUsersData.get(weeklyRequest.getPersonId());

				if (!RSMStringManager.isStringNullOrEmpty(userData.getDisplayName())) {
					mAvailAssociateName.setText(userData.getDisplayName());
				}

				if (!RSMStringManager.isStringNullOrEmpty(userData.getPrimaryStaffGroupId())) {
					mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(userData.getPrimaryStaffGroupId())));
				}

				mAvailPanelType.setText(RSMUtility.getPermTempIndicator(weeklyRequest.getPermTempInd()));

				// Skeys are numbers in yyyyMMdd form. Each eight-digit value is turned into text
				// and parsed as year, month and day, then reformatted with reqDetDateSDF; the two
				// results are joined by a hyphen.
				String startDateSkey = String.valueOf(weeklyRequest.getStartDateSkey());
				SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				Date startDate = inputFormat.parse(startDateSkey);

				String endDateSkey = String.valueOf(weeklyRequest.getEndDateSkey());
				Date endDate = inputFormat.parse(endDateSkey);
				SimpleDateFormat displayDateFormat = new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF,
						Locale.getDefault());

				mAvailWeekStartEnd.setText(displayDateFormat.format(startDate) + "-"
						+ displayDateFormat.format(endDate));

				mAvailStatus.setText(requestStatusMap.get(weeklyRequest.getRequestStatus()));

				// When SHOW_PROFILE_ICON is false the image is hidden entirely. When it is true, a
				// stored URL is loaded; otherwise a default picture is chosen by gender.
				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					if (!RSMStringManager.isStringNullOrEmpty(userData.getProfileImageURL())) {
						// replaceFirst removes the first slash, so "/img/p.png" becomes
						// "img/p.png" before it is combined with the server URL.
						GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(
								RSMStringManager.getServerUrl(RSMAvailabilityDetailsActivity.this),
								userData.getProfileImageURL().replaceFirst("\\/", ""));
						Glide.with(RSMAvailabilityDetailsActivity.this).load(glideUrl).asBitmap().centerCrop()
								.into(new AvailabilityProfileImageTarget2(
										RSMAvailabilityDetailsActivity.this,
										mAvailProfileImage));
					} else {
						// "F" gets the female picture; "M" and any other or missing code get the
						// male one.
						if ("F".equals(userData.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_female));
							} else {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_female));
							}

						} else if ("M".equals(userData.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_male));
							} else {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_male));
							}

						} else {
							if (Build.VERSION.SDK_INT < 16) {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_male));
							} else {
								mAvailProfileImage.setImageDrawable(getResources().getDrawable(
										R.drawable.rsm_default_profile_pic_male));
							}
						}
					}
				} else {
					mAvailProfileImage.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.btnAvailBack)
	void onBackClick() {
		// Finishes and drops the held data, including the static request, so a later instance
		// starts without a request unless its extras supply one.
		finish();
		weeklyRequest = null;
		availabilityList = null;
		detailsAdapter = null;
		prList = null;
		ocList = null;
		requestStatusMap = null;
	}

	@OnClick(R.id.btnAvailTabClose)
	void onCloseBtnClick() {
	}

	@OnClick(R.id.availSaveBtn)
	void onSaveBtnClick() {
	}

	@OnClick(R.id.availCancelBtn)
	void onCancelBtnClick() {
		// Only finishes; the fields, including the static request, keep their values.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and handed to initialiseZoomView, whose returned view becomes
		// the content.
		View zoomView = inflater.inflate(R.layout.avail_details_activity, null, false);
		setContentView(initialiseZoomView(zoomView));

		try {
			Type requestStringMapToken = new ActivityStringMapType(RSMAvailabilityDetailsActivity.this).getType();
			staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(requestStringMapToken,
					"STAFF_GROUP_MAP");
			// Binding runs after setContentView so that the required views exist.
			ButterKnife.bind(this);
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int width = dm.widthPixels;
			int height = dm.heightPixels;
			// Places the window half a screen height down and makes it 81% of the screen tall. On
			// a 1920-pixel-tall display, y is 960 and height is (int) 1555.2 = 1555.
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.y = Math.round(height / 2);
			params.height = (int) (0.81 * height);
			// A touch outside the window finishes the activity without clearing weeklyRequest.
			setFinishOnTouchOutside(true);
			Bundle bundle = getIntent().getExtras();
			// Without extras, both fields keep their earlier values; for the static weeklyRequest,
			// that may be one left by an earlier instance.
			if (bundle != null) {
				weeklyRequest = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_LIST");
				availabilityList = (List<RSMAvailabilityData>) bundle.getSerializable("AVAIL_LIST");
			}
			Type availRequestStringMapToken = new AvailabilityDetailsStringMapTypeToken(
					RSMAvailabilityDetailsActivity.this).getType();
			requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(availRequestStringMapToken,
					"REQUEST_STATUS_MAP");
			// inflateDetails catches its own exceptions, so populateAvailability still runs when
			// the header fails.
			inflateDetails();
			populateAvailability(availabilityList);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
