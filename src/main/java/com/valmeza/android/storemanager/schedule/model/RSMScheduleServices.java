/*
 * Wraps each schedule endpoint in one method that builds a Retrofit service through
 * RSMNetworkManager against the server URL from RSMStringManager, enqueues the call and reports
 * the outcome asynchronously. The first three reads hand the parsed body to an
 * RSMScheduleOnSuccess callback, or hand it null when RSMNetworkManager.checkHttpRespCode returns
 * true or the transport fails, so those callbacks must accept null. The undo, generate, publish,
 * unpublish and delete calls pass the JSON body through RSMNetworkManager.getServerResponse and
 * give the resulting string to a listener. When the transport fails, those calls and the two alert
 * reads post an RSMUpdateSchedule event on the default EventBus and do not call the listener. The
 * Context given to the constructor is the only state shared by the methods and their callbacks.
 */
package com.valmeza.android.storemanager.schedule.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMPublishScheduleDataServices;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.listener.RSMPublishScheduleListener;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleListener;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccess;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMGenerateSchedulePostData;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMScheduleSelectionFilter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class has implementation of all APIs for Schedule
 * when any data service comes this class must be having specific functions which will be calling
 * specific data service interfaces which are working on retrofit object and get data from server.
 * and specific reference will be sent who is working on that view. it should have interface between
 * those two classes and data will be sent on successful calls and on failure once.
 *
 */

public class RSMScheduleServices implements RSMScheduleListener {

    /**
     * Log tag made of the simple class name wrapped in dollar signs, used by every log call in
     * this class and its anonymous callbacks.
     */
    private static final String TAG = "$" + RSMScheduleServices.class.getSimpleName() + "$";
    /**
     * Read inside every anonymous callback after the request returns, to check responses and load
     * strings, so it must stay usable for as long as a request is pending.
     */
    private Context context;

    /**
     * The context is stored as given. If it is an Activity, that Activity is kept alive as long as
     * this object or any enqueued call that references it.
     */
    public RSMScheduleServices(Context context) {
        this.context = context;
    }

