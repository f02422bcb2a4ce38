/*
 * Dialog fragment pinned to the top right of the screen that offers add-request actions. On
 * creation it binds the three buttons and reads the authorization map from RSMGlobalData to decide
 * which are visible. Each button's handler writes what the next screen needs into global data or
 * the intent extras, starts the request activity and dismisses itself.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

/**
 * Pop up fragment for showing add request options
 */
public class RSMAddRequestPopupFragment extends RSMSuperDialogFragment {

    /**
     * Logging tag built from the class's simple name wrapped in dollar signs.
     */
    private static final String logTag = "$" + RSMAddRequestPopupFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_add_avail_req)
    TextView mAddAvailReq;
    @Bind(R.id.btn_add_day_off_req)
    TextView mDayOffReq;
    @Bind(R.id.btn_add_time_off_req)
    TextView mTimeOffReq;



    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_req_popup_fragment, container, false);
        // The inflated view is passed to initialiseZoomView and its result, not the raw inflated
        // view, is returned.
        View zoomView = initialiseZoomView(view);


        try {
            // Binding must come before the visibility calls below, since those read the bound
            // fields.
            ButterKnife.bind(this, view);

            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            // Gravity places the window at the top right; verticalMargin 0.05 shifts it down by
            // five percent of the container height.
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
   wlp.verticalMargin=0.05f;
            getDialog().getWindow().setAttributes(wlp);

            // The authorization map stored under CONTEXT_AUTHORIZATION_FN_MAP is fetched using the
            // type from AddPopupStringMapType.
            Map<String, String> roles = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new AddPopupStringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // Keys are the text of string resources. Example: a map with that permission set to
            // "Y" shows the button; "N", lowercase "y", a missing key or an empty map hides it.
            if (!(RSMUtility.isEmpty(roles)) && "Y".equals(roles.get(getString(R.string.ALLOW_EMP_AVLBLTY_ADD)))) {
                mAddAvailReq.setVisibility(View.VISIBLE);
            }else{
                mAddAvailReq.setVisibility(View.GONE);
            }

            // Both day-off and time-off must be "Y" for either button to show; if only one is "Y",
            // both are hidden together.
            if (!(RSMUtility.isEmpty(roles)) && "Y".equals(roles.get(getString(R.string.ADD_DOFF_REQ))) && "Y".equals(roles.get(getString(R.string.ADD_TOFF_REQ)))) {
                mDayOffReq.setVisibility(View.VISIBLE);
                mTimeOffReq.setVisibility(View.VISIBLE);
            }else{
                mTimeOffReq.setVisibility(View.GONE);
                mDayOffReq.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // Any failure in binding, window setup or the role check is only logged, and the view
            // is still returned with visibilities left as they were.
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @OnClick(R.id.btn_add_day_off_req)
    void onDayOffClick()
    {
        Intent intent = new Intent(getActivity(),RSMAddRequestTabActivity.class);
        Bundle bundle = new Bundle();
        // REQUEST_TYPE "DO" is written to global data before starting the activity, so it must be
        // set ahead of startActivity.
        RSMGlobalData.getInstance().setString("REQUEST_TYPE","DO");
        bundle.putSerializable("PAGE_TITLE",getString(R.string.R_1000000000628));
        intent.putExtras(bundle);
        startActivity(intent);
        // dismissAllowingStateLoss closes the popup even if the host state has already been saved,
        // where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_add_time_off_req)
    void onTimeOffClick()
    {
        Intent intent = new Intent(getActivity(),RSMAddRequestTabActivity.class);
        Bundle bundle = new Bundle();
        // Same flow as day off, with REQUEST_TYPE "TO" and the time-off title.
        RSMGlobalData.getInstance().setString("REQUEST_TYPE","TO");
        bundle.putSerializable("PAGE_TITLE",getString(R.string.R_1000000000629));
        intent.putExtras(bundle);
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_add_avail_req)
    void onAddAvailClick()
    {
        // Removing both keys and then storing null under ROSTER_AVAIL_CLICKED_REQ leaves no
        // earlier clicked request behind for the new availability screen.
        RSMGlobalData.getInstance().remove("ROSTER_AVAIL_DATA");
        RSMGlobalData.getInstance().remove("ROSTER_AVAIL_CLICKED_REQ");
        RSMGlobalData.getInstance().put(new WeeklyRequestDataType(this).getType(),"ROSTER_AVAIL_CLICKED_REQ", null);
        Intent intent = new Intent(getActivity(),RSMAvailRequestTabActivity.class);
        Bundle bundle = new Bundle();
        // ADD_AVAIL true in the extras marks this start as adding a new availability request.
        bundle.putBoolean("ADD_AVAIL",true);
        intent.putExtras(bundle);
        startActivity(intent);
        dismissAllowingStateLoss();
    }
}
