/*
 * Shows an associate template shift as a dialog-style window whose tabs each host an add, edit,
 * copy or lock page. onCreate binds the views, reads the shift, associate, template and shift map
 * from the intent extras and sizes the window. It then calls setupFragments, which picks the pages
 * from the function-restriction map and hands one list to both addTabs and setupViewPager, keeping
 * tab index and page index in step. While resumed the activity listens on the default EventBus; a
 * shift template event opens another activity for result, and an OK result closes this one with OK
 * too.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * RSMAddEditAssociateTemplateShiftActivity
 * <p/>activity for inflating add/edit fragments
 */
public class RSMAddEditAssociateTemplateShiftActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Tag framed by '$' signs; passed to every ValmezaLogger.error call in this class.
     */
    private static final String TAG = "$" + RSMAddEditAssociateTemplateShiftActivity.class.getSimpleName() + "$";

    @Bind(R.id.tabs)
    TabLayout mTemplateShiftTabLayout;


    @Bind(R.id.btnTemplateShiftTabClose)
    ImageButton mTemplateShiftCloseBtn;


    /**
     * Created in setupViewPager over the fragments list below; the adapter keeps a reference to
     * that same list, not a copy.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Refilled by setupFragments with at most three pages: one or two in add mode, one to three in
     * edit mode.
     */
    ArrayList<PagerFragment> fragments = new ArrayList<>(0);

    @Bind(R.id.templateShiftViewPager)
    RSMCustomViewPager templateShiftViewPager;

    @Bind(R.id.tvUserImage)
    ImageView tvUserImage;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tvStaffgroup)
    TextView tvStaffgroup;
    @Bind(R.id.tvRotaion)
    TextView tvRotaion;
    @Bind(R.id.tvDate)
    TextView tvDate;
    private RSMSchActiveUsersData associateData;
    private RSMTemplateShiftData shiftData;
    /**
     * Maps a primary staff group id to the text shown in tvStaffgroup; loaded from global data in
     * onCreate.
     */
    Map<String, String> staffGroupMap;
    /**
     * Chooses the tab set in setupFragments; stays false when the intent has no extras.
     */
    private boolean isEdit;
    View rootView;
    private RSMApplication application;
    private String loginContextData;

    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
    RSMAssociateTemplateData associateTemplate;
    /**
     * Starts as an empty TreeMap but is replaced by the SHIFT_MAP_DATA extra whenever extras
     * exist, so it is null if that key is missing; it is only passed on to the copy page.
     */
    Map<Integer, List<RSMTemplateShiftData>> shiftMap = new TreeMap<>();

    /**
     * Serves pages straight from the given list: count, titles and items all use the same index,
     * so page i is list entry i.
     */
    class TemplateShiftPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TemplateShiftPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null slot falls back to the base title, which PagerAdapter returns as null.
            if (fragments.get(position) != null) {
                PagerFragment frg = fragments.get(position);
                return frg.getTitle();
            } else
                return super.getPageTitle(position);
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * setupFragments function
     * <p/>used to setup the fragments to view page as dialog
     *
     * @throws Exception
     */
    private void setupFragments() throws Exception {
        try {
            // The type from the helper is passed with the key so the global store can return a
            // string-to-string map of function permissions.
            Type type = new ShiftTemplateMapTypeTokenHelper(this).getType();
            Map<String, String> fnRestrictionMap = (Map<String, String>) RSMGlobalData.
                    getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
            // add the fragments
            fragments.clear();
            // Add mode always gets its first page, and gets the shift-template page only when both
            // ALLOW_SHIFT_TEMPLATE and READ_SHIFT_TEMPLATE map to "Y". Edit mode always gets its
            // first page, and adds the copy and lock pages each on its own "Y". Example: edit with
            // copy "Y" and lock missing gives two tabs. Using "Y".equals means a missing key
            // counts as not allowed, but a null map throws into the catch below before any tab is
            // built.
            if (!isEdit) {

                fragments.add(new RSMAddEditTemplateShiftFragment().newInstance(getString(R.string.R_1000000000693), shiftData, isEdit, associateTemplate));
                if ("Y".equals(fnRestrictionMap.get(getString(R.string.ALLOW_SHIFT_TEMPLATE))) && "Y".equals(fnRestrictionMap.get(getString(R.string.READ_SHIFT_TEMPLATE)))) {
                    fragments.add(new RSMAddEditShiftFromShiftTemplateFragment().newInstance(getString(R.string.R_1000000000772), shiftData, isEdit, associateTemplate));
                }
            } else {
                fragments.add(new RSMAddEditTemplateShiftFragment().newInstance(getString(R.string.R_1000000000096), shiftData, isEdit, associateTemplate));
                if ("Y".equals(fnRestrictionMap.get(getString(R.string.COPY_TEMPLATE_SHIFT)))) {
                    // Only the copy page receives the shift map and associate data instead of the
                    // associate template.
                    fragments.add(new RSMAssociateTemplateDetailsShiftCopyFragment().newInstance(getString(R.string.R_1000000000099), shiftData, isEdit, shiftMap, associateData));
                }
                if ("Y".equals(fnRestrictionMap.get(getString(R.string.LOCK_TEMPLATE_SHIFT)))) {
                    fragments.add(new RSMAssociateTemplateDetailsShiftLockFragment().newInstance(getString(R.string.R_1000000000773), shiftData, isEdit, associateTemplate));
                }
            }
            // Tabs are added before the pager is set up so tab 0 exists when setupViewPager
            // selects it; both take this same list, so the indices match.
            addTabs(fragments);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * onCloseBtnClick function
     * <p/>function for handling on tab close click
     *
     * @param v clicked close button
     */

    @OnClick(R.id.btnTemplateShiftTabClose)
    void onCloseBtnClick(View v) {
        // Closes the dialog without calling setResult, so the caller gets a cancelled result.
        finish();
    }

    /**
     * onCreate function
     * <p/>invoked when first time the activity is created.
     *
     * @param savedInstanceState instance having previous state values
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout goes through initialiseZoomView before it becomes the content view, and
            // ButterKnife.bind must follow setContentView because it finds the views in the
            // activity's content.
            rootView = initialiseZoomView(inflater.inflate(R.layout.rsm_add_template_shift, null, false));
            setContentView(rootView);
            ButterKnife.bind(this);
            Type shiftMapType = new ShiftMapTypeToken(this).getType();
            // Staff group names and the login context string come from the app-wide global store,
            // not from the intent.
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(shiftMapType, "STAFF_GROUP_MAP");
            application = (RSMApplication) getApplicationContext();
            Type shiftStringType = new AssociateShiftStringTypeToken(this).getType();
            loginContextData = (String) RSMGlobalData.getInstance().get(shiftStringType, "LOGIN_CONTEXT_DATA");
            // Set the dialog window layout
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager.LayoutParams params;
            // Turns off dimming of whatever lies behind this window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            params = getWindow().getAttributes();
            // Both orientations set the height to 90% of the screen height and y to half of it;
            // for a screen 1920 px tall that gives a height of 1728 and y of 960.
            params.y = screenHeight / 2;  //specify y position
            final int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = (int) (screenHeight * 0.9);
            } else {
                params.height = (int) (screenHeight * 0.9);
            }

            // A touch outside the window closes the activity, as the close button does.
            setFinishOnTouchOutside(true);
            Bundle bundle = getIntent().getExtras();
            // The extras must be read before setupFragments, because every page is built from
            // shiftData, isEdit, associateTemplate, shiftMap or associateData; with no extras
            // these stay null or false.
            if (bundle != null) {
                shiftData = (RSMTemplateShiftData) bundle.getSerializable("SHIFT_DATA");
                associateData = (RSMSchActiveUsersData) bundle.getSerializable("ASSOCIATE_DATA");
                isEdit = bundle.getBoolean("IS_EDIT");
                associateTemplate = (RSMAssociateTemplateData) bundle.getSerializable("ASSOCIATE_TEMPLATE");
                shiftMap = (Map<Integer, List<RSMTemplateShiftData>>) bundle.getSerializable("SHIFT_MAP_DATA");
            }
            // The associate details header starts hidden.
            detailsLL.setVisibility(View.GONE);
            setupFragments();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription lasts only while the activity is resumed, so updateTaskList misses
        // events posted while it is paused; the isRegistered checks avoid a duplicate register,
        // which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the page whose index equals the selected tab's position.
        templateShiftViewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Runs for any RSMShiftTemplateData posted on the default EventBus while resumed, and does
     * nothing unless shiftData arrived with the extras. It forwards the event's template, the
     * shift and the associate template to the shift template activity under request code 1234.
     */
    @Subscribe
    public void updateTaskList(RSMShiftTemplateData data) throws Exception {
        try {
            if (shiftData != null) {
                Intent shiftTemplateIntent = new Intent(this, RSMAddEditAssocaiteShiftTemplateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SHIFT_TEMPLATE_DATA", data);
                bundle.putSerializable("TEMPLATE_SHIFT_DATA", shiftData);
                bundle.putSerializable("ASSOCIATE_TEMPLATE", associateTemplate);
                shiftTemplateIntent.putExtras(bundle);
                startActivityForResult(shiftTemplateIntent, 1234);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds one custom tab per fragment, in list order, titled with that fragment's title; the
     * badge views are looked up but left unchanged. The tab colour is styled once for the whole
     * layout, and the selection listener is attached only after every tab has been added.
     */
    private void addTabs(ArrayList<PagerFragment> fragments) throws Exception {
        for (int index = 0; index < fragments.size(); index++) {
            TabLayout.Tab tab = mTemplateShiftTabLayout.newTab();
            View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tabTitle = (TextView) customView.findViewById(R.id.tv_title);
            TextView badgeCount = (TextView) customView.findViewById(R.id.tv_count);
            TableRow badgeTR = (TableRow) customView.findViewById(R.id.badgeCount);
            tab.setCustomView(customView);
            tabTitle.setText(fragments.get(index).getTitle());
            mTemplateShiftTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mTemplateShiftTabLayout);
        mTemplateShiftTabLayout.addOnTabSelectedListener(this);
    }

    public void setTabCount(String title, TableRow badgeTR, TextView badgeCount) {


    }

    private void setupViewPager(ArrayList<PagerFragment> fragments) throws Exception {
        pagerAdapter = new TemplateShiftPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 keeps up to two pages on each side alive, so with at most three pages all
        // of them stay loaded.
        templateShiftViewPager.setOffscreenPageLimit(2);
        templateShiftViewPager.setAdapter(pagerAdapter);
        templateShiftViewPager.addOnPageChangeListener(new ShiftTabPageChangeListener(this));
        // setupFragments always adds at least one page, so tab 0 exists. Calling onTabSelected
        // directly moves the pager to page 0 without waiting for a tab event.
        TabLayout.Tab tab = mTemplateShiftTabLayout.getTabAt(0);
        onTabSelected(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * inflateDetails function
     * <p/>used to fill the associate details header
     *
     * @throws Exception
     */
    public void inflateDetails() throws Exception {
        try {
            // With the SHOW_PROFILE_ICON flag off, the image view is hidden. With it on, a
            // non-empty profile URL is loaded; otherwise a default picture is chosen by gender
            // code.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {

                if (!RSMStringManager.isStringNullOrEmpty(associateData.getProfileImageURL())) {
                    // replaceFirst drops the first slash in the path, so "/img/p.png" becomes
                    // "img/p.png" before it is passed with the server URL.
                    GlideUrl imgUri = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), associateData.getProfileImageURL().replaceFirst("\\/", ""));
                    // Loaded as a center-cropped bitmap into a target built with this activity and
                    // the image view.
                    Glide.with(this).load(imgUri).asBitmap().centerCrop().into(new UserImageBitmapTarget(this, tvUserImage));

                } else {
                    // Only "F" gets the female picture; "M", null and any other code get the male
                    // one. Below Jelly Bean, setBackgroundDrawable is used because setBackground
                    // exists only from API 16.
                    if ("F".equals(associateData.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            tvUserImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        else
                            tvUserImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                    } else if ("M".equals(associateData.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            tvUserImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        else
                            tvUserImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            tvUserImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        else
                            tvUserImage.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                    }

                }
            } else {
                tvUserImage.setVisibility(View.GONE);
            }
            // Name and staff group text are set only when the source value is non-empty; otherwise
            // the layout's text stays. The staff group shown is the staffGroupMap entry for the
            // id, which is null when the id has no entry.
            if (!RSMStringManager.isStringNullOrEmpty(associateData.getDisplayName())) {
                tv_name.setText(associateData.getDisplayName());

            }

            if (!RSMStringManager.isStringNullOrEmpty(associateData.getPrimaryStaffGroupId())) {
                tvStaffgroup.setText(staffGroupMap.get(associateData.getPrimaryStaffGroupId()));
            }
            shiftData.getDayNo();
        } catch (Exception e) {
            // Any failure, such as associateData being null, is logged and can leave the header
            // partly filled.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * onActivityResult function
     * <p/>callback for onActivityResult
     *
     * @param requestCode request code of the started activity
     * @param resultCode  result code returned by the started activity
     * @param data        result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result ends this dialog with OK and an empty intent, whatever the request code;
        // any other result leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            try {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }


}
