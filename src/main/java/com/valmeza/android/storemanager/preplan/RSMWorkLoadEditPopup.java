/*
 * Shows a keypad popup next to an anchor view so the user can type a new workload value for one
 * task, then sends that value to the server. The constructor stores the anchor, context and task
 * and calls init. init inflates the layout, reads the login context and calls showPopup, which
 * binds the views, positions the window and then wires the keypad. Set value passes the typed text
 * to submitValue, and cancel only dismisses. Each step catches and logs its own exceptions, so a
 * failure leaves the popup unshown or the value unsent without reaching the caller.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.preplan.model.RSMWorkloadTaskModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.json.JSONObject;

public class RSMWorkLoadEditPopup extends PopupWindow {

    /**
     *  Log identifier for this component.
     */
    static final String logTag = "$" + RSMWorkLoadEditPopup.class
            .getSimpleName() + "$";

    @Bind(R.id.titleLL) LinearLayout titleLL;
    @Bind(R.id.tv_title_text) TextView tv_title_text;
    @Bind(R.id.tv_old_forecast_value) TextView tv_old_value;
    @Bind(R.id.SystemLL) LinearLayout SystemLL;
    @Bind(R.id.tv_system_forecast_value) TextView tv_system_forecast_value;
    @Bind(R.id.tv_new_value) TextView tv_new_value;
    @Bind(R.id.btn_set_value) Button btn_set_value;
    @Bind(R.id.btn_cancel) Button btn_cancel;
    @Bind(R.id.ll_zero) LinearLayout ll_zero;
    @Bind(R.id.ll_dot) LinearLayout ll_dot;
    @Bind(R.id.ll_clear_value) LinearLayout ll_clear_value;
    @Bind(R.id.ll_addition) LinearLayout ll_addition;
    @Bind(R.id.ll_three) LinearLayout ll_three;
    @Bind(R.id.ll_two) LinearLayout ll_two;
    @Bind(R.id.ll_one) LinearLayout ll_one;
    @Bind(R.id.ll_subtraction) LinearLayout ll_subtraction;
    @Bind(R.id.ll_six) LinearLayout ll_six;
    @Bind(R.id.ll_five) LinearLayout ll_five;
    @Bind(R.id.ll_four) LinearLayout ll_four;
    @Bind(R.id.ll_percentage) LinearLayout ll_percentage;
    @Bind(R.id.ll_night) LinearLayout ll_night;
    @Bind(R.id.ll_eight) LinearLayout ll_eight;
    @Bind(R.id.ll_seven) LinearLayout ll_seven;

    /**
     * The window actually shown; it is created in showPopup, so the cancel and set-value handlers
     * depend on showPopup having run.
     */
    private PopupWindow popupWindow;
    private View contentView;
    private RSMApplication app;

    String loginContextData;
    JSONObject loginContext;
    private View anchorView;
    Context context;

    RSMWorkloadTaskModel taskModel;

    /**
     * The fields must be assigned before init runs, because init and showPopup read context,
     * anchorView and taskModel.
     */
    public RSMWorkLoadEditPopup(View anchorView, RSMWorkloadTaskModel taskModel, Context context){
        this.anchorView = anchorView;
        this.context = context;
        this.taskModel = taskModel;
        init();
    }

    private void showPopup(){
        try {
            // Binding comes first because every field used below stays null until ButterKnife
            // fills it from contentView.
            ButterKnife.bind(this, contentView);

            tv_title_text.setText("");
            tv_system_forecast_value.setText("");

            // Only the first child of the addition, subtraction and percentage cells is hidden;
            // the cells themselves stay in the layout.
            ll_addition.getChildAt(0).setVisibility(View.INVISIBLE);
            ll_subtraction.getChildAt(0).setVisibility(View.INVISIBLE);
            ll_percentage.getChildAt(0).setVisibility(View.INVISIBLE);

            int[] location = new int[2];
            // location[1] is the anchor's vertical position in the window, and it picks the offset
            // below.
            anchorView.getLocationInWindow(location);

            popupWindow = new PopupWindow(context);
            popupWindow.setContentView(contentView);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            int screenHeight = RSMForecastEditControlPopup.getScreenHeight();

            // An anchor in the top half of the screen, or exactly at the middle, gets a y offset
            // of -200; lower anchors get -450, which lifts the popup further up. For example, with
            // a screen height of 1920, an anchor at y 960 takes -200 and one at 961 takes -450.
            if(location[1] <= screenHeight/2){
                popupWindow.showAsDropDown(anchorView, -350, -200, Gravity.TOP);
            }else{
                popupWindow.showAsDropDown(anchorView, -350, -450, Gravity.TOP);
            }

            // Keypad listeners are attached only after the window is shown; if anything above
            // throws, the keypad stays unwired.
            bindKeypadListeners();

        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    private void submitValue(){
        try{
            RSMUpcomingDataService forecastDataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(context), context);
            String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            // Text that is not a number throws NumberFormatException here, which is logged, and no
            // request is sent.
            double value = Double.parseDouble(tv_new_value.getText().toString());
            // The request is enqueued, so this returns at once and WorkLoadEditResponseCallback
            // handles the response later.
            forecastDataService.editDataForWorkLoad(taskModel.getTaskId(), unitId, taskModel.getDateSkey(), value)
                    .enqueue(new WorkLoadEditResponseCallback(this));

        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    private void bindKeypadListeners(){
        try{
            // The task's current workload is shown as the old value before the keypad becomes
            // usable.
            tv_old_value.setText(String.valueOf(taskModel.getWorkload()));
            ll_zero.setOnClickListener(new WorkLoadAppendZeroClick(this));

            ll_one.setOnClickListener(new WorkLoadAppendOneClick(this));

            ll_two.setOnClickListener(new WorkLoadAppendTwoClick(this));

            ll_three.setOnClickListener(new WorkLoadAppendThreeClick(this));

            ll_four.setOnClickListener(new WorkLoadAppendFourClick(this));

            ll_five.setOnClickListener(new WorkLoadEditKey5Listener(this));

            ll_six.setOnClickListener(new WorkLoadEditKey6Listener(this));

            ll_seven.setOnClickListener(new WorkLoadEditKey7Listener(this));

            ll_eight.setOnClickListener(new KeypadDigit8Listener(this));

            ll_night.setOnClickListener(new KeypadDigit9Listener(this));

            ll_clear_value.setOnClickListener(new KeypadClearListener(this));

            ll_dot.setOnClickListener(new KeypadDecimalPointListener(this));

        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    private void init(){
        try{
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.forecast_edit_controller_layout, null);
            app = ((RSMApplication) context.getApplicationContext());

            loginContextData = (String) RSMGlobalData.getInstance().get(new WorkLoadEditStringTypeToken(this).getType(),
                    "LOGIN_CONTEXT_DATA");

            // If the stored login context is not valid JSON, the constructor throws and the error
            // is logged. showPopup is then never called, so no popup appears.
            loginContext = new JSONObject(loginContextData);
            showPopup();

        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick(){
        popupWindow.dismiss();
    }

    @OnClick(R.id.btn_set_value)
    void onSetValueClick(){
        String value = tv_new_value.getText().toString();
        // Empty or null text shows an alert asking for a value. Otherwise submitValue runs and the
        // window closes at once, without waiting for the server's answer.
        if(!RSMStringManager.isStringNullOrEmpty(value)){
            submitValue();
            popupWindow.dismiss();
        }else{
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(context.getResources().getString(R.string.R_1000000000574));
            alertDialog.setMessage("Enter new value");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.R_1000000000527), new NoOpDialogClickListener(this));
            alertDialog.show();

        }
    }


}
