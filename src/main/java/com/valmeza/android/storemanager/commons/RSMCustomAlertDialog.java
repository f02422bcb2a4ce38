/*
 * Wraps a platform Dialog around a custom layout with a title, a message, and up to three buttons
 * separated by dividers. The constructor sets the layout, looks up the views and shows the dialog
 * at once, so setTitle, setMessage and setButton change a dialog already on screen. setButton
 * reveals one button, sets its text and attaches a listener object holding this dialog and the
 * caller's callback. It also rebinds the cancel listener to that same callback.
 */
package com.valmeza.android.storemanager.commons;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valmeza.android.R;

public class RSMCustomAlertDialog {

    private static final String TAG = "$" + RSMCustomAlertDialog.class.getSimpleName() + "$";
    private Dialog dialog;
    private Button positiveButton;
    private Button neutralButton;
    private Button negativeButton;
    private View positiveDividerView;
    private View neutralDividerView;

    private TextView titleView;
    private TextView messageView;

    /**
     * Showing happens inside initViews, so callers configure the content after the dialog is
     * already visible.
     */
    public RSMCustomAlertDialog(Context context) {

        this.dialog = new Dialog(context);
        dialog.setContentView(R.layout.rsm_custom_alert_dialog);
        initViews();
    }

    private void initViews() {

        this.titleView = dialog.findViewById(R.id.tvTitle);
        this.messageView = dialog.findViewById(R.id.tvMessage);
        this.negativeButton = dialog.findViewById(R.id.btnNegative);
        this.neutralDividerView = dialog.findViewById(R.id.neutralDividerView);
        this.neutralButton = dialog.findViewById(R.id.btnNeutral);
        this.positiveDividerView = dialog.findViewById(R.id.positiveDividerView);
        this.positiveButton = dialog.findViewById(R.id.btnPositive);
        // Clearing the transformation method shows the button text exactly as passed, instead of
        // with any case transformation the theme applies.
        positiveButton.setTransformationMethod(null);
        neutralButton.setTransformationMethod(null);
        negativeButton.setTransformationMethod(null);
        // A transparent window background lets the layout's own background define the dialog's
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not cancel; a back press can still cancel and reach the cancel
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public void dismiss() {
        this.dialog.dismiss();
    }

    public void setButton(int whichButton, CharSequence text, OnClickListener onClickListener) {
        // Bound before the switch, so the cancel listener always follows the most recent call,
        // even one with an unsupported button constant that only logs an error.
        bindCancelListener(onClickListener);
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(text);
                positiveButton.setOnClickListener(new DialogPositiveButtonListener(this,onClickListener));
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(text);
                negativeButton.setOnClickListener(new DialogNegativeButtonListener(this,onClickListener));
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setText(text);
                neutralButton.setOnClickListener(new DialogNeutralButtonListener(this,onClickListener));

                break;
            default:
                ValmezaLogger.error(TAG, new ValmezaBusinessException("Fail to set Buttons Please use "
                        + "BUTTON_NEGATIVE/BUTTON_NEUTRAL/BUTTON_POSITIVE"));
                break;
        }

        // Divider visibility only ever turns on. The neutral divider appears with the negative
        // button, and the positive divider appears when either the neutral divider or the negative
        // button is visible.
        if(negativeButton.getVisibility()==View.VISIBLE){
            neutralDividerView.setVisibility(View.VISIBLE);
        }
        if(neutralDividerView.getVisibility()==View.VISIBLE ||negativeButton.getVisibility()==View.VISIBLE){
            positiveDividerView.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(CharSequence text) {
        messageView.setText(text);

    }

    public void setTitle(CharSequence text) {
        // The title view becomes visible only once a title is set.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
    }

    private void bindCancelListener(OnClickListener onClickListener){
        dialog.setOnCancelListener(new DialogCancelListener(this, onClickListener));

    }

    /** Interface definition for a callback to be invoked when a button in the dialog is clicked. */
    public interface OnClickListener{
        /**
         * This method will be invoked when the selected button is clicked
         * @param which is the button being selcted
         */
        public void onClick(int which);
    }


}
