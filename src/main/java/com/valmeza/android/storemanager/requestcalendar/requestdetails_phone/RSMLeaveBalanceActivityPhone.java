/*
 * Displays one associate's leave balances for a request. Data comes from the intent extras plus
 * the associate record looked up in the global reporting-hierarchy map by the request's person id.
 * onCreate binds views and reads the extras, and if both the request and a non-empty balance list
 * are present, inflateDetails fills the profile picture, name, balance date line and list.
 * getLeaveBalance is the listener callback for a fresh balance list. It posts a
 * BalanceDataListEvent and rebinds the list with the reason-code map for the current request type.
 * Every empty case hides the date, header and list and shows the error text.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMLeaveBalanceListAdapter;
import com.valmeza.android.storemanager.requests.listener.RSMLeaveBalanceListener;
import com.valmeza.android.storemanager.requests.model.BalanceDataListEvent;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RSMLeaveBalanceActivityPhone extends RSMSuperActivity implements RSMLeaveBalanceListener {
	private static final String TAG = "$" + RSMLeaveBalanceActivityPhone.class.getSimpleName() + "$";
	@Bind(R.id.leave_balance_list) RecyclerView mLeaveBalanceLV;
	@Bind(R.id.err_leave_requests) TextView mErrRequestTV;
	@Bind(R.id.leave_bal_hdr) LinearLayout mLeaveBalHdrLL;
	@Bind(R.id.img_associate) ImageView img_associate;
	@Bind(R.id.tv_associate_name) TextView tv_associate_name;
	@Bind(R.id.etBalanceDate) EditText etBalanceDate;
	@Bind(R.id.leave_balance_ll) LinearLayout leave_balance_ll;
	/**
	 * Starts as an empty record in onCreate and is replaced by the map lookup whenever request
	 * data exists.
	 */
	private RSMSchActiveUsersData associateData;
	private RSMWeeklyRequestData requestData;
	private List<RSMLeaveBalanceData> leaveBalanceList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			try { 
				LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View mainLayout = layoutInflater.inflate(R.layout.leave_balance_activity_phone, null, false);
				View view = initialiseZoomView(mainLayout);
				setContentView(view);
				ButterKnife.bind(this);
				// If the map has no entry for the person id, the lookup below replaces this with
				// null. inflateDetails then throws at its first use of associateData, and its
				// catch logs the exception.
				associateData = new RSMSchActiveUsersData();
				Bundle bundle = getIntent().getExtras();
				if(bundle != null) {
					requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
					// Both keys must match the sender's spelling exactly, including the casing in
					// "LEAVE_BAlANCE_DATA".
					leaveBalanceList = (List<RSMLeaveBalanceData>) bundle.getSerializable("LEAVE_BAlANCE_DATA");
				}
				// Header and list default to visible; the else branch below overrides this when
				// data is missing.
				mLeaveBalHdrLL.setVisibility(View.VISIBLE);
				mLeaveBalanceLV.setVisibility(View.VISIBLE);
				mErrRequestTV.setVisibility(View.GONE);
				if (requestData != null) {
					associateData = ((Map<String, RSMSchActiveUsersData>)RSMGlobalData.getInstance().get(new AssociateMapTypeToken(this).getType(),
						"ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY")).get(requestData.getPersonId());
				}
				// Details are shown only when both extras are present and the list has entries.
				// Otherwise the empty state is used.
				if (requestData != null && !RSMUtility.isEmpty(leaveBalanceList)) {
					inflateDetails();
				} else {
					etBalanceDate.setVisibility(View.GONE);
					mLeaveBalHdrLL.setVisibility(View.GONE);
					mLeaveBalanceLV.setVisibility(View.GONE);
					mErrRequestTV.setVisibility(View.VISIBLE);
				}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}
	
	public void inflateDetails() throws Exception {
		try {
			if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
				if (! RSMUtility.isStringNullOrEmpty(associateData.getProfileImageURL())) {
					String serverUrl = RSMStringManager.getServerUrl(this);
					// Only the first "/" is removed before the path joins the server URL. For
					// example, "/img/a.png" becomes "img/a.png".
					GlideUrl imgUrl = RSMNetworkManager.getProfileImageUrl(serverUrl, associateData.getProfileImageURL().replaceFirst("\\/", ""));
					Glide.with(this).load(imgUrl).asBitmap().centerCrop().into(new AuditTypeMapType(this, img_associate));
				} else {
					// Constant-first equals keeps a null gender code from throwing. Anything other
					// than "F", including null, gets the male default picture.
					if ("F".equals(associateData.getGenderCd())) {
						img_associate.setImageResource(R.drawable.rsm_default_profile_pic_female);
					} else if ("M".equals(associateData.getGenderCd())) {
						img_associate.setImageResource(R.drawable.rsm_default_profile_pic_male);
					} else {
						img_associate.setImageResource(R.drawable.rsm_default_profile_pic_male);
					}
				}
			} else {
				img_associate.setVisibility(View.GONE);
			}
			if (! RSMStringManager.isStringNullOrEmpty(associateData.getDisplayName())) {
				tv_associate_name.setText(associateData.getDisplayName());
			}
			if (requestData != null) {
				etBalanceDate.setVisibility(View.VISIBLE);
				SimpleDateFormat currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				// The start date skey is read as a yyyyMMdd number. It is reformatted with
				// addReqDateHdrSDF and placed after the resource label with one space between
				// them.
				Date curDate = currentDate.parse(String.valueOf(requestData.getStartDateSkey()));
				SimpleDateFormat dateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
				String balDate = getString(R.string.R_1000000000589) +" "+ dateFormat.format(curDate);
				etBalanceDate.setText(balDate);
			}
			if (!RSMUtility.isEmpty(leaveBalanceList)) {
				mErrRequestTV.setVisibility(View.GONE);
				mLeaveBalanceLV.setVisibility(View.VISIBLE);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
				mLeaveBalanceLV.setLayoutManager(linearLayoutManager);
				mLeaveBalanceLV.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
				// No reason-code map is passed here; only getLeaveBalance supplies one.
				RSMLeaveBalanceListAdapter leaveBalanceAdapter = new RSMLeaveBalanceListAdapter(this, leaveBalanceList, null);
				mLeaveBalanceLV.setAdapter(leaveBalanceAdapter);
			} else {
				etBalanceDate.setVisibility(View.GONE);
				mLeaveBalHdrLL.setVisibility(View.GONE);
				mLeaveBalanceLV.setVisibility(View.GONE);
				mErrRequestTV.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	@OnClick(R.id.ib_back_arrow) public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the activity's data references when it is destroyed.
		leaveBalanceList = null;
		requestData = null;
		associateData = null;
	}
	
	/**************************************************************************************************************************
	 * @description 		This method is used update list of leave balance
	 * @param balList 		List<RSMLeaveBalanceData> - List of leave balances
	 * @return void
	 *************************************************************************************************************************/
	@Override
	public void getLeaveBalance(List<RSMLeaveBalanceData> balList) {
		try {
			// The callback posts the new list on EventBus before updating this screen, so
			// subscribers receive it even if building the adapter below fails.
			if(!RSMStringManager.isListNullOrEmpty(balList)) {
				EventBus.getDefault().post(new BalanceDataListEvent(balList));
				mLeaveBalanceLV.setVisibility(View.VISIBLE);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
				mLeaveBalanceLV.setLayoutManager(linearLayoutManager);
				mLeaveBalanceLV.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
				HashMap allReasonCodeMap = (HashMap) 
						RSMGlobalData.getInstance().get(new DeptMapType(this).getType(), "ALL_REASON_CODE_MAP");
				// ALL_REASON_CODE_MAP is keyed by request type. Only the inner map for the current
				// REQUEST_TYPE reaches the adapter, and an unknown type gives null.
				Map remappedReasonCode = (Map) allReasonCodeMap.get(RSMGlobalData.getInstance().getString("REQUEST_TYPE"));
				RSMLeaveBalanceListAdapter leaveBalanceAdapter = new RSMLeaveBalanceListAdapter(this, balList, remappedReasonCode);
				mLeaveBalanceLV.setAdapter(leaveBalanceAdapter);
				// The progress bar is stopped in both branches. The catch uses the no-argument
				// form instead.
				stopProgressBar("");
			} else {
				etBalanceDate.setVisibility(View.GONE);
				mLeaveBalHdrLL.setVisibility(View.GONE);
				mLeaveBalanceLV.setVisibility(View.GONE);
				mErrRequestTV.setVisibility(View.VISIBLE);
				stopProgressBar("");
			}
		} catch(Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}
}
