/*
 * Shows one scheduled shift on a phone: a header with the associate's name and picture, the shift
 * date and times, and a tab strip backed by a pager of operation fragments. `onCreate` reads the
 * shift, the associate and the authorization map from the global data store, plus flags from the
 * launch extras, and fills the header. It then builds tabs with one of two builders, depending on
 * whether details are editable and the shift is dated today or later. Both builders fill
 * `tabModels`; `setupTabLayout` and `setupViewPager` turn at most the first three entries into
 * tabs and pages, and the rest are reachable through an action sheet. A `RESULT_OK` from the
 * operation or edit-shift activity closes this screen, and event-bus events show banners and
 * refresh the notes badge.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the tab-selection listener for its own tab strip and as the click listener for the
 * action sheet, through `onClick`.
 */
public class RSMShiftDetailTabsPhoneActivity extends
		RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMActionSheet.ActionButtonClickListener {

	/**
	 * The class name wrapped in `$` signs, used as the tag for every error logged here.
	 */
	private static final String TAG = "$" + RSMShiftDetailTabsPhoneActivity.class.getSimpleName() + "$";

	/**
	 * View fields are filled by `ButterKnife.bind` in `onCreate`; until then they are null.
	 */
	@Bind(R.id.img_associate)
	ImageView		mAssociateImage;
	@Bind(R.id.tv_associate_name)
	TextView		tvAssociateName;
	@Bind(R.id.schDateTV)
	TextView		schDateTV;
	@Bind(R.id.tv_schedule_timing)
	TextView		tvScheduleTiming;
	@Bind(R.id.tabs)
	TabLayout		mSchTabLayout;
	@Bind(R.id.alerts_container)
	LinearLayout	alertsContainer;

	@Bind(R.id.tcViewPager)
	RSMCustomSinglePageViewPager		mSchViewPager;
	@Bind(R.id.reqCoordinatorLayout)
	CoordinatorLayout 					reqCoordinatorLayout;
	@Bind(R.id.btn_back)				ImageButton btn_back;
	@Bind(R.id.btn_cancel)				TextView	btn_cancel;
	@Bind(R.id.btn_save)				TextView	btn_save;
	@Bind(R.id.ibMoreTabs)				ImageButton ibMoreTabs;

	/**
	 * Holds the latest action sheet, so `onClick` and `onDestroy` can dismiss it.
	 */
	RSMActionSheet 									actionSheet;
	private RSMScheduleShiftsData 					scheduleShift;
	private RSMSchActiveUsersData 					associateData;
	private String 									selectedDate;
	private String 									shiftDateString;
	private boolean 								detailsEditable;
	private Map<String, String> 					authorizationMap;
	/**
	 * Ordered tab ids and titles. Entry i lines up with tab i and pager page i for the first three
	 * entries, because every id the builders add has a fragment case in `setupViewPager`.
	 */
	private List<RSMShiftDetailTabModel> 			tabModels;
	/**
	 * Scratch slot for the fragment just created in `setupViewPager`; after setup it holds the
	 * last one built.
	 */
	private PagerFragment 							currentFragment;

	/**
	 * Read from the `POSITION` extra, then forwarded to fragments and to launched activities under
	 * `SEL_POS`.
	 */
	private int 		position;
	private boolean 	isAdvertise;
	/**
	 * True until the first `onTabSelected` call, so only that first selection moves the pager and
	 * posts the enable runnable.
	 */
	boolean 			pendingInitialSelect = true;

	/**
	 * Bundle keys shared with the activities this screen launches.
	 */
	public static final String ARG_PARAM_SCH_SHIFT_DATA 		= "SCH_SHIFT_DATA";
	public static final String ARG_PARAM_PROFILE_DETAILS 		= "PROFILE_DETAILS";
	public static final String ARG_PARAM_DETAILS_EDITABLE 		= "IS_DETAILS_EDITABLE";
	public static final String ARG_PARAM_IS_ADVERTISE 		= "IS_ADVERTISE";
	public static final String ARG_PARAM_SEL_POS 		= "SEL_POS";
	public static final String ARG_PARAM_POSITION 		= "POSITION";
	public static final String ARG_PARAM_TAB_ID 		= "TAB_ID";
	public static final String ARG_PARAM_TAB_TITLE 		= "TAB_TITLE";


	/**
	 * Request codes that let `onActivityResult` tell which launched screen returned.
	 */
	public static final int 	RC_MORE_TABS		= 90;
	public static final int 	RC_EDIT_SHIFT		= 91;


	/**
	 * Tab ids stored in the tab models, sent as `TAB_ID`, and matched against the argument of
	 * `onClick`.
	 */
	public static final int DETAILS 		= 0;
	public static final int REASSIGN 		= 1;
	public static final int SWAP 			= 2;
	public static final int NOTES 			= 3;
	public static final int ADVERTISE 		= 4;
	public static final int ADVERTISED 		= 5;
	public static final int UNASSIGN 		= 6;
	public static final int UNALLOCATE 		= 7;
	public static final int COPY 			= 8;
	public static final int MOVE 			= 9;
	public static final int SPLIT 			= 10;
	public static final int MERGE 			= 11;
	public static final int DELETE 			= 12;

	/**
	 * Dismisses any open sheet first, then opens the operation screen for the chosen id with the
	 * title used for that tab. An id outside 0–12 only dismisses the sheet.
	 */
	@Override
	public void onClick(final int sPos) {

		if (actionSheet != null)actionSheet.dismiss();
		switch (sPos) {
			case DETAILS:   	openOperationScreen(DETAILS,	getString(R.string.R_1000000000092));
				break;
			case REASSIGN:  	openOperationScreen(REASSIGN,	getString(R.string.R_1000000000097));
				break;
			case SWAP:      	openOperationScreen(SWAP,		getString(R.string.R_1000000000098));
				break;
			case NOTES:     	openOperationScreen(NOTES,		getString(R.string.R_1000000000095));
				break;
			case ADVERTISE: 	openOperationScreen(ADVERTISE,	getString(R.string.R_1000000000112));
				break;
			case ADVERTISED: 	openOperationScreen(ADVERTISED,	getString(R.string.R_1000000000489));
				break;
			case UNASSIGN:  	openOperationScreen(UNASSIGN,	getString(R.string.R_1000000000086));
				break;
			case UNALLOCATE:  	openOperationScreen(UNALLOCATE,	getString(R.string.R_1000000000101));
				break;
			case COPY:  		openOperationScreen(COPY,		getString(R.string.R_1000000000099));
				break;
			case MOVE:  		openOperationScreen(MOVE,		getString(R.string.R_1000000000174));
				break;
			case SPLIT:  		openOperationScreen(SPLIT,		getString(R.string.R_1000000000175));
				break;
			case MERGE:  		openOperationScreen(MERGE,		getString(R.string.R_1000000000176));
				break;
			case DELETE:  		openOperationScreen(DELETE,		getString(R.string.R_1000000000084));
				break;
		}
	}


	/**
	 * Shows a badge only on the tab whose title equals the details title while the alert count is
	 * nonzero, or the notes title while the note count is nonzero. Other tabs keep the badge
	 * visibility from the inflated layout. The match is by title string, not by tab id.
	 */
	private void setTabCount(final String title, final TableRow tableRowLayout, final TextView timeCount) {
		try {
			if (scheduleShift != null) {
				if (title.equals(this.getString(R.string.R_1000000000092))
						&& scheduleShift.getAlertCount() != 0) {
					tableRowLayout.setVisibility(View.VISIBLE);
					timeCount.setText(String.valueOf(scheduleShift.getAlertCount()));
				}

				if (title.equals(this.getString(R.string.R_1000000000095))
						&& scheduleShift.getNoteCount() != 0) {
					tableRowLayout.setVisibility(View.VISIBLE);
					timeCount.setText(String.valueOf(scheduleShift.getNoteCount()));
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Both request codes close this screen when the launched activity returns `RESULT_OK`.
			// Any other result, or any other request code, leaves it open.
			switch (requestCode) {

				case RC_MORE_TABS:   {
					if (resultCode == RESULT_OK) {
						finish();
					}
					break;
				}

				case RC_EDIT_SHIFT:   {
					if (resultCode == RESULT_OK) {
						finish();
					}
					break;
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.btn_back)
	public void onBackButtonClicked() {
		finish();
	}

	/**
	 * Finds the `NOTES` entry in `tabModels` and calls cancel on the adapter page at that same
	 * index. The cast requires that page to be the notes fragment.
	 */
	@OnClick(R.id.btn_cancel)
	public void onBtnCancelClicked() {
		for(int i=0;i<tabModels.size();i++) {
			if (tabModels.get(i).getTabId() == NOTES) {
				((RSMShiftDetailsNotesPhoneFragment) ((TabPagerAdapter) mSchViewPager.getAdapter()).getItem(i)).onCancelButtonClick();
			}
		}
	}

	/**
	 * Same lookup as cancel, forwarding save to the notes fragment.
	 */
	@OnClick(R.id.btn_save)
	public void onBtnSaveClicked() {
		for(int i=0;i<tabModels.size();i++) {
			if (tabModels.get(i).getTabId() == NOTES) {
				((RSMShiftDetailsNotesPhoneFragment) ((TabPagerAdapter) mSchViewPager.getAdapter()).getItem(i)).onSaveButtonClick();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated by hand so the root can be wrapped by `initialiseZoomView` before
		// it becomes the content view.
		final LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View baseView = layoutInflater.inflate(R.layout.schedule_tab_phone_activity, null, false);
		setContentView(initialiseZoomView(baseView));
		try {
			// Must run before any view field is touched. Save and cancel start hidden, with only
			// the back button visible.
			ButterKnife.bind(this);
			btn_save.setVisibility(View.GONE);
			btn_cancel.setVisibility(View.GONE);
			btn_back.setVisibility(View.VISIBLE);

			tabModels = new ArrayList<>();
			final Bundle extras = this.getIntent().getExtras();

			// Kept for `buildTabsForDate`, which uses it as the shift date in weekly mode.
			selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
			// The type tokens supply the generic type the global store needs to return a typed
			// value for each key.
			final Type authMapTypeToken = new TabsStringMapTypeToken(this).getType();
			authorizationMap = RSMGlobalData.getInstance().get(authMapTypeToken, "CONTEXT_AUTHORIZATION_FN_MAP");

			// Without extras, `detailsEditable` and `isAdvertise` stay false and `position` stays
			// 0.
			if (extras != null) {
				detailsEditable = extras.getBoolean(ARG_PARAM_DETAILS_EDITABLE);
				position = extras.getInt(ARG_PARAM_POSITION);
				isAdvertise = extras.getBoolean(ARG_PARAM_IS_ADVERTISE);
			}

			final Type schShiftDataTypeToken = new TabsShiftDataTypeToken(this).getType();
			scheduleShift = RSMGlobalData.getInstance().get(schShiftDataTypeToken, "SHIFT_DATA");
			final Type associatesTypeToken = new TabsActiveUsersTypeToken(this).getType();
			associateData = RSMGlobalData.getInstance().get(associatesTypeToken, "ASSOCIATE_DATA");

			if (associateData != null) {
				tvAssociateName.setText(associateData.getDisplayName());

				if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
					if(!RSMUtility.isStringNullOrEmpty(associateData.getProfileImageURL())) {
						// Drops the first `/` in the path, e.g. `/photos/7.jpg` becomes
						// `photos/7.jpg`, before it is combined with the server URL into a Glide
						// request.
						final String profileImageURL = associateData.getProfileImageURL().replaceFirst("\\/", "");
						final GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this),
								profileImageURL);


						// With no disk cache, memory cache skipped, and a signature taken from the
						// current time, every open fetches the picture again. The picture is drawn
						// through `CircularAvatarTarget`.
						Glide.with(this).load(glideUrl).
								asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).
								signature(new StringSignature(String.valueOf(System.currentTimeMillis()))).
								into(new CircularAvatarTarget(this, mAssociateImage));

					}
					else{
						// Gender code `F` picks the female placeholder; `M` and every other value,
						// including null, pick the male one.
						if("F".equals(associateData.getGenderCd())){
							mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
						}
						else if("M".equals(associateData.getGenderCd())){
							mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
						}
						else{
							mAssociateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
						}
					}
				}
				else {
					// With profile icons turned off, the image view takes no space at all.
					mAssociateImage.setVisibility(View.GONE);
				}
			}

			// Defaults to the moment of creation; replaced by the shift's start date when a shift
			// is present.
			Date currentDate = new Date();

			if (scheduleShift != null) {
				// The shift's date key, read as `yyyyMMdd`, is reformatted with the phone
				// detail-screen date format.
				schDateTV.setText(RSMUtility.getFormattedDate(String.valueOf(scheduleShift.getStartDateSkey()), "yyyyMMdd",
						RSMGlobalVariables.schDetailsPhoneSDF, this));
				int startTime = scheduleShift.getStartTime();
				// The end is the start plus the duration, in whatever time units
				// `getConvertedTime` accepts.
				int endTime = (scheduleShift.getStartTime() + scheduleShift.getDuration());
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				// Parsing `yyyyMMdd` gives midnight of that day in the default time zone. Equality
				// with `getZeroTimeDate` of now therefore means the shift is today.
				currentDate = df.parse(String.valueOf(scheduleShift.getStartDate()));
				final String startDateString = RSMUtility.getConvertedTime(startTime, this);
				final String endDateString = RSMUtility.getConvertedTime(endTime, this);
				final String timeString = startDateString + " - " + endDateString;
				tvScheduleTiming.setText(timeString);
				// The pencil appears only when edit permission is `Y`, details are editable, and
				// the shift is dated today or later. Otherwise all compound drawables are cleared.
				if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_EDIT))) && detailsEditable
						&& (currentDate.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(currentDate))) {
					tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_pencil_grey, 0);
				} else tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}


			// Editable shifts dated today or later get the permission-driven tab set; all others
			// get the reduced, date-driven set.
			if (detailsEditable && (currentDate.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(currentDate)))
				buildTabsForAuthorization();
			else buildTabsForDate();

		} catch (Exception e) {
			// Any failure during setup is only logged; the screen keeps whatever was filled in
			// before the failure.
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if(actionSheet != null){
				actionSheet.dismiss();
				actionSheet = null;
			}
			// Pairs with the registration in `onStart`. Unregistering here, not in `onStop`, keeps
			// events arriving while another screen covers this one.
			EventBus.getDefault().unregister(this);
		}catch (Exception error){
			ValmezaLogger.error(TAG, error);
		}
	}

	@OnClick(R.id.tv_schedule_timing)
	public  void onEditTaskIvClicked() {
		openEditShiftScreen();
	}

	@OnClick(R.id.ibMoreTabs)
	public void onIbMoreClicked() {
		showMoreTabsSheet(tabModels);
	}

	/**
	 * On success, stores the new note count on the shift. It then finds the tab whose text equals
	 * the notes title and shows the badge with that count, or hides the badge when the count is
	 * zero. On failure, only a failure banner is shown.
	 */
	@Subscribe
	public void onNoteOperationEvent(RSMNotesOperationEvent event) {
		if (event.isSuccess()) {
			showSnackBar(event.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);

			scheduleShift.setNoteCount(event.getNotesCount());
			for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
				if (this.getString(R.string.R_1000000000095)
						.equals(mSchTabLayout.getTabAt(i).getText().toString())) {
					View tab = mSchTabLayout.getTabAt(i).getCustomView();
					TableRow tableRowLayout = tab.findViewById(R.id.badgeCount);
					TextView timeCount = tab.findViewById(R.id.tv_count);
					if (scheduleShift.getNoteCount() != 0) {
						tableRowLayout.setVisibility(View.VISIBLE);
						timeCount.setText(String.valueOf(scheduleShift.getNoteCount()));
					} else tableRowLayout.setVisibility(View.GONE);
				}
			}
		} else showSnackBar(event.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// `onStart` runs again after every stop, so the check prevents registering twice.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		View tabView = tab.getCustomView();

		if(tabView != null){
			View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
			indicatorView.setVisibility(View.VISIBLE);
		}

		if (pendingInitialSelect) {

			pendingInitialSelect = false;

			mSchViewPager.setCurrentItem(tab.getPosition());

			new Handler().postDelayed(new ShiftTabsEnableRunnable(this), 0);

		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

		// Hides the indicator of the tab being left.
		View tabView = tab.getCustomView();
		if(tabView != null){
			View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
			indicatorView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Delivered on the main thread because it shows banners and stops the progress bar.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateScheduleEvent(RSMUpdateSchedule schedule) {
		if(schedule.isInnerSuccessMessage())	showSnackBar(schedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
		else {
			// The failure path also stops the progress bar before showing the red banner.
			stopProgressBar();
			showSnackBar(schedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
		}
	}

	/**
	 * Creates fragments for the first three models only. For example, five models give three
	 * pages, and the more button is shown for the remaining two. Fragments that take the pager get
	 * it so they can act on it.
	 */
	private void setupViewPager(List<RSMShiftDetailTabModel> tabModelArrayList) {
		ArrayList<PagerFragment> fragmentList = new ArrayList<>();

		for(int tabCount=0;tabCount<tabModelArrayList.size();tabCount++){
			if(tabCount<3){
				switch (tabModelArrayList.get(tabCount).getTabId()) {
					case DETAILS:
						currentFragment = RSMShiftDetailsPhoneFragment.newInstance(this.getString(R.string.R_1000000000092), detailsEditable, position);
						break;
					case REASSIGN:
						currentFragment = RSMShiftDetailsReassignPhoneFragment.newInstance(this.getString(R.string.R_1000000000097));
						break;
					case SWAP:
						currentFragment = RSMShiftDetailsSwapPhoneFragment.newInstance(this.getString(R.string.R_1000000000098));
						break;
					case NOTES:
						currentFragment = RSMShiftDetailsNotesPhoneFragment.newInstance(this.getString(R.string.R_1000000000095), detailsEditable, position);
						break;
					case ADVERTISE:
						currentFragment = RSMShiftDetailsAdvertisePhoneFragment.newInstance(this.getString(R.string.R_1000000000112),mSchViewPager);
						break;
					case ADVERTISED:
						currentFragment = RSMShiftDetailsAdvertisePhoneFragment.newInstance(this.getString(R.string.R_1000000000489),mSchViewPager);
						break;
					case UNASSIGN:
						currentFragment = RSMShiftDetailsUnAssignPhoneFragment.newInstance(this.getString(R.string.R_1000000000086), mSchViewPager);
						break;
					case UNALLOCATE:
						currentFragment = RSMShiftDetailsUnAllocatePhoneFragment.newInstance(this.getString(R.string.R_1000000000101), mSchViewPager);
						break;
					case COPY:
						currentFragment = RSMShiftDetailsCopyPhoneFragment.newInstance(this.getString(R.string.R_1000000000099));
						break;
					case MOVE:
						currentFragment = RSMShiftDetailsMovePhoneFragment.newInstance(this.getString(R.string.R_1000000000174));
						break;
					case SPLIT:
						currentFragment = RSMShiftDetailsSplitPhoneFragment.newInstance(this.getString(R.string.R_1000000000175));
						break;
					case MERGE:
						currentFragment = RSMShiftDetailsMergePhoneFragment.newInstance(this.getString(R.string.R_1000000000176));
						break;
					case DELETE:
						currentFragment = RSMShiftDetailsDeletePhoneFragment.newInstance(this.getString(R.string.R_1000000000084), mSchViewPager);
						break;
					default:
						currentFragment = null;
						break;
				}

				if (currentFragment != null) fragmentList.add(currentFragment);
			}
			else continue;

		}

		// The more button appears only when there are more models than the three visible tabs.
		if(tabModelArrayList.size() <= 3){
			ibMoreTabs.setVisibility(View.GONE);
		}
		else {
			ibMoreTabs.setVisibility(View.VISIBLE);
		}

		TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);

		// Passes 0 to `setOffscreenPageLimit`.
		mSchViewPager.setOffscreenPageLimit(0);

		mSchViewPager.setAdapter(mAdapter);

		// `addTab` selects the first tab before `setupTabLayout` registers this activity as
		// listener, so the first-selection handling is run by hand here. `DETAILS` is always
		// added, so tab 0 exists.
		onTabSelected(mSchTabLayout.getTabAt(0));
		// Keeps the tab strip in step when the pager changes item.
		mSchViewPager.addItemChangedListener(new TabSyncPageListener(this));
	}

	/**
	 * `DETAILS` always comes first. Each optional tab is added only when its authorization value
	 * is exactly `Y`. The fixed order decides which three tabs are visible and which go to the
	 * more sheet.
	 */
	private void buildTabsForAuthorization() {
		tabModels.clear();

		tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000092), DETAILS));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_REASSIGN))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000097), REASSIGN));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_SWAP))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000098), SWAP));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_NOTES_READ))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000095), NOTES));

		if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
			// Outside above-store login, exactly one of `ADVERTISE` or `ADVERTISED` is added.
			// `ADVERTISE` needs trading status `N` plus the bidding permission; every other case
			// gets `ADVERTISED`.
			if ("N".equalsIgnoreCase(scheduleShift.getShiftTradingStatus())  && "Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
				tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000112), ADVERTISE));
			} else {
				tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000489), ADVERTISED));
			}

		}

		// `UNASSIGN` depends only on the request type `AD`, case-insensitive, not on a permission.
		if("AD".equalsIgnoreCase(scheduleShift.getEssRequestType())){
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000086), UNASSIGN));
		}

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_UNALLOCATE))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000101), UNALLOCATE));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_DELETE))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000084), DELETE));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_COPY))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000099), COPY));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_MOVE))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000174), MOVE));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_SPLIT))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000175), SPLIT));

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_MERGE))))
			tabModels.add(new RSMShiftDetailTabModel(this.getString(R.string.R_1000000000176), MERGE));

		setupTabLayout(tabModels);
		setupViewPager(tabModels);
	}

	/**
	 * Builds the reduced tab set for shifts that are not editable or are dated before today. It
	 * starts with `DETAILS` and adds `NOTES` if permitted. Advertise and unassign tabs depend on
	 * the shift date and on the selected date.
	 */
	private void buildTabsForDate() {
		try {
			// Outside above-store login the shift date is taken from the selected date
			if ((!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))) {
				if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
					shiftDateString = selectedDate;
				} else {
					shiftDateString = RSMGlobalData.getInstance().getString("SELECTED_DATE");
				}
			}
			tabModels.clear();

			tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000092), DETAILS));

			if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_NOTES_READ)))) {
				tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000095), NOTES));
			}

			// Today as an integer `yyyyMMdd`. Fixed-width digits make numeric order match date
			// order, so `>=` means the shift is today or later.
			int filterDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
					.format(new Date()));

			// Covers shifts dated today or later; the block at 677 covers earlier shifts only, so
			// the two never add an advertise tab together.
			if (scheduleShift.getStartDate() >= filterDate && !RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
				if ("N".equalsIgnoreCase(scheduleShift.getShiftTradingStatus()) && "Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
					tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000112), ADVERTISE));
				} else {
					tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000112), ADVERTISED));
				}
			}

			String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
					.format(new Date());

			// Advertise tab for a selected date from today on, when opened for advertising
			if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
				if (!RSMUtility.isStringNullOrEmpty(shiftDateString)) {
					Date selectedAdvDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
							.parse(shiftDateString);

					Date todaysDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
							.parse(todayDate);

					// Selected date today or later, screen opened for advertising, and a shift
					// dated before today. Both `Date`s are midnight values, so equal days compare
					// as 0.
					if (selectedAdvDate.compareTo(todaysDate) >= 0) {
						if (isAdvertise && scheduleShift.getStartDate() < filterDate) {
							if ("N".equalsIgnoreCase(scheduleShift.getShiftTradingStatus()) && "Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
								tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000112), ADVERTISE));
							} else {
								tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000489), ADVERTISED));
							}
						}
					}
				}
			}

			// `shiftDateString` is only set outside above-store login, so `UNASSIGN` never appears
			// here under above-store login.
			if (!RSMUtility.isStringNullOrEmpty(shiftDateString)) {
				Date selectedAdvDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
						.parse(shiftDateString);

				Date todaysDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
						.parse(todayDate);

				if (selectedAdvDate.compareTo(todaysDate) >= 0) {
					if ("AD".equalsIgnoreCase(scheduleShift.getEssRequestType())) {
						tabModels.add(new RSMShiftDetailTabModel(RSMShiftDetailTabsPhoneActivity.this.getString(R.string.R_1000000000086), UNASSIGN));
					}
				}
			}

			setupTabLayout(tabModels);
			setupViewPager(tabModels);
		} catch (Exception e) {
			// A parse failure or a missing shift lands here, and no tabs are built.
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Rebuilds the strip from scratch with a custom view per tab for at most three models. The
	 * title is set both on the tab and on its view, because `onNoteOperationEvent` finds tabs by
	 * the tab's own text.
	 */
	private void setupTabLayout(List<RSMShiftDetailTabModel> tabModelArrayList) {
		mSchTabLayout.removeAllTabs();

		for(int tabCount=0;tabCount<tabModelArrayList.size();tabCount++) {
			if(tabCount<3){
				TabLayout.Tab tab = mSchTabLayout.newTab();
				View view		= LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
				TextView txtTitle = (TextView) view.findViewById(R.id.tv_title);
				TextView timeCount = view.findViewById(R.id.tv_count);
				TableRow tableRowLayout = view.findViewById(R.id.badgeCount);
				tab.setCustomView(view);
				tab.setText(tabModelArrayList.get(tabCount).getTabTitle());
				txtTitle.setText(tabModelArrayList.get(tabCount).getTabTitle());
				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT));

				setTabCount(tabModelArrayList.get(tabCount).getTabTitle(), tableRowLayout, timeCount);
				mSchTabLayout.addTab(tab);
			}
			else continue;
		}
		// Registered after the tabs exist, which is why `setupViewPager` replays the first
		// selection.
		mSchTabLayout.addOnTabSelectedListener(this);
	}

	/**
	 * Sends the tab id, title, editable flag and position to the operation screen. A `RESULT_OK`
	 * reply arrives under `RC_MORE_TABS` and closes this screen.
	 */
	private void openOperationScreen(int tab, @NonNull String title) {
		final Intent assocDetIntent = new Intent(this, RSMShiftOperationPhoneActivity.class);
		final Bundle bundle 		= new Bundle();

		bundle.putInt(ARG_PARAM_TAB_ID, tab);
		bundle.putString(ARG_PARAM_TAB_TITLE, title);
		bundle.putBoolean(ARG_PARAM_DETAILS_EDITABLE, detailsEditable);
		bundle.putInt(ARG_PARAM_SEL_POS, position);

		assocDetIntent.putExtras(bundle);
		startActivityForResult(assocDetIntent, RC_MORE_TABS);
	}

	/**
	 * Opens the editor only with edit permission `Y` and editable details. The shift and associate
	 * travel as `Serializable` extras, and an OK result closes this screen.
	 */
	private void openEditShiftScreen() {

		if ("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_SHIFT_EDIT))) && detailsEditable) {
			final Intent assocDetIntent = new Intent(this, RSMAddEditScheduleShiftPhoneActivity.class);
			final Bundle bundle 		= new Bundle();

			bundle.putSerializable(ARG_PARAM_SCH_SHIFT_DATA, scheduleShift);
			bundle.putSerializable(ARG_PARAM_PROFILE_DETAILS, associateData);
			bundle.putInt(ARG_PARAM_SEL_POS, position);
			bundle.putBoolean(ARG_PARAM_DETAILS_EDITABLE, detailsEditable);
			bundle.putBoolean(ARG_PARAM_IS_ADVERTISE,isAdvertise);

			assocDetIntent.putExtras(bundle);
			startActivityForResult(assocDetIntent, RC_EDIT_SHIFT);
		}
	}

	/**
	 * The sheet receives the full tab list. This activity is passed in as the listener, so picks
	 * arrive in `onClick`.
	 */
	private void showMoreTabsSheet(List<RSMShiftDetailTabModel> tabModelArrayList) {
		actionSheet = new ShiftTabActionSheet(this, this, tabModelArrayList, this, this);
		actionSheet.setTitle("");
	}

	/**
	 * Serves a fixed list of already-created fragments. `getItem` returns the stored instance for
	 * an index instead of making a new one, keeping page i tied to `tabModels` entry i.
	 */
	class TabPagerAdapter extends FragmentPagerAdapter {

		ArrayList<PagerFragment> fragments;

		public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public RSMSuperFragment getItem(int position) {
			return fragments.get(position);
		}
	}
}
