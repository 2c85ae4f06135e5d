/*
 * Singleton helper for activities: one method reads the screen width in pixels from the default
 * display, and the other applies the language key stored in AppSession both as the process default
 * locale and to the activity's resource configuration.
 */
package com.quavera.common.utilities;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.quavera.model.sharedpreference.AppSession;

import java.util.Locale;

public class AppUtility {
    private static final AppUtility ourInstance = new AppUtility();

    public static AppUtility getInstance() {
        return ourInstance;
    }

    private AppUtility() {
    }

    public int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Applies the language saved in AppSession to the activity's resources, so the texts and the
     * layout direction inflated afterwards follow it.
     */
    public void setLanguage(Activity activity) {
        Locale locale = new Locale(AppSession.getInstance(activity).getLanguageKey());
        // Setting the default as well reaches code that formats with Locale.getDefault(), not only
        // this activity's resources.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
