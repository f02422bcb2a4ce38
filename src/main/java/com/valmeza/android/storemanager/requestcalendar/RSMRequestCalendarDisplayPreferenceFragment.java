/*
 * Shows a small dialog anchored top-right where the user picks weekly, monthly or list display for
 * the request calendar. onCreateView binds the views, positions the window, shows the list option
 * only when a global authorization map allows bulk requests, and strips the marker drawable from
 * the labels that are not the current displayMode. A tap on any row goes through
 * applyDisplayOption, which hands the choice straight to the target fragment's onActivityResult
 * and closes the dialog, so a target fragment must be set before the dialog is shown.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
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

public class RSMRequestCalendarDisplayPreferenceFragment extends RSMSuperDialogFragment {
    private final static String logTag = "$" + RSMRequestCalendarDisplayPreferenceFragment.class.getSimpleName()
            + "$";

    @Bind(R.id.ll_weekly_view)
    LinearLayout ll_weekly_view;

    @Bind(R.id.ll_monthly_view)
    LinearLayout ll_monthly_view;

    @Bind(R.id.ll_list_view)
    LinearLayout ll_list_view;

    @Bind(R.id.weeklyTV)
    TextView weeklyTV;

    @Bind(R.id.monthlyTV)
    TextView monthlyTV;

    @Bind(R.id.listTV)
    TextView listTV;

    // 1 = weekly, 2 = monthly, 3 = list
    private int displayMode;

    /**
     * With this constructor displayMode stays 0, which matches no branch in onCreateView, so no
     * label drawable is cleared.
     */
    public RSMRequestCalendarDisplayPreferenceFragment() {

    }

    @SuppressLint("ValidFragment")
    public RSMRequestCalendarDisplayPreferenceFragment(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Valid options are 1, 2 and 3; any other value builds nothing and leaves the dialog open.
     * Each branch puts menuOption equal to the option plus isDisplayPreferenceApplied true on an
     * Intent, delivers it with RESULT_OK and the target request code, then dismisses. Any
     * exception is logged here and the dialog is not dismissed, so callers' own catch blocks do
     * not see it.
     */
    private void applyDisplayOption(int option) throws Exception {
        try {
            if (option == 1) {
                Intent rsmSRIntent = new Intent(getActivity(),
                        RSMRequestCalendarFragment.class);
                rsmSRIntent.putExtra("menuOption", 1);
                rsmSRIntent.putExtra("isDisplayPreferenceApplied",true);
                getTargetFragment().onActivityResult(getTargetRequestCode(),
                        Activity.RESULT_OK, rsmSRIntent);
                dismiss();
            } else if (option == 2) {
                Intent rsmSRIntent = new Intent(getActivity(),
                        RSMRequestCalendarFragment.class);
                rsmSRIntent.putExtra("menuOption", 2);
                rsmSRIntent.putExtra("isDisplayPreferenceApplied",true);
                getTargetFragment().onActivityResult(getTargetRequestCode(),
                        Activity.RESULT_OK, rsmSRIntent);
                dismiss();
            } else if (option == 3) {
                Intent rsmSRIntent = new Intent(getActivity(),
                        RSMRequestCalendarFragment.class);
                rsmSRIntent.putExtra("menuOption", 3);
                rsmSRIntent.putExtra("isDisplayPreferenceApplied",true);
                getTargetFragment().onActivityResult(getTargetRequestCode(),
                        Activity.RESULT_OK, rsmSRIntent);
                dismiss();
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated unattached; the view returned by initialiseZoomView is what the
        // dialog shows, while ButterKnife binds against this inner view.
        View view = inflater.inflate(R.layout.request_calendar_display_pref, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            // Binding has to come first because every later step uses the bound fields.
            ButterKnife.bind(this, view);
            // Pins the dialog to the top-right corner; verticalMargin 0.08 is a fraction of the
            // screen height, so about 8 percent of it sits above the dialog.
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
            wlp.verticalMargin = 0.08F;
            getDialog().getWindow().setAttributes(wlp);

            Map contextAuthorizationFunctionMap = (Map) RSMGlobalData
                    .getInstance()
                    .get(new DisplayPrefStringMapType(this).getType(),
                            "CONTEXT_AUTHORIZATION_FN_MAP");
            // The list row is shown only when the map is non-empty and the value under the
            // ALLOW_BULK_REQUEST string is exactly "Y"; any other value, such as "y" or a missing
            // key, hides it.
            if( !RSMUtility.isEmpty(contextAuthorizationFunctionMap)
                    && "Y".equals(contextAuthorizationFunctionMap.get(getString(R.string.ALLOW_BULK_REQUEST))))
            {
                    ll_list_view.setVisibility(View.VISIBLE);
            }else {
                ll_list_view.setVisibility(View.GONE);
            }
            // The two labels that do not match the current mode lose their compound drawables, so
            // only the current mode keeps its marker. For example, displayMode 2 clears weekly and
            // list and leaves monthly's drawable.
            if (displayMode == 1) {
                monthlyTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                listTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (displayMode == 2) {
                weeklyTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                listTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (displayMode == 3) {
                weeklyTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                monthlyTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            // A failure here is logged and the partly set-up view is still returned, so the dialog
            // opens rather than crashing.
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;
    }

    @OnClick(R.id.ll_weekly_view)
    void onWeeklyViewClicked(View view) {
        try {
                applyDisplayOption(1);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @OnClick(R.id.ll_monthly_view)
    void onMonthlyViewClicked(View view) {
        try {
                applyDisplayOption(2);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @OnClick(R.id.ll_list_view)
    void onListViewClicked(View view) {
        try {
            applyDisplayOption(3);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


}
