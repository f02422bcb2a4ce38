/*
 * Lets a user copy an existing store fixed-shift template under a new name and effective date
 * range. The source template's data arrives through the fragment arguments and is read back in
 * onCreateView, where ButterKnife binding also wires each click to its handler. The start and end
 * date fields open a date picker. Save combines the typed name and chosen dates with fields copied
 * from the source data and sends them asynchronously to the work-pattern service, keyed by the
 * source template number. Cancel returns the host activity to its first tab, and each handler logs
 * its failures under TAG instead of throwing them.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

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
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMCopyToStoreFixedShiftPostData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class RSMStoreFixedShiftsCopyToFragment extends PagerFragment {
    /**
     * Dollar-wrapped simple class name used as the tag for every error logged here.
     */
    static final String TAG = "$" + RSMStoreFixedShiftsCopyToFragment.class.getSimpleName() + "$";
    @Bind(R.id.etTemplateName)
    EditText etTemplateName;
    @Bind(R.id.etEffectiveFrom)
    EditText etEffectiveFrom;
    @Bind(R.id.etEffectiveTo)
    EditText etEffectiveTo;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_save)
    Button btn_save;
    @Bind(R.id.editBtnLL)
    LinearLayout editBtnLL;
    private View rootView;
    private String loginContextData;
    private RSMApplication appContext;
    JSONObject loginContext;
    /**
     * Source of the values copied on save; stays null when the fragment has no arguments.
     */
    RSMStoreFixedShiftData storeFixedShiftData;

    /**
     * View actually returned from onCreateView, built by initialiseZoomView around rootView.
     */
    View zoomView;

    /**
     * Stores the source data as a Serializable under "StoreFixedShiftData", the key onCreateView
     * reads back.
     */
    public RSMStoreFixedShiftsCopyToFragment newInstance(final String title, RSMStoreFixedShiftData storeFixedShiftData) {
        final RSMStoreFixedShiftsCopyToFragment f = new RSMStoreFixedShiftsCopyToFragment();
        final Bundle args = new Bundle();
        f.setTitle(title);
        args.putSerializable("StoreFixedShiftData", storeFixedShiftData);
        f.setArguments(args);
        return f;
    }

    /**
     * The null check skips the tab switch when the fragment is detached; the cast requires the
     * host to be RSMStoreFixedShiftsDetailsTabActivity.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelBtnClick() {
        /**
         * Cancel click selects the first tab of the hosting activity
         */
        if (getActivity() != null) {
            ((RSMStoreFixedShiftsDetailsTabActivity) getActivity()).mSchTabLayout.getTabAt(0).select();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /**
         *  Layout inflation
         */
        try {
            rootView = inflater.inflate(R.layout.store_fixed_shift_copy_to_fragment, container,
                    false);
            zoomView = initialiseZoomView(rootView);
            // Binding runs against rootView, where the bound ids live, after the zoom wrapper is
            // built.
            ButterKnife.bind(this, rootView);
            Bundle bundle = this.getArguments();
            appContext = (RSMApplication) getActivity().getApplicationContext();
            // Reads the login context string from global data and parses it as JSON; a missing or
            // malformed value throws here.
            loginContextData = (String) RSMGlobalData.getInstance().get(new ContextStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextData);
            if (bundle != null) {
                storeFixedShiftData = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
            }
        } catch (Exception e) {
            // Any failure in this block is only logged, so onCreateView still returns whatever
            // zoomView holds, null if inflation failed.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @OnClick(R.id.etEffectiveTo)
    void onEndDateClick() {
        try {
            // The keyboard is hidden before the picker opens for the end date field.
            hideSoftKeyboard();
            showDatePicker(etEffectiveTo);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_save)
    void onSaveBtnClick() {
        try {
            RSMCopyToStoreFixedShiftPostData rsmCopyToStoreFixedShiftPostData = new RSMCopyToStoreFixedShiftPostData();
            rsmCopyToStoreFixedShiftPostData.setTemplateName(etTemplateName.getText().toString());
            // These fields are taken unchanged from the source template; only the name and dates
            // come from the form. A null storeFixedShiftData fails here and falls into the catch.
            rsmCopyToStoreFixedShiftPostData.setOption(storeFixedShiftData.getOption());
            rsmCopyToStoreFixedShiftPostData.setStaffGroupId(storeFixedShiftData.getStaffGroupId());
            rsmCopyToStoreFixedShiftPostData.setRotationValue(storeFixedShiftData.getRotationValue());
            rsmCopyToStoreFixedShiftPostData.setGenCluster(storeFixedShiftData.getGenCluster());
            SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // The date is parsed with the display pattern and re-formatted as yyyyMMdd, then read
            // as an integer. The result is an eight-digit year-month-day number that sorts in date
            // order. Empty or mistyped text throws a ParseException.
            Date startDate = sdf.parse(etEffectiveFrom.getText().toString());
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            rsmCopyToStoreFixedShiftPostData.setEffDateSkey(Integer.valueOf(format.format(startDate)));
            sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            Date endDate = sdf.parse(etEffectiveTo.getText().toString());
            format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            rsmCopyToStoreFixedShiftPostData.setEndDateSkey(Integer.valueOf(format.format(endDate)));
            rsmCopyToStoreFixedShiftPostData.setPermTempInd(storeFixedShiftData.getPermTempInd());
            rsmCopyToStoreFixedShiftPostData.setUnitSkey(storeFixedShiftData.getUnitSkey());
            rsmCopyToStoreFixedShiftPostData.setDistListId(storeFixedShiftData.getDistListId());

            RSMWorkPatternServices services = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The source template number goes in the call and the new values in the body. The
            // response is handled later by UpdateScheduleCallback, which holds this fragment.
            services.copyToStoreFixedShift(storeFixedShiftData.getTemplateNo(), rsmCopyToStoreFixedShiftPostData)
                    .enqueue(new UpdateScheduleCallback(this));
        } catch (Exception e) {
            // stopProgressBar is called before logging on any failure while building or sending
            // the request.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.etEffectiveFrom)
    void onStartDateClick() {
        try {
            hideSoftKeyboard();
            showDatePicker(etEffectiveFrom);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.etTemplateName)
    void onTemplateNameClick() {
        try {
            // Lets the template name field take focus and typed input once it is tapped.
            etTemplateName.setFocusable(true);
            etTemplateName.setFocusableInTouchMode(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Only the picker object is built here and no reference is kept. The chosen date reaches the
     * given field through a WeekStartDatePickerCallback created for this fragment and that field.
     */
    private void showDatePicker(EditText view) throws Exception {
        /**
         * To display DatePickerDialog and setting selected date in EditText
         */
        new RSMDatePickerFragment(getActivity(), view, false, 2, new WeekStartDatePickerCallback(this, view));
    }
}
