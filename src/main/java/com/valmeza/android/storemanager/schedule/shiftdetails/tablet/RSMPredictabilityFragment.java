/*
 * Dialog in which the user picks reason codes from one shared list for a source side, a target
 * side, or only one of them, and hands the chosen keys to a ReasonCodeListener. The four-argument
 * constructor supplies the code list, the listener and the two names. onCreateView shows the
 * source row, the target row or both, depending on which names are non-empty. Clicking either
 * reason field opens an RSMDropDownPopUp over reasonCodes with a listener given this fragment.
 * Save reads sourceIndex and targetIndex, then either reports the keys and dismisses or shows an
 * alert.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMPredictabilityFragment extends RSMSuperDialogFragment {

    @Bind(R.id.closeButton)
    ImageButton closeButton;
    @Bind(R.id.etReasonCodeSource)
    EditText etReasonCodeSource;
    @Bind(R.id.etReasonCodeTarget)
    EditText etReasonCodeTarget;
    /**
     * -1 means no code has been chosen; any other value is a position in reasonCodes, read when
     * saving.
     */
    int sourceIndex = -1;
    int targetIndex = -1;

    private ReasonCodeListener listener;
    private List<RSMDropDownModel> reasonCodes;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_save)
    Button btnSave;
    private String sourceName;
    private String targetName;
    @Bind(R.id.llSource)
    LinearLayout llSource;
    @Bind(R.id.llTarget)
    LinearLayout llTarget;
    @Bind(R.id.tvSourceName)
    TextView tvSourceName;
    @Bind(R.id.tvTargetName)
    TextView tvTargetName;

    public interface ReasonCodeListener {
        void onReasonCodeSelected(String codeSource, String codeTarget);
    }

    public RSMPredictabilityFragment() {
    }

    /**
     * One-button alert whose button listener is given this fragment; it does not dismiss the
     * reason dialog itself.
     */
    public void alert(String title, String message) {

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                new PredictabilityDialogClickListener(this));
        alertDialog.show();
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {

        // When both names are present, both indexes must be set. For example, sourceIndex 2 and
        // targetIndex 0 send the keys of entries 2 and 0; if either index is -1 the alert appears
        // and the dialog stays open.
        if (!RSMUtility.isStringNullOrEmpty(sourceName) && !RSMUtility.isStringNullOrEmpty(targetName)) {
            if (sourceIndex != -1 && targetIndex != -1) {
                listener.onReasonCodeSelected(reasonCodes.get(sourceIndex).getKey(), reasonCodes.get(targetIndex).getKey());
                dismissAllowingStateLoss();
            } else {
                alert(context.getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
            }
        } else {
            // Here at most one name is present. The condition reduces to an empty source with a
            // present target, which takes the target-only path. A present source with an empty
            // target, and the case where both are empty, fall to the source-only path below.
            if (RSMUtility.isStringNullOrEmpty(sourceName) && (!RSMUtility.isStringNullOrEmpty(sourceName) || !RSMUtility.isStringNullOrEmpty(targetName))) {
                if (!RSMUtility.isStringNullOrEmpty(targetName)) {
                    if (targetIndex == -1) {
                        alert(context.getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
                    } else {
                        // The side without a name is reported as an empty string.
                        listener.onReasonCodeSelected("", reasonCodes.get(targetIndex).getKey());
                        dismissAllowingStateLoss();
                    }
                }
            } else {
                // When both names are empty, onCreateView still shows the source row without its
                // label, so the source pick is the one checked here.
                if (sourceIndex == -1) {
                    alert(context.getString(R.string.R_1000000000114), getString(R.string.R_1000000000756));
                } else {
                    listener.onReasonCodeSelected(reasonCodes.get(sourceIndex).getKey(), "");
                    dismissAllowingStateLoss();
                }
            }

        }

    }

    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        View rootView = inflater.inflate(R.layout.predictabity_fragment, parent, false);
        View zoomedView = initialiseZoomView(rootView);
        // Binding has to happen before the visibility logic below, which uses the bound layouts
        // and text views.
        ButterKnife.bind(this, rootView);

        if (RSMUtility.isStringNullOrEmpty(sourceName)) {
            llSource.setVisibility(View.GONE);
        } else {
            llSource.setVisibility(View.VISIBLE);
            tvSourceName.setVisibility(View.VISIBLE);
            tvSourceName.setText(sourceName);
        }

        if (RSMUtility.isStringNullOrEmpty(targetName)) {
            llTarget.setVisibility(View.GONE);
        } else {
            llTarget.setVisibility(View.VISIBLE);
            tvTargetName.setText(targetName);
        }

        // With neither name set, the source row stays visible for picking but its name label is
        // hidden, overriding the two checks above.
        if (RSMUtility.isStringNullOrEmpty(sourceName) && RSMUtility.isStringNullOrEmpty(targetName)) {
            llTarget.setVisibility(View.GONE);
            llSource.setVisibility(View.VISIBLE);
            tvSourceName.setVisibility(View.GONE);
        }
        // getDialog returns a Dialog only when the fragment is shown as a dialog, which this call
        // requires.
        configureDialog();
        // A framework-recreated instance has no listener or codes to work with, so it closes.
        if (listener == null || reasonCodes == null) {
            dismissAllowingStateLoss();
        }
        return zoomedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.etReasonCodeSource)
    public void onEtReasonCodeClicked() {
        // Source and target pickers share the same reasonCodes list and differ only in the anchor
        // field and the listener class.
        new RSMDropDownPopUp(context, etReasonCodeSource, "", reasonCodes, new PredictabilitySourceItemListener(this));
    }

    @OnClick(R.id.etReasonCodeTarget)
    public void onTargetReasonClicked() {
        new RSMDropDownPopUp(context, etReasonCodeTarget, "", reasonCodes, new PredictabilityTargetItemListener(this));
    }

    private void configureDialog() {
        // Drops the title bar, makes the window background transparent so the layout's own
        // background shows, and keeps outside touches from closing the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Needed because the framework recreates fragments through the no-arg constructor. After
     * recreation listener is null, and onCreateView closes the dialog.
     */
    @SuppressLint("ValidFragment")
    public RSMPredictabilityFragment(List<RSMDropDownModel> data, ReasonCodeListener listener, String sourceName, String targetName) {
        // Keeps the caller's list reference, so sourceIndex and targetIndex are positions in that
        // same list.
        this.listener = listener;
        reasonCodes = data;
        this.sourceName = sourceName;
        this.targetName = targetName;
    }
}
