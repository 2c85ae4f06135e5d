/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava Observable of a Retrofit
 * Response, so callers can check the HTTP status as well as the parsed body. Relative paths
 * resolve against the base URL the Retrofit instance was built with, and {id} placeholders are
 * filled from the int arguments. callSearchApi takes a full or relative URL that replaces the path
 * entirely.
 */
package com.quavera.model.remote;

import com.quavera.model.remote.request.UserTokenRequest;
import com.quavera.model.remote.responses.CategoriesResponse;
import com.quavera.model.remote.responses.FeaturesResponse;
import com.quavera.model.remote.responses.OffersResponse;
import com.quavera.model.remote.responses.StoresResponse;
import com.quavera.model.remote.responses.UserTokenResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface APICall {


    @POST("git_token_by_device_id")
    Observable<Response<UserTokenResponse>> getTokenByDeviceId(@Body UserTokenRequest userTokenRequest);

    @GET("get_all_categories")
    Observable<Response<CategoriesResponse>> getAllCategories();

    @GET("get_stores_by_category_id/{id}")
    Observable<Response<StoresResponse>> getStoreByCategoryId(@Path("id") int categoryId);

    @GET("get_offers_by_store_id/{id}")
    Observable<Response<OffersResponse>> getOffersByStoreId(@Path("id") int storeId);

    @GET("get_all_features")
    Observable<Response<FeaturesResponse>> getAllFeatures();

    @GET
    Observable<Response<StoresResponse>> callSearchApi(@Url String url);



}
