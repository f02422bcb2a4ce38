/*
 * Lets the user pick a predict-pay reason for an income side, a deduction side, or both, and
 * returns the choice to the caller. A static call(...) stores the two names in static fields and
 * starts the screen for a result. onCreate reads one shared list of models from RSMGlobalData and
 * shows a sectioned list for each side whose name is set, or the source list alone when neither is
 * set. Save checks that every shown side has a reason and returns both reasons as extras. A side
 * that is not shown returns an empty string. Once the screen finishes, the names are reset.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMPredictPayAdapterPhone;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.valmeza.android.storemanager.utils.RSMUtility.isStringNullOrEmpty;

public class RSMPredictPayPhoneActivity extends RSMSuperActivity implements RSMDropDownPopUp.OnItemSelectedListener {

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind and set back to
     * null on unbind.
     */
    @Bind(R.id.rvSourceList)
    RecyclerView rvSourceList;
    @Bind(R.id.tvSourceName)
    TextView tvSourceName;
    @Bind(R.id.llSource)
    LinearLayout llSource;
    @Bind(R.id.llListsContainer)
    LinearLayout llListsContainer;
    @Bind(R.id.rvTargetList)
    RecyclerView rvTargetList;
    @Bind(R.id.tvTargetName)
    TextView tvTargetName;
    @Bind(R.id.llTarget)
    LinearLayout llTarget;
    @Bind(R.id.llReasonSelector)
    LinearLayout llReasonSelector;


 // Set by call(...) before the activity starts, cleared in onDestroy() once it finishes
 private static String sourceName = "";
 private static String targetName = "";
 /**
  * Loaded in onCreate and handed to both adapters, so both lists show the same models.
  */
 private List<RSMPredictPayData> predictPayModels;

 
 static final String TAG = "$" + RSMAddEditScheduleShiftPhoneActivity.class.getSimpleName() + "$";
 
/**
 * Keys of the result extras. Each holds the chosen reason, or "" for a side the screen did not
 * show.
 */
public static final String SELECTED_PREDICT_PAY_REASON_SOURCE = "SELECTED_PREDICT_PAY_REASON_SOURCE";
public static final String SELECTED_PREDICT_PAY_REASON_TARGET = "SELECTED_PREDICT_PAY_REASON_TARGET";
/**
 * A static value that starts at 30dp. onCreate replaces it with the header-height dimension before
 * any list is built, and the new value then stays for later instances.
 */
public static int HEADER_OFFSET = RSMUtility.dpToPx(30);
/**
 * Both reasons start empty, and save treats an empty reason as not yet chosen.
 */
String targetReason = "";
String sourceReason = "";


/**
 * Both lists build their section headers from the same model list through this callback.
 */
private RecyclerItemDecoration.ListSectionCallback createSectionCallback(List<RSMPredictPayData> modelList) {
  return new PredictPaySectionCallback(this, modelList);
 }


private void populateSourceList() {
  LinearLayoutManager layoutManager = new LinearLayoutManager(this);
  rvSourceList.setLayoutManager(layoutManager);
  DividerItemDecoration simpleItemDecoration = new DividerItemDecoration(this, 1);
  RecyclerItemDecoration itemDecor = new RecyclerItemDecoration(HEADER_OFFSET, true, createSectionCallback(predictPayModels));
  rvSourceList.removeItemDecoration(simpleItemDecoration);
  rvSourceList.removeItemDecoration(itemDecor);
  rvSourceList.addItemDecoration(simpleItemDecoration);
  // The header decoration is added only when the divider is the sole decoration, so headers are
  // added only when the list had no decorations before this call.
  if (rvSourceList.getItemDecorationCount() == 1)
   rvSourceList.addItemDecoration(itemDecor);

  rvSourceList.setItemAnimator(new DefaultItemAnimator());
  // The cast needs the stored list to be an ArrayList. Any other type throws here, and the catch
  // in onCreate logs it.
  rvSourceList.setAdapter(new RSMPredictPayAdapterPhone((ArrayList<RSMPredictPayData>) predictPayModels, new PredictPayTargetReasonListener(RSMPredictPayPhoneActivity.this)));
 }



 @SuppressLint("InflateParams")
 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  try {
   // The layout is inflated without a parent and wrapped in a ZoomView, which then becomes the
   // content view.
   LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
   View inflatedView = inflater.inflate(R.layout.predict_pay_phone_activity, null, false);
   ZoomView zoomView = (ZoomView) initialiseZoomView(inflatedView);
   setContentView(zoomView);

   // Binding must come after setContentView, because the views are looked up in the content. It
   // must also come before any populate call, which uses the bound fields.
   ButterKnife.bind(this);
   // This runs before the lists are built, so their header decorations use the dimension value.
   HEADER_OFFSET = (int) getResources().getDimension(R.dimen.rsm_list_header_height);
   predictPayModels = (List<RSMPredictPayData>) RSMGlobalData.getInstance().get(new PredictPayListTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");

   // Example: sourceName "Salary" and targetName "" show the source panel titled Salary with its
   // list, and hide the target panel.
   if (isStringNullOrEmpty(sourceName)) {
    llSource.setVisibility(View.GONE);
   } else {
    llSource.setVisibility(View.VISIBLE);
    tvSourceName.setVisibility(View.VISIBLE);
    tvSourceName.setText(sourceName);
    populateSourceList();
   }
   if (isStringNullOrEmpty(targetName)) {
    llTarget.setVisibility(View.GONE);
   } else {
    llTarget.setVisibility(View.VISIBLE);
    tvTargetName.setText(targetName);
    populateTargetList();
   }

   // When both names are empty, the source list is shown without a title and the target is hidden.
   // Save then requires only sourceReason.
   if (isStringNullOrEmpty(sourceName) && isStringNullOrEmpty(targetName)) {
    llTarget.setVisibility(View.GONE);
    llSource.setVisibility(View.VISIBLE);
    tvSourceName.setVisibility(View.GONE);
    populateSourceList();
   }
  } catch (Exception exception) {
   ValmezaLogger.error(TAG, exception);
  }
 }


