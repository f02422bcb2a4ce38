/*
 * Shows one timecard note on a tabbed screen with two pages, an edit page and an audit page, both
 * built from the note passed in the intent extras. onCreate inflates and binds the layout, sets
 * the window attributes on tablets, and then calls initFragments. initFragments builds the
 * fragment list, which setupTabs turns into tabs and setupViewPager hands to the pager adapter.
 * Whenever onTabSelected runs on a phone, save is shown only for the edit tab. The adapter writes
 * the fragments it actually attaches back into the shared list, so the save handler reaches the
 * attached edit page.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableRow;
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
import com.valmeza.android.storemanager.timecard.model.RSMTimecardNotesData;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.util.ArrayList;

public class RSMTimecardDetailsNotesDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "$" + RSMTimecardDetailsNotesDetailsTabActivity.class.getSimpleName() + "$";
    /**
     * Read from the "NotesData" extra. It stays null when the intent has no extras, and in that
     * case no fragments are built.
     */
    private RSMTimecardNotesData notesData;
    private View tabIndicatorView;

    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;

    @Bind(R.id.tcErrorDetailsViewPager)
    ViewPager mTcViewPager;

    @Bind(R.id.btn_save)
    TextView btn_save;

    /**
     * Shared with the pager adapter, which overwrites entries with the instances it attaches.
     * initFragments clears and refills it.
     */
    private ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.timecard_notes_detail_fragment, null, false);
            // ButterKnife.bind must follow setContentView, or the bound ids cannot be found in the
            // wrapped layout.
            setContentView(initialiseZoomView(view));
            ButterKnife.bind(this);
            if (getResources().getBoolean(R.bool.isTab)) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                WindowManager.LayoutParams params7 = getWindow().getAttributes();
                // Tablet only: the top offset becomes half the screen height and the height
                // becomes 81% of it. For example, a 1000 px screen gives y = 500 and height =
                // (int)(1000 * 0.810) = 810. Touching outside the window then finishes the
                // activity.
                params7.y = height / 2;
                double heightDouble = height;
                int heightInt = (int) (heightDouble * 0.810);
                params7.height = heightInt;
                setFinishOnTouchOutside(true);
            }
            Bundle b = getIntent().getExtras();
            if (b != null) {
                notesData = (RSMTimecardNotesData) b.getSerializable("NotesData");

                // Fragments are built only when extras exist, so without extras the tab layout and
                // pager get no pages.
                initFragments();
            }
        } catch (Exception e) {
            // Any setup failure, such as a mistyped extra that makes the cast throw, is logged
            // here instead of ending the activity.
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Save button click event handler
     * Propagate save event to its immediate child
     */
    @OnClick(R.id.btn_save)
    void onSaveButtonClicked() {
        // Finds the edit page by its title string, not by its position. The cast holds because
        // initFragments gives that title only to the edit fragment.
        for (PagerFragment p : pagerFragments) {
            if (p.getTitle().equals(getString(R.string.R_1000000000096))) {
                ((RSMTimecardNotesDetailsEditFragment) p).onSaveBtnClick();
                break;
            }
        }
    }

    /**
     * Cancel button click event handler
     * Finishes the activity
     */
    @OnClick(R.id.btn_back)
    void onCancelBtnClick() {
        finish();
    }

    private void initFragments() throws Exception {

        pagerFragments.clear();
        // The order here fixes tab and page order: edit is position 0 and audit is position 1.
        pagerFragments.add(new RSMTimecardNotesDetailsEditFragment().newInstance(getString(R.string.R_1000000000096), notesData));
        pagerFragments.add(new RSMTimecardNotesDetailsAuditFragment().newInstance(getString(R.string.R_1000000000164), notesData));
        setupTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Adds one custom-view tab per fragment, titled from that fragment. Phone tabs also set the
     * tab's own text, which onTabSelected compares to recognise the edit tab.
     */
    private void setupTabs(ArrayList<PagerFragment> pFragments) {
        LayoutInflater inflater = LayoutInflater.from(this);

        if (getResources().getBoolean(R.bool.isTab)) {
            for (int i = 0; i < pFragments.size(); i++) {
                TabLayout.Tab tab = mTcTabLayout.newTab();
                View view = inflater.inflate(R.layout.custom_tab, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tab.setCustomView(view);
                tvTitle.setText(pFragments.get(i).getTitle());
                mTcTabLayout.addTab(tab);
            }
        } else {
            // Phone layout shows at most three tabs
            for (int i = 0; i < pFragments.size() && i < 3; i++) {
                TabLayout.Tab tab = mTcTabLayout.newTab();
                View view = inflater.inflate(R.layout.custom_tab_phone, null);
                tabIndicatorView = view.findViewById(R.id.tabIndicatorView);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvWarningCount = view.findViewById(R.id.tv_count);
                TableRow badge = view.findViewById(R.id.badgeCount);
                view.requestLayout();
                tab.setCustomView(view);
                tab.setText(pFragments.get(i).getTitle());
                tvTitle.setText(pFragments.get(i).getTitle());
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mTcTabLayout.addTab(tab);
            }
        }


        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);

        // The listener is attached only after all tabs exist, so TabLayout's automatic selection
        // of the first added tab never reaches onTabSelected. setupViewPager makes that call
        // itself.
        mTcTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> pFragments) throws Exception {
        NotesTabPagerAdapter adapter = new NotesTabPagerAdapter(getSupportFragmentManager(), pFragments);
        mTcViewPager.setAdapter(adapter);
        mTcViewPager.addOnPageChangeListener(new NotesPageChangeListener(this));
        // Runs the selection logic for tab 0 by hand once the adapter is set, so the save button
        // and the indicator match page 0. The tab.select() inside onTabSelected lands on the
        // already selected tab and only reaches the empty onTabReselected.
        onTabSelected(mTcTabLayout.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        tab.select();
        if (!getResources().getBoolean(R.bool.isTab)) {
            // Phones only: save is visible just for the edit tab. Tablets keep whatever visibility
            // the layout gives it.
            if (tab.getText().equals(getString(R.string.R_1000000000096))) {
                btn_save.setVisibility(View.VISIBLE);
            } else {
                btn_save.setVisibility(View.GONE);
            }

            View tabView = tab.getCustomView();
            if (tabView != null) {
                View v = tabView.findViewById(R.id.tabIndicatorView);
                v.setVisibility(View.VISIBLE);
            }
        }
        // Tab position equals page position because tabs are added in fragment order.
        mTcViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Hides this phone tab's indicator, so only the selected tab shows one.
        if (!getResources().getBoolean(R.bool.isTab)) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                View v = tabView.findViewById(R.id.tabIndicatorView);
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Pager adapter over the shared fragment list. getItem returns the stored instance rather than
     * creating a new one.
     */
    class NotesTabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public NotesTabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerFragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment.getTitle();
            }
            // A null entry falls back to the base class title, which is null.
            return super.getPageTitle(position);
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Keep the list pointing at the attached instance, which may be a restored one.
            fragments.set(position, (PagerFragment) item);
            return item;
        }
    }
}
