/*
 * Singleton reachability check that asks ConnectivityManager through MyApp's Application context,
 * so callers pass no Context.
 */
package com.quavera.common.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavera.common.base.MyApp;

public class InternetReachability {
    private static final InternetReachability ourInstance = new InternetReachability();

    public static InternetReachability getInstance() {
        return ourInstance;
    }

    private InternetReachability() {
    }

    /**
     * Whether the device has a connected network.
     */
    public boolean isReachable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false; an active network counts only once
        // isConnected reports true, not while it is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