/**
 * The names are passed through static fields rather than the intent, so they must be set before
 * the activity starts.
 */
public static void call(Activity activity, int resultCode, String incomeName, String deductionName) {
  sourceName = incomeName;
  targetName = deductionName;
  Intent intent = new Intent(activity, RSMPredictPayPhoneActivity.class);
  activity.startActivityForResult(intent, resultCode);
 }

public static void call(Fragment fragment, int resultCode, String incomeName, String deductionName) {
  sourceName = incomeName;
  targetName = deductionName;
  Intent intent = new Intent(fragment.getActivity(), RSMPredictPayPhoneActivity.class);
  fragment.startActivityForResult(intent, resultCode);
 }

/**
 * The name-less overloads leave the static names as they are, so they show whatever names are
 * stored at launch.
 */
public static void call(Fragment fragment, int resultCode) {
  Intent intent = new Intent(fragment.getActivity(), RSMPredictPayPhoneActivity.class);
  fragment.startActivityForResult(intent, resultCode);
 }

public static void call(Activity activity, int resultCode) {
  Intent intent = new Intent(activity, RSMPredictPayPhoneActivity.class);
  activity.startActivityForResult(intent, resultCode);
 }

 @Override
 public void onDropdownItemSelected(int position, String selectedValue) {
 }

 @OnClick(R.id.btn_cancel)
 public void onBtnCancelClicked() {
  // The screen closes with no result data.
  setResult(Activity.RESULT_CANCELED);
  finish();
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  // Reset once the screen is closed, so that a later launch through a name-less call(...) does not
  // reuse stale names; a screen recreated after a turn keeps them.
  if (isFinishing()) {
   sourceName = "";
   targetName = "";
  }
 }

 @OnClick(R.id.btn_save)
 public void onBtnSaveClicked() {

  // Example: with both names set, sourceReason "A" and targetReason "" show the alert and keep the
  // screen open. With both reasons set, both are returned.
  if (!isStringNullOrEmpty(sourceName) && !isStringNullOrEmpty(targetName)) {
   if (!isStringNullOrEmpty(sourceReason) && !isStringNullOrEmpty(targetReason)) {
    Intent returnIntent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_SOURCE, sourceReason);
    bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_TARGET, targetReason);
    returnIntent.putExtras(bundle);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
   } else {
    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
   }
  } else if ((isStringNullOrEmpty(sourceName) && (!isStringNullOrEmpty(sourceName) || !isStringNullOrEmpty(targetName)))) {
   // Only a target name is set
   if (!isStringNullOrEmpty(targetName)) {
    if (isStringNullOrEmpty(targetReason)) {
     alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
    } else {
     Intent returnIntent = new Intent();
     Bundle bundle = new Bundle();
     bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_SOURCE, "");
     bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_TARGET, targetReason);
     returnIntent.putExtras(bundle);
     setResult(Activity.RESULT_OK, returnIntent);
     finish();
    }
   }

  } else if (isStringNullOrEmpty(sourceReason)) {
   alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
  } else {
   Intent returnIntent = new Intent();
   Bundle bundle = new Bundle();
   bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_SOURCE, sourceReason);
   bundle.putSerializable(SELECTED_PREDICT_PAY_REASON_TARGET, "");
   returnIntent.putExtras(bundle);
   setResult(Activity.RESULT_OK, returnIntent);
   finish();
  }

 }

 /**
  * Mirrors populateSourceList for the target list over the same model list, but gives the adapter
  * a different listener class.
  */
 private void populateTargetList() {


  LinearLayoutManager layoutManager = new LinearLayoutManager(this);
  rvTargetList.setLayoutManager(layoutManager);
  DividerItemDecoration simpleItemDecoration = new DividerItemDecoration(this, 1);
  RecyclerItemDecoration itemDecor = new RecyclerItemDecoration(HEADER_OFFSET, true, createSectionCallback(predictPayModels));
  rvTargetList.removeItemDecoration(simpleItemDecoration);
  rvTargetList.removeItemDecoration(itemDecor);
  rvTargetList.addItemDecoration(simpleItemDecoration);
  if (rvTargetList.getItemDecorationCount() == 1)
   rvTargetList.addItemDecoration(itemDecor);

  rvTargetList.setItemAnimator(new DefaultItemAnimator());
  rvTargetList.setAdapter(new RSMPredictPayAdapterPhone((ArrayList<RSMPredictPayData>) predictPayModels, new PredictPaySourceReasonListener(RSMPredictPayPhoneActivity.this)));

 }

}
