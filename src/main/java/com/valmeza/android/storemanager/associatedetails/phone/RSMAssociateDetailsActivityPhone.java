/*
 * Shows one associate's details on a phone: a header with the associate's name and profile
 * picture, a tab strip of at most three tabs over a paging view, and a menu that opens any tab,
 * including those past the third, in a separate operations screen. onCreate binds the views, reads
 * the associate and the authorization map from RSMGlobalData, fills the header and starts one
 * network request: notes when notes reading is allowed, alerts otherwise. loadTabs builds the full
 * tab list and then calls setupTabs before setupPager. tabModels and currentFragment are shared by
 * the tab setup, the save, cancel and schedule-details handlers, and the menu. Events posted on
 * EventBus, which is registered in onStart and unregistered in onDestroy, and results from the
 * operations screen show banners, update badges or close this screen.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateOpenShiftsFragment;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateTimecardFragment;
import com.valmeza.android.storemanager.associatedetails.RSMProfileFragment;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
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

public class RSMAssociateDetailsActivityPhone extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMActionSheet.ActionButtonClickListener {
    static final String TAG = "$" + RSMAssociateDetailsActivityPhone.class.getSimpleName() + "$";
    /**
     * Intent extra keys. DETAILS_EDITABLE and SEL_POS are read in onCreate, and
     * openOperationsScreen writes TAB_ID, TAB_TITLE, DETAILS_EDITABLE and SEL_POS.
     */
    public static final String ARG_PARAM_DETAILS_EDITABLE = "IS_DETAILS_EDITABLE";
    public static final String ARG_PARAM_TAB_ID = "TAB_ID";
    public static final String ARG_PARAM_TAB_TITLE = "TAB_TITLE";
    public static final String ARG_PARAM_PROFILE_DETAILS = "PROFILE_DETAILS";
    public static final String ARG_PARAM_POSITION = "POSITION";
    public static final String ARG_PARAM_SEL_POS = "SEL_POS";
    /**
     * Tab ids stored in RSMShiftDetailTabModel, which setupPager and onClick switch on. loadTabs
     * adds tabs in the order DETAILS, ALERTS, SCHEDULE, then NOTES, AVAILABILITY and OPEN_SHIFT
     * when allowed, so these numbers are not tab positions.
     */
    public static final int ALERTS = 1;
    public static final int DETAILS = 0;
    public static final int NOTES = 2;
    public static final int AVAILABILITY = 4;
    public static final int SCHEDULE = 3;
    public static final int OPEN_SHIFT = 5;
    /**
     * Request codes checked in onActivityResult; in this class only RC_MORE_TABS is passed to
     * startActivityForResult, by openOperationsScreen.
     */
    public static final int RC_EDIT_SHIFT = 91;
    public static final int RC_MORE_TABS = 90;

    @Bind(R.id.ibMoreTabs)
    ImageButton ibMoreTabs;
    /**
     * Badge value for the notes tab in setTabCount; the badge is only made visible when this is
     * above zero.
     */
    int notesCount = 0;
    @Bind(R.id.tv_associate_name)
    TextView mAssNameTV;
    @Bind(R.id.img_associate)
    ImageView mAssProfileImg;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomSinglePageViewPager mSchViewPager;
    @Bind(R.id.btn_back)
    ImageButton btn_back;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;
    @Bind(R.id.btn_save)
    TextView btn_save;
    @Bind(R.id.phoneScheduleTabsCL)
    CoordinatorLayout phoneScheduleTabsCL;
    @Bind(R.id.scheduleDetailsBtn)
    ImageView scheduleDetailsBtn;
    @Bind(R.id.tv_scheduleType)
    TextView tv_scheduleType;
    /**
     * Read from the SEL_POS extra and passed to the notes fragment; it stays 0 when the intent has
     * no extras.
     */
    int selectedPosition;
    /**
     * Read from the DETAILS_EDITABLE extra; in daily mode loadTabs adds the open-shift tab only
     * when this is true.
     */
    private boolean detailsEditable;
    /**
     * Its size decides which position onTabSelected treats as the timecard tab; setupPager builds
     * its own separate list for the adapter.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    /**
     * Reassigned on each pass of setupPager, so afterwards it refers to the last fragment built,
     * the third tab at most. The save, cancel and schedule-details handlers cast it to a specific
     * fragment type.
     */
    private PagerFragment currentFragment;
    /**
     * Every tab the user can reach, in order: the first three become the tab strip and the full
     * list feeds the more-tabs menu.
     */
    private List<RSMShiftDetailTabModel> tabModels;
    /**
     * Kept so that onClick and onDestroy can dismiss the sheet that is showing.
     */
    private RSMActionSheet actionSheet;
    private RSMSchActiveUsersData associate;

    List<RSMAssociateNotesData> notesList;
    List<RSMAssociateAlertsData> alertsList;

    @OnClick(R.id.btn_back)
    void onbackClick() {
        finish();
    }

    /**
     * Forwards cancel to the notes fragment only when a NOTES entry is in tabModels; loadTabs adds
     * at most one, so the call runs at most once. It acts on currentFragment, not on the entry the
     * loop found.
     */
    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getTabId() == RSMAssociateDetailsActivityPhone.NOTES) {
                ((RSMAssociateNotesFragmentPhone) currentFragment).onCancelButtonClick();
            }
        }
    }

    /**
     * Works like cancel, but first shows the progress bar with this activity as its argument
     * before the notes fragment is asked to save.
     */
    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getTabId() == RSMAssociateDetailsActivityPhone.NOTES) {
                showProgressBar(this);
                ((RSMAssociateNotesFragmentPhone) currentFragment).onSaveButtonClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and passed through initialiseZoomView, and the
        // view that call returns becomes the content, so ButterKnife.bind has to come after
        // setContentView to find the ids.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewOut = inflater.inflate(R.layout.associate_details_tab_phone, null, false);
        View output = initialiseZoomView(viewOut);
        setContentView(output);
        try {
            // Views are bound first so the visibility calls below have targets; an exception
            // anywhere in this block is logged and the rest of the setup is skipped. Save, cancel
            // and schedule-details start hidden, and back starts visible.
            ButterKnife.bind(this);
            btn_save.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.GONE);
            scheduleDetailsBtn.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);

            // RSMGlobalData.get takes a Type from a token class together with the key; the
            // associate and the authorization map are both read this way.
            Type associateDataType  = new ProfileDetailsTypeToken(this).getType();
            associate = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(associateDataType, "ASSOCIATE_DATA");
            Type authMapType = new StringMapTypeToken(this).getType();
            Map<String, String> contextAuthMap = (Map<String, String>) RSMGlobalData.getInstance().get(authMapType, "CONTEXT_AUTHORIZATION_FN_MAP");

            // Without extras, selectedPosition stays 0 and detailsEditable stays false.
            if (getIntent().getExtras() != null) {
                selectedPosition = getIntent().getExtras().getInt(ARG_PARAM_SEL_POS);
                detailsEditable = getIntent().getExtras().getBoolean(ARG_PARAM_DETAILS_EDITABLE);
            }
            if (associate != null) {
                mAssNameTV.setText(associate.getDisplayName());

                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMUtility.isStringNullOrEmpty(associate.getProfileImageURL())) {
                        String baseUrl = RSMStringManager.getServerUrl(this);
                        // The regex removes only the first slash, so a path such as /img/p.jpg
                        // becomes img/p.jpg before it is combined with the server URL.
                        String url = associate.getProfileImageURL().replaceFirst("\\/", "");
                        GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(baseUrl, url);
                        CircularProfileImageTarget pic = new CircularProfileImageTarget(this, mAssProfileImg);
                        // The bitmap is loaded center-cropped into a CircularProfileImageTarget
                        // that wraps the profile image view.
                        Glide.with(this).load(glideUrl).asBitmap().centerCrop().into(pic);
                    } else {
                        // Without a URL, the default picture follows the gender code: F gives the
                        // female picture, while M and any other value, null included, give the
                        // male one.
                        if ("F".equals(associate.getGenderCd())) {
                            mAssProfileImg.setImageResource(R.drawable.rsm_default_profile_pic_female);
                        } else if ("M".equals(associate.getGenderCd())) {
                            mAssProfileImg.setImageResource(R.drawable.rsm_default_profile_pic_male);
                        } else {
                            mAssProfileImg.setImageResource(R.drawable.rsm_default_profile_pic_male);
                        }
                    }

                } else {
                    // With SHOW_PROFILE_ICON off, the image view is removed from the layout
                    // entirely.
                    mAssProfileImg.setVisibility(View.GONE);
                }

            }

            // The list starts empty and fills only when loadTabs runs. If the authorization map is
            // null, the get call below throws, and the catch logs it without starting either
            // request.
            tabModels = new ArrayList<>();
            // Exactly one request is started: notes when the map grants notes reading with Y,
            // alerts otherwise.
            if ("Y".equals(contextAuthMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                showProgressBar();
                getAssociateNotes();

            } else {
                showProgressBar();
                getAssociateAlerts();
            }


        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        // The action sheet is dismissed and dropped so it does not outlive the activity;
        // unregister pairs with the registration in onStart.
        super.onDestroy();
        try {
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.ibMoreTabs)
    public void onIbMoreClicked() {
        showMoreTabsMenu(tabModels);
    }
    @OnClick({R.id.scheduleDetailsBtn, R.id.tv_scheduleType})
    public void onScheduleDetailsClicked() {
        ((RSMAssociateSchFragmentPhone) currentFragment).onDetailsClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, so this check lets onStart run
        // again after a stop without error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The static timecard flag is true only when the chosen position equals the last index of
        // pagerFragments, for example position 2 when it holds three fragments.
        RSMAssociateTimecardFragment.isTimecardSelected = tab.getPosition() == pagerFragments.size() - 1;

        mSchViewPager.setCurrentItem(tab.getPosition());
        View tabView = tab.getCustomView();
        if (tabView != null) {
            View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
            indicatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not change size.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
            indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    final void loadTabs() {
        try {
            Type authType = new StringMapTypeTokenAlt(this).getType();
            Map<String, String> contextMap = (Map<String, String>) RSMGlobalData.getInstance().get(authType,
                    "CONTEXT_AUTHORIZATION_FN_MAP");

            // The list is cleared first so that a repeated call rebuilds it instead of appending
            // to it.
            tabModels.clear();
            // Details, alerts and schedule are always added and always first, so they fill the
            // three visible tabs; notes, availability and open shifts can only be reached through
            // the more-tabs menu.
            tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000092), DETAILS));
            tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000082), ALERTS));
            tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000005), SCHEDULE));
            // Both permission tabs are skipped when RSMUtility.isEmpty reports the map as empty,
            // and each needs the value Y for its own key.
            if (!RSMUtility.isEmpty(contextMap) && "Y".equals(contextMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000095), NOTES));
            }
            if (!RSMUtility.isEmpty(contextMap) && "Y".equals(contextMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_EDIT)))) {
                tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000051), AVAILABILITY));
            }
            // In weekly mode the open-shift tab appears when the selected date's week starts on or
            // after the current week's start. Each date is formatted as yyyyMMdd and parsed to an
            // int, which gives numbers that compare like the dates because the fixed-width digits
            // run from year down to day.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                Date selDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                int selWeekStartDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(selDate)));
                int currWeekStartDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date())));
                if (selWeekStartDateInt >= currWeekStartDateInt) {
                    tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000119), OPEN_SHIFT));
                }
            } else {
                // In daily mode the selected date itself must be today or later, and the screen
                // must have been opened as editable. A SELECTED_DATE that does not parse throws,
                // and the catch then skips tab and pager setup entirely.
                Date selDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                Integer selDateInt = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selDate));
                Integer currDateInt = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                if (selDateInt >= currDateInt && detailsEditable) {
                    tabModels.add(new RSMShiftDetailTabModel(getResources().getString(R.string.R_1000000000119), OPEN_SHIFT));
                }
            }

            // setupTabs has to run first because setupPager selects tab 0 of the strip built here.
            setupTabs(tabModels);
            setupPager(tabModels);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * This activity implements ActionButtonClickListener, so the user's choice is handled in
     * onClick.
     */
    private void showMoreTabsMenu(List<RSMShiftDetailTabModel> tabModels) {
        actionSheet = new ShiftTabActionSheet(this, this, tabModels, this, this);
        actionSheet.setTitle("");
    }

    private void setupTabs(List<RSMShiftDetailTabModel> tabModels) {
        // Only the first three models get a tab in the strip.
        for (int i = 0; i < tabModels.size() && i < 3; i++) {
            TabLayout.Tab tot_Tab = mSchTabLayout.newTab();
            View tab_main = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone,
                    null);
            TextView tabTitle = ((TextView) tab_main.findViewById(R.id.tv_title));
            TextView tabCount = ((TextView) tab_main.findViewById(R.id.tv_count));
            TableRow tabRow = tab_main.findViewById(R.id.badgeCount);
            tot_Tab.setCustomView(tab_main);
            tabTitle.setText(tabModels.get(i).getTabTitle());
            // The title is set on both the custom view and the tab itself; the notes event handler
            // finds the notes tab by the tab's own text.
            tot_Tab.setText(tabModels.get(i).getTabTitle());
            tab_main.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            );
            setTabCount(tabModels.get(i).getTabTitle() ,tabRow,tabCount);
            mSchTabLayout.addTab(tot_Tab);
        }
        // The listener is added only after every tab exists, so adding tabs fires no callback
        // here; setupPager then selects tab 0 by calling onTabSelected directly.
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Tabs are matched by title, not by id. The badge row is only ever made visible here, never
     * hidden, so a tab with no alerts or a zero notes count keeps the visibility its layout gives
     * it.
     */
    private void setTabCount(String tabTitle, TableRow tableRow, TextView tabCount) {
        try {
            if (tabTitle.equals(getString(R.string.R_1000000000082)) && !RSMUtility.isEmpty(alertsList)
                    && !(alertsList.size() == 0)) {
                    tableRow.setVisibility(View.VISIBLE);
                    tabCount.setText(String.valueOf(alertsList.size()));
            }

            if (tabTitle.equals(getString(R.string.R_1000000000095)) && notesCount > 0) {
                tableRow.setVisibility(View.VISIBLE);
                tabCount.setText(String.valueOf(notesCount));

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Enqueues an asynchronous request for the associate's alerts, keyed by home unit, the global
     * GEN_SHIFT_ID and the person id; AlertsCallback handles the response. A null associate
     * throws, and the exception is only logged, so no request is sent.
     */
    public void getAssociateAlerts() {
        try {
            RSMAssociateDataServices alertService = RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            alertService.getAlertsForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associate),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(associate.getPersonId())).enqueue(new AlertsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same as getAssociateAlerts, but for notes, with NotesCallback handling the response.
     */
    public void getAssociateNotes() {
        try {
            RSMAssociateDataServices notesSaveService = RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            notesSaveService.getNotesForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associate),
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), String.valueOf(associate.getPersonId())).enqueue(new NotesCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens one tab's content in its own screen, with editable always true and SEL_POS always 1.
     * An OK result from that screen also closes this one, through onActivityResult.
     */
    private void openOperationsScreen(int position, @NonNull String title) {
        Intent intent = new Intent(this, RSMAssociateOperationsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_TAB_ID, position);
        bundle.putString(ARG_PARAM_TAB_TITLE, title);
        bundle.putBoolean(ARG_PARAM_DETAILS_EDITABLE, true);
        bundle.putInt(ARG_PARAM_SEL_POS, 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, RC_MORE_TABS);
    }

    /**
     * Builds one fragment per visible tab, at most three, in tab order, so pager pages line up
     * with tab positions; an unknown id adds no page.
     */
    private void setupPager(List<RSMShiftDetailTabModel> tabModels) {
        ArrayList<PagerFragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabModels.size() && i < 3; i++) {
            switch (tabModels.get(i).getTabId()) {
                case DETAILS:
                    currentFragment = RSMProfileFragment.newInstance(getString(R.string.R_1000000000092));
                    break;
                case ALERTS:
                    currentFragment = RSMAlertsFragment.newInstance(getString(R.string.R_1000000000082), associate, alertsList);
                    break;
                case NOTES:
                    currentFragment = RSMAssociateNotesFragmentPhone.newInstance(getString(R.string.R_1000000000095), true, selectedPosition);
                    break;
                case AVAILABILITY:
                    currentFragment = RSMAssociateAvailFragmentPhone.newInstance(getString(R.string.R_1000000000051), associate);
                    break;
                case SCHEDULE:
                    currentFragment = RSMAssociateSchFragmentPhone.newInstance(getString(R.string.R_1000000000005), associate);
                    break;
                case OPEN_SHIFT:
                    currentFragment = RSMAssociateOpenShiftsFragment.newInstance(getString(R.string.R_1000000000119), String.valueOf(associate.getPersonId()), true);
                    break;
                default:
                    currentFragment = null;
            }

            if (currentFragment != null) {
                fragments.add(currentFragment);
            }

            // The adapter, page limit, item-changed listener, more-button visibility and tab 0
            // selection all sit inside the loop, so they repeat for every tab. After the last
            // pass, the adapter covers every built fragment, and one ActivityTabSyncListener has
            // been added per pass.
            PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);

            mSchViewPager.setOffscreenPageLimit(1);
            mSchViewPager.setAdapter(adapter);
            mSchViewPager.addItemChangedListener(new ActivityTabSyncListener(this));
            // More than three models means some tabs have no place in the strip, so the more
            // button is shown.
            if (tabModels.size() <= 3) {
                ibMoreTabs.setVisibility(View.GONE);
            } else {
                ibMoreTabs.setVisibility(View.VISIBLE);
            }
            // Calling onTabSelected by hand moves the pager and shows the indicator, since no
            // selection callback fired while the tabs were being added.
            onTabSelected(mSchTabLayout.getTabAt(0));
        }
    }

    @Override
    public void onClick(int which) {
        if (actionSheet != null) {
            actionSheet.dismiss();
        }
        switch (which) {
            case RSMAssociateDetailsActivityPhone.DETAILS:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.DETAILS, getString(R.string.R_1000000000092));
                break;
            case RSMAssociateDetailsActivityPhone.ALERTS:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.ALERTS, getString(R.string.R_1000000000082));
                break;
            case RSMAssociateDetailsActivityPhone.NOTES:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.NOTES, getString(R.string.R_1000000000095));
                break;
            case RSMAssociateDetailsActivityPhone.AVAILABILITY:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.AVAILABILITY, getString(R.string.R_1000000000051));
                break;
            case RSMAssociateDetailsActivityPhone.SCHEDULE:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.SCHEDULE, getString(R.string.R_1000000000005));
                break;
            case RSMAssociateDetailsActivityPhone.OPEN_SHIFT:
                openOperationsScreen(RSMAssociateDetailsActivityPhone.OPEN_SHIFT, getString(R.string.R_1000000000119));
                break;
        }
    }

    /**
     * For schedule update results, success shows a success banner on the coordinator layout, and
     * failure stops the progress bar before showing a failure banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule updateScheduleEvent) {
        if(updateScheduleEvent.isUpdateSchedule()){
            showSnackBar(updateScheduleEvent.getSuccessMessage(), phoneScheduleTabsCL, R.color.rsm_banner_success, true);
        }else{
            stopProgressBar();
            showSnackBar(updateScheduleEvent.getSuccessMessage(), phoneScheduleTabsCL, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * This shares its name with the handler above, and EventBus tells them apart by parameter
     * type. On success, the tab whose text matches the notes title gets its badge set to the new
     * count, while a count of zero leaves the badge unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMNotesOperationEvent event) {
        if(event.isSuccess()) {
            showSnackBar(event.getMessage(), phoneScheduleTabsCL, R.color.rsm_banner_success, true);
            for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
                if (mSchTabLayout.getTabAt(i).getText().equals(getString(R.string.R_1000000000095))) {
                    View tabView = mSchTabLayout.getTabAt(i).getCustomView();
                    TextView tabCount = (TextView) tabView.findViewById(R.id.tv_count);
                    TableRow tableRow = tabView.findViewById(R.id.badgeCount);
                    if (event.getNotesCount() != 0) {
                        tableRow.setVisibility(View.VISIBLE);
                        tabCount.setText(String.valueOf(event.getNotesCount()));
                    }
                }
            }
        } else {
            showSnackBar(event.getMessage(), phoneScheduleTabsCL, R.color.rsm_banner_failure, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RC_MORE_TABS) {
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                return;
            }
            if (requestCode == RC_EDIT_SHIFT) {
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Serves the list it was given, which it holds by reference, so page count and order follow
     * that list exactly.
     */
    class PagerFragmentAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
