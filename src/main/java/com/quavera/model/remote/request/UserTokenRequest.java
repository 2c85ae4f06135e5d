/*
 * Request body that Gson serializes to a single device_id field for the token-by-device-id call.
 */
package com.quavera.model.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public UserTokenRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
