/*
 * Lets the user set a template shift's lock state through three radio buttons and send it to the
 * server. newInstance packs the shift, edit flag and template into arguments; onCreateView
 * inflates and binds the views, reads the login context, restores the arguments and pre-checks the
 * button that matches the shift's lock code. setLockCheckGroupBy keeps exactly one button checked
 * and sets lockMessage to the matching resource string, and onSaveClick sends the shift number
 * with that message to the server, leaving the result to LockUpdateCallback. The button row is
 * shown only when the global ALLOW_WORK_PATTERN_EDIT flag is true.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RSMAssociateTemplateDetailsShiftLockFragment extends PagerFragment {

    private static final String TAG = "$" + RSMAssociateTemplateDetailsShiftLockFragment.class.getSimpleName() + "$";
    List<Object> items = new ArrayList<>();
    @Bind(R.id.lockShiftsRB)
    RadioButton lockShiftsRB;
    @Bind(R.id.lockshiftsAndTaskRB)
    RadioButton lockshiftsAndTaskRB;
    @Bind(R.id.unlockShiftsTaskRB)
    RadioButton unlockShiftsTaskRB;
    @Bind(R.id.btn_cancel_shift)
    Button btn_cancel_shift;
    @Bind(R.id.btn_lock_shift)
    Button btn_lock_shift;
    @Bind(R.id.buttonLL)
    LinearLayout buttonLL;
    private View rootView;
    private String loginContextJson;
    private RSMApplication application;
    JSONObject loginContext;
    /**
     * Text sent as the lock setting; it stays null until some radio button becomes checked.
     */
    String lockMessage;
    boolean isEdit;
    private RSMTemplateShiftData shiftData;
    RSMAssociateTemplateData associateTemplate;
    View contentView;

    /**
     * This builds and returns a new fragment rather than configuring the current one; the title
     * goes through setTitle while the other three values travel in the argument bundle under
     * SHIFT_DATA, IS_EDIT and ASSOCIATE_TEMPLATE.
     */
    public RSMAssociateTemplateDetailsShiftLockFragment newInstance(String title,
                                                                    RSMTemplateShiftData shiftData, boolean isEdit, RSMAssociateTemplateData associdateTemplate) {

        RSMAssociateTemplateDetailsShiftLockFragment mPagerFragment = new RSMAssociateTemplateDetailsShiftLockFragment();
        Bundle args = new Bundle();
        mPagerFragment.setTitle(title);
        args.putSerializable("SHIFT_DATA", shiftData);
        args.putBoolean("IS_EDIT", isEdit);
        args.putSerializable("ASSOCIATE_TEMPLATE", associdateTemplate);
        mPagerFragment.setArguments(args);
        return mPagerFragment;
    }

    /**
     * Cancelling finishes the whole host activity without sending anything.
     */
    @OnClick(R.id.btn_cancel_shift)
    void onCancelClick() {
        getActivity().finish();
    }


    /**
     * @param inflater           To inflate the view
     * @param container          To hold the view
     * @param savedInstanceState State of the application during creation of the view
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.rootView = inflater.inflate(R.layout.template_shift_lock_fragment, container, false);
            contentView = initialiseZoomView(rootView);
            // Binding comes before the setChecked calls below, so the check listeners are already
            // attached and pre-checking a button also runs setLockCheckGroupBy, filling
            // lockMessage.
            ButterKnife.bind(this, this.rootView);
            Bundle bundle = getArguments();
            this.application = (RSMApplication) getActivity().getApplicationContext();
            Type listType = new LockStringTypeToken(this).getType();
            // The login context is kept in global data as a JSON string, and the string type token
            // tells the store how to read it back.
            loginContextJson = (String) RSMGlobalData.getInstance().get(listType, "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextJson);
            if (bundle != null) {
                shiftData = (RSMTemplateShiftData) bundle.getSerializable("SHIFT_DATA");
                isEdit = bundle.getBoolean("IS_EDIT");
                associateTemplate = (RSMAssociateTemplateData) bundle.getSerializable("ASSOCIATE_TEMPLATE");
                if (shiftData != null) {
                    // Lock code "L" checks lockShiftsRB and "F" checks lockshiftsAndTaskRB; any
                    // other value checks unlockShiftsTaskRB. getShiftLock() must not be null here.
                    if (shiftData.getShiftLock().equals("L")) {
                        lockShiftsRB.setChecked(true);
                    } else if (shiftData.getShiftLock().equals("F"))
                        lockshiftsAndTaskRB.setChecked(true);
                    else unlockShiftsTaskRB.setChecked(true);

                }
            }
            // Without edit permission the cancel and lock buttons are removed from the layout,
            // leaving the choice visible but not sendable.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                buttonLL.setVisibility(View.VISIBLE);
            } else {
                buttonLL.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return contentView;

    }


    @OnClick(R.id.btn_lock_shift)
    void onSaveClick() {
        try {
            showProgressBar(getActivity());
            RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The progress bar is shown first and is stopped here only if building or queueing the
            // call throws; otherwise LockUpdateCallback receives the response. shiftData must be
            // non-null, so saving needs SHIFT_DATA in the arguments.
            service.lockTemplateShift(shiftData.getShiftNo(), lockMessage).enqueue(new LockUpdateCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * One handler serves all three radio buttons, and the button's id picks the branch.
     */
    @OnCheckedChanged({R.id.lockShiftsRB, R.id.lockshiftsAndTaskRB, R.id.unlockShiftsTaskRB})
    void setLockCheckGroupBy(RadioButton rb) {
        try {
            boolean checked = rb.isChecked();

            switch (rb.getId()) {
                case R.id.lockShiftsRB:
                    // Only a change to checked acts; unchecking the other two re-enters this
                    // method with checked false and falls through, so there is no loop. For
                    // example, checking lockShiftsRB clears the other two and sets lockMessage to
                    // the first string.
                    if (checked) {
                        lockShiftsRB.setChecked(true);
                        lockshiftsAndTaskRB.setChecked(false);
                        unlockShiftsTaskRB.setChecked(false);
                        lockMessage = getActivity().getResources().getString(R.string.R_1000000003056);
                    }
                    break;

                case R.id.lockshiftsAndTaskRB:
                    if (checked) {
                        lockShiftsRB.setChecked(false);
                        lockshiftsAndTaskRB.setChecked(true);
                        unlockShiftsTaskRB.setChecked(false);
                        lockMessage = getActivity().getResources().getString(R.string.R_1000000000927);
                    }
                    break;

                case R.id.unlockShiftsTaskRB:
                    if (checked) {
                        lockShiftsRB.setChecked(false);
                        lockshiftsAndTaskRB.setChecked(false);
                        unlockShiftsTaskRB.setChecked(true);
                        lockMessage = getActivity().getResources().getString(R.string.R_1000000003057);
                    }
                    break;
            }


        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


}
