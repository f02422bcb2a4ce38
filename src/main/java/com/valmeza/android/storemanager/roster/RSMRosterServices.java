/*
 * Starts asynchronous roster server requests and passes each response to a callback object
 * together with the caller's success listener. Each method builds a fresh service from
 * RSMNetworkManager, using the server URL from RSMStringManager and the stored context. It then
 * creates the call and enqueues it, so the method returns before any result arrives. The context
 * given at construction is the only shared state.
 */
package com.valmeza.android.storemanager.roster;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterListener;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterSuccessListener;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

public class RSMRosterServices implements RSMRosterListener {

    Context context;
    /**
     * Evaluates to "$RSMRosterServices$", the simple class name wrapped in dollar signs.
     */
    final static String simpleNameTag = "$" + RSMRosterServices.class.getSimpleName() + "$";

    RSMRosterServices(Context context) {
        this.context = context;
    }

    @Override
    public void getChildUnitDetails(String unitCode, RSMRosterSuccessListener successCallback) {
        RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
        Call<TreeMap<String, List<RSMCurrentUnitData>>> responseCall = service.getChildUnitDetails(unitCode);
        // enqueue runs the request off the calling thread. The outcome is passed to
        // ChildUnitDetailsCallback along with this service and the listener.
        responseCall.enqueue(new ChildUnitDetailsCallback(this, successCallback));
    }

    @Override
    public void getRosterContextData(String contextKey, RSMRosterSuccessListener successCallback) {

        RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
        // The context key is passed straight into the request; an empty or null key is not checked
        // here.
        Call<ResponseBody> responseCall = service.getRosterContext(contextKey);
        responseCall.enqueue(new ContextDataCallback(this, successCallback));
    }

    @Override
    public void getAssociateLookup(RSMAssociateLookupPostData associateLookupPostData, RSMRosterSuccessListener successCallback) {
        RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
        // The whole post-data object is sent as the request body. Because the reply is
        // deserialized into a TreeMap, its entries come back in key order.
        Call<TreeMap<String, RSMSchActiveUsersData>> responseCall = service.getAssociateLookUpMapWithContext(associateLookupPostData);
        responseCall.enqueue(new AssociateLookUpCallback(this, successCallback));
    }

}
