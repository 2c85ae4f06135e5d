/*
 * Builds the Retrofit client on the first getInstance call and reuses it for every service created
 * through createService. All those services therefore share one base URL, one Gson converter and
 * one RxJava2 call adapter.
 */
package com.quavera.model.remote.config;

import com.quavera.common.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily created singleton holding one Retrofit on Constants.CURRENT_SERVER, with Gson bodies and
 * RxJava2 Observables.
 */
public class APIConfiguration {
    private static APIConfiguration apiConfiguration;
    private final Retrofit retrofit;

    private APIConfiguration() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.CURRENT_SERVER)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The first call constructs the instance. Later calls return that same object, so the Retrofit
     * built in the constructor is reused.
     */
    public static APIConfiguration getInstance() {
        if (null == apiConfiguration) {
            apiConfiguration = new APIConfiguration();
        }
        return apiConfiguration;
    }

    /**
     * Retrofit turns the annotated interface into an implementation whose request paths resolve
     * against Constants.CURRENT_SERVER.
     */
    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
