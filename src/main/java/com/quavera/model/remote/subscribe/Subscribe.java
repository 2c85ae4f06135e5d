/*
 * Subscribes a number only when it is not already subscribed. execute runs an inner
 * CheckSubscriberStatus, whose callback either ends the flow with a SubscribeResponses value or
 * calls subscribe. subscribe posts the same five fields to the subscription URL and reports the
 * mapped reply. The caller's callback is invoked once, from whichever step ends the flow.
 */
package com.quavera.model.remote.subscribe;

import android.app.Activity;
import android.os.AsyncTask;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class Subscribe extends BaseVasIntegration {
    CheckSubscriberStatus checkSubscriberStatus;

    public Subscribe(Activity ctx, String phoneNum, String service_url, int uID, OnServerCommunicationFinished onServerCommunicationFinish) {
        super(ctx, phoneNum, service_url, uID, onServerCommunicationFinish);
        // The status check gets its own callback. RETRY and GRACE pass through by name, SUBSCRIBED
        // becomes ALREADY_SUBSCRIBED, and NOT_SUBSCRIBED continues to the subscription request.
        checkSubscriberStatus = new CheckSubscriberStatus(ctx, phoneNum, service_url, uID, new OnServerCommunicationFinished<StatusResponses>() {
            @Override
            public void onFinish(boolean connected, StatusResponses response) {
                if (connected) {
                    switch (response) {
                        case RETRY:
                            onServerCommunicationFinish.onFinish(true, SubscribeResponses.RETRY);
                            break;
                        case SUBSCRIBED:
                            onServerCommunicationFinish.onFinish(true, SubscribeResponses.ALREADY_SUBSCRIBED);
                            break;
                        case NOT_SUBSCRIBED:
                            // The caller is not notified here; it hears from subscribe's
                            // onPostExecute.
                            subscribe();
                            break;
                        case GRACE:
                            onServerCommunicationFinish.onFinish(true, SubscribeResponses.GRACE);
                            break;
                    }
                } else {
                    // This instance's json is only set by subscribe, so on a first run it is still
                    // null here and the mapping yields SYSTEM_ERROR with connected false.
                    onServerCommunicationFinish.onFinish(false, getSubscriptionResponse());
                }
            }
        });
    }

    @Override
    public void execute() {
        // Starts the status check only; the subscription request follows from its callback.
        checkSubscriberStatus.execute();
    }

    void subscribe() {
        new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                List<NameValuePair> listParam = new ArrayList<>();
                listParam.add(new BasicNameValuePair("msisdn", convertPhoneNumberTo966(phoneNum)));
                listParam.add(new BasicNameValuePair("service_id", getServiceId()));
                listParam.add(new BasicNameValuePair("operator_name", getOperatorName()));
                listParam.add(new BasicNameValuePair("product_id", getProductId()));
                listParam.add(new BasicNameValuePair("short_code", getShortCode()));
                json = jParser.makeHttpRequestWithUserHeader(getSubscriptionURL(), "POST", listParam, null);
                if (json == null)
                    connected = false;
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                onServerCommunicationFinish.onFinish(connected, getSubscriptionResponse());
            }
        }.execute();
    }


    /**
     * Result "1" means SUCCESS; any other value, a missing key or a null reply maps to
     * SYSTEM_ERROR.
     */
    SubscribeResponses getSubscriptionResponse() {
        try {
            if (json.getString("result").equals("1")) {
                return SubscribeResponses.SUCCESS;
            }

            return SubscribeResponses.SYSTEM_ERROR;

        } catch (JSONException | NullPointerException e) {
            return SubscribeResponses.SYSTEM_ERROR;
        }
    }

}
