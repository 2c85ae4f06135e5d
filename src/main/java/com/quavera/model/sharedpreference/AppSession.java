/*
 * A single process-wide object that reads and writes app settings in one private SharedPreferences
 * file: the language, the user token, subscription phone number, flag and status, and a service
 * uid. Every getInstance call rebinds the preferences to the Context it is given, so callers must
 * go through getInstance before using the object. Each setter writes with commit, which blocks
 * until the value is on disk, and each getter falls back to a default when the key was never
 * saved.
 */
package com.quavera.model.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavera.R;
import com.quavera.common.base.MyApp;
import com.quavera.model.remote.subscribe.BaseVasIntegration;

public class AppSession extends SessionConstant {
  private static AppSession AppSession;
  SharedPreferences preferences;
  private final String FILE_NAME = "MunjzSeriveProvider-Preferences";

  private AppSession() {
  }

  /**
   * Creates the instance lazily on first use, then looks up the preferences file again on every
   * call.
   */
  public static AppSession getInstance(Context context) {
    if (null == AppSession) {
      AppSession = new AppSession();
    }
    AppSession.getPreferenceObject(context);
    return AppSession;
  }

  public void saveLanguageKey(String language) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(LANGUAGE_KEY, language);
    editor.commit();
  }

  public String getLanguageKey() {
    // With no saved language, the default comes from the app string resource R.string.ar, read
    // through the application context.
    return preferences.getString(LANGUAGE_KEY, MyApp.getContext().getString(R.string.ar));
  }

  private void getPreferenceObject(Context context) {
    preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  public void saveUserToken(String userToken) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(USER_TOKEN, userToken);
    editor.commit();
  }

  public String getUserToken() {
    return preferences.getString(USER_TOKEN, "");
  }

  public void setSubscriptionPhoneNumber(String phoneNumber) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(SUBSCRIPTION_PHONE_NUMBER, phoneNumber);
    editor.commit();
  }

  public void setSubscriped(Boolean isSubscribed) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(SUBSCRIPED, isSubscribed);
    editor.commit();
  }

  public void setSubscriptionStatus(BaseVasIntegration.StatusResponses statusResponses) {
    SharedPreferences.Editor editor = preferences.edit();
    // Stores the enum constant's name rather than its ordinal, so the saved value still matches
    // the constant if the enum's order changes.
    editor.putString(CHECK_SUBSCRIPTION_STATUS_RESPONSE, statusResponses.name());
    editor.commit();
  }

  public BaseVasIntegration.StatusResponses getSubscriptionStatus() {
    // valueOf throws IllegalArgumentException if the saved or default name is not a constant of
    // StatusResponses.
    return BaseVasIntegration.StatusResponses.valueOf(preferences.getString(CHECK_SUBSCRIPTION_STATUS_RESPONSE, "NOT_SUBSCRIBED"));
  }

  public Boolean isSubscribed() {
    return preferences.getBoolean(SUBSCRIPED, false);
  }

  public void setServiceUID(int serviceUid) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(SERVICE_UID, serviceUid);
    editor.commit();
  }

  public int getServiceUID() {
    // The fallback is 1 rather than 0 when no uid has been saved.
    return preferences.getInt(SERVICE_UID, 1);
  }

  public String getSubscriptionPhoneNumber() {
    return preferences.getString(SUBSCRIPTION_PHONE_NUMBER, "");
  }


}
