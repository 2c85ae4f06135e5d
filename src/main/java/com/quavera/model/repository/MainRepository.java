/*
 * Wraps each store-related call of the shared APICall in the same threading rule, so the request
 * runs on the RxJava io scheduler and its result arrives on the Android main thread. Each method
 * returns the composed Observable without subscribing to it, so the caller decides when the call
 * starts and disposes it when done. The retrofit2 Response wrapper is passed through as it is, so
 * callers see the HTTP status and body.
 */
package com.quavera.model.repository;

import com.quavera.model.remote.APICall;
import com.quavera.model.remote.responses.CategoriesResponse;
import com.quavera.model.remote.responses.FeaturesResponse;
import com.quavera.model.remote.responses.OffersResponse;
import com.quavera.model.remote.responses.StoresResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MainRepository {
  APICall apiCall;

  public MainRepository(APICall apiCall) {
    this.apiCall = apiCall;
  }

  public Observable<Response<CategoriesResponse>> getCategories() {
    return apiCall.getAllCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<FeaturesResponse>> getAllFeatures() {
    return apiCall.getAllFeatures()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<StoresResponse>> getStoreByCategoryId(int categoryId) {
    return apiCall.getStoreByCategoryId(categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The keyword is appended after a fixed path ending in "?", so it must already be in
   * query-string form; "abc" becomes "get_stores_by_search_keywords?abc". Nothing is encoded here.
   */
  public Observable<Response<StoresResponse>> callSearchApi(String keyword) {
    return apiCall.callSearchApi("get_stores_by_search_keywords?" + keyword)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Response<OffersResponse>> getOffersByStoreId(int store_id) {
    return apiCall.getOffersByStoreId(store_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
