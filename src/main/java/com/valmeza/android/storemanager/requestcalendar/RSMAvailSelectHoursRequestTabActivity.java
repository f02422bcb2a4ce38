/*
 * Shows a sized window for picking availability hours. onCreate binds the views, reads the status
 * map, staff-group map and clicked request list from RSMGlobalData, and reads the availability
 * string, hours JSON and non-working-days map from the launching intent. It fills the header from
 * the first request, or, when the list is empty, from the associate chosen by
 * RSMAvailRequestTabActivity.personID. It then builds a pager whose only page is an
 * RSMAddAvailSelectHoursFragment. Selecting the first tab registers that fragment as the data
 * listener; back finishes with no result set, while close sets result 1 and finishes.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailSelectHoursFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailSelectHoursDataInterface;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class hosts activity for showing pager fragments
 */

public class RSMAvailSelectHoursRequestTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

	/**
	 * Log tag passed to every ValmezaLogger.error call in this class.
	 */
	private static final String TAG = "$" + RSMAvailSelectHoursRequestTabActivity.class.getSimpleName() + "$";

	/**
	 * Assigned in setupViewPager and read in onTabSelected; it stays null until initPagerFragments
	 * has run.
	 */
	private FragmentStatePagerAdapter pagerAdapter;

	/**
	 * The adapter keeps this same list, so clearing it or adding to it changes the pages the
	 * adapter serves.
	 */
	ArrayList<PagerFragment> pagerFragments;
	/**
	 * Only the first entry is read, and it drives the whole header in inflateDetails.
	 */
	private List<RSMWeeklyRequestData> requests;
	/**
	 * Maps a request status code to the text shown in mAvailStatus.
	 */
	private Map<String, String> requestStatusMap;
	/**
	 * Keyed by a staff group id written as a string.
	 */
	private Map<String, String> staffGroupMap;
	/**
	 * Parsed from AVAIL_HOURS_DATA, or from availDataString when that array is empty, then handed
	 * to the hours fragment.
	 */
	private JSONArray hoursData;
	/**
	 * Stays empty when the intent has no AVAIL_DATA_STRING extra.
	 */
	private String availDataString = "";
	private HashMap<Integer, Boolean> nonWorkingDaysMap;

	@Bind(R.id.tabs)
	TabLayout mSchTabLayout;

	@Bind(R.id.tcViewPager)
	ViewPager mSchViewPager;

	@Bind(R.id.req_details_img)
	ImageView mProfileImg;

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

	@Bind(R.id.btn_emp_details_close)
	ImageButton mReqCloseBtn;

	@Bind(R.id.btn_back)
	ImageButton mBackButton;

	/**
	 * Set the first time tab 0 is selected while it is still null.
	 */
	private RSMAvailSelectHoursDataInterface availSelectHoursDataListener;


	/**
	 * Initiate PageFragments
	 *
	 * @throws Exception
	 */
	private void initPagerFragments() throws Exception {
		// Clearing first stops repeated calls from stacking duplicate pages.
		pagerFragments.clear();
		// The pager holds exactly one page, titled from a string resource and given the hours, the
		// availability string and the non-working days.
		pagerFragments.add(RSMAddAvailSelectHoursFragment.newInstance(getString(R
						.string.R_1000000000182),
				hoursData, availDataString, nonWorkingDaysMap));
		// Now its time to update the adapter, tabs and set up the view pager
		addTabs(pagerFragments);
		// setupWithViewPager inside this call repopulates the tabs from the adapter's page titles,
		// which come from the same PagerFragment titles that addTabs used.
		setupViewPager(pagerFragments);
	}

	/**
	 * Fills the header when there is no clicked request. An id missing from ASSOCIATE_MAP leaves
	 * associate null, and the exception that follows is logged here, leaving the later fields
	 * unset.
	 */
	private void bindProfileFromPerson() throws Exception {
		try {
			// A personID of 0 means no associate is chosen, so the header is left as laid out.
			if (RSMAvailRequestTabActivity.personID != 0) {
				Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData
						.getInstance().get(new ActiveUsersIntMapToken(RSMAvailSelectHoursRequestTabActivity.this).getType(), "ASSOCIATE_MAP");
				RSMSchActiveUsersData associate = associateMap.get(RSMAvailRequestTabActivity.personID);
				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
						// replaceFirst drops the first slash, so "/photos/12.jpg" becomes
						// "photos/12.jpg" before it is joined to the server URL.
						GlideUrl image = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMAvailSelectHoursRequestTabActivity.this), associate.getProfileImageURL().replaceFirst("\\/", ""));
						Glide.with(RSMAvailSelectHoursRequestTabActivity.this).load(image).asBitmap().centerCrop().into(new AvailHoursAvatarTarget(RSMAvailSelectHoursRequestTabActivity.this, mProfileImg));
					} else {
						// Gender code "F" selects the female default picture; "M" and any other
						// code, including null, fall through to the male one.
						if ("F".equals(associate.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
							} else {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
							}
						} else if ("M".equals(associate.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							} else {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							}
						} else {
							if (Build.VERSION.SDK_INT < 16) {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							} else {
								mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							}
						}
					}
				} else {
					mProfileImg.setVisibility(View.GONE);
				}
				// The int id is turned into a string to match the map's keys, so 7 looks up "7";
				// an id not in the map sets null text.
				String sId = staffGroupMap.get(String.valueOf(associate.getPrimaryStaffGroupId()));
				mAvailStaffGrp.setText(sId);
				mAvailAssociateName.setText(associate.getDisplayName());
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Fills the header from the first clicked request; unlike bindProfileFromPerson, it shows the
	 * default pictures as the view background rather than its image.
	 */
	private void inflateDetails() throws Exception {
		try {
			if (!RSMUtility.isEmpty(requests)) {
				Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData
						.getInstance().get(new AvailSelectHoursAssociateMapType(RSMAvailSelectHoursRequestTabActivity.this).getType(), "ASSOCIATE_MAP");
				// Looks up the associate by the person id on the first request.
				RSMSchActiveUsersData associate = associateMap.get(requests.get(0).getPersonId());

				/**
				 * Inflate avail details with all the necessary information of
				 * the associate to whom the availability belongs to.
				 */
				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
						GlideUrl image = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMAvailSelectHoursRequestTabActivity.this), associate.getProfileImageURL().replaceFirst("\\/", ""));
						Glide.with(RSMAvailSelectHoursRequestTabActivity.this).load(image).asBitmap().centerCrop().into(new ProfileImageTarget(RSMAvailSelectHoursRequestTabActivity.this, mProfileImg));
					} else {
						if ("F".equals(associate.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								// Below API 16 setBackgroundDrawable is used because
								// View.setBackground only exists from API 16.
								mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
							} else {
								mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
							}
						} else if ("M".equals(associate.getGenderCd())) {
							if (Build.VERSION.SDK_INT < 16) {
								mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							} else {
								mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							}
						} else {
							if (Build.VERSION.SDK_INT < 16) {
								mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							} else {
								mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
							}
						}
					}
				} else {
					mProfileImg.setVisibility(View.GONE);
				}
				String sId = staffGroupMap.get(String.valueOf(associate.getPrimaryStaffGroupId()));
				mAvailStaffGrp.setText(sId);


				// The name comes from the request itself rather than from the associate record.
				mAvailAssociateName.setText(requests.get(0).getAssociateName());
				mAvailType.setText(RSMUtility.getAvailType(requests.get(0).getPermTempInd(), RSMAvailSelectHoursRequestTabActivity.this));
				// The start and end keys are integers written as yyyyMMdd digits. A key that does
				// not parse throws a ParseException into the catch below, after the name and type
				// have already been set.
				Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requests.get(0).getStartDateSkey()));
				Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requests.get(0).getEndDateSkey()));
				// Shows the range as "start - end", both dates in the format held by
				// RSMGlobalVariables.reqDetDateSDF.
				mAvailWeek.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(startDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(endDate));
				// An unknown status code maps to null.
				mAvailStatus.setText(requestStatusMap.get(requests.get(0).getRequestStatus()));
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.btn_back)
	void onBackButtonClick() {
		// Routes through onBackPressed so the button and the system back key leave the same way.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Finishes without calling setResult, so the caller receives the default cancelled result.
		finish();
	}

	@OnClick(R.id.btn_emp_details_close)
	void onCloseButtonClick() {
		//when close button is clicked setting the return code as 1
		hoursData = new JSONArray();
		nonWorkingDaysMap = new HashMap<>();
		// Result code 1 lets the caller tell a close apart from a back press.
		setResult(1);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.request_avail_tab_activity, null, false);
		// The inflated layout passes through initialiseZoomView before it becomes the content
		// view.
		setContentView(initialiseZoomView(layout));

		try {
			// Binding must happen before any view field is touched. Any exception in this block
			// skips all remaining setup and is only logged.
			ButterKnife.bind(RSMAvailSelectHoursRequestTabActivity.this);
			// Defaults so the pager still gets non-null hours data when the intent carries no
			// extras.
			nonWorkingDaysMap = new HashMap<>();
			pagerFragments = new ArrayList<>(0);
			hoursData = new JSONArray();

			staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AvailHoursStringMapToken(RSMAvailSelectHoursRequestTabActivity.this).getType(), "STAFF_GROUP_MAP");

            DisplayMetrics metrics = getResources().getDisplayMetrics();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int screenHeight = metrics.heightPixels;

            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            // The height is 81% of the screen, so on a 2000 px screen y becomes 1000 and the
            // height 1620.
            wlp.y = screenHeight / 2;
            wlp.height = (int)(screenHeight * 0.81);

            // Touching outside the window finishes the activity.
            setFinishOnTouchOutside(true);



			/**
			 * Retrieve the data we have from the previous activity here;
			 */
			Intent intent = getIntent();

			requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new SelectHoursStringMapType(RSMAvailSelectHoursRequestTabActivity.this).getType(), "REQUEST_STATUS_MAP");
			requests = (List<RSMWeeklyRequestData>) RSMGlobalData.getInstance().get(new WeeklyRequestListToken(RSMAvailSelectHoursRequestTabActivity.this).getType(), "ROSTER_AVAIL_CLICKED_REQ");

			if (intent.getExtras() != null) {
				Bundle bundle = intent.getExtras();
				// The hours JSON and the non-working-days map are read only when AVAIL_DATA_STRING
				// is present.
				if (bundle.containsKey("AVAIL_DATA_STRING")) {
					this.availDataString = bundle.getString("AVAIL_DATA_STRING");
					nonWorkingDaysMap = (HashMap<Integer, Boolean>) bundle.getSerializable("nonWorkingDaysMap");
					try {
						String breakData = bundle.getString("AVAIL_HOURS_DATA");
						// AVAIL_HOURS_DATA takes priority; when it is null or empty, hoursData
						// starts as an empty array.
						if (!RSMStringManager.isStringNullOrEmpty(breakData)) {
							hoursData = new JSONArray(breakData);
						} else {
							hoursData = new JSONArray();
						}

						// Falls back to parsing availDataString when the hours extra gave no
						// entries.
						if (!RSMStringManager.isStringNullOrEmpty(availDataString)) {
							if (hoursData == null) {
								hoursData = new JSONArray(availDataString);
							} else if (hoursData != null && hoursData.length() == 0) {
								hoursData = new JSONArray(availDataString);
							}
						}

					} catch (JSONException e) {
						// A malformed JSON string is only logged, keeping any array built so far,
						// so the rest of onCreate still runs.
						ValmezaLogger.error(TAG, e);
					}
				}
			}

			/**
			 * Inflate table with the request details
			 */
			if (!RSMUtility.isEmpty(requests)) {
				inflateDetails();
			}
			/**
			 * Otherwise bind the profile details of the selected person.
			 */
			else if (RSMAvailRequestTabActivity.personID != 0) {
				bindProfileFromPerson();
			}
			/**
			 * Show the back button.
			 */

			mBackButton.setVisibility(View.VISIBLE);

			//Initiating the pager fragments hold the tabs
			initPagerFragments();

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	public void setAvailSelectHoursDataListener(RSMAvailSelectHoursDataInterface dataListener) {
		this.availSelectHoursDataListener = dataListener;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		try {
			// Keeps the pager in step with the tab the user picked.
			mSchViewPager.setCurrentItem(tab.getPosition());
			if (tab.getPosition() == 0) {
				RSMAddAvailSelectHoursFragment fragment = RSMAddAvailSelectHoursFragment.newInstance(getString(R
								.string.R_1000000000182),
						hoursData, availDataString, nonWorkingDaysMap);
				if (availSelectHoursDataListener == null) {
					// Fetches the instance the adapter already holds; the cast holds because the
					// only page is an RSMAddAvailSelectHoursFragment, and any failure is logged
					// below.
					setAvailSelectHoursDataListener((RSMAddAvailSelectHoursFragment) pagerAdapter.getItem(mSchViewPager.getCurrentItem()));
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * Adds one tab per fragment, titled by its getTitle, then registers this activity for tab
	 * selection.
	 */
	private void addTabs(ArrayList<PagerFragment> classes) throws Exception {
		mSchTabLayout.removeAllTabs();
		// Loop through all fragments and add tab
		for (int i = 0; i < classes.size(); i++) {
			// Add new tab
			TabLayout.Tab tab = mSchTabLayout.newTab();
			tab.setText(classes.get(i).getTitle());
			mSchTabLayout.addTab(tab);
		}
		mSchTabLayout.addOnTabSelectedListener(this);
	}

	private void setupViewPager(ArrayList<PagerFragment> classes) throws Exception {
		pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), classes);
		mSchViewPager.setAdapter(pagerAdapter);
		mSchViewPager.setOffscreenPageLimit(0);
		// Links the tab strip to the pager so that swiping and tapping stay in sync.
		mSchTabLayout.setupWithViewPager(mSchViewPager);
		mSchViewPager.addOnPageChangeListener(new TabPageChangeListener2(RSMAvailSelectHoursRequestTabActivity.this));
	}

	/**
	 * Serves pages from the shared fragment list; FragmentStatePagerAdapter saves and destroys a
	 * page's fragment once it leaves the retained range.
	 */
	class PagerFragmentAdapter extends FragmentStatePagerAdapter {
		ArrayList<PagerFragment> fragments;

		public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			// The page count follows the list size at the time the pager asks.
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			PagerFragment pagerFragment = fragments.get(position);
			// A null entry falls back to the base title.
			if (pagerFragment != null)
				return pagerFragment.getTitle();
			return super.getPageTitle(position);
		}

		@Override
		public RSMSuperFragment getItem(int position) {
			// Returns the stored instance rather than building a new one, so the object
			// onTabSelected receives is the one shown in the pager.
			return fragments.get(position);
		}
	}

}
