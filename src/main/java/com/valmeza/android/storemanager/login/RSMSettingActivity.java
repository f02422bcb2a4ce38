/*
 * Runs a two-page screen of settings and about fragments, held in a custom view pager whose tabs
 * drive the page changes. onCreate inflates and zoom-wraps the layout, binds views, then builds
 * the fragment list, the tabs and the adapter in that order. onTabSelected recolours both tabs'
 * icons and titles, sets the header title and shows or hides the phone-only save button. In
 * landscape, RSMOrientationResize watches global layouts and resizes the content view when the
 * soft keyboard takes up screen space. Leaving the screen always starts RSMLoginActivity.
 */
package com.valmeza.android.storemanager.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;

public class RSMSettingActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
	/**
	 * TAG stand for the class.
	 */
	private static final String TAG = "RSMSettingActivity";
	/**
	 * These fields are set by ButterKnife.bind in onCreate and cleared by the generated binder's
	 * unbind.
	 */
	@Bind(R.id.sliding_tabs)TabLayout mSchTabLayout;
	@Bind(R.id.tcViewPager)RSMCustomViewPager mViewPager;
	ArrayList<PagerFragment> fragments;
	@Bind(R.id.title)TextView mTitleTV;
	View contentView;
	/**
	 * Assigned only when the isTab resource is false; every use repeats that check, so it stays
	 * null on tablets.
	 */
	TextView saveButton;
	@Bind(R.id.ib_back_navigation)
	ImageButton mBackNavigation;

	/**
	 * Setup Tabs.
	 */
	private void setupTabs() {
		// The list is rebuilt and old tabs removed first, so the later index-based lookups see
		// exactly these two entries.
		fragments = new ArrayList<>();
		mSchTabLayout.removeAllTabs();
		// List order sets tab order: index 0 is settings and index 1 is about, matching the
		// position checks in onTabSelected and createTabs.
		fragments.add(new RSMSettingsFragment().newInstance(getResources().getString(R.string.R_1000000000025)));
		fragments.add(new RSMAboutFragment().newInstance(getResources().getString(R.string.R_1000000000020)));
		mViewPager.setPagingEnabled(false);
		// Tabs must exist before setupViewPager, which selects tab 0 by position.
		createTabs(fragments);
		setupViewPager(fragments);
	}

	/**
	 * Compares the current display size, so a 1080x1920 screen gives portrait, while a square or
	 * wider screen gives landscape.
	 */
	public int getScreenOrientation() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Taller than wide counts as portrait, everything else as landscape
		return metrics.widthPixels < metrics.heightPixels
				? Configuration.ORIENTATION_PORTRAIT
				: Configuration.ORIENTATION_LANDSCAPE;
	}

	@OnClick(R.id.ib_back_navigation)
	void onBackBtnClick(){
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Back, whether from the system or the header button, ends this activity and opens the
		// login screen.
		super.onBackPressed();
		Intent logOutIntent = new Intent(RSMSettingActivity.this, RSMLoginActivity.class);
		finish();
		startActivity(logOutIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is inflated without a parent, then passed through the superclass's zoom
			// wrapper before it becomes the content view.
			contentView = inflater.inflate(R.layout.activity_settings, null, false);
			contentView = initialiseZoomView(contentView);
			setContentView(contentView);
			// Binding must follow setContentView because ButterKnife looks up the bound views in
			// the activity's content.
			ButterKnife.bind(this);

			if (!getResources().getBoolean(R.bool.isTab)){
				saveButton = (TextView)contentView.findViewById(R.id.btn_save_settings);
				saveButton.setOnClickListener(new SaveTabClickListener(RSMSettingActivity.this));
			}

			// The back button stays invisible, but keeps its space, only when the stored kernel
			// URL is exactly "/".
			if (!"/".equals(RSMStringManager.getKernelUrl(this)))
				mBackNavigation.setVisibility(View.VISIBLE);
			else
				mBackNavigation.setVisibility(View.INVISIBLE);

			int screenOrientation = getScreenOrientation();
			// Portrait needs no help; any other value installs the keyboard-resize helper.
			switch (screenOrientation) {
				case Configuration.ORIENTATION_UNDEFINED:
				case Configuration.ORIENTATION_PORTRAIT:
					break;
				default:
					RSMOrientationResize.assistActivity(this);
			}

			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

			setupTabs();

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions,
										   @NonNull int[] grantResults) {

		// Only the first grant result is checked; when granted, the barcode reader is opened with
		// CLEAR_TOP.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(this,
					RSMBarcodeReaderActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Expects tabs at positions 0 and 1 with custom views made by createTabs, since both are
		// read without checks.
		View view = tab.getCustomView();
		if (view != null) {
			View tabImageView = view.findViewById(R.id.tabIndicatorView);
			tabImageView.setVisibility(View.GONE);
			ImageView caneraIcon = (ImageView) (mSchTabLayout.getTabAt(0)
					.getCustomView().findViewById(R.id.ivIcon));
			ImageView barcodescannerIcon = (ImageView) (mSchTabLayout
					.getTabAt(1).getCustomView().findViewById(R.id.ivIcon));
			TextView tipsTitle = ((TextView) ((mSchTabLayout.getTabAt(0))
					.getCustomView().findViewById(R.id.tv_title)));
			TextView stalkTitle = ((TextView) ((mSchTabLayout.getTabAt(1))
					.getCustomView().findViewById(R.id.tv_title)));

			// The selected tab gets the blue icon and title, the other gets grey; the save button
			// shows only on the settings page.
			if (tab.getPosition() == 0) {

				caneraIcon.setImageResource(R.drawable.rsm_settings);
				barcodescannerIcon
						.setImageResource(R.drawable.rsm_about_grey);
				tipsTitle.setTextColor(getResources().getColor(
						R.color.rsm_blue_color));
				stalkTitle.setTextColor(getResources().getColor(
						R.color.rsm_grey_color));
				mTitleTV.setText(getResources().getString(
						R.string.R_1000000000025));
				if (!getResources().getBoolean(R.bool.isTab))
					saveButton.setVisibility(View.VISIBLE);
			} else if (tab.getPosition() == 1) {
				barcodescannerIcon
						.setImageResource(R.drawable.rsm_about_blue);
				caneraIcon.setImageResource(R.drawable.rsm_settings_grey);
				tipsTitle.setTextColor(getResources().getColor(
						R.color.rsm_grey_color));
				stalkTitle.setTextColor(getResources().getColor(
						R.color.rsm_blue_color));
				mTitleTV.setText(getResources().getString(
						R.string.R_1000000000020));
				if (!getResources().getBoolean(R.bool.isTab))
					saveButton.setVisibility(View.GONE);
			}
		}
		// The pager follows the tab even when the tab has no custom view.
		mViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		if (tab.getCustomView() != null) {
			View view = tab.getCustomView();
			View tabImageView = view.findViewById(R.id.tabIndicatorView);
			// Unselected tabs keep their indicator's space (INVISIBLE), while the selected tab
			// removes it (GONE).
			tabImageView.setVisibility(View.INVISIBLE);
		}
	}

	private void createTabs(ArrayList<PagerFragment> db) {
		// One custom tab view per fragment; only the first two positions get a grey icon here, and
		// selection later swaps in the coloured ones.
		for (int i = 0; i < db.size(); i++) {
			TabLayout.Tab tab = mSchTabLayout.newTab();
			View tabView = LayoutInflater
					.from(this)
					.inflate(
							R.layout.custom_tab_phone_with_icon, null);
			TextView custom = (TextView) tabView
					.findViewById(R.id.tv_title);
			ImageView tabIcon = (ImageView) tabView.findViewById(R.id.ivIcon);
			tab.setCustomView(tabView);
			custom.setText(db.get(i).getTitle());
			if (i == 0)
				tabIcon.setImageResource(R.drawable.rsm_settings_grey);
			else if (i == 1)
				tabIcon.setImageResource(R.drawable.rsm_about_grey);
			tabView.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			mSchTabLayout.addTab(tab);
		}
		// TabLayout auto-selects the first tab added, but the listener is added afterwards, so
		// setupViewPager triggers the first selection itself.
		mSchTabLayout.addOnTabSelectedListener(this);
	}

	private void setupViewPager(ArrayList<PagerFragment> db) {
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), db);
		// With a limit of 1 and two pages, both fragments stay alive while either is shown.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.setAdapter(adapter);
		mViewPager.addOnPageChangeListener(new SettingsPageChangeListener(this));
		// Draws the initial highlighted state and shows page 0.
		onTabSelected(mSchTabLayout.getTabAt(0));
	}

	/**
	 * Resizes the activity's content view to the visible window height when the keyboard is judged
	 * to be open, and otherwise to full height minus the navigation bar.
	 */
	public static class RSMOrientationResize {
		private FrameLayout.LayoutParams contentLayoutParams;
		private View contentView;
		private int softButtonsBarHeight;
		private int lastVisibleHeight;

		private RSMOrientationResize(Activity activity) {
			FrameLayout content = (FrameLayout) activity
					.findViewById(android.R.id.content);
			// The bar height is measured once, at construction, and reused for every later resize.
			softButtonsBarHeight = getSoftButtonsBarSizePort(activity);
			contentView = content.getChildAt(0);
			ViewTreeObserver vto = contentView.getViewTreeObserver();
						// The anonymous listener keeps this instance reachable, which is why
						// assistActivity can drop its reference.
						vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
								@Override
								public void onGlobalLayout() {
																adjustForKeyboard();
									}
								});
						// The cast holds because the view's parent is the android.R.id.content
						// FrameLayout.
						contentLayoutParams = (FrameLayout.LayoutParams) contentView
								.getLayoutParams();
			}

			public static void assistActivity (Activity activity) {
						new RSMOrientationResize(activity);
			}

			final void adjustForKeyboard () {
						int visibleHeight = getVisibleHeight();
						// Skips work when the visible height has not changed since the last layout
						// pass.
						if (visibleHeight != lastVisibleHeight) {
								int rootContentViewHeight = contentView.getRootView()
										.getHeight();

								int heightDifference = rootContentViewHeight
										- visibleHeight;
								// The keyboard is probably taking over 1/4 of the screen
								if (heightDifference > (rootContentViewHeight / 4)) {
										contentLayoutParams.height = rootContentViewHeight
												- heightDifference;
								} else {
										contentLayoutParams.height = rootContentViewHeight
												- softButtonsBarHeight;
								}
								// requestLayout applies the new height, and lastVisibleHeight then
								// records the height just handled.
								contentView.requestLayout();
								lastVisibleHeight = visibleHeight;
						}
			}

		/**
		 * Example: real height 1920 and usable height 1794 give a 126-pixel bar; below API 17, or
		 * with no difference, it gives 0.
		 */
		public static int getSoftButtonsBarSizePort(Activity activity) {
			// getRealMetrics is only available with API 17 and +
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int usableHeight = metrics.heightPixels;
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
				int realHeight = metrics.heightPixels;
				if (realHeight > usableHeight)
					return realHeight - usableHeight;
				else
					return 0;
			}
			return 0;
		}

			private int getVisibleHeight () {
						Rect r = new Rect();
						contentView.getWindowVisibleDisplayFrame(r);
						// Height of the window's visible frame, which shrinks when the keyboard
						// covers it.
						return r.bottom - r.top;
			}
	}



	/**
	 * Serves the activity's fragment list by position, returning the existing instances rather
	 * than new ones.
	 */
	class TabPagerAdapter extends FragmentStatePagerAdapter {
		ArrayList<PagerFragment> pages;
		public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> pages) {
			super(fm);
			this.pages = pages;

		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public RSMSuperFragment getItem(int position) {
			return pages.get(position);
		}
	}

}
