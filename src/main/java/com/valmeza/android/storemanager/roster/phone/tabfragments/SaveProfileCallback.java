/*
 * Handles the server's reply to saving an associate's edited profile. When checkHttpRespCode
 * returns false it copies the fragment's form fields into that associate's entry in associateMap,
 * turning the displayed dates into yyyyMMdd integers, then redraws the details, stores and
 * republishes the map in RSMGlobalData and posts an RSMRosterSuccessEvent. The associate passed at
 * construction only supplies the person id for the lookup; the written values come from the form.
 * Failures and exceptions stop the progress bar and are logged.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.phone.RSMRosterSuccessEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveProfileCallback implements Callback<JsonObject> {
  /**
   * Associate the save was issued for; only its person id is read, to find and re-key the map
   * entry.
   */
  final RSMSchActiveUsersData data;

  final RSMRosterProfileFragment fragment;

  SaveProfileCallback(RSMRosterProfileFragment fragment, RSMSchActiveUsersData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterProfileFragment.TAG, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> distributionCalendarCall,
      Response<JsonObject> calendarResponse) {
    try {
      // The update runs only when checkHttpRespCode returns false; otherwise only the progress bar
      // is stopped below.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, calendarResponse)) {
        fragment.setEditMode(false);
        // This local shadows the field and is the map's own instance, so the setters below change
        // the stored entry directly; a missing id gives null and the first setter throws into the
        // catch.
        RSMSchActiveUsersData data = fragment.associateMap.get(this.data.getPersonId());
        data.setLastName(fragment.mLastNameTv.getText().toString());
        data.setFirstName(fragment.mFirstNameTv.getText().toString());
        data.setMiddleName(fragment.mMiddleNameTv.getText().toString());
        data.setDisplayName(fragment.mDisplayNameTv.getText().toString());
        SimpleDateFormat format = new SimpleDateFormat(
            RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
        // Reads the displayed date of birth back into a yyyyMMdd integer, e.g. 15 April 1990 shown
        // in the dateOfHireSDF pattern becomes 19900415; text that does not match throws into the
        // catch, leaving the names already copied into the entry.
        Date formattedDate = format.parse(fragment.mDateOfBirthTv.getText().toString());
        SimpleDateFormat skeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        int date = Integer.parseInt(skeyFormat.format(formattedDate));
        data.setDateOfBirth(date);
        // A null or empty genderCode on the fragment keeps the stored code.
        data.setGenderCd(!RSMUtility.isStringNullOrEmpty(fragment.genderCode) ?
            fragment.genderCode : data.getGenderCd());
        // Gender follows the same chosen code: exactly "M" gives MALE and any other code, null
        // included, gives FEMALE.
        data.setGender("M".equals(!RSMUtility.isStringNullOrEmpty(fragment.genderCode) ?
            fragment.genderCode : data.getGenderCd()) ? "MALE" : "FEMALE");
        // The login toggle becomes Y when checked and N otherwise.
        data.setLoginStatus(fragment.mAllowLoginToggle.isChecked() ? "Y" : "N");
        data.setEmployeeId(fragment.mUserIdTv.getText().toString());
        SimpleDateFormat hireDateFormat = new SimpleDateFormat(
            RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
        // Same conversion as the date of birth, e.g. 1 March 2015 shown in the dateOfHireSDF
        // pattern becomes 20150301; a mismatch throws after the earlier fields are written.
        Date formattedDateOfHire = hireDateFormat.parse(fragment.mDateOfHireTv.getText().toString());
        SimpleDateFormat hireSkeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        int dateOfHire = Integer.parseInt(hireSkeyFormat.format(formattedDateOfHire));
        data.setDateOfHire(dateOfHire);
        // An empty display sequence keeps the stored value; non-numeric text makes parseInt throw
        // into the catch after all other fields are written.
        if (!RSMUtility.isStringNullOrEmpty(fragment.mDisplaySequenceTv
            .getText().toString())) {
          data.setDisplaySequence(Integer.parseInt(fragment.mDisplaySequenceTv
              .getText().toString()));
        }
        fragment.inflateDetails(data);
        // The entry is removed and put back under the person id of the associate the save was
        // issued for.
        fragment.associateMap.remove(this.data.getPersonId());
        fragment.associateMap.put(data.getPersonId(), data);
        // Republish the updated associate map for other screens
        RSMGlobalData.getInstance().remove("ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
        RSMGlobalData.getInstance().put(new SaveUsersTypeToken(this).getType(),
            "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", fragment.associateMap);
        // Retrofit gives a null body for unsuccessful responses, in which case toString throws
        // into the catch after the map has already been republished.
        String serverResponse =
            RSMNetworkManager.getServerResponse(fragment.getActivity(), calendarResponse.body().toString());
        // Unlike the image callbacks, this event carries false and no associate.
        EventBus.getDefault().post(new RSMRosterSuccessEvent(true,
            serverResponse, false, null));
      }
      // Reached on every path that does not throw, whether or not checkHttpRespCode flagged the
      // response.
      fragment.stopProgressBar();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterProfileFragment.TAG, e);
    }
  }
}
