/*
 * Gson maps the nested data object onto the static Data class, so the token is read as
 * getData().getAccessToken().
 */
package com.quavera.model.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer {"data": {"access_token": "..."}} to the token request.
 */
public class UserTokenResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("access_token")
        @Expose
        private String accessToken;

        /**
         * Null when the answer lacks access_token, because Gson leaves that field unset.
         */
        public String getAccessToken() {
            return accessToken;
        }
    }
}
