/*
 * Shows one associate's availability for the week that contains the globally selected date.
 * newInstance stores the associate data as a serializable argument. onCreateView inflates the
 * layout, binds the views, reads that argument, builds the week's date list, sets header
 * visibility from global flags and fills the recycler view. setAssociateAvailability reads both
 * activeUsersData and weekDates, so it is reached only after onCreateView has assigned them.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateAvailAdapterPhone;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateAvailFragmentPhone extends PagerFragment {
  private static final String LOG_TAG;

  static {
    // Wraps the simple class name in dollar signs, which gives $RSMAssociateAvailFragmentPhone$ as
    // the log tag.
    LOG_TAG = "$" + RSMAssociateAvailFragmentPhone.class.getSimpleName() + "$";
  }
  private RSMSchActiveUsersData activeUsersData;
  private List<String> weekDates;
  @Bind(R.id.base_header)
  LinearLayout mBaseHeader;
  @Bind(R.id.err_availability)
  TextView mErrAvailability;
  @Bind(R.id.onCall_header)
  LinearLayout mOnCallHeader;
  @Bind(R.id.pref_header)
  LinearLayout mPrefHeader;
  @Bind(R.id.rv_shiftsList)
  RecyclerView mShiftsList;

  /**
   * Each of the three headers is either shown or removed from layout entirely, according to its
   * own boolean in the shared RSMGlobalData.
   */
  private void applyHeaderVisibility() {
    if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
      this.mBaseHeader.setVisibility(View.VISIBLE);
    } else {
      this.mBaseHeader.setVisibility(View.GONE);
    }
    if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
      this.mPrefHeader.setVisibility(View.VISIBLE);
    } else {
      this.mPrefHeader.setVisibility(View.GONE);
    }
    if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
      this.mOnCallHeader.setVisibility(View.VISIBLE);
    } else {
      this.mOnCallHeader.setVisibility(View.GONE);
    }
  }

  public static RSMAssociateAvailFragmentPhone newInstance(final String title, final RSMSchActiveUsersData rsmSchActiveUsersData) {
    final RSMAssociateAvailFragmentPhone fragment = new RSMAssociateAvailFragmentPhone();
    fragment.setTitle(title);
    final Bundle args = new Bundle();
    // The key PROFILE_DETAILS must match the key read back in onCreateView.
    args.putSerializable("PROFILE_DETAILS", rsmSchActiveUsersData);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View rootView = inflater.inflate(R.layout.rsm_associate_avail_fragment_phone, container, false);
    // The fragment returns the zoom wrapper rather than the inflated root, while binding still
    // targets rootView.
    final View zoomLayout = this.initialiseZoomView(rootView);
    try {
      ButterKnife.bind(this, rootView);
      final Bundle args = this.getArguments();
      // When there are no arguments, activeUsersData stays null, and the exception this later
      // causes in setAssociateAvailability is caught and logged below.
      if (args != null) {
        this.activeUsersData = (RSMSchActiveUsersData) args.getSerializable("PROFILE_DETAILS");
      }
      final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd",
          Locale.getDefault());
      // SELECTED_DATE must be in yyyyMMdd form. If parsing fails, header and list setup are
      // skipped and the failure is only logged.
      final String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
      final Date startDate = RSMGlobalMethods.getWkStartDate(simpleDateFormat.parse(selectedDate));
      final Date endDate = RSMGlobalMethods
          .getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
      this.weekDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
      this.applyHeaderVisibility();
      this.setAssociateAvailability();
    } catch (Exception ex) {
      ValmezaLogger.error(RSMAssociateAvailFragmentPhone.LOG_TAG, ex);
    }
    return zoomLayout;
  }

  public void setAssociateAvailability() {
    // The per-day map from the associate's context info and the week's date strings are passed
    // together to the adapter, which the default LinearLayoutManager lays out as a vertical list.
    final Map<String, RSMDayInfoData> availabilityInfo = this.activeUsersData.getContextinfo().getDayInfoData();
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
    this.mShiftsList.setLayoutManager(layoutManager);
    final RSMAssociateAvailAdapterPhone rsmAvailabilityAdapter = new RSMAssociateAvailAdapterPhone(this.getActivity(),
        availabilityInfo, this.weekDates);
    this.mShiftsList.setAdapter(rsmAvailabilityAdapter);
  }
}