    /**
     * This API is for getting the schedule core data of a particular storeId for the given selection filter
     *
     * @param storeId
     * @param rsmScheduleOnSuccess
     * @param scheduleSelectionFilter
     */
    @Override
    public void getScheduleCoreQuery(String storeId, final RSMScheduleOnSuccess rsmScheduleOnSuccess,
                                     RSMScheduleSelectionFilter scheduleSelectionFilter) {
        // createStringService is called again for every request in this class, and storeId and the
        // selection filter are forwarded unchanged to the service method.
        Call<RSMScheduleCoreData> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).
                getScheduleCoreQuery(storeId, scheduleSelectionFilter);
        // enqueue returns at once and runs the request in the background; on Android, Retrofit
        // delivers onResponse and onFailure on the main thread by default, so the callbacks may
        // touch views.
        call.enqueue(new Callback<RSMScheduleCoreData>() {
            @Override
            public void onResponse(Call<RSMScheduleCoreData> call, Response<RSMScheduleCoreData> response) {
                // The three-argument form of the check is used here. When it returns false the
                // body goes to the callback, and that body can itself be null if the server sent
                // none. When it returns true the callback still fires, but with null, so the
                // caller hears back exactly once per response.
                if (!RSMNetworkManager.checkHttpRespCode(context, response, true)) {
                    ValmezaLogger.warn(TAG, response.body()+"");
                    rsmScheduleOnSuccess.onScheduleCoreDataSuccess(response.body());
                }else{
                    rsmScheduleOnSuccess.onScheduleCoreDataSuccess(null);
                }
            }

            @Override
            public void onFailure(Call<RSMScheduleCoreData> call, Throwable t) {
                // Transport errors such as no connection, a timeout or a body that cannot be
                // converted end here. They report the same null as a rejected response, so the
                // callback cannot tell the two cases apart.
                ValmezaLogger.warn(TAG, t.getMessage());
                rsmScheduleOnSuccess.onScheduleCoreDataSuccess(null);
            }
        });
    }

    /**
     * Fetches the weekly schedule context for a store and period, and forwards isDateRangeRequired
     * unchanged to the service.
     */
    @Override
    public void getMobileWeeklyScheduleContext(String storeId, String periodId, boolean isDateRangeRequired,
                                               final RSMScheduleOnSuccess rsmScheduleOnSuccess) {
        Call<RSMScheduleContextData> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).
                getMobileWeeklyScheduleContext(storeId, periodId, isDateRangeRequired);
        call.enqueue(new Callback<RSMScheduleContextData>() {
            @Override
            public void onResponse(Call<RSMScheduleContextData> call, Response<RSMScheduleContextData> response) {
                // Same three-argument check as getScheduleCoreQuery, with the same
                // null-on-rejection rule.
                if (!RSMNetworkManager.checkHttpRespCode(context, response, true)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(response.body());
                    // Only on the accepted path is the same body also given to
                    // onScheduleContextPreference, and always after onWeeklyScheduleDataSuccess.
                    // The rejected and failure paths call only the weekly data method.
                    rsmScheduleOnSuccess.onScheduleContextPreference(response.body());
                }else{
                    rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(null);
                }
            }

            @Override
            public void onFailure(Call<RSMScheduleContextData> call, Throwable t) {
                // No event is posted on failure. The caller learns of it only through the null
                // passed to the weekly data method.
                rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(null);
                ValmezaLogger.warn(TAG, t.getMessage());
            }
        });
    }

    /**
     * This API is for getting list of user who are working at particular storeId and period id
     *
     * @param storeId
     * @param periodId
     * @param modelPeriodId
     * @param rsmScheduleOnSuccess
     */
    @Override
    public void getScheduleMobileWeekPlanList(String storeId, String periodId, String modelPeriodId,
                                              final RSMScheduleOnSuccess rsmScheduleOnSuccess) {
        // The server answers with a JSON array, which Retrofit converts into a list of
        // RSMSchActiveUsersData for the given store, period and model period.
        Call<List<RSMSchActiveUsersData>> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).
                getScheduleMobileWeekPlanList(storeId, periodId, modelPeriodId);
        call.enqueue(new Callback<List<RSMSchActiveUsersData>>() {
            @Override
            public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response, true)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    // The list passed here can be empty or null. The same method receives null
                    // both when the check rejects the response and when the transport fails.
                    rsmScheduleOnSuccess.mobileWeekPlanScheduleList(response.body());
                } else {
                    rsmScheduleOnSuccess.mobileWeekPlanScheduleList(null);
                }
            }

            @Override
            public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
                rsmScheduleOnSuccess.mobileWeekPlanScheduleList(null);
                ValmezaLogger.warn(TAG, t.getMessage());
            }
        });
    }

    /**
     * Asks the server to undo the weekly schedule for the store and period, and reports the
     * server's message through onUndoShiftSuccess.
     */
    @Override
    public void undoWeeklySchedule(String storeId, String periodId, final RSMScheduleOnSuccess rsmScheduleOnSuccess) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context).
                undoWeeklySchedule(storeId, periodId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Anything thrown while reading or converting the body, for example a null body
                // reaching toString, is caught and only logged. In that case no callback fires and
                // no event is posted.
                try {
                    // Two-argument form of the check. When it returns true, nothing at all is
                    // reported to the callback.
                    if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                        ValmezaLogger.warn(TAG, response.body() + "");
                        JsonObject responseJson = response.body();
                        // getServerResponse turns the JSON text of the body into the single string
                        // that the callback receives.
                        String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                        rsmScheduleOnSuccess.onUndoShiftSuccess(responseBody);
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                // On transport failure the callback is not called. Instead an RSMUpdateSchedule
                // built from false, a localized string resource and false goes to the default
                // EventBus, for whatever subscriber is registered at that moment.
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Same flow as undoWeeklySchedule, but narrowed to a model period and to the int startDate and
     * endDate values forwarded to the service.
     */
    @Override
    public void undoDailySchedule(String storeId, String periodId, String modelPeriodId,
                               int startDate, int endDate, final RSMScheduleOnSuccess rsmScheduleOnSuccess) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context).
                undoDailySchedule(storeId, periodId, modelPeriodId, startDate, endDate);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                        ValmezaLogger.warn(TAG, response.body() + "");
                        JsonObject responseJson = response.body();
                        String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                        rsmScheduleOnSuccess.onUndoShiftSuccess(responseBody);
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Unlike the first three reads, a rejected response here gives no callback at all. Only
     * accepted responses reach onSevereAlertSuccess, and transport failures go to the EventBus.
     */
    @Override
    public void getSevereAlerts(String storeId, String periodId, final RSMScheduleOnSuccess scheduleOnSuccess) {
        Call<List<RSMSevereAlertData>> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context).
                getSevereAlerts(storeId, periodId);
        call.enqueue(new Callback<List<RSMSevereAlertData>>() {
            @Override
            public void onResponse(Call<List<RSMSevereAlertData>> call, Response<List<RSMSevereAlertData>> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    scheduleOnSuccess.onSevereAlertSuccess(response.body());
                    ValmezaLogger.warn(TAG, response.body() + "");
                }
            }

            @Override
            public void onFailure(Call<List<RSMSevereAlertData>> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Same shape as getSevereAlerts: accepted responses deliver the list of RSMAlertReportsData to
     * onAlertSuccess, rejected ones stay silent, and failures post the event.
     */
    @Override
    public void getAllAlerts(String storeId, String periodId, final RSMScheduleOnSuccess scheduleOnSuccess) {
        Call<List<RSMAlertReportsData>> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context).
                getAllAlerts(storeId, periodId);
        call.enqueue(new Callback<List<RSMAlertReportsData>>() {
            @Override
            public void onResponse(Call<List<RSMAlertReportsData>> call, Response<List<RSMAlertReportsData>> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    scheduleOnSuccess.onAlertSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<RSMAlertReportsData>> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Regenerates the schedule for the given idType and id. The result goes to an
     * RSMPublishScheduleListener rather than to the schedule callback.
     */
    @Override
    public void regenerateSchedule(String storeId, String periodId, String idType, String id,
                                   final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).regenerateSchedule(storeId, periodId, idType, id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The body is logged before the check here, so rejected responses are logged too,
                // unlike the sibling publish calls.
                ValmezaLogger.warn(TAG, response.body() + "");
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    // response.isSuccessful() is true only for HTTP codes 200 to 299, and it is
                    // passed alongside the message so the listener can branch on the HTTP outcome.
                    rsmPublishScheduleListener.onRegenerateSchedule(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Generates a schedule for the model period. startDate and endDate are ints forwarded
     * unchanged, and the result is reported through onGenerateSchedule.
     */
    @Override
    public void generateSchedule(String storeId, String periodId, String modelPeriodId, int startDate, int endDate, final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).generateSchedule(storeId, periodId, modelPeriodId,
                startDate, endDate);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onGenerateSchedule(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Publishes the schedule for the store, period and idType, and reports through
     * onPublishSchedule with the same message-and-flag pair.
     */
    @Override
    public void publishSchedule(String storeId, String periodId, String idType,
                                final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).publishSchedule(storeId, periodId, idType);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onPublishSchedule(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * The response type is a map keyed by String whose values are maps keyed by String to
     * RSMStoreEvents, covering the startDate to endDate range.
     */
    @Override
    public void getStoreEvents(String storeId, String startDate, String endDate,
                               RSMScheduleOnSuccess rsmScheduleOnSuccess) {
        Call<Map<String, Map<String, RSMStoreEvents>>> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).getStoreEvents(storeId, startDate, endDate);
        call.enqueue(new Callback<Map<String, Map<String, RSMStoreEvents>>>() {
            @Override
            public void onResponse(Call<Map<String, Map<String, RSMStoreEvents>>> call,
                                   Response<Map<String, Map<String, RSMStoreEvents>>> response) {
                ValmezaLogger.warn(TAG, response.body() + "");
            }

            @Override
            public void onFailure(Call<Map<String, Map<String, RSMStoreEvents>>> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
            }
        });
    }

    /**
     * Mirrors publishSchedule, sending the same three identifiers, but reports through
     * onUnPublishSchedule.
     */
    @Override
    public void unpublishSchedule(String storeId, String periodId, String idType,
                                  final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).unpublishSchedule(storeId, periodId, idType);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onUnPublishSchedule(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Sends postData as the request payload together with the store and period. The result goes to
     * onGeneratePrecursorSch, the same listener method that generatePrecursorSch uses.
     */
    @Override
    public void buildOptimisedScheduleUsingTemplate(String storeId, String periodId,
                                                    RSMGenerateSchedulePostData postData, final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).buildOptimisedScheduleUsingTemplate(storeId,
                periodId, postData);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onGeneratePrecursorSch(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Takes only the store and period. On an accepted response it reports through
     * onGeneratePrecursorSch, like buildOptimisedScheduleUsingTemplate.
     */
    @Override
    public void generatePrecursorSch(String storeId, String periodId,
                                     final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).generatePrecursorSch(storeId, periodId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onGeneratePrecursorSch(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }

    /**
     * Deletes the schedule scenario identified by scenarioId within the store and period, and
     * reports through onDeleteSchedule.
     */
    @Override
    public void deleteSchedule(String storeId, String periodId, String scenarioId,
                               final RSMPublishScheduleListener rsmPublishScheduleListener) {
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).deleteSchedule(storeId, periodId, scenarioId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    JsonObject responseJson = response.body();
                    String responseBody = RSMNetworkManager.getServerResponse(context, responseJson.toString());
                    rsmPublishScheduleListener.onDeleteSchedule(responseBody, response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                EventBus.getDefault().
                        post(new RSMUpdateSchedule(false, context.getString(R.string.R_1000000000148), false));
            }
        });
    }
}
