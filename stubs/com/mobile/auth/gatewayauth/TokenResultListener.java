/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: the token result listener that
 * the SDK's caller hands in.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenFailed(String ret);
}
