/*
 * Holds the state shared by the subscription flows: activity, phone number, PIN, service base URL,
 * operator, the last parsed JSON reply and a connected flag. Subclasses implement execute to post
 * to one of the three endpoint URLs built here. They store the reply in json, clear connected when
 * no reply came, and report through onServerCommunicationFinish. The int-id constructors pick the
 * operator via setOperator. The getters for service id, product id, short code and operator name
 * then switch on that operator to supply per-operator request fields.
 */
package com.quavera.model.remote.subscribe;

import android.app.Activity;

import org.json.JSONObject;

public abstract class BaseVasIntegration {


    /**
     * Starts true, and subclasses only ever set it false, so after one failed request on an
     * instance, later requests on that instance also report not connected.
     */
    boolean connected = true;
    JSONParser jParser = new JSONParser();
    /**
     * Reply of the latest request, null until a request returns one; the subclasses' response
     * mappers read it and treat null as a failure result.
     */
    JSONObject json;
    OnServerCommunicationFinished onServerCommunicationFinish;

    Activity activity;
    String phoneNum = "", pinCode = "", service_url = "";
    private int uID = 1;//ZAIN
    Operator operator;

    public BaseVasIntegration(Activity ctx, String phoneNum, String service_url, int uID, OnServerCommunicationFinished onServerCommunicationFinish) {
        this.activity = ctx;
        this.onServerCommunicationFinish = onServerCommunicationFinish;
        this.phoneNum = phoneNum;
        this.service_url = service_url;
        this.uID = uID;
        setOperator();
    }

    /**
     * Takes the operator directly and skips setOperator, so a null operator here makes every
     * operator getter throw when it switches on it.
     */
    public BaseVasIntegration(Activity ctx, String phoneNum, String service_url, Operator operator, OnServerCommunicationFinished onServerCommunicationFinish) {
        this.activity = ctx;
        this.onServerCommunicationFinish = onServerCommunicationFinish;
        this.phoneNum = phoneNum;
        this.service_url = service_url;
        this.operator = operator;

    }

    public BaseVasIntegration(Activity ctx, String phoneNum, String pinCode, String service_url, int uID, OnServerCommunicationFinished onServerCommunicationFinish) {
        this.activity = ctx;
        this.phoneNum = phoneNum;
        this.pinCode = pinCode;
        this.onServerCommunicationFinish = onServerCommunicationFinish;
        this.service_url = service_url;
        this.uID = uID;
        setOperator();
    }


    public abstract void execute();

    /**
     * Maps uID 1, 2 and 3 to the three operators in declaration order; any other value leaves
     * operator null.
     */
    private void setOperator() {
        switch (uID) {
            case 1:
                operator = Operator.ZAIN;
                break;
            case 2:
                operator = Operator.MOBILY;
                break;
            case 3:
                operator = Operator.STC;
                break;
        }
    }

    private String replacePhoneNumber(String message, String phoneNumber) {
        return message.replace(Constants.phoneNumberTag, phoneNumber);
    }

    private String replacePinCode(String message, String pinCode) {
        return message.replace(Constants.pinCodeTag, pinCode);
    }

    public String getSubscriptionURL() {
        return service_url + Constants.subscribe_folder;
    }

    public String getStatusURL() {
        return service_url + Constants.status_folder;
    }

    public String getVerifyURL() {
        return service_url + Constants.verify_folder;
    }

    /**
     * Normalizes by length only. Ten characters drop the first and get 966 prefixed (0123456789
     * becomes 966123456789), and nine get the prefix alone. Twelve starting with 9665 are kept,
     * and anything else, including other 12-character values, returns an empty string. A null
     * argument throws.
     */
    public static String convertPhoneNumberTo966(String phoneNumber) {
        if (phoneNumber.length() == 10) {
            return "966" + phoneNumber.substring(1);
        } else if (phoneNumber.length() == 9) {
            return "966" + phoneNumber;
        } else if (phoneNumber.length() == 12 && phoneNumber.startsWith("9665")) {
            return phoneNumber;
        }
        return "";
    }

    /**
     * Switching on a null operator throws NullPointerException; the trailing empty string is only
     * there for the compiler, since each constant has a case.
     */
    String getServiceId() {
        switch (operator) {
            case ZAIN:
                return "0035052000028118";
            case MOBILY:
                return "0003532000057430";
            case STC:
                return "32001";
        }
        return "";
    }

    String getProductId() {
        switch (operator) {
            case ZAIN:
                return "1000032756";
            case MOBILY:
                return "NGSDP1000184136";
            case STC:
                return "32001";
        }
        return "";
    }

    String getShortCode() {
        switch (operator) {
            case ZAIN:
                return "726772";
            case MOBILY:
                return "660077";
            case STC:
                return "801832";
        }
        return "";
    }


    String getOperatorName() {
        switch (operator) {
            case ZAIN:
                return "ZAIN";
            case MOBILY:
                return "Mobily";
            case STC:
                return "STC";
        }
        return "";
    }

    public enum RequestType {
        STATUS,
        SUBSCRIBE,
        VERIFY
    }

    enum Operator {
        ZAIN,
        MOBILY,
        STC
    }

    public class Constants {

        private static final String status_folder = "/queryStatusMobile";
        private static final String subscribe_folder = "/subscribe_mobile";
        private static final String verify_folder = "/verifySub";


        private static final String phoneNumberTag = "<phoneNumber>";
        private static final String pinCodeTag = "<pinCode>";


    }

    public enum StatusResponses {
        RETRY,
        SUBSCRIBED,
        NOT_SUBSCRIBED,
        GRACE
    }


    public enum SubscribeResponses {
        RETRY,
        SUCCESS,
        SYSTEM_ERROR,
        PARAMETER_VERIFICATION_ERROR,
        DIFFERENT_OPERATOR,
        ABNORMAL_NUMBER,
        DEREGISTERED_NUMBER,
        SUSPENDED_NUMBER,
        SUSPENDED_AND_RESEREVED_NUMBER,
        INSUFFICIENT_BALANCE,
        NOT_ALLOWED,
        ALREADY_SUBSCRIBED,
        GRACE
    }

    public enum VerifyResponses {
        DONE,
        RETRY,
        WRONG_PIN,
        SYSTEM_ERROR,
        PARAMETER_VERIFICATION_ERROR,
        INSUFFICIENT_BALANCE,
        NOT_ALLOWED,
        ALREADY_SUBSCRIBED,
        SMS_VERIFICATION,
        PINCODE_EXPIRED,
        GRACE
    }
}
