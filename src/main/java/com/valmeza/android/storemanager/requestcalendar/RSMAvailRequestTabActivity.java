/*
 * Runs the availability request screen as a window that covers part of the display, with two tabs:
 * a details page and an hours page, each a fragment in a pager that cannot be swiped. onCreate
 * binds the views and reads the staff group map, the request status map and any clicked roster
 * requests from RSMGlobalData. It also restores saved details, reads the ADD_AVAIL and associate
 * extras, fills the header from the first clicked request when there is one, and then calls
 * setupPages. Tab 1 is reached through the details fragment's next step, and leaving tab 0
 * re-validates the details stored under ROSTER_AVAIL_DATA. Closing or going back clears the shared
 * roster entries.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailDetailsFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailHoursFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAddRequestInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class performs the activity of tab control. It has 2 tabs - one for
 * the availability request details and second one for the availability hours.
 */
public class RSMAvailRequestTabActivity extends RSMSuperActivity implements
		TabLayout.OnTabSelectedListener, RSMAddRequestInterface,
		RSMAddAvailDetailsFragment.AssociateSelectListner {

	/**
	 * the sting ARG_PARAM_AVAIL_DATA_STRING as a constant string.
	 */
	public static final String ARG_PARAM_AVAIL_DATA_STRING = "AVAIL_DATA_STRING";
	/**
	 * Tag passed with every exception this activity logs through ValmezaLogger.
	 */
	private static final String TAG = "$" + RSMAvailRequestTabActivity.class.getSimpleName() + "$";
	/**
	 * the user person id
	 */
	public static int personID = 0;
	/**
	 * the adapter
	 */
	private FragmentPagerAdapter pagerAdapter;
	/**
	 * arraylist of pagerfragment
	 */
	ArrayList<PagerFragment> pagerFragments;
	/**
	 * views which need to bind in this class
	 */
	@Bind(R.id.availAssociateName)
	TextView mAvailAssociateName;
	@Bind(R.id.availStaffGrpIdTV)
	TextView mAvailStaffGrp;
	@Bind(R.id.availType)
	TextView mAvailType;
	@Bind(R.id.availWeek)
	TextView mAvailWeek;
	@Bind(R.id.availStatus)
	TextView mAvailStatus;
	@Bind(R.id.tabs)
	TabLayout mSchTabLayout;
	/**
	 * Swipe paging is turned off in setupPages, so pages change only through the tab callbacks.
	 */
	@Bind(R.id.tcViewPager)
	RSMCustomViewPager mSchViewPager;
	@Bind(R.id.btn_emp_details_close)
	ImageButton mReqCloseBtn;
	@Bind(R.id.req_details_img)
	ImageView mProfileImg;

	/**
	 * the RSMSchActiveUsersData object
	 */
	private RSMSchActiveUsersData associate;
	/**
	 * boolean value for adding availabilty
	 */
	private boolean addAvail = false;
	/**
	 * the RSMAvailDetailsDisplayData object
	 */
	private RSMAvailDetailsDisplayData displayData;
	/**
	 * the request status map
	 */
	private Map<String, String> requestStatusMap;
	/**
	 * Staff group map
	 */
	private Map<String, String> staffGroupMap;
	/**
	 * list of weekly request data
	 */
	private List<RSMWeeklyRequestData> clickedRequests = new ArrayList<RSMWeeklyRequestData>();

	/**
	 * onBackPressed
	 */
	@Override
	public void onBackPressed() {
		// The shared roster entries are cleared after the default back handling, so the next
		// opening of this screen does not read this request's clicked rows or details.
		super.onBackPressed();
		clearRosterData();
	}

	/**
	 * for tear off the data of rosters
	 */
	private void clearRosterData() {
		// Clears the clicked requests that onCreate reads to decide whether to fill the header.
		RSMGlobalData.getInstance().put(
				new WeeklyRequestDataTypeToken(this).getType(),
				"ROSTER_AVAIL_CLICKED_REQ", null);
		// Clears the entered details that onTabUnselected and onSaveInstanceState read back.
		RSMGlobalData.getInstance().put(
				new AvailDetailsTypeToken(this).getType(), "ROSTER_AVAIL_DATA",
				null);
	}

	/**
	 * on CloseButtonClick
	 */
	@OnClick(R.id.btn_emp_details_close)
	void onCloseButtonClick() {
		try {
			// Resets the held details so nothing from this request stays in the field; a failure
			// in any of these steps is only logged.
			displayData = new RSMAvailDetailsDisplayData();
			clearRosterData();
			finish();
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

	/**
	 * on setting the page view
	 *
	 * @throws Exception
	 */
	private void setupPages() throws Exception {

		// Emptying the list first keeps a repeated call from appending a second pair of pages.
		pagerFragments.clear();
		// The details fragment must stay at index 0 because validateDetails and onTabSelected cast
		// pagerFragments.get(0) to RSMAddAvailDetailsFragment.
		pagerFragments
				.add(RSMAddAvailDetailsFragment.newInstance(
						getString(R.string.R_1000000000181), addAvail, associate));
		pagerFragments
				.add(RSMAddAvailHoursFragment.newInstance(
						getString(R.string.R_1000000000408), addAvail));

		mSchViewPager.setPagingEnabled(false);
		buildTabs(pagerFragments);
		// When the screen was opened from clicked requests, only the adapter is set; otherwise
		// initPager also adds the page change listener and selects tab 0.
		if (!RSMUtility.isEmpty(clickedRequests)) {
			setPagerAdapter(pagerFragments, 1);
		} else {
			initPager(pagerFragments, true);
		}

	}

	/**
	 * Set pager adapter
	 *
	 * @param fragments
	 * @param nextTab
	 */
	void setPagerAdapter(ArrayList<PagerFragment> fragments, int nextTab) {
		// Sets only a new adapter over the given list; unlike initPager it adds no page change
		// listener, leaves the offscreen limit alone and selects no tab.
		pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(),
				fragments);
		mSchViewPager.setAdapter(pagerAdapter);
	}

	/**
	 * to validate details
	 */

	private boolean validateDetails() {

		// The checks run in a fixed order, and the first one that fails shows its own alert and
		// returns false; a null displayData returns false without any alert.
		String errorTitle = getResources().getString(R.string.R_1000000000114);

		if (displayData != null) {
			if (RSMUtility.isStringNullOrEmpty(displayData.getAssocName())) {
				alert(errorTitle, getResources().getString(
						R.string.R_1000000000204));
				return false;
			} else if (!((RSMAddAvailDetailsFragment) pagerFragments.get(0)).isAddAllowedToUser
					&& ((RSMAddAvailDetailsFragment) pagerFragments.get(0)).isAvailabilityAdd) {
				// Reached when the details fragment reports an availability add while its flag
				// says this user may not add one.
				alert(errorTitle, getResources().getString(
						R.string.R_1000000001164));
				return false;
			} else if (RSMUtility.isStringNullOrEmpty(displayData.getType())) {
				alert(errorTitle, getResources().getString(
						R.string.R_1000000000205));
				return false;
			} else if (RSMUtility.isStringNullOrEmpty(displayData
					.getWeekStartDate())) {
				alert(errorTitle, getResources().getString(
						R.string.R_1000000000202));
				return false;
			} else if (RSMUtility.isStringNullOrEmpty(displayData
					.getWeekEndDate())) {
				alert(errorTitle, getResources().getString(
						R.string.R_1000000000203));
				return false;
			} else if (!RSMUtility.isStringNullOrEmpty(displayData
					.getWeekStartDate())
					&& !RSMStringManager.isStringNullOrEmpty(displayData
							.getWeekEndDate())) {
				try {

					// The start date is parsed with the pattern yyyyMMdd and the end date with
					// RSMGlobalVariables.dateOfHireSDF, so each field must arrive in its own
					// format.
					SimpleDateFormat dateJoinSdf = new SimpleDateFormat(
							"yyyyMMdd");
					Date joinDate = dateJoinSdf.parse(displayData
							.getWeekStartDate());

					dateJoinSdf = new SimpleDateFormat(
							RSMGlobalVariables.dateOfHireSDF);
					Date finalJoiningDate = dateJoinSdf
							.parse(displayData.getWeekEndDate());

					// Only an end strictly before the start fails; an end equal to the start
					// passes.
					if (finalJoiningDate.before(joinDate)) {
						alert(errorTitle, getResources().getString(
								R.string.R_1000000000206));
						return false;
					}

				} catch (Exception e) {
					// Any parse failure is logged and reported with a general date alert, and
					// validation fails.
					ValmezaLogger.error(TAG, e);
					alert(errorTitle, getResources().getString(
							R.string.R_1000000000201));
					return false;
				}
			}
			return true;
		}
		return false;
	}


    /**
	 * onCreate	 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated without a parent and passed through initialiseZoomView before it
		// becomes the content view.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.request_avail_tab_activity,
				null, false);
		contentView = initialiseZoomView(contentView);
		setContentView(contentView);
		try {
			// Binding must come before setupPages and inflateDetails, which use the bound views.
			ButterKnife.bind(this);
			pagerFragments = new ArrayList<PagerFragment>(0);
			// Staff group names keyed by the staff group id as a string; the header reads this map
			// in inflateDetails and onAssociateSelection.
			staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance()
					.get(new StringMapTypeToken3(this).getType(),
							"STAFF_GROUP_MAP");
			int displayHeight = getResources().getDisplayMetrics().heightPixels;
			WindowManager.LayoutParams params = getWindow().getAttributes();
			// place the dialog in the lower half of the screen
			params.y = displayHeight / 2;
			// The window height is 81% of the display, truncated to int; on a 1920 px display
			// params.y becomes 960 and the height 1555 (1555.2 truncated).
			int dialogHeight = (int) (displayHeight * (0.81));
			params.height = dialogHeight;

			// The window behind this one is not dimmed, and touches outside it do not finish the
			// activity.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			setFinishOnTouchOutside(false);
			displayData = new RSMAvailDetailsDisplayData();
			requestStatusMap = (Map<String, String>) RSMGlobalData
					.getInstance()
					.get(new AvailRequestStringMapType(this).getType(),
							"REQUEST_STATUS_MAP");

			if (savedInstanceState != null) {
				displayData = (RSMAvailDetailsDisplayData) savedInstanceState
						.getSerializable("AVAIL_DISPLAY_DETAILS_DATA");
			}

			// Rows the user clicked in the roster; when present, the header is filled from the
			// first of them and setupPages sets the pager without selecting tab 0.
			clickedRequests = (List<RSMWeeklyRequestData>) RSMGlobalData
					.getInstance().get(new AvailRequestWeeklyListType(this).getType(),
							"ROSTER_AVAIL_CLICKED_REQ");

			Bundle bundle = getIntent().getExtras();

			if (bundle != null) {

				// A missing ADD_AVAIL extra reads as false; a missing associate extra leaves
				// associate null.
				addAvail = bundle.getBoolean("ADD_AVAIL");
				if (bundle.containsKey("associate")) {
					associate = (RSMSchActiveUsersData) bundle
							.getSerializable("associate");
				} else {
					associate = null;
				}
			}
			if (!RSMUtility.isEmpty(clickedRequests)) {
				inflateDetails();
			}

			hideSoftKeyboard();
			// setupPages runs last because it needs the list created above and the addAvail and
			// associate values from the extras; any exception here is only logged.
			setupPages();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * on Tab Selected
	 *
	 * @param tab
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		try {
			// Tab 1 does not move the pager here; it hands over to the details fragment's
			// onNextButtonClicked, and this class moves the pager to page 1 only in its own
			// onNextButtonClicked.
			if (tab.getPosition() == 1) {
				((RSMAddAvailDetailsFragment) pagerFragments.get(0))
						.onNextButtonClicked();
			} else {
				mSchViewPager.setCurrentItem(tab.getPosition());
				// Selecting a tab that is already selected goes to onTabReselected, which does
				// nothing, so this call does not loop.
				tab.select();
			}

		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

	/**
	 * onTabReselected
	 *
	 * @param tab
	 */
	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * on Tab Unselected
	 *
	 * @param tab
	 */
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

		try {
			// Leaving tab 0 reloads the details stored under ROSTER_AVAIL_DATA and validates them;
			// on failure the adapter is rebuilt without selecting tab 0.
			if (tab.getPosition() == 0) {
				displayData = (RSMAvailDetailsDisplayData) RSMGlobalData
						.getInstance().get(
								new AvailDetailsDisplayTypeToken(this)
										.getType(), "ROSTER_AVAIL_DATA");
				if (!validateDetails()) {
					initPager(pagerFragments, false);
				}

			}
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

	/**
	 * It implements the interface RSMAddRequestInterface when On next button is
	 * clicked to validate the details
	 *
	 */
	@Override
	public void onNextButtonClicked(RSMAvailDetailsDisplayData displayData) {
		try {
			this.displayData = displayData;
			mSchViewPager
					.setCurrentItem(mSchTabLayout.getTabAt(1).getPosition());
			mSchTabLayout.getTabAt(1).select();
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

	/**
	 * It implements the interface RSMAddRequestInterface when On next button
	 * click validation is fail
	 * <p/>
	 * after that go to the first tab again.
	 */
	@Override
	public void onNextButtonClickedFail() {
		// When tab 0 is not already selected, this runs onTabSelected, which moves the pager back
		// to page 0.
		mSchTabLayout.getTabAt(0).select();
	}

	/**
	 * onSaveInstanceState
	 *
	 * @param outState
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// The saved copy is read from the shared ROSTER_AVAIL_DATA entry rather than from the
			// field, and onCreate restores it under the same AVAIL_DISPLAY_DETAILS_DATA key.
			displayData = (RSMAvailDetailsDisplayData) RSMGlobalData
					.getInstance().get(
							new AvailDetailsDisplayType(this).getType(),
							"ROSTER_AVAIL_DATA");
			outState.putSerializable("AVAIL_DISPLAY_DETAILS_DATA", displayData);
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
	}

    /**
     * This class extends the FragmentPagerAdapter for adding the fragments
     * inside the View pager
     */
	class DetailsPagerAdapter extends FragmentPagerAdapter {
		/**
		 * This specifies arraylist
		 */
		ArrayList<PagerFragment> fragments;

		/**
		 * DetailsPagerAdapter	
		 * @param fm
		 * @param fragments
		 */
		public DetailsPagerAdapter(FragmentManager fm,
								   ArrayList<PagerFragment> fragments) {
			super(fm);
            // The adapter keeps the list it is given, not a copy, so clearing or filling
            // pagerFragments in setupPages changes what it serves.
            this.fragments = fragments;
		}

		/**
		 * get item
		 * @param position
		 * @return
		 */
		@Override
		public RSMSuperFragment getItem(int position) {
			// Returns the fragment already built in setupPages; FragmentPagerAdapter asks for it
			// only when the fragment manager has none for that position.
			return fragments.get(position);
		}

		/**
		 * get count
		 * @return
		 */
		@Override
		public int getCount() {
			return fragments.size();
		}

	}

	/**
	 * Sets up the pager adapter and the page change listener for the added
	 * fragments
	 */

	private void initPager(ArrayList<PagerFragment> fragments, boolean toTab0) {

		pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments);
		// With two pages, a limit of one keeps both fragments alive when switching tabs.
		mSchViewPager.setOffscreenPageLimit(1);
		mSchViewPager.setAdapter(pagerAdapter);

		mSchViewPager.addOnPageChangeListener(new AvailTabPageChangeListener(this));
		if (toTab0) {
			// Calls the tab callback directly, so the pager is set to page 0 and tab 0 is selected
			// even when the tab strip reports no change.
			onTabSelected(mSchTabLayout.getTabAt(0));

		}

	}

	/**
	 * Adds tabs to the tab host
	 *
	 * @param fragments
	 */
	private void buildTabs(ArrayList<PagerFragment> fragments) {

		// Removing existing tabs keeps exactly one tab per fragment when the tabs are rebuilt.
		mSchTabLayout.removeAllTabs();

		for (int i = 0; i < fragments.size(); i++) {
			TabLayout.Tab tab = mSchTabLayout.newTab();

			View tabHolder = LayoutInflater.from(this).inflate(
					R.layout.custom_tab, null);
			TextView title = (TextView) tabHolder
					.findViewById(R.id.tv_title);

			tab.setCustomView(tabHolder);
			title.setText(fragments.get(i).getTitle());
			mSchTabLayout.addTab(tab);
		}

		RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
		// The listener is added after the tabs, so the automatic selection of the first added tab
		// does not reach onTabSelected.
		mSchTabLayout.addOnTabSelectedListener(this);
	}

	/**
	 * inflate details
	 */

	private void inflateDetails() {
		// The picture starts visible and is hidden further down when SHOW_PROFILE_ICON is off.
		mProfileImg.setVisibility(View.VISIBLE);
		try {
			if (!RSMUtility.isEmpty(clickedRequests)) {
				Map<Integer, RSMSchActiveUsersData> map = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AvailRequestUserMapType(this).getType(), "ASSOCIATE_MAP");
				// Without an ASSOCIATE_MAP, the map is built from the reporting hierarchy list,
				// keyed by each user's personId.
				if (RSMUtility.isEmpty(map)) {
					List<RSMSchActiveUsersData> users = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AvailRequestUserListType(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
					map = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(users, "personId");
				}
				// Only the first clicked request fills the header.
				RSMSchActiveUsersData activeUsersData = map.get(clickedRequests.get(0).getPersonId());

				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					if (!RSMStringManager.isStringNullOrEmpty(activeUsersData.getProfileImageURL())) {

						// The first slash in the stored image path is removed before it is joined
						// to the server URL, so for example /img/p.png becomes img/p.png.
						GlideUrl baseUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), activeUsersData.getProfileImageURL().replaceFirst("\\/", ""));
						Glide.with(this).load(baseUrl).asBitmap().centerCrop().into(new AvailRequestProfileImageTarget(this, mProfileImg));

					} else if ("F".equals(activeUsersData.getGenderCd())) {
						// Gender code F gets the female default picture; M and any other code get
						// the male one.
						if (Build.VERSION.SDK_INT < 16) {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_female));
						} else {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_female));
						}
					} else if ("M".equals(activeUsersData.getGenderCd())) {

						if (Build.VERSION.SDK_INT < 16) {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						} else {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						}
					} else {
						if (Build.VERSION.SDK_INT < 16) {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						} else {
							mProfileImg.setImageDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						}
					}
				} else {
					mProfileImg.setVisibility(View.GONE);
				}

				// The staff group name is looked up by the user's primary staff group id turned
				// into a string.
				mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));
				mAvailAssociateName.setText(clickedRequests.get(0).getAssociateName());
				mAvailType.setText(RSMUtility.getAvailType(clickedRequests.get(0).getPermTempInd(), this));
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				// The start and end keys are numbers in yyyyMMdd form; they are parsed and then
				// shown as start - end in reqDetDateSDF.
				Date startDate = sdf.parse(String.valueOf(clickedRequests.get(0).getStartDateSkey()));
				Date endDate = sdf.parse(String.valueOf(clickedRequests.get(0).getEndDateSkey()));
				mAvailWeek.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(endDate));
				mAvailStatus.setText(requestStatusMap.get(clickedRequests.get(0).getRequestStatus()));
			}
		} catch (Exception e) {
			// Any exception, such as a parse failure, stops filling the header at that step and is
			// only logged.
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * onAssociateSelection
	 *
	 * @param associateId
	 */
	@Override
	public void onAssociateSelection(int associateId) {
		mProfileImg.setVisibility(View.VISIBLE);
		// An id of 0 only makes the picture visible and changes nothing else.
		if (associateId != 0) {
			try {
				// The static personID keeps the last chosen associate across instances of this
				// activity.
				personID = associateId;
				Map<Integer, RSMSchActiveUsersData> map = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AvailActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");
				if (RSMUtility.isEmpty(map)) {
					// Falls back to the reporting hierarchy map, which here is read as a map
					// rather than built from a list.
					map = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken2(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
				}
				RSMSchActiveUsersData activeUsersData = map.get(personID);

				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					mProfileImg.setImageDrawable(null);
					if (!RSMStringManager.isStringNullOrEmpty(activeUsersData.getProfileImageURL())) {

						GlideUrl baseUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), activeUsersData.getProfileImageURL().replaceFirst("\\/", ""));
						Glide.with(this).load(baseUrl).asBitmap().centerCrop().into(new AvailProfileImageTarget(this, mProfileImg));

					} else if ("F".equals(activeUsersData.getGenderCd())) {
						if (Build.VERSION.SDK_INT < 16) {
							// Here the default pictures are set as the view background, not as its
							// image drawable as in inflateDetails.
							mProfileImg.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_female));
						} else {
							mProfileImg.setBackground(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_female));
						}
					} else if ("M".equals(activeUsersData.getGenderCd())) {

						if (Build.VERSION.SDK_INT < 16) {
							mProfileImg.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						} else {
							mProfileImg.setBackground(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						}
					} else {
						if (Build.VERSION.SDK_INT < 16) {
							mProfileImg.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						} else {
							mProfileImg.setBackground(getResources().getDrawable(
									R.drawable.rsm_default_profile_pic_male));
						}
					}
				} else {
					mProfileImg.setVisibility(View.GONE);
				}

				mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));
				// The name comes from the user data, not from a clicked request as in
				// inflateDetails.
				mAvailAssociateName.setText(activeUsersData.getDisplayName());
			} catch (Exception e) {
				// Failures, such as an id with no user in the map, are only logged.
				ValmezaLogger.error(TAG, e);
			}
		}
	}

}
