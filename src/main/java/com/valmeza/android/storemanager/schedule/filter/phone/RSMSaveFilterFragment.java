/*
 * Dialog that shows an editable filter name, filled in from the constructor argument, with cancel
 * and save buttons. onCreateView inflates the layout, binds the views through ButterKnife, fills
 * the text field and then sets up the dialog window. onDestroyView unbinds them. Save closes the
 * dialog only when the field is non-empty. Otherwise it builds an alert with a title and a
 * message.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

@SuppressLint("ValidFragment")
public class RSMSaveFilterFragment extends RSMSuperDialogFragment {
    private static final String logTag = ("$" + RSMSaveFilterFragment.class.getSimpleName() + "$");
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_save)
    TextView btnSave;
    /**
     * Text placed in saveET when the view is created. It is set only through the constructor.
     */
    private String filterName;
    @Bind(R.id.saveET)
    EditText saveET;

    /**
     * Takes the filter name as a constructor argument instead of a Bundle, which is why the
     * ValidFragment lint check is suppressed.
     */
    @SuppressLint({"ValidFragment"})
    public RSMSaveFilterFragment(String filterName) {
        this.filterName = filterName;
    }

    private void setupDialog() {
        try {
            // Removes the title bar and stops an outside touch from closing the dialog. Exceptions
            // here, such as a null dialog, are logged, not rethrown.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public void alert(String title, String message) {
        RSMCustomAlertDialog alertDialogBuilder = new RSMCustomAlertDialog(getActivity());
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setButton(-1, getString(R.string.R_1000000000527), new SaveFilterDialogClickListener(this, alertDialogBuilder));
    }

    @OnClick({R.id.btn_cancel})
    public void onBtnCancelClicked() {
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.btn_save})
    public void onBtnSaveClicked() {
        // A null or empty name, as judged by RSMUtility.isStringNullOrEmpty, keeps the dialog open
        // and goes to alert instead.
        if (!RSMUtility.isStringNullOrEmpty(this.saveET.getText().toString())) {
            dismissAllowingStateLoss();
        } else {
            alert(context.getString(R.string.R_1000000000114), getString(R.string.R_1000000001041));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View main = inflater.inflate(R.layout.rsm_save_filter_phone_fragment, container, false);
        // onCreateView returns the view that initialiseZoomView gives back, while ButterKnife
        // binds against the inflated layout main.
        View v = initialiseZoomView(main);
        ButterKnife.bind(this, main);
        // Must come after bind, because saveET stays null until ButterKnife assigns it.
        this.saveET.setText(this.filterName);
        setupDialog();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
