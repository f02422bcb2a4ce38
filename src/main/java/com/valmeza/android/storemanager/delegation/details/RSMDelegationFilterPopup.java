/*
 * A dialog that lets the user narrow a delegation list by function, associate and date range, then
 * reports the choice to the fragment that opened it. newInstance stores the function and associate
 * maps as serializable arguments. onCreateView reads them back, positions the dialog and builds
 * the associate dropdown list. Dropdown and date-picker callbacks write the selected IDs and
 * yyyyMMdd dates into the package-visible fields. Apply sends those fields to the target
 * fragment's onActivityResult with FILTER_RESULT_CODE, while reset sends only a not-applied flag,
 * and both close the dialog first.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMDelegationFilterPopup extends RSMSuperDialogFragment {

    /**
     * Passed to the target fragment for both apply and reset; the IS_FILTER_APPLIED extra tells
     * the two apart.
     */
    public static final int FILTER_RESULT_CODE = 9999;

    static final String LOG_TAG = "$" + RSMDelegationFilterPopup.class.getSimpleName() + "$";

    @Bind(R.id.etFunction)
    EditText etFunction;

    @Bind(R.id.etAssociate)
    EditText etAssociate;

    @Bind(R.id.btn_Reset)
    Button btnReset;

    @Bind(R.id.btn_Apply)
    Button btnApply;

    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;

    @Bind(R.id.etEndDate)
    EditText etEndDate;

    @Bind(R.id.llMainLayout)
    LinearLayout llMainLayout;

    private Map<String, RSMActiveDelegationFunctionData> functionMap;
    private Map<String, RSMSchActiveUsersData> associateMap;
    private List<RSMDropDownModel> associateDropDownList;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * These stay empty until a dropdown or date callback sets them, so an apply with no choices
     * sends empty strings for all four string keys.
     */
    String selectedFunctionId = "";
    String selectedAssociateId = "";
    String effectiveDate = "";
    String endDate = "";


    public static RSMDelegationFilterPopup newInstance(Map<String, RSMActiveDelegationFunctionData> functionMap, Map<String, RSMSchActiveUsersData> associateMap) {

        RSMDelegationFilterPopup delegationFilterPopup = new RSMDelegationFilterPopup();
        Bundle bundle = new Bundle();
        // The casts fail at runtime with ClassCastException unless the map implementations passed
        // in are Serializable.
        bundle.putSerializable("FUNCTION_MAP", (Serializable) functionMap);
        bundle.putSerializable("ASSOCIATE_MAP", (Serializable) associateMap);
        delegationFilterPopup.setArguments(bundle);
        return delegationFilterPopup;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.delegation_filter_popup, container, false);
        // Fields are bound from the inflated layout, but the view handed back to the framework is
        // the one returned by initialiseZoomView.
        View mainView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            // Anchors the dialog window to the top-end corner with a vertical offset of 50, then
            // applies that with setAttributes.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.y = 50;
            this.layoutParams = (FrameLayout.LayoutParams) llMainLayout.getLayoutParams();
            getDialog().getWindow().setAttributes(layoutParams);
            Bundle bundle = getArguments();
            if (bundle != null) {
                functionMap = (Map<String, RSMActiveDelegationFunctionData>) bundle.getSerializable("FUNCTION_MAP");
                associateMap = (Map<String, RSMSchActiveUsersData>) bundle.getSerializable("ASSOCIATE_MAP");
                associateDropDownList = new ArrayList<>();
                // Builds one dropdown entry per associate, keyed by associate ID with the display
                // name as its value; the entries follow the map's iteration order.
                for (String associateId : associateMap.keySet()) {
                    associateDropDownList.add(new RSMDropDownModel(associateId, associateMap.get(associateId).getDisplayName(), false));
                }
            }

        } catch (Exception e) {
            // On error, the failure is logged and the progress bar stopped, and mainView is still
            // returned.
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
        return mainView;
    }

    @OnClick(R.id.closeButton)
    void onCloseClick() {

        dismissAllowingStateLoss();
    }

    @OnClick(R.id.etAssociate)
    public void onEtAssociateNameClicked() {
        try {
            // With associates, the list built in onCreateView is shown and a pick goes to
            // AssociateDropDownCallback; otherwise the list is cleared and replaced by a single
            // "none" entry with no callback.
            if (!RSMStringManager.isEmpty(associateMap)) {
                new RSMKeyValueDropDown(getActivity(), etAssociate,
                        associateDropDownList, new AssociateDropDownCallback(this));
            } else {
                associateDropDownList.clear();
                associateDropDownList.add(new RSMDropDownModel("none", getString(R.string.R_1000000000058), true));
                new RSMKeyValueDropDown(getActivity(), etAssociate,
                        associateDropDownList, null);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
    }

    @OnClick(R.id.etEffectiveDate)
    public void onEtEffectiveDateClicked() {
        try {
            new RSMDatePickerFragment(getActivity(), etEffectiveDate, false,
                    2,
                    new EffectiveDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
    }

    @OnClick(R.id.etEndDate)
    public void onEtEndDateClicked() {
        try {
            new RSMDatePickerFragment(getActivity(), etEndDate, false,
                    2,
                    new EndDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
    }

    @OnClick(R.id.btn_Apply)
    void onFilterApplyButtonClick() {
        try {
            // The dialog is dismissed before the result is built. The extras go onto the host
            // activity's own Intent, and onActivityResult is called directly on the target
            // fragment, so whoever showed the popup must have set a target fragment.
            dismissAllowingStateLoss();
            Intent intent = getActivity().getIntent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FILTER_APPLIED", true);
            bundle.putString("SELECTED_FUNCTION_ID", selectedFunctionId);
            bundle.putString("EFFECTIVE_DATE", effectiveDate);
            bundle.putString("END_DATE", endDate);
            bundle.putString("SELECTED_ASSOCIATE_ID", selectedAssociateId);
            // putExtras merges into the intent's existing extras, so these keys overwrite the ones
            // left by an earlier apply.
            intent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
            stopProgressBar();
        }
    }

    @OnClick(R.id.etFunction)
    void onFunctionClick() {
        try {
            // The list is rebuilt on every click, with each entry keyed by its function ID rather
            // than by the map key. For example, a map of three functions gives three entries, each
            // showing its description.
            List<RSMDropDownModel> list = new ArrayList<>();
            if (!RSMStringManager.isEmpty(functionMap)) {
                for (String functionName : functionMap.keySet()) {
                    list.add(new RSMDropDownModel(functionMap.get(functionName).getFunctionId(), functionMap.get(functionName).getDescription(), false));
                }
                new RSMKeyValueDropDown(context, etFunction, list, new FunctionDropDownCallback(this));
            } else {
                // With no functions, a single "none" entry is shown and a null callback is passed,
                // so nothing here changes selectedFunctionId.
                list.add(new RSMDropDownModel("none", context.getString(R.string.R_1000000000058), true));
                new RSMKeyValueDropDown(context, etFunction, list, null);
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
            stopProgressBar();
        }
    }

    @OnClick(R.id.btn_Reset)
    void onResetClick() {
        try {
            dismissAllowingStateLoss();
            Intent intent = getActivity().getIntent();
            Bundle bundle = new Bundle();
            // Only the not-applied flag is sent; because putExtras merges rather than replaces,
            // keys from an earlier apply remain in the activity's intent.
            bundle.putBoolean("IS_FILTER_APPLIED", false);
            intent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
            stopProgressBar();
        }
    }
}
