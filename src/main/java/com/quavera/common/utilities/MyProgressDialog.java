package com.quavera.common.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

public class MyProgressDialog {
    private Dialog dialog;

    /**
     * Shows one progress dialog at a time; a second call while it shows keeps the first.
     */
    public void showDialog(Activity activity) {
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
    }
}
