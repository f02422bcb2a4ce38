/*
 * Shows a list of weekly requests in a window sized to part of the screen and lets the user
 * approve or decline one. onCreate reads the list from the intent extra "requestList" and hands it
 * to RSMRequestListAdapter with a RequestListActionListener. approveRequest and declineRequest
 * pick a service call by request type, show the progress bar and enqueue the call with a callback.
 * Both read HOME_UNIT_ID and USER_ID from RSMGlobalData, so those must be stored beforehand.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsFragment;
import com.valmeza.android.storemanager.requests.adapter.RSMRequestListAdapter;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;

public class RSMRequestListActivity extends RSMSuperActivity {
    private final String TAG = "$";

    /**
     * Filled once in onCreate from the intent and dropped when the close button is pressed.
     */
    private List<RSMWeeklyRequestData> requestList;
    @Bind(R.id.requestListRecycler)
    RecyclerView requestListRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup steps share one try: a failure such as missing extras is logged and the
        // activity stays open with whatever was set up before it.
        try {
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewToload = inflater.inflate(R.layout.request_list_activity,
                    null, false);
            viewToload = initialiseZoomView(viewToload);
            setContentView(viewToload);
            // Binding must follow setContentView, since the binder looks up requestListRecycler in
            // the content already set.
            ButterKnife.bind(this);

            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // A 2000-pixel-tall portrait screen gives y 1000 and height 1500 (75%); a
            // 1000-pixel-tall landscape screen gives y 500 and height 810 (81%).
            params.y = height / 2;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.height = (int) (height * 0.81);
            } else {
                params.height = (int) (height * 0.75);
            }
            setFinishOnTouchOutside(true);
            // Unchecked cast of the serialized list; if the intent has no extras, getExtras()
            // returns null and the resulting exception is logged by the catch below.
            requestList = (List<RSMWeeklyRequestData>) getIntent()
                    .getExtras().getSerializable("requestList");
            requestListRecycler.setLayoutManager(new LinearLayoutManager(this));
            RSMRequestListAdapter adapter = new RSMRequestListAdapter(this, requestList, true, new RequestListActionListener(this));
            requestListRecycler.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btnReqCalTabClose)
    public void onViewClicked() {
        // Reached through the listener the binder sets on btnReqCalTabClose; the list reference is
        // dropped after finish() is requested.
        finish();
        requestList = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is static and shared, so it is cleared here to keep it from staying true after
        // this screen goes away.
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
    }

    /**
     * Type "DO" goes to approveLeave; every other type, including null, goes to
     * approveTimeOffRequest, which also passes the start time. Both send empty notes.
     */
    final void approveRequest(final RSMWeeklyRequestData data) throws Exception {
        try {
            RSMRequestCalendarServices rsmRequestCal = RSMNetworkManager.createStringService(
                    RSMRequestCalendarServices.class,
                    RSMStringManager.getServerUrl(this), this);

            showProgressBar();
            Call<JsonObject> messageCall;
            if (("DO".equals(data.getRequestType()))) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                messageCall = rsmRequestCal.approveLeave(RSMGlobalData
                                .getInstance().getString("HOME_UNIT_ID"),
                        RSMGlobalData.getInstance().getString("USER_ID"),
                        data.getPersonId(), data.getStartDateSkey(), postData);
            } else {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                messageCall = rsmRequestCal.approveTimeOffRequest(RSMGlobalData
                                .getInstance().getString("HOME_UNIT_ID"),
                        RSMGlobalData.getInstance().getString("USER_ID"),
                        data.getPersonId(), data.getStartDateSkey(),
                        data.getStartTime(), postData);
            }
            // Asynchronous: the method returns at once and RequestListFinishCallback receives the
            // response while the progress bar stays shown.
            messageCall.enqueue(new RequestListFinishCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * "DO" and "TO" use the day-off and time-off endpoints with unit, user, person and start date
     * (plus start time for "TO"); any other type calls declineRequestPostCall with the type mapped
     * by RSMUtility and the request number.
     */
    final void declineRequest(final RSMWeeklyRequestData data) throws Exception {
        try {
            showProgressBar();
            RSMRequestCalendarServices serviceProvider = RSMNetworkManager.createStringService(
                    RSMRequestCalendarServices.class,
                    RSMStringManager.getServerUrl(this), this);
            showProgressBar();
            Call<JsonObject> messageCall;
            if (("DO".equals(data.getRequestType()))) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                messageCall = serviceProvider.declineDayOffRequest(RSMGlobalData
                                .getInstance().getString("HOME_UNIT_ID"),
                        RSMGlobalData.getInstance().getString("USER_ID"),
                        (data.getPersonId()), data.getStartDateSkey(), postData);
            } else if (("TO".equals(data.getRequestType()))) {

                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                messageCall = serviceProvider.declineTimeOffRequest(RSMGlobalData
                                .getInstance().getString("HOME_UNIT_ID"),
                        RSMGlobalData.getInstance().getString("USER_ID"),
                        (data.getPersonId()), data.getStartDateSkey(), data.getStartTime(), postData);
            } else {
                messageCall = serviceProvider.declineRequestPostCall(RSMUtility.getRespRequestType(data.getRequestType()), data.getRequestNo());
            }
            messageCall.enqueue(new RequestListMessageCallback(this));
        } catch (Exception e) {
            // Stopping the bar here keeps a failure before queuing from leaving it on screen.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

}
