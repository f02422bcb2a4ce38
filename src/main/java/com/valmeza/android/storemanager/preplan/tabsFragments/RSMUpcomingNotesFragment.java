/*
 * Shows and edits the notes of a meeting or training pre-assignment as one page of a tab pager.
 * getInstance stores the model, the isMeeting and isAdd flags and the title as arguments.
 * onCreateView inflates and binds the layout, reads those arguments back and fills the form. On
 * save, the note text is copied into postModel, the model is turned into JSON and posted as a new
 * meeting in add mode or as an update otherwise, and a response callback class handles the reply.
 * Delete goes to the host's listener and back goes to the tab activity.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.Listners.RSMMeetingListner;
import com.valmeza.android.storemanager.preplan.RSMMeetingTrainingTabActivity;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMUpcomingNotesFragment extends PagerFragment {

    @Bind(R.id.et_notes)
    EditText et_notes;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * The view handed to the pager. It is rootView wrapped by initialiseZoomView, not rootView
     * itself.
     */
    View zoomView;
    /**
     * Set only when the attached context implements RSMMeetingListner; otherwise it stays null.
     */
    RSMMeetingListner listener;
    boolean isMeeting = false;
    /**
     * True when a new pre-assignment is being created. It hides delete and sends saveMeeting
     * instead of updateMeetingAndTraing.
     */
    boolean isAdd = false;
    /**
     * The model this page edits. It is reloaded from the arguments in onCreateView and replaced by
     * setRefreshedData.
     */
    public RSMPreAssignmentDataDetailsModel postModel;
    private View rootView;

    /*
    Logger
     */
    final static String logTag = "$" + RSMUpcomingNotesFragment.class.getSimpleName() + "$";

    /**
     * State goes into the arguments bundle and is read back in onCreateView, so it survives when
     * the fragment is recreated. postModel is stored with putSerializable, so its class must be
     * Serializable.
     */
    public static RSMUpcomingNotesFragment getInstance(String title, RSMPreAssignmentDataDetailsModel postModel, boolean isMeeting, boolean isAdd) {
        RSMUpcomingNotesFragment fragment = new RSMUpcomingNotesFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMeeting", isMeeting);
        bundle.putBoolean("isAdd", isAdd);
        bundle.putSerializable("postModel", postModel);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * inflate the current activity values to view
     */
    private void inflateDetails() {
        try {
            /*
             * view mode Add the existing data fields and change the layout to edit mode
             */
            if (!isAdd && postModel != null) {
                // Null or empty notes leave the edit box as it was inflated.
                if (!RSMStringManager.isStringNullOrEmpty(postModel.getNotes())) {
                    et_notes.setText(postModel.getNotes());
                }
                btn_delete.setVisibility(View.VISIBLE);
            } else if (isAdd) {
                btn_delete.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copy the changes in the edit mode to the postModel
     */
    private void setPostData() {
        try {
            // Without a model nothing is copied. et_notes must already be bound, or the failure is
            // logged.
            if (postModel != null) {
                // In view mode the edit box always replaces the stored notes, so erasing it clears
                // them. In add mode an empty edit box leaves the model's notes as they are.
                if (!isAdd || !RSMStringManager.isStringNullOrEmpty(et_notes.getText().toString())) {
                    postModel.setNotes(et_notes.getText().toString());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement RSMMeetingListner leaves listener null, and delete then
        // has no one to call.
        if (context instanceof RSMMeetingListner)
            listener = (RSMMeetingListner) context;
    }

    /**
     * The host must be RSMMeetingTrainingTabActivity, or the cast throws. Back selects the tab at
     * index 1 of its tab layout.
     */
    @OnClick(R.id.btn_back)
    void onBackButtonClick() {
        ((RSMMeetingTrainingTabActivity) getActivity()).onTabSelected(((RSMMeetingTrainingTabActivity) getActivity()).mTcTabLayout.getTabAt(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.rsm_notes_fragment, container, false);
            // The wrapper built here is what onCreateView returns, so the pager shows zoomView
            // rather than rootView.
            zoomView = initialiseZoomView(rootView);

            // Binding must come before inflateDetails, which reads et_notes and btn_delete.
            ButterKnife.bind(this, rootView);

            // The arguments are read before inflateDetails because it branches on isAdd and
            // postModel. A missing bundle keeps the field defaults of false for both flags.
            Bundle bundle = getArguments();
            if (bundle != null) {
                postModel = (RSMPreAssignmentDataDetailsModel) bundle.getSerializable("postModel");
                isMeeting = bundle.getBoolean("isMeeting");
                isAdd = bundle.getBoolean("isAdd");
            }
            inflateDetails();

        } catch (Exception e) {
            // Any failure is only logged, and zoomView is still returned. It stays null if
            // inflation itself threw.
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        // Needs both listener and postModel; the host listener carries out the delete by
        // pre-assignment id.
        listener.deleteData(postModel.getPreAsgnId());
    }

    @OnClick(R.id.btn_save)
    void onSaveButtonClick() {
        try {
            // The edit box is copied into the model first, so the JSON built in submitNotes
            // carries the current notes.
            setPostData();
            // The progress bar starts here. The send methods stop it only when building or queuing
            // the request throws; otherwise the response callbacks handle the reply.
            showProgressBar();
            if (postModel != null)
                submitNotes(postModel);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Swaps in a fresh model and pushes the current edit-box text into it, so notes typed but not
     * saved carry over to the new model.
     */
    public void setRefreshedData(RSMPreAssignmentDataDetailsModel postModel) {
        try {
            this.postModel = postModel;
            setPostData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * @param jsonObject submits the data to server
     */
    private void sendMeetingUpdate(JsonObject jsonObject) {
        try {
            // Posts the JSON as an application/json body through updateMeetingAndTraing.
            // NotesUpdateResponseCallback handles the reply on its own schedule.
            RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).updateMeetingAndTraing(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new NotesUpdateResponseCallback(RSMUpcomingNotesFragment.this));
        } catch (Exception e) {
            stopProgressBar();
            // This is reached when the service cannot be built or the call cannot be queued, not
            // when the server replies with an error.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * @param model converts the postmodel to json object and add the additional parameters
     */
    private void submitNotes(RSMPreAssignmentDataDetailsModel model) {
        try {
            JsonObject jsonObject = new JsonObject();
            JsonArray array = new JsonArray();
            // getPersonIds must not be null. Each id is copied into a JSON array that is added
            // under "personIds".
            for (Integer personID : model.getPersonIds()) {
                array.add(personID);
            }

            // Keys follow the model's getter names. Gson's addProperty stores a null value as JSON
            // null, so missing fields are sent as null rather than left out.
            jsonObject.addProperty("preAsgnId", model.getPreAsgnId());
            jsonObject.addProperty("preAsgnName", model.getPreAsgnName());
            jsonObject.addProperty("effDate", model.getEffDate());
            jsonObject.addProperty("endDate", model.getEndDate());
            jsonObject.addProperty("frequency", model.getFrequency());
            jsonObject.addProperty("startTime", model.getStartTime());
            jsonObject.addProperty("duration", model.getDuration());
            jsonObject.addProperty("billableInd", model.getBillableInd());
            jsonObject.addProperty("entityType", model.getEntityType());
            jsonObject.add("personIds", array);
            jsonObject.addProperty("unitId", model.getUnitId());
            jsonObject.addProperty("considerShiftInd", model.getConsiderShiftInd());
            jsonObject.addProperty("meetingWith", model.getMeetingWith());
            jsonObject.addProperty("contactEmail", model.getContactEmail());
            jsonObject.addProperty("contactPhone", model.getContactPhone());
            jsonObject.addProperty("notes", model.getNotes());


            // The same JSON body is used for both paths. Only the endpoint and the response
            // callback differ.
            if (isAdd)
                sendNewMeeting(jsonObject);
            else
                sendMeetingUpdate(jsonObject);

        } catch (Exception e) {
            // A failure while building the JSON is logged and nothing is sent.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * posts the new data to server
     *
     * @param jsonObject json object to be sent
     */
    private void sendNewMeeting(JsonObject jsonObject) {
        try {
            // Posts the JSON as an application/json body through saveMeeting, with
            // NotesSaveResponseCallback handling the reply.
            RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).saveMeeting(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new NotesSaveResponseCallback(RSMUpcomingNotesFragment.this));
        } catch (Exception e) {
            stopProgressBar();
            // The progress bar is stopped here because no request was queued and no callback will
            // run.
            ValmezaLogger.error(logTag, e);
        }
    }
}
