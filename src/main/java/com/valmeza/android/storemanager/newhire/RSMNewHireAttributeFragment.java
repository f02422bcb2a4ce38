/*
 * Drives one page of the new-hire flow, where the user picks an attribute from a server-loaded
 * list and gives it a value. Creating the view binds the widgets and requests the attribute list.
 * Choosing a description copies that attribute's default value and data type into fields, and the
 * data type decides whether the value comes from a list, a date picker or typing. Save checks a
 * global flag before posting the shared associate data, and back reports to the parent listener.
 * createPostData builds a separate attribute record for activeUser and sends it.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.newhire.listener.RSMNewHireListener;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMNewHireAttributeFragment extends PagerFragment {

    private static final String logTag = "$" + RSMNewHireContractInfoFragment.class.getSimpleName() + "$";

    @Bind(R.id.tv_attributeName)
    EditText tv_attributeName;

    @Bind(R.id.tv_attributeValue)
    EditText tv_attributeValue;

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.btn_save)
    Button btn_save;

    /**
     * Set in onStart from the parent fragment; it stays null when there is no parent, and then the
     * back button does nothing.
     */
    RSMNewHireListener listener;

    /**
     * Each map is one attribute; this class reads the keys description, defaultValue, dataType and
     * attributeId.
     */
    List<Map<String, String>> attributes = new ArrayList<>();
    RSMSchActiveUsersData activeUser;

    /**
     * Picker state: selectedDescription is the chosen attribute, dataType and defaultValue come
     * from its entry, and pendingValue holds the last list choice before it is copied into
     * defaultValue.
     */
    String selectedDescription = "";
    String pendingValue = "";
    String dataType = "";
    String lastInput = "";
    private RSMPostAssociateData postAssociateData;
    String defaultValue = "";

    public RSMNewHireAttributeFragment newInstance(String title, RSMPostAssociateData postAssociateData) {
        RSMNewHireAttributeFragment fragment = new RSMNewHireAttributeFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.btn_back)
    void onBackButtonClick() {
        if (listener != null) {
            // Hands the parent true and 1 together with the current post data.
            listener.isValidate(true, 1, postAssociateData);
        }
    }

    @OnClick(R.id.tv_attributeName)
    void onClickAttributeName() {
        try {
            List<String> attributeDescription = new ArrayList<>();
            for (Map<String, String> attribute : attributes) {
                attributeDescription.add(attribute.get("description"));
            }
            RSMDropDownList dropDownList = new RSMDropDownList(getActivity(), tv_attributeName, attributeDescription, value -> {
                tv_attributeName.setText(value);
                // selectedDescription has to be set before inflateDetails runs, because that
                // method matches entries against it.
                selectedDescription = value;
                inflateDetails();
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Shows the default value of the entry whose description equals selectedDescription. With
     * duplicate descriptions the last match wins, and with no match the earlier defaultValue and
     * dataType stay. An entry without a description throws, and the error is caught and logged.
     */
    final void inflateDetails() {
        try {
            for (Map<String, String> attribute : attributes) {
                if (attribute.get("description").equals(selectedDescription)) {
                    defaultValue = attribute.get("defaultValue");
                    dataType = attribute.get("dataType");
                }
                tv_attributeValue.setText(defaultValue);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.tv_attributeValue)
    void onClickAttributeValue() {
        try {
            List<String> values = new ArrayList<>();
            // Only the codes Y, A, D, E, L, N, T and U are handled; any other dataType, including
            // the initial empty one, leaves the field unchanged.
            if ("Y".equals(dataType)) {
                {
                    // A value picked from a list is not typed, so the field is made non-focusable
                    // and the callback writes the choice.
                    tv_attributeValue.setFocusable(false);
                    tv_attributeValue.setFocusableInTouchMode(false);
                    values.clear();
                    values.add(getString(R.string.R_1000000000521));
                    values.add(getString(R.string.R_1000000000718));
                    // Either choice sets pendingValue and defaultValue together, so createPostData
                    // falls back to it if the field is later emptied.
                    RSMDropDownList dropDownList = new RSMDropDownList(getActivity(), tv_attributeName, values, value -> {
                        pendingValue = value;
                        defaultValue = pendingValue;
                        tv_attributeValue.setText(defaultValue);
                    });
                }
            } else if ("A".equals(dataType)) {
                {
                    tv_attributeValue.setFocusable(false);
                    tv_attributeValue.setFocusableInTouchMode(false);
                    // The picker is attached to the value field, and AttributeDatePickerCallback
                    // handles the chosen date.
                    RSMDatePickerFragment datePickerFragment = new RSMDatePickerFragment(getActivity(), tv_attributeValue, false, 2, new AttributeDatePickerCallback(this));
                }
            } else if ("D".equals(dataType)) {
                {
                    // The typed codes make the field focusable again, undoing what a Y or A choice
                    // left behind, and set a matching keyboard type.
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                    tv_attributeValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            } else if ("E".equals(dataType)) {
                {
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                    tv_attributeValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
            } else if ("L".equals(dataType)) {
                {
                    // L only restores focus and keeps whatever input type was applied last.
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                }
            } else if ("N".equals(dataType)) {
                {
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                    tv_attributeValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else if ("T".equals(dataType)) {
                {
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                    tv_attributeValue.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            } else if ("U".equals(dataType)) {
                {
                    tv_attributeValue.setFocusable(true);
                    tv_attributeValue.setFocusableInTouchMode(true);
                    tv_attributeValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attribute_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            // Binding runs before the attribute request is sent; any failure is logged, and the
            // zoom view is still returned.
            ButterKnife.bind(RSMNewHireAttributeFragment.this, view);
            showProgressBar();
            loadAttributeData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;

    }

    @OnClick(R.id.btn_save)
    void onSaveButtonClick() {
        try {
            // Submission happens only when the global ALLOWED_TO_SAVE flag is true; otherwise an
            // alert from two string resources is shown and no spinner starts.
            if (RSMGlobalData.getInstance().getBoolean("ALLOWED_TO_SAVE")) {
                showProgressBar();
                submitNewHire();
            } else {
                super.alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001268));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast throws if the parent does not implement RSMNewHireListener, and that exception
        // is not caught here.
        listener = (RSMNewHireListener) getParentFragment();
    }

    public void setRefreshedData(RSMPostAssociateData postAssociateData) {
        try {
            // Stores the shared post data that submitNewHire sends and that the back button passes
            // on.
            this.postAssociateData = postAssociateData;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void loadAttributeData() {
        try {
            RSMRosterDataServices services = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Requests attribute data with argument 0, and AttributeListCallback receives the
            // reply. If building or enqueuing the call throws, the spinner is stopped here
            // instead.
            services.getNewHireAttributeData(0).enqueue(new AttributeListCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    private void submitNewHire() {
        try {
            RSMRosterDataServices services = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            // Sends the whole postAssociateData, and AddEmployeeResponseCallback receives the
            // reply; a synchronous failure stops the spinner.
            services.saveNweHireData(postAssociateData).enqueue(new AddEmployeeResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * activeUser must be set. The value sent is the field text, or defaultValue when the field is
     * empty. attributeId comes from the entry matching selectedDescription and is left out when no
     * entry matches.
     */
    public void createPostData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("personId", String.valueOf(activeUser.getPersonId()));
        jsonObject.addProperty("attributeValue", RSMUtility.isStringNullOrEmpty(tv_attributeValue.getText().toString()) ? defaultValue : tv_attributeValue.getText().toString());
        jsonObject.addProperty("endDate", String.valueOf(activeUser.getStatusEndDate()));
        for (Map<String, String> attribute : attributes) {
            if (selectedDescription.equals(attribute.get("description"))) {
                jsonObject.addProperty("attributeId", attribute.get("attributeId"));
            }
        }
        // effDate is the device's current date as eight zero-padded digits: year, month, then day.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        jsonObject.addProperty("effDate", currentDate);
        saveAttributeData(jsonObject);
    }

    private void saveAttributeData(JsonObject jsonObject) {
        try {
            RSMRosterDataServices services = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The JSON goes out as an application/json body, and the reply goes to
            // AttributeSaveCallback.
            services.saveAttributeData(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                    .enqueue(new AttributeSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
