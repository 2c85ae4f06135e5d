/*
 * Runs a two-step subscription flow in dialogs on a BaseActivity. subscribeSaudia collects a phone
 * number and an operator and sends a Subscribe request. On SUCCESS it replaces itself with the PIN
 * dialog from buildAlertMessageVerification, which sends a VerifyPIN request. When the server
 * reports the subscription done or already active, either step saves the service id, the
 * subscribed flag and the phone number in AppSession. Both steps show the activity's progress
 * dialog around each request and report other outcomes with toasts.
 */
package com.quavera.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.model.remote.subscribe.BaseVasIntegration;
import com.quavera.model.remote.subscribe.OnServerCommunicationFinished;
import com.quavera.model.remote.subscribe.Subscribe;
import com.quavera.model.remote.subscribe.VerifyPIN;
import com.quavera.model.sharedpreference.AppSession;

public class CustomAlert {


    /**
     * onSubscribedDone is called only from this first dialog, on ALREADY_SUBSCRIBED,
     * INSUFFICIENT_BALANCE or GRACE. A subscription finished through the PIN dialog does not call
     * it.
     */
    public static void subscribeSaudia(final BaseActivity activity,final OnSubscribedDone onSubscribedDone) {

        try {
            // Sizes come from the screen's pixel metrics and are truncated to int; a 1080 by 1920
            // screen gives a 972 by 1536 dialog.
            int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            int dialogHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        // The theme wrapper and the window animations both use the same DialogAnimation style.
        final Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.DialogAnimation));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.subscribe_dialog);
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Because the dialog is cancelable, the back button closes it without calling
        // onSubscribedDone.
        dialog.setCancelable(true);
       dialog.show();

        final EditText etDialog = dialog.findViewById(R.id.etDialog);
        TextView btCancel = (TextView) dialog.findViewById(R.id.subscribeDialog);
        final Spinner operatorSp = dialog.findViewById(R.id.operatorSp);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Validation checks length only; a failing number shows a toast and sends no
                    // request.
                    if (phoneNumberValidation(etDialog.getText().toString(), activity)) {
                        int serviceId;
                        // Maps the operator spinner position to the service id sent with the
                        // request: position 0 sends 3, 1 sends 1, 2 sends 2, and any other
                        // position falls back to 1.
                        if (operatorSp.getSelectedItemPosition() == 0) {
                            serviceId = 3;
                        } else if (operatorSp.getSelectedItemPosition() == 1) {
                            serviceId = 1;
                        } else if (operatorSp.getSelectedItemPosition() == 2) {
                            serviceId = 2;
                        } else {
                            serviceId = 1;
                        }
                        activity.showProgressDialog();
                       // onFinish captures this final copy to save the chosen service id and pass
                       // it on to the PIN step.
                       final int servciceUID = serviceId;
                        new Subscribe(activity, etDialog.getText().toString(), "http://vas.example/api", serviceId,new OnServerCommunicationFinished<BaseVasIntegration.SubscribeResponses>() {
                            @Override
                            public void onFinish(boolean responseStatus, BaseVasIntegration.SubscribeResponses response) {

                                // A false responseStatus skips the switch and shows the
                                // no-internet toast instead.
                                if(responseStatus){
                                    activity.hideProgressDialog();
                                    switch (response) {
                                        case SUCCESS:
                                            // The subscribe dialog is dismissed before the PIN
                                            // dialog opens, so only one of them shows at a time.
                                            dialog.dismiss();
                                            // The phone number is read from the field again at
                                            // response time and passed with the same service id to
                                            // the PIN step.
                                            buildAlertMessageVerification(activity, etDialog.getText().toString(), servciceUID);
                                            break;
                                        case ABNORMAL_NUMBER:
                                            Toast.makeText(activity, activity.getResources().getString(R.string.phone_number_invalid), Toast.LENGTH_SHORT).show();
                                            break;
                                        case DIFFERENT_OPERATOR:
                                            Toast.makeText(activity, activity.getResources().getString(R.string.not_valid_phone_different_operator), Toast.LENGTH_SHORT).show();
                                            break;
                                        case RETRY:
                                            Toast.makeText(activity,  activity.getResources().getString(R.string.failed_retry), Toast.LENGTH_SHORT).show();
                                            break;
                                        case ALREADY_SUBSCRIBED:
                                            // An already-active subscription is saved in
                                            // AppSession at once, with no PIN step.
                                            AppSession.getInstance(activity).setServiceUID(servciceUID);
                                            AppSession.getInstance(activity).setSubscriped(true);
                                            AppSession.getInstance(activity).setSubscriptionPhoneNumber(etDialog.getText().toString());
                                            Toast.makeText(activity,  activity.getResources().getString(R.string.subscription_done), Toast.LENGTH_SHORT).show();
                                            onSubscribedDone.onClickDone();
                                            dialog.dismiss();
                                            break;
                                        case INSUFFICIENT_BALANCE:
                                        // These two statuses close the dialog and notify the
                                        // caller but write nothing to AppSession.
                                        case GRACE:
                                            onSubscribedDone.onClickDone();
                                            dialog.dismiss();
                                            Toast.makeText(activity,  activity.getResources().getString(R.string.insuffiecnt_balance), Toast.LENGTH_SHORT).show();
                                                break;
                                        // Any unlisted status shows a generic error toast and
                                        // leaves the dialog open for another try.
                                        default:
                                            Toast.makeText(activity,  activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                            break;

                                    }

                                }else{
                                    activity.hideProgressDialog();
                                    Toast.makeText(activity,activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();


                                }

                            }
                        }).execute();

                    }
            }
        });

        }catch (InflateException ex){

        }
    }


    /**
     * Shows the PIN dialog for the number and service id chosen in the first step. Unlike the
     * first dialog, it gets no explicit size, and it hides progress before checking
     * responseStatus.
     */
    public static void buildAlertMessageVerification(final BaseActivity activity, final String phoneNum,final int serviceUId) {


        final Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.DialogAnimation));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.pin_verification_dialog);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.setCancelable(true);
        dialog.show();

        final EditText etDialog = dialog.findViewById(R.id.etDialog);
        TextView btCancel = (TextView) dialog.findViewById(R.id.subscribeDialog);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty PIN shows a toast and sends no request.
                if (verifyPinCode(etDialog.getText().toString(), activity)) {
                    activity.showProgressDialog();
                    new VerifyPIN(activity, phoneNum, etDialog.getText().toString(), "http://vas.example/api", serviceUId, new OnServerCommunicationFinished<BaseVasIntegration.VerifyResponses>() {
                        @Override
                        public void onFinish(boolean responseStatus, BaseVasIntegration.VerifyResponses response) {
                            activity.hideProgressDialog();
                            if(responseStatus){
                                // The switch has no default, so a status not listed here closes
                                // nothing and shows no message.
                                switch (response) {
                                    case RETRY:
                                        Toast.makeText(activity,  activity.getResources().getString(R.string.failed_retry), Toast.LENGTH_SHORT).show();
                                        break;
                                    case ALREADY_SUBSCRIBED:
                                    // DONE and ALREADY_SUBSCRIBED both save the service id, the
                                    // subscribed flag and the phone number, then close the dialog.
                                    case DONE:
                                        AppSession.getInstance(activity).setServiceUID(serviceUId);
                                        AppSession.getInstance(activity).setSubscriped(true);
                                        AppSession.getInstance(activity).setSubscriptionPhoneNumber(phoneNum);
                                        Toast.makeText(activity,  activity.getResources().getString(R.string.subscription_done), Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                        break;
                                    case INSUFFICIENT_BALANCE:
                                    case GRACE:
                                            // Balance problems leave the dialog open and record
                                            // nothing.
                                            Toast.makeText(activity,  activity.getResources().getString(R.string.insuffiecnt_balance), Toast.LENGTH_SHORT).show();
                                        break;
                                    case PINCODE_EXPIRED:
                                    // Expired and wrong PINs show the same invalid-PIN toast and
                                    // keep the dialog open for another entry.
                                    case WRONG_PIN:
                                        Toast.makeText(activity,  activity.getResources().getString(R.string.pin_invalid), Toast.LENGTH_SHORT).show();
                                        break;

                                }

                            }else{
                                Toast.makeText(activity, activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }).execute();

                }

            }
        });

    }

    /**
     * Accepts any non-empty string; no digit or length check is made.
     */
    private static boolean verifyPinCode(String pinCode, Activity context) {
        if (!pinCode.equals("")) {
            return true;
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.pin_code_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Accepts exactly nine characters of any kind, so a nine-character entry passes whatever it
     * contains, while eight or ten characters fail with a toast.
     */
    private static boolean phoneNumberValidation(String phoneNumber, Activity context) {
        if (phoneNumber.length() != 9) {
            Toast.makeText(context, context.getResources().getString(R.string.phone_number_invalid) , Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }


    }

}
