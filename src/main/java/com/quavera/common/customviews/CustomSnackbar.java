/*
 * Process-wide singleton that shows a long-duration snackbar at the top of an activity's content
 * view. The bar is sized to the full screen width, has white centred text, and takes a background
 * colour chosen by whether the message is positive.
 */
package com.quavera.common.customviews;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavera.R;
import com.quavera.common.utilities.AppUtility;

public class CustomSnackbar {

    private static final CustomSnackbar ourInstance = new CustomSnackbar();

    public static CustomSnackbar getInstance() {
        return ourInstance;
    }

    private CustomSnackbar() {
    }


    public void  showSnackbar(Activity activity,String text,boolean positive){

        // Anchoring on android.R.id.content lets any activity show the bar without a dedicated
        // container view.
        TSnackbar snackbar = TSnackbar.make(activity.findViewById(android.R.id.content), text, TSnackbar.LENGTH_LONG);
        snackbar.setMaxWidth(AppUtility.getInstance().getScreenWidth(activity));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtility.getInstance().getScreenWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so this top offset of 100 does not scale with screen
        // density.
        params.setMargins(0, 100, 0, 0);
        View snackBarView = snackbar.getView();
        snackBarView.setLayoutParams(params);
        if(positive) {
            snackBarView.setBackgroundColor(Color.parseColor("#32CD32"));
        }else{
            snackBarView.setBackgroundColor(Color.parseColor("#FF0000"));
        }
        // The message TextView is looked up inside the bar's view so its colour, alignment and
        // size can be overridden.
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // The single-argument setTextSize uses scaled pixels, so the text follows the user's
        // font-size setting.
        textView.setTextSize(17);
        snackbar.show();

    }
}
