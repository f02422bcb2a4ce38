/*
 * Shows the details of one special pay as swipeable tabbed pages. It reads the special pay, the
 * timecard and the week start from the intent extras, then builds an edit page and, on layouts
 * where the isTab resource is true, a delete page. After that it adds one custom tab per page and
 * attaches a pager adapter that shares the same page list. The save button forwards to the first
 * page, which is always the edit page. On tablet layouts the window is sized to part of the screen
 * and closes when touched outside.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.util.ArrayList;

public class RSMSpecialPayDetailsActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
	private static final String TAG = "$" + RSMSpecialPayDetailsActivity.class.getSimpleName() + "$";
	
	@Bind(R.id.tabs) TabLayout mTcTabLayout;
    @Bind(R.id.tcErrorDetailsViewPager) ViewPager mTcViewPager;
    @Bind(R.id.btn_close) ImageButton mCloseBtn;
    @Bind(R.id.btn_save) TextView btn_save;
    private String weekStartDate;
    /**
     * The pages in tab order. The adapter holds this same list instance, so when instantiateItem
     * replaces an entry, onSaveBtnClick sees that replacement too.
     */
    private ArrayList<PagerFragment> fragments = new ArrayList<>(0);
    private RSMTimecardSpecialPaysData specialPayData;
    private RSMTimecardDetailsData timeCardData ;
    
    
	/**
	 * Inflates one custom_tab view per page and puts the page title in it. It then tints the
	 * indicator and registers this activity for tab events.
	 */
	private void setupTabs(ArrayList<PagerFragment> fragments) throws Exception {
		for(int i = 0;i<fragments.size();i++) {
			TabLayout.Tab tabLayout = mTcTabLayout.newTab();
			View rootView = LayoutInflater.from(this).inflate(R.layout.custom_tab ,  null);
            TextView tv = (TextView) rootView.findViewById(R.id.tv_title);
            tabLayout.setCustomView(rootView);
            tv.setText(fragments.get(i).getTitle());
            mTcTabLayout.addTab(tabLayout);
		}
		
		RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);
		mTcTabLayout.addOnTabSelectedListener(this);
	}
    
	/**
	 * Feeds the shared page list to the ViewPager. FragmentStatePagerAdapter saves and restores
	 * page state as pages leave and return.
	 */
	class SpecialPayPagerAdapter extends FragmentStatePagerAdapter{

		ArrayList<PagerFragment> pagerFragments;
		
		public SpecialPayPagerAdapter(FragmentManager fm,ArrayList<PagerFragment> fragn) {
			super(fm);
			pagerFragments = fragn;
		}

		@Override
		public int getCount() {
			return pagerFragments.size();
		}
		
		/**
		 * A null entry falls back to the base title instead of throwing.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			PagerFragment pagerFragment = pagerFragments.get(position);
			if (pagerFragment != null) {
				return pagerFragment.getTitle();
			}
			return super.getPageTitle(position);
		}

		@Override
		public RSMSuperFragment getItem(int position) {
			return pagerFragments.get(position);
		}

		/**
		 * After a state restore, the base class can return an existing fragment instead of calling
		 * getItem. Writing that result back keeps the list pointing at the fragment the pager
		 * actually shows.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			pagerFragments.set(position, (PagerFragment) item);
			return item;
		}
		
	}

	private void setupViewPager(ArrayList<PagerFragment> fragments) throws Exception {
        FragmentManager fm = getSupportFragmentManager();
	    SpecialPayPagerAdapter pagerAdapter = new SpecialPayPagerAdapter(fm, fragments);
	    mTcViewPager.setAdapter(pagerAdapter);
	    // Links the tab strip and the pager so that selecting a tab turns to its page and swiping
	    // selects its tab. Tab titles come from getPageTitle.
	    mTcTabLayout.setupWithViewPager(mTcViewPager);
	    mTcViewPager.addOnPageChangeListener(new PageChangeListener(this));
	}
	

	 /**
	  * Clearing the list first means a second call does not add the pages twice. newInstance is
	  * called on a throwaway instance and returns a separate fragment that carries the data in its
	  * arguments.
	  */
	 private void loadFragments() throws Exception {
	        fragments.clear();
	        RSMSpecialPayDetailsEditFragment editFragment = new RSMSpecialPayDetailsEditFragment();
			fragments.add(editFragment.newInstance(getString(R.string.R_1000000000096), specialPayData, timeCardData, weekStartDate));
			// The delete page exists only where the isTab resource is true. On other layouts there
			// is a single page.
			if (getResources().getBoolean(R.bool.isTab)) {
				RSMSpecialPayDetailsDeleteFragment deleteFragment = new RSMSpecialPayDetailsDeleteFragment();
				fragments.add(deleteFragment.newInstance(getString(R.string.R_1000000000084), specialPayData, timeCardData, weekStartDate));
			}
		 	
	        setupTabs(fragments);
			setupViewPager(fragments);
	}
	  
    @OnClick(R.id.btn_close)
    void onCloseBtnClick() {
    	finish();
    }
    
    /**
     * Needs loadFragments to have run, because it casts index 0 to the edit page. Without intent
     * extras the list stays empty and get(0) throws IndexOutOfBoundsException.
     */
    @OnClick(R.id.btn_save)
    void onSaveBtnClick() {
    	((RSMSpecialPayDetailsEditFragment)fragments.get(0)).onSaveBtnClick();
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = mLayoutInflater.inflate( R.layout.special_pay_details_activity, null, false);
            // Whatever initialiseZoomView returns becomes the content view. ButterKnife.bind has
            // to come after setContentView so its lookups find the inflated views.
            View zoomedView = initialiseZoomView(rootView);
            setContentView(zoomedView);
            ButterKnife.bind(this);

            // Places the window at half the screen height and sizes it to 81% of that height. For
            // example, with heightPixels 2000, y becomes 1000 and height becomes 1620 (0.81 ×
            // 2000, truncated to int).
            if (getResources().getBoolean(R.bool.isTab)) {
			    DisplayMetrics dm = getResources().getDisplayMetrics();
				int width = dm.widthPixels;
				int height = dm.heightPixels;
				WindowManager.LayoutParams p = getWindow().getAttributes();
				p.y = height/2;
				
				double maxHeight = height * 0.81;
				
				p.height = (int) maxHeight;

				setFinishOnTouchOutside(true);
			}
            
            // The extras keys are "SPECIAL_DATA", "timeCardData" and "weekStartDate". Pages are
            // built only when extras exist.
            final Bundle extras = getIntent().getExtras();
			if (extras != null) {
				specialPayData = (RSMTimecardSpecialPaysData) extras.getSerializable("SPECIAL_DATA");
				timeCardData = (RSMTimecardDetailsData) extras.getSerializable("timeCardData");
				weekStartDate = extras.getString("weekStartDate");
				loadFragments();
			}
        	
        }catch (Exception e) {
        	ValmezaLogger.error(TAG,e);
        }
    	
	}

	/**
	 * The tab callbacks do nothing. Keeping tab and page in step is left to setupWithViewPager.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}
}
