/*
 * Hosts a tab pager for adding or editing one minimum coverage entry, shown as a partial-height
 * window. onCreate reads the request type and week bounds from the intent, creates a fresh static
 * display-data object, and builds tabs: two for an add, or three including copy-to for an edit
 * that has a model. The tab fragments report back through the implemented interface methods. Save
 * turns the display data into a request model, built from scratch for an add or merged with the
 * edited model for an edit, and enqueues it on the data service. Clear resets the display data and
 * reloads the first two tabs, while copy and delete send the edited model itself.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageDetailsModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageDisplayData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddMinimumCoverageActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMMinimumCoverageDetailsTab.ActionPerformedOnFragment, RSMCopyToMinimumCoverageTab.CopyToInterface{

	/**
	 * Filled by the generated binder during ButterKnife.bind in onCreate, so they are null until
	 * then; setupTabs and setupViewPager rely on them.
	 */
	@Bind(R.id.tabs) TabLayout mSchTabLayout;
	@Bind(R.id.tcViewPager) RSMCustomViewPager mSchViewPager;
	private String weekEndDate;
	private String weekStartDate;
	private SimpleDateFormat dayFormat;
	private SimpleDateFormat headerDateFormat;
	/**
	 * Keyed by week start date string; fetched from the application only when an add is saved,
	 * just before buildAddModel reads it.
	 */
	private Map<String, RSMFiscalWeekMappingForFiscalYearData> fiscalWeekMap;
	private RSMApplication app;
	/**
	 * Either ADD_MINIMUM_COVERAGE or EDIT_MINIMUM_COVERAGE from the intent; it must be non-null,
	 * since switching on a null string throws NullPointerException. Any other value gets no tabs,
	 * and save treats it as an edit.
	 */
	private String requestType;
	Map<String, String> staffGroupMap;
	/**
	 * Set only in edit mode from the intent extra; copy, delete, update and populateDisplayData
	 * all read it, and copy and delete change it in place.
	 */
	private RSMMinimumCoverageDetailsModel existingModel;
	private RSMUpcomingDataService dataService;
	/**
	 * Static, so one object is shared by every instance of this activity; onCreate and the
	 * add-mode clear replace it with a new object rather than resetting it, so readers must fetch
	 * the field again instead of keeping the reference.
	 */
	protected static RSMMinimumCoverageDisplayData selectedDisplayData;
	/**
	 * Order matters: index 0 is the details tab and index 1 the add tab, which clearButtonClicked
	 * casts by position; tab positions map to pager pages through this same list.
	 */
	ArrayList<PagerFragment> tabFragments = new ArrayList<>(0);
	View zoomedView;
	static final String TAG = "$" + RSMAddMinimumCoverageActivity.class.getSimpleName() + "$";
	private FragmentPagerAdapter pagerAdapter;

	@OnClick(R.id.close_ib)
	void onCloseClick() {
		finish();
	}

	@Override
	public void onSaveClicked() {
		showProgressBar();
		if (requestType.equals("ADD_MINIMUM_COVERAGE")) {
			// Loaded here because buildAddModel calls get on this map unconditionally; the
			// application object must hold it under this key, or the build throws.
			fiscalWeekMap = (Map<String, RSMFiscalWeekMappingForFiscalYearData>) app.get("FISCAL_WEEK_CALENDAR_M_APPLICATION_KEY");
			addCoverage(buildAddModel());
		}
		else {
			// Every non-add request updates, which needs existingModel from edit mode.
			updateCoverage(buildEditModel());
		}
	}

	private void addCoverage(RSMMinimumCoverageDetailsModel addModel) {
		dataService.addMinimumCoverage(addModel).enqueue(new MinCoverageUpdateCallback(this));
	}

	/**
	 * Sends the edited coverage with the chosen days. The display times are cleared and a STORE
	 * level id is sent as null, as buildEditModel also does; these changes stay on existingModel
	 * afterwards.
	 */
	@Override public void onCopyToClick(List<Integer> copyToDays) {
		Map<String, Object> requestMap = new HashMap();
		requestMap.put("copyToDays", copyToDays);
		existingModel.setDisplayStartTime(null);
		existingModel.setDisplayEndTime(null);
		if ("STORE".equals(existingModel.getCovLevelId())) {
			existingModel.setCovLevelId(null);
		}
		requestMap.put("coverage", existingModel);
		dataService.copyMinimumCoverage(existingModel.getUnitId(), requestMap).enqueue(new AddMinimumCoverageCallback(this));
	}

	private void updateCoverage(RSMMinimumCoverageDetailsModel updatedModel) {
		// The path uses the original level id and day from existingModel, while the body carries
		// the user's choice; for example, moving an entry from day 2 to day 4 addresses day 2 and
		// sends dayInd 4.
		dataService.updateMinimumCoverage(existingModel.getCovLevelId(), existingModel.getDayInd(), updatedModel).
				enqueue(new MinCoverageSaveCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		zoomedView = inflater.inflate(R.layout.rsm_upcoming_add_minimum_coverage_activity, null, false);
		zoomedView = initialiseZoomView(zoomedView);
		setContentView(zoomedView);
		// ButterKnife.bind must follow setContentView, since it looks the bound views up in the
		// activity's content.
		ButterKnife.bind(this);

		app = (RSMApplication) getApplicationContext();
		dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		headerDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());

		configureWindow();

		Intent intent = getIntent();

		requestType = intent.getStringExtra("TYPE_OF_REQUEST");
		weekEndDate = intent.getStringExtra("CURRENT_WEEK_END_DATE");
		weekStartDate = intent.getStringExtra("CURRENT_WEEK_START_DATE");

		// Staff group id to name map, used by populateDisplayData to show the name of an edited
		// staff-group coverage; the type token supplies the generic map type for the lookup.
		staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new MinCoverageActivityMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
		dataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class,
				RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());
		// A new object on each creation, so values from an earlier instance do not carry over.
		selectedDisplayData = new RSMMinimumCoverageDisplayData();
		switch (requestType) {
			case "ADD_MINIMUM_COVERAGE": {
				// An add starts from the current week bounds only; the other fields are left for
				// the tabs to fill.
				selectedDisplayData.setWeekStartDate(weekStartDate);
				selectedDisplayData.setWeekEndDate(weekEndDate);
				tabFragments.add(RSMMinimumCoverageDetailsTab.newInstance(getString(R.string.R_1000000000092), requestType, this));
				tabFragments.add(RSMAddMinimumCoverageTab.newInstance(getString(R.string.R_1000000000118), requestType, this));
				break;
			}
			case "EDIT_MINIMUM_COVERAGE": {
				// With no data extra, no tabs are built; setupViewPager then finds no first tab,
				// and the resulting exception is caught and logged there.
				existingModel = (RSMMinimumCoverageDetailsModel)intent.getSerializableExtra("data");
				if (existingModel != null) {
					populateDisplayData();
					tabFragments.add(RSMMinimumCoverageDetailsTab.newInstance(getString(R.string.R_1000000000092), requestType, this));
					tabFragments.add(RSMAddMinimumCoverageTab.newInstance(getString(R.string.R_1000000000118), requestType, this));
					// The copy-to tab gets the week bounds and the original day from the edited
					// model.
					tabFragments.add(RSMCopyToMinimumCoverageTab.newInstance(getString(R.string.R_1000000000973), weekStartDate, weekEndDate, existingModel.getDayInd(), this));
				}
				break;
			}
		}
		// Tabs come first because setupViewPager selects tab 0 from the tab layout.
		setupTabs(tabFragments);
		setupViewPager(tabFragments);
	}

	// Fills the shared display data from the coverage being edited
	private void populateDisplayData() {
		// Maps the stored model back into the display fields that buildAddModel and buildEditModel
		// read, reversing their encoding; on clear in edit mode it runs again over the same
		// object, overwriting the fields it sets.
		selectedDisplayData.setSelectedDay(existingModel.getDayInd());
		// Level code S becomes coverage at SG, with the level id as staff group id and its name
		// from staffGroupMap; T becomes coverage at S. This is the inverse of buildAddModel's
		// mapping; any other code leaves coverageAt as it was.
		if ("S".equals(existingModel.getCovLevelCd())) {
			selectedDisplayData.setCoverageAt("SG");
			selectedDisplayData.setStaffGroupId(existingModel.getCovLevelId());
			selectedDisplayData.setStaffGroupName(staffGroupMap.get(existingModel.getCovLevelId()));
		}
		else if ("T".equals(existingModel.getCovLevelCd())) {
			selectedDisplayData.setCoverageAt("S");
		}

		// Only a positive task id counts as coverage by task; null or zero marks it as not by
		// task.
		if (existingModel.getTaskId() != null && existingModel.getTaskId() > 0) {
			selectedDisplayData.setCoverageByTask(true);
			selectedDisplayData.setTaskName(existingModel.getTaskName());
			selectedDisplayData.setTaskId(existingModel.getTaskId());
		}
		else {
			selectedDisplayData.setCoverageByTask(false);
		}

		if (existingModel.getCertificationId() > 0) {
			selectedDisplayData.setCertificationId(existingModel.getCertificationId());
		}

		selectedDisplayData.setNoOfAssociateRequired(existingModel.getCoverage());

		selectedDisplayData.setStrtEventCd(existingModel.getStrtEventCd());
		selectedDisplayData.setStrtTime(existingModel.getStrtTime());

		// Start mode is read back as follows: $ABS means a specific time; otherwise a nonzero
		// time means anchor, and zero means event.
		if("$ABS".equals(existingModel.getStrtEventCd())) {
			selectedDisplayData.setStartAtSpecific(true);
			selectedDisplayData.setStartAtEvent(false);
			selectedDisplayData.setStartAtAnchor(false);
		}
		else {
			if(existingModel.getStrtTime() != 0 ) {
				selectedDisplayData.setStartAtSpecific(false);
				selectedDisplayData.setStartAtEvent(false);
				selectedDisplayData.setStartAtAnchor(true);
			}
			else {
				selectedDisplayData.setStartAtSpecific(false);
				selectedDisplayData.setStartAtEvent(true);
				selectedDisplayData.setStartAtAnchor(false);
			}
		}

		// The end is read from the first matching case. A $ABS end code is a specific end time,
		// and any other non-empty end code is an event end with no end time copied. With no end
		// code, a non-$ABS duration code and nonzero duration is an anchor end, whose duration
		// becomes the end time as stored, sign included. A $ABS duration is no end with a specific
		// duration, and a non-$ABS duration of zero is no end, same as event. If none match, the
		// end fields stay as they were.
		if(!RSMStringManager.isStringNullOrEmpty(existingModel.getEndEventCd()) && "$ABS".equals(existingModel.getEndEventCd())) {
			selectedDisplayData.setEnd(true);
			selectedDisplayData.setEndEventCd(existingModel.getEndEventCd());
			selectedDisplayData.setEndTime(existingModel.getEndTime());
			selectedDisplayData.setEndAtSpecific(true);
			selectedDisplayData.setEndAtEvent(false);
			selectedDisplayData.setEndAtAnchor(false);
		}
		else if(!RSMStringManager.isStringNullOrEmpty(existingModel.getEndEventCd())) {
			selectedDisplayData.setEnd(true);
			selectedDisplayData.setEndEventCd(existingModel.getEndEventCd());
			selectedDisplayData.setEndAtSpecific(false);
			selectedDisplayData.setEndAtEvent(true);
			selectedDisplayData.setEndAtAnchor(false);
		}
		else if(RSMStringManager.isStringNullOrEmpty(existingModel.getEndEventCd()) && !RSMStringManager.isStringNullOrEmpty(existingModel.getDurEventCd())
				&& !"$ABS".equals(existingModel.getDurEventCd()) && existingModel.getDurTime() != (0)) {
			selectedDisplayData.setEnd(true);
			selectedDisplayData.setEndEventCd(existingModel.getDurEventCd());
			selectedDisplayData.setEndTime(existingModel.getDurTime());
			selectedDisplayData.setEndAtSpecific(false);
			selectedDisplayData.setEndAtEvent(false);
			selectedDisplayData.setEndAtAnchor(true);
		}
		else if(RSMStringManager.isStringNullOrEmpty(existingModel.getEndEventCd()) && !RSMStringManager.isStringNullOrEmpty(existingModel.getDurEventCd())
				&& "$ABS".equals(existingModel.getDurEventCd())) {
			selectedDisplayData.setEnd(false);
			// A zero or negative duration leaves sameAsEvent and the specific duration as they
			// were.
			if (existingModel.getDurTime() > 0) {
				selectedDisplayData.setSameAsEvent(false);
				selectedDisplayData.setDurationSpecificDuration(existingModel.getDurTime());
			}
		}
		else if(RSMStringManager.isStringNullOrEmpty(existingModel.getEndEventCd()) && !RSMStringManager.isStringNullOrEmpty(existingModel.getDurEventCd())
				&& !"$ABS".equals(existingModel.getDurEventCd()) && existingModel.getDurTime() == (0)) {
			selectedDisplayData.setEnd(false);
			selectedDisplayData.setSameAsEvent(true);
		}
	}

	final void deleteCoverage() {
		showProgressBar();
		// Display times and skill coverage are cleared on existingModel before it is sent, and
		// stay cleared afterwards.
		existingModel.setDisplayEndTime(null);
		existingModel.setDisplayStartTime(null);
		existingModel.setSkillCov(null);
		dataService.deleteMinimumCoverage(existingModel).enqueue(new MinCoverageSubmitCallback(RSMAddMinimumCoverageActivity.this));
	}

	private void setupViewPager(ArrayList<PagerFragment> tabFragments) {
		try {
			pagerAdapter = new MinimumCoveragePagerAdapter(getSupportFragmentManager(), tabFragments);
			// Keeps one page on each side of the current one alive, so on tab 0 pages 0 and 1 are
			// loaded.
			mSchViewPager.setOffscreenPageLimit(1);
			mSchViewPager.setAdapter(pagerAdapter);
			mSchViewPager.addOnPageChangeListener(new MinCoverageTabPageListener(this));
			// Selects page 0 explicitly because tab 0 was selected by addTab before this activity
			// was registered as listener, so no callback fired for it.
			onTabSelected(mSchTabLayout.getTabAt(0));
		}
		catch (Exception e) {
			// Setup failures are logged and not rethrown, so the activity keeps running.
			ValmezaLogger.error(TAG, e);
		}
	}

	private void setupTabs(ArrayList<PagerFragment> tabFragments) {
		// One custom tab per fragment, titled with the fragment's getTitle, in list order so that
		// tab i matches page i.
		for (int i = 0; i < tabFragments.size(); i++) {
			TabLayout.Tab _tab = mSchTabLayout.newTab();
			View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
			TextView textView = view.findViewById(R.id.tv_title);
			_tab.setCustomView(view);
			textView.setText(tabFragments.get(i).getTitle());
			mSchTabLayout.addTab(_tab);
		}
		RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
		// Registered after all tabs are added, so the first addTab's automatic selection does not
		// reach onTabSelected.
		mSchTabLayout.addOnTabSelectedListener(this);
	}


	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Tab position equals pager index because both come from tabFragments in the same order.
		mSchViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * Returns the prebuilt fragments from the list it was given rather than creating new ones;
	 * that list is the activity's own, not a copy.
	 */
	class MinimumCoveragePagerAdapter extends FragmentPagerAdapter {
		ArrayList<PagerFragment> fragments;

		public MinimumCoveragePagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}

	@Override
	public void clearButtonClicked() {
		// Add mode drops all input by replacing the display data; edit mode restores it from
		// existingModel. Both then have the first two tabs reload and return to page 0, and a
		// request type matching neither case does nothing.
		switch (requestType) {
			case "ADD_MINIMUM_COVERAGE": {
				selectedDisplayData = new RSMMinimumCoverageDisplayData();
				// The casts depend on tabFragments holding the details tab at 0 and the add tab at
				// 1.
				RSMMinimumCoverageDetailsTab minimumCoverageDetailsTab = (RSMMinimumCoverageDetailsTab)tabFragments.get(0);
				RSMAddMinimumCoverageTab addMinimumCoverageTab = (RSMAddMinimumCoverageTab)tabFragments.get(1);
				minimumCoverageDetailsTab.reloadFields();
				addMinimumCoverageTab.refreshFromActivity();
				mSchViewPager.setCurrentItem(0);
				break;
			}
			case "EDIT_MINIMUM_COVERAGE": {
				populateDisplayData();
				RSMMinimumCoverageDetailsTab minimumCoverageDetailsTab = (RSMMinimumCoverageDetailsTab)tabFragments.get(0);
				minimumCoverageDetailsTab.reloadFields();
				RSMAddMinimumCoverageTab addMinimumCoverageTab = (RSMAddMinimumCoverageTab)tabFragments.get(1);
				addMinimumCoverageTab.refreshFromActivity();
				mSchViewPager.setCurrentItem(0);
				break;
			}
		}
	}

	@Override
	public void nextButtonClicked() {
		// Moves one page right of the selected tab; for example, from tab 0 it goes to page 1.
		int i = mSchTabLayout.getSelectedTabPosition() + 1;
		mSchViewPager.setCurrentItem(i);
	}

	private RSMMinimumCoverageDetailsModel buildAddModel() {
		// Builds a new request from the display data alone: category S, day entry sequence 0, rule
		// N, perm-temp T, unit from the global home unit id and week from the fiscal week map.
		RSMMinimumCoverageDetailsModel _model = new RSMMinimumCoverageDetailsModel();
		_model.setCovCategory("S");
		if("SG".equals(selectedDisplayData.getCoverageAt())) {
			// Staff-group coverage sends level code S with the staff group id; anything else sends
			// T with no level id, the reverse of populateDisplayData.
			_model.setCovLevelCd("S");
			_model.setCovLevelId(selectedDisplayData.getStaffGroupId());
		}
		else {
			_model.setCovLevelCd("T");
		}
		_model.setCoverage(selectedDisplayData.getNoOfAssociateRequired());
		_model.setDayEntrySeq(0);
		_model.setDayInd(selectedDisplayData.getSelectedDay());
		if (selectedDisplayData.isEnd()) {
			// An explicit end zeroes the duration time. An anchor end then stores its offset in
			// the duration instead, negated for BEFORE, so an end time of 30 before the event
			// becomes durTime -30 with the end event code as duration code.
			_model.setDurTime(0);
			if(selectedDisplayData.isEndAtSpecific()) {
				_model.setEndTime(selectedDisplayData.getEndTime());
				_model.setEndEventCd(selectedDisplayData.getEndEventCd());
			}
			else if(selectedDisplayData.isEndAtEvent()) {
				_model.setEndTime(0);
				_model.setEndEventCd(selectedDisplayData.getEndEventCd());
			}
			else if(selectedDisplayData.isEndAtAnchor()) {
				int endTime = selectedDisplayData.getEndTime();
				_model.setDurTime("BEFORE".equals(selectedDisplayData.getEndEventModifier()) ? (-1 * endTime) : endTime);
				_model.setDurEventCd(selectedDisplayData.getEndEventCd());
			}
		}
		else {
			// Without an end, same-as-event reuses the start event code with zero duration;
			// otherwise $ABS carries the specific duration.
			if(selectedDisplayData.isSameAsEvent()) {
				_model.setDurEventCd(selectedDisplayData.getStrtEventCd());
				_model.setDurTime(0);
			}
			else {
				_model.setDurEventCd("$ABS");
				_model.setDurTime(selectedDisplayData.getDurationSpecificDuration());
			}
		}
		_model.setIsRule("N");
		_model.setPermTemp("T");
		// Skill coverage is sent only when a certification has both a name and a positive id.
		if (!RSMStringManager.isStringNullOrEmpty(selectedDisplayData.getCertificationName()) && selectedDisplayData.getCertificationId() > 0) {
			_model.setSkillCov(selectedDisplayData.getCertificationId());
		}
		// The start event code is copied in every case, including specific starts. The time is the
		// entered value, 0 for an event start, or the anchor offset negated for BEFORE, so 15
		// before gives -15.
		_model.setStrtEventCd(selectedDisplayData.getStrtEventCd());
		if(selectedDisplayData.isStartAtSpecific()) {
			_model.setStrtTime(selectedDisplayData.getStrtTime());
		}
		else if(selectedDisplayData.isStartAtEvent()) {
			_model.setStrtTime(0);
		}
		else if(selectedDisplayData.isStartAtAnchor()) {
			int strTime = selectedDisplayData.getStrtTime();
			_model.setStrtTime("BEFORE".equals(selectedDisplayData.getStartEventModifier()) ? (-1 * strTime) : strTime);
		}
		if (selectedDisplayData.getTaskId() != null && selectedDisplayData.getTaskId() > 0) {
			_model.setTaskId(selectedDisplayData.getTaskId());
		}
		_model.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
		// Week indicator is fiscal year * 100 + fiscal week
		RSMFiscalWeekMappingForFiscalYearData weekMapping = fiscalWeekMap.get(weekStartDate);
		// For example, fiscal year 10 and week 7 give 1007; a week start date missing from the map
		// leaves the week indicator unset.
		if(weekMapping != null) {
			_model.setWeekInd(weekMapping.getFiscalYear() * 100 + weekMapping.getFiscalWeek());
		}
		return _model;
	}

	private RSMMinimumCoverageDetailsModel buildEditModel() {
		
		// Keeps the identity and bookkeeping fields from existingModel and takes only the count,
		// day, start and end from the display data; skill coverage comes from the stored
		// certification, not from the display data.
		RSMMinimumCoverageDetailsModel _model = new RSMMinimumCoverageDetailsModel();
		_model.setCovCategory(existingModel.getCovCategory());
		_model.setCovLevelCd(existingModel.getCovLevelCd());
		// A STORE level id is sent as null, matching onCopyToClick.
		if(!"STORE".equals(existingModel.getCovLevelId())) {
			_model.setCovLevelId(existingModel.getCovLevelId());
		}
		else {
			_model.setCovLevelId(null);
		}
		_model.setCoverage(selectedDisplayData.getNoOfAssociateRequired());
		_model.setCoveredByTask(existingModel.getCoveredByTask());
		_model.setDayEntrySeq(existingModel.getDayEntrySeq());
		_model.setDayInd(selectedDisplayData.getSelectedDay());
		_model.setIsRule("N");
		_model.setPermTemp(existingModel.getPermTemp());
		_model.setDistList(existingModel.getDistList());
		_model.setMinCovId(existingModel.getMinCovId());
		_model.setSkillCov(existingModel.getCertificationId());
		if (existingModel.getTaskId() != null && existingModel.getTaskId() > 0) {
			_model.setTaskId(existingModel.getTaskId());
		}
		else {
			_model.setTaskId(null);
		}
		_model.setTaskName(existingModel.getTaskName());
		_model.setUnitId(existingModel.getUnitId());
		_model.setWeekInd(existingModel.getWeekInd());
		// Unlike buildAddModel, a specific start or end here forces the event code to $ABS rather
		// than copying it from the display data.
		if(selectedDisplayData.isStartAtSpecific()) {
			_model.setStrtEventCd("$ABS");
			_model.setStrtTime(selectedDisplayData.getStrtTime());
		}
		else if(selectedDisplayData.isStartAtEvent()) {
			_model.setStrtEventCd(selectedDisplayData.getStrtEventCd());
			_model.setStrtTime(0);
		}
		else if(selectedDisplayData.isStartAtAnchor()) {
			int time = selectedDisplayData.getStrtTime();
			_model.setStrtTime("BEFORE".equals(selectedDisplayData.getStartEventModifier()) ? (-1 * time):time );
			_model.setStrtEventCd(selectedDisplayData.getStrtEventCd());
		}
		// End encoding matches buildAddModel: durTime 0 for an explicit end, with an anchor end's
		// offset moved into durTime and negated for BEFORE.
		if (selectedDisplayData.isEnd()) {
			_model.setDurTime(0);
			if (selectedDisplayData.isEndAtSpecific()) {
				_model.setEndTime(selectedDisplayData.getEndTime());
				_model.setEndEventCd("$ABS");
			}
			else if (selectedDisplayData.isEndAtEvent()) {
				_model.setEndTime(0);
				_model.setEndEventCd(selectedDisplayData.getEndEventCd());
			}
			else if (selectedDisplayData.isEndAtAnchor()) {
				int time = selectedDisplayData.getEndTime();
				time = "BEFORE".equals(selectedDisplayData.getEndEventModifier()) ? (-1 * time) : time;
				_model.setDurTime(time);
				_model.setDurEventCd(selectedDisplayData.getEndEventCd());
			}
		}
		else {
			if(selectedDisplayData.isSameAsEvent()) {
				_model.setDurEventCd(selectedDisplayData.getStrtEventCd());
				_model.setDurTime(0);
			}
			else {
				_model.setDurEventCd("$ABS");
				_model.setDurTime(selectedDisplayData.getDurationSpecificDuration());
			}
		}
		return _model;
	}


	// Shows the activity as a partial-height dialog without dimming the background
	private void configureWindow() {
		// The window is offset down by half the screen height and sized to 82 percent of it; on a
		// 2000-pixel-high screen that gives y 1000 and height 1640. Tapping outside the window
		// finishes the activity.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		WindowManager.LayoutParams windowManagerlayoutParams = getWindow().getAttributes();
		windowManagerlayoutParams.y = height / 2;
		windowManagerlayoutParams.height = (int)(height * 0.82);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setFinishOnTouchOutside(true);

	}

	@Override
	public void onDeleteButtonClick() {
		// Only asks for confirmation; the dialog's buttons are handled by listeners built with
		// this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.R_1000000000084) + "?");
		builder.setMessage(R.string.R_1000000001076);
		builder.setPositiveButton(getString(R.string.R_1000000000139), new MinCoverageConfirmDialogListener(this));
		builder.setNegativeButton(getString(R.string.R_1000000000107), new MinCoverageDismissDialogListener(this));
		builder.create().show();
	}
}
