/*
 * Screen that assigns one work-pattern template to chosen weeks of a year. newInstance packs a
 * template map of id to name, a week list and the year into arguments, and onCreateView unpacks
 * them, binds the views and parses the login context. Choosing a name from the template dropdown
 * sets templateId through onEmpCallback, and the weeks picker reports to AssignWeeksCallback. The
 * assign button shows a progress bar and sends the home unit, year, template id and week codes to
 * the work-pattern service, whose reply goes to AssignResponseCallback.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RSMTemplateCalendarAssignFragment extends PagerFragment implements RSMDropDownList.RSMEmpCallbackInterface {
    private String loginContextData;
    private RSMApplication application;
    /**
     * Maps template id, as a string, to display name. It is replaced by the "TemplateMap" argument
     * in onCreateView and searched by value in onEmpCallback to recover the id.
     */
    private HashMap<String, String> templateMap = new HashMap<>();
    private RSMDropDownList templateDropDown;
    private View rootView;
    @Bind(R.id.etTemplateList)
    EditText etTemplateList;
    @Bind(R.id.etWeeksList)
    EditText etWeeksList;
    JSONObject loginContextJson;
    List<RSMDropDownModel> weeksList;
    RSMMultiListDropDown weeksDropDown;
    /**
     * Read by assignData, where each model's code must parse as an integer. It starts empty, so
     * the weeks field first shows a count of 0.
     */
    List<RSMDropDownModel> selectedWeeks;
    int year;
    /**
     * Stays 0 until onEmpCallback matches a template name, and assignData sends whatever value it
     * holds.
     */
    int templateId;
    View zoomView;
    private static final String TAG;


    /**
     * This method is used to assign the selected template to the selected weeks
     * @throws Exception
     */
    public void assignData() throws Exception {
        try{
            // A non-numeric code throws NumberFormatException, so nothing is sent and the catch
            // below stops the progress bar and logs.
            List<Integer> weeksList = new ArrayList<>();
            for(RSMDropDownModel model: selectedWeeks)
                weeksList.add(Integer.parseInt(model.getCode()));
            // A service instance is built on every call from the server URL stored for this
            // context.
            RSMWorkPatternServices workPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context);
            // enqueue runs the request asynchronously, so this method returns before the server
            // answers and AssignResponseCallback handles the reply.
            workPatternServices.assignData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),year,templateId,weeksList).enqueue(new AssignResponseCallback(this));
        }catch (Exception e) {
            // Stops the progress bar that onClickassign showed, because no callback runs when the
            // request was never enqueued.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public RSMTemplateCalendarAssignFragment() {
        selectedWeeks = new ArrayList<>();
    }


    /**
     * This method creates and initializes the template assign fragment
     * @param s
     * @param hashMap
     * @param list
     * @param year
     * @return
     */
    public RSMTemplateCalendarAssignFragment newInstance(final String s, final HashMap<String, String> hashMap, final List<RSMDropDownModel> list, final int year) {
        // Builds and returns a new fragment, so the instance this is called on is left unchanged.
        final RSMTemplateCalendarAssignFragment rsmTemplateCalendarEditFragment = new RSMTemplateCalendarAssignFragment();
        try {
            final Bundle arguments = new Bundle();
            rsmTemplateCalendarEditFragment.setTitle(s);
            // The casts need the map and list to be Serializable. If a cast fails, the catch
            // returns the fragment with its title set but without arguments.
            arguments.putSerializable("TemplateMap", (Serializable)hashMap);
            arguments.putSerializable("WeeksList", (Serializable)list);
            arguments.putInt("year", year);
            rsmTemplateCalendarEditFragment.setArguments(arguments);
            return rsmTemplateCalendarEditFragment;
        }
        catch (Exception ex) {
            return rsmTemplateCalendarEditFragment;
        }
    }

    @OnClick({ R.id.btn_cancel })
    void onCancelClick() {
        try {
            // Finishing the host activity is how this screen is dismissed.
            this.getActivity().finish();
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
    }

    @OnClick({ R.id.etTemplateList })
    void onClickTemplate() {
        // Keeps the field from taking focus, so a tap opens the dropdown and not the keyboard.
        this.etTemplateList.setCursorVisible(false);
        this.etTemplateList.setFocusableInTouchMode(false);
        this.etTemplateList.setFocusable(false);
        try {
            // Only the names are offered, and onEmpCallback later recovers the id by matching the
            // chosen name. An empty map gives an empty list.
            final List<String> list = new ArrayList<String>();
            if (this.templateMap != null) {
                final Iterator<Map.Entry<String, String>> iterator = this.templateMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    list.add(iterator.next().getValue());
                }
            }
            // Sorts in String natural order, which is case-sensitive, so "Zeta" comes before
            // "alpha".
            Collections.sort(list);
            // Passes this fragment as the RSMEmpCallbackInterface, so the chosen name comes back
            // through onEmpCallback.
            this.templateDropDown = new RSMDropDownList(this.getActivity(), this.etTemplateList, list, (RSMDropDownList.RSMEmpCallbackInterface)this);
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
    }

    @OnClick({ R.id.etWeeksList })
    void onClickWeeks(View rootView) {
        this.etWeeksList.setCursorVisible(false);
        this.etWeeksList.setFocusableInTouchMode(false);
        this.etWeeksList.setFocusable(false);
        try {
            // The View parameter shadows the rootView field. weeksList is still null here when the
            // fragment was created without arguments.
            this.weeksDropDown = new RSMMultiListDropDown(rootView,this.getActivity(), this.etWeeksList,weeksList,0,this.getActivity().getResources().getString(R.string.R_1000000000303),new AssignWeeksCallback(this));
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
    }

    @OnClick({ R.id.btn_assign })
    void onClickassign() {
        try {
            // The progress bar is shown before the request. assignData stops it itself only when
            // it fails before enqueueing.
            showProgressBar(RSMTemplateCalendarAssignFragment.this.getActivity());
            RSMTemplateCalendarAssignFragment.this.assignData();
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            this.rootView = layoutInflater.inflate(R.layout.template_calendar_assign_fragment, container, false);
            // The wrapper from initialiseZoomView, not the inflated layout, is what this method
            // returns.
            this.zoomView = this.initialiseZoomView(this.rootView);

            // Binding fills etTemplateList and etWeeksList, and every field access below depends
            // on it.
            ButterKnife.bind(this, this.rootView);
            Bundle arguments = this.getArguments();
            // Without arguments, the empty templateMap, a null weeksList and year 0 remain.
            if(arguments != null) {
                this.templateMap = (HashMap) arguments.getSerializable("TemplateMap");
                this.weeksList = (List<RSMDropDownModel>)arguments.getSerializable("WeeksList");
                this.year = arguments.getInt("year");
            }

            this.application = (RSMApplication)this.getActivity().getApplicationContext();
            // The stored login context is read as a String and parsed as JSON. A missing or
            // malformed value throws, the catch logs it, and the field setup below is skipped.
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new AssignTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            this.loginContextJson = new JSONObject(this.loginContextData);
            this.etTemplateList.setCursorVisible(false);
            this.etTemplateList.setFocusableInTouchMode(false);
            this.etTemplateList.setFocusable(false);

            this.etWeeksList.setCursorVisible(false);
            this.etWeeksList.setFocusableInTouchMode(false);
            this.etWeeksList.setFocusable(false);
            // Shows the selected-week count followed by a localized label, so the initial empty
            // list reads "0 " plus that label.
            this.etWeeksList.setText(this.selectedWeeks.size() + " " + this.getString(R.string.R_1000000000785));
        } catch (final Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
        // If inflation threw, zoomView is still null and null is returned.
        return this.zoomView;
    }

    @Override
    public void onEmpCallback(String name) {
        try {
            this.etTemplateList.setText((CharSequence)name);
            // Compares each name with the text just set. There is no break, so with duplicate
            // names the last match in HashMap iteration order wins. When nothing matches,
            // templateId keeps its old value, and a non-numeric key throws and is logged.
            for (final Map.Entry<String, String> entry : this.templateMap.entrySet()) {
                if (entry.getValue().equals(this.etTemplateList.getText().toString())) {
                    this.templateId = Integer.parseInt(entry.getKey());
                }
            }
        }
        catch (Exception ex) {
            ValmezaLogger.error(RSMTemplateCalendarAssignFragment.TAG, ex);
        }
    }

    static {
        // Wraps RSMRequestDetailsTabActivity's simple name in dollar signs, giving
        // "$RSMRequestDetailsTabActivity$", and every log call in this class uses it.
        TAG = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    }
}
