/*
 * Shows the details of one weekly availability request in two parts. A header holds the
 * associate's photo, name, staff group, panel type, week span and status, and a static block
 * repeats name, type, start week, end week and status. onCreateView inflates and binds the layout,
 * loads the staff group and request status lookup maps from the shared RSMGlobalData store, and
 * reads the request from the fragment arguments. It then calls inflateDetails and after it
 * setAvailabilityDetails, and each of these looks up the associate in ASSOCIATE_MAP by the
 * request's person id and turns the request's yyyyMMdd date keys into display text. Errors in each
 * step are logged, not thrown.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RSMAvailabilityDetailsFragment extends RSMSuperFragment{
	
	/**
	 * Resolves to "$RSMAvailabilityDetailsFragment$" and tags every error logged here.
	 */
	private static final String LOG_TAG = "$" + RSMAvailabilityDetailsFragment.class.getSimpleName() + "$";
	
	/**
	 * Set from the arguments in onCreateView, and null when no arguments were given, in which case
	 * inflateDetails fills nothing.
	 */
	private RSMWeeklyRequestData requestData;
	/**
	 * Maps a staff group id, as a string, to the name shown in mAvailStaffGrp. It is loaded in
	 * onCreateView before either fill method runs.
	 */
	private Map<String, String> staffGroupMap;
	/**
	 * Maps a request status code to its display text for both status fields.
	 */
	private Map<String, String> requestStatusMap;
	@Bind(R.id.mAvailProfileImg) ImageView mAvailProfileImage;
	@Bind(R.id.tvAvailAssociateName) TextView mAvailAssociateName;
	@Bind(R.id.tvAvailStaffGrp) TextView mAvailStaffGrp;
	@Bind(R.id.tvAvailPanelType) TextView mAvailPanelType;
	@Bind(R.id.tvAvailWkStartEnd) TextView mAvailWeekStartEnd;
	@Bind(R.id.tvAvailStatus) TextView mAvailStatus;
	//Static Details
	@Bind(R.id.tvAvailDetailsName) TextView mAvailDetailsName;
	@Bind(R.id.tvAvailDetailsType) TextView mAvailDetailsType;
	@Bind(R.id.tvAvailDetailsStartWeek) TextView mAvailDetailsStartWeek;
	@Bind(R.id.tvAvailDetailsEndWeek) TextView mAvailDetailsEndWeek;
	@Bind(R.id.tvAvailDetailsStatus) TextView mAvailDetailsStatus;
	
	/**
	 * Fills the header views. Every exception inside is caught and logged, so none leaves this
	 * method despite the declared throws, and views set before the failure keep their values.
	 */
	public void inflateDetails() throws Exception {
		try {
			if(requestData != null) {  
				Map<String, RSMSchActiveUsersData> activeUsersMap =
						RSMGlobalData.getInstance()
						.get(new AvailabilityActiveUsersTypeToken(this).getType()
								, "ASSOCIATE_MAP");
				// The associate is found by the request's person id, and the header is filled only
				// when the found record's id equals the request's.
				RSMSchActiveUsersData activeUsersData = activeUsersMap.get(requestData.getPersonId());
				
				if(requestData.getPersonId() == activeUsersData.getPersonId()) {
					if (!RSMStringManager.isStringNullOrEmpty(activeUsersData.getDisplayName())) {
						mAvailAssociateName.setText(activeUsersData.getDisplayName());
					}
					if (!RSMStringManager.isStringNullOrEmpty(activeUsersData.getPrimaryStaffGroupId())) {
						// The group id becomes a string key into staffGroupMap, and a key missing
						// from that map yields null from the lookup.
						mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));
					}
					
					mAvailPanelType.setText(RSMUtility.getPermTempIndicator(requestData.getPermTempInd()));
					
					// Start and end keys are eight-digit numbers in year, month, day order, and
					// String.valueOf turns each one into text that this pattern parses. A key that
					// fails to parse throws ParseException, which the outer catch logs and which
					// stops the rest of the header.
					DateFormat dfSourceDateFormat= new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					Date startDate=dfSourceDateFormat.parse(String.valueOf(requestData.getStartDateSkey()));
					Date endDate=dfSourceDateFormat.parse(String.valueOf(requestData.getEndDateSkey()));
					// Both dates are formatted with the reqDetDateSDF pattern and joined by a
					// hyphen into one week-span string.
					mAvailWeekStartEnd.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(startDate)
							+"-"+new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(endDate));
					
					mAvailStatus.setText(requestStatusMap.get(requestData.getRequestStatus()));
					
					// The SHOW_PROFILE_ICON flag decides whether the photo view is shown at all,
					// and when it is false the view is hidden with GONE.
					Boolean showProfile = RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON");
					if (showProfile) {
						if (!RSMStringManager.isStringNullOrEmpty(activeUsersData.getProfileImageURL())){
							String serverUrl = RSMStringManager.getServerUrl(getActivity());

							// replaceFirst takes a regex in which "\\/" matches a literal slash,
							// so the first slash is removed, for example "/img/p.png" becomes
							// "img/p.png", before the path is passed along with the server URL.
							GlideUrl profileUrl = RSMNetworkManager.getProfileImageUrl(serverUrl,
									activeUsersData.getProfileImageURL().replaceFirst("\\/", ""));

							// The image is loaded as a bitmap, center-cropped, and handed to the
							// overridden setResource instead of being set as the ImageView's
							// source.
							Glide.with(getActivity()).load(profileUrl).asBitmap().centerCrop()
							.into(new BitmapImageViewTarget(mAvailProfileImage){
							@Override
							protected void setResource(Bitmap bitmap) {
								// A null bitmap leaves the background unchanged.
								if(bitmap!=null){
									// Show the downloaded picture as a round background
									RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
									// setCircular clips the drawable to a circle. The drawable is
									// set as the view's background, using setBackgroundDrawable
									// below API 16, where setBackground does not exist.
									drawable.setCircular(true);
									if (Build.VERSION.SDK_INT < 16) {
										view.setBackgroundDrawable(drawable);
									} else {
										view.setBackground(drawable);
									}
								}
							}
						});
						}else {
							// Without a profile URL, a default picture is chosen by gender code:
							// "F" gets the female image, and "M", any other code or a null code
							// gets the male image.
							if("F".equals(activeUsersData.getGenderCd())){
								if(Build.VERSION.SDK_INT < 16){
									mAvailProfileImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
								} else {
									mAvailProfileImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
								}
							}else if("M".equals(activeUsersData.getGenderCd())){
								if(Build.VERSION.SDK_INT < 16){
									mAvailProfileImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
								} else {
									mAvailProfileImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
								}
							}else{
								if(Build.VERSION.SDK_INT < 16){
									mAvailProfileImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
								} else {
									mAvailProfileImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
								}
							}
						}
					}
					else{
						mAvailProfileImage.setVisibility(View.GONE);
					}
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}
	
	/**
	 * Builds a separate fragment that carries the request, serialized under REQUEST_DETAILS_DATA,
	 * the key onCreateView reads back. The fragment this is called on is not changed.
	 */
	public RSMAvailabilityDetailsFragment newInstance(RSMWeeklyRequestData requestData) {
		RSMAvailabilityDetailsFragment avlDetails = new RSMAvailabilityDetailsFragment();
		Bundle args = new Bundle();
		args.putSerializable("REQUEST_DETAILS_DATA", requestData);
		avlDetails.setArguments(args);
		return avlDetails;
	}

	/**
	 * Order matters: the views must be bound, and both maps and requestData set, before
	 * inflateDetails and setAvailabilityDetails run, since both read them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.avail_details_fragment, container, false);
		 
		 /** To zoom view **/
		 View mZoomView = initialiseZoomView(view);
		 
		 try {
			ButterKnife.bind(this, view);
			
			Map<String, String> staffMap =
					RSMGlobalData.getInstance().get(new AvailabilityDetailsFieldsTypeToken(this)
							.getType(), "STAFF_GROUP_MAP");
			staffGroupMap = staffMap;
			
			Bundle bundle = getArguments();
			if (bundle != null){
				requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
			}  
			
			Map<String, String> reqstatusMap =
					RSMGlobalData.getInstance().get(new AvailabilityDetailsParamsTypeToken(this)
							.getType(), "REQUEST_STATUS_MAP");
			requestStatusMap = reqstatusMap;
			
			inflateDetails();
			setAvailabilityDetails();
			
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		 // Returns the view that initialiseZoomView built around the inflated layout, even if
		 // binding or filling failed.
		 return mZoomView;
	}
	
	/**
	 * Fills the static detail block using the same ASSOCIATE_MAP lookup and id check as
	 * inflateDetails, but shows the start and end weeks in separate views. Exceptions are caught
	 * and logged here as well.
	 */
	public void setAvailabilityDetails() throws Exception{
		try {
			Map<String, RSMSchActiveUsersData> activeUsersMap =
					RSMGlobalData.getInstance()
					.get(new AvailabilityActiveUsersMapTypeToken2(this).getType()
							, "ASSOCIATE_MAP");
			RSMSchActiveUsersData activeUsersData = activeUsersMap.get(requestData.getPersonId());
			if(requestData.getPersonId() == activeUsersData.getPersonId()) {
				mAvailDetailsName.setText(activeUsersData.getDisplayName());
				mAvailDetailsType.setText(RSMUtility.getPermTempIndicator(requestData.getPermTempInd()));
				DateFormat dfSourceDateFormat= new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				Date startDate=dfSourceDateFormat.parse(String.valueOf(requestData.getStartDateSkey()));
				Date endDate=dfSourceDateFormat.parse(String.valueOf(requestData.getEndDateSkey()));
				
				mAvailDetailsStartWeek.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(startDate));
				mAvailDetailsEndWeek.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(endDate));

				// Uses the same status lookup as mAvailStatus, so both status views show the same
				// text.
				mAvailDetailsStatus.setText(requestStatusMap.get(requestData.getRequestStatus()));
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

}
