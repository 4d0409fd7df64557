/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: its time helper.
 */
package com.mobile.auth.gatewayauth.utils;

public class b {

    /** The current time in milliseconds, as text. */
    public static String a() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Such a text back as milliseconds. */
    public static long a(String time) {
        return Long.parseLong(time);
    }
}
