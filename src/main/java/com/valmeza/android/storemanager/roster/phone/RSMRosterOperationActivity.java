/*
 * Shows one roster tab for the person picked elsewhere, choosing its fragment from the TAB_ID
 * extra. onCreate binds the views, fills the associate header from shared global data, sets the
 * add button from authorization flags and puts the chosen fragment into the tab container. The
 * header buttons then forward clicks by casting currentFragment to the type that the same tabId
 * selected, so the switch in onCreate and those in the click handlers must stay in step. Schedule
 * update results arrive through EventBus and show as snack bars.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMRosterOperationActivity extends RSMSuperActivity {
  /**
   * Tab Id
   */
  private int                   tabId;

  /**
   * Tab Title
   */
  private String                tabTitle;

  /**
   * Set once in onCreate from tabId and read by every click handler; it stays null when tabId
   * matches no case.
   */
  private Fragment              currentFragment;

  @Bind(R.id.ib_back_btn)
  ImageButton                   mBackBtn;

  @Bind(R.id.tv_associate_name)
  TextView                      mAssociateNameTv;

  @Bind(R.id.profile_pic)
  ImageView                     mProfilePic;

  @Bind(R.id.btn_edit)
  ImageButton                   mEditBtn;

  @Bind(R.id.btn_save)
  TextView                      mSaveBtn;

  @Bind(R.id.btn_cancel)
  TextView                      mCancelBtn;

  @Bind(R.id.btn_add)
  ImageButton                   mAddBtn;

  @Bind(R.id.tv_title)
  TextView                      mTitleTv;

  @Bind(R.id.opCoordinatorLayout)
  CoordinatorLayout             mCoordinatorLayout;

  @Bind(R.id.associateHeaderLL)
  LinearLayout                  mAssociateHeaderLL;

  @Bind(R.id.ib_internal_back_btn)
  ImageButton                   mInternalBackBtn;

  /**
   * Used both as the log tag and as the fragment tag in the replace call.
   */
  static final String           TAG   = "$" + RSMRosterOperationActivity.class.getSimpleName() + "$";

  @Override
  public void onCreate( Bundle bundle ) {
    super.onCreate( bundle );
    try {
      setContentView( R.layout.rsm_roster_operation_activity );
      // Must run right after setContentView and before any bound field is used, since the fields
      // stay null until then.
      ButterKnife.bind( this );

      // These four start hidden whatever the tab, and nothing in this class shows them again.
      mSaveBtn.setVisibility( View.GONE );
      mCancelBtn.setVisibility( View.GONE );
      mEditBtn.setVisibility( View.GONE );
      mInternalBackBtn.setVisibility( View.GONE );

      // Without extras, tabId keeps its default 0, which no case below handles, and tabTitle stays
      // null, so the title is cleared.
      Bundle extras = getIntent().getExtras();
      if( extras != null ) {
        tabId = extras.getInt( "TAB_ID" );
        tabTitle = extras.getString( "TAB_TITLE" );
      }
      mTitleTv.setText( tabTitle );
      // Maps authorization function names to flags; a tab enables its add button only when the
      // value is exactly "Y".
      Map<String, String> contextAuthorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get( new OperationStringMapToken( this ).getType(), "CONTEXT_AUTHORIZATION_FN_MAP" );

      Map<Long, RSMSchActiveUsersData> teamAssociateMap = (Map<Long, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get( new OperationActiveUsersToken( this ).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY" );
      // The selected person's entry comes from the reporting-hierarchy map, looked up with the
      // SELECTED_PERSON_ID held in global data.
      final RSMSchActiveUsersData payrollNotFoundData = teamAssociateMap.get( RSMGlobalData.getInstance().getInt( "SELECTED_PERSON_ID" ) );
      // A null entry makes bindAssociateInfo throw inside its own try, so the header is left
      // unfilled but the fragment is still attached.
      bindAssociateInfo( payrollNotFoundData );
      // Each case shows the associate header and builds a different fragment with a title from
      // string resources; ids outside 2 to 8 leave currentFragment null.
      switch( tabId ) {
        case 2:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          currentFragment = RSMRosterCertificationsFragment.newInstance( getString( R.string.R_1000000000081 ) );
          break;

        case 3:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          mAddBtn.setVisibility( View.GONE );
          currentFragment = RSMRosterReleaseFragment.newInstance( getString( R.string.R_1000000000398 ) );
          break;

        case 4:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          // For example, a flag of "Y" shows the add button, while "N" or an absent key, which
          // yields null, hides it.
          if( "Y".equals( contextAuthorizationFnMap.get( getString( R.string.ALLOW_EMP_AVLBLTY_ADD ) ) ) ) {
            mAddBtn.setVisibility( View.VISIBLE );
          } else {
            mAddBtn.setVisibility( View.GONE );
          }
          currentFragment = RSMRosterAvailabilityFragment.newInstance( getString( R.string.R_1000000000051 ) );
          break;

        case 5:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          // The permission is read, but the add button stays hidden either way
          "Y".equals( contextAuthorizationFnMap.get( getString( R.string.ALLOW_ADD_STATUS ) ) );
          mAddBtn.setVisibility( View.GONE );
          currentFragment = RSMRosterStatusFragment.newInstance( getString( R.string.R_1000000000043 ) );
          break;

        case 6:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          // The permission is read, but the add button stays hidden either way
          "Y".equals( contextAuthorizationFnMap.get( getString( R.string.ALLOW_STAFF_GROUP_ADD ) ) );
          mAddBtn.setVisibility( View.GONE );
          currentFragment = RSMRosterStaffGroupFragment.newInstance( getString( R.string.R_1000000000075 ) );
          break;

        case 8:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          // Unlike tab 4, this tab also checks the map for emptiness first, so an empty map hides
          // the button without a lookup.
          if( !RSMUtility.isEmpty( contextAuthorizationFnMap ) && "Y".equals( contextAuthorizationFnMap.get( getString( R.string.ALLOW_ADD_ATTRIBUTE ) ) ) ) {
            mAddBtn.setVisibility( View.VISIBLE );
          } else {
            mAddBtn.setVisibility( View.GONE );
          }
          currentFragment = RSMRosterAttributeFragment.newInstance( getString( R.string.R_1000000000709 ) );
          break;

        case 7:
          mAssociateHeaderLL.setVisibility( View.VISIBLE );
          currentFragment = RSMRosterAccrualFragment.newInstance( getString( R.string.R_1000000000131 ) );
          break;

      }
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction frTr = fragmentManager.beginTransaction();
      // The transaction goes on the back stack with no name, and replace swaps out anything
      // already in tab_container.
      frTr.addToBackStack( null );
      frTr.replace( R.id.tab_container, currentFragment, TAG );
      // Allowing state loss lets the commit go through even after the activity state was saved, at
      // the cost of the transaction not being restored.
      frTr.commitAllowingStateLoss();
    } catch( Exception e ) {
      // Any failure during setup, such as a missing global map, is only logged, leaving the
      // activity open with whatever was set so far.
      ValmezaLogger.error( TAG, e );
    }
  }

  @OnClick(R.id.btn_cancel)
  public void onCancelBtnClick() {
    try {
      ValmezaLogger.debug( "OnCancel", "OnCancel Click" );
      // Tabs 2 and 7 have no case, so cancel does nothing on them; each cast matches the fragment
      // that onCreate created for the same tabId.
      switch( tabId ) {
        case 3:
          ( (RSMRosterReleaseFragment) currentFragment ).onCancelButtonClick();
          break;
        case 4:
          ( (RSMRosterAvailabilityFragment) currentFragment ).onCancelButtonClick();
          break;
        case 5:
          ( (RSMRosterStatusFragment) currentFragment ).onCancelButtonClick();
          break;
        case 6:
          ( (RSMRosterStaffGroupFragment) currentFragment ).onCancelButtonClick();
          break;
        case 8:
          ( (RSMRosterAttributeFragment) currentFragment ).onCancelButtonClick();
          break;
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @OnClick(R.id.ib_back_btn)
  public void onBackButtonPressed() {
    try {
      // Reports RESULT_CANCELED to the caller before closing, unlike onBackPressed, which sets no
      // result.
      setResult( RESULT_CANCELED );
      finish();
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs on every return to the foreground, and EventBus refuses a second registration
    // of the same subscriber, hence the check.
    if( !EventBus.getDefault().isRegistered( this ) ) {
      EventBus.getDefault().register( this );
    }
  }

  @OnClick(R.id.btn_save)
  public void onSaveButtonClick() {
    try {
      ValmezaLogger.debug( "OnEdit", "OnEdit Click" );
      switch( tabId ) {
        case 3:
          ( (RSMRosterReleaseFragment) currentFragment ).onSaveButtonClick();
          break;
        case 4:
          ( (RSMRosterAvailabilityFragment) currentFragment ).onSaveButtonClick();
          break;
        case 5:
          ( (RSMRosterStatusFragment) currentFragment ).onSaveButtonClick();
          break;
        case 6:
          ( (RSMRosterStaffGroupFragment) currentFragment ).onSaveButtonClick();
          break;
        case 8:
          ( (RSMRosterAttributeFragment) currentFragment ).onSaveButtonClick();
          break;
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @OnClick(R.id.btn_edit)
  public void onEditClick() {
    try {
      ValmezaLogger.debug( "OnEdit", "OnEdit Click" );
      switch( tabId ) {
        case 3:
          ( (RSMRosterReleaseFragment) currentFragment ).onEditButtonClick();
          break;
        case 4:
          ( (RSMRosterAvailabilityFragment) currentFragment ).onEditButtonClick();
          break;
        case 5:
          ( (RSMRosterStatusFragment) currentFragment ).onEditButtonClick();
          break;
        case 6:
          ( (RSMRosterStaffGroupFragment) currentFragment ).onEditButtonClick();
          break;
        case 8:
          ( (RSMRosterAttributeFragment) currentFragment ).onEditButtonClick();
          break;
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @OnClick(R.id.btn_add)
  public void onAddBtnClick() {
    try {
      ValmezaLogger.debug( "OnSave", "OnAdd Click" );

      // Clears any SELECTED_CODE_VALUE left in global data before delegating, so the add flow
      // starts without a stored value.
      RSMGlobalData.getInstance().remove( "SELECTED_CODE_VALUE" );
      switch( tabId ) {
        case 3:
          ( (RSMRosterReleaseFragment) currentFragment ).onAddButtonClick();
          break;
        case 4:
          ( (RSMRosterAvailabilityFragment) currentFragment ).onAddButtonClick();
          break;
        case 5:
          ( (RSMRosterStatusFragment) currentFragment ).onAddButtonClick();
          break;
        case 6:
          ( (RSMRosterStaffGroupFragment) currentFragment ).onAddButtonClick();
          break;
        case 8:
          ( (RSMRosterAttributeFragment) currentFragment ).onAddButtonClick();
          break;
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @OnClick(R.id.ib_internal_back_btn)
  public void onIntBackBtnClick() {
    try {
      // The inner back button reuses each fragment's cancel handler, with the same tab cases as
      // onCancelBtnClick.
      switch( tabId ) {
        case 3:
          ( (RSMRosterReleaseFragment) currentFragment ).onCancelButtonClick();
          break;
        case 4:
          ( (RSMRosterAvailabilityFragment) currentFragment ).onCancelButtonClick();
          break;
        case 5:
          ( (RSMRosterStatusFragment) currentFragment ).onCancelButtonClick();
          break;
        case 6:
          ( (RSMRosterStaffGroupFragment) currentFragment ).onCancelButtonClick();
          break;
        case 8:
          ( (RSMRosterAttributeFragment) currentFragment ).onCancelButtonClick();
          break;
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  /**
   * Delivered on the main thread because it updates views; it fires only while registered, between
   * onStart and onDestroy.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateScheduleEvent( RSMUpdateSchedule rsmUpdateSchedule ) {
    // Both branches show the event's message in the coordinator layout; only the failure path
    // stops the progress bar and uses the failure banner color.
    if( rsmUpdateSchedule.isUpdateSchedule() ) {
      showSnackBar( rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true );
    } else {
      stopProgressBar();
      showSnackBar( rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false );
    }
  }

  private void bindAssociateInfo( RSMSchActiveUsersData rsmSchActiveUsersData ) {
    try {
      // A null argument throws here and is caught below, leaving the name and picture unchanged.
      mAssociateNameTv.setText( rsmSchActiveUsersData.getDisplayName() );
      if( RSMGlobalData.getInstance().getBoolean( "SHOW_PROFILE_ICON" ) ) {
        // A non-empty image url is loaded remotely; otherwise the picture falls back to a default
        // by gender code, with "F" getting the female drawable and "M" or any other or null code
        // the male one.
        if( !RSMUtility.isStringNullOrEmpty( rsmSchActiveUsersData.getProfileImageURL() ) ) {
          // Drops only the first slash before combining with the server url; for example,
          // "/img/p1.png" becomes "img/p1.png".
          String profileImageUrl = rsmSchActiveUsersData.getProfileImageURL().replaceFirst( "\\/", "" );
          GlideUrl profileImageGlideUrl = RSMNetworkManager.getProfileImageUrl( RSMStringManager.getServerUrl( this ), profileImageUrl );
          // Disk and memory caching are off and the signature is the current time, so every call
          // fetches the picture again rather than showing a cached copy.
          Glide.with( this )
               .load( profileImageGlideUrl )
               .asBitmap()
               .centerCrop()
               .diskCacheStrategy( DiskCacheStrategy.NONE )
               .skipMemoryCache( true )
               .signature( new StringSignature( String.valueOf( System.currentTimeMillis() ) ) )
               .into( new ProfilePicTarget2( this, mProfilePic ) );
        } else if( "F".equals( rsmSchActiveUsersData.getGenderCd() ) ) {
          mProfilePic.setImageResource( R.drawable.rsm_default_profile_pic_female );
        } else if( "M".equals( rsmSchActiveUsersData.getGenderCd() ) ) {
          mProfilePic.setImageResource( R.drawable.rsm_default_profile_pic_male );
        } else {
          mProfilePic.setImageResource( R.drawable.rsm_default_profile_pic_male );
        }
      } else {
        mProfilePic.setVisibility( View.GONE );
      }
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @Override
  public void onBackPressed() {
    try {
      // Finishes directly, skipping the default back-stack pop that would remove the fragment
      // added in onCreate and leave the container empty.
      finish();
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      // Pairs with the registration in onStart; unregistering here rather than in onStop keeps
      // events arriving while the activity is stopped but not yet destroyed.
      EventBus.getDefault().unregister( this );
    } catch( Exception e ) {
      ValmezaLogger.error( TAG, e );
    }
  }

}
