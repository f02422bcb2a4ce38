/*
 * Shows one associate's roster details as a header (name and picture) above at most three
 * swipeable tabs; further tabs open in a separate activity through an action sheet. onCreate reads
 * the associate and authorization maps from RSMGlobalData and binds the header. loadTabs then
 * builds the allowed tab list, and setupTabs and setupFragments fill the tab layout and the pager
 * from it in the same order. Each tab's tag holds its tab id, and the toolbar buttons switch on
 * that id to post an EventBus event (profile, contact) or call the current fragment directly.
 * EventBus subscribers take save results and header refreshes and reset the toolbar buttons to
 * match.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.roster.phone.tabfragments.RSMRosterContactFragment;
import com.valmeza.android.storemanager.roster.phone.tabfragments.RSMRosterProfileFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the tab layout's selection listener in setupTabs and as the action sheet's click
 * listener in showActionSheet.
 */
public class RSMRostersDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMActionSheet.ActionButtonClickListener {

    /**
     * Log tag passed to every ValmezaLogger.error call in this class.
     */
    final static String TAG = "$" + RSMRostersDetailsTabActivity.class.getSimpleName() + "$";

    /**
     * Tab ids. Each is stored as its tab's tag and matched in the toolbar switches, and onClick
     * maps action sheet ids 0 to 8 to the id of the same value.
     */
    public final static int PROFILE = 0;
    public final static int CONTACT = 1;
    public final static int CERTIFICATIONS = 2;
    /**
     * Static, so it is shared by every instance and readable from other classes. onEditClick sets
     * it to true for the contact tab; cancel and selecting the contact tab set it back to false.
     */
    public static boolean isContactEditable = false;
    public final static int RELEASE = 3;
    public final static int AVAILABILITY = 4;
    public final static int STATUS = 5;
    public final static int STAFF_GROUP = 6;
    public final static int ACCRUAL_BALANCE = 7;
    public final static int ATTRIBUTE = 8;

    public static boolean isECSave = false;
    /**
     * Request code for the associate search started from the name header.
     */
    public static final int SEARCH_CODE = 1234;
    /**
     * Request code for RSMRosterOperationActivity; onActivityResult finishes this screen when that
     * activity returns RESULT_OK.
     */
    public static final int ROSTER_TABS = 100;

    @Bind(R.id.ib_back_btn)
    ImageButton mBackBtn;
    @Bind(R.id.tv_associate_name)
    TextView mAssociateNameTv;
    @Bind(R.id.ibMoreTabs)
    ImageButton mMoreTabsBtn;
    @Bind(R.id.rosterViewPager)
    RSMCustomSinglePageViewPager mRosterViewPager;
    @Bind(R.id.rosterTabs)
    TabLayout mRosterTabLayout;
    @Bind(R.id.profile_pic)
    ImageView mProfilePic;
    @Bind(R.id.btn_edit)
    ImageButton mEditBtn;
    @Bind(R.id.btn_save)
    TextView mSaveBtn;
    @Bind(R.id.btn_cancel)
    TextView mCancelBtn;
    @Bind(R.id.btn_add)
    ImageButton mAddBtn;
    @Bind(R.id.rosterDetailsCoordinatorLayout)
    CoordinatorLayout mRosterCoordinatorL;
    
    @Bind(R.id.ib_internal_back_btn)
    ImageButton mInternalBackBtn;

    
    /**
     * Starts as true and is cleared by the first onTabSelected call. Nothing in this class sets it
     * back, so later reloads skip the pager sync done there.
     */
    boolean firstTabSelect = true;
    /**
     * Created once in onCreate, then cleared and refilled by each loadTabs call. setupTabs reads
     * tags from this field, which is the same list loadTabs passes to it.
     */
    private List<RSMShiftDetailTabModel> tabModels;
    /**
     * Target of the casts in the toolbar handlers. setupFragments assigns each fragment it creates
     * in turn, so it ends on the last one built. If it holds a different class than the selected
     * tab expects, the cast throws and, where the handler has a try block, the error is logged.
     */
    private PagerFragment currentFragment;
    private RSMActionSheet actionSheet;
    /**
     * Filled at the end of setupFragments and used only to look up tab titles for the profile and
     * contact events.
     */
    private Map<Integer, RSMShiftDetailTabModel> tabModelsById;
    /**
     * Associates keyed by person id; used for the header both at creation and on header-refresh
     * events.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Read once in onCreate and used for the edit and add permission checks. loadTabs reads its
     * own fresh copy instead.
     */
    private Map<String, String> authorizationMap;
    /**
     * Set to true after a successful profile save and to false after a failed one. When it is
     * true, leaving the screen posts a roster event.
     */
    private boolean hasProfileChanges = false;

