/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: the pre-login listener that the
 * SDK's caller hands in.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenFailed(String vendor, String ret);
}
