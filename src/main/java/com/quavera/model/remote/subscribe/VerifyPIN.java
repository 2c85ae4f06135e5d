/*
 * Verifies a PIN for the number: execute posts the five operator fields plus the PIN to the verify
 * URL in a background AsyncTask, and onPostExecute decides the outcome. A failed connection
 * reports SYSTEM_ERROR, and a reply other than DONE reports the mapped value. On DONE, the third
 * operator (uID 3) reports DONE at once, while the others first run a status check whose result is
 * translated into VerifyResponses.
 */
package com.quavera.model.remote.subscribe;

import android.app.Activity;
import android.os.AsyncTask;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class VerifyPIN extends BaseVasIntegration {
    /**
     * Created fresh by checkSubscriptionStatus on each call; null until then.
     */
    CheckSubscriberStatus checkSubscriberStatus;

    public VerifyPIN(Activity ctx, String phoneNum, String pinCode, String service_url, int uID, OnServerCommunicationFinished onServerCommunicationFinish) {
        super(ctx, phoneNum, pinCode, service_url, uID, onServerCommunicationFinish);

    }

    @Override
    public void execute() {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                List<NameValuePair> listParam = new ArrayList<>();
                listParam.add(new BasicNameValuePair("msisdn", convertPhoneNumberTo966(phoneNum)));
                listParam.add(new BasicNameValuePair("service_id", getServiceId()));
                listParam.add(new BasicNameValuePair("operator_name", getOperatorName()));
                listParam.add(new BasicNameValuePair("product_id", getProductId()));
                listParam.add(new BasicNameValuePair("short_code", getShortCode()));
                listParam.add(new BasicNameValuePair("pin", pinCode));
                json = jParser.makeHttpRequestWithUserHeader(getVerifyURL(), "POST", listParam, null);
                if (json == null)
                    connected = false;
                return null;

            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // getVerifyResponse rereads the same stored json on each call, so its repeated
                // calls here agree. A disconnected request is reported as SYSTEM_ERROR rather than
                // the WRONG_PIN the mapper would give for null json.
                if (connected && (getVerifyResponse() == VerifyResponses.DONE || getVerifyResponse() == VerifyResponses.ALREADY_SUBSCRIBED)) {
                    if (operator == Operator.STC) {
                        onServerCommunicationFinish.onFinish(true, VerifyResponses.DONE);
                    } else {
                        checkSubscriptionStatus();
                    }
                } else if (!connected)
                    onServerCommunicationFinish.onFinish(connected, VerifyResponses.SYSTEM_ERROR);
                else
                    onServerCommunicationFinish.onFinish(connected, getVerifyResponse());
            }
        }.execute();
    }

    void checkSubscriptionStatus() {

        // Passes the resolved operator instead of uID, so the check uses the same operator fields
        // as the verify request. RETRY and SUBSCRIBED both become DONE, NOT_SUBSCRIBED becomes
        // SYSTEM_ERROR, GRACE stays GRACE, and no reply gives SYSTEM_ERROR.
        checkSubscriberStatus = new CheckSubscriberStatus(activity, phoneNum, service_url, operator, new OnServerCommunicationFinished<StatusResponses>() {
            @Override
            public void onFinish(boolean connected, StatusResponses response) {
                if (connected)
                    switch (response) {
                        case RETRY:
                            onServerCommunicationFinish.onFinish(true, VerifyResponses.DONE);
                            break;
                        case SUBSCRIBED:
                            onServerCommunicationFinish.onFinish(true, VerifyResponses.DONE);
                            break;
                        case NOT_SUBSCRIBED:
                            onServerCommunicationFinish.onFinish(true, VerifyResponses.SYSTEM_ERROR);
                            break;
                        case GRACE:
                            onServerCommunicationFinish.onFinish(true, VerifyResponses.GRACE);
                            break;
                    }
                else
                    onServerCommunicationFinish.onFinish(false, VerifyResponses.SYSTEM_ERROR);
            }
        });
        // The field is assigned before execute, and each call replaces the previous checker.
        checkSubscriberStatus.execute();
    }


    /**
     * Result "1" means DONE; any other value, a missing key or a null reply maps to WRONG_PIN.
     */
    VerifyResponses getVerifyResponse() {
        try {
            if (json.getString("result").equals("1")) {
                return VerifyResponses.DONE;
            }

            return VerifyResponses.WRONG_PIN;

        } catch (JSONException | NullPointerException e) {
            return VerifyResponses.WRONG_PIN;
        }
    }
}
