/*
 * Asks the remote API for a user token for a device id, running the call on the io scheduler and
 * delivering the Response on the Android main thread.
 */
package com.quavera.model.repository;

import com.quavera.model.remote.APICall;
import com.quavera.model.remote.request.UserTokenRequest;
import com.quavera.model.remote.responses.UserTokenResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class UserRepository {
  APICall apiCall;

  public UserRepository(APICall apiCall) {
    this.apiCall = apiCall;
  }


  public Observable<Response<UserTokenResponse>> getToken(String deviceId) {
    // The device id is wrapped in a UserTokenRequest object as the request body.
    return apiCall.getTokenByDeviceId(new UserTokenRequest(deviceId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
