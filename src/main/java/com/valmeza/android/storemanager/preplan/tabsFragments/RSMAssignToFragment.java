/*
 * Shows and collects the assignment step of a pre-assignment: who it is assigned to and, for
 * meetings, the contact fields. getInstance packs the model, flags and associates into arguments;
 * onCreateView unpacks them, and inflateDetails fills the dropdown entries and fields, pre-ticking
 * associates whose ids are in the model. Tapping the assign field opens a multi-select dropdown
 * over assignDropDownList. Back and next validate before switching the host's tab, and setPostData
 * copies non-empty inputs onto postModel. Delete goes through the listener taken from the host
 * context in onAttach.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.preplan.Listners.RSMMeetingListner;
import com.valmeza.android.storemanager.preplan.RSMMeetingTrainingTabActivity;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RSMAssignToFragment extends PagerFragment {
    private static final String TAG = "$" + RSMAssignToFragment.class.getSimpleName() + "$";
    View zoomView;
    @Bind(R.id.et_assignTo)
    EditText et_assignTo;
    @Bind(R.id.et_meetingWith)
    EditText et_meetingWith;
    @Bind(R.id.et_email)
    EditText et_email;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.toBeHideLL)
    LinearLayout toBeHideLL;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    private View inflatedView;
    private RSMApplication application;
    boolean isMeeting = false;
    boolean isAdd = false;
    RSMMeetingListner listener;
    /**
     * One entry per associate, with the person id as text in its code; inflateDetails clears it
     * before refilling so entries are not duplicated.
     */
    List<RSMMultiDropDownListModel> assignDropDownList = new ArrayList<>();
    public RSMPreAssignmentDataDetailsModel postModel;
    /**
     * Chosen person ids; validation rejects an empty list and setPostData copies it only when
     * non-empty.
     */
    List<Integer> personIds = new ArrayList<>();
    int selectedCount = 0;
    List<RSMSchActiveUsersData> associates = new ArrayList<>();

    /**
     * The associates list is cast to Serializable for the bundle, so it must be a serializable
     * implementation such as ArrayList, or the cast throws. Each key here must match the one read
     * back in onCreateView.
     */
    public static RSMAssignToFragment getInstance(String title, RSMPreAssignmentDataDetailsModel postModel, boolean isMeeting, boolean isAdd, List<RSMSchActiveUsersData> associatesList) {
        RSMAssignToFragment instance = new RSMAssignToFragment();
        instance.setTitle(title);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("isMeeting", isMeeting);
        args.putBoolean("isAdd", isAdd);
        args.putSerializable("postModel", postModel);
        args.putSerializable("assocateslist", (Serializable) associatesList);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, listener stays null.
        if (context instanceof RSMMeetingListner) {
            listener = (RSMMeetingListner) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            inflatedView = inflater.inflate(R.layout.rsm_assign_to_fragment, container, false);
            zoomView = initialiseZoomView(inflatedView);
            // Binding uses inflatedView and must precede inflateDetails, which writes to the bound
            // views.
            ButterKnife.bind(this, inflatedView);
            application = (RSMApplication) getActivity().getApplicationContext();
            Bundle arguments = getArguments();
            // Without arguments the flags stay false and postModel stays null, which
            // inflateDetails treats as the non-add case with no model.
            if (arguments != null) {
                postModel = (RSMPreAssignmentDataDetailsModel) arguments.getSerializable("postModel");
                isMeeting = arguments.getBoolean("isMeeting");
                isAdd = arguments.getBoolean("isAdd");
                associates = (List<RSMSchActiveUsersData>) arguments.getSerializable("assocateslist");
            }
            inflateDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

        // The zoom wrapper, not the raw layout, is the fragment's root; if an exception came
        // before it was made, zoomView is still null here.
        return zoomView;
    }

    private void inflateDetails() {
        try {
            // With no model and isAdd false, nothing is filled: the dropdown list stays empty and
            // the contact section keeps its layout default.
            if (isAdd || postModel == null) {
                if (isAdd) {
                    if (isMeeting) {
                        toBeHideLL.setVisibility(View.VISIBLE);
                    } else {
                        toBeHideLL.setVisibility(View.GONE);
                    }
                    assignDropDownList.clear();
                    for (RSMSchActiveUsersData u : associates) {
                        RSMMultiDropDownListModel m = new RSMMultiDropDownListModel();
                        m.setCode(String.valueOf(u.getPersonId()));
                        m.setName(u.getDisplayName());
                        assignDropDownList.add(m);
                    }
                    // In add mode every entry starts unselected and delete is hidden.
                    btn_delete.setVisibility(View.GONE);
                }


            } else {
                if (isMeeting) {
                    toBeHideLL.setVisibility(View.VISIBLE);
                    et_meetingWith.setText(postModel.getMeetingWith());
                    if (!RSMStringManager.isStringNullOrEmpty(postModel.getContactEmail())) {
                        et_email.setText(postModel.getContactEmail());
                    }
                    if (!RSMStringManager.isStringNullOrEmpty(postModel.getContactPhone())) {
                        et_phone.setText(postModel.getContactPhone());
                    }
                } else {
                    toBeHideLL.setVisibility(View.GONE);
                }
                personIds = postModel.getPersonIds();
                selectedCount = personIds.size();
                // The label is the id count, a space, then a resource string: two ids give "2 "
                // followed by that string.
                et_assignTo.setText(String.valueOf(personIds.size() + " " + getString(R.string.R_1000000000785)));
                assignDropDownList.clear();

                for (RSMSchActiveUsersData a : associates) {
                    RSMMultiDropDownListModel m = new RSMMultiDropDownListModel();
                    m.setCode(String.valueOf(a.getPersonId()));
                    m.setName(a.getDisplayName());
                    // An associate is ticked if its id appears anywhere in personIds. Ids with no
                    // matching associate get no entry but still count in the label.
                    for (Integer i : personIds) {
                        if (a.getPersonId() == i) {
                            m.setSelected(true);
                        }
                    }
                    assignDropDownList.add(m);
                }
                btn_delete.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * The callback rebuilds personIds from the chosen entries. For example, 3 of 10 ticked shows
     * "3 " followed by the label.
     */
    @OnClick(R.id.et_assignTo)
    void OnCLickAssign(View view) {
        try {
            new RSMMultiListDropDownCommons(getActivity(), et_assignTo, assignDropDownList, 0, new AssignToTaskCallback(this), false, 0);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    public boolean isValidate() {
        try {
            // Checks run in order and stop at the first failure, which shows an alert and returns
            // false; only this check applies to non-meeting entries.
            if (RSMStringManager.isEmpty(personIds)) {
                alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000000204));
                return false;
            }
            if (isMeeting) {
                if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_meetingWith.getText()))) {
                    alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000001037));
                    return false;
                }
                // Email and phone are optional and are checked only when non-empty.
                String email = et_email.getText().toString().trim();
                if (!RSMStringManager.isStringNullOrEmpty(et_email.getText().toString())) {
                    if (!email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                        alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000000742));
                        return false;
                    }
                }
                if (!RSMStringManager.isStringNullOrEmpty(et_phone.getText().toString())) {
                    // Lengths 6 to 13 inclusive pass: 5 characters fails, 13 passes, 14 fails.
                    if (et_phone.getText().toString().length() < 6 || et_phone.getText().toString().length() > 13) {
                        alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000001038));
                        return false;
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }


        return true;
    }

    public void setPostData() {
        try {
            if (postModel != null) {
                // The unit id comes from global data on every call, replacing whatever the model
                // held.
                postModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
                // Only non-empty inputs are written, so clearing a field on screen leaves the
                // model's earlier value in place.
                if (!RSMStringManager.isEmpty(personIds)) {
                    postModel.setPersonIds(personIds);
                }

                if (isMeeting) {
                    if (!RSMStringManager.isStringNullOrEmpty(et_meetingWith.getText().toString())) {
                        postModel.setMeetingWith(et_meetingWith.getText().toString());
                    }
                    if (!RSMStringManager.isStringNullOrEmpty(et_email.getText().toString())) {
                        postModel.setContactEmail(et_email.getText().toString());
                    }
                    if (!RSMStringManager.isStringNullOrEmpty(et_phone.getText().toString())) {
                        postModel.setContactPhone(et_phone.getText().toString());
                    }

                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.btn_back)
    void onBackButtonClick() {
        // Navigation waits for isValidate; back moves the host to the tab at index 0. The host
        // must be RSMMeetingTrainingTabActivity or the cast throws.
        if (isValidate()) {
            ((RSMMeetingTrainingTabActivity) getActivity()).onTabSelected(((RSMMeetingTrainingTabActivity) getActivity()).mTcTabLayout.getTabAt(0));
        }

    }

    @OnClick(R.id.btn_next)
    void onNextButtonClick() {

        // Next moves the host to the tab at index 2 under the same validation.
        if (isValidate()) {
            ((RSMMeetingTrainingTabActivity) getActivity()).onTabSelected(((RSMMeetingTrainingTabActivity) getActivity()).mTcTabLayout.getTabAt(2));
        }

    }


    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        // Deletion is handed to the host listener with the model's id; nothing is removed here.
        listener.deleteData(postModel.getPreAsgnId());
    }

    public void setRefreshedData(RSMPreAssignmentDataDetailsModel refreshData) {
        try {
            // The new model receives the values now on screen, so edits here survive a refresh;
            // personIds is not reloaded from it.
            postModel = refreshData;
            setPostData();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any save of instance state finishes the hosting activity.
        getActivity().finish();
    }
}
