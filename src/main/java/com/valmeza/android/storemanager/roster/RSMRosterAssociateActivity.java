/*
 * Shows one associate's roster details as a row of tabs over a view pager, with a drop-down to
 * switch associates. onCreate reads the associate list, associate map, and roster context from
 * RSMGlobalData, stores derived calendar and status maps back into it, selects the associate
 * passed in the intent, and then builds tabs. Which tabs exist depends on the authorization map,
 * and tabFragments and tabTitles stay parallel lists indexed by tab position. Selecting a tab, or
 * changing associate through updateAssociate, pushes the current associate into the matching
 * fragment and calls its onTabSelected. Fragments in turn drive the side edit and add buttons
 * through the interface methods, and schedule results arrive over EventBus.
 */
package com.valmeza.android.storemanager.roster;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMAlternateWorkLocationFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterAccrualTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterAttributeTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterAvailabilityTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterCertificationsTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterContactTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterProfileTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterReleaseTabFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterStaffGroupFragment;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterStatusTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMRosterAssociateActivity extends RSMSuperActivity implements
		RSMRosterAssociateActivityInterface, RSMAssociateDropDown.RSMDropDownCallback, TabLayout.OnTabSelectedListener {

	/**
	 * The simple class name wrapped in dollar signs, e.g. "$RSMRosterAssociateActivity$", used as
	 * the log tag.
	 */
	private static final String TAG = "$" + RSMRosterAssociateActivity.class.getSimpleName() + "$";
	/**
	 * The fragment argument representing the selected entity person ID.
	 * */
	public static final String ARG_PERSON_ID = "personId";
	/**
	 * Set on a configuration change so that the next onTabSelected only moves the pager and resets
	 * the flag, without re-hiding the side buttons or reloading the fragment.
	 */
	private boolean skipTabSelect = false;
	/**
	 * Holds one fragment per visible tab, in tab order. The adapter may replace entries with the
	 * instances the fragment manager actually attaches.
	 */
	List<RSMRosterTabFragment> tabFragments;
	private int releaseTabIndex = -1;
	/**
	 * Source list for the associate drop-down, read from RSMGlobalData in onCreate.
	 */
	private List<RSMSchActiveUsersData> associateList;
	/**
	 * The associate whose data every tab shows. It is replaced when a new associate is picked from
	 * the drop-down.
	 */
	private RSMSchActiveUsersData selectedAssociate;
	private RSMRosterDataServices dataServices;
	/**
	 * Parallel to tabFragments: entry i is the title shown on tab i.
	 */
	private List<String> tabTitles;

	@Bind(R.id.associate_et)
	EditText associateSelectorET;
	@Bind(R.id.roster_coordinator_layout)
	CoordinatorLayout coordinatorLayout;
	@Bind(R.id.back_btn)
	ImageButton backBtn;
	@Bind(R.id.associate_profile_pic_iv)
	ImageView profileImage;
	@Bind(R.id.ib_side_btn)
	ImageButton sideEditBtn;
	@Bind(R.id.ib_side_btn_plus)
	ImageButton sideAddBtn;
	@Bind(R.id.include_layout)
	RelativeLayout includeLayout;
	@Bind(R.id.tabs)
	TabLayout tabLayout;
	@Bind(R.id.tab_view_pager_vp)
	RSMCustomSinglePageViewPager viewPager;

	/**
	 * Root view after initialiseZoomView has wrapped the inflated layout. This is what gets passed
	 * to setContentView.
	 */
	View rootView;
	/**
	 * Read from the "UNITID" intent extra in onCreate. It stays empty until then.
	 */
	String unitId = "";

	/**
	 * Shared by every instance because it is static. Maps person id to associate and is replaced
	 * in onCreate by the map held in RSMGlobalData. Lookups by an unknown pid return null.
	 */
	public static Map<Integer, RSMSchActiveUsersData> associateMap = new HashMap<Integer, RSMSchActiveUsersData>();

	@OnClick(R.id.back_btn)
	void onBackClick(View view){
		onBackPressed();
	}

	//region Overridden Methods
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception during setup, such as a missing intent extra, an associate id not in the
		// map, or a malformed context JSON, skips the remaining steps and is only logged.
		try {
			final LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rootView = inflater.inflate(R.layout.rsm_roster_associate_fragment, null,false);

			rootView = initialiseZoomView(rootView);
			setContentView(rootView);
			// Binding must follow setContentView, because the views are looked up in the content
			// hierarchy set just above.
			ButterKnife.bind(this);
			// Registration lets onPublishSchedule receive RSMUpdateSchedule events. onDestroy
			// undoes it.
			EventBus.getDefault().register(this);
			dataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
					RSMStringManager.getServerUrl(this), this);
			final Bundle intentExtras = getIntent().getExtras();
			//List of Associates Reporting for  Roster Module
			associateList = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AssociateListTypeToken(this).getType(),
					"ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
			associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AssociateMapTypeToken(this).getType(),
					"ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
			// The "associatePid" extra selects the starting associate. An id missing from the map
			// yields null, and the setText call below then throws into the outer catch.
			selectedAssociate = associateMap.get(intentExtras.getInt("associatePid"));
			unitId = intentExtras.getString("UNITID");
			tabFragments = new ArrayList<RSMRosterTabFragment>();
			tabTitles = new ArrayList<String>();
			// The roster context is a JSON string in RSMGlobalData. Its weeksCalendar and
			// codeValueMap objects are turned into the two maps stored below.
			JSONObject contextObj = new JSONObject((String) RSMGlobalData.getInstance().get(
					new RosterContextTypeToken(this).getType(),
					"ROSTER_CONTEXT_DATA"));
			Gson gson = new Gson();
			//Weeks Calendar
			Type type = new WeeksCalendarTypeToken(this).getType();
			LinkedHashMap weeksCalendar = gson.fromJson(
					contextObj.getJSONObject("weeksCalendar").toString(), type);
			// Stores the parsed weeks calendar under "AVAILABILITY_WEEK_CALENDAR" so other screens
			// can read it from RSMGlobalData.
			RSMGlobalData.getInstance().put(new AvailabilityCalendarTypeToken(this).getType(),
					"AVAILABILITY_WEEK_CALENDAR", weeksCalendar);
			type = new CodeValueListTypeToken(this).getType();
			Map<String,String> requestStatusMap = new HashMap<String,String>();
			// The inner try keeps a bad or missing codeValueMap from stopping setup. The status
			// map then stays empty or partly filled.
			try {
				if (contextObj.getJSONObject("codeValueMap").has("RWS_REQ_STATUS")) {
					List<RSMCodeValueData> statusList = gson.fromJson(contextObj.getJSONObject("codeValueMap")
							.getJSONArray("RWS_REQ_STATUS").toString(), type);
					for (RSMCodeValueData status : statusList) {
						// Maps each code value to its description. A repeated code value keeps the
						// description that comes last in the array.
						requestStatusMap.put(status.getCodeValue(), status.getCodeDescription());
					}
				}
			} catch (Exception ex) {
				ValmezaLogger.error(TAG, ex);
			}
			associateSelectorET.setText(selectedAssociate.getDisplayName());
			// At this point no tabs exist yet, so the selected position is -1 and releaseTabIndex
			// is still -1. Only the profile image part of updateAssociate takes effect here.
			updateAssociate(selectedAssociate.getPersonId());
			//set listeners to update/add
			sideEditBtn.setOnClickListener(new EditSideButtonClickListener(this));
			sideAddBtn.setOnClickListener(new AddSideButtonClickListener(this));
			//Hide Add btn
			enableSideAddBtn(false);
			RSMGlobalData.getInstance().put(new RequestStatusMapTypeToken(this).getType(),
					"REQUEST_STATUS_MAP",
					requestStatusMap);
			// Tabs are built only after the request status map is stored, so fragments created
			// here can already read it.
			buildTabFragments();
			stopProgressBar();
		} catch (Exception ex) {
			ValmezaLogger.error(TAG,ex);
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only sets the flag. The next onTabSelected call consumes it.
		skipTabSelect = true;
	}
	/**
	 * @see com.google.android.material.tabs.TabLayout.OnTabSelectedListener#onTabSelected(TabLayout.Tab)
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// The pager always follows the tab, even when the rest of the selection work is skipped.
		viewPager.setCurrentItem(tab.getPosition());
		if(!skipTabSelect) {
			// Both side buttons are hidden first, so each tab starts clean and re-enables only the
			// buttons it uses in its own onTabSelected.
			enableSideAddBtn(false);
			enableSideEditBtn(false);
			// The associate is set before onTabSelected so the fragment loads data for the
			// currently chosen person.
			tabFragments.get(tab.getPosition()).setAssociate(selectedAssociate,this);
			tabFragments.get(tab.getPosition()).onTabSelected(this,this);
		}else {
			skipTabSelect = false;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}
	@OnClick(R.id.associate_et)
	public void onViewClicked() {
		// Opens the associate picker anchored on the text field. The choice comes back through
		// onAssociateCallback.
		new RSMAssociateDropDown(this,associateSelectorET,associateList,this);
	}
	@Override
	public void refreshAssociateSpinnerImage() {
		// Re-runs updateAssociate for the current associate, which refreshes the profile image and
		// reloads the selected tab.
		updateAssociate(selectedAssociate.getPersonId());
	}
	@Override
	public void enableSideEditBtn(boolean enableBtn) {
		if(enableBtn){
			sideEditBtn.setVisibility(View.VISIBLE);
		} else {
			sideEditBtn.setVisibility(View.GONE);
			// Hiding the edit button also resets its icon to the unfilled image, so it does not
			// reappear already in the toggled state.
			toggleEditBtn(false);
		}
	}
	@Override
	public void onAssociateCallback(int pid) {
		// The pid comes from the drop-down, whose entries come from associateList. It is looked up
		// in the static map, so the list and the map need to share the same person ids.
		selectedAssociate = associateMap.get(pid);
		associateSelectorET.setText(selectedAssociate.getDisplayName());
		updateAssociate(pid);
	}
	@Override
	public void toggleEditBtn(boolean toggle) {
		if(toggle)
			sideEditBtn.setImageResource(R.drawable.rsm_edit_filled);
		else
			sideEditBtn.setImageResource(R.drawable.rsm_edit_white);
	}
	@Override
	public void enableSideAddBtn(boolean toggle) {
		if(toggle)
			sideAddBtn.setVisibility(View.VISIBLE);
		else
			sideAddBtn.setVisibility(View.GONE);
	}
	//endregion
	@Subscribe(threadMode=ThreadMode.MAIN)
	public void onPublishSchedule(RSMUpdateSchedule updateSchedule) {
		// Runs on the main thread because of the subscription mode. The progress bar stops for
		// every event, null included.
		stopProgressBar("");
		if(updateSchedule != null) {
			if(updateSchedule.isUpdateSchedule()) {
				// On success, a banner appears only when there is a non-empty message. A success
				// event with no message shows nothing.
				if(!RSMStringManager.isStringNullOrEmpty(updateSchedule.getSuccessMessage())) {
					if(updateSchedule.isInnerSuccessMessage()){
						showSnackBar(updateSchedule.getSuccessMessage(), coordinatorLayout,
								R.color.rsm_banner_success,true);
					}else{
						showSnackBar(updateSchedule.getSuccessMessage(), coordinatorLayout,
								R.color.rsm_banner_success,true);
					}
				}
			} else {
				// Any event without the update flag shows its message on the failure banner, with
				// false passed where the success paths pass true.
				showSnackBar(updateSchedule.getSuccessMessage(), coordinatorLayout,
						R.color.rsm_banner_failure,false);
			}
		}
	}
	//region Private Methods
	private void setupTabs() {
		// Each tab gets a custom view with a 16-sized title taken from tabTitles at the same
		// index, so tabTitles needs at least as many entries as tabFragments.
		for (int i = 0; i < tabFragments.size(); i++){
			TabLayout.Tab currentTab = tabLayout.newTab();
			View v = getLayoutInflater().inflate(R.layout.custom_tab, tabLayout, false);
			TextView titleView = v.findViewById(R.id.tv_title);
			titleView.setTextSize(16);

			titleView.setText(tabTitles.get(i));
			currentTab.setCustomView(v);
			tabLayout.addTab(currentTab);
		}
		RSMStyle.getInstance().setTabInidicatorColor(this,tabLayout);
		// The listener is attached only after all tabs are added, so adding tabs does not trigger
		// onTabSelected.
		tabLayout.addOnTabSelectedListener(this);
		final FragmentPagerAdapter fragAdapter = new ViewPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(fragAdapter);
		viewPager.setOffscreenPageLimit(0);
		tabLayout.setTabMode(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE);
		// The first child of the tab layout holds one view per tab, in order. For an inactive
		// associate, the release tab's view is hidden. releaseTabIndex >= 0 ensures that tab
		// exists.
		if(!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getEmpStatus())
				&& "INACTIVE".equals(selectedAssociate.getEmpStatus()) && releaseTabIndex >= 0){
			((ViewGroup)tabLayout.getChildAt(0)).getChildAt(releaseTabIndex).setVisibility(View.GONE);
		}
		// Calls the listener directly for tab 0, so the first tab gets its associate and loads its
		// data without a user tap.
		onTabSelected(tabLayout.getTabAt(0));
		// Keeps tab selection in step when the pager's page changes by other means than a tab tap.
		viewPager.addItemChangedListener(new TabSelectionListener(this));
	}
	private void updateAssociate(int pid) {
		//region Set Profile image here
		RSMSchActiveUsersData user = associateMap.get(pid);
		// -1 when there are no tabs yet, as during the first call from onCreate. In that case no
		// fragment is updated.
		if(tabLayout.getSelectedTabPosition() >= 0) {
			tabFragments.get(tabLayout.getSelectedTabPosition()).setAssociate(user, this);
			tabFragments.get(tabLayout.getSelectedTabPosition()).onTabSelected(this, this);
		}
		// The icon shows only when the global "SHOW_PROFILE_ICON" flag is set. Otherwise the image
		// view is removed from layout.
		if(RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")){
			profileImage.setVisibility(View.VISIBLE);
			if(user.getProfileImageURL() != null) {
				GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this),
						user.getProfileImageURL().replaceFirst("\\/",""));
				Glide.with(this)
						.load(glideUrl)
						.asBitmap()
						.centerCrop()
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
						.into(new CircularProfileImageTarget(this, profileImage));
			}else{
				// Without an image URL, the female default is used only for the exact value
				// "FEMALE". Any other value or null gets the male default.
				if(user.getGender() != null  && user.getGender().equals("FEMALE")) {
					profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rsm_default_profile_pic_female));
				}else{
					profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rsm_default_profile_pic_male));
				}
			}
		}else{
			profileImage.setVisibility(View.GONE);
		}
		// getTabAt returns null for an out-of-range index, so this block is skipped while
		// releaseTabIndex is -1 or before tabs exist.
		if(tabLayout.getTabAt(releaseTabIndex) != null){
			if(!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getEmpStatus())){
				if(user.getEmpStatus().equals("INACTIVE")){
					((ViewGroup)tabLayout.getChildAt(0)).getChildAt(releaseTabIndex).setVisibility(View.GONE);
					// If the hidden release tab was the one selected, selection moves to tab 0 so
					// an invisible tab is not left showing.
					if(tabLayout.getSelectedTabPosition() == releaseTabIndex){
						tabLayout.getTabAt(0).select();
					}
				}else{
					((ViewGroup)tabLayout.getChildAt(0)).getChildAt(releaseTabIndex).setVisibility(View.VISIBLE);
				}
			}else{
				((ViewGroup)tabLayout.getChildAt(0)).getChildAt(releaseTabIndex).setVisibility(View.VISIBLE);
			}
		}
		//endregion
	}
	private void buildTabFragments() {
		try {
			// Keys are the permission names from string resources. A tab is added only when its
			// value is exactly "Y".
			Map<String, String> authMap = (Map<String, String>) RSMGlobalData.getInstance().get(
					new ActivityStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_PROFILE_DETAILS_READ)))) ){
				tabTitles.add(getString(R.string.R_1000000000021));
				tabFragments.add(new RSMRosterProfileTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000021)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_CONTACT_READ)))) ){
				tabTitles.add(getString(R.string.R_1000000000708));
				tabFragments.add(new RSMRosterContactTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000708)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_CERTIFICATIONS_READ)))) ){
				tabTitles.add(getString(R.string.R_1000000000081));
				tabFragments.add(new RSMRosterCertificationsTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000081)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_STAFF_GROUP_READ)))) ){
				tabTitles.add(getString(R.string.R_1000000000075));
				tabFragments.add(new RSMRosterStaffGroupFragment().getInstance(this,selectedAssociate.getPersonId(),
						getString(R.string.R_1000000000075)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_READ)))) ){
				tabTitles.add(getString(R.string.R_1000000000051));
				tabFragments.add(new RSMRosterAvailabilityTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000051)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_READ_STATUS)))) ){
				tabTitles.add(getString(R.string.R_1000000000043));
				tabFragments.add(new RSMRosterStatusTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000043)));
			}
			if((!RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.ALLOW_READ_RELEASE)))) ){
				// Set only when the release tab is added. The value is the tab's position, which
				// follows from the order of the checks above it. If the tab is absent,
				// releaseTabIndex keeps its default of -1.
				releaseTabIndex = tabFragments.size();
				tabTitles.add(getString(R.string.R_1000000000398));
				tabFragments.add(new RSMRosterReleaseTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000398)));
			}
			// The accrual tab also needs the global "RTA_INTEGRATION" flag.
			if(("Y".equals(authMap.get(getString(R.string.ALLOW_READ_ACCRUAL))))
					&& RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")){
				tabTitles.add(getString(R.string.R_1000000000131));
				tabFragments.add(new RSMRosterAccrualTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000131)));
			}
			if(("Y".equals(authMap.get(getString(R.string.ALLOW_READ_ATTRIBUTE)))) ){
				tabTitles.add(getString(R.string.R_1000000000709));
				tabFragments.add(new RSMRosterAttributeTabFragment()
						.getInstance(this,selectedAssociate.getPersonId(), getString(R.string.R_1000000000709)));
			}
			// This last fragment is added with no permission check and receives the whole
			// associate object rather than a person id.
			tabTitles.add(getString(R.string.R_1000000001281));
			tabFragments.add(new RSMAlternateWorkLocationFragment()
					.getInstance(this,selectedAssociate, getString(R.string.R_1000000001281)));
			// Tabs are set up only once both lists are complete, because setupTabs sizes the tab
			// row and adapter from tabFragments.
			setupTabs();
		} catch (Exception ex) {
			// A failure anywhere while building is logged as a warning with the message only, and
			// the screen may be left without tabs.
			ValmezaLogger.warn(TAG, ex.getMessage());
		}
	}
	//endregion
	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}
	//region Inner Classes
	public class ViewPagerAdapter extends FragmentPagerAdapter {

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public int getCount() {
			// The page count follows the tab list, so pages and tabs line up one to one.
			return tabFragments.size();
		}
		@Override
		public Fragment getItem(int position) {
			// A position past the list yields a blank Fragment instead of an index error.
			if(position < tabFragments.size()) {
				return (Fragment) tabFragments.get(position);
			} else{
				return new Fragment();
			}
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// Each tab fragment must also be a PagerFragment, or this cast throws.
			return ((PagerFragment) tabFragments.get(position)).getTitle();
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The superclass may return a fragment the fragment manager already holds, such as one
			// restored after recreation. Storing it back keeps tabFragments pointing at the
			// instance actually shown.
			Object obj = super.instantiateItem(container, position);
			tabFragments.set(position, (RSMRosterTabFragment)obj);
			// The interface and associate are set on every instantiation, so a restored fragment
			// gets this activity and the current associate instead of stale ones.
			tabFragments.get(position).setInterface(RSMRosterAssociateActivity.this);

			tabFragments.get(position).setAssociate(selectedAssociate, RSMRosterAssociateActivity.this);
			return obj;
		}
	}
	//endregion
}
