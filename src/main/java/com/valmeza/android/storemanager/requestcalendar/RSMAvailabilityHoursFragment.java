package com.valmeza.android.storemanager.requestcalendar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAvailabilityDetailsAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Page of one availability ("AB") request on the tablet: the associate, the permanent or temporary
 * panel, the weeks it covers and its status, with the associate's availability for that period.
 * Tapping the availability opens RSMAvailabilityDetailsActivity. The request can be approved or
 * declined by a user allowed to, and deleted by one allowed to edit it.
 */
public class RSMAvailabilityHoursFragment extends PagerFragment {

    static final String TAG = "$" + RSMAvailabilityHoursFragment.class.getSimpleName() + "$";

    ImageView mAvailProfileImage;
    TextView mAvailAssociateName;
    TextView mAvailStaffGrp;
    TextView mAvailPanelType;
    TextView mAvailWeekStartEnd;
    TextView mAvailStatus;
    LinearLayout mAvailDetailsLL;
    RecyclerView mAvailHoursList;
    Button btnApprove;
    Button btnDecline;
    Button btnDelete;

    RSMWeeklyRequestData requestData;

    public static RSMAvailabilityHoursFragment newInstance(String title, RSMWeeklyRequestData requestData) {
        RSMAvailabilityHoursFragment fragment = new RSMAvailabilityHoursFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.availability_hours_fragment, container, false);
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
            }
            mAvailHoursList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAvailHoursList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            inflateDetails();
            loadAvailability();
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Fills the header from the request and the associate, and shows the actions the user may
     * take: approve unless approved, decline unless declined, delete when editing is allowed.
     */
    private void inflateDetails() throws Exception {
        Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AvailabilityMapTypeToken(this).getType(), "ASSOCIATE_MAP");
        Map<String, String> staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AvailabilityHoursMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
        Map<String, String> requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AvailabilityHoursStringMapTypeToken(this).getType(), "REQUEST_STATUS_MAP");
        RSMSchActiveUsersData userData = associateMap == null ? null : associateMap.get(requestData.getPersonId());
        if (userData != null) {
            mAvailAssociateName.setText(userData.getDisplayName());
            if (staffGroupMap != null && !RSMStringManager.isStringNullOrEmpty(userData.getPrimaryStaffGroupId())) {
                mAvailStaffGrp.setText(staffGroupMap.get(userData.getPrimaryStaffGroupId()));
            }
        }
        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON") && userData != null) {
            if (!RSMStringManager.isStringNullOrEmpty(userData.getProfileImageURL())) {
                Glide.with(getActivity()).load(RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getActivity()), userData.getProfileImageURL().replaceFirst("\\/", "")))
                        .asBitmap().centerCrop().into(new RoundedAvatarTarget(this, mAvailProfileImage));
            } else if ("F".equals(userData.getGenderCd())) {
                mAvailProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
            } else {
                mAvailProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
            }
        } else {
            mAvailProfileImage.setVisibility(View.GONE);
        }
        mAvailPanelType.setText(RSMUtility.getPermTempIndicator(requestData.getPermTempInd()));
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat displayFormat = new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault());
        mAvailWeekStartEnd.setText(displayFormat.format(inputFormat.parse(String.valueOf(requestData.getStartDateSkey()))) + "-"
                + displayFormat.format(inputFormat.parse(String.valueOf(requestData.getEndDateSkey()))));
        if (requestStatusMap != null) {
            mAvailStatus.setText(requestStatusMap.get(requestData.getRequestStatus()));
        }
        boolean canAct = requestData.isApproveDeclineAllowedToCurrentUser();
        btnApprove.setVisibility(canAct && !"A".equals(requestData.getRequestStatus()) ? View.VISIBLE : View.GONE);
        btnDecline.setVisibility(canAct && !"D".equals(requestData.getRequestStatus()) ? View.VISIBLE : View.GONE);
        btnDelete.setVisibility(requestData.isEditAllowedToCurrentUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the associate's availability for the request's start, panel and rotation;
     * AvailabilityCallback hands it to showAvailability.
     */
    private void loadAvailability() throws Exception {
        showProgressBar(getActivity());
        String unitId = RSMUtility.isStringNullOrEmpty(requestData.getUnitId()) ? RSMGlobalData.getInstance().getString("HOME_UNIT_ID") : requestData.getUnitId();
        RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                .getCurrentEmployeeAvailability(requestData.getPersonId(), unitId, requestData.getStartDateSkey(),
                        requestData.getPermTempInd(), requestData.getRotationValue())
                .enqueue(new AvailabilityCallback(this));
    }

    /**
     * Lists the availability; tapping it opens the details screen with the same list.
     */
    void showAvailability(List<RSMAvailabilityData> availability) {
        stopProgressBar("");
        if (RSMUtility.isEmpty(availability)) {
            mAvailHoursList.setVisibility(View.GONE);
            return;
        }
        mAvailHoursList.setVisibility(View.VISIBLE);
        mAvailHoursList.setAdapter(new RSMAvailabilityDetailsAdapter(getActivity(), availability));
        mAvailDetailsLL.setOnClickListener(new AvailabilityDetailsClickListener(this, availability));
    }

    void onApproveBtnClick() {
        confirm(getString(R.string.R_1000000000087), getString(R.string.R_1000000000132), 1);
    }

    void onDeclineBtnClick() {
        confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133), 2);
    }

    void onDeleteBtnClick() {
        confirm(getString(R.string.R_1000000000085), getString(R.string.R_1000000000133), 3);
    }

    /**
     * Asks first; the positive button sends the approve (1), decline (2) or delete (3) by request
     * number.
     */
    private void confirm(String title, String message, final int action) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                sendAction(action);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    private void sendAction(int action) {
        try {
            showProgressBar(getActivity());
            RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            String requestNo = String.valueOf(requestData.getRequestNo());
            Call<JsonObject> call;
            if (action == 1) {
                call = service.approveAvailability(requestNo);
            } else if (action == 2) {
                call = service.declineAvailability(requestNo);
            } else {
                call = service.deleteAvailability(requestNo);
            }
            call.enqueue(new AvailabilityHoursActionCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
