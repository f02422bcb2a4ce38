/*
 * Retrofit callback for a JsonObject request made from the filter popup. A transport failure stops
 * the progress bar, logs the message and posts an RSMUpdateSchedule event with a string resource
 * message. An accepted response carrying a non-empty server message hides the soft keyboard,
 * empties the filter name field and shows an alert. Unlike FilterPopupDismissCallback, it leaves
 * the popup open and the checkbox preferences untouched.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterPopupResetCallback implements Callback<JsonObject>
{
    final RSMAboveStoreFilterPopup popup;

    FilterPopupResetCallback( final RSMAboveStoreFilterPopup popup )
    {
        this.popup = popup;
    }

    @Override
    public void onFailure( final Call<JsonObject> call, final Throwable t )
    {
        popup.stopProgressBar( "" );
        ValmezaLogger.warn( RSMAboveStoreFilterPopup.logTag, t.getMessage() );
        EventBus.getDefault().post( new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148), false) );
    }

    @Override
    public void onResponse( final Call<JsonObject> call, final Response<JsonObject> response )
    {
        try
        {
            if(!RSMNetworkManager.checkHttpRespCode( popup.getActivity(), response, true ))
            {
                // A null body throws on toString() and is caught below, where the spinner is still
                // stopped and the exception logged.
                String alertMsg = RSMNetworkManager.getServerResponse( popup.getActivity(), response.body().toString() );
                if(!RSMUtility.isStringNullOrEmpty( alertMsg ))
                {
                    // These steps run only for a non-empty server message. With an error code or
                    // an empty message the name field keeps its text.
                    popup.hideSoftKeyboard();
                    popup.mFilterNameEdt.setText( "" );
                    popup.showAlert(
                        popup.getString( R.string.R_1000000000435 ),
                        alertMsg);
                }
            }
            // Reached on every non-throwing path, so the progress bar stops whether or not an
            // alert appeared.
            popup.stopProgressBar( "" );
        }
        catch ( Exception e )
        {
            popup.stopProgressBar( "" );
            ValmezaLogger.error( RSMAboveStoreFilterPopup.logTag, e );
        }
    }
}