    /**
     * Bundle keys under which openOperation passes the tab id and title to
     * RSMRosterOperationActivity.
     */
    public static final String ARG_PARAM_TAB_ID = "TAB_ID";
    public static final String ARG_PARAM_TAB_TITLE = "TAB_TITLE";

    /**
     * Switches the toolbar into edit mode (save and cancel shown, back, edit and internal back
     * hidden), then starts editing on the selected tab. The tag is an Integer, whose hashCode
     * equals its int value, so the switch compares tab ids. STAFF_GROUP and ACCRUAL_BALANCE have
     * no case and only get the button changes.
     */
    @OnClick(R.id.btn_edit)
    public void onEditClick(){
        try{
            mBackBtn.setVisibility(View.GONE);
            mEditBtn.setVisibility(View.GONE);
            mInternalBackBtn.setVisibility(View.GONE);
            mSaveBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
            // getTabAt returns null when no tab is selected, and requireNonNull then throws; the
            // catch below logs it.
            switch (Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag().hashCode()){
                case PROFILE:
                    // The post is skipped when no subscriber for this event type is registered.
                    // The flags are (true, false) here, (false, true) in fireEventForFragment and
                    // (false, false) on cancel.
                    if(EventBus.getDefault().hasSubscriberForEvent(RSMRosterEvent.class)){
                        EventBus.getDefault().post(new RSMRosterEvent(true,false, tabModelsById.get(PROFILE).getTabTitle()));
                    }
                    break;
                case CONTACT:
                    // Set before the event is posted, so the flag is already true when subscribers
                    // handle it.
                    isContactEditable = true;
                    if(EventBus.getDefault().hasSubscriberForEvent(RSMRosterContactEvent.class)){
                        EventBus.getDefault().post(new RSMRosterContactEvent(true,false, tabModelsById.get(CONTACT).getTabTitle()));
                    }
                    break;
                case CERTIFICATIONS:
                    ((RSMRosterCertificationsFragment)currentFragment).onEditButtonClick();
                    break;
                case RELEASE:
                    ((RSMRosterReleaseFragment)currentFragment).onEditButtonClick();
                    break;
                case AVAILABILITY:
                    ((RSMRosterAvailabilityFragment)currentFragment).onEditButtonClick();
                    break;
                case STATUS:
                    ((RSMRosterStatusFragment)currentFragment).onEditButtonClick();
                    break;
                case ATTRIBUTE:
                    ((RSMRosterAttributeFragment)currentFragment).onEditButtonClick();
                    break;
            }
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Same profile-change event as onBackPressed, but it finishes without letting the current
     * fragment handle back first.
     */
    @OnClick(R.id.ib_back_btn)
    public void onBackButtonClick(){
        if(hasProfileChanges){
            EventBus.getDefault().post(new com.valmeza.android.storemanager.event.RSMRosterEvent(true,"",true));
        }
        finish();
    }

    /**
     * Opens the associate search, expecting its result under SEARCH_CODE.
     */
    @OnClick(R.id.tv_associate_name)
    public void onAssociateClick(){
        startActivityForResult(new Intent(this,RSMAssociateSearchActivity.class),SEARCH_CODE);
    }

    /**
     * Lists every allowed tab, including the ones beyond the first three that have no place in the
     * tab bar.
     */
    @OnClick(R.id.ibMoreTabs)
    public void onMoreBtnClicked(){
        try{
            showActionSheet(tabModels);
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Unboxes the selected tab's Integer tag and hands the save off to fireEventForFragment.
     */
    @OnClick(R.id.btn_save)
    public void onSaveClick(){
        fireEventForFragment((int)Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag());
    }

    /**
     * Leaves edit mode. Profile and contact get edit and back back, certifications gets add and
     * back back, and the other tabs only tell their fragment to cancel.
     */
    @OnClick(R.id.btn_cancel)
    public void onCancelClick(){
        try{
            mSaveBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
            switch (Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag().hashCode()){
                case PROFILE:
                    mEditBtn.setVisibility(View.VISIBLE);
                    mBackBtn.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new RSMRosterEvent(false,false, tabModelsById.get(PROFILE).getTabTitle()));
                    break;
                case CONTACT:
                    mEditBtn.setVisibility(View.VISIBLE);
                    mBackBtn.setVisibility(View.VISIBLE);
                    // Cleared before the cancel event is posted, so the contact tab leaves edit
                    // state.
                    RSMRostersDetailsTabActivity.isContactEditable = false;
                    EventBus.getDefault().post(new RSMRosterContactEvent(false,false, tabModelsById.get(CONTACT).getTabTitle()));
                    break;
                // Certifications returns to its browse layout, with add visible and edit hidden.
                case CERTIFICATIONS:
                    mEditBtn.setVisibility(View.GONE);
                    mAddBtn.setVisibility(View.VISIBLE);
                    mBackBtn.setVisibility(View.VISIBLE);
                    ((RSMRosterCertificationsFragment)currentFragment).onCancelButtonClick();
                    break;
                case RELEASE:
                    ((RSMRosterReleaseFragment)currentFragment).onCancelButtonClick();
                    break;
                case AVAILABILITY:
                    ((RSMRosterAvailabilityFragment)currentFragment).onCancelButtonClick();
                    break;
                case STATUS:
                    ((RSMRosterStatusFragment)currentFragment).onCancelButtonClick();
                    break;
                case STAFF_GROUP:
                    ((RSMRosterStaffGroupFragment)currentFragment).onCancelButtonClick();
                    break;
                case ATTRIBUTE:
                    ((RSMRosterAttributeFragment)currentFragment).onCancelButtonClick();
                    break;
            }
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Only certifications changes the toolbar into save/cancel mode here; the other tabs just
     * forward the add to their fragment.
     */
    @OnClick(R.id.btn_add)
    public void onAddClick(){
        int tabId = (int)Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag();
        switch (tabId){
            case CERTIFICATIONS:
                mAddBtn.setVisibility(View.GONE);
                mBackBtn.setVisibility(View.GONE);
                mInternalBackBtn.setVisibility(View.GONE);
                mSaveBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRosterCertificationsFragment)currentFragment).onAddButtonClick();
                break;
            case RELEASE:
                ((RSMRosterReleaseFragment)currentFragment).onAddButtonClick();
                break;
            case AVAILABILITY:
                ((RSMRosterAvailabilityFragment)currentFragment).onAddButtonClick();
                break;
            case STATUS:
                ((RSMRosterStatusFragment)currentFragment).onAddButtonClick();
                break;
            case STAFF_GROUP:
                ((RSMRosterStaffGroupFragment)currentFragment).onAddButtonClick();
                break;
            case ATTRIBUTE:
                ((RSMRosterAttributeFragment)currentFragment).onAddButtonClick();
                break;
        }
    }

    /**
     * Save path for the tab with the given id. Profile and contact save through an event with the
     * save flag set; the fragment tabs are told directly. STAFF_GROUP and ACCRUAL_BALANCE have no
     * case and do nothing.
     */
    public void fireEventForFragment(int tabId){
        try{
            switch (tabId){
                case PROFILE:
                    if(EventBus.getDefault().hasSubscriberForEvent(RSMRosterEvent.class)){
                        EventBus.getDefault().post(new RSMRosterEvent(false,true, tabModelsById.get(PROFILE).getTabTitle()));
                    }
                    break;
                case CONTACT:
                    if(EventBus.getDefault().hasSubscriberForEvent(RSMRosterContactEvent.class)){
                        EventBus.getDefault().post(new RSMRosterContactEvent(false,true, tabModelsById.get(CONTACT).getTabTitle()));
                    }
                    break;
                case CERTIFICATIONS:
                    ((RSMRosterCertificationsFragment)currentFragment).onSaveButtonClick();
                    break;
                case RELEASE:
                    ((RSMRosterReleaseFragment)currentFragment).onSaveButtonClick();
                    break;
                case AVAILABILITY:
                    ((RSMRosterAvailabilityFragment)currentFragment).onSaveButtonClick();
                    break;
                case STATUS:
                    ((RSMRosterStatusFragment)currentFragment).onSaveButtonClick();
                    break;
                case ATTRIBUTE:
                    ((RSMRosterAttributeFragment)currentFragment).onSaveButtonClick();
                    break;
            }
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Leaves a fragment's inner edit view. It hides the internal back button along with save and
     * cancel, then cancels in the fragment. Profile and contact have no case here.
     */
    @OnClick(R.id.ib_internal_back_btn)
    public void onIntBackBtnClick(){
        try{
            mSaveBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
            mInternalBackBtn.setVisibility(View.GONE);
            switch (Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag().hashCode()){
                case CERTIFICATIONS:
                    mEditBtn.setVisibility(View.GONE);
                    mAddBtn.setVisibility(View.VISIBLE);
                    mBackBtn.setVisibility(View.VISIBLE);
                    ((RSMRosterCertificationsFragment)currentFragment).onCancelButtonClick();
                    break;
                case RELEASE:
                    ((RSMRosterReleaseFragment)currentFragment).onCancelButtonClick();
                    break;
                case AVAILABILITY:
                    ((RSMRosterAvailabilityFragment)currentFragment).onCancelButtonClick();
                    break;
                case STATUS:
                    ((RSMRosterStatusFragment)currentFragment).onCancelButtonClick();
                    break;
                case STAFF_GROUP:
                    ((RSMRosterStaffGroupFragment)currentFragment).onCancelButtonClick();
                    break;
                case ATTRIBUTE:
                    ((RSMRosterAttributeFragment)currentFragment).onCancelButtonClick();
                    break;
            }
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Hides the underline of a custom tab view. The null check covers tabs built without a custom
     * view.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tabLayout) {
        View v = tabLayout.getCustomView();
        if(v!=null){
            v.findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When RSMRosterOperationActivity returns RESULT_OK this screen closes too. Any other request
     * code or result only goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ROSTER_TABS && resultCode == RESULT_OK){
            try{
                finish();
            }catch (Exception e){
                ValmezaLogger.error(TAG,e);
            }
        }
    }

    /**
     * Runs on the main thread, so it can change views directly. On success the toolbar returns to
     * the certification browse layout (back and add shown) with a success banner. On failure only
     * a failure banner is shown and the edit buttons stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertificationSuccess(RSMCertificationSuccessEvent successEvent) {
        if (successEvent.isSuccess()) {
            mSaveBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
            mEditBtn.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.VISIBLE);
            mAddBtn.setVisibility(View.VISIBLE);
            showSnackBar(successEvent.getRespMessage(), mRosterCoordinatorL, R.color.rsm_banner_success, true);
        } else {
            showSnackBar(successEvent.getRespMessage(), mRosterCoordinatorL, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Enters certification edit mode when the event carries isSaveInfo. Cancel is always shown,
     * but save appears only when ALLOW_CERTIFICATIONS_EDIT is "Y".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditCertificationClick(RSMCertificationEvent certificationEvent){
        if(certificationEvent.isSaveInfo()){
            if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_CERTIFICATIONS_EDIT)))){
                mSaveBtn.setVisibility(View.VISIBLE);
            }
            mAddBtn.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a successful profile or contact save, the header is redrawn only when the event asks
     * for a new picture, and the toolbar goes back to browse mode. A failure resets
     * hasProfileChanges, so it reflects only the latest result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdate(RSMRosterSuccessEvent profileEvent){
        try{
            if(profileEvent.isSuccess()){
                if(profileEvent.isUpdateProfilePic()){
                    bindAssociateHeader(profileEvent.getAssociateInfo());
                }
                mSaveBtn.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.GONE);
                mBackBtn.setVisibility(View.VISIBLE);
                mEditBtn.setVisibility(View.VISIBLE);
                hasProfileChanges = true;
                showSnackBar(profileEvent.getSuccessMessage(), mRosterCoordinatorL, R.color.rsm_banner_success, true);
            }else{
                hasProfileChanges = false;
                showSnackBar(profileEvent.getSuccessMessage(), mRosterCoordinatorL, R.color.rsm_banner_failure, false);
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * The progress bar is stopped only on the failure path; the success path just shows the
     * banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule updateSchedule){
        if(updateSchedule.isUpdateSchedule()){
            showSnackBar(updateSchedule.getSuccessMessage(), mRosterCoordinatorL, R.color.rsm_banner_success, true);
        }else{
            stopProgressBar();
            showSnackBar(updateSchedule.getSuccessMessage(), mRosterCoordinatorL, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Redraws the header for the person id in the event and rebuilds all tabs with freshly read
     * permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHeaderDetails(RSMUpdateHeaderEvent updateHeaderEvent){
        try{
            if(updateHeaderEvent.isUpdate()){
                bindAssociateHeader(associateMap.get(updateHeaderEvent.getPersonId()));
                loadTabs();
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * The order matters. The layout must be set before ButterKnife binds, the views must be bound
     * before their visibility is set, and both maps must be loaded before loadTabs, because
     * onTabSelected reads authorizationMap during tab setup. Any failure is logged and leaves the
     * screen partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.roster_details_activity);
            ButterKnife.bind(this);
            mSaveBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
            mInternalBackBtn.setVisibility(View.GONE);
            tabModels = new ArrayList<>();
            // The type-token objects give RSMGlobalData the generic map type to look the value up
            // under this key; the result is cast without a check.
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get((new ActivityActiveUsersMapType(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get((new DetailsTabMapType(this)).getType(),"CONTEXT_AUTHORIZATION_FN_MAP");
            // If SELECTED_PERSON_ID has no entry in the map, null reaches bindAssociateHeader,
            // which throws and logs inside its own try.
            bindAssociateHeader(associateMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID")));
            loadTabs();
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Builds the tab list in a fixed order, adding a tab only when its read permission is "Y". For
     * example, with profile, contact, certifications and release allowed, the first three become
     * tabs, release is reachable only through the action sheet, and the more button shows because
     * there are four entries.
     */
    @SuppressWarnings("unchecked")
    private void loadTabs(){
        try{
            // Read fresh on every call, so a rebuild after a header refresh uses the permissions
            // stored at that moment.
            Map<String,String> localAuthorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get((new DetailsTabLookupMapType(this)).getType(),"CONTEXT_AUTHORIZATION_FN_MAP");
            // Cleared so that repeated calls do not add the same tabs twice.
            tabModels.clear();
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_PROFILE_DETAILS_READ)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000021),PROFILE));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_CONTACT_READ)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000708),CONTACT));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_CERTIFICATIONS_READ)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000081),CERTIFICATIONS));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_READ_RELEASE)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000398),RELEASE));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_READ)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000051),AVAILABILITY));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_STAFF_GROUP_READ)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000075),STAFF_GROUP));
            }
            if(!RSMUtility.isEmpty(localAuthorizationMap) && "Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_READ_STATUS)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000043),STATUS));
            }
            // The accrual tab also needs the RTA_INTEGRATION flag in global data.
            if("Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_READ_ACCRUAL)))&& RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000131), ACCRUAL_BALANCE));
            }
            if("Y".equals(localAuthorizationMap.get(getString(R.string.ALLOW_READ_ATTRIBUTE)))){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000709), ATTRIBUTE));
            }
            // setupTabs must run first, because setupFragments ends by calling onTabSelected,
            // which reads the tag of the selected tab in the layout.
            setupTabs(tabModels);
            setupFragments(tabModels);
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Unregisters from EventBus only when this instance is registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts the profile-change event if needed, lets the profile or certifications fragment handle
     * the back press, then finishes. super.onBackPressed is not called, so finish is the only way
     * out. The contact tab and any other tab skip straight to finish.
     */
    @Override
    public void onBackPressed() {
        try{
            if(hasProfileChanges){
                EventBus.getDefault().post(new com.valmeza.android.storemanager.event.RSMRosterEvent(true,"",true));
            }
            int tabId = (int)Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag();
            switch (tabId){
                case PROFILE:
                    ((RSMRosterProfileFragment)currentFragment).onBackPressed();
                    break;
                case CONTACT:
                    break;
                case CERTIFICATIONS:
                    ((RSMRosterCertificationsFragment)currentFragment).onBackPressed();
                    break;
            }
            finish();
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    //Action sheet list
    private void showActionSheet(List<RSMShiftDetailTabModel> tabModels) {
        // The sheet is kept in actionSheet so that onClick can dismiss it once an item is chosen.
        try {
            actionSheet = new RosterTabsActionSheet(this, this, tabModels, this,this);
            actionSheet.setTitle("");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Dismisses the sheet first, then opens the chosen tab in RSMRosterOperationActivity. viewId
     * values 0 to 8 map to the tab id of the same value; for example, 6 opens STAFF_GROUP with its
     * title. Any other value does nothing.
     */
    @Override
    public void onClick(int viewId) {
        if (actionSheet != null) actionSheet.dismiss();
        switch (viewId) {
            case 0:
                openOperation(PROFILE,getString(R.string.R_1000000000021));
                break;
            case 1:
                openOperation(CONTACT,getString(R.string.R_1000000000708));
               break;
            case 2:
                openOperation(CERTIFICATIONS,getString(R.string.R_1000000000081));
                break;
            case 3:
                openOperation(RELEASE,getString(R.string.R_1000000000398));
                break;
            case 4:
                openOperation(AVAILABILITY,getString(R.string.R_1000000000051));
                break;
            case 5:
                openOperation(STATUS,getString(R.string.R_1000000000043));
                break;
            case 6:
                openOperation(STAFF_GROUP,getString(R.string.R_1000000000075));
                break;
            case 7:
                openOperation(ACCRUAL_BALANCE,getString(R.string.R_1000000000131));
                break;
            case 8:
                openOperation(ATTRIBUTE,getString(R.string.R_1000000000709));
                break;
        }
    }

    /**
     * Sets the associate's name, then shows the picture only when SHOW_PROFILE_ICON is true. It
     * loads from the server when an image path exists, otherwise it uses a default picture by
     * gender. A null data argument throws on the first line and is logged.
     */
    private void bindAssociateHeader(RSMSchActiveUsersData data){
        try{
            mAssociateNameTv.setText(data.getDisplayName());
            if(RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")){
                if(!RSMUtility.isStringNullOrEmpty(data.getProfileImageURL())){
                    // The first slash is removed from the image path before it is joined to the
                    // server URL.
                    GlideUrl mGlideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), data.getProfileImageURL().replaceFirst("\\/",""));
                    Glide.with(this)
                            .load(mGlideUrl)
                            .asBitmap()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .into(new ProfilePicTarget(this, mProfilePic));
                }else {
                    // "F" gets the female default; "M" and any other code, including null, get the
                    // male default.
                    if("F".equals(data.getGenderCd())) mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    else if("M".equals(data.getGenderCd())) mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    else mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_male);
                }
            }else{
                // With the profile icon setting off, the picture view is hidden.
                mProfilePic.setVisibility(View.GONE);
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    /**
     * Starts RSMRosterOperationActivity for one tab, passing its id and title under the ARG_PARAM
     * keys. The result comes back under ROSTER_TABS, and a RESULT_OK closes this screen.
     */
    private void openOperation(int id,String title){
        try{
            Intent intent = new Intent(this,RSMRosterOperationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_PARAM_TAB_ID,id);
            bundle.putString(ARG_PARAM_TAB_TITLE,title);
            intent.putExtras(bundle);
            startActivityForResult(intent,ROSTER_TABS);
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Replaces all tabs with at most the first three models, each with a custom view and the tab
     * id as its tag.
     */
    private void setupTabs(List<RSMShiftDetailTabModel> tabModels) {
        try{
            mRosterTabLayout.removeAllTabs();
            for (int i = 0; i < tabModels.size() && i<3; i++) {
                TabLayout.Tab tab = mRosterTabLayout.newTab();
                // Inflated without a parent, so the layout params are set explicitly a few lines
                // later.
                View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
                TextView title = (TextView) tabView.findViewById(R.id.tv_title);
                View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
                tab.setCustomView(tabView);
                title.setText(tabModels.get(i).getTabTitle());
                // measure(0, 0) passes an unspecified spec, so the measured width is the text's
                // natural width. The underline below is sized to it; a title 120 px wide gets a
                // 120 px underline.
                title.measure(0, 0);
                tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                ViewGroup.LayoutParams lp = indicatorView.getLayoutParams();
                lp.width = title.getMeasuredWidth();
                tab.setTag(this.tabModels.get(i).getTabId());
                mRosterTabLayout.addTab(tab);
            }
            // Added after the tabs, so the automatic selection of the first added tab does not
            // reach this listener during the first setup.
            mRosterTabLayout.addOnTabSelectedListener(this);
        }catch (Exception e){ValmezaLogger.error(TAG,e);}
    }

    /**
     * Creates one fragment for each of the first three tabs, in tab order, so pager positions
     * match tab positions. Every id loadTabs can add has a case, so no position is skipped.
     */
    private void setupFragments(List<RSMShiftDetailTabModel> tabModels) {
        try {
            ArrayList<PagerFragment> allFragments = new ArrayList<>();
            for (int i = 0; i < tabModels.size() && i<3; i++) {
                switch (tabModels.get(i).getTabId()) {
                    case PROFILE:
                        currentFragment = RSMRosterProfileFragment.newInstance(getString(R.string.R_1000000000021));
                        break;
                    case CONTACT:
                        currentFragment = RSMRosterContactFragment.newInstance(getString(R.string.R_1000000000708));
                        break;
                    case CERTIFICATIONS:
                        currentFragment = RSMRosterCertificationsFragment.newInstance(getString(R.string.R_1000000000081));
                        break;
                    case RELEASE:
                        currentFragment = RSMRosterReleaseFragment.newInstance(getString(R.string.R_1000000000398));
                        break;
                    case AVAILABILITY:
                        currentFragment = RSMRosterAvailabilityFragment.newInstance(getString(R.string.R_1000000000112));
                        break;
                    case STATUS:
                        currentFragment = RSMRosterStatusFragment.newInstance(getString(R.string.R_1000000000043));
                        break;
                    case STAFF_GROUP:
                        currentFragment = RSMRosterStaffGroupFragment.newInstance(getString(R.string.R_1000000000086));
                        break;
                    case ACCRUAL_BALANCE:
                        currentFragment = RSMRosterAccrualFragment.newInstance(getString(R.string.R_1000000000131));
                        break;
                    case ATTRIBUTE:
                        currentFragment = RSMRosterAttributeFragment.newInstance(getString(R.string.R_1000000000709));
                        break;
                    // An id without a case leaves currentFragment null and adds no page.
                    default:
                        currentFragment = null;
                }
                if (currentFragment != null) {
                    allFragments.add(currentFragment);
                }
            }
            // The more button shows only when there are more tabs than the three in the bar; for
            // example, four tabs make it visible.
            if(tabModels.size() <=3){
                mMoreTabsBtn.setVisibility(View.GONE);
            }else{
                mMoreTabsBtn.setVisibility(View.VISIBLE);
            }
            RosterPagerAdapter adapter = new RosterPagerAdapter(getSupportFragmentManager(), allFragments);
            mRosterViewPager.setOffscreenPageLimit(0);
            mRosterViewPager.setAdapter(adapter);
            // Called directly because the listener did not hear the first tab's automatic
            // selection. With no tabs, getTabAt(0) is null, the call throws, and the catch logs
            // it.
            onTabSelected(mRosterTabLayout.getTabAt(0));
            mRosterViewPager.addItemChangedListener(new CurrentItemListener(this));
            // Keys the models by their tabId property so the event code can look titles up by tab
            // id; the raw cast drops the generic types.
            tabModelsById = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(this.tabModels, "tabId");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Resets the toolbar to browse mode, then shows edit or add for the tab according to
     * authorizationMap. The switch reads the tab the layout reports as selected rather than the
     * tab parameter.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        if(v!=null){
            v.findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
        }
        mSaveBtn.setVisibility(View.GONE);
        mCancelBtn.setVisibility(View.GONE);
        mBackBtn.setVisibility(View.VISIBLE);
        switch (Objects.requireNonNull(mRosterTabLayout.getTabAt(mRosterTabLayout.getSelectedTabPosition())).getTag().hashCode()){
            case PROFILE:
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DETAILS_EDIT)))){
                    mEditBtn.setVisibility(View.VISIBLE);
                }else{
                    mEditBtn.setVisibility(View.GONE);
                }
                mAddBtn.setVisibility(View.GONE);
                break;
            case CONTACT:
                // Selecting the contact tab always clears the contact edit flag.
                isContactEditable = false;
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_EDIT)))){
                    mEditBtn.setVisibility(View.VISIBLE);
                }else{
                    mEditBtn.setVisibility(View.GONE);
                }
                mAddBtn.setVisibility(View.GONE);
                break;
            case CERTIFICATIONS:
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_CERTIFICATIONS_ADD)))){
                    mAddBtn.setVisibility(View.VISIBLE);
                }else{
                    mAddBtn.setVisibility(View.GONE);
                }
                mEditBtn.setVisibility(View.GONE);
                break;
            case RELEASE:
                mEditBtn.setVisibility(View.GONE);
                mAddBtn.setVisibility(View.GONE);
                break;
            case AVAILABILITY:
                mEditBtn.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.GONE);
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_ADD)))){
                    mAddBtn.setVisibility(View.VISIBLE);
                }else{
                    mAddBtn.setVisibility(View.GONE);
                }
                break;
            case STATUS:
                mEditBtn.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.GONE);
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_STATUS)))){
                    mAddBtn.setVisibility(View.VISIBLE);
                }else{
                    mAddBtn.setVisibility(View.GONE);
                }
                mAddBtn.setVisibility(View.GONE);
                break;
            case STAFF_GROUP:
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_STAFF_GROUP_ADD)))){
                    mAddBtn.setVisibility(View.VISIBLE);
                }else{
                    mAddBtn.setVisibility(View.GONE);
                }
                mAddBtn.setVisibility(View.GONE);
                break;
            case ACCRUAL_BALANCE:
                mBackBtn.setVisibility(View.VISIBLE);
                mAddBtn.setVisibility(View.GONE);
                mEditBtn.setVisibility(View.GONE);
                break;
            case ATTRIBUTE:
                if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_ATTRIBUTE)))){
                    mAddBtn.setVisibility(View.VISIBLE);
                }else{
                    mAddBtn.setVisibility(View.GONE);
                }
                break;
        }
        // Only on the first selection, the pager is moved to the chosen tab and a runnable is
        // posted with zero delay, so it runs after the current main-thread work finishes.
        if (firstTabSelect) {
            firstTabSelect = false;
            mRosterViewPager.setCurrentItem(tab.getPosition());
            new Handler().postDelayed(new RosterDetailsEnableRunnable(this),0);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tabLayout) {
    }

    /**
     * Serves the fragments list prepared in setupFragments, one page per list entry in tab order.
     */
    class RosterPagerAdapter extends FragmentPagerAdapter {

        ArrayList<PagerFragment> fragments;

        public RosterPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return  fragments.get(position);
        }
    }

    /**
     * A callback with a single back-press method.
     */
    public interface RSMOnBackPressListener {
        void onBackPressed();
    }
}
