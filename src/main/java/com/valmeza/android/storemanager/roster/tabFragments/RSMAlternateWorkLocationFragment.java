/*
 * Roster tab for an associate's alternate work locations. onCreateView binds the views, reads the
 * associate from the arguments, and shows or hides the destination-status view based on the
 * ENABLE_TWO_STEP_APPROVAL_SHARE product feature. It then calls loadEditData, which asks the
 * server for edit data covering the current week. loadWorkLocations fetches the location list
 * through a separate call. The side add button and a tap on a row both open activities with
 * request code 9999, and an OK result from either reloads the edit data; setAssociate switches the
 * associate and reloads once the view exists.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMAlternateLocationTabActivity;
import com.valmeza.android.storemanager.roster.RSMAlternateLocationUpdateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMAlternateWorkLocationAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;

public class RSMAlternateWorkLocationFragment extends PagerFragment implements RSMRosterTabFragment,
        RSMAlternateWorkLocationAdapter.RSMOnAssociateClick {

    static final String logTag = "$"+RSMAlternateWorkLocationFragment.class.getSimpleName()+"$";

    @Bind(R.id.location_recycler)
    RecyclerView location_recycler;
    @Bind(R.id.no_data_tv)
    TextView no_data_tv;
    @Bind(R.id.nativeLL)
    LinearLayout nativeLL;
    @Bind(R.id.dest_status_tv)
    TextView dest_status_tv;
    List<RSMAlternateWorkLocationModel> workLocations = new ArrayList<>();
    private RSMSchActiveUsersData associate;
    /**
     * Set to this fragment in onCreateView, as the handler for row taps.
     */
    RSMAlternateWorkLocationAdapter.RSMOnAssociateClick associateClickListener;
    RSMAlternateWorkLocationAdapter adapter;
    /**
     * Set by getInstance or taken from the host activity in onResume; setInterface leaves it
     * unchanged.
     */
    private RSMRosterAssociateActivityInterface activityInterface;
    RSMAlternateWorkLocationEditaDataModel editData;
    /**
     * Context used to create services and find the server URL. onCreateView sets it, and
     * setAssociate replaces it.
     */
    private Context activityContext;


    /**
     * Instance method that returns a new fragment, not this one. The interface is set on the new
     * fragment rather than stored in the arguments, so a fragment rebuilt from its arguments gets
     * it back only through onResume.
     */
    public RSMAlternateWorkLocationFragment getInstance(RSMRosterAssociateActivityInterface activityInterface,
                                                        RSMSchActiveUsersData associate, String title) {
        RSMAlternateWorkLocationFragment fragment = new RSMAlternateWorkLocationFragment();
        fragment.activityInterface = activityInterface;
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("associate", associate);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launches use request code 9999 and the code is not checked, so any OK result
        // reloads the edit data.
        if (resultCode == Activity.RESULT_OK){
            loadEditData();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.alternate_work_location, container, false);
        View mainView = initialiseZoomView(contentView);

        try {
            ButterKnife.bind(this,contentView);
            String loginContextData = (String) RSMGlobalData.getInstance().get(new AlternateWorkLocationStringToken(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            // LOGIN_CONTEXT_DATA is parsed first, so a malformed value ends setup in the catch
            // before any view is configured.
            JSONObject rootObject = new JSONObject(loginContextData);

            Bundle nBundle = getArguments();
            if (nBundle != null){
                associate = (RSMSchActiveUsersData) nBundle.getSerializable("associate");
            }

            activityContext = getActivity();
            associateClickListener = this;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            location_recycler.setLayoutManager(layoutManager);

            // The view is shown only when productFeatures exists, contains
            // ENABLE_TWO_STEP_APPROVAL_SHARE, and that value equals Y. A missing key or any other
            // value hides it.
            if (rootObject.has("productFeatures") && rootObject.getJSONObject("productFeatures").has("ENABLE_TWO_STEP_APPROVAL_SHARE")
                    && "Y".equals(rootObject.getJSONObject("productFeatures").getString("ENABLE_TWO_STEP_APPROVAL_SHARE"))){
                dest_status_tv.setVisibility(View.VISIBLE);
            }else {
                dest_status_tv.setVisibility(View.GONE);
            }
            // Runs last so that the associate and context it reads are already set.
            loadEditData();

        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
        return mainView;
    }

    @Override
    public void onTabSelected( RSMRosterAssociateActivityInterface activityInterface, Context context) {
        // Selecting this tab turns the side add button off, while onResume turns it on.
        activityInterface.enableSideAddBtn(false);

    }


    @Override
    public void setAssociate(RSMSchActiveUsersData associate,Context context) {
        try {
            // This is a reference comparison: it reloads only when a different object is passed,
            // even if that object describes the same person. Before the view exists only the
            // associate is stored, and onCreateView makes the first load.
            if (this.associate != associate) {
                this.associate = associate;
                activityContext = context;
                if (getView() != null) {
                    loadEditData();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }


    @Override
    public void onResume() {
        // Falls back to the host activity when no interface was passed in.
        if (activityInterface == null && getActivity() instanceof RSMRosterAssociateActivityInterface) {
            activityInterface = (RSMRosterAssociateActivityInterface) getActivity();
        }
        if (activityInterface != null) {
            activityInterface.enableSideAddBtn(true);
        }
        super.onResume();
    }


    @Override
    public void sideBtnClick(String fragmentTag) {
        // Opens the add-location tab activity with the current associate after turning the side
        // button off. onResume turns the button on again when the fragment resumes.
        Intent intent = new Intent(getActivity(), RSMAlternateLocationTabActivity.class);
        activityInterface.enableSideAddBtn(false);
        Bundle args = new Bundle();
        args.putSerializable("associate", associate);
        intent.putExtras(args);
        startActivityForResult(intent,9999);
    }


    @Override
    public void onAssociateClick(RSMAlternateWorkLocationModel locationModel) {
        // The tapped row's model goes to the update activity under WorkLocationData. An OK result
        // reloads through onActivityResult.
        Intent intent = new Intent(getActivity(), RSMAlternateLocationUpdateActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("WorkLocationData", locationModel);
        intent.putExtras(mBundle);
        startActivityForResult(intent,9999);
    }


    /**
     * Requests edit data for the associate's person id, with the start and end of the week
     * containing today (from RSMGlobalMethods) sent as yyyyMMdd ints. This method has no catch of
     * its own; its callers in onCreateView and setAssociate catch failures.
     */
    private void loadEditData(){
        showProgressBar();
        RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                RSMStringManager.getServerUrl(activityContext), activityContext);
        rosterDataServices.getAlternateWorkLocationEditData(associate.getPersonId(),
                Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()))),
                Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new Date()))))
                .enqueue(new AlternateWorkLocationEditCallback(this));
    }


    /**
     * Fetches the associate's location list. The progress bar starts only after the call object is
     * built, and the catch stops it if building or enqueueing throws.
     */
    final void loadWorkLocations(){
        try {
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(activityContext), activityContext);
            Call<List<RSMAlternateWorkLocationModel>> call = rosterDataServices.getAlternateWorkLocationData(associate.getPersonId());
            showProgressBar();
            call.enqueue(new AlternateWorkLocationListCallback(this));
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
            stopProgressBar();
        }
    }

}
