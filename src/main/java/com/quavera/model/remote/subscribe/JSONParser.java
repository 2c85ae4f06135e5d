package com.quavera.model.remote.subscribe;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClients;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Blocking HTTP call for the VAS integrations; run it off the main thread.
 */
public class JSONParser {

    /**
     * "POST" sends params as a URL-encoded form, any other method is a GET with params appended to
     * the URL. Returns null when the request fails or the body is not a JSON object.
     */
    public JSONObject makeHttpRequestWithUserHeader(String url, String method, List<NameValuePair> params, List<ServerCommunicationParameter> headers) {
        // createDefault's SSL context trusts the JVM's default trust store (javax.net.ssl.trustStore).
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpRequestBase request;
            if (method.equals("POST")) {
                HttpPost httpPost = new HttpPost(url);
                httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                request = httpPost;
            } else {
                request = new HttpGet(url + "?" + URLEncodedUtils.format(params, "UTF-8"));
            }
            if (headers != null) {
                for (ServerCommunicationParameter header : headers) {
                    request.setHeader(header.tag, header.parameter);
                }
            }
            return new JSONObject(EntityUtils.toString(httpClient.execute(request).getEntity(), "UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
