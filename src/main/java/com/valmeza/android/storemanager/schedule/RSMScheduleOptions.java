/*
 * Shows a small dialog of schedule actions and reports the chosen one back to the fragment that
 * opened it. Each button handler dismisses the dialog, writes an action code under the
 * SELECTED_COPY extra on the hosting activity's intent and passes that intent to the target
 * fragment's onActivityResult with result code 1234. onCreateView decides which containers appear:
 * with the IS_PRECURSOR_SCH argument set, only the precursor container is shown; otherwise
 * showAllowedButtons shows each action that both the schedule status and the authorization map in
 * RSMGlobalData allow. A target fragment has to be set before the dialog is shown, or each
 * handler's call fails and is only logged.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.reflexisinc.reflexissm42.R;

import java.lang.reflect.Type;
import java.util.Map;

public class RSMScheduleOptions extends RSMSuperDialogFragment
{
    /**
     * Container rows whose visibility this dialog switches; the buttons inside them are wired by
     * click annotations rather than kept as fields.
     */
    @Bind(R.id.ll_delete_sch)
    LinearLayout mDeleteSchLL;

    @Bind(R.id.ll_publish_sch)
    LinearLayout mPublishSchLL;

    @Bind(R.id.ll_build_opt_sch)
    LinearLayout mGenerateSchLL;

    @Bind(R.id.ll_regenerate_sch)
    LinearLayout mRegenerateSchLL;

    @Bind(com.valmeza.android.R.id.ll_precursor_sch)
    LinearLayout mPrecursorSchLL;

    @Bind(R.id.ll_unpublish_sch)
    LinearLayout mUnpublishSchLL;
    private static final String TAG = "$" + RSMScheduleOptions.class.getSimpleName() + "$";
    /**
     * Set only from the IS_PRECURSOR_SCH argument in onCreateView; false selects the
     * status-and-authorization path.
     */
    private boolean precursorSch = false;

    /**
     * Reports the DELETE code. The dialog is dismissed first, so a failure in the later steps
     * leaves it closed with nothing delivered; dismissAllowingStateLoss lets the dismissal go
     * through even after the activity's state was saved.
     */
    @OnClick(R.id.btn_delete_sch)
    void onDeleteSchClick()
    {
        try
        {
            dismissAllowingStateLoss();
            // getIntent returns the activity's own intent object, so the extra stays on it after
            // this call and is overwritten by the next action chosen.
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "DELETE");
            // Every handler sends result code 1234 with the request code the target was set with,
            // so only the SELECTED_COPY value differs between actions; with no target fragment set
            // this call throws and the exception is only logged.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same steps as the delete handler, sending PUBLISH.
     */
    @OnClick(R.id.btn_publish_sch)
    void onPublishSchClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "PUBLISH");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends BUILD_OPT_SCH; the template variant below differs only in its code.
     */
    @OnClick(R.id.btn_build_opt_sch)
    void onBuildOptScheduleClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "BUILD_OPT_SCH");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_build_opt_sch_template)
    void onBuildOptSchUsingTemplateClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "BUILD_OPT_USING_TEMPLATE");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends REGENERATE_OPT_SCH; the template variant below differs only in its code.
     */
    @OnClick(R.id.btn_regenerate_opt_sch)
    void onRegenerateSchClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "REGENERATE_OPT_SCH");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_regenerate_sch_template)
    void onRegeneratedUsingTemplate()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "REGENERATE_OPT_SCH_USING_TEMPLATE");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_precursor_sch)
    void onPrecursorClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "PRECURSOR");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_unpublish_sch)
    void unpublishScheduleClick()
    {
        try
        {
            dismissAllowingStateLoss();
            Intent data = getActivity().getIntent();
            data.putExtra("SELECTED_COPY", "UNPUBLISH");
            getTargetFragment().onActivityResult(getTargetRequestCode(), 1234, data);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Makes a container visible only when the schedule status flag for that action is true and the
     * authorization map holds exactly "Y" under the key named by the matching string resource. For
     * example, GEN_SC true with the value "Y" shows the generate container, while "N", "y" or a
     * missing key leaves it as it was. It never hides a container.
     */
    private void showAllowedButtons()
    {
        try
        {
            // Each token object supplies the Type passed to RSMGlobalData.get alongside the key.
            WeekCoreStatusToken token = new WeekCoreStatusToken(this);
            Type type = token.getType();
            RSMWeekCoreStatus schInfo = (RSMWeekCoreStatus) RSMGlobalData.getInstance().get(type, "SCHEDULE_STATE_INFO");
            StringMapToken stringMapToken = new StringMapToken(this);
            Type stringMapTokenType = stringMapToken.getType();
            Map<String, String> contextFunctionAuth = (Map<String, String>) RSMGlobalData.getInstance().get(stringMapTokenType, "CONTEXT_AUTHORIZATION_FN_MAP");

            // With no stored status no container changes. A missing authorization map is not
            // checked, so the first condition whose status flag is true throws; the exception is
            // logged and the containers after it stay as they were.
            if (schInfo != null)
            {
                if (schInfo.isGEN_SC() && "Y".equals(contextFunctionAuth.get(getString(com.valmeza.android.R.string.ALLOW_SCHEDULE_GENERATE_SCHEDULE))))
                    mGenerateSchLL.setVisibility(View.VISIBLE);
                if (schInfo.isREGEN_SC() && "Y".equals(contextFunctionAuth.get(getString(com.valmeza.android.R.string.ALLOW_SCHEDULE_REGENERATE_SCHEDULE))))
                    mRegenerateSchLL.setVisibility(View.VISIBLE);
                if (schInfo.isPUB_SC() && "Y".equals(contextFunctionAuth.get(getString(com.valmeza.android.R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE))))
                    mPublishSchLL.setVisibility(View.VISIBLE);
                if (schInfo.isDEL_SC() && "Y".equals(contextFunctionAuth.get(getString(com.valmeza.android.R.string.ALLOW_SCHEDULE_DELETE))))
                    mDeleteSchLL.setVisibility(View.VISIBLE);
                if (schInfo.isUNPUB_SC() && "Y".equals(contextFunctionAuth.get(getString(com.valmeza.android.R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE))))
                    mUnpublishSchLL.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // ButterKnife binds against the inflated root, while the view returned to the dialog is
        // the one initialiseZoomView produced from it.
        View root = inflater.inflate(com.valmeza.android.R.layout.sch_opts, container, false);
        View mainRoot = initialiseZoomView(root);
        ButterKnife.bind(this, root);

        try
        {
            Bundle bundle = getArguments();
            if (bundle != null)
            {
                // The field's current false value is the default, so a missing bundle or key keeps
                // the status-and-authorization path.
                precursorSch = bundle.getBoolean("IS_PRECURSOR_SCH", precursorSch);
            }

            // Tapping outside closes the dialog. The window is pinned to the top end corner and
            // shifted down 120 pixels, the y offset being measured from that top edge.
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.TOP | Gravity.END);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.y = 120;
            window.setAttributes(layoutParams);

            // Precursor mode shows its container and skips the status checks; otherwise the
            // precursor container is removed from the layout and the allowed actions are shown.
            if (precursorSch)
            {
                mPrecursorSchLL.setVisibility(View.VISIBLE);
            }
            else
            {
                mPrecursorSchLL.setVisibility(View.GONE);
                showAllowedButtons();
            }
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
        return mainRoot;
    }

    /**
     * An instance method: it builds and returns a separate fragment and leaves this one untouched.
     * The flag travels in the arguments bundle, so onCreateView reads it back, also after the
     * fragment is recreated.
     */
    public RSMScheduleOptions newInstance(boolean precursorSch)
    {
        RSMScheduleOptions fragment = new RSMScheduleOptions();
        Bundle args = new Bundle();
        args.putBoolean("IS_PRECURSOR_SCH", precursorSch);
        fragment.setArguments(args);
        return fragment;
    }
}
