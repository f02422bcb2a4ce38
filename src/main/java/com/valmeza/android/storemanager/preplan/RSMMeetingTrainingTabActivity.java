/*
 * A dialog-sized activity showing a meeting or training as pager tabs: Details, Assign To, Notes,
 * and Copy To unless adding. onCreate sizes the window, parses the login context from global data,
 * reads the item and flags from the intent extras, then builds the tabs. addTabs adds one custom
 * tab per fragment, and setUpViewPager shows the same list in the pager. Selecting a tab moves the
 * pager to that position. deleteData sends an asynchronous delete request with the home unit id,
 * and the response goes to MeetingTrainingResponseCallback.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.Listners.RSMMeetingListner;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMAssignToFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMCopyToFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMMeetingFragment;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMUpcomingNotesFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Tab activity for meeting and training details.
 */
public class RSMMeetingTrainingTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMMeetingListner {
	
	static final String TAG = "$" + RSMMeetingTrainingTabActivity.class.getSimpleName() + "$";
	@Bind(R.id.tabs)
	public TabLayout mTcTabLayout;
    @Bind(R.id.btn_close)
	ImageButton mCloseBtn;
    @Bind(R.id.tcSummaryStatsViewPager)
	ViewPager tcViewPager;
	/**
	 * Pages and tabs share this list, so a fragment's index here is both its tab position and its
	 * pager position.
	 */
	ArrayList<PagerFragment> tabFragments = new ArrayList<>(0);
	private FragmentPagerAdapter pagerAdapter;
    private RSMApplication app;
    String loginContextData;
    JSONObject loginContextJson;
    boolean emptyCellTapped;
    View zoomView;
    RSMPreAssignmentDataDetailsModel details=new RSMPreAssignmentDataDetailsModel();
    boolean isMeeting=false;
    boolean isAdd=false;
    String weekStartDate="";
    int tabIndex=0;
    String homeUnitId="";
    List<RSMSchActiveUsersData> activeUsers=new ArrayList<>();
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Everything, including super.onCreate, sits inside the try. Any failure is only logged,
		// and the activity stays open with whatever was set up.
		try{
		super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.meeting_traing_tabs_activity, null, false);
		zoomView=initialiseZoomView(rootView);
        setContentView(zoomView);
        ButterKnife.bind(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Worked example: with heightPixels 2000, y becomes 1000 and height becomes (int)(2000 *
        // 0.81) = 1620.
        wl.y = height/2;
        wl.height = (int) (height*0.81);
        this.setFinishOnTouchOutside(true);
        app = (RSMApplication)getApplicationContext();
        // The type token tells the global store to return the stored value as a String. JSONObject
        // then throws if that string is not valid JSON.
        Type type = new MeetingTrainingStringTypeToken(this).getType();
		loginContextData = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
        loginContextJson = new JSONObject(loginContextData);
        Bundle extras = getIntent().getExtras();
		// Without extras, the field defaults stay: an empty model, isMeeting and isAdd false, and
		// an empty weekStartDate.
		if (extras != null) {
			details=(RSMPreAssignmentDataDetailsModel)extras.get("data");
			isMeeting=extras.getBoolean("isMeeting");
			isAdd=extras.getBoolean("isAdd");
			weekStartDate=extras.getString("weekstartDate");
			emptyCellTapped=extras.getBoolean("isEmptyCellTapped");
		}
		// Read here so that requestDelete can send it later.
		homeUnitId=RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
		createTabs();
		}
		catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sets a static flag on the adapter when this activity is destroyed. The flag is shared by
		// every user of the adapter.
		RSMRotationListAdapter.setRotationTextVisibilty=true;
	}

	private void createTabs(){
		try {
			// Clearing first means a repeated call does not add duplicate pages.
			tabFragments.clear();
					tabFragments.add(RSMMeetingFragment.getInstance("Details",details,isMeeting,isAdd,weekStartDate,emptyCellTapped));
					tabFragments.add(RSMAssignToFragment.getInstance("Assign To",details,isMeeting,isAdd, activeUsers));
					tabFragments.add(RSMUpcomingNotesFragment.getInstance("Notes",details,isMeeting,isAdd));
					// Copy To is left out when adding, so that case has three tabs and the other
					// has four.
					if(!isAdd) {
						tabFragments.add(RSMCopyToFragment.getInstance("Copy To", details, isMeeting, weekStartDate));
					}

			addTabs(tabFragments);
			setUpViewPager(tabFragments);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
	@OnClick(R.id.btn_close)
	void onCloseClick(){
		finish();
	}
	private void addTabs (ArrayList<PagerFragment> tabs){
        // Titles are taken from each fragment's getTitle, in list order, so tab i matches page i.
        for (int i = 0; i < tabs.size(); i++) {
			TabLayout.Tab tab = mTcTabLayout.newTab();
			View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
			TextView tv_title = view.findViewById(R.id.tv_title);
			tab.setCustomView(view);
			tv_title.setText(tabs.get(i).getTitle());
			mTcTabLayout.addTab(tab);
		}
		RSMStyle.getInstance().setTabInidicatorColor(this,mTcTabLayout);
		// The listener is registered after all tabs are added.
		mTcTabLayout.addOnTabSelectedListener(this);
	}
	private void setUpViewPager (ArrayList<PagerFragment> tabFragments){
		pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),tabFragments);
		// A limit of 11 is above the four pages built here, so every tab's fragment stays loaded
		// while swiping.
		tcViewPager.setOffscreenPageLimit(11);
		tcViewPager.setAdapter(pagerAdapter);
		tcViewPager.addOnPageChangeListener(new MeetingTrainingPageListener(this));
	}

	/**
	 * Tab positions match page indexes because both come from the same list.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		tcViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		
	}

	/**
	 * Keeps a reference to the list it was given, so getCount and getItem reflect the activity's
	 * tabFragments.
	 */
	public class ViewPagerAdapter extends FragmentPagerAdapter {
		ArrayList<PagerFragment> pages;
		public ViewPagerAdapter(FragmentManager manager,  ArrayList<PagerFragment> fragmentPages){
			super(manager);
			pages = fragmentPages;
		}
		@Override
		public int getCount() {
			return pages.size();
		}	
		public ArrayList<PagerFragment> getPageList() {
			return pages;
		}
		@Override
		public RSMSuperFragment getItem(int pos) {
			return pages.get(pos);
		}
	}

    private void requestDelete(int tempateId){
        try{
            RSMUpcomingDataService service = RSMNetworkManager.createStringService(
                    RSMUpcomingDataService.class, RSMStringManager.getServerUrl(this), this);
            // The call is asynchronous. Its result is handled only in
            // MeetingTrainingResponseCallback, and only a failure while building the request
            // reaches the catch below.
            service.deleteMeetingAndTraing(homeUnitId,tempateId).enqueue(new MeetingTrainingResponseCallback(this));
        } catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void deleteData(int templateId) {
		try {
			requestDelete(templateId);
		}
		catch(Exception e){
			ValmezaLogger.error(TAG, e);
		}
    }

    /**
     * This two-argument overload ends the activity whenever it saves persistable state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
		finish();
    }

}
