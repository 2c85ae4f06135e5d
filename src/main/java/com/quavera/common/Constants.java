/*
 * Shared app-wide constants: two base service addresses, three integer _uID identifiers numbered 1
 * to 3, and the two supported language codes.
 */
package com.quavera.common;

public class Constants {
    public static final String CURRENT_SERVER="https://deals.example/api/";
    public static final int zain_uID=1;
    public static final int mobily_uID=2;
    public static final int stc_uID=3;
    public final static String subscription_url="http://subscriptions.example/api";




    public static final String ARABIC_LANGUAGE = "ar";
    public static final String ENGLISH_LANGUAGE = "en";

}
