/*
 * Shows a popup with approval terms loaded from the server into a WebView, a policy checkbox and
 * Approve and Cancel buttons. The constructor stores its arguments and calls initView, which
 * inflates the layout and configures an inner popupWindow; setupWebView then loads the page and
 * shows that window centered over parentLayout, so constructing the object displays it. Ticking
 * the checkbox enables and recolors Approve, Approve calls the listener, and Cancel dismisses the
 * window.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMTimecardSignedPopup extends PopupWindow implements View.OnClickListener {

	/**
	 * The window that is actually shown and dismissed; the popup is displayed through this field
	 * rather than through itself.
	 */
	PopupWindow popupWindow;
	Context context;
	private WebView webView;
	SignedTimeCardApprove approveListener;
	private Button cancelButton, approveButton;
	private LinearLayout parentLayout;
	CheckBox approvePolicyCheckBox;

	/**
	 * parentLayout is the anchor passed to showAtLocation during construction, so it should
	 * already be attached to a window.
	 */
	public RSMTimecardSignedPopup(Context context, SignedTimeCardApprove approveListener, LinearLayout parentLayout) {
		this.context = context;
		this.approveListener = approveListener;
		this.parentLayout = parentLayout;
		initView();
	}

	public interface SignedTimeCardApprove {
		void onSignedTimeCardApprove();
	}

    /**
     * On tablets a platform AlertDialog is shown with one button that cancels it; on other devices
     * an RSMCustomAlertDialog is built with a button that dismisses it.
     */
    public void alert(String title, String message) {
       if(context.getResources().getBoolean(R.bool.isTab)) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.R_1000000000527), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
        } else {
            final RSMCustomAlertDialog dialog = new RSMCustomAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.R_1000000000527), new RSMCustomAlertDialog.OnClickListener() {
                @Override
                public void onClick(int which) {
                    dialog.dismiss();
                }
            });
        }

    }


	@Override
	public void onClick(View view) {
		// Cancel falls through to the default branch, which only breaks.
		switch (view.getId()) {

		case R.id.btn_approve:

			approveListener.onSignedTimeCardApprove();

			break;
		case R.id.btn_cancel:
			popupWindow.dismiss();
		default:
			break;
		}
	}

	
	private void initView() {
		View mainView = null;
		 LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 // Inflated with no parent; the popup window's width and height set below decide its size.
		 mainView = inflater.inflate(R.layout.rsm_popup_timecard_signed, null);
		 webView = (WebView)mainView.findViewById(R.id.webView);
		 cancelButton = (Button)mainView.findViewById(R.id.btn_cancel);
		 approveButton = (Button)mainView.findViewById(R.id.btn_approve);
		 approvePolicyCheckBox = (CheckBox)mainView.findViewById(R.id.cbApprovePolicy);
			
		 popupWindow = new PopupWindow(context);

		 popupWindow.setContentView(mainView);
		 popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		 popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		 // Focusable together with outside-touchable lets a tap outside the window close it.
		 popupWindow.setFocusable(true);
		 popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		 popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		 popupWindow.setOutsideTouchable(true);
		 
		 setupWebView();
		 // Approve's enabled state follows the checkbox on each click; until the first click it
		 // keeps whatever state the layout gives it.
		 approvePolicyCheckBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(approvePolicyCheckBox.isChecked()){
						approveButton.setEnabled(true);	
						// Enabled means white text on rsm_red; disabled reverses this to rsm_red
						// text on a transparent background.
						approveButton.setTextColor(context.getResources().getColor(R.color.white));
						approveButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_red));
					}else{
						approveButton.setEnabled(false);
						approveButton.setTextColor(context.getResources().getColor(R.color.rsm_red));
						approveButton.setBackgroundColor(Color.TRANSPARENT);
					}
				}
			});
		 
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});


			approveButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Approve does not dismiss the window; closing it is left to the listener.
					approveListener.onSignedTimeCardApprove();
				}
			});

		}
		
		
	 private void setupWebView() {

	        webView.loadUrl(RSMStringManager.getServerUrl(context).concat("HelpDocs/rta/tcardOtherApproveTerms.html"));
	        webView.setWebViewClient(new WebViewClient() {
	            @Override
	            public void onPageFinished(WebView view, String url) {
	            }
	        });
	        // Passing true also removes the WebView's cached files on disk, not only the in-memory
	        // cache.
	        webView.clearCache(true);
	        webView.getSettings().setJavaScriptEnabled(true);

	        // The window is shown here, at the end of the constructor's call chain.
	        popupWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
	    }

	  }
