/*
 * Shows one shift request with a details tab and a responders tab, and picks how to load data from
 * the request type. onCreate binds the views, shows the progress bar and reads the request from
 * the SHIFT_REQ_DETAILS extra. For "EW" it builds the tabs at once. Other non-"AV" types fetch a
 * task list, and "AV" reads the staff group map and fetches open-shift task details.
 * setupFragments builds both PagerFragments, adds a custom tab for each, and attaches the pager.
 * Sorting goes from onSortClick to the sort screen and comes back through onActivityResult to the
 * responder fragment.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidplot.util.PixelUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.openshifts.phone.details.RSMOpenShiftSortActivity;
import com.valmeza.android.storemanager.requestcalendar.requestdetails_phone.RSMLeaveBalanceActivityPhone;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Activity showing the details of a shift request and its responders in tabs.
 */
public class RSMShiftRequestTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

	final static String TAG = "$" + RSMShiftRequestTabActivity.class.getSimpleName() + "$";

	//views to be injected
	@Bind(R.id.img_associate)
	ImageView mAssociateImage;
	@Bind(R.id.tvAssociateName)
	TextView tvAssociateName;
	@Bind(R.id.tabs)
	TabLayout mSchTabLayout;
	@Bind(R.id.tcViewPager)
	RSMCustomSinglePageViewPager mSchViewPager;
	@Bind(R.id.ivLeaveBalance)
	ImageView ivLeaveBalance;
	@Bind(R.id.tvTitleShiftRequest)
	TextView tvTitleShiftRequest;
	@Bind(R.id.btn_sort)
	public ImageButton btnSort;

	//instance members
	RSMWeeklyRequestData shiftRequest;
	/**
	 * Passed, together with shiftRequest, to both tab fragments when setupFragments builds them.
	 */
	RSMOpenShiftDetailsData openShiftDetails;

	/**
	 * Tab fragments in tab order: index 0 holds the details and index 1 the responders. It stays
	 * null until setupFragments runs.
	 */
	private List<PagerFragment> fragments;
	/**
	 * True until the first onTabSelected call, which is the only call that moves the pager itself.
	 */
	boolean firstTabSelection = true;
	protected boolean sortApplied;
	/**
	 * Last sort choice returned by the sort screen. onSortClick sends it back as SORT_SELECTION,
	 * and onActivityResult forwards it with sortApplied to the responder fragment.
	 */
	protected int sortSelection = 0;

	Map<String, RSMStaffGroupData> staffGroupMap; //this only applies to OpenShifts.

	/**
	 * Method sets the count of associates that have applied for the OpenShiftRequest.
	 *
	 * @param shiftReqTabList - the term for the current tab
	 * @param cardView        - the view holding tabCount
	 * @param tvShiftCount    - the count of associates
	 */
	private void setTabCount(String shiftReqTabList, TableRow cardView, TextView tvShiftCount) {
		// Only the tab titled R.string.R_1000000000211 gets a badge, and only when the response
		// count is not zero. For example, 3 responses shows the badge with "3", while 0 leaves the
		// badge as it was inflated. Any exception, such as one from a null shiftRequest, is logged
		// and the tab is still added.
		try {
			if (shiftReqTabList.equals(getString(R.string.R_1000000000211))) {

				if (shiftRequest.getNumOfResponses() != 0) {

					cardView.setVisibility(View.VISIBLE);
					/*
					 * Setting the tab request applied associate count
					 */
					tvShiftCount.setText(String.valueOf(shiftRequest.getNumOfResponses()));


				}
			}

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	//TAB PAGER ADAPTER
	class TabPagerAdapter extends FragmentPagerAdapter {

		/**
		 * This is the same list object as the activity's fragments field, so getItem returns the
		 * instances that were already built.
		 */
		ArrayList<PagerFragment> fragments = null;

		public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
			super(fm);

			this.fragments = fragments;
		}

		@Override
		public RSMSuperFragment getItem(int position) {

			return this.fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	/**
	 * Opens the leave-balance screen and passes the whole shiftRequest, serialized under
	 * REQUEST_DETAILS_DATA.
	 */
	@OnClick(R.id.ivLeaveBalance)
	public void detailsLeaveBalance() {
		//start leave balance activity
		Intent i = new Intent(this, RSMLeaveBalanceActivityPhone.class);
		Bundle extras = new Bundle();
		extras.putSerializable("REQUEST_DETAILS_DATA", shiftRequest);
		i.putExtras(extras);
		startActivity(i);

	}

	/**
	 * Requests task details for the request's generated shift id and sequence number in
	 * HOME_UNIT_ID. The call runs asynchronously and OpenShiftDetailsCallback receives the result.
	 */
	public void getShiftDetailsTaskList() {
		RSMRequestDataServices service = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(this), this);
		String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
		Call<RSMOpenShiftDetailsData> fetchTaskList = service.getShiftRequestTaskList(unitId, shiftRequest.getGenShiftId(), shiftRequest.getShiftSeqNo());
		fetchTaskList.enqueue(new OpenShiftDetailsCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code decides, and it must be 999. The extras carry IS_SORT_APPLIED and
		// SORT_SELECTION back from the sort screen.
		if (resultCode == 999) {
			if (data != null) {
				final Bundle extras = data.getExtras();
				// Position of the tab titled R.string.R_1000000000211. With the tabs built by
				// setupFragments, that position is 1.
				int tabPostion = 0;
				if (extras != null) {
					sortApplied = extras.getBoolean("IS_SORT_APPLIED");
					sortSelection = extras.getInt("SORT_SELECTION");

					// Selecting a tab that is not already selected also fires onTabSelected
					// through the registered listener.
					for (int pos = 0; pos < mSchTabLayout.getTabCount(); pos++) {
						TabLayout.Tab selectedTab = mSchTabLayout.getTabAt(pos);
						if (selectedTab.getText().equals(this.getString(R.string.R_1000000000211))) {
							selectedTab.select();
							tabPostion = pos;
							break;
						}
					}
					((RSMResponderListFragment) fragments.get(tabPostion)).onSortApplied(sortApplied, sortSelection);
				}

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The inflated layout is wrapped by initialiseZoomView before it becomes the content view,
		// which ButterKnife.bind needs in order to find the views.
		View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_rsmshift_request_tab, null, false);
		setContentView(initialiseZoomView(view));

		try {

			//instantiate the views
			ButterKnife.bind(this);

			// Shown before any loading starts; setupFragments is where this class stops it.
			showProgressBar();

			//get data out of the extras bundle
			Bundle extras = getIntent().getExtras();
			// Without the SHIFT_REQ_DETAILS extra, shiftRequest stays null, and the screen keeps
			// the progress bar and shows no tabs.
			if (extras != null) {

				shiftRequest = (RSMWeeklyRequestData) extras.getSerializable("SHIFT_REQ_DETAILS");
			}

			//check if shiftRequest is null
			if (shiftRequest != null) {
				//set the data
				if (!"AV".equals(shiftRequest.getRequestType())) {

					// Every type except "AV" shows the requestor's name and hides the
					// leave-balance icon. "AD" and "SW" choose their title here, and "EW" sets its
					// title further down.
					tvAssociateName.setText(shiftRequest.getRequestorName());
					ivLeaveBalance.setVisibility(View.INVISIBLE);

					if ("AD".equals(shiftRequest.getRequestType()))
						tvTitleShiftRequest.setText(getString(R.string.R_1000000001201));
					else if ("SW".equals(shiftRequest.getRequestType()))
						tvTitleShiftRequest.setText(getString(R.string.R_1000000001200));

					// When SHOW_PROFILE_ICON is off, the image view is removed from the layout.
					// When it is on and the URL is missing, a gender drawable is shown: female for
					// "F" and male for anything else.
					if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
						if (!RSMUtility.isStringNullOrEmpty(shiftRequest.getProfileImageUrl())) {
							// Removes the first "/" before the URL is built; for example,
							// "/img/p.png" becomes "img/p.png".
							String mImageUrl = shiftRequest.getProfileImageUrl().replaceFirst("\\/", "");
							GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), mImageUrl);
							// Turning off both the disk and memory caches and using a time-based
							// signature makes Glide fetch the image fresh on every load.
							Glide.with(this).load(glideUrl)
									.asBitmap()
									.centerCrop()
									.diskCacheStrategy(DiskCacheStrategy.NONE)
									.skipMemoryCache(true)
									.signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
									.into(new AssociateImageTarget(this, mAssociateImage));

						} else {
							if ("F".equals(shiftRequest.getGenderCD())) {
								mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
							} else if ("M".equals(shiftRequest.getGenderCD())) {
								mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
							} else {
								mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
							}
						}
					} else {
						mAssociateImage.setVisibility(View.GONE);
					}

					// "EW" builds the tabs straight away, while other types fetch the task list
					// first with getShiftDetailsTaskList.
					if ("EW".equals(shiftRequest.getRequestType())) {
						tvTitleShiftRequest.setText(getString(R.string.R_1000000001202));
						setupFragments();
					} else {
						getShiftDetailsTaskList();
					}
				} else {
					// OpenShift here
					tvTitleShiftRequest.setText(getString(R.string.R_1000000000255));
					Type type = new StaffGroupMapToken(this).getType();
					// Unchecked cast of the stored map, which is read with the Type obtained from
					// StaffGroupMapToken.
					staffGroupMap = (Map<String, RSMStaffGroupData>) RSMGlobalData.getInstance().get(type, "STAFF_GROUP_MAP_WITH_DEPT");

					ivLeaveBalance.setVisibility(View.INVISIBLE);
					mAssociateImage.setImageResource(R.drawable.rsm_default_profile_img);
					loadOpenShiftTasks();
				}
			}

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	private void loadOpenShiftTasks() {
		try {
			String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
			RSMRequestCalendarServices services = RSMNetworkManager.
					createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(this), this);

			// Sends the generated shift id as a String, together with the sequence number and
			// request status. OpenShiftStaffCallback receives the asynchronous result, and any
			// exception while building the call is only logged.
			Call<RSMOpenShiftDetailsData> asiignRequest = services.getTaskDetailsForOpenShift(unitId, String.valueOf(shiftRequest.getGenShiftId())
					, shiftRequest.getShiftSeqNo(), shiftRequest.getRequestStatus());
			asiignRequest.enqueue(new OpenShiftStaffCallback(this));

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.btn_back)
	public void onBackButtonClicked() {
		finish();
	}

	@OnClick(R.id.btn_sort)
	void onSortClick() {
		// Opens the sort screen with SORT_CODE 0 and the current selection. Its answer is handled
		// in onActivityResult, but only when the result code is 999.
		Intent i = new Intent(this, RSMOpenShiftSortActivity.class);
		i.putExtra("SORT_CODE", 0);
		i.putExtra("SORT_SELECTION", sortSelection);
		this.startActivityForResult(i, 999);
	}

	/**
	 * loads the details of the shift request
	 */
	final void loadRequestDetails() {
		// Fetches the full request by its request number, and RequestDetailsCallback receives it
		// asynchronously.
		RSMRequestDataServices service = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(this), this);
		Call<RSMWeeklyRequestData> requestDetails = service.getShiftRequestsDetails(shiftRequest.getRequestNo());
		requestDetails.enqueue(new RequestDetailsCallback(this));
	}

	/**
	 * create fragments for tab layout
	 */
	final void setupFragments() {

		// Stops the progress bar first, so it is already cleared even if building the tabs later
		// throws.
		stopProgressBar();

		fragments = new ArrayList<PagerFragment>();

		//shift request details fragment
		fragments.add(RSMShiftRequestDetailsFragment.newInstance(getResources().getString(R.string.R_1000000000092), shiftRequest, openShiftDetails));

		//associates fragment
		fragments.add(RSMResponderListFragment.newInstance(getResources().getString(R.string.R_1000000000211), shiftRequest, openShiftDetails));

		//add tabs
		addTabs(fragments);
		//setup tab pager
		setupViewPager(fragments);

	}

	/**
	 * add tabs for schedule pager
	 * @param fragments the fragments to create tabs for
	 */
	private void addTabs(List<PagerFragment> fragments) {

		// Caps the tabs at three however many fragments are passed; setupFragments supplies two.
		for (int i = 0; i < fragments.size() && i < 3; i++) {

			//Create the tab using the custom layout
			TabLayout.Tab tab = mSchTabLayout.newTab();
			View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
			TextView tvTabTitle = tabView.findViewById(R.id.tv_title);

			//setting the badge count text view based on different tabs
			TextView tvShiftCount = tabView.findViewById(R.id.tv_count);
			TableRow cardView = tabView.findViewById(R.id.badgeCount);

			//Giving some spacing to the tabs
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// dpToPix needs PixelUtils to be initialised with a context. The 5dp side margins
			// space the custom tabs apart.
			PixelUtils.init(this);
			lp.setMargins((int) PixelUtils.dpToPix(5), 0, (int) PixelUtils.dpToPix(5), 0);
			tabView.setLayoutParams(lp);

			tab.setCustomView(tabView);
			// The tab text is set as well as the custom title, because onTabSelected and
			// onActivityResult find tabs by tab.getText().
			tab.setText(fragments.get(i).getTitle());

			tvTabTitle.setText(fragments.get(i).getTitle());
			tvTabTitle.measure(0, 0);
			/**
			 * Counter for the tab
			 */
			setTabCount(fragments.get(i).getTitle(), cardView, tvShiftCount);

			mSchTabLayout.addTab(tab);
		}
		// Registered after the tabs are added, so this listener misses the automatic selection of
		// the first tab. That is why setupViewPager calls onTabSelected for tab 0 itself.
		mSchTabLayout.addOnTabSelectedListener(this);
	}

	/**
	 * setup view pagers and adapters
	 * @param fragments the fragments shown by the pager
	 */
	private void setupViewPager(List<PagerFragment> fragments) {

		//initialize the custom fragment pagers
		TabPagerAdapter tDetailsPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (ArrayList) fragments);

		mSchViewPager.setOffscreenPageLimit(0);
		mSchViewPager.setAdapter(tDetailsPagerAdapter);
		onTabSelected(mSchTabLayout.getTabAt(0));

		//listen to page changes through the custom view pager's item changed listener
		mSchViewPager.addItemChangedListener(new TabPageChangeListener(this));


	}

	/*
     * TAB SELECT LISTENERS
     */

	@Override
	public void onTabSelected(TabLayout.Tab tab) {

		/*
		* The sort button is hidden on every tab
		* */
		if (tab.getText().toString().equals(getString(R.string.R_1000000000211))) {
			btnSort.setVisibility(View.GONE);
		} else {
			btnSort.setVisibility(View.GONE);
		}

		View currentTabView = tab.getCustomView();
		if (null != currentTabView) {
			/*
			* Making an indicator view visible
			* */
			View currentTabIndicatorView = currentTabView.findViewById(R.id.tabIndicatorView);
			currentTabIndicatorView.setVisibility(View.VISIBLE);
		}

		// Only the first selection sets the pager item and posts FlagEnabler with no delay to this
		// thread's looper. Later tab changes do not move the pager here.
		if (firstTabSelection) {
			firstTabSelection = false;
			mSchViewPager.setCurrentItem(tab.getPosition());
			new Handler().postDelayed(new FlagEnabler(this), 0);

		}

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

		//update the custom tab view state
		View currentTabView = tab.getCustomView();
		if (null != currentTabView) {
			/*
			* Hiding an indicator view
			* */
			View currentTabIndicatorView = currentTabView.findViewById(R.id.tabIndicatorView);
			// Mirrors onTabSelected, so only the selected tab shows its indicator view.
			currentTabIndicatorView.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}


}
