/*
 * Retrofit callback for a JsonObject request made from the filter popup. On transport failure it
 * stops the progress bar and posts an RSMUpdateSchedule event with a string resource message on
 * the default EventBus. On an accepted response that carries a non-empty server message, it shows
 * an alert, clears the checkbox preferences and dismisses the popup. The progress bar is stopped
 * on every path.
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

class FilterPopupDismissCallback implements Callback<JsonObject>
{
    final RSMAboveStoreFilterPopup popup;

    FilterPopupDismissCallback( final RSMAboveStoreFilterPopup popup )
    {
        this.popup = popup;
    }

    @Override
    public void onFailure( final Call<JsonObject> call, final Throwable t )
    {
        popup.stopProgressBar( "" );
        // getActivity() is called without a check, so the popup must still be attached to its
        // activity when the failure arrives.
        EventBus.getDefault().post( new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148), false) );
    }

    @Override
    public void onResponse( final Call<JsonObject> call, final Response<JsonObject> response )
    {
        try
        {
            if(!RSMNetworkManager.checkHttpRespCode( popup.getActivity(), response, true ))
            {
                // body() is dereferenced directly. A null body throws here and lands in the catch,
                // which still stops the progress bar.
                String alertMsg = RSMNetworkManager.getServerResponse( popup.getActivity(), response.body().toString() );
                if(!RSMUtility.isStringNullOrEmpty( alertMsg ))
                {
                    popup.showAlert(
                        popup.getString( R.string.R_1000000000435 ),
                        alertMsg);
                    popup.clearCheckboxPrefs();
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where a plain dismiss would throw.
                    popup.dismissAllowingStateLoss();
                }
            }
            // This runs whether or not an alert was shown. A rejected response or an empty message
            // leaves the popup open with only the spinner stopped.
            popup.stopProgressBar( "" );
        }
        catch ( Exception e )
        {
            popup.stopProgressBar( "" );
            ValmezaLogger.error( RSMAboveStoreFilterPopup.logTag, e);
        }
    }
}
