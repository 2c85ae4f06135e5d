/*
 * Queries whether the phone number is subscribed. A background AsyncTask posts the msisdn and the
 * operator's service id, name, product id and short code to the status URL. Then onPostExecute, on
 * the main thread, maps the stored reply to SUBSCRIBED or NOT_SUBSCRIBED and hands it to the
 * callback with the connected flag. Subscribe and VerifyPIN wrap it to check status before or
 * after their own request.
 */
package com.quavera.model.remote.subscribe;

import android.app.Activity;
import android.os.AsyncTask;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CheckSubscriberStatus extends BaseVasIntegration {

    public CheckSubscriberStatus(Activity ctx, String phoneNum, String service_url, int uID, OnServerCommunicationFinished onServerCommunicationFinish) {
        super(ctx, phoneNum, service_url, uID, onServerCommunicationFinish);
    }

    public CheckSubscriberStatus(Activity ctx, String phoneNum, String service_url, Operator operator, OnServerCommunicationFinished onServerCommunicationFinish) {
        super(ctx, phoneNum, service_url, operator, onServerCommunicationFinish);
    }

    @Override
    public void execute() {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                List<NameValuePair> listParam = new ArrayList<>();
                // An unrecognized phone length sends an empty msisdn rather than failing locally.
                listParam.add(new BasicNameValuePair("msisdn", convertPhoneNumberTo966(phoneNum)));
                listParam.add(new BasicNameValuePair("service_id", getServiceId()));
                listParam.add(new BasicNameValuePair("operator_name", getOperatorName()));
                listParam.add(new BasicNameValuePair("product_id", getProductId()));
                listParam.add(new BasicNameValuePair("short_code", getShortCode()));
                json = jParser.makeHttpRequestWithUserHeader(getStatusURL(), "POST", listParam, null);
                if (json == null)
                    connected = false;
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                onServerCommunicationFinish.onFinish(connected, getStatusResponse());
            }
        }.execute();
    }

    /**
     * Only a result string equal to "1" counts as subscribed. Any other value, a missing key
     * (JSONException) or a null reply (NullPointerException) gives NOT_SUBSCRIBED, so a dropped
     * connection also arrives as NOT_SUBSCRIBED with connected false.
     */
    StatusResponses getStatusResponse() {
        try {
            if (json.getString("result").equals("1")) {
                return StatusResponses.SUBSCRIBED;
            } else {
                return StatusResponses.NOT_SUBSCRIBED;
            }
        } catch (JSONException | NullPointerException e) {
            return StatusResponses.NOT_SUBSCRIBED;
        }
    }
}
