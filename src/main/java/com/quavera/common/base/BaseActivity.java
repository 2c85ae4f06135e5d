/*
 * Base screen that turns Event objects into UI actions: starting or finishing activities, showing
 * or hiding a progress dialog, and showing a top snackbar. A caller passes each observed event
 * into handleEvent, which is protected. One progress dialog object is created per activity and
 * shared by the direct show and hide methods and the event path.
 */
package com.quavera.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavera.common.customviews.CustomSnackbar;
import com.quavera.common.utilities.MyProgressDialog;

public class BaseActivity extends AppCompatActivity {

    public MyProgressDialog myProgressDialog = new MyProgressDialog();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showProgressDialog() {
        myProgressDialog.showDialog(this);
    }

    public void hideProgressDialog() {
        myProgressDialog.dismissDialog();
    }

    /**
     * Only the first five EventType keys are acted on here; the keyboard, browser and language
     * keys fall through the switch with no effect.
     */
    protected void handleEvent(Event event) {
        switch (event.key) {
            case ACTIVITY_STARTER:
                // A starter event whose value is not a Navigation is ignored rather than rejected.
                if (event.value instanceof Event.Navigation)
                    startActivity(new Intent(this, ((Event.Navigation) event.value).getActivityClass()));
                break;
            case ACTIVITY_FINISHER:
                finish();
                break;
            case PROGRESS_SHOW:
                myProgressDialog.showDialog(this);

                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();

                break;
            case SNACK_BAR:
                // Unlike the starter case, a snackbar event with the wrong payload fails at once
                // with an exception.
                if (!(event.value instanceof Event.UserMessage))
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");

                CustomSnackbar.getInstance().showSnackbar(this, ((Event.UserMessage) event.value).getMessage(this), ((Event.UserMessage) event.value).positive);
                break;

        }
    }


}
